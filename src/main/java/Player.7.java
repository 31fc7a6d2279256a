/**
 * Holds a player's state and chooses which nearby object it targets. refreshSelection rebuilds the
 * animations vector from GameScreen's projectile, enemy, sprite and player lists, keeping objects
 * inside a window around the view. It then moves to the candidate after the one selected last time
 * and stores it in the field for its class: owner, mapRef, partner or collider. applyAction clears
 * those fields so that only one kind stays. Every index, bound and type code is read from the
 * static configTable, and the player filters also read the shared player from getInstance() and
 * the static current.
 */
public class Player extends EffectGroup2 {
    /**
     * Player-type target slot; refreshSelection clears it when the partner is active and sets it
     * when a Player is selected.
     */
    public Player partner;
    public short[] tileIds;
    /**
     * Candidate list for target cycling; refreshSelection empties and refills it on each call, so
     * its order decides which object comes next.
     */
    public SyncVector animations;
    public int count;
    public Box[] boxArray;
    public int facing;
    public byte level;
    public int anchorX;
    public static ShopListParser shopParser;
    public ItemPack appearance;
    public int state;
    public Enemy[] enemies;
    public boolean visible;
    /**
     * Shared lookup table for every start index, bound, state code, mode code and type code in
     * this class; all methods here index into it directly.
     */
    private static int[] configTable;
    public boolean dirty;
    public boolean active;
    public byte blinkCount;
    private short[] auxTileIds;
    public int maxMp;
    public short flagBits;
    public long fileOffset;
    public Message3[] cells;
    public ItemRecord frameState;
    public short decayRate;
    /**
     * Static player whose attackMode and frameState.level drive the player filter in
     * refreshSelection's second branch.
     */
    private static Player current;
    public AnimatedSprite mapRef;
    /**
     * Projectile-type target slot; refreshSelection and applyAction set or clear it together with
     * owner, partner and mapRef.
     */
    public Projectile collider;
    public int depth;
    public boolean alive;
    public Message3[] layers;
    /**
     * Grid that updateLookup fetches from MapLayout.heightGrids; it is replaced on each call.
     */
    private int[][] frameTable;
    public byte attackMode;
    public short iconId;
    public Backdrop backdrop;
    /**
     * Enemy-type target slot, set when the selected candidate is an Enemy.
     */
    public Enemy owner;
    public int animFrame;
    public int posX;
    public static boolean debugEnabled;
    public int posY;
    /**
     * Static flag that refreshSelection sets from configTable[0] when no candidate is found and
     * from configTable[3] when a target is chosen.
     */
    public static boolean antiAlias;

