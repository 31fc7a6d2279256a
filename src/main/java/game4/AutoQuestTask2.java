/*
 * Runs an automated quest one step per call, using the actor's ammo value as the step number and
 * its scene id as the sub-step. Steps below 9 go to the parent's dispatchState, and steps 9 to 16
 * are handled here. The static tables are read in parallel, indexed by the taskIndex given to the
 * constructor or by the actor's status code. Because each call does at most one action and
 * returns, the caller must call dispatchState repeatedly for the quest to advance.
 */
package game4;

public class AutoQuestTask2 extends AutoQuestTask {

	static {
		// Runs once when the class loads, before any instance is built.
		Static.regClass(54);
	}

	/**
	 * Returns true once actor.count reaches 20. For example, a count of 19 gives false and 20
	 * gives true.
	 */
	public boolean isPhaseComplete(Actor actor) {
		return actor.count >= 20 ? true : false;
	}

	/**
	 * One index picks a column across the tables. Step 9 reads the first five by taskIndex, and
	 * steps 14 and 16 read npcIds and skillIds by actor.status.code. For example, column 3 gives
	 * stage 72, target 10, slot 0, item A 99 and item B 58, and index 0 holds only 0 or -1.
	 */
	private static int[] stageIds = {
			0, 1, 1, 72, 72, 27, 27
	};
	private static int[] targetIds = {
			0, 9, 9, 10, 10, 11, 11
	};
	private static int[] slotIds = {
		0, 0, 1, 0, 1, 0, 1
	};
	private static int[] itemIdA = {
			0, 94, 114, 99, 109, 105, 119
	};
	private static int[] itemIdB = {
			-1, 40, 49, 58, 67, 76, 85
	};
	private static int[] npcIds = {
			-1, 41, 50, 59, 68, 77, 86
	};
	private static int[] skillIds = {
			-1, 42, 51, 60, 69, 78, 87
	};
	/**
	 * The column used by step 9. A value of 0 makes that step show a message and reset Codec
	 * instead of acting.
	 */
	private int taskIndex;

	/**
	 * Calls the inherited reset before storing the column.
	 */
	public AutoQuestTask2(int index) {
		super.reset();
		this.taskIndex = index;
	}

	public String toString() {
		return "Auto Nhiệm Vụ 20";
	}

