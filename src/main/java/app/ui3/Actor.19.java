package app.ui3;

public class Actor extends ComponentList {
	public Actor linkedActor;
	private ObjectList particles;
	public short[] imageIds;
	private int effectBY;
	public ObjectList statusList;
	public ActorData actorData;
	public HitEffect[] hitEffects;
	private long lastUpdateTime;
	public int direction;
	private int bodyFrame;
	public byte category;
	public int actionState;
	public static ResourcePack resources;
	public Skill currentSkill;
	public int action;
	private int effectAFrame;
	private int frameCounter;
	public int pose;
	public short bodyId;
	public static boolean debugMode;
	private static int[] constants56;
	public boolean selected;
	public byte status;
	private int iconLevel;
	public int fallMode;
	public FrameGroup auraEffect;
	private FrameGroup effectC;
	private long lastActionTime;
	public int speedX;
	public static boolean autoPlay;
	public short hairId;
	public short headId;
	public long score;
	public static boolean showNames;
	private FrameGroup overlayEffect;
	private int effectAY;
	private int skillFrameIndex;
	public ObjectList path;
	private boolean showIcon;
	public boolean tumbling;
	public int hp;
	public boolean moving;
	public EffectLayer frontLayer;
	private int speedY;
	public String name;
	private int effectBFrame;
	private int effectAX;
	private int mirror;
	public static boolean lowQuality;
	public int auraFrame;
	public int width;
	private int effectCY;
	public int headHeight;
	private int effectBX;
	public EffectSprite skillSprite;
	private int effectCX;
	private int effectCFrame;
	private FrameGroup effectA;
	public int x;
	private byte hurtState;
	public static boolean paused;
	public int y;
	public int height;
	public boolean isPlayer;
	private int overlayFrame;
	public short legId;
	private FrameGroup effectB;
	private int comboCount;
	public EffectLayer topLayer;

