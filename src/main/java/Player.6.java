/**
 * Player holds up to four current targets (an Enemy in owner, an AnimatedSprite in mapRef, another
 * Player in partner and a Projectile in collider), and chooseTarget refreshes them from the World
 * lists. Each search measures distance from getInstance() as the larger of the x and y gaps and
 * writes the best distance for its kind into one slot of a local array. The slot with the smallest
 * recorded distance is then passed to applyAction. A held target that still lies inside its box is
 * acted on at once and ends the call; otherwise the field is cleared and that kind is searched
 * again. Static flags and the shared configTable decide which candidates qualify and how large
 * each box is.
 */
public class Player extends EffectGroup2 {

    /**
     * posX and posY are what a searching player compares against its player box when this player
     * is a candidate; the searcher's own centre is read from getInstance() instead.
     */
    public int posX;
    public int posY;
    public short decayRate;
    public long elapsedTicks2;
    private byte flagMask;
    /**
     * In the partner loops of the first mode branch, a candidate's jumpHeight must pass a bound
     * test before its distance is measured.
     */
    public int jumpHeight;

    private int[] bitTable;
    public boolean blocked;

    public short flagBits;
    /**
     * A player whose active flag is set is never kept as partner: chooseTarget drops it on entry,
     * and every partner loop skips active candidates.
     */
    public boolean active;
    /**
     * Sprite target, whose distance lives in slot configTable[3]. In the first mode branch its
     * info.entries also sets the box used for the player search.
     */
    public AnimatedSprite mapRef;
    /**
     * Projectile target, whose distance lives in slot configTable[5]. While World.paused holds, it
     * is assigned null instead of the chosen projectile.
     */
    public Projectile collider;
    public ItemRecord frameState;
    /**
     * When this player is a candidate partner, state is compared with configTable[57],
     * configTable[47] and configTable[7]. With antiAlias set, state configTable[57] also drops the
     * partner on entry.
     */
    public int state;
    public TextPopup animation2;
    public TileRef[] slots2;

    /**
     * Shared table for every bound, state code and slot index in chooseTarget. Slots
     * configTable[0], [3], [4] and [5] of the distance array hold the enemy, sprite, player and
     * projectile results, and configTable[2] marks a slot with no result.
     */
    private static int[] configTable;
    /**
     * While keyBomb or facing2 on this player is nonzero, the partner loops reject every
     * candidate, so no new partner is chosen. A partner already held can still be kept.
     */
    public short keyBomb;
    public int indentLevel;
    public int posChange;
    /**
     * Read through getInstance() to reject enemy types paired with particular modes. In the second
     * mode branch, it is also compared with current.attackMode when screening candidate partners.
     */
    public byte attackMode;
    public int depth;
    public static boolean enabled2;
    /**
     * Player target, whose distance lives in slot configTable[4]. It is cleared on entry when it
     * is active.
     */
    public Player partner;
    public int count;
    public byte effectTimer;
    public short facing2;
    public static boolean debugMode;
    public long fileOffset;
    /**
     * When set, chooseTarget returns without acting if any held target still lies in the visible
     * area. Otherwise it resets the flag from configTable[0] and runs the full search.
     */
    public static boolean antiAlias;
    public boolean alive;
    public static boolean enabled;
    /**
     * When autoAttack, enabled, enabled2 and debugMode are all clear, any projectile in range
     * qualifies. Otherwise a projectile must pass a test tied to a set flag, and canMove and
     * flashEnabled add appearance checks. debugMode takes part only in the all-clear test.
     */
    public static boolean autoAttack;
    /**
     * Enemy target, whose distance lives in slot configTable[0]. It is kept only while its state
     * is nonzero and not configTable[3] and it lies inside the enemy box.
     */
    public Enemy owner;
    public boolean visible;
    public Enemy[] boxArray;
    public SyncVector animations;
    public boolean dirty;
    private short[] frameTable2;
    public static boolean flashEnabled;
    /**
     * Static player whose attackMode and frameState.level steer the partner filters in the second
     * mode branch.
     */
    private static Player current;
    public static boolean canMove;
    public int type;
    public short[] tileIds;
    public static boolean drawDebug;
    public int state2;
    public static ShopListParser animator2;
    public int depth2;

