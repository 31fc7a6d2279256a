/**
 * Holds one character's position, appearance and status fields, and draws its sprite plus a stack
 * of caption, label and status icons above it. drawNameTag builds that stack upward: each item
 * adds its height to cursorX, draws at posY minus cursorX, then adds a gap of configTable[3].
 * drawSprite3 paints a SkillEffect, and getOrCreateEntry caches those effects by key in the shared
 * static atlasRef table. walkTo moves the getInstance character, sending each 50-unit step over
 * the network before storing the final coordinates, while readStats and readParam fill fields from
 * a short array and a byte stream; every index and constant is read from the static configTable.
 */
public class Player extends EffectGroup2 {
	public short gripId;
	public short health;
	public boolean active2;
	public int anchorOffset;
	public int apexY;
	public int baseHeight;
	public int posX;
	public int posY;
	public byte kind;
	public int baseHeight2;
	public String captionText;
	public Enemy owner;
	public int timer;
	public short hover;
	public short yOffset2;
	public short fireKey;
	private int accel;
	private int cursorX;
	private int cursorRow;
	public boolean visible;
	public static boolean drawAllNames;
	public int charCount;
	public int health2;
	public byte attackMode;
	private short blinkRate;
	private int bendCount;
	private int bitQueue;
	public boolean animating;
	private long lastMoveTime2;
	private int bagIndex;
	public byte blinkCount;
	public Message3[] slots;
	private int animIndex;
	private short[] frameTable2;
	private static int[] configTable;
	private boolean isHovered;
	public int depth;
	public String labelText;
	public int currentHp;
	private static SynchronizedHashtable atlasRef;
	private static Fonts[] fontArray;
	private byte flagMask;
	public int animation;
	public boolean climbing;
	public int hitPoints;
	public int state;
	public boolean alive;
	public boolean blocked;
	private SyncVector bag;
	public int baseX2;
	public Player partner;
	public Projectile collider;
	public ItemPack appearance;
	public AnimatedSprite mapRef;
	private short cooldown;
	public static ShopListParser animator2;
	public short bodyType;
	public short armorSlot;
	private short actionCode;
	public short[] tileIds;
	public TileRef[] slots2;
	public byte flagByte;


	public final void drawSprite3(ScaledGraphics graphics, int x, int y, int zoom) {
		SkillEffect sprite;
		// The sprite is looked up with health as its cache key; a key equal to configTable[2]
		// makes getOrCreateEntry return null, and then nothing is drawn.
		if (isNotNull33(sprite = getOrCreateEntry(this.health, configTable[0] != 0))) {
			// bendCount advances only on ticks where frameTick is a multiple of configTable[18].
			// The frame count is the effect list size divided by configTable[40], and a zero
			// quotient is replaced by configTable[3] so the modulo below never divides by zero.
			if (isFalse(GameState.frameTick % configTable[18])) {
				int frameCount;
				if (isFalse(frameCount = sprite.effects.size() / configTable[40])) {
					frameCount = configTable[3];
				}
				this.bendCount = (byte) ((this.bendCount + configTable[3]) % frameCount);
			}

			// Both paint calls get the same offsetByRow(zoom) value, and the alternate list is
			// painted first so the effect list lands on top of it.
			sprite.paintAltList(graphics, x, y, offsetByRow(zoom), configTable[0]);
			sprite.paintEffectAt(graphics, x, y, offsetByRow(zoom), configTable[0]);
		}
	}

	private int getFrameOffset() {
		// animation is the base when climbing, blocked and active2 are all off and
		// isNegative2(armorSlot) holds. Otherwise frameTable2[animIndex] is used only when state
		// differs from both configTable[3] and configTable[18]. Every branch adds bitQueue times
		// configTable[40], so bitQueue picks a block of that width.
		return (isFalse(climbing ? 1 : 0) && isFalse(blocked ? 1 : 0) && isFalse(active2 ? 1 : 0) && isNegative2(this.armorSlot) ? this.animation + this.bitQueue * configTable[40] : (differs(this.state, configTable[3]) && differs(this.state, configTable[18]) ? this.frameTable2[this.animIndex] + this.bitQueue * configTable[40] : this.animation + this.bitQueue * configTable[40]));
	}