    // Counts the empty entries in the current player's cells.
    public static int countMatching() {
        Message3[] cells = getInstance().cells;
        // configTable[0] is both the starting count and the first index scanned. With a null cells
        // array the method returns that value unchanged; with four cells of which two are null it
        // returns that value plus two.
        int count = configTable[0];
        if (isNotNull33(cells)) {
            for (int i = configTable[0]; isLessThan(i, cells.length); i++) {
                if (isNull(cells[i])) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Scans GameScreen.npcs for an Npc at the same depth as the given player. It returns
     * configTable[3] != 0 at the first match and configTable[0] != 0 when none matches. Each
     * element is cast to Npc, so the list must hold only Npc objects or the cast throws.
     */
    private static boolean hasMatchingEntry(Player player) {
        for (int i = configTable[0]; isLessThan(i, GameScreen.npcs.size()); i++) {
            Npc npc = (Npc) GameScreen.npcs.elementAt(i);
            // Only depth is compared; the first match ends the scan, so duplicates do not change
            // the result.
            if (intsEqual2(player.depth, npc.depth)) {
                return configTable[3] != 0;
            }
        }
        return configTable[0] != 0;
    }

    // Gathers every on-screen target into the candidate list and moves the selection to the next one.
    public final void refreshSelection() {
        // An active partner is dropped before the candidate lists are built, so it cannot stay
        // selected.
        if (isNotNull33(partner) && isNonZero37(partner.active ? 1 : 0)) {
            partner = null;
        }
        // No selection is done while the current player has an appearance or a backdrop; in that
        // case the candidate list and all target fields keep their old values.
        if (!isNull(getInstance().appearance) || !isNull(getInstance().backdrop)) {
            return;
        }
        // The list is refilled on every call, so candidates that have left the view window drop
        // out.
        animations.removeAllElements();
        // Stays at configTable[0] unless a candidate equal to the previous target is found. Then
        // it becomes the list size just after that candidate was added, which is the position of
        // the next candidate.
        int selectedIndex = configTable[0];
        // The X window is the view, inset by configTable[17] on both sides. For example, viewX 100
        // and Display.width 240 give bounds 100+k to 340-k, where k is that entry. Y is inset only
        // at the top, and the bottom edge is viewY + viewHeight.
        int lowerBoundX = GameScreen.viewX + configTable[17];
        int upperBoundX = GameScreen.viewX + Display.width - configTable[17];
        int lowerBoundY = GameScreen.viewY + configTable[17];
        int upperBoundY = GameScreen.viewY + GameScreen.viewHeight;
        // Picks the list order and the player filter. This branch collects projectiles, enemies,
        // sprites and players with no attack-mode check on players. The else branch runs when
        // zoneType equals configTable[5] or mapId equals configTable[309].
        if (differs(Zone.zoneType, configTable[5]) && differs(Zone.mapId, configTable[309])) {
            // Projectiles are tested by originX and originY, not by posX and posY like the other
            // kinds.
            for (int i = configTable[0]; isLessThan(i, GameScreen.projectiles.size()); i++) {
                Projectile projectile = (Projectile) GameScreen.projectiles.elementAt(i);
                if (isAtMost(lowerBoundX, projectile.originX) && isAtMost(projectile.originX, upperBoundX) && isAtMost(lowerBoundY, projectile.originY) && isAtMost(projectile.originY, upperBoundY)) {
                    animations.addElement(projectile);
                    if (isNotNull33(collider) && isNonZero37(projectile.equals(collider) ? 1 : 0)) {
                        // Worked example: the candidates are A, B and C, and B was the previous
                        // target. B is added as the second element, so selectedIndex becomes 2,
                        // and C is chosen. Later matches do not overwrite it because only the
                        // previous target can match.
                        selectedIndex = animations.size();
                    }
                }
            }
            for (int i2 = configTable[0]; isLessThan(i2, GameScreen.enemies.size()); i2++) {
                Enemy randomEnemy = (Enemy) GameScreen.enemies.elementAt(i2);
                // Each typeIndex listed here is skipped when the current player's attackMode
                // equals the paired table entry. The type at configTable[316] is also skipped in
                // state configTable[20] unless isValid() returns true. The enemy's state must
                // differ from configTable[3] and pass isNonZero37, and its position must lie
                // inside the window.
                if ((!intsEqual2(randomEnemy.typeIndex, configTable[229]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[311]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[78]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[310]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[79]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[312]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[313]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[314]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[315]) || differs(getInstance().attackMode, configTable[18]))
                        && (!intsEqual2(randomEnemy.typeIndex, configTable[316]) || !intsEqual2(randomEnemy.state, configTable[20])
                        || isNonZero37(randomEnemy.isValid() ? 1 : 0)) && differs(randomEnemy.state, configTable[3])
                        && isNonZero37(randomEnemy.state) && isAtMost(lowerBoundX, randomEnemy.posX) && isAtMost(randomEnemy.posX, upperBoundX)
                        && isAtMost(lowerBoundY, randomEnemy.posY) && isAtMost(randomEnemy.posY, upperBoundY)) {
                    animations.addElement(randomEnemy);
                    if (isNotNull33(owner) && isNonZero37(randomEnemy.equals(owner) ? 1 : 0)) {
                        selectedIndex = animations.size();
                    }
                }
            }
            // Sprites are kept unless their state equals configTable[57] or they are outside the
            // window.
            for (int i3 = configTable[0]; isLessThan(i3, GameScreen.sprites.size()); i3++) {
                AnimatedSprite randomSprite = (AnimatedSprite) GameScreen.sprites.elementAt(i3);
                if (differs(randomSprite.state, configTable[57]) && isAtMost(lowerBoundX, randomSprite.posX) && isAtMost(randomSprite.posX, upperBoundX) && isAtMost(lowerBoundY, randomSprite.posY) && isAtMost(randomSprite.posY, upperBoundY)) {
                    animations.addElement(randomSprite);
                    if (isNotNull33(mapRef) && isNonZero37(randomSprite.equals(mapRef) ? 1 : 0)) {
                        selectedIndex = animations.size();
                    }
                }
            }
            // Other players qualify only when neither active nor alive is set, their state is not
            // configTable[57], and they are inside the window.
            for (int i4 = configTable[0]; isLessThan(i4, GameScreen.players.size()); i4++) {
                Player randomPlayer = (Player) GameScreen.players.elementAt(i4);
                if (isFalse(randomPlayer.active ? 1 : 0) && differs(randomPlayer.state, configTable[57]) && isFalse(randomPlayer.alive ? 1 : 0) && isAtMost(lowerBoundX, randomPlayer.posX) && isAtMost(randomPlayer.posX, upperBoundX) && isAtMost(lowerBoundY, randomPlayer.posY) && isAtMost(randomPlayer.posY, upperBoundY)) {
                    animations.addElement(randomPlayer);
                    if (isNotNull33(partner) && isNonZero37(randomPlayer.equals(partner) ? 1 : 0)) {
                        selectedIndex = animations.size();
                    }
                }
            }
            // With no candidates every target slot is cleared; releaseTarget is called instead of
            // nulling mapRef here.
            if (isNotPositive(animations.size())) {
                owner = null;
                releaseTarget();
                partner = null;
                collider = null;
                antiAlias = configTable[0] != 0;
                return;
            }
            // Wraps around: if the previous target was the last candidate, selectedIndex equals
            // the size. For example, it is 3 for a three-element list, so the selection restarts
            // at configTable[0].
            if (isAtLeast(selectedIndex, animations.size())) {
                selectedIndex = configTable[0];
            }
            // The class of the chosen candidate decides which slot is filled. The other slots
            // handled here are nulled, so only the new target's kind stays set.
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof Enemy ? 1 : 0)) {
                owner = (Enemy) animations.elementAt(selectedIndex);
                releaseTarget();
                partner = null;
                collider = null;
                antiAlias = configTable[3] != 0;
                return;
            }
            // releaseTarget runs before mapRef is assigned, so whatever it does to the old target
            // happens before the new sprite is stored.
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof AnimatedSprite ? 1 : 0)) {
                owner = null;
                releaseTarget();
                mapRef = (AnimatedSprite) animations.elementAt(selectedIndex);
                partner = null;
                collider = null;
                antiAlias = configTable[3] != 0;
                return;
            }
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof Player ? 1 : 0)) {
                owner = null;
                releaseTarget();
                partner = (Player) animations.elementAt(selectedIndex);
                collider = null;
                antiAlias = configTable[3] != 0;
                return;
            }
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof Projectile ? 1 : 0)) {
                owner = null;
                releaseTarget();
                partner = null;
                collider = (Projectile) animations.elementAt(selectedIndex);
                antiAlias = configTable[3] != 0;
                return;
            }
        } else {
            // On the maps at configTable[78] and configTable[318], players are listed without any
            // attack-mode filter (see the else below).
            if (differs(Zone.mapId, configTable[78]) && differs(Zone.mapId, configTable[318])) {
                for (int i5 = configTable[0]; isLessThan(i5, GameScreen.players.size()); i5++) {
                    Player randomPlayer2 = (Player) GameScreen.players.elementAt(i5);
                    if (isFalse(randomPlayer2.active ? 1 : 0) && differs(randomPlayer2.state, configTable[57]) && isFalse(randomPlayer2.alive ? 1 : 0) && isAtMost(lowerBoundX, randomPlayer2.posX) && isAtMost(randomPlayer2.posX, upperBoundX) && isAtMost(lowerBoundY, randomPlayer2.posY) && isAtMost(randomPlayer2.posY, upperBoundY)) {
                        // Outside map configTable[309], only players whose attackMode differs from
                        // the current player's are kept, excluding states configTable[47] and
                        // configTable[7].
                        if (differs(Zone.mapId, configTable[309])) {
                            if (differs(randomPlayer2.attackMode, getInstance().attackMode) && differs(randomPlayer2.state, configTable[47])
                                    && differs(randomPlayer2.state, configTable[7])) {
                                animations.addElement(randomPlayer2);
                                if (isNotNull33(partner) && isNonZero37(randomPlayer2.equals(partner) ? 1 : 0)) {
                                    selectedIndex = animations.size();
                                }
                            }
                        } else if (isFalse(current.attackMode)) {
                            animations.addElement(randomPlayer2);
                            if (isNotNull33(partner) && isNonZero37(randomPlayer2.equals(partner) ? 1 : 0)) {
                                selectedIndex = animations.size();
                            }
                        } else if (intsEqual2(current.frameState.level, configTable[18])) {
                            if (intsEqual2(current.attackMode, randomPlayer2.attackMode)) {
                                if (!differs(randomPlayer2.state, configTable[47]) || intsEqual2(randomPlayer2.state, configTable[7])) {
                                    animations.addElement(randomPlayer2);
                                    if (isNotNull33(partner) && isNonZero37(randomPlayer2.equals(partner) ? 1 : 0)) {
                                        selectedIndex = animations.size();
                                    }
                                }
                            } else if ((!intsEqual2(current.attackMode, configTable[1]) || !differs(randomPlayer2.attackMode, configTable[7])
                                    || !differs(randomPlayer2.attackMode, configTable[18]) || intsEqual2(randomPlayer2.attackMode, configTable[19]))
                                    && (!intsEqual2(current.attackMode, configTable[7]) || !differs(randomPlayer2.attackMode, configTable[1])
                                    || !differs(randomPlayer2.attackMode, configTable[18]) || intsEqual2(randomPlayer2.attackMode, configTable[19]))
                                    && (!intsEqual2(current.attackMode, configTable[18]) || !differs(randomPlayer2.attackMode, configTable[1])
                                    || !differs(randomPlayer2.attackMode, configTable[7]) || intsEqual2(randomPlayer2.attackMode, configTable[19]))
                                    && (!intsEqual2(current.attackMode, configTable[19]) || !differs(randomPlayer2.attackMode, configTable[1])
                                    || !differs(randomPlayer2.attackMode, configTable[7]) || intsEqual2(randomPlayer2.attackMode, configTable[18]))
                                    && differs(randomPlayer2.state, configTable[47]) && differs(randomPlayer2.state, configTable[7])) {
                                animations.addElement(randomPlayer2);
                                if (isNotNull33(partner) && isNonZero37(randomPlayer2.equals(partner) ? 1 : 0)) {
                                    selectedIndex = animations.size();
                                }
                            }
                        } else if ((!intsEqual2(current.attackMode, configTable[1]) || !differs(randomPlayer2.attackMode, configTable[7])
                                || !differs(randomPlayer2.attackMode, configTable[18]) || intsEqual2(randomPlayer2.attackMode, configTable[19]))
                                && (!intsEqual2(current.attackMode, configTable[7]) || !differs(randomPlayer2.attackMode, configTable[1])
                                || !differs(randomPlayer2.attackMode, configTable[18]) || intsEqual2(randomPlayer2.attackMode, configTable[19]))
                                && (!intsEqual2(current.attackMode, configTable[18]) || !differs(randomPlayer2.attackMode, configTable[1])
                                || !differs(randomPlayer2.attackMode, configTable[7]) || intsEqual2(randomPlayer2.attackMode, configTable[19]))
                                && (!intsEqual2(current.attackMode, configTable[19]) || !differs(randomPlayer2.attackMode, configTable[1])
                                || !differs(randomPlayer2.attackMode, configTable[7]) || intsEqual2(randomPlayer2.attackMode, configTable[18]))
                                && differs(randomPlayer2.state, configTable[47]) && differs(randomPlayer2.state, configTable[7])) {
                            // Reached when current.frameState.level is not configTable[18]. Only
                            // the pairwise mode table and the state exclusions apply, so same-mode
                            // players are never added here.
                            animations.addElement(randomPlayer2);
                            if (isNotNull33(partner) && isNonZero37(randomPlayer2.equals(partner) ? 1 : 0)) {
                                selectedIndex = animations.size();
                            }
                        }
                    }
                }
            } else {
                // Players on the maps at configTable[78] or configTable[318] need only the basic
                // visibility and state checks.
                for (int i6 = configTable[0]; isLessThan(i6, GameScreen.players.size()); i6++) {
                    Player randomPlayer3 = (Player) GameScreen.players.elementAt(i6);
                    if (isFalse(randomPlayer3.active ? 1 : 0) && differs(randomPlayer3.state, configTable[57]) && isFalse(randomPlayer3.alive ? 1 : 0) && isAtMost(lowerBoundX, randomPlayer3.posX) && isAtMost(randomPlayer3.posX, upperBoundX) && isAtMost(lowerBoundY, randomPlayer3.posY) && isAtMost(randomPlayer3.posY, upperBoundY)) {
                        animations.addElement(randomPlayer3);
                        if (isNotNull33(partner) && isNonZero37(randomPlayer3.equals(partner) ? 1 : 0)) {
                            selectedIndex = animations.size();
                        }
                    }
                }
            }
            // In this branch players are collected first, so after a wrap the first visible player
            // is picked before any projectile, enemy or sprite.
            for (int i7 = configTable[0]; isLessThan(i7, GameScreen.projectiles.size()); i7++) {
                Projectile projectile2 = (Projectile) GameScreen.projectiles.elementAt(i7);
                if (isAtMost(lowerBoundX, projectile2.originX) && isAtMost(projectile2.originX, upperBoundX) && isAtMost(lowerBoundY, projectile2.originY) && isAtMost(projectile2.originY, upperBoundY)) {
                    animations.addElement(projectile2);
                    if (isNotNull33(collider) && isNonZero37(projectile2.equals(collider) ? 1 : 0)) {
                        selectedIndex = animations.size();
                    }
                }
            }
            // Same enemy exclusions as the first branch, checked in a different clause order, so
            // the same enemies qualify.
            for (int i8 = configTable[0]; isLessThan(i8, GameScreen.enemies.size()); i8++) {
                Enemy randomEnemy2 = (Enemy) GameScreen.enemies.elementAt(i8);
                if ((!intsEqual2(randomEnemy2.typeIndex, configTable[229]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[78]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[310]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[311]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[79]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[312]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[313]) || differs(getInstance().attackMode, configTable[1]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[314]) || differs(getInstance().attackMode, configTable[7]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[315]) || differs(getInstance().attackMode, configTable[18]))
                        && (!intsEqual2(randomEnemy2.typeIndex, configTable[316]) || !intsEqual2(randomEnemy2.state, configTable[20])
                        || isNonZero37(randomEnemy2.isValid() ? 1 : 0)) && differs(randomEnemy2.state, configTable[3])
                        && isNonZero37(randomEnemy2.state) && isAtMost(lowerBoundX, randomEnemy2.posX) && isAtMost(randomEnemy2.posX, upperBoundX)
                        && isAtMost(lowerBoundY, randomEnemy2.posY) && isAtMost(randomEnemy2.posY, upperBoundY)) {
                    animations.addElement(randomEnemy2);
                    if (isNotNull33(owner) && isNonZero37(randomEnemy2.equals(owner) ? 1 : 0)) {
                        selectedIndex = animations.size();
                    }
                }
            }
            for (int i9 = configTable[0]; isLessThan(i9, GameScreen.sprites.size()); i9++) {
                AnimatedSprite randomSprite2 = (AnimatedSprite) GameScreen.sprites.elementAt(i9);
                if (differs(randomSprite2.state, configTable[57]) && isAtMost(lowerBoundX, randomSprite2.posX) && isAtMost(randomSprite2.posX, upperBoundX) && isAtMost(lowerBoundY, randomSprite2.posY) && isAtMost(randomSprite2.posY, upperBoundY)) {
                    animations.addElement(randomSprite2);
                    if (isNotNull33(mapRef) && isNonZero37(randomSprite2.equals(mapRef) ? 1 : 0)) {
                        selectedIndex = animations.size();
                    }
                }
            }
            // Same empty-list handling as the first branch: all slots cleared and antiAlias set
            // from configTable[0].
            if (isNotPositive(animations.size())) {
                owner = null;
                releaseTarget();
                partner = null;
                collider = null;
                antiAlias = configTable[0] != 0;
                return;
            }
            if (isAtLeast(selectedIndex, animations.size())) {
                selectedIndex = configTable[0];
            }
            // The class checks run in this order, but each candidate matches only one of them
            // unless a class extends another.
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof Player ? 1 : 0)) {
                owner = null;
                releaseTarget();
                partner = (Player) animations.elementAt(selectedIndex);
                collider = null;
                antiAlias = configTable[3] != 0;
                return;
            }
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof AnimatedSprite ? 1 : 0)) {
                owner = null;
                releaseTarget();
                mapRef = (AnimatedSprite) animations.elementAt(selectedIndex);
                partner = null;
                collider = null;
                antiAlias = configTable[3] != 0;
                return;
            }
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof Enemy ? 1 : 0)) {
                owner = (Enemy) animations.elementAt(selectedIndex);
                releaseTarget();
                partner = null;
                collider = null;
                antiAlias = configTable[3] != 0;
                return;
            }
            if (isNonZero37(animations.elementAt(selectedIndex) instanceof Projectile ? 1 : 0)) {
                owner = null;
                releaseTarget();
                partner = null;
                collider = (Projectile) animations.elementAt(selectedIndex);
                antiAlias = configTable[3] != 0;
                return;
            }
        }
    }

    // Keeps only the target of the given kind and clears the others.
    private void applyAction(int action) {
        // Releases every kind except owner, so an Enemy target survives.
        if (isFalse(action)) {
            releaseTarget();
            partner = null;
            collider = null;
            return;
        }
        // Keeps only the mapRef-related state: owner, partner and collider are nulled, and
        // releaseTarget is not called.
        if (intsEqual2(action, configTable[3])) {
            owner = null;
            partner = null;
            collider = null;
            return;
        }
        // Keeps partner and clears owner, collider and the target released by releaseTarget.
        if (intsEqual2(action, configTable[4])) {
            owner = null;
            releaseTarget();
            collider = null;
            return;
        }
        // Keeps collider and clears the rest. An action matching none of these entries changes
        // nothing.
        if (intsEqual2(action, configTable[5])) {
            owner = null;
            releaseTarget();
            partner = null;
        }
    }

    public final void updateLookup() {
        // Looks up the grid keyed by the decimal string of the board id of layers[configTable[1]].
        // layers must be set and that index in range, or this throws before frameTable changes.
        frameTable = (int[][]) MapLayout.heightGrids.get(String.valueOf(layers[configTable[1]].board.id));
    }
}