	public void paint(ScaledGraphics graphics) {
		// While hidden, an active skill is cut off rather than paused. The index jumps to the end
		// and every skill, hit and overlay effect is dropped, so nothing resumes when the actor
		// becomes visible again.
		if (isZero(isVisible() ? 1 : 0)) {
			if (isNotNull(this.currentSkill)) {
				skillFrameIndex = getEvents().length;
				this.currentSkill = null;
				hitEffects = null;
				overlayEffect = null;
				this.auraEffect = null;
				// Frame indices go back to the same value used when an overlay or aura finishes,
				// alongside the null effect.
				overlayFrame = constants56[2];
				auraFrame = constants56[2];
				return;
			}
		} else {
			// Later draws land on top: back layer, body and skill, hit effects, overlay, aura,
			// icon, front and top layers, particles, then the front layer.
			drawBack(graphics, x, y - getSpriteOffset(), -mirror);
			// Nothing past the back layer is drawn for action constants56[57]. It is also skipped
			// when imageIds exists but its entry at constants56[0] is not positive.
			if (isNotEqual(action, constants56[57]) && (!isNotNull(imageIds) || isPositive(imageIds[constants56[0]]))) {
				drawOverlay(graphics);
				if (isNotNull(this.currentSkill) && isLess(skillFrameIndex, getEvents().length)) {
					// Advance the skill animation by one frame and draw its three effect layers
					try {
						SkillFrame[] skillFrames = getEvents();
						pose = skillFrames[skillFrameIndex].pose;
						// Effect ids are stored offset by constants56[3], and zero means the frame
						// starts no effect. A nonzero id restarts that slot from its first frame.
						// An effect started earlier keeps playing through later frames that carry
						// no id.
						if (isNonZero(skillFrames[skillFrameIndex].effectAId)) {
							effectA = EffectRegistry.frameGroups[skillFrames[skillFrameIndex].effectAId - constants56[3]];
							int start = constants56[0];
							effectAY = start;
							effectAX = start;
							effectAFrame = start;
						}
						if (isNonZero(skillFrames[skillFrameIndex].effectBId)) {
							effectB = EffectRegistry.frameGroups[skillFrames[skillFrameIndex].effectBId - constants56[3]];
							int start = constants56[0];
							effectBY = start;
							effectBX = start;
							effectBFrame = start;
						}
						if (isNonZero(skillFrames[skillFrameIndex].effectCId)) {
							effectC = EffectRegistry.frameGroups[skillFrames[skillFrameIndex].effectCId - constants56[3]];
							int start = constants56[0];
							effectCY = start;
							effectCX = start;
							effectCFrame = start;
						}
						if (isNotNull(skillFrames) && isNotNull(skillFrames[skillFrameIndex])
								&& isNonZero(skillFrames[skillFrameIndex].spriteId)) {
							// A frame with a sprite id replaces any earlier skill sprite. That
							// sprite is painted every frame after this, even once the skill has
							// ended.
							skillSprite = new EffectSprite(this,
									EffectRegistry.spriteTemplates[skillFrames[skillFrameIndex].spriteId - constants56[3]]);
							skillSprite.duration = constants56[17];
							skillSprite.x = x + skillFrames[skillFrameIndex].spriteX;
							skillSprite.y = y + skillFrames[skillFrameIndex].spriteY;
						}
						render(graphics);
						if (isEqual(direction, constants56[3])) {
							if (isNotNull(effectA)) {
								// Offsets are read from the current skill frame only while they
								// are zero. Once set they stay fixed until the effect ends, unless
								// the data gives zero, in which case they are re-read each frame.
								if (isZero(effectAX)) {
									effectAX = skillFrames[skillFrameIndex].effectAX;
								}
								if (isZero(effectAY)) {
									effectAY = skillFrames[skillFrameIndex].effectAY;
								}
								Drawer.drawRegion(graphics, effectA.frames[effectAFrame].imageId,
										x + effectAX + effectA.frames[effectAFrame].dx,
										y + effectAY + effectA.frames[effectAFrame].dy, constants56[0], constants56[5]);
								effectAFrame += constants56[3];
								if (isAtLeast(effectAFrame, effectA.frames.length)) {
									effectA = null;
									int start = constants56[0];
									effectAY = start;
									effectAX = start;
									effectAFrame = start;
								}
							}
							if (isNotNull(effectB)) {
								if (isZero(effectBX)) {
									effectBX = skillFrames[skillFrameIndex].effectBX;
								}
								if (isZero(effectBY)) {
									effectBY = skillFrames[skillFrameIndex].effectBY;
								}
								Drawer.drawRegion(graphics, effectB.frames[effectBFrame].imageId,
										x + effectBX + effectB.frames[effectBFrame].dx,
										y + effectBY + effectB.frames[effectBFrame].dy, constants56[0], constants56[5]);
								effectBFrame += constants56[3];
								if (isAtLeast(effectBFrame, effectB.frames.length)) {
									effectB = null;
									int start = constants56[0];
									effectBY = start;
									effectBX = start;
									effectBFrame = start;
								}
							}
							if (isNotNull(effectC)) {
								if (isZero(effectCX)) {
									effectCX = skillFrames[skillFrameIndex].effectCX;
								}
								if (isZero(effectCY)) {
									effectCY = skillFrames[skillFrameIndex].effectCY;
								}
								Drawer.drawRegion(graphics, effectC.frames[effectCFrame].imageId,
										x + effectCX + effectC.frames[effectCFrame].dx,
										y + effectCY + effectC.frames[effectCFrame].dy, constants56[0], constants56[5]);
								effectCFrame += constants56[3];
								if (isNotNull(effectC.frames) && isAtLeast(effectCFrame, effectC.frames.length)) {
									effectC = null;
									int start = constants56[0];
									effectCY = start;
									effectCX = start;
									effectCFrame = start;
								}
							}
						} else {
							// Mirrored side: the x offsets are subtracted and flip constants56[4]
							// is used, matching the facing used in drawBonus.
							if (isNotNull(effectA)) {
								if (isZero(effectAX)) {
									effectAX = skillFrames[skillFrameIndex].effectAX;
								}
								if (isZero(effectAY)) {
									effectAY = skillFrames[skillFrameIndex].effectAY;
								}
								Drawer.drawRegion(graphics, effectA.frames[effectAFrame].imageId,
										x - effectAX - effectA.frames[effectAFrame].dx,
										y + effectAY + effectA.frames[effectAFrame].dy, constants56[4], constants56[5]);
								effectAFrame += constants56[3];
								if (isAtLeast(effectAFrame, effectA.frames.length)) {
									effectA = null;
									effectAFrame = constants56[0];
									effectAX = constants56[0];
									effectAY = constants56[0];
								}
							}
							if (isNotNull(effectB)) {
								if (isZero(effectBX)) {
									effectBX = skillFrames[skillFrameIndex].effectBX;
								}
								if (isZero(effectBY)) {
									effectBY = skillFrames[skillFrameIndex].effectBY;
								}
								Drawer.drawRegion(graphics, effectB.frames[effectBFrame].imageId,
										x - effectBX - effectB.frames[effectBFrame].dx,
										y + effectBY + effectB.frames[effectBFrame].dy, constants56[4], constants56[5]);
								effectBFrame += constants56[3];
								if (isAtLeast(effectBFrame, effectB.frames.length)) {
									effectB = null;
									effectBFrame = constants56[0];
									effectBX = constants56[0];
									effectBY = constants56[0];
								}
							}
							if (isNotNull(effectC)) {
								if (isZero(effectCX)) {
									effectCX = skillFrames[skillFrameIndex].effectCX;
								}
								if (isZero(effectCY)) {
									effectCY = skillFrames[skillFrameIndex].effectCY;
								}
								Drawer.drawRegion(graphics, effectC.frames[effectCFrame].imageId,
										x - effectCX - effectC.frames[effectCFrame].dx,
										y + effectCY + effectC.frames[effectCFrame].dy, constants56[4], constants56[5]);
								effectCFrame += constants56[3];
								if (isNotNull(effectC.frames) && isAtLeast(effectCFrame, effectC.frames.length)) {
									effectC = null;
									effectCFrame = constants56[0];
									effectCX = constants56[0];
									effectCY = constants56[0];
								}
							}
						}
						skillFrameIndex += constants56[3];
					} catch (Exception e) {
						System.out.println("loi paint charskill");
					}
				} else {
					render(graphics);
				}
				if (isNotNull(skillSprite)) {
					skillSprite.paint(graphics);
				}
				// Each hit effect triggers its target's reaction once, on its first painted frame.
				// It then plays out over the target. Finished entries become null holes, and the
				// array keeps its length.
				if (isNotNull(hitEffects)) {
					int i = constants56[0];
					while (isLess(i, hitEffects.length)) {
						if (isNotNull(hitEffects[i])) {
							if (isNotNull(hitEffects[i].targetMob)) {
								if (isZero(hitEffects[i].started ? 1 : 0)) {
									hitEffects[i].targetMob.onHit();
									hitEffects[i].targetMob.attacker = this;
									if (isNonZero(isPlayer ? 1 : 0)) {
										getInstance();
										getInstance();
										SoundPlayer.play(constants56[10]);
									}
									// Mob types constants56[78] and constants56[79] react and play
									// the animation but get no placed effect.
									if (isNotEqual(hitEffects[i].targetMob.mobType, constants56[78])
											&& isNotEqual(hitEffects[i].targetMob.mobType, constants56[79])) {
										EffectRegistry.placeEffect(hitEffects[i].targetMob.x,
												hitEffects[i].targetMob.y - (hitEffects[i].targetMob.height >> constants56[3]),
												direction);
									}
									hitEffects[i].started = constants56[3] != 0;
								}
								Drawer.drawRegion(graphics, hitEffects[i].currentImage(), hitEffects[i].targetMob.x,
										hitEffects[i].targetMob.y, constants56[0], constants56[80]);
							} else if (isNotNull(hitEffects[i].targetActor)) {
								if (isZero(hitEffects[i].started ? 1 : 0)) {
									// Only targets with non-negative hp are put into the hurt
									// state. The placed effect appears either way.
									if (isNonNegative(hitEffects[i].targetActor.hp)) {
										Actor target = hitEffects[i].targetActor;
										target.hurtState = (byte) constants56[1];
										target.changeAction(constants56[81]);
									}
									EffectRegistry.placeEffect(hitEffects[i].targetActor.x,
											hitEffects[i].targetActor.y - (hitEffects[i].targetActor.height >> constants56[3]),
											direction);
									hitEffects[i].started = constants56[3] != 0;
								}
								Drawer.drawRegion(graphics, hitEffects[i].currentImage(), hitEffects[i].targetActor.x,
										hitEffects[i].targetActor.y, constants56[0], constants56[80]);
							}
							hitEffects[i].frame += constants56[3];
							if (isAtLeast(hitEffects[i].frame, hitEffects[i].frameGroup.frames.length)) {
								hitEffects[i] = null;
							}
						}
						i++;
					}
				}
				if (isNonNegative(overlayFrame) && isNotNull(overlayEffect)) {
					Drawer.drawRegion(graphics, overlayEffect.frames[overlayFrame].imageId,
							x + overlayEffect.frames[overlayFrame].dx, y + overlayEffect.frames[overlayFrame].dy,
							constants56[0], constants56[5]);
					// Overlay and aura step only on ticks divisible by constants56[4], so they
					// play slower than the skill layers, which advance every paint.
					if (isZero(GameState.tick % constants56[4])) {
						overlayFrame += constants56[3];
						if (isAtLeast(overlayFrame, overlayEffect.frames.length)) {
							overlayFrame = constants56[2];
							overlayEffect = null;
						}
					}
				}
				if (isNonNegative(auraFrame) && isNotNull(this.auraEffect)) {
					Drawer.drawRegion(graphics, this.auraEffect.frames[auraFrame].imageId,
							x + this.auraEffect.frames[auraFrame].dx, y + this.auraEffect.frames[auraFrame].dy,
							constants56[0], constants56[5]);
					if (isZero(GameState.tick % constants56[4])) {
						auraFrame += constants56[3];
						if (isAtLeast(auraFrame, this.auraEffect.frames.length)) {
							auraFrame = constants56[2];
							this.auraEffect = null;
						}
					}
				}
				if (isNonZero(showIcon ? 1 : 0)) {
					// The icon image is chosen by iconLevel tier. The top tier alternates between
					// two images with the tick.
					if (isLess(iconLevel, constants56[4])) {
						Drawer.drawRegion(graphics, constants56[82], x, y - headHeight, constants56[0], constants56[5]);
					} else if (isLess(iconLevel, constants56[1])) {
						Drawer.drawRegion(graphics, constants56[83], x, y - headHeight, constants56[0], constants56[5]);
					} else if (isLess(iconLevel, constants56[20])) {
						Drawer.drawRegion(graphics, constants56[84], x, y - headHeight, constants56[0], constants56[5]);
					} else if (isZero(GameState.tick % constants56[4])) {
						Drawer.drawRegion(graphics, constants56[85], x, y - headHeight, constants56[0], constants56[5]);
					} else {
						Drawer.drawRegion(graphics, constants56[86], x, y - headHeight, constants56[0], constants56[5]);
					}
				}
				// A failing front layer is only logged, so the top layer, particles and front
				// sprites still draw.
				try {
					if (isNotNull(frontLayer)) {
						frontLayer.paint(graphics);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (isNotNull(topLayer)) {
					topLayer.paint(graphics);
				}
				// Particles are hidden during actions constants56[3] and constants56[18], the same
				// two actions that switch the body frame source in drawBonus.
				if (isNotEqual(action, constants56[3]) && isNotEqual(action, constants56[18])) {
					int i = constants56[0];
					while (isLess(i, particles.size())) {
						((Particle) particles.elementAt(i)).paint(graphics);
						i++;
					}
				}
				drawFront(graphics, x, y - getSpriteOffset(), -mirror);
			}
		}
	}

	private void drawBonus(ScaledGraphics graphics, int x, int y, int dir) {
		SkillEffect bodyDrawer = createDrawer(bodyId, constants56[0] != 0);
		int offsetY = constants56[0];
		// The pose shifts the body vertically only in those two actions and only when it exceeds
		// constants56[3]. The shift's sign comes from dir.
		if ((!isNotEqual(action, constants56[3]) || isEqual(action, constants56[18])) && isGreater(pose, constants56[3])) {
			offsetY = pose * dir;
		}
		if (isNotNull(bodyDrawer)) {
			int baseX = x + getPaddingX();
			int baseY = y + offsetY - getBonusOffsetX();
			int baseFrame;
			if (isNotEqual(action, constants56[3]) && isNotEqual(action, constants56[18])) {
				baseFrame = constants56[7] + bodyFrame * constants56[40];
			} else {
				baseFrame = computeDrawOffset();
			}
			int baseFlip;
			if (isEqual(direction, constants56[3])) {
				baseFlip = constants56[0];
			} else {
				baseFlip = constants56[4];
			}
			// Base and top share one position, frame and flip. Only the paint order differs, so
			// the top part covers the base.
			bodyDrawer.paintBase(graphics, baseX, baseY, baseFrame, baseFlip);
			int topX = x + getPaddingX();
			int topY = y + offsetY - getBonusOffsetX();
			int topFrame;
			if (isNotEqual(action, constants56[3]) && isNotEqual(action, constants56[18])) {
				topFrame = constants56[7] + bodyFrame * constants56[40];
			} else {
				topFrame = computeDrawOffset();
			}
			int topFlip;
			if (isEqual(direction, constants56[3])) {
				topFlip = constants56[0];
			} else {
				topFlip = constants56[4];
			}
			bodyDrawer.paintTop(graphics, topX, topY, topFrame, topFlip);
		}
	}

	// Moves the actor along its fall arc and picks the pose; lands once the vertical speed reaches zero
	private void updateFall() {
		// direction is used as a sign on the horizontal step. It is also compared with
		// constants56[3] elsewhere to pick the unmirrored side.
		x += speedX * direction;
		y += speedY;
		// speedY changes by constants56[3] after each move, so the arc bends. Landing needs speedY
		// to hit zero exactly, and a value that steps past zero never lands.
		speedY += constants56[3];
		if (isZero(fallMode)) {
			pose = constants56[19];
		} else {
			pose = constants56[68];
		}
		// Tumbling overrides the fallMode pose at a few exact speeds. At other speeds the pose
		// from fallMode stays.
		if (isNonZero(tumbling ? 1 : 0)) {
			if (isEqual(speedY, constants56[72])) {
				pose = constants56[20];
			} else if (isEqual(speedY, constants56[73])) {
				pose = constants56[21];
			} else if (isEqual(speedY, constants56[2])) {
				pose = constants56[17];
			} else if (isZero(speedY)) {
				pose = constants56[10];
			}
		}
		// Landing sets the action, marks the first waypoint of path, and resets fallMode so the
		// next fall starts in mode zero.
		if (isZero(speedY)) {
			action = constants56[18];
			((Waypoint) path.firstElement()).state = constants56[1];
			fallMode = constants56[0];
			actionState = constants56[3];
		}
	}
}