	public void dispatchState(Actor actor, byte targetPoint, byte targetPortal) {
		// Steps 0 to 8 belong to the parent, and the return keeps them out of the switch below.
		if (actor.ammo < 9) {
			// Xử lý task cũ
			super.dispatchState(actor, targetPoint, targetPortal);
			return;
		}

		// Most branches follow one pattern: if Config.currentState is not the wanted state, call
		// jumpTo and return. On a later call, once the state matches, waitFor and setNext queue
		// the next step, so moving on takes at least two calls.
		switch (actor.ammo) {
		case 9: {
			if (actor.status.code != 0) {
				if (Config.currentState == 28) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(28, -1, -1, -1);
				return;
			}

			if (taskIndex == 0) {
				World.showMessage("Hãy vào lớp!");
				Codec.reset();
				return;
			}

			// For example, taskIndex 5 requires state 27 before anything is collected.
			int stageId = stageIds[taskIndex];
			if (Config.currentState != stageId) {
				jumpTo(stageId, -2, -1, -1);
				return;
			}

			World.setPhase(5, 1, 0);
			// Collects every cell whose owner kind is 22 or 27.
			for (int i = 0; i < actor.cells.length; i++) {
				Post post = actor.cells[i];
				if (post != null && (post.owner.kind == 22 || post.owner.kind == 27)) {
					Controller.instance().collect(post.rating);
				}
			}

			Delay.sleep(1000);

			// Frees whatever sits in cells2 slot 1 before the new phase starts.
			Post equipped = actor.cells2[1];
			if (equipped != null) {
				Controller.instance().releaseSlot((short) equipped.owner.kind);
				Screen.flush();
			}

			// After the phase is set, the loop polls once a second until item A exists. It has no
			// timeout, so this call blocks until the item appears.
			World.setPhase(targetIds[taskIndex], 1, slotIds[taskIndex]);
			// Chờ đến khi có vật phẩm
			do {
				Delay.sleep(1000);
			} while (Actor.findEntity(itemIdA[taskIndex]) == null);

			// Item B is optional and is collected first when present. Item A is then looked up
			// again.
			Post itemB = Actor.findEntity(itemIdB[taskIndex]);
			if (itemB != null) {
				Controller.instance().collect(itemB.rating);
			}
			Post itemA = Actor.findEntity(itemIdA[taskIndex]);
			if (itemA != null) {
				Controller.instance().collect(itemA.rating);
			}

			Delay.sleep(1000);
			World.setPhase(4, 0, 0);
			// Sells each cell whose kind is below 10 or equals 16 or 17, or whose tier is 23,
			// passing the rating as both arguments.
			for (int i = 0; i < actor.cells.length; i++) {
				Post post = actor.cells[i];
				if (post != null && (post.owner.kind < 10 || post.owner.kind == 16
						|| post.owner.kind == 17 || post.owner.tier == 23)) {
					Controller.instance().sellItem(post.rating, post.rating);
				}
			}

			Controller.instance().finishTask();
			Screen.commit();
			return;
		}
		case 10:
			// Scenes 0, 1 and 2 map to states 28, 4 and 46 and to next steps 5, 6 and 7. Any other
			// scene does nothing.
			if (actor.scene.id == 0) {
				if (Config.currentState == 28) {
					waitFor(-1);
					setNext(5, 1);
					return;
				}
				jumpTo(28, -1, -1, -1);
				return;
			}
			if (actor.scene.id == 1) {
				if (Config.currentState == 4) {
					waitFor(-1);
					setNext(6, 1);
					return;
				}
				jumpTo(4, -1, -1, -1);
				return;
			}
			if (actor.scene.id == 2) {
				if (Config.currentState == 46) {
					waitFor(-1);
					setNext(7, 1);
					return;
				}
				jumpTo(46, -1, -1, -1);
				return;
			}
			break;
		case 11:
			if (actor.scene.id == 0) {
				if (Config.currentState == 28) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(28, -1, -1, -1);
				return;
			}
			if (actor.scene.id == 1) {
				// Sends one chat per non-null actor, carrying that actor's displayName.
				for (int i = 0; i < World.actors.size(); i++) {
					Actor another = (Actor) World.actors.elementAt(i);
					if (another != null) {
						Controller.instance().sendChat(another.displayName);
					}
				}

				// The previous target index is read before the snapshot so the scan below can skip
				// it.
				int lastTargetIndex = super.targetIndex;
				World world = World.snapshot();

				// The zone search runs only when actor 13 exists and its mode is not 15. Otherwise
				// targetIndex falls back to Config.defaultTarget.
				Actor partner = World.findActor(13);
				if (partner != null && partner.mode != 15) {
					int dx = Math.abs(partner.posX - Actor.getInstance().posX);
					int dy = Math.abs(partner.posY - Actor.getInstance().posY);
					// Moves only when the partner is more than 22 away on either axis.
					if (dx > 22 || dy > 22) {
						Actor.moveTo(partner.posX, partner.posY);
					}

					Controller.instance().refresh();
					Screen.redraw();

					int bestTownIndex = -1;
					// Wraps an out-of-range index: a negative value becomes the last zone and a
					// value too large becomes 0.
					if (lastTargetIndex < 0) {
						lastTargetIndex = world.zonePlayers.length - 1;
					} else if (lastTargetIndex >= world.zonePlayers.length) {
						lastTargetIndex = 0;
					}

					// Chọn khu vực có giá trị lớn nhất nhưng nhỏ hơn 20, bắt đầu sau mục tiêu cũ
					int bestTownDistance = 0;
					// Walks the zones in a circle starting after the last target and stops on
					// reaching it, so the last target is never picked again. It keeps the largest
					// count below 20, and zones with 0 never win. For example, with counts {5, 19,
					// 20, 12} and last 1, it visits 2 (20 is rejected), 3 (12 becomes best), then
					// 0 (5 is smaller), and picks 3. If nothing qualifies, -1 is stored and sent.
					int pos = (lastTargetIndex + 1) % world.zonePlayers.length;
					while (pos != lastTargetIndex) {
						if (world.zonePlayers[pos] < 20 && world.zonePlayers[pos] > bestTownDistance) {
							bestTownIndex = pos;
							bestTownDistance = world.zonePlayers[pos];
						}
						pos = (pos + 1) % world.zonePlayers.length;
					}

					super.targetIndex = bestTownIndex;
					Controller.instance().selectIndex(bestTownIndex, -1);
					Config.advance();
					Delay.sleep(100);
					return;
				}

				super.targetIndex = Config.defaultTarget;
				return;
			}
			break;
		case 12: {
			// Scene 0 only moves to state 3 and queues the next call.
			if (actor.scene.id == 0) {
				if (Config.currentState == 3) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(3, -1, -1, -1);
				return;
			}

			// equipped records that the target came from a cells2 slot rather than from a search,
			// which decides whether it must be released first.
			boolean equipped = false;
			int itemId = -1;
			Post target = null;
			if (actor.scene.id == 1) {
				equipped = true;
				// Indexed by status.code. Entries 1 to 6 match itemIdA, and entry 0 is 194.
				int[] itemIds = new int[7];
				itemIds[0] = 194;
				itemIds[1] = 94;
				itemIds[2] = 114;
				itemIds[3] = 99;
				itemIds[4] = 109;
				itemIds[5] = 105;
				itemIds[6] = 119;
				itemId = itemIds[actor.status.code];
				if ((target = actor.cells2[1]) == null) {
					equipped = false;
					target = Actor.findEntity(itemId);
				}
			} else if (actor.scene.id == 2) {
				equipped = true;
				itemId = 174;
				// Scene 2 uses slot 9 with item 174. Scene 3 uses slot 8 with item 124 when baseY
				// is 1, otherwise 125.
				if ((target = actor.cells2[9]) == null) {
					equipped = false;
					target = Actor.findEntity(174);
				}
			} else if (actor.scene.id == 3) {
				equipped = true;
				if (actor.baseY == 1) {
					itemId = 124;
				} else {
					itemId = 125;
				}
				if ((target = actor.cells2[8]) == null) {
					equipped = false;
					target = Actor.findEntity(itemId);
				}
			}

			// With no target, the code goes to state 4 and waits for the item id. For scenes other
			// than 1 to 3, that id stays -1.
			if (target == null) {
				if (Config.currentState == 4) {
					waitFor(itemId);
					setNext(-1, 1);
					return;
				}
				jumpTo(4, -1, -1, -1);
				return;
			}

			int count = 0;
			int max = 0;
			// The first of isHidden, isFinished and isFirst that holds picks the cost and limit
			// tables. If none holds, count and max stay 0.
			if (target.isHidden()) {
				count = World.costA[target.level] / 2;
				max = World.limitA[target.level];
			} else if (target.isFinished()) {
				count = World.costB[target.level] / 2;
				max = World.limitB[target.level];
			} else if (target.isFirst()) {
				count = World.costC[target.level] / 2;
				max = World.limitC[target.level];
			}

			// count is half the table cost, so shifting it back drops any odd unit. For example, a
			// cost of 7 gives count 3, which is compared as 6. The limit is doubled too, so a
			// limit of 100 needs an xOffset of at least 200.
			if (count << 1 <= Actor.totalCost() && max << 1 <= actor.xOffset) {
				if (Config.currentState != 22) {
					jumpTo(22, -2, -1, -1);
					return;
				}

				if (equipped) {
					Controller.instance().releaseIndex((int) target.owner.kind);
					Screen.flush();
				}
				int originalLevel = target.level;
				World.setPhase(6, 0, 0);
				Screen.flush();

				World.selected = target;
				// Makes up to two rounds, stopping once the level changes. Each round moves cells
				// of kind 26 and tier 3 or lower into a new 18-slot array and nulls them in
				// actor.cells, until the summed costA reaches count. For example, with count 5 and
				// costs of 2, three cells are taken (2, 4, 6).
				for (int i = 0; i < 2 && target.level == originalLevel; i++) {
					World.pendingSlots = new Post[18];
					int pendingIndex = 0;
					int cost = 0;
					for (int j = 0; j < actor.cells.length && cost < count; j++) {
						Post cellPost = actor.cells[j];
						if (cellPost != null && cellPost.owner.kind == 26
								&& cellPost.owner.tier <= 3) {
							actor.cells[j] = null;
							World.pendingSlots[pendingIndex++] = cellPost;
							cost += World.costA[cellPost.owner.tier];
						}
					}

					// Submits every 3 seconds until the first pending slot is null. When no cell
					// qualified, slot 0 is already null, so exactly one submit is made.
					do {
						Delay.sleep(3000);

						Controller.instance().submitSlots(target,
								World.pendingSlots);
						Screen.flush();
					} while (World.pendingSlots[0] != null);
				}
				World.selected = null;
				Controller.instance().collect(target.rating);

				// A raised level clears the screen and returns. Otherwise the break leaves the
				// switch with no further action.
				if (target.level > originalLevel) {
					Screen.clearAll();
					return;
				}
				break;
			}

			// Not enough resources, so the code waits in state 46.
			if (Config.currentState == 46) {
				waitFor(1);
				setNext(-1, 1);
				return;
			}
			jumpTo(46, -1, -1, -1);
			return;
		}
		case 13: {
			// Mirrors step 12 for the item in cells2 slot 1 below level 2. It reads only the C
			// tables, always releases the item, and submits through submitSlotsSorted.
			Post post = actor.cells2[1];
			if (post != null && post.level < 2) {
				int count = World.costC[post.level] / 2;
				int max = World.limitC[post.level];

				if (count << 1 <= Actor.totalCost() && max << 1 <= actor.xOffset) {
					if (Config.currentState != 22) {
						jumpTo(22, -2, -1, -1);
						return;
					}

					Controller.instance().releaseIndex((int) post.owner.kind);
					Screen.flush();

					int originalLevel = post.level;
					World.setPhase(6, 0, 0);
					Screen.flush();

					World.selected = post;
					for (int i = 0; i < 2 && post.level == originalLevel; i++) {
						World.pendingSlots = new Post[18];
						int pendingIndex = 0;
						int cost = 0;
						for (int j = 0; j < actor.cells.length && cost < count; j++) {
							Post cellPost = actor.cells[j];
							if (cellPost != null && cellPost.owner.kind == 26
									&& cellPost.owner.tier <= 3) {
								actor.cells[j] = null;
								World.pendingSlots[pendingIndex++] = cellPost;
								cost += World.costA[cellPost.owner.tier];
							}
						}

						do {
							Delay.sleep(3000);

							Controller.instance().submitSlotsSorted(post,
									World.pendingSlots, false);

							Screen.flush();
						} while (World.pendingSlots[0] != null);
					}
					World.selected = null;
					Controller.instance().collect(post.rating);
					return;
				}

				if (Config.currentState == 4) {
					waitFor(1);
					setNext(-1, 1);
					return;
				}
				jumpTo(4, -1, -1, -1);
				return;
			}

			if (actor.scene.id == 0) {
				if (Config.currentState == 4) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(4, -1, -1, -1);
				return;
			}

			// Scene 1 needs map 56, scene 2 needs map 0, and any other scene needs map 73.
			int mapId;
			if (actor.scene.id == 1) {
				mapId = 56;
			} else if (actor.scene.id == 2) {
				mapId = 0;
			} else {
				mapId = 73;
			}

			if (Config.currentState != mapId) {
				if (Config.currentState != targetPoint) {
					super.jumpTo(targetPoint, -2, -1, -1);
					return;
				}
				// Mua thêm cho đủ 10 nếu đủ tiền
				if (World.potionCount < 10 && actor.xOffset >= 300 * (10 - World.potionCount)) {
					World.setPhase(3, 0, 0);
					Controller.instance().buyItem(7, 1, 10 - World.potionCount);
					Screen.sync();
					return;
				}
				World.setPhase(targetPortal, 0, 0);
				Controller.instance().usePortal(targetPortal, 0);
				Config.advance();
				return;
			}

			// Uses items only below half of the maximum and only while hp is above 0.
			if (actor.hp < actor.maxHp / 2 && actor.hp > 0) {
				actor.useItem(16);
			}
			if (actor.mp < actor.maxMp / 2 && actor.hp > 0) {
				actor.useItem(17);
			}

			Actor another;
			// Targets only the first actor in the list.
			if (World.actors.size() > 0 && (another = (Actor) World.actors.elementAt(0)) != null) {
				SkillSlot skill = AutoTask2.skill;
				if (MathUtil.abs(actor.posX - another.posX) > skill.rangeX
						|| MathUtil.abs(actor.posY - another.posY) > skill.rangeY) {
					int x;
					// An x beyond the map width is replaced by the width minus 50.
					if (another.posX < Config.mapWidth) {
						x = another.posX;
					} else {
						x = Config.mapWidth - 50;
					}
					Actor.moveTo(x, another.posY);
				}

				// The target lists are static on AutoTask2, so they are emptied before being
				// filled for this attack.
				AutoTask2.monsterTargets.removeAllElements();
				AutoTask2.playerTargets.removeAllElements();
				AutoTask2.playerTargets.addElement(another);
				Controller.instance().attack(AutoTask2.monsterTargets, AutoTask2.playerTargets, 1);

				// Dùng kĩ năng khi hết thời gian hồi
				if (System.currentTimeMillis() - skill.lastUseTime >= skill.cooldown) {
					// The timestamp is set before casting so the next call sees the cooldown.
					skill.lastUseTime = System.currentTimeMillis();
					skill.used = true;
					actor.useSkill(World.skills[skill.template.id], 0);
					return;
				}
				return;
			}
			break;
		}
		case 14: {
			Post book;
			// Learns a book only at count 15 or more, and only if the book for the status code is
			// found.
			if (actor.count >= 15 && (book = Actor.findEntity(npcIds[actor.status.code])) != null) {
				World.showMessage("Học sách kĩ năng");
				Controller.instance().collect(book.rating);
				Delay.sleep(1000);
			}

			if (actor.scene.id == 0) {
				if (Config.currentState == 29) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(29, -1, -1, -1);
				return;
			}

			if (actor.scene.id == 1) {
				// The search runs only while targetIndex equals the default. Otherwise the code
				// jumps to state 29 again with the current index.
				if (Config.currentState == 29 && super.targetIndex == Config.defaultTarget) {
					int max;
					// max holds the squared range, and a negative range means no limit. After the
					// first match, max shrinks to the best squared distance found so far.
					if (Codec.range < 0) {
						max = -1;
					} else {
						max = Codec.range * Codec.range;
					}

					// Chọn mục tiêu gần nhất
					Sprite bestBullet = null;
					for (int i = 0; i < World.projectiles.size(); i++) {
						Sprite bullet = (Sprite) World.projectiles.elementAt(i);
						int deltaX = Math.abs(bullet.originX - actor.posX);
						int deltaY = Math.abs(bullet.originY - actor.posY);
						int distance2 = deltaX * deltaX + deltaY * deltaY;

						// A candidate must be inactive and aim at target 212, with more than 2
						// active or cell 212 present.
						if (!bullet.active && bullet.target.id == 212
								&& (Actor.countActive() > 2 || Actor.containsCell(212))
								&& (max < 0 || distance2 < max)) {
							max = distance2;
							bestBullet = bullet;
						}
					}

					// When nothing is found, the index moves on modulo 30, so 29 wraps to 0.
					if (bestBullet == null) {
						super.targetIndex = (super.targetIndex + 1) % 30;
						return;
					}

					Actor.moveTo(bestBullet.posX, bestBullet.posY);

					Controller.instance().castSkill(bestBullet.type);

					for (int i = 0; i < 5 && !Screen.isReady(); i++) {
					}

					// Marking the sprite active drops it from later searches through the !active
					// filter.
					bestBullet.active = true;
					return;
				}
				jumpTo(29, super.targetIndex, -1, -1);
				return;
			}

			if (actor.scene.id == 2) {
				if (Config.currentState == 40) {
					// Unlike the other branches, setNext runs before waitFor.
					setNext(15, 1);
					waitFor(213);
					return;
				}
				jumpTo(40, -1, -1, -1);
				return;
			}
			break;
		}
		case 15:
			if (actor.scene.id == 0) {
				if (Config.currentState == 8) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(8, -1, -1, -1);
				return;
			}

			// Once the actor is at targetPoint, the phase is set, the screen is cleared and
			// AutoTask2 is stopped.
			if (Config.currentState != targetPoint) {
				super.jumpTo(targetPoint, -2, -1, -1);
				return;
			}
			World.setPhase(targetPortal, 0, 0);
			Screen.clearAll();

			AutoTask2.stop();
			return;
		case 16: {
			Post book;
			// Same as step 14, but it needs count 20 and reads skillIds.
			if (actor.count >= 20 && (book = Actor.findEntity(skillIds[actor.status.code])) != null) {
				World.showMessage("Học sách kĩ năng");
				Controller.instance().collect(book.rating);
				Delay.sleep(1000);
			}

			if (actor.scene.id == 0) {
				if (Config.currentState == 8) {
					waitFor(-1);
					setNext(-1, 1);
					return;
				}
				jumpTo(8, -1, -1, -1);
				return;
			}
			if (actor.scene.id == 1) {
				if (Config.currentState == 63) {
					waitFor(-1);
					setNext(23, 1);
					return;
				}
				jumpTo(63, -1, -1, -1);
				return;
			}
			if (actor.scene.id == 2) {
				if (Config.currentState == 47) {
					waitFor(-1);
					setNext(24, 1);
					return;
				}
				jumpTo(47, -1, -1, -1);
			}
			break;
		}
		default:
			break;
		}
	}

	public static void clears() {
	}
}
