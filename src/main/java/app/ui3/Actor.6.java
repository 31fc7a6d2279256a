package app.ui3;

/**
 * A map unit or building. Also keeps the selection that cycles through the
 * objects inside the current view.
 */
public class Actor extends ComponentList {
	public Actor target;
	public short[] tileIds;
	public ElementList items;
	public int subState;
	public CollectionEntry[] collection;
	public byte displayFlags;
	public int animFrame2;
	public static SharedData sharedData;
	public MissionReward owner;
	public int state;
	public EffectTemplate[] templates;
	public boolean active;
	private static int[] constants;
	public boolean markForRemoval;
	public boolean attacking;
	public byte score;
	private short[] offsets2;
	public int timestamp;
	public short gold;
	public long posX2;
	public Post[] boxItems;
	public NamedItems animator;
	public short potValue;
	private static Actor instance;
	public SpriteTile camera;
	public Sprite helmetItem;
	public int alpha;
	public boolean arrived;
	public Post[] cells;
	private int[][] frameTable;
	public byte ammoType;
	public short strength;
	public Navigator ai;
	public EffectTemplate focus;
	public int speed;
	public int posX;
	public static boolean debugDraw;
	public int posY;
	public static boolean changed;

	/**
	 * Counts the null slots in the singleton's boxItems. A null array is not an error; the count
	 * keeps its starting value.
	 */
	public static int countMatches() {
		Post[] cells = getInstance().boxItems;
		int count = constants[0];
		if (isNonNull(cells)) {
			for (int i = constants[0]; isBelow(i, cells.length); i++) {
				if (isNull(cells[i])) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * True on the first key entry whose keyId equals cell.alpha. An empty keyEntries list falls
	 * through to the constants[0] result.
	 */
	private static boolean matchesKey(Actor cell) {
		for (int i = constants[0]; isBelow(i, EffectRegistry.keyEntries
				.size()); i++) {
			KeyEntry c = (KeyEntry) EffectRegistry.keyEntries
					.elementAt(i);
			if (isEqual(cell.alpha,
					c.keyId))
				return constants[3] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Recompute the list of objects inside the current view rectangle and
	 * move the selection to the entry after the current one.
	 */
	public final void refreshSelection() {
		// A target that is attacking is dropped before the scan, so it can never be the one the
		// selection moves on from.
		if (isNonNull(target) && isNonZero(target.attacking ? 1 : 0)) {
			target = null;
		}
		// The list is rebuilt only while the singleton has neither an owner nor an ai. Otherwise
		// items and the selection stay as they were.
		if (isNull(getInstance().owner) && isNull(getInstance().ai)) {
			items.removeAllElements();
			// index just past the current selection, so the next entry gets picked
			int bestIndex = constants[0];
			// Left, right and top are inset by the constants[17] margin but bottom is not. All
			// bounds are inclusive, so an object exactly on an edge counts as in view.
			int left = EffectRegistry.viewX + constants[17];
			int right = EffectRegistry.viewX + GameState.width
					- constants[17];
			int top = EffectRegistry.viewY + constants[17];
			int bottom = EffectRegistry.viewY + EffectRegistry.viewHeight;

			// Outside mode constants[5] and state constants[309], the cycle order is sprites,
			// templates, tiles, actors. The else branch puts actors first. Reordering the passes
			// changes which object the next refresh picks.
			if (isNotEqual(GameState2.mode, constants[5])
					&& isNotEqual(GameState2.state, constants[309])) {
				// Pass 1: sprites in view.
				for (int i = constants[0]; isBelow(i, EffectRegistry.sprites.size()); i++) {
					Sprite s = (Sprite) EffectRegistry.sprites.elementAt(i);
					if (isAtMost(left, s.startX) && isAtMost(s.startX, right)
							&& isAtMost(top, s.originY) && isAtMost(s.originY, bottom)) {
						items.addElement(s);
						// bestIndex becomes the index just after the current selection. Example:
						// the selection added as the third entry gives bestIndex 3, so entry 3
						// (the fourth) is picked next. If several remembered objects are in view,
						// the one found in the later pass decides.
						if (isNonNull(helmetItem) && isNonZero(s.equals(helmetItem) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// Pass 2: templates that are valid for the current race.
				for (int i = constants[0]; isBelow(i, EffectRegistry.templates.size()); i++) {
					EffectTemplate t = (EffectTemplate) EffectRegistry.templates
							.elementAt(i);
					// Each actionId/ammoType pair drops a template with that action while the
					// singleton has the paired ammoType. A template is also dropped when
					// animFrame3 is zero or equals constants[3]. An action constants[316] template
					// with animFrame3 constants[20] is kept only while isActive() holds.
					if ((!isEqual(t.actionId, constants[229])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[311])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[78])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[310])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[79])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[312])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[313])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[314])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[315])
							|| isNotEqual(getInstance().ammoType, constants[18]))
							&& (!isEqual(t.actionId, constants[316]) || !isEqual(t.animFrame3, constants[20])
							|| isNonZero(t.isActive() ? 1 : 0)) && isNotEqual(t.animFrame3, constants[3])
							&& isNonZero(t.animFrame3) && isAtMost(left, t.posX) && isAtMost(t.posX, right)
							&& isAtMost(top, t.offsetY) && isAtMost(t.offsetY, bottom)) {
						items.addElement(t);
						if (isNonNull(focus) && isNonZero(t.equals(focus) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// Pass 3: tiles in view.
				for (int i = constants[0]; isBelow(i, EffectRegistry.spriteTiles.size()); i++) {
					Actor st = (SpriteTile) EffectRegistry.spriteTiles
							.elementAt(i);
					if (isNotEqual(st.state, constants[57]) && isAtMost(left, st.posX)
							&& isAtMost(st.posX, right) && isAtMost(top, st.posY) && isAtMost(st.posY, bottom)) {
						items.addElement(st);
						if (isNonNull(camera) && isNonZero(st.equals(camera) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// Pass 4: actors in view.
				for (int i = constants[0]; isBelow(i, EffectRegistry.actors.size()); i++) {
					Actor a = (Actor) EffectRegistry.actors.elementAt(i);
					if (isFalse(a.attacking ? 1 : 0) && isNotEqual(a.state, constants[57])
							&& isFalse(a.arrived ? 1 : 0) && isAtMost(left, a.posX) && isAtMost(a.posX, right)
							&& isAtMost(top, a.posY) && isAtMost(a.posY, bottom)) {
						items.addElement(a);
						if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0))
							bestIndex = items.size();
					}
				}
				// With nothing in view, focus, target and helmetItem are cleared, but camera is
				// left as it was.
				if (!isPositive(items.size())) {
					// nothing in view: clear everything
					focus = null;
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants[0] != 0;
					return;
				}
				// The selection was the last entry, or was not in view and left bestIndex at its
				// start, so the cycle restarts at the first entry.
				if (isAtLeast(bestIndex, items.size()))
					// wrap around to the first entry
					bestIndex = constants[0];
				if (isNonZero(items.elementAt(bestIndex) instanceof EffectTemplate ? 1 : 0)) {
					focus = (EffectTemplate) items.elementAt(bestIndex);
					// detachTarget runs while target still holds the previous object; it is
					// reassigned or cleared only afterwards.
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants[3] != 0;
					return;
				}
				// This check has to stay ahead of the Actor check. A SpriteTile is an Actor, as
				// the assignment in pass 3 shows, so it would otherwise be treated as a target
				// instead of a camera.
				if (isNonZero(items.elementAt(bestIndex) instanceof SpriteTile ? 1 : 0)) {
					focus = null;
					detachTarget();
					camera = (SpriteTile) items.elementAt(bestIndex);
					target = null;
					helmetItem = null;
					changed = constants[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof Actor ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = (Actor) items.elementAt(bestIndex);
					helmetItem = null;
					changed = constants[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof Sprite ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = null;
					helmetItem = (Sprite) items.elementAt(bestIndex);
					changed = constants[3] != 0;
					return;
				}
			} else {
				// In states constants[78] and constants[318], every visible actor that is not
				// attacking, not arrived and not in state constants[57] is listed without ammoType
				// checks.
				if (isNotEqual(GameState2.state, constants[78])
						&& isNotEqual(GameState2.state, constants[318])) {
					for (int i = constants[0]; isBelow(i, EffectRegistry.actors.size()); i++) {
						Actor a = (Actor) EffectRegistry.actors.elementAt(i);
						if (isFalse(a.attacking ? 1 : 0)
								&& isNotEqual(a.state, constants[57]) && isFalse(a.arrived ? 1 : 0)
								&& isAtMost(left, a.posX) && isAtMost(a.posX, right) && isAtMost(top, a.posY)
								&& isAtMost(a.posY, bottom)) {
							// Outside state constants[309], only actors whose ammoType differs
							// from the singleton's are listed, and only when they are not in state
							// constants[47] or constants[7].
							if (isNotEqual(GameState2.state, constants[309])) {
								if (isNotEqual(a.ammoType, getInstance().ammoType) && isNotEqual(a.state, constants[47])
										&& isNotEqual(a.state, constants[7])) {
									items.addElement(a);
									if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
										bestIndex = items.size();
									}
								}
							} else if (isFalse(instance.ammoType)) {
								items.addElement(a);
								if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
									bestIndex = items.size();
								}
							} else if (isEqual(instance.animator.index, constants[18])) {
								if (isEqual(instance.ammoType, a.ammoType)) {
									// Actors sharing the singleton's ammoType are listed only in
									// state constants[47] or constants[7], the reverse of the rule
									// for the others.
									if (!isNotEqual(a.state, constants[47]) || isEqual(a.state, constants[7])) {
										items.addElement(a);
										if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
											bestIndex = items.size();
										}
									}
								} else if ((!isEqual(instance.ammoType, constants[1]) || !isNotEqual(a.ammoType, constants[7])
										|| !isNotEqual(a.ammoType, constants[18]) || isEqual(a.ammoType, constants[19]))
										&& (!isEqual(instance.ammoType, constants[7]) || !isNotEqual(a.ammoType, constants[1])
										|| !isNotEqual(a.ammoType, constants[18]) || isEqual(a.ammoType, constants[19]))
										&& (!isEqual(instance.ammoType, constants[18]) || !isNotEqual(a.ammoType, constants[1])
										|| !isNotEqual(a.ammoType, constants[7]) || isEqual(a.ammoType, constants[19]))
										&& (!isEqual(instance.ammoType, constants[19]) || !isNotEqual(a.ammoType, constants[1])
										|| !isNotEqual(a.ammoType, constants[7]) || isEqual(a.ammoType, constants[18]))
										&& isNotEqual(a.state, constants[47]) && isNotEqual(a.state, constants[7])) {
									items.addElement(a);
									if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
										bestIndex = items.size();
									}
								}
							} else if ((!isEqual(instance.ammoType, constants[1]) || !isNotEqual(a.ammoType, constants[7])
									|| !isNotEqual(a.ammoType, constants[18]) || isEqual(a.ammoType, constants[19]))
									&& (!isEqual(instance.ammoType, constants[7]) || !isNotEqual(a.ammoType, constants[1])
									|| !isNotEqual(a.ammoType, constants[18]) || isEqual(a.ammoType, constants[19]))
									&& (!isEqual(instance.ammoType, constants[18]) || !isNotEqual(a.ammoType, constants[1])
									|| !isNotEqual(a.ammoType, constants[7]) || isEqual(a.ammoType, constants[19]))
									&& (!isEqual(instance.ammoType, constants[19]) || !isNotEqual(a.ammoType, constants[1])
									|| !isNotEqual(a.ammoType, constants[7]) || isEqual(a.ammoType, constants[18]))
									&& isNotEqual(a.state, constants[47]) && isNotEqual(a.state, constants[7])) {
								items.addElement(a);
								if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0)) {
									bestIndex = items.size();
								}
							}
						}
					}
				} else {
					for (int i = constants[0]; isBelow(i, EffectRegistry.actors.size()); i++) {
						Actor a = (Actor) EffectRegistry.actors.elementAt(i);
						if (isFalse(a.attacking ? 1 : 0)
								&& isNotEqual(a.state, constants[57]) && isFalse(a.arrived ? 1 : 0)
								&& isAtMost(left, a.posX) && isAtMost(a.posX, right) && isAtMost(top, a.posY)
								&& isAtMost(a.posY, bottom)) {
							items.addElement(a);
							if (isNonNull(target) && isNonZero(a.equals(target) ? 1 : 0))
								bestIndex = items.size();
						}
					}
				}

				// ---- sprites ----
				for (int i = constants[0]; isBelow(i, EffectRegistry.sprites.size()); i++) {
					Sprite s = (Sprite) EffectRegistry.sprites.elementAt(i);
					if (isAtMost(left, s.startX) && isAtMost(s.startX, right)
							&& isAtMost(top, s.originY) && isAtMost(s.originY, bottom)) {
						items.addElement(s);
						if (isNonNull(helmetItem) && isNonZero(s.equals(helmetItem) ? 1 : 0))
							bestIndex = items.size();
					}
				}

				// ---- templates valid for the current race ----
				for (int i = constants[0]; isBelow(i, EffectRegistry.templates.size()); i++) {
					EffectTemplate t = (EffectTemplate) EffectRegistry.templates
							.elementAt(i);
					if ((!isEqual(t.actionId, constants[229])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[78])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[310])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[311])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[79])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[312])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[313])
							|| isNotEqual(getInstance().ammoType, constants[1]))
							&& (!isEqual(t.actionId, constants[314])
							|| isNotEqual(getInstance().ammoType, constants[7]))
							&& (!isEqual(t.actionId, constants[315])
							|| isNotEqual(getInstance().ammoType, constants[18]))
							&& (!isEqual(t.actionId, constants[316]) || !isEqual(t.animFrame3, constants[20])
							|| isNonZero(t.isActive() ? 1 : 0)) && isNotEqual(t.animFrame3, constants[3])
							&& isNonZero(t.animFrame3) && isAtMost(left, t.posX) && isAtMost(t.posX, right)
							&& isAtMost(top, t.offsetY) && isAtMost(t.offsetY, bottom)) {
						items.addElement(t);
						if (isNonNull(focus) && isNonZero(t.equals(focus) ? 1 : 0))
							bestIndex = items.size();
					}
				}

