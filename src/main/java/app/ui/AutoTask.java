package app.ui;

public class AutoTask extends AutoMissionTask {
	private static int[] itemIdsB;
	private static int[] itemIdsC;
	private static int[] defenseValues;
	private static int[] itemIdsA;
	private static int[] speedValues;
	private static int[] attackValues;
	private static int[] itemIdsD;
	private int index;

	private static int[] constants;

	// lookup table of the numeric values used by this task
	private static void initConstants() {
		constants = new int[65];
		constants[0] = 20;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 9;
		constants[4] = 28;
		constants[5] = -1;
		constants[6] = -2;
		constants[7] = 5;
		constants[8] = 22;
		constants[9] = 27;
		constants[10] = 4;
		constants[11] = 10;
		constants[12] = 16;
		constants[13] = 17;
		constants[14] = 23;
		constants[15] = 6;
		constants[16] = 2;
		constants[17] = 46;
		constants[18] = 7;
		constants[19] = 13;
		constants[20] = 15;
		constants[21] = 3;
		constants[22] = 194;
		constants[23] = 94;
		constants[24] = 114;
		constants[25] = 99;
		constants[26] = 109;
		constants[27] = 105;
		constants[28] = 119;
		constants[29] = 174;
		constants[30] = 124;
		constants[31] = 125;
		constants[32] = 8;
		constants[33] = 18;
		constants[34] = 26;
		constants[35] = 56;
		constants[36] = 73;
		constants[37] = 300;
		constants[38] = 50;
		constants[39] = 29;
		constants[40] = 212;
		constants[41] = 30;
		constants[42] = 40;
		constants[43] = 213;
		constants[44] = 63;
		constants[45] = 47;
		constants[46] = 24;
		constants[47] = 72;
		constants[48] = 11;
		constants[49] = 49;
		constants[50] = 58;
		constants[51] = 67;
		constants[52] = 76;
		constants[53] = 85;
		constants[54] = 41;
		constants[55] = 59;
		constants[56] = 68;
		constants[57] = 77;
		constants[58] = 86;
		constants[59] = 42;
		constants[60] = 51;
		constants[61] = 60;
		constants[62] = 69;
		constants[63] = 78;
		constants[64] = 87;
	}
	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	/**
	 * This is true once actor.count reaches 20.
	 */
	public boolean checkStart(Actor actor) {
		if (isGreaterOrEqual(actor.count, constants[0])) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public AutoTask(int index) {
		// init runs before index is stored.
		super.init();
		this.index = index;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	public String toString() {
		return "Auto Nhiệm Vụ 20";
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * This returns -1, 0 or 1 in the same order as Long.compare.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}
	public void handleState(Actor actor, byte stepX, byte stepY) {
		// States below 9 go to the parent. In each case, if Cursor.mode already equals the wanted
		// mode, the phase and step are reset. Otherwise sendAction requests that mode and the call
		// returns, so the next call retries.
		if (isLess(actor.halfWidth2, constants[3])) {
			super.handleState(actor, stepX, stepY);
			return;
		}

		int mode;
		switch (actor.halfWidth2) {
		case 9: {
			if (isNonZero(actor.palette.index)) {
				if (equalsInt(Cursor.mode, constants[4])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[4], constants[5], constants[5], constants[5]);
				return;
			}
			// index 0 has no entries in the tables (attack 0, item ids -1), so it stops with a
			// message instead.
			if (isZero(index)) {
				World.showMessage("Hãy vào lớp!");
				Ui.reset();
				return;
			}
			mode = attackValues[index];
			if (notEquals(Cursor.mode, mode)) {
				sendAction(mode, constants[6], constants[5], constants[5]);
				return;
			}
			World.configure(constants[7], constants[1], constants[2]);
			for (int i = constants[2]; isLess(i, actor.cells.length); i++) {
				Post s = actor.cells[i];
				if (isNotNull(s)) {
					// This matches group type 22 or 27.
					if (!notEquals(s.group.type, constants[8]) || equalsInt(s.group.type, constants[9])) {
						Audio.getMixer().play(s.kind);
					}
				}
			}
			Delay.pause(1000L);
			Post s = actor.cells2[constants[1]];
			if (isNotNull(s)) {
				Audio.getMixer().remove((short) s.group.type);
				ConnectionChecker.reset();
			}
			// For index 3, this configures defense 10, flag 1 and speed 0.
			World.configure(AutoTask.defenseValues[index], constants[1], AutoTask.speedValues[index]);
			do {
				Delay.pause(1000L);
			} while (!isNotNull(Actor.findTileById(itemIdsA[index])));
			Post attackTile;
			if (isNotNull(attackTile = Actor.findTileById(itemIdsB[index]))) {
				Audio.getMixer().play(attackTile.kind);
			}
			if (isNotNull(attackTile = Actor.findTileById(itemIdsA[index]))) {
				Audio.getMixer().play(attackTile.kind);
			}
			Delay.pause(1000L);
			World.configure(constants[10], constants[2], constants[2]);
			for (int x = constants[2]; isLess(x, actor.cells.length); x++) {
				Post t = actor.cells[x];
				if (isNotNull(t)) {
					// This matches a type below 10, a type of 16 or 17, or a level of 23.
					if (!isGreaterOrEqual(t.group.type, constants[11]) || !notEquals(t.group.type, constants[12])
							|| !notEquals(t.group.type, constants[13]) || equalsInt(t.group.level, constants[14])) {
						Audio.getMixer().swap(t.kind, t.kind);
					}
				}
			}
			Audio.getMixer().clearAll();
			ConnectionChecker.flush();
			break;
		}
		case 10:
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[4])) {
					setPhase(constants[5]);
					goToStep(constants[7], constants[1]);
					return;
				}
				sendAction(constants[4], constants[5], constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[1])) {
				if (equalsInt(Cursor.mode, constants[10])) {
					setPhase(constants[5]);
					goToStep(constants[15], constants[1]);
					return;
				}
				sendAction(constants[10], constants[5], constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[16])) {
				if (equalsInt(Cursor.mode, constants[17])) {
					setPhase(constants[5]);
					goToStep(constants[18], constants[1]);
					return;
				}
				sendAction(constants[17], constants[5], constants[5], constants[5]);
				return;
			}
			break;
		case 11:
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[4])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[4], constants[5], constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[1])) {
				for (int x = constants[2]; isLess(x, World.actors.size()); x++) {
					Actor a = (Actor) World.actors.elementAt(x);
					if (isNotNull(a)) {
						Audio.getMixer().say(a.label);
					}
				}
				mode = selected;
				World map = World.getMap();
				Actor target = World.findActor(constants[19]);
				int bestTicks = constants[2];
				if (isNotNull(target) && notEquals(target.state, constants[20])) {
					// The actor walks only when the target is more than 22 away on either axis.
					if (!isLessOrEqual(Math.abs(target.posX - Actor.getInstance().posX), constants[8]) || isGreater(Math.abs(target.posY - Actor.getInstance().posY), constants[8])) {
						Actor.walkTo(target.posX, target.posY);
					}
					Audio.getMixer().refresh();
					ConnectionChecker.refresh();
					int result = constants[5];
					// This brings mode back into range before it anchors the scan: a negative
					// value becomes the last slot and a value past the end becomes 0.
					if (isNegative(mode)) {
						mode = map.ticks.length - constants[1];
					} else if (isGreaterOrEqual(mode, map.ticks.length)) {
						mode = constants[2];
					}
					// pick the slot with the highest count still below the limit, starting after the current one
					int j = (mode + constants[1]) % map.ticks.length;
					while (notEquals(j, mode)) {
						if (isLess(map.ticks[j], constants[0]) && isGreater(map.ticks[j], bestTicks)) {
							bestTicks = map.ticks[j];
							result = j;
						}
						j = (j + constants[1]) % map.ticks.length;
					}
					selected = result;
					Audio.getMixer().fade(result, constants[5]);
					Cursor.advance();
					Delay.pause(100L);
					return;
				} else {
					selected = Cursor.homeIndex;
					return;
				}
			}
			break;
		case 12:
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[21])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[21], constants[5], constants[5], constants[5]);
				return;
			}
			int phaseVal = constants[2];
			int anchorA = constants[5];
			Post attackTile = null;
			// phaseVal becomes 1 when the tile comes from the fixed cells2 slot and drops to 0
			// when it falls back to a lookup by id. anchorA is the id handed to setPhase when
			// neither yields a tile.
			if (equalsInt(actor.helper.kind, constants[1])) {
				phaseVal = constants[1];
				int[] skillToItem = new int[constants[18]];
				skillToItem[constants[2]] = constants[22];
				skillToItem[constants[1]] = constants[23];
				skillToItem[constants[16]] = constants[24];
				skillToItem[constants[21]] = constants[25];
				skillToItem[constants[10]] = constants[26];
				skillToItem[constants[7]] = constants[27];
				skillToItem[constants[15]] = constants[28];
				// actor.palette.index must be 0..6. The table matches itemIdsA except that slot 0
				// is 194.
				anchorA = skillToItem[actor.palette.index];
				if (isNull(attackTile = actor.cells2[constants[1]])) {
					phaseVal = constants[2];
					attackTile = Actor.findTileById(anchorA);
				}
			} else if (equalsInt(actor.helper.kind, constants[16])) {
				phaseVal = constants[1];
				anchorA = constants[29];
				if (isNull(attackTile = actor.cells2[constants[3]])) {
					phaseVal = constants[2];
					attackTile = Actor.findTileById(constants[29]);
				}
			} else if (equalsInt(actor.helper.kind, constants[21])) {
				phaseVal = constants[1];
				int secB;
				if (equalsInt(actor.variant, constants[1])) {
					secB = constants[30];
				} else {
					secB = constants[31];
				}
				anchorA = secB;
				if (isNull(attackTile = actor.cells2[constants[32]])) {
					phaseVal = constants[2];
					attackTile = Actor.findTileById(anchorA);
				}
			}
			if (isNull(attackTile)) {
				if (equalsInt(Cursor.mode, constants[10])) {
					setPhase(anchorA);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[10], constants[5], constants[5], constants[5]);
				return;
			}
			int minTileCount = constants[2];
			int requiredPoints = constants[2];
			if (isNonZero(attackTile.isMarked() ? 1 : 0)) {
				minTileCount = World.costs[attackTile.level] / constants[16];
				requiredPoints = World.offsets[attackTile.level];
			} else if (isNonZero(attackTile.isFull() ? 1 : 0)) {
				minTileCount = World.sizes[attackTile.level] / constants[16];
				requiredPoints = World.spans[attackTile.level];
			} else if (isNonZero(attackTile.isRoot() ? 1 : 0)) {
				minTileCount = World.widths[attackTile.level] / constants[16];
				requiredPoints = World.heights[attackTile.level];
			}
			// Shifting by one doubles the halved table value, so an odd table value is rounded
			// down to even. Example: costs 7 gives minTileCount 3 and requires sumWeights of at
			// least 6.
			if (!isLessOrEqual(minTileCount << constants[1], Actor.sumWeights()) || isGreater(requiredPoints << constants[1], actor.anchorX)) {
				if (equalsInt(Cursor.mode, constants[17])) {
					setPhase(constants[1]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[17], constants[5], constants[5], constants[5]);
				return;
			}
			if (notEquals(Cursor.mode, constants[8])) {
				sendAction(constants[8], constants[6], constants[5], constants[5]);
				return;
			}
			// removeItem runs only when the tile was taken from cells2; a tile found by id skips
			// it.
			if (isNonZero(phaseVal)) {
				Audio.getMixer().removeItem((int) attackTile.group.type);
				ConnectionChecker.reset();
			}
			int targetLevel = attackTile.level;
			World.configure(constants[15], constants[2], constants[2]);
			ConnectionChecker.reset();
			World.selectedPost = attackTile;
			// At most 2 rounds run, and they stop as soon as the tile's level changes from
			// targetLevel.
			for (int u = constants[2]; isLess(u, constants[16]) && equalsInt(attackTile.level, targetLevel); u++) {
				World.pendingPosts = new Post[constants[33]];
				int itemCount = constants[2];
				int accumulated = constants[2];
				// Candidates of type 26 with group level at most 3 are moved out of cells, which
				// nulls their slot, into pendingPosts until their summed cost reaches
				// minTileCount.
				for (int r = constants[2]; isLess(r, actor.cells.length) && isLess(accumulated, minTileCount); r++) {
					Post candidate = actor.cells[r];
					if (isNotNull(candidate) && equalsInt(candidate.group.type, constants[34]) && isLessOrEqual(candidate.group.level, constants[21])) {
						actor.cells[r] = null;
						World.pendingPosts[itemCount++] = candidate;
						accumulated += World.costs[candidate.group.level];
					}
				}
				// The request is resent every 3 seconds until the first pending slot is null.
				do {
					Delay.pause(3000L);
					Audio.getMixer().moveItems(attackTile, World.pendingPosts);
					ConnectionChecker.reset();
				} while (!isNull(World.pendingPosts[constants[2]]));
			}
			World.selectedPost = null;
			Audio.getMixer().play(attackTile.kind);
			// The connection is closed only when the tile's level actually rose.
			if (isGreater(attackTile.level, targetLevel)) {
				ConnectionChecker.close();
			}
			break;
		case 13:
			Post bestTile;
			// An item in cells2[1] below level 2 is upgraded first and the call returns, so the
			// mode logic below runs only after that.
			if (isNotNull(bestTile = actor.cells2[constants[1]]) && isLess(bestTile.level, constants[16])) {
				int needTiles = World.widths[bestTile.level] / constants[16];
				int needX = World.heights[bestTile.level];
				// This uses the same doubled checks as case 12, but against widths and heights.
				if (!isLessOrEqual(needTiles << constants[1], Actor.sumWeights()) || !isLessOrEqual(needX << constants[1], actor.anchorX)) {
					if (equalsInt(Cursor.mode, constants[10])) {
						setPhase(constants[1]);
						goToStep(constants[5], constants[1]);
						return;
					}
					sendAction(constants[10], constants[5], constants[5], constants[5]);
					return;
				}
				if (notEquals(Cursor.mode, constants[8])) {
					sendAction(constants[8], constants[6], constants[5], constants[5]);
					return;
				}
				Audio.getMixer().removeItem((int) bestTile.group.type);
				ConnectionChecker.reset();
				int origLevel = bestTile.level;
				World.configure(constants[15], constants[2], constants[2]);
				ConnectionChecker.reset();
				World.selectedPost = bestTile;
				for (int u = constants[2]; isLess(u, constants[16]) && equalsInt(bestTile.level, origLevel); u++) {
					World.pendingPosts = new Post[constants[33]];
					int itemCount = constants[2];
					int accumulated = constants[2];
					for (int r = constants[2]; isLess(r, actor.cells.length) && isLess(accumulated, needTiles); r++) {
						Post candidate = actor.cells[r];
						if (isNotNull(candidate) && equalsInt(candidate.group.type, constants[34]) && isLessOrEqual(candidate.group.level, constants[21])) {
							actor.cells[r] = null;
							World.pendingPosts[itemCount++] = candidate;
							accumulated += World.costs[candidate.group.level];
						}
					}
					do {
						Delay.pause(3000L);
						Audio.getMixer().sendMoves(bestTile, World.pendingPosts, constants[2] != 0);
						ConnectionChecker.reset();
					} while (!isNull(World.pendingPosts[constants[2]]));
				}
				World.selectedPost = null;
				Audio.getMixer().play(bestTile.kind);
				return;
			}
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[10])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[10], constants[5], constants[5], constants[5]);
				return;
			}
			int modeC;
			if (equalsInt(actor.helper.kind, constants[1])) {
				// helper kind 1 maps to mode 56, kind 2 to 0, and anything else to 73.
				modeC = constants[35];
			} else if (equalsInt(actor.helper.kind, constants[16])) {
				modeC = constants[2];
			} else {
				modeC = constants[36];
			}
			mode = modeC;
			if (notEquals(Cursor.mode, mode)) {
				if (notEquals(Cursor.mode, stepX)) {
					super.sendAction(stepX, constants[6], constants[5], constants[5]);
					return;
				}
				// Below 10 remaining, this pays for the missing count when anchorX covers 300 per
				// unit. Example: remaining 7 needs anchorX of at least 900 and sends a count of 3.
				if (isLess(World.remaining, constants[11]) && isGreaterOrEqual(actor.anchorX, constants[37] * (constants[11] - World.remaining))) {
					World.configure(constants[21], constants[2], constants[2]);
					Audio.getMixer().fadeTo(constants[18], constants[1], constants[11] - World.remaining);
					ConnectionChecker.showError();
					return;
				}
				World.configure(stepY, constants[2], constants[2]);
				Audio.getMixer().useSkill(stepY, constants[2]);
				Cursor.advance();
				return;
			}
			if (isLess(actor.knockbackX, actor.experience / constants[16]) && isPositive(actor.knockbackX)) {
				actor.containsLayer(constants[12]);
			}
			if (isLess(actor.delay3, actor.delayLimit / constants[16]) && isPositive(actor.knockbackX)) {
				actor.containsLayer(constants[13]);
			}
			if (isPositive(World.actors.size())) {
				Actor playerTarget = (Actor) World.actors.elementAt(constants[2]);
				if (isNotNull(playerTarget)) {
					Sprite2 disp = BotTask.display;
					if (!isLessOrEqual(MathUtils.abs(actor.posX - playerTarget.posX), disp.baseWidth) || isGreater(MathUtils.abs(actor.posY - playerTarget.posY), disp.baseHeight)) {
						int walkX;
						// The walk x is clamped to 50 short of Cursor.maxX when the target is at
						// or beyond it.
						if (isLess(playerTarget.posX, Cursor.maxX)) {
							walkX = playerTarget.posX;
						} else {
							walkX = Cursor.maxX - constants[38];
						}
						Actor.walkTo(walkX, playerTarget.posY);
					}
					BotTask.pending.removeAllElements();
					BotTask.selection.removeAllElements();
					BotTask.selection.addElement(playerTarget);
					Audio.getMixer().sendSelection(BotTask.pending, BotTask.selection, constants[1]);
					// This runs only once the display's duration has elapsed since startTime,
					// which is then reset.
					if (isNonNegative(compareLong(System.currentTimeMillis() - disp.startTime, disp.duration))) {
						disp.startTime = System.currentTimeMillis();
						disp.blink = constants[1] != 0;
						actor.moveCamera(World.coords[disp.info.index], constants[2]);
					}
				}
			}
			break;
		case 14:
			Post bookTile;
			// In this case a book is used from a count of 15; case 16 uses 20.
			if (isGreaterOrEqual(actor.count, constants[20]) && isNotNull(bookTile = Actor.findTileById(AutoTask.itemIdsC[actor.palette.index]))) {
				World.showMessage("Học sách kĩ năng");
				Audio.getMixer().play(bookTile.kind);
				Delay.pause(1000L);
			}
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[39])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[39], constants[5], constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[1])) {
				// The search runs only in cursor mode 29 with selected at homeIndex. Otherwise
				// mode 29 is requested with selected.
				if (equalsInt(Cursor.mode, constants[39]) && equalsInt(selected, Cursor.homeIndex)) {
					int searchRange;
					if (isNegative(Ui.scale)) {
						searchRange = constants[5];
					} else {
						searchRange = Ui.scale * Ui.scale;
					}
					Sprite bestSprite = null;
					// With a negative Ui.scale, bestDist starts at -1 and conditionC is skipped,
					// so any qualifying sprite is accepted regardless of distance. Otherwise only
					// squared distances strictly below scale*scale count. Example: scale 10 needs
					// distSq < 100.
					int bestDist = searchRange;
					for (int p = constants[2]; isLess(p, World.sprites.size()); p++) {
						Sprite sprite = (Sprite) World.sprites.elementAt(p);
						int deltaX = Math.abs(sprite.originX - actor.posX);
						int deltaY = Math.abs(sprite.baseY - actor.posY);
						int distSq = deltaX * deltaX + deltaY * deltaY;
						// A sprite is skipped if it is already visible or its tier is not 212.
						// Every sprite is skipped while at most 2 tiles are visible and none has
						// id 212.
						boolean conditionA = !isZero(sprite.visible ? 1 : 0) || !equalsInt(sprite.layer.tier, constants[40]);
						boolean conditionB = isLessOrEqual(Actor.countVisibleTiles(), constants[16]) && !isNonZero(Actor.hasTile(constants[40]) ? 1 : 0);
						boolean conditionC = isNonNegative(bestDist) && !isLess(distSq, bestDist);
						if (conditionA || conditionB || conditionC) {
							continue;
						}
						bestDist = distSq;
						bestSprite = sprite;
					}
					if (isNull(bestSprite)) {
						// When nothing is found, selected moves on and wraps: 29 becomes 0.
						selected = (selected + constants[1]) % constants[41];
						return;
					}
					Actor.walkTo(bestSprite.xPos, bestSprite.yPos);
					Audio.getMixer().select(bestSprite.width);
					int retry = constants[2];
					// isConnected is checked at most 5 times, with no pause between checks.
					while (isLess(retry, constants[7]) && isZero(ConnectionChecker.isConnected() ? 1 : 0)) {
						retry++;
					}
					// Marking the sprite visible makes conditionA skip it on the next search.
					bestSprite.visible = constants[1] != 0;
					return;
				}
				sendAction(constants[39], selected, constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[16])) {
				if (equalsInt(Cursor.mode, constants[42])) {
					goToStep(constants[20], constants[1]);
					setPhase(constants[43]);
					return;
				}
				sendAction(constants[42], constants[5], constants[5], constants[5]);
				return;
			}
			break;
		case 15:
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[32])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[32], constants[5], constants[5], constants[5]);
				return;
			}
			if (notEquals(Cursor.mode, stepX)) {
				super.sendAction(stepX, constants[6], constants[5], constants[5]);
				return;
			}
			World.configure(stepY, constants[2], constants[2]);
			ConnectionChecker.close();
			BotTask.reset();
			break;
		case 16:
			Post scrollTile;
			if (isGreaterOrEqual(actor.count, constants[0]) && isNotNull(scrollTile = Actor.findTileById(itemIdsD[actor.palette.index]))) {
				World.showMessage("Học sách kĩ năng");
				Audio.getMixer().play(scrollTile.kind);
				Delay.pause(1000L);
			}
			if (isZero(actor.helper.kind)) {
				if (equalsInt(Cursor.mode, constants[32])) {
					setPhase(constants[5]);
					goToStep(constants[5], constants[1]);
					return;
				}
				sendAction(constants[32], constants[5], constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[1])) {
				if (equalsInt(Cursor.mode, constants[44])) {
					setPhase(constants[5]);
					goToStep(constants[14], constants[1]);
					return;
				}
				sendAction(constants[44], constants[5], constants[5], constants[5]);
				return;
			}
			if (equalsInt(actor.helper.kind, constants[16])) {
				if (equalsInt(Cursor.mode, constants[45])) {
					setPhase(constants[5]);
					goToStep(constants[46], constants[1]);
					return;
				}
				sendAction(constants[45], constants[5], constants[5], constants[5]);
				return;
			}
			break;
		}
	}
	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * initConstants must run first, because every table size and entry is read from constants.
	 * Each table has 7 slots, indexed 0..6 by index or palette.index.
	 */
	public static void cinitclone() {
		initConstants();
		int[] t = new int[constants[18]];
		t[constants[2]] = constants[2];
		t[constants[1]] = constants[1];
		t[constants[16]] = constants[1];
		t[constants[21]] = constants[47];
		t[constants[10]] = constants[47];
		t[constants[7]] = constants[9];
		t[constants[15]] = constants[9];
		// attackValues is {0,1,1,72,72,27,27}.
		attackValues = t;
		t = new int[constants[18]];
		t[constants[2]] = constants[2];
		t[constants[1]] = constants[3];
		t[constants[16]] = constants[3];
		t[constants[21]] = constants[11];
		t[constants[10]] = constants[11];
		t[constants[7]] = constants[48];
		t[constants[15]] = constants[48];
		// defenseValues is {0,9,9,10,10,11,11}.
		defenseValues = t;
		t = new int[constants[18]];
		t[constants[2]] = constants[2];
		t[constants[1]] = constants[2];
		t[constants[16]] = constants[1];
		t[constants[21]] = constants[2];
		t[constants[10]] = constants[1];
		t[constants[7]] = constants[2];
		t[constants[15]] = constants[1];
		// speedValues is {0,0,1,0,1,0,1}.
		speedValues = t;
		t = new int[constants[18]];
		t[constants[2]] = constants[2];
		t[constants[1]] = constants[23];
		t[constants[16]] = constants[24];
		t[constants[21]] = constants[25];
		t[constants[10]] = constants[26];
		t[constants[7]] = constants[27];
		t[constants[15]] = constants[28];
		// itemIdsA is {0,94,114,99,109,105,119}.
		itemIdsA = t;
		t = new int[constants[18]];
		t[constants[2]] = constants[5];
		t[constants[1]] = constants[42];
		t[constants[16]] = constants[49];
		t[constants[21]] = constants[50];
		t[constants[10]] = constants[51];
		t[constants[7]] = constants[52];
		t[constants[15]] = constants[53];
		// itemIdsB, C and D start at -1 in slot 0. B runs from 40 to 85 in steps of 9, and C and D
		// are offset from it by 1 and 2.
		itemIdsB = t;
		t = new int[constants[18]];
		t[constants[2]] = constants[5];
		t[constants[1]] = constants[54];
		t[constants[16]] = constants[38];
		t[constants[21]] = constants[55];
		t[constants[10]] = constants[56];
		t[constants[7]] = constants[57];
		t[constants[15]] = constants[58];
		itemIdsC = t;
		t = new int[constants[18]];
		t[constants[2]] = constants[5];
		t[constants[1]] = constants[59];
		t[constants[16]] = constants[60];
		t[constants[21]] = constants[61];
		t[constants[10]] = constants[62];
		t[constants[7]] = constants[63];
		t[constants[15]] = constants[64];
		itemIdsD = t;
	}
	public static void clears() {
	}
	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static boolean equalsInt(int a, int b) {
		return a == b;
	}

	static {
		Static.regClass(54);
		// This runs after regClass, so the tables are filled before any instance exists.
		cinitclone();
	}
}