    // Picks the nearest enemy, sprite, player or projectile in range and acts on it.
    private void chooseTarget() {
        // An active partner is dropped before anything else, so none of the keep-or-search paths
        // below can see one.
        if (isNotNull(this.partner) && isNonZero(this.partner.active ? 1 : 0)) {
            this.partner = null;
        }

        // With antiAlias set, a partner in state configTable[57] or with alive set is also
        // dropped. This happens before the visible-target check below could keep it and return.
        if (isNonZero(antiAlias ? 1 : 0) && isNotNull(this.partner)
                && (!notEqual(this.partner.state, configTable[57]) || isNonZero(this.partner.alive ? 1 : 0))) {
            this.partner = null;
        }

        // Targeting goes on only when isNonZero holds for the remainder of Screen.elapsedTicks by
        // configTable[4] and canTarget(partner) is false. On any other call the method returns
        // after the partner checks above, and applyAction is never reached.
        if (!isNonZero(Screen.elapsedTicks % configTable[4]) || !isZero(canTarget(this.partner) ? 1 : 0)) {
            return;
        }

        // topPadding is used only in enemyMinY, where it extends the enemy box toward smaller y.
        // It stays configTable[0] unless frameState.level matches one of the tested values; then
        // it becomes configTable[63] when World.phase differs from configTable[3].
        int topPadding = configTable[0];
        if (!isNonZero(this.frameState.level) || !notEqual(this.frameState.level, configTable[3])
                || !notEqual(this.frameState.level, configTable[5]) || isEqual(this.frameState.level, configTable[7])) {
            if (notEqual(World.phase, configTable[3])) {
                topPadding = configTable[63];
            } else {
                topPadding = configTable[0];
            }
        }

        // nearest distance found so far for each kind of target
        int[] dist2 = new int[configTable[1]];
        // All four result slots start at the configTable[2] marker, which the final selection loop
        // treats as having no result.
        dist2[configTable[0]] = configTable[2];
        dist2[configTable[3]] = configTable[2];
        dist2[configTable[4]] = configTable[2];
        dist2[configTable[5]] = configTable[2];

        // Despite their names, these four hold coordinates, not distances. Across, they run from
        // World.worldX to worldX + screenWidth with a configTable[17] margin on both sides.
        // Vertically, they run from World.worldY to worldY + screenHeight - bottomMargin plus the
        // same margin on the larger-y side only.
        int minTargetDist = World.worldX - configTable[17];
        int maxTargetDist = World.worldX + Screen.screenWidth + configTable[17];
        int minPlayerDist = World.worldY;
        int maxPlayerDist = World.worldY + Screen.screenHeight - World.bottomMargin + configTable[17];

        if (isNonZero(antiAlias ? 1 : 0)) {
            // The held enemy counts as still visible only when its state is nonzero and neither
            // configTable[3] nor configTable[20]. Any visible held target ends the call here with
            // no applyAction.
            if (isNotNull(this.owner) && notEqual(this.owner.state, configTable[3]) && notEqual(this.owner.state, configTable[20])
                    && isNonZero(this.owner.state) && isAtMost(minTargetDist, this.owner.posX) && isAtMost(this.owner.posX, maxTargetDist)
                    && isAtMost(minPlayerDist, this.owner.posY) && !isGreater(this.owner.posY, maxPlayerDist)) {
                return;
            }
            // A held sprite, partner or projectile is tested only against the view box, with no
            // state checks.
            if (isNotNull(this.mapRef) && isAtMost(minTargetDist, this.mapRef.posX) && isAtMost(this.mapRef.posX, maxTargetDist)
                    && isAtMost(minPlayerDist, this.mapRef.posY) && !isGreater(this.mapRef.posY, maxPlayerDist)) {
                return;
            }
            if (isNotNull(this.partner) && isAtMost(minTargetDist, this.partner.posX) && isAtMost(this.partner.posX, maxTargetDist)
                    && isAtMost(minPlayerDist, this.partner.posY) && !isGreater(this.partner.posY, maxPlayerDist)) {
                return;
            }
            if (isNotNull(this.collider) && isAtMost(minTargetDist, this.collider.originX) && isAtMost(this.collider.originX, maxTargetDist)
                    && isAtMost(minPlayerDist, this.collider.originY) && isAtMost(this.collider.originY, maxPlayerDist)) {
                return;
            }
            // Reached only when no held target is visible, so the flag is reset and the full
            // search below runs this call.
            antiAlias = configTable[0] != 0;
        }

        // With no projectile held, candidates come from a square of half-width configTable[147]
        // around getInstance(). The view box is used only when a held projectile is being
        // replaced.
        if (isNull(this.collider)) {
            for (int i = configTable[0]; isLess(i, World.projectiles.size()); ++i) {
                Projectile projectile = (Projectile) World.projectiles.elementAt(i);
                // Distance is the larger of the two axis gaps: a projectile 30 away across and 12
                // away vertically is at distance 30. On equal gaps dy is kept, which is the same
                // value. Every search below uses this measure.
                int dx = Math.abs(getInstance().posX - projectile.originX);
                int dy = Math.abs(getInstance().posY - projectile.originY);
                int distance;
                if (isGreater(dx, dy)) {
                    distance = dx;
                } else {
                    distance = dy;
                }
                // The distance comparison is skipped while collider is null, so the first
                // candidate that qualifies becomes the best and later ones must be strictly
                // closer. On equal distances the earlier list entry stays.
                if (isAtMost(dx, configTable[147]) && isAtMost(dy, configTable[147])
                        && (!isNotNull(this.collider) || isLess(distance, dist2[configTable[5]]))) {
                    World.getState();
                    // When World.phase is nonzero and World.isBusy() is true, only a projectile
                    // whose appearance.direction equals configTable[59] can be taken. The continue
                    // then skips the flag tests below for every candidate, whether it matched or
                    // not.
                    if (isNonZero(World.phase)) {
                        World.getState();
                        if (isNonZero(World.isBusy() ? 1 : 0)) {
                            if (isEqual(projectile.appearance.direction, configTable[59])) {
                                // While World.paused holds, collider is set to null here, yet the
                                // slot still records the candidate's distance.
                                this.collider = isNonZero(World.paused ? 1 : 0) ? null : projectile;
                                dist2[configTable[5]] = distance;
                            }
                            continue;
                        }
                    }
                    // In the all-clear case any candidate is taken. The else-if accepts one when a
                    // set flag's paired test holds; for example, enabled accepts direction
                    // configTable[11] or configTable[48], and flashEnabled accepts
                    // appearance.isFlagged().
                    if (isZero(autoAttack ? 1 : 0) && isZero(enabled ? 1 : 0) && isZero(enabled2 ? 1 : 0)
                            && isZero(debugMode ? 1 : 0)) {
                        this.collider = isNonZero(World.paused ? 1 : 0) ? null : projectile;
                        dist2[configTable[5]] = distance;
                    } else if (isNonZero(autoAttack ? 1 : 0) && !notEqual(projectile.appearance.direction, configTable[59])
                            || isNonZero(enabled ? 1 : 0) && (!notEqual(projectile.appearance.direction, configTable[11])
                            || !notEqual(projectile.appearance.direction, configTable[48]))
                            || isNonZero(enabled2 ? 1 : 0) && !notEqual(projectile.appearance.direction, configTable[87])
                            || isNonZero(canMove ? 1 : 0) && !isZero(projectile.appearance.isValid() ? 1 : 0)
                            || isNonZero(flashEnabled ? 1 : 0) && isNonZero(projectile.appearance.isFlagged() ? 1 : 0)) {
                        this.collider = isNonZero(World.paused ? 1 : 0) ? null : projectile;
                        dist2[configTable[5]] = distance;
                    }
                }
            }
        } else {
            // A held projectile still inside the view box is kept. applyAction runs with the
            // projectile slot index and the method returns, so no other kind is searched this
            // call.
            if (isAtMost(minTargetDist, this.collider.originX) && isAtMost(this.collider.originX, maxTargetDist)
                    && isAtMost(minPlayerDist, this.collider.originY) && isAtMost(this.collider.originY, maxPlayerDist)) {
                this.applyAction(configTable[5]);
                return;
            }
            // Clearing the field first lets the replacement loop treat its first match as the
            // initial best, just as the search above does.
            this.collider = null;
            for (int i = configTable[0]; isLess(i, World.projectiles.size()); ++i) {
                Projectile projectile = (Projectile) World.projectiles.elementAt(i);
                int dx = Math.abs(getInstance().posX - projectile.originX);
                int dy = Math.abs(getInstance().posY - projectile.originY);
                int distance;
                if (isGreater(dx, dy)) {
                    distance = dx;
                } else {
                    distance = dy;
                }
                // Replacement candidates must lie inside the view box; the configTable[147] square
                // around getInstance() plays no part here.
                if (isAtMost(minTargetDist, projectile.originX) && isAtMost(projectile.originX, maxTargetDist)
                        && isAtMost(minPlayerDist, projectile.originY) && isAtMost(projectile.originY, maxPlayerDist)
                        && (!isNotNull(this.collider) || isLess(distance, dist2[configTable[5]]))) {
                    // This is the same busy-phase rule as in the first projectile search: only
                    // direction configTable[59] can win, and other candidates skip the flag tests.
                    World.getState();
                    if (isNonZero(World.phase)) {
                        World.getState();
                        if (isNonZero(World.isBusy() ? 1 : 0)) {
                            if (isEqual(projectile.appearance.direction, configTable[59])) {
                                this.collider = isNonZero(World.paused ? 1 : 0) ? null : projectile;
                                dist2[configTable[5]] = distance;
                            }
                            continue;
                        }
                    }
                    if (isZero(autoAttack ? 1 : 0) && isZero(enabled ? 1 : 0) && isZero(enabled2 ? 1 : 0)
                            && isZero(debugMode ? 1 : 0)) {
                        this.collider = isNonZero(World.paused ? 1 : 0) ? null : projectile;
                        dist2[configTable[5]] = distance;
                    } else if (isNonZero(autoAttack ? 1 : 0) && !notEqual(projectile.appearance.direction, configTable[59])
                            || isNonZero(enabled ? 1 : 0) && (!notEqual(projectile.appearance.direction, configTable[11])
                            || !notEqual(projectile.appearance.direction, configTable[48]))
                            || isNonZero(enabled2 ? 1 : 0) && !notEqual(projectile.appearance.direction, configTable[87])
                            || isNonZero(canMove ? 1 : 0) && !isZero(projectile.appearance.isValid() ? 1 : 0)
                            || isNonZero(flashEnabled ? 1 : 0) && isNonZero(projectile.appearance.isFlagged() ? 1 : 0)) {
                        this.collider = isNonZero(World.paused ? 1 : 0) ? null : projectile;
                        dist2[configTable[5]] = distance;
                    }
                }
            }
        }

        int targetSlot;
        // The enemy, sprite and player rules differ between the two branches. This branch runs
        // when GameState2.mode differs from configTable[5] and GameState2.stage differs from
        // configTable[309]; the other runs when either one matches.
        if (notEqual(GameState2.mode, configTable[5]) && notEqual(GameState2.stage, configTable[309])) {
            // Across, the enemy box reaches getProgress() plus a configTable[17] margin on each
            // side. Vertically it reaches getCurrentTileId() plus topPadding toward smaller y, and
            // getCurrentTileId() toward larger y, capped at configTable[40]. For example, with
            // posY 100 and getCurrentTileId() 60, enemyMinY is 40 - topPadding and enemyMaxY is
            // 160, unless configTable[40] is below 60.
            int enemyMinX = getInstance().posX - getInstance().getProgress() - configTable[17];
            int enemyMaxX = getInstance().posX + getInstance().getProgress() + configTable[17];
            int enemyMinY = getInstance().posY - getInstance().getCurrentTileId() - topPadding;
            int enemyMaxY;
            if (isGreater(enemyMaxY = getInstance().posY + getInstance().getCurrentTileId(), getInstance().posY + configTable[40])) {
                enemyMaxY = getInstance().posY + configTable[40];
            }

            if (isNull(this.owner)) {
                // This loop keeps the closest enemy in World.enemies that passes every clause, and
                // records its distance in slot configTable[0].
                for (int i = configTable[0]; isLess(i, World.enemies.size()); ++i) {
                    Enemy enemy = (Enemy) World.enemies.elementAt(i);
                    int dx = Math.abs(getInstance().posX - enemy.posX);
                    int dy = Math.abs(getInstance().posY - enemy.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    // Each paired clause rejects one enemy typeIndex only while
                    // getInstance().attackMode has the paired value; for example, type
                    // configTable[79] is skipped in mode configTable[7]. The later clauses reject
                    // enemies in state 0 or configTable[3], enemies facing configTable[5] while
                    // World.paused holds, and, in this branch, every enemy of type
                    // configTable[316].
                    if ((!isEqual(enemy.typeIndex, configTable[229]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[78]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[310]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[79]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[311]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[312]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[313]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[314]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[315]) || notEqual(getInstance().attackMode, configTable[18]))
                            && (!isEqual(enemy.typeIndex, configTable[316]) || !isEqual(enemy.state, configTable[20])
                            || isNonZero(enemy.isValid() ? 1 : 0))
                            && (!isNonZero(World.paused ? 1 : 0) || notEqual(enemy.facing, configTable[5]))
                            && notEqual(enemy.typeIndex, configTable[316]) && isAtMost(enemyMinX, enemy.posX)
                            && isAtMost(enemy.posX, enemyMaxX) && isAtMost(enemyMinY, enemy.posY) && isAtMost(enemy.posY, enemyMaxY)
                            && isNonZero(enemy.state) && notEqual(enemy.state, configTable[3])
                            && (!isNotNull(this.owner) || isLess(distance, dist2[configTable[0]]))) {
                        this.owner = enemy;
                        dist2[configTable[0]] = distance;
                    }
                }
            } else {
                // A held enemy is kept and acted on while its state is nonzero, it is not in state
                // configTable[3] and it lies inside the box. The type, mode and pause clauses are
                // not checked again for it.
                if (notEqual(this.owner.state, configTable[3]) && isNonZero(this.owner.state) && isAtMost(enemyMinX, this.owner.posX)
                        && isAtMost(this.owner.posX, enemyMaxX) && isAtMost(enemyMinY, this.owner.posY) && isAtMost(this.owner.posY, enemyMaxY)) {
                    this.applyAction(configTable[0]);
                    return;
                }
                // Otherwise the enemy is dropped, and the list is searched again with the same
                // clauses used when none was held.
                this.owner = null;
                for (int i = configTable[0]; isLess(i, World.enemies.size()); ++i) {
                    Enemy enemy = (Enemy) World.enemies.elementAt(i);
                    int dx = Math.abs(getInstance().posX - enemy.posX);
                    int dy = Math.abs(getInstance().posY - enemy.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    if ((!isEqual(enemy.typeIndex, configTable[229]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[311]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[78]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[310]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[79]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[312]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[313]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[314]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[315]) || notEqual(getInstance().attackMode, configTable[18]))
                            && (!isEqual(enemy.typeIndex, configTable[316]) || !isEqual(enemy.state, configTable[20])
                            || isNonZero(enemy.isValid() ? 1 : 0))
                            && (!isNonZero(World.paused ? 1 : 0) || notEqual(enemy.facing, configTable[5]))
                            && notEqual(enemy.typeIndex, configTable[316]) && isAtMost(enemyMinX, enemy.posX)
                            && isAtMost(enemy.posX, enemyMaxX) && isAtMost(enemyMinY, enemy.posY) && isAtMost(enemy.posY, enemyMaxY)
                            && isNonZero(enemy.state) && notEqual(enemy.state, configTable[3])
                            && (!isNotNull(this.owner) || isLess(distance, dist2[configTable[0]]))) {
                        this.owner = enemy;
                        dist2[configTable[0]] = distance;
                    }
                }
            }

            // Sprite box: plus or minus configTable[317] across and configTable[40] vertically,
            // switched to configTable[36] and configTable[17] when the held sprite's info.entries
            // equals configTable[53]. These bounds are fixed before the sprite search, so a sprite
            // picked below does not change the box the partner search uses.
            int rangeMinX = getInstance().posX - configTable[317];
            int rangeMaxX = getInstance().posX + configTable[317];
            int rangeMinY = getInstance().posY - configTable[40];
            int rangeMaxY = getInstance().posY + configTable[40];

            if (isNotNull(this.mapRef) && isEqual(this.mapRef.info.entries, configTable[53])) {
                rangeMinX = getInstance().posX - configTable[36];
                rangeMaxX = getInstance().posX + configTable[36];
                rangeMinY = getInstance().posY - configTable[17];
                rangeMaxY = getInstance().posY + configTable[17];
            }

            if (isNull(this.mapRef)) {
                for (int i = configTable[0]; isLess(i, World.sprites.size()); ++i) {
                    AnimatedSprite sprite = (AnimatedSprite) World.sprites.elementAt(i);
                    // Sprites with status configTable[57] are skipped. While GameState2.mode
                    // equals configTable[3], no sprite is considered in this branch.
                    if (notEqual(sprite.status, configTable[57]) && notEqual(GameState2.mode, configTable[3])) {
                        int dx = Math.abs(getInstance().posX - sprite.posX);
                        int dy = Math.abs(getInstance().posY - sprite.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // Separate bounds keep rangeMinX..rangeMaxY as set above for the partner
                        // search below, whatever sprites this loop examines.
                        int spriteMinX = getInstance().posX - configTable[317];
                        int spriteMaxX = getInstance().posX + configTable[317];
                        int spriteMinY = getInstance().posY - configTable[40];
                        int spriteMaxY = getInstance().posY + configTable[40];
                        if (isEqual(sprite.info.entries, configTable[53])) {
                            spriteMinX = getInstance().posX - configTable[36];
                            spriteMaxX = getInstance().posX + configTable[36];
                            spriteMinY = getInstance().posY - configTable[17];
                            spriteMaxY = getInstance().posY + configTable[17];
                        }
                        if (isAtMost(spriteMinX, sprite.posX) && isAtMost(sprite.posX, spriteMaxX) && isAtMost(spriteMinY, sprite.posY)
                                && isAtMost(sprite.posY, spriteMaxY)
                                && (!isNotNull(this.mapRef) || isLess(distance, dist2[configTable[3]]))) {
                            // While World.paused holds and World.phase equals configTable[3], the
                            // first sprite that would be taken ends the loop instead. mapRef and
                            // its slot are then left as they were before this sprite.
                            if (isNonZero(World.paused ? 1 : 0) && !notEqual(World.phase, configTable[3])) {
                                break;
                            }
                            this.mapRef = sprite;
                            dist2[configTable[3]] = distance;
                        }
                    }
                }
            } else {
                // A held sprite inside the sprite box is kept and acted on with slot
                // configTable[3]. Its status is not checked again.
                if (isAtMost(rangeMinX, this.mapRef.posX) && isAtMost(this.mapRef.posX, rangeMaxX) && isAtMost(rangeMinY, this.mapRef.posY)
                        && isAtMost(this.mapRef.posY, rangeMaxY)) {
                    this.applyAction(configTable[3]);
                    return;
                }
                // Here the held sprite is let go through releaseTarget before the re-search, where
                // the other kinds simply set their field to null.
                this.releaseTarget();
                for (int i = configTable[0]; isLess(i, World.sprites.size()); ++i) {
                    AnimatedSprite sprite = (AnimatedSprite) World.sprites.elementAt(i);
                    if (notEqual(sprite.status, configTable[57]) && notEqual(GameState2.mode, configTable[3])) {
                        int dx = Math.abs(getInstance().posX - sprite.posX);
                        int dy = Math.abs(getInstance().posY - sprite.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        int spriteMinX = getInstance().posX - configTable[317];
                        int spriteMaxX = getInstance().posX + configTable[317];
                        int spriteMinY = getInstance().posY - configTable[40];
                        int spriteMaxY = getInstance().posY + configTable[40];
                        if (isEqual(sprite.info.entries, configTable[53])) {
                            spriteMinX = getInstance().posX - configTable[36];
                            spriteMaxX = getInstance().posX + configTable[36];
                            spriteMinY = getInstance().posY - configTable[17];
                            spriteMaxY = getInstance().posY + configTable[17];
                        }
                        if (isAtMost(spriteMinX, sprite.posX) && isAtMost(sprite.posX, spriteMaxX) && isAtMost(spriteMinY, sprite.posY)
                                && isAtMost(sprite.posY, spriteMaxY)
                                && (!isNotNull(this.mapRef) || isLess(distance, dist2[configTable[3]]))) {
                            if (isNonZero(World.paused ? 1 : 0) && !notEqual(World.phase, configTable[3])) {
                                break;
                            }
                            this.mapRef = sprite;
                            dist2[configTable[3]] = distance;
                        }
                    }
                }
            }

            if (isNull(this.partner)) {
                for (int i = configTable[0]; isLess(i, World.players.size()); ++i) {
                    Player player = (Player) World.players.elementAt(i);
                    // Candidates must be inactive, not alive, in none of states configTable[57],
                    // configTable[47] and configTable[7], and pass the jumpHeight test. facing2
                    // and keyBomb belong to this player, not to the candidate.
                    if (isZero(player.active ? 1 : 0) && notEqual(player.state, configTable[57]) && isZero(player.alive ? 1 : 0)
                            && isLess(player.jumpHeight, configTable[2]) && isZero(this.facing2) && isZero(this.keyBomb)
                            && notEqual(player.state, configTable[47]) && notEqual(player.state, configTable[7])) {
                        int dx = Math.abs(getInstance().posX - player.posX);
                        int dy = Math.abs(getInstance().posY - player.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        // The reach here is the sprite box computed above, so a held sprite with
                        // info.entries equal to configTable[53] also changes how far away a
                        // partner may be.
                        if (isAtMost(rangeMinX, player.posX) && isAtMost(player.posX, rangeMaxX) && isAtMost(rangeMinY, player.posY)
                                && isAtMost(player.posY, rangeMaxY)
                                && (!isNotNull(this.partner) || isLess(distance, dist2[configTable[4]]))) {
                            this.partner = player;
                            dist2[configTable[4]] = distance;
                        }
                    }
                }
            } else {
                // A held partner is kept while it is inside that box, not alive and not in state
                // configTable[57]. States configTable[47] and configTable[7] are not checked again
                // for it.
                if (isAtMost(rangeMinX, this.partner.posX) && isAtMost(this.partner.posX, rangeMaxX) && isAtMost(rangeMinY, this.partner.posY)
                        && isAtMost(this.partner.posY, rangeMaxY) && notEqual(this.partner.state, configTable[57])
                        && isZero(this.partner.alive ? 1 : 0)) {
                    this.applyAction(configTable[4]);
                    return;
                }
                this.partner = null;
                for (int i = configTable[0]; isLess(i, World.players.size()); ++i) {
                    Player player = (Player) World.players.elementAt(i);
                    if (isZero(player.active ? 1 : 0) && notEqual(player.state, configTable[57]) && isZero(player.alive ? 1 : 0)
                            && isNegative(player.jumpHeight) && isZero(this.facing2) && isZero(this.keyBomb)
                            && notEqual(player.state, configTable[47]) && notEqual(player.state, configTable[7])) {
                        int dx = Math.abs(getInstance().posX - player.posX);
                        int dy = Math.abs(getInstance().posY - player.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        if (isAtMost(rangeMinX, player.posX) && isAtMost(player.posX, rangeMaxX) && isAtMost(rangeMinY, player.posY)
                                && isAtMost(player.posY, rangeMaxY)
                                && (!isNotNull(this.partner) || isLess(distance, dist2[configTable[4]]))) {
                            this.partner = player;
                            dist2[configTable[4]] = distance;
                        }
                    }
                }
            }

            // Picks the slot with the smallest recorded distance and ignores slots still at the
            // configTable[2] marker; on a tie the lower index stays. For example, distances 40,
            // marker, 25 and 25 in index order give the third slot. If every slot is still at the
            // marker, targetSlot stays configTable[2].
            targetSlot = configTable[2];
            for (int i = configTable[0]; isLess(i, dist2.length); ++i) {
                if (isEqual(targetSlot, configTable[2])) {
                    if (notEqual(dist2[i], configTable[2])) {
                        targetSlot = i;
                    }
                } else if (isLess(dist2[i], dist2[targetSlot]) && notEqual(dist2[i], configTable[2])) {
                    targetSlot = i;
                }
            }

            // In this branch only, World.advanceTurn() runs before the chosen slot is acted on.
            // That happens while World.paused holds, World.phase equals configTable[3] and
            // World.getState().ready is false.
            if (isNonZero(World.paused ? 1 : 0) && isEqual(World.phase, configTable[3]) && isZero(World.getState().ready ? 1 : 0)) {
                World.advanceTurn();
            }
        } else {
            // Here the enemy box has no configTable[17] margin across. Its vertical reach,
            // including the configTable[40] cap, is built as in the first branch.
            int enemyMinX = getInstance().posX - getInstance().getProgress();
            int enemyMaxX = getInstance().posX + getInstance().getProgress();
            int enemyMinY = getInstance().posY - getInstance().getCurrentTileId() - topPadding;
            int enemyMaxY;
            if (isGreater(enemyMaxY = getInstance().posY + getInstance().getCurrentTileId(), getInstance().posY + configTable[40])) {
                enemyMaxY = getInstance().posY + configTable[40];
            }

            if (isNull(this.owner)) {
                for (int i = configTable[0]; isLess(i, World.enemies.size()); ++i) {
                    Enemy enemy = (Enemy) World.enemies.elementAt(i);
                    int dx = Math.abs(getInstance().posX - enemy.posX);
                    int dy = Math.abs(getInstance().posY - enemy.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    // Unlike the first branch, type configTable[316] is not rejected outright.
                    // Such an enemy qualifies when its state is not configTable[20] or when
                    // isValid() holds.
                    if ((!isEqual(enemy.typeIndex, configTable[229]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[311]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[78]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[310]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[79]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[312]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[313]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[314]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[315]) || notEqual(getInstance().attackMode, configTable[18]))
                            && (!isEqual(enemy.typeIndex, configTable[316]) || !isEqual(enemy.state, configTable[20])
                            || isNonZero(enemy.isValid() ? 1 : 0))
                            && (!isNonZero(World.paused ? 1 : 0) || notEqual(enemy.facing, configTable[5]))
                            && isAtMost(enemyMinX, enemy.posX) && isAtMost(enemy.posX, enemyMaxX) && isAtMost(enemyMinY, enemy.posY)
                            && isAtMost(enemy.posY, enemyMaxY) && isNonZero(enemy.state) && notEqual(enemy.state, configTable[3])
                            && (!isNotNull(this.owner) || isLess(distance, dist2[configTable[0]]))) {
                        this.owner = enemy;
                        dist2[configTable[0]] = distance;
                    }
                }
            } else {
                if (notEqual(this.owner.state, configTable[3]) && isNonZero(this.owner.state) && isAtMost(enemyMinX, this.owner.posX)
                        && isAtMost(this.owner.posX, enemyMaxX) && isAtMost(enemyMinY, this.owner.posY) && isAtMost(this.owner.posY, enemyMaxY)) {
                    this.applyAction(configTable[0]);
                    return;
                }
                this.owner = null;
                for (int i = configTable[0]; isLess(i, World.enemies.size()); ++i) {
                    Enemy enemy = (Enemy) World.enemies.elementAt(i);
                    int dx = Math.abs(getInstance().posX - enemy.posX);
                    int dy = Math.abs(getInstance().posY - enemy.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    if ((!isEqual(enemy.typeIndex, configTable[229]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[311]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[78]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[310]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[79]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[312]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[313]) || notEqual(getInstance().attackMode, configTable[1]))
                            && (!isEqual(enemy.typeIndex, configTable[314]) || notEqual(getInstance().attackMode, configTable[7]))
                            && (!isEqual(enemy.typeIndex, configTable[315]) || notEqual(getInstance().attackMode, configTable[18]))
                            && (!isEqual(enemy.typeIndex, configTable[316]) || !isEqual(enemy.state, configTable[20])
                            || isNonZero(enemy.isValid() ? 1 : 0))
                            && (!isNonZero(World.paused ? 1 : 0) || notEqual(enemy.facing, configTable[5]))
                            && isAtMost(enemyMinX, enemy.posX) && isAtMost(enemy.posX, enemyMaxX) && isAtMost(enemyMinY, enemy.posY)
                            && isAtMost(enemy.posY, enemyMaxY) && isNonZero(enemy.state) && notEqual(enemy.state, configTable[3])
                            && (!isNotNull(this.owner) || isLess(distance, dist2[configTable[0]]))) {
                        this.owner = enemy;
                        dist2[configTable[0]] = distance;
                    }
                }
            }

            int rangeMinX = getInstance().posX - configTable[317];
            int rangeMaxX = getInstance().posX + configTable[317];
            int rangeMinY = getInstance().posY - configTable[40];
            int rangeMaxY = getInstance().posY + configTable[40];

            if (isNotNull(this.mapRef) && isEqual(this.mapRef.info.entries, configTable[53])) {
                rangeMinX = getInstance().posX - configTable[36];
                rangeMaxX = getInstance().posX + configTable[36];
                rangeMinY = getInstance().posY - configTable[17];
                rangeMaxY = getInstance().posY + configTable[17];
            }

            if (isNull(this.mapRef)) {
                for (int i = configTable[0]; isLess(i, World.sprites.size()); ++i) {
                    AnimatedSprite sprite = (AnimatedSprite) World.sprites.elementAt(i);
                    // Here only status configTable[57] rejects a sprite; the GameState2.mode test
                    // of the first branch is absent.
                    if (notEqual(sprite.status, configTable[57])) {
                        int dx = Math.abs(getInstance().posX - sprite.posX);
                        int dy = Math.abs(getInstance().posY - sprite.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        int spriteMinX = getInstance().posX - configTable[317];
                        int spriteMaxX = getInstance().posX + configTable[317];
                        int spriteMinY = getInstance().posY - configTable[40];
                        int spriteMaxY = getInstance().posY + configTable[40];
                        if (isEqual(sprite.info.entries, configTable[53])) {
                            spriteMinX = getInstance().posX - configTable[36];
                            spriteMaxX = getInstance().posX + configTable[36];
                            spriteMinY = getInstance().posY - configTable[17];
                            spriteMaxY = getInstance().posY + configTable[17];
                        }
                        if (isAtMost(spriteMinX, sprite.posX) && isAtMost(sprite.posX, spriteMaxX) && isAtMost(spriteMinY, sprite.posY)
                                && isAtMost(sprite.posY, spriteMaxY)
                                && (!isNotNull(this.mapRef) || isLess(distance, dist2[configTable[3]]))) {
                            if (isNonZero(World.paused ? 1 : 0) && !notEqual(World.phase, configTable[3])) {
                                break;
                            }
                            this.mapRef = sprite;
                            dist2[configTable[3]] = distance;
                        }
                    }
                }
            } else {
                if (isAtMost(rangeMinX, this.mapRef.posX) && isAtMost(this.mapRef.posX, rangeMaxX) && isAtMost(rangeMinY, this.mapRef.posY)
                        && isAtMost(this.mapRef.posY, rangeMaxY)) {
                    this.applyAction(configTable[3]);
                    return;
                }
                this.releaseTarget();
                for (int i = configTable[0]; isLess(i, World.sprites.size()); ++i) {
                    AnimatedSprite sprite = (AnimatedSprite) World.sprites.elementAt(i);
                    if (notEqual(sprite.status, configTable[57])) {
                        int dx = Math.abs(getInstance().posX - sprite.posX);
                        int dy = Math.abs(getInstance().posY - sprite.posY);
                        int distance;
                        if (isGreater(dx, dy)) {
                            distance = dx;
                        } else {
                            distance = dy;
                        }
                        int spriteMinX = getInstance().posX - configTable[317];
                        int spriteMaxX = getInstance().posX + configTable[317];
                        int spriteMinY = getInstance().posY - configTable[40];
                        int spriteMaxY = getInstance().posY + configTable[40];
                        if (isEqual(sprite.info.entries, configTable[53])) {
                            spriteMinX = getInstance().posX - configTable[36];
                            spriteMaxX = getInstance().posX + configTable[36];
                            spriteMinY = getInstance().posY - configTable[17];
                            spriteMaxY = getInstance().posY + configTable[17];
                        }
                        if (isAtMost(spriteMinX, sprite.posX) && isAtMost(sprite.posX, spriteMaxX) && isAtMost(spriteMinY, sprite.posY)
                                && isAtMost(sprite.posY, spriteMaxY)
                                && (!isNotNull(this.mapRef) || isLess(distance, dist2[configTable[3]]))) {
                            if (isNonZero(World.paused ? 1 : 0) && !notEqual(World.phase, configTable[3])) {
                                break;
                            }
                            this.mapRef = sprite;
                            dist2[configTable[3]] = distance;
                        }
                    }
                }
            }

            // In this branch the player box is plus or minus configTable[63] across and
            // configTable[40] vertically, and it does not depend on the held sprite.
            int playerMinX = getInstance().posX - configTable[63];
            int playerMaxX = getInstance().posX + configTable[63];
            int playerMinY = getInstance().posY - configTable[40];
            int playerMaxY = getInstance().posY + configTable[40];

            if (isNull(this.partner)) {
                for (int i = configTable[0]; isLess(i, World.players.size()); ++i) {
                    Player player = (Player) World.players.elementAt(i);
                    // Active players are skipped first, whichever stage path follows.
                    if (!isZero(player.active ? 1 : 0)) {
                        continue;
                    }
                    // Outside stage configTable[309], a candidate must have an attackMode
                    // different from current's, be not alive, and be in none of states
                    // configTable[57], configTable[47] and configTable[7]. This player's facing2
                    // and keyBomb must both be zero.
                    if (notEqual(GameState2.stage, configTable[309])) {
                        if (!notEqual(player.state, configTable[57]) || !isZero(player.alive ? 1 : 0)
                                || !notEqual(player.attackMode, current.attackMode) || !isZero(this.facing2)
                                || !isZero(this.keyBomb) || !notEqual(player.state, configTable[47])) {
                            continue;
                        }
                        if (isEqual(player.state, configTable[7])) {
                            continue;
                        }
                    } else {
                        if (!notEqual(player.state, configTable[57]) || !isZero(player.alive ? 1 : 0)
                                || !isZero(this.facing2) || !isZero(this.keyBomb)) {
                            continue;
                        }
                        // In stage configTable[309] with current.frameState.level equal to
                        // configTable[18], whether the candidate's attackMode equals current's
                        // decides the state tests. The two cases test states configTable[47] and
                        // configTable[7] in opposite senses.
                        if (isEqual(current.frameState.level, configTable[18])) {
                            if (isEqual(current.attackMode, player.attackMode)) {
                                if (!isEqual(player.state, configTable[47])) {
                                    continue;
                                }
                                if (notEqual(player.state, configTable[7])) {
                                    continue;
                                }
                            } else {
                                if (!notEqual(player.state, configTable[47])) {
                                    continue;
                                }
                                if (isEqual(player.state, configTable[7])) {
                                    continue;
                                }
                            }
                        } else if (!notEqual(current.attackMode, player.attackMode) || !notEqual(player.state, configTable[47])
                                || !notEqual(player.state, configTable[7])) {
                            continue;
                        }
                    }
                    int dx = Math.abs(getInstance().posX - player.posX);
                    int dy = Math.abs(getInstance().posY - player.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    if (isAtMost(playerMinX, player.posX) && isAtMost(player.posX, playerMaxX) && isAtMost(playerMinY, player.posY)
                            && isAtMost(player.posY, playerMaxY)
                            && (!isNotNull(this.partner) || isLess(distance, dist2[configTable[4]]))) {
                        this.partner = player;
                        dist2[configTable[4]] = distance;
                    }
                }
            } else {
                // A held partner is kept while it is inside the player box, not alive and in none
                // of states configTable[57], configTable[47] and configTable[7]. attackMode and
                // stage are not checked again for it.
                if (isAtMost(playerMinX, this.partner.posX) && isAtMost(this.partner.posX, playerMaxX) && isAtMost(playerMinY, this.partner.posY)
                        && isAtMost(this.partner.posY, playerMaxY) && notEqual(this.partner.state, configTable[57])
                        && isZero(this.partner.alive ? 1 : 0) && notEqual(this.partner.state, configTable[47])
                        && notEqual(this.partner.state, configTable[7])) {
                    this.applyAction(configTable[4]);
                    return;
                }
                // Otherwise it is dropped, and the players are searched again with the same
                // stage-dependent filters.
                this.partner = null;
                for (int i = configTable[0]; isLess(i, World.players.size()); ++i) {
                    Player player = (Player) World.players.elementAt(i);
                    if (!isZero(player.active ? 1 : 0)) {
                        continue;
                    }
                    if (notEqual(GameState2.stage, configTable[309])) {
                        if (!notEqual(player.state, configTable[57]) || !isZero(player.alive ? 1 : 0)
                                || !notEqual(player.attackMode, current.attackMode) || !isZero(this.facing2)
                                || !isZero(this.keyBomb) || !notEqual(player.state, configTable[47])) {
                            continue;
                        }
                        if (isEqual(player.state, configTable[7])) {
                            continue;
                        }
                    } else {
                        if (!notEqual(player.state, configTable[57]) || !isZero(player.alive ? 1 : 0)
                                || !isZero(this.facing2) || !isZero(this.keyBomb)) {
                            continue;
                        }
                        if (isEqual(current.frameState.level, configTable[18])) {
                            if (isEqual(current.attackMode, player.attackMode)) {
                                if (!isEqual(player.state, configTable[47])) {
                                    continue;
                                }
                                if (notEqual(player.state, configTable[7])) {
                                    continue;
                                }
                            } else {
                                if (!notEqual(player.state, configTable[47])) {
                                    continue;
                                }
                                if (isEqual(player.state, configTable[7])) {
                                    continue;
                                }
                            }
                        } else if (!notEqual(current.attackMode, player.attackMode) || !notEqual(player.state, configTable[47])
                                || !notEqual(player.state, configTable[7])) {
                            continue;
                        }
                    }
                    int dx = Math.abs(getInstance().posX - player.posX);
                    int dy = Math.abs(getInstance().posY - player.posY);
                    int distance;
                    if (isGreater(dx, dy)) {
                        distance = dx;
                    } else {
                        distance = dy;
                    }
                    if (isAtMost(playerMinX, player.posX) && isAtMost(player.posX, playerMaxX) && isAtMost(playerMinY, player.posY)
                            && isAtMost(player.posY, playerMaxY)
                            && (!isNotNull(this.partner) || isLess(distance, dist2[configTable[4]]))) {
                        this.partner = player;
                        dist2[configTable[4]] = distance;
                    }
                }
            }

            // This is the same smallest-distance choice as in the first branch, with no
            // advanceTurn step afterward.
            targetSlot = configTable[2];
            for (int i = configTable[0]; isLess(i, dist2.length); ++i) {
                if (isEqual(targetSlot, configTable[2])) {
                    if (notEqual(dist2[i], configTable[2])) {
                        targetSlot = i;
                    }
                } else if (isLess(dist2[i], dist2[targetSlot]) && notEqual(dist2[i], configTable[2])) {
                    targetSlot = i;
                }
            }
        }

        // Both branches end here. The slot index also serves as the action code, matching the
        // values the keep paths pass: configTable[0] for enemy, [3] for sprite, [4] for player and
        // [5] for projectile. When no slot was recorded, applyAction receives configTable[2].
        this.applyAction(targetSlot);
    }

}