				// ---- tiles ----
				for (int i = constants[0]; isBelow(i, EffectRegistry.spriteTiles.size()); i++) {
					Actor st = (SpriteTile) EffectRegistry.spriteTiles
							.elementAt(i);
					if (isNotEqual(st.state, constants[57]) && isAtMost(left, st.posX)
							&& isAtMost(st.posX, right) && isAtMost(top, st.posY) && isAtMost(st.posY, bottom)) {
						items.addElement(st);
						if (isNonNull(camera) && isNonZero(st.equals(camera) ? 1 : 0))
							bestIndex = items.size();
					}
				}

				if (isNonPositive(items.size())) {
					// nothing in view: clear everything
					focus = null;
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants[0] != 0;
					return;
				}
				if (isAtLeast(bestIndex, items.size()))
					bestIndex = constants[0];
				if (isNonZero(items.elementAt(bestIndex) instanceof Actor ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = (Actor) items.elementAt(bestIndex);
					helmetItem = null;
					changed = constants[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof SpriteTile ? 1 : 0)) {
					focus = null;
					detachTarget();
					camera = (SpriteTile) items.elementAt(bestIndex);
					target = null;
					helmetItem = null;
					changed = constants[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof EffectTemplate ? 1 : 0)) {
					focus = (EffectTemplate) items.elementAt(bestIndex);
					detachTarget();
					target = null;
					helmetItem = null;
					changed = constants[3] != 0;
					return;
				}
				if (isNonZero(items.elementAt(bestIndex) instanceof Sprite ? 1 : 0)) {
					focus = null;
					detachTarget();
					target = null;
					helmetItem = (Sprite) items.elementAt(bestIndex);
					changed = constants[3] != 0;
					return;
				}
			}
		}
	}

	/**
	 * Mode 0 (as isFalse sees it) keeps only focus. Mode constants[3] clears focus, target and
	 * helmetItem without calling detachTarget. Mode constants[4] keeps target and mode
	 * constants[5] keeps helmetItem. Any other value changes nothing.
	 */
	private void applyMode(int mNum) {
		if (isFalse(mNum)) {
			detachTarget();
			target = null;
			helmetItem = null;
		} else if (isEqual(mNum,
				constants[3])) {
			focus = null;
			target = null;
			helmetItem = null;
		} else if (isEqual(mNum,
				constants[4])) {
			focus = null;
			detachTarget();
			helmetItem = null;
		} else if (isEqual(mNum,
				constants[5])) {
			focus = null;
			detachTarget();
			target = null;
		}
	}

	public final void loadCache() {
		// Needs cells to hold at least constants[1] + 1 entries, with a non-null context on that
		// entry. The stored value must be an int[][] or the cast throws.
		frameTable = (int[][]) TileData.heightMaps.get(String.valueOf(cells[constants[1]].context.mapKey));
	}
}