	private boolean isInTeleportArea() {
		// The first zone whose inclusive X and Y bounds contain posX and posY ends the scan with
		// configTable[3] != 0. With no zones, or no match, the result is configTable[0] != 0.
		int size = GameState2.zones.size();

		for (int i = configTable[0]; isLessThan(i, size); i = (byte) (i + configTable[3])) {
			Zone zone = (Zone) GameState2.zones.elementAt(i);
			if (isAtLeast(this.posX, zone.minX) && isAtMost(this.posX, zone.maxX) && isAtLeast(this.posY, zone.minY) && isAtMost(this.posY, zone.maxY)) {
				return configTable[3] != 0;
			}
		}

		return configTable[0] != 0;
	}

	public final void drawNameTag(ScaledGraphics g) {
		// cursorX is reused as the running upward offset from posY. It starts at baseHeight plus
		// configTable[7], then adds configTable[57] instead of configTable[0] when blocked,
		// climbing or active2 is set.
		this.cursorX = this.baseHeight + configTable[7];
		int height = this.cursorX;
		if (isFalse(this.blocked ? 1 : 0) && isFalse(this.climbing ? 1 : 0) && isFalse(this.active2 ? 1 : 0)) {
			height += configTable[0];
		} else {
			height += configTable[57];
		}

		this.cursorX = height;
		SkillEffect effect;
		// An armor effect that exists and reports ready lifts the whole stack by its speedC.
		if (isNonNegative(this.armorSlot) && isNotNull33((effect = getOrCreateEntry(this.armorSlot, configTable[3] != 0))) && isNonZero37(effect.ready ? 1 : 0)) {
			this.cursorX += effect.speedC;
		}

		// Nothing below is drawn for a character that is alive and not animating.
		if (!isNonZero37(this.alive ? 1 : 0) || isNonZero37(this.animating ? 1 : 0)) {
			// nameShown records whether the caption was drawn in this call, and the label further
			// down depends on it.
			int nameShown = configTable[0];
			if (isNonZero37(this.animating ? 1 : 0)) {
				World.getLocalPlayer();
				// When World.mode differs from configTable[3], the caption is drawn if
				// isNegative(flagMask) holds. Failing that, it is drawn only when mapRef, partner,
				// owner and collider are all null.
				if (differs(World.mode, configTable[3])) {
					if (isNegative(this.flagMask)) {
						nameShown = configTable[3];
						this.cursorX += Fonts.baseFont.lineHeight();
						// A visible character gets its caption in the fontArray entry picked by
						// flagMask; otherwise plainFont is used.
						if (isFalse(this.visible ? 1 : 0)) {
							Fonts.plainFont.draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
						} else {
							fontArray[this.flagMask].draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
						}

						this.cursorX += configTable[3];
					} else if (isNull(this.mapRef) && isNull(this.partner) && isNull(this.owner) && isNull(this.collider)) {
						nameShown = configTable[3];
						this.cursorX += Fonts.baseFont.lineHeight();
						if (isFalse(this.visible ? 1 : 0)) {
							Fonts.plainFont.draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
						} else {
							fontArray[this.flagMask].draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
						}

						this.cursorX += configTable[3];
					}
				} else {
					// In the other mode, one of two status strings is chosen by the local player's
					// toggled flag. nameShown is left unchanged there, so no label follows in that
					// case.
					if (isFalse(World.getLocalPlayer().toggled ? 1 : 0)) {
						this.cursorX += Fonts.baseFont.lineHeight();
						Fonts.statusFont.draw(g, Strings.labelWhenOff, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
					} else {
						this.cursorX += Fonts.baseFont.lineHeight();
						Fonts.statusFont.draw(g, Strings.labelWhenOn, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
					}

					this.cursorX += configTable[3];
				}
			} else if (isNotNull33(getInstance().partner) && isNonZero37(getInstance().partner.equals(this) ? 1 : 0)) {
				nameShown = configTable[3];
				this.cursorX += configTable[7];
				drawIndicator(g, this.posX - configTable[53], this.posY - this.cursorX);
				this.cursorX += Fonts.baseFont.lineHeight();
				if (isFalse(this.visible ? 1 : 0)) {
					Fonts.plainFont.draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
				} else {
					fontArray[this.flagMask].draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
				}

				this.cursorX += configTable[3];
			} else if (isNonZero37(this.isHovered ? 1 : 0)) {
				nameShown = configTable[3];
				this.cursorX += Fonts.baseFont.lineHeight();
				if (isFalse(this.visible ? 1 : 0)) {
					Fonts.plainFont.draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
				} else {
					fontArray[this.flagMask].draw(g, this.captionText, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
				}

				this.cursorX += configTable[3];
			}

			// When depth equals the negated depth of the getInstance character, an extra line
			// names that character's caption between ownerPrefix and ownerSuffix.
			if (intsEqual2(this.depth, -(getInstance()).depth)) {
				this.cursorX += fontArray[this.flagMask].lineHeight();
				fontArray[this.flagMask].draw(g, Strings.ownerPrefix + " " + getInstance().captionText + " " + Strings.ownerSuffix, this.posX, this.posY - this.cursorX, configTable[4], Fonts.textColor);
				this.cursorX += configTable[3];
			}

			// The label is drawn only when it is non-empty and a caption was drawn. Its line
			// advance is one line height less configTable[3], which tightens the spacing.
			if (isFalse(this.labelText.equals("") ? 1 : 0) && isNonZero37(nameShown)) {
				this.cursorX += Fonts.baseFont.lineHeight() - configTable[3];
				int shift = configTable[0];
				if (isNegative(this.kind)) {
					shift = configTable[7];
				}

				Fonts.labelFont.draw(g, this.labelText, this.posX + shift, this.posY - this.cursorX, configTable[4], Fonts.labelColor);
				// kind picks one of three icons, configTable[125] to configTable[127]. Each is
				// placed left of the label at posX minus the label width divided by
				// configTable[4], minus configTable[19], plus shift.
				if (intsEqual2(this.kind, configTable[5])) {
					Renderer.drawIcon(g, configTable[125], this.posX - (Fonts.labelFont.measure(this.labelText) / configTable[4] + (configTable[19] - shift)), this.posY - this.cursorX + configTable[3], configTable[0], configTable[48]);
				} else if (intsEqual2(this.kind, configTable[1])) {
					Renderer.drawIcon(g, configTable[126], this.posX - (Fonts.labelFont.measure(this.labelText) / configTable[4] + (configTable[19] - shift)), this.posY - this.cursorX + configTable[3], configTable[0], configTable[48]);
				} else if (intsEqual2(this.kind, configTable[4])) {
					Renderer.drawIcon(g, configTable[127], this.posX - (Fonts.labelFont.measure(this.labelText) / configTable[4] + (configTable[19] - shift)), this.posY - this.cursorX + configTable[3], configTable[0], configTable[48]);
				}

				this.cursorX += configTable[3];
			}

			// blinkCount selects one of three icons from ranges bounded by configTable[40],
			// configTable[33] and configTable[130]. All three are raised by the frame height of
			// icon configTable[128]. Only when none of these range tests passes does the depth
			// branch run.
			if (isNegative(this.blinkCount) && isLessThan(this.blinkCount, configTable[40])) {
				this.cursorX += Renderer.frameSizes[configTable[128]][configTable[1]];
				Renderer.drawIcon(g, configTable[128], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
				this.cursorX += configTable[3];
			} else if (isGreater(this.blinkCount, configTable[40]) && isLessThan(this.blinkCount, configTable[33])) {
				this.cursorX += Renderer.frameSizes[configTable[128]][configTable[1]];
				Renderer.drawIcon(g, configTable[129], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
				this.cursorX += configTable[3];
			} else if (isGreater(this.blinkCount, configTable[33]) && isLessThan(this.blinkCount, configTable[130])) {
				this.cursorX += Renderer.frameSizes[configTable[128]][configTable[1]];
				Renderer.drawIcon(g, configTable[131], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
				this.cursorX += configTable[3];
			} else if (isNonNegative(this.depth)) {
				if (isNonNegative(this.charCount)) {
					this.cursorX += Renderer.frameSizes[configTable[132]][configTable[1]];
					Renderer.drawIcon(g, configTable[132], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (intsEqual2(this.attackMode, configTable[5])) {
					this.cursorX += Renderer.frameSizes[configTable[133]][configTable[1]];
					Renderer.drawIcon(g, configTable[133], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (intsEqual2(this.attackMode, configTable[4])) {
					this.cursorX += Renderer.frameSizes[configTable[134]][configTable[1]];
					Renderer.drawIcon(g, configTable[134], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (intsEqual2(this.attackMode, configTable[3])) {
					this.cursorX += Renderer.frameSizes[configTable[135]][configTable[1]];
					Renderer.drawIcon(g, configTable[135], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (intsEqual2(this.attackMode, configTable[1])) {
					this.cursorX += Renderer.frameSizes[configTable[136]][configTable[1]];
					Renderer.drawIcon(g, configTable[136], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (intsEqual2(this.attackMode, configTable[7])) {
					this.cursorX += Renderer.frameSizes[configTable[137]][configTable[1]];
					Renderer.drawIcon(g, configTable[137], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				// The configTable[18] and configTable[19] modes take their height from icon
				// configTable[137] but draw icons configTable[135] and configTable[138].
				if (intsEqual2(this.attackMode, configTable[18])) {
					this.cursorX += Renderer.frameSizes[configTable[137]][configTable[1]];
					Renderer.drawIcon(g, configTable[135], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (intsEqual2(this.attackMode, configTable[19])) {
					this.cursorX += Renderer.frameSizes[configTable[137]][configTable[1]];
					Renderer.drawIcon(g, configTable[138], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
					return;
				}

				if (isNegative(this.baseHeight2)) {
					this.cursorX += Renderer.frameSizes[configTable[139]][configTable[1]];
					Renderer.drawIcon(g, configTable[139], this.posX, this.posY - this.cursorX, configTable[0], configTable[48]);
					this.cursorX += configTable[3];
				}
			}
		}
	}

	private static boolean isNotNull33(Object value) {
		return value != null;
	}

	public static boolean walkTo(int x, int y) {
		// An x or y equal to configTable[2] keeps the character's current coordinate on that axis.
		// Reaching the current position returns configTable[0] != 0 without sending anything.
		Player player = getInstance();
		int targetX;
		if (intsEqual2(x, configTable[2])) {
			targetX = player.posX;
		} else {
			targetX = x;
		}

		int targetY;
		if (intsEqual2(y, configTable[2])) {
			targetY = player.posY;
		} else {
			targetY = y;
		}

		if (intsEqual2(targetX, player.posX) && intsEqual2(targetY, player.posY)) {
			return configTable[0] != 0;
		} else {
			int steps = configTable[0];
			int stepX = player.posX;
			int groundY;
			// If canStandAt accepts the target, the intermediate steps use heightAt(targetY) minus
			// configTable[6] as their height. Otherwise they use targetY, and each sent Y comes
			// from tileAt at that height.
			if (isNonZero37((GameState2.canStandAt(targetX, targetY - configTable[52], configTable[61]) ? 1 : 0))) {
				groundY = GameState2.heightAt(targetY) - configTable[6];
			} else {
				groundY = targetY;
			}

			int stepY;
			// Walk toward the target in 50-unit steps, reporting each intermediate position
			if (isGreater(targetX, stepX)) {
				while (true) {
					if (!isLessThan(stepX += 50, targetX)) {
						break;
					}

					stepY = GameState2.tileAt(stepX, groundY);
					Network.getConnection().sendPosition(stepX, stepY);
					++steps;
					// After configTable[34] steps, each further step sleeps 200 ms, which blocks
					// the calling thread.
					if (isGreater(steps, configTable[34])) {
						try {
							Thread.sleep(200L);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				stepX -= 50;

				for (; isGreater(stepX, targetX); ) {
					stepY = GameState2.tileAt(stepX, groundY);
					Network.getConnection().sendPosition(stepX, stepY);
					++steps;
					if (isGreater(steps, configTable[34])) {
						try {
							Thread.sleep(200L);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					stepX -= 50;
				}
			}

			// The exact target is always sent last. Then both the anchor and current coordinates
			// are overwritten and lastMoveTime2 is stamped.
			Network.getConnection().sendPosition(targetX, targetY);
			player.lastMoveTime2 = System.currentTimeMillis();
			player.anchorOffset = targetX;
			player.posX = targetX;
			player.apexY = targetY;
			player.posY = targetY;
			return configTable[3] != 0;
		}
	}

	private static SkillEffect getOrCreateEntry(short key, boolean flag) {
		// Entries are keyed by the decimal string of key, and flag is used only when an entry is
		// created. lastUpdate is refreshed on every successful lookup, so it records the most
		// recent use.
		if (intsEqual2(key, configTable[2])) {
			return null;
		} else {
			SkillEffect entry;
			// Entries are cached by key and created on first use
			if (isNull((entry = (SkillEffect) atlasRef.get(String.valueOf(key))))) {
				entry = new SkillEffect(key, flag);
				atlasRef.put(String.valueOf(key), entry);
				entry.lastUpdate = System.currentTimeMillis();
			} else {
				entry.lastUpdate = System.currentTimeMillis();
			}

			return entry;
		}
	}

	public final void readStats(short[] data) {
		// data must be long enough for every configTable index read here.
		this.gripId = data[configTable[0]];
		this.health = data[configTable[3]];
		this.yOffset2 = data[configTable[4]];
		this.fireKey = data[configTable[5]];
		this.hover = data[configTable[1]];
		this.actionCode = data[configTable[7]];
		this.armorSlot = data[configTable[18]];
		this.blinkRate = data[configTable[19]];
		this.bodyType = data[configTable[20]];
		this.cooldown = data[configTable[21]];
		this.flagMask = (byte) configTable[0];
		// An actionCode above configTable[331] is split: the excess goes into flagMask and
		// actionCode becomes configTable[2]. For example, configTable[331] plus 3 gives flagMask
		// 3. That value later indexes fontArray when drawing captions.
		if (isGreater(this.actionCode, configTable[331])) {
			this.flagMask = (byte) (this.actionCode - configTable[331]);
			this.actionCode = (short) configTable[2];
		}
	}

	public static SyncVector findObjectsOfType(int type) {
		// Scans the getInstance character's slots, skipping nulls, and collects the items whose
		// board.map equals type. It returns a fresh vector, which is empty when nothing matches.
		Message3[] items = getInstance().slots;
		SyncVector result = new SyncVector();

		for (int index = configTable[0]; isLessThan(index, items.length); index++) {
			Message3 item;
			if (isNotNull33(item = items[index]) && intsEqual2(item.board.map, type)) {
				result.addElement(item);
			}
		}

		return result;
	}

	private void resetPosition(short newAccel, short newRow) {
		// An animating character sets the static drawAllNames and resets charCount to
		// configTable[12] on every player in World.players, not only on itself.
		if (isNonZero37(this.animating ? 1 : 0)) {
			drawAllNames = configTable[3] != 0;

			for (int i = configTable[0]; isLessThan(i, World.players.size()); i++) {
				((Player) World.players.elementAt(i)).charCount = configTable[12];
			}
		}

		this.state = configTable[7];
		this.accel = newAccel;
		this.cursorRow = newRow;
		this.timer = configTable[0];
		this.health2 = configTable[0];
		this.baseHeight2 = configTable[12];
		this.charCount = configTable[12];
	}

	public final void readParam(ByteStreamHolder holder) {
		try {
			// The stream must supply a byte and then two ints in this order. Any exception is
			// printed and ends the read, leaving fields read before the failure already updated.
			this.baseX2 = holder.getInput().readByte();
			this.hitPoints = holder.getInput().readInt();
			this.currentHp = holder.getInput().readInt();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Char.readParam()");
			return;
		}
	}

}
