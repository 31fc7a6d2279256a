/*
 * Keeps one lazily created shared player with its inventory, equipment and target state, and draws
 * its health bar and cycling effect frames. updateTargets does most of the work. While animating,
 * it gathers enemies and players near the first target into TileRef entries, spawns a traced path
 * through them and sends both lists through Network. Otherwise it rebuilds target from boxArray
 * and childLayouts and clears them. placeInSlot moves items from slots into bodyBagSlots or layers
 * and swaps any occupant back. pruneTargets clears slots and evictStale drops old atlasRef
 * entries, and the codes and sizes throughout come from the static constants table.
 */
import java.util.Enumeration;

public class Player extends EffectGroup2 {

    /**
     * Shared instance; getInstance creates it on first use.
     */
    private static Player current;

    /**
     * String-keyed table of SkillEffect values; evictStale walks its keys and removes entries
     * whose lastUpdate is too old.
     */
    private static Stats atlasRef;

    // Tabella dei valori numerici usati dalla classe.
    private static int[] constants;

    public static boolean globalFlag;

    public static ShopListParser animator2;

    /**
     * The first call creates the instance, sets animating and hasTarget from constants[3] and
     * stamps createdTime. Later calls return the same object and leave these fields alone.
     */
    public static Player getInstance() {
        if (isNull(current)) {
            current = new Player();
            current.animating = constants[3] != 0;
            current.hasTarget = constants[3] != 0;
            current.createdTime = System.currentTimeMillis();
        }
        return current;
    }

    public TileMap currentMenu;
    public ItemPack appearance;
    /**
     * Chooses the branch of updateTargets: true gathers targets locally and sends them, false
     * rebuilds target from boxArray and childLayouts.
     */
    public boolean animating;
    private long actionTick;
    private long lastHitTime;
    private long createdTime;
    private boolean hasTarget;
    public int state;
    public Marker animator;
    private TextPopup animation2;
    /**
     * Players to target, read by the non-animating branch of updateTargets and set to null once
     * copied into target.
     */
    public Player[] childLayouts;

    /**
     * Receives items from the isEmpty branch of placeInSlot, indexed by board.sprite minus
     * constants[31].
     */
    public Message3[] layers;
    /**
     * Inventory slots; placeInSlot empties an index and may put a displaced item back into that
     * same index.
     */
    public Message3[] slots;
    public boolean selected;
    public boolean alive;
    public int posX;
    public int posY;
    public byte level;
    public int depth;
    public short flagBits;
    public short kind2;
    public Player partner;
    public Enemy owner;
    public byte kind;
    public byte attackMode;
    public int baseHeight2;
    public int charCount;
    /**
     * Enemies to target, read by the non-animating branch of updateTargets and set to null once
     * copied into target.
     */
    public Enemy[] boxArray;
    public int health2;
    public int hitPoints;
    /**
     * Rebuilt by updateTargets: enemy entries come first with sprite set, then player entries with
     * layer set, all on the tile map chosen by appearance.count.
     */
    public TileRef[] target;
    public boolean flashing;
    private long dashTime;
    public String captionText;

    /**
     * Equipped items indexed by board.sprite, so each index holds at most one item; placeInSlot
     * swaps the old occupant back into slots.
     */
    public Message3[] bodyBagSlots;
    private int bagIndex;
    public short actionDelay;
    /**
     * Frame group index that drawSprite2 advances and offsetFrame multiplies into the frame id.
     */
    private byte bagRotation;

    public short[] tileIds;
    public short fireKey;
    public short alphaLevel;
    public short yOffset2;
    private int bodyColor;
    private int animTick;
    public short hover;
    public short decayRate;
    private int blurRadius;

    public long fileOffset;

    public int timer;
    /**
     * Compared with constants[2] and constants[3] in updateTargets to keep only candidates on one
     * side of this player's posX.
     */
    public int facing;

    /**
     * Works on the shared instance: resets its sprite to constants[56], drops shaderRef, empties
     * matching slots, then resets animations through AnimatedSprite.
     */
    public static void pruneTargets() {
        Player instance = getInstance();
        instance.setSprite(constants[56]);
        instance.shaderRef = null;

        // Si svuotano gli slot il cui tipo corrisponde a uno di quelli indicati.
        for (int i = constants[0]; isLess(i, Player.getInstance().slots.length); i++) {
            // Null slots are skipped before board is read. The negated isNotEqual checks are
            // equality tests, so codes constants[60], constants[68] and constants[6] are all
            // cleared alike.
            if (isNotNull(Player.getInstance().slots[i])
                    && (!isNotEqual(Player.getInstance().slots[i].board.sprite, constants[60])
                    || !isNotEqual(Player.getInstance().slots[i].board.sprite, constants[68])
                    || isEqual(Player.getInstance().slots[i].board.sprite, constants[6]))) {

                Player.getInstance().slots[i] = null;
            }
        }

        AnimatedSprite.resetAnimations();
    }

    /**
     * Any exception in either branch is printed and swallowed, so a failure partway leaves target
     * as far as it got and the caller carries on.
     */
    public final void updateTargets() {
        try {
            if (isNonZero(animating ? 1 : 0)) {
                // A set state equal to constants[4] ends the update before any flag or target
                // changes.
                if (isEqual(animator.set.state, constants[4])) {
                    return;
                }

                // While the animator for skill constants[76] has not expired, each call raises
                // flashing and restamps dashTime, so dashTime holds the latest such call.
                if (isEqual(animator.set.skill, constants[76]) &&
                        isZero(animator.isExpired() ? 1 : 0)) {
                    flashing = constants[3] != 0;

                    dashTime = System.currentTimeMillis();
                }

                // Si valutano i bersagli solo se c'è un mostro o un giocatore
                // attaccabile.
                if (isNotNull(appearance) &&
                        (!isNull(owner) || isNotNull(partner) && isNonZero(canTarget(partner) ? 1 : 0))) {

                    // With a navigator configured, the player is sent toward appearance instead,
                    // and no targets are gathered on this call.
                    if (isNotNull(Config.navigatorRef)) {
                        Navigator.navigateTo(appearance);
                        return;
                    }

                    isReachable();

                    // Si recupera l'area dell'attacco in larghezza e altezza.
                    int areaX = animator.getWidth();
                    int areaY = animator.getHeight();
                    // Si creano 2 collezioni per i bersagli in un attacco
                    // con area.
                    SyncVector enemies = new SyncVector();
                    SyncVector players = new SyncVector();

                    // Si carica il primo bersaglio, sia che lavoriamo su un altro
                    // giocatore, sia che lavoriamo sul mostro.
                    if (isNotNull(partner)) {
                        players.addElement(partner);

                        // The cap is checked before each candidate and counts partner already. If
                        // getSize() returns 3, at most two more entries join partner; if it
                        // returns 1 or less, only partner stays.
                        for (int i = constants[0]; isLess(i, World.players.size()) &&
                                isLess(enemies.size() + players.size(), animator.getSize()); i++) {

                            Player player = (Player) World.players.elementAt(i);

                            // Si valutano i giocatori.
                            if (isNotEqual(player.state, constants[47]) &&
                                    isNotEqual(player.state, constants[7]) &&
                                    isNotEqual(player.state, constants[57]) &&
                                    isZero(player.alive ? 1 : 0) &&
                                    isZero(player.equals(partner) ? 1 : 0)) {
                                // A candidate must lie within areaX and areaY of partner and on
                                // the side given by facing, measured from this player's posX. For
                                // facing constants[2] its posX may not exceed posX; for
                                // constants[3] it must be at least posX.
                                if (isNonZero(canTarget(player) ? 1 : 0) &&
                                        // L'ascissa di player deve stare nel range di
                                        // partner.
                                        isLessOrEqual(partner.posX - areaX, player.posX) &&
                                        isLessOrEqual(player.posX, partner.posX + areaX) &&

                                        // L'ordinata di player deve stare nel range di
                                        // partner.
                                        isLessOrEqual(partner.posY - areaY, player.posY) &&
                                        isLessOrEqual(player.posY, partner.posY + areaY) &&

                                        // Vale solo se è dalla parte giusta.
                                        (isEqual(facing, constants[2]) && !isGreater(player.posX, posX) ||
                                                isEqual(facing, constants[3]) && isGreaterOrEqual(player.posX, posX))) {
                                    players.addElement(player);
                                }
                            }
                        }

                        // Quindi, si valutano i mostri.
                        for (int i = constants[0]; isLess(i, World.enemies.size()) &&
                                isLess(enemies.size() + players.size(), animator.getSize()); i++) {

                            Enemy enemy = (Enemy) World.enemies.elementAt(i);

                            // Enemies whose state is zero or constants[3] are skipped. The box and
                            // side rule match the player loop, but canTarget is not applied to
                            // enemies.
                            if (isNotEqual(enemy.state, constants[3]) &&
                                    isNonZero(enemy.state) &&
                                    // Il mostro deve stare nella larghezza di area.
                                    isLessOrEqual(partner.posX - areaX, enemy.posX) &&
                                    isLessOrEqual(enemy.posX, partner.posX + areaX) &&
                                    // L'altezza di area.
                                    isLessOrEqual(partner.posY - areaY, enemy.posY) &&
                                    isLessOrEqual(enemy.posY, partner.posY + areaY) &&

                                    (isEqual(facing, constants[2]) && !isGreater(enemy.posX, posX) ||
                                            isEqual(facing, constants[3]) && isGreaterOrEqual(enemy.posX, posX))
                            ) {
                                enemies.addElement(enemy);
                            }
                        }
                    } else if (isNotNull(owner) &&
                            isNotEqual(owner.state, constants[3]) &&
                            isNonZero(owner.state)) {
                        enemies.addElement(owner);

                        for (int i = constants[0]; isLess(i, World.enemies.size()) &&
                                isLess(enemies.size() + players.size(), animator.getSize()); i++) {

                            Enemy enemy = (Enemy) World.enemies.elementAt(i);

                            // Extra enemies must lie in the fixed box constants[32] by
                            // constants[34] around owner instead of the animator area, and no
                            // facing rule applies.
                            if (isNotEqual(enemy.state, constants[3]) &&
                                    isNonZero(enemy.state) &&
                                    isZero(enemy.equals(owner) ? 1 : 0) &&
                                    isLessOrEqual(owner.posX - constants[32], enemy.posX) &&
                                    isLessOrEqual(enemy.posX, owner.posX + constants[32]) &&
                                    isLessOrEqual(owner.posY - constants[34], enemy.posY) &&
                                    isLessOrEqual(enemy.posY, owner.posY + constants[34])) {
                                enemies.addElement(enemy);
                            }
                        }

                        for (int i = constants[0]; isLess(i, World.players.size()) &&
                                isLess(enemies.size() + players.size(), animator.getSize()); i++) {

                            Player player = (Player) World.players.elementAt(i);

                            if (isNotEqual(player.state, constants[47]) &&
                                    isNotEqual(player.state, constants[7]) &&
                                    isNotEqual(player.state, constants[57]) &&
                                    isZero(player.alive ? 1 : 0)) {
                                // A player qualifies in any of five cases. Both attackModes lie in
                                // constants[1]..constants[18] and differ; either attackMode equals
                                // constants[5]; both equal constants[3]; a non-negative
                                // baseHeight2 equals the player's depth; or a non-negative
                                // charCount does.
                                if ((isGreaterOrEqual(attackMode, constants[1]) &&
                                        isLessOrEqual(attackMode, constants[18]) &&
                                        isGreaterOrEqual(player.attackMode, constants[1]) &&
                                        isLessOrEqual(player.attackMode, constants[18]) &&
                                        !isEqual(attackMode, player.attackMode)) ||
                                        !isNotEqual(player.attackMode, constants[5]) ||
                                        !isNotEqual(attackMode, constants[5]) ||
                                        (isEqual(player.attackMode, constants[3]) &&
                                                !isNotEqual(attackMode, constants[3])) ||
                                        (isNonNegative(baseHeight2) &&
                                                !isNotEqual(baseHeight2, player.depth)) ||
                                        (isNonNegative(charCount) &&
                                                isEqual(charCount, player.depth))) {

                                    // L'ascissa di player deve stare nel range di
                                    // owner.
                                    if (isLessOrEqual(owner.posX - areaX, player.posX) &&
                                            isLessOrEqual(player.posX, owner.posX + areaX) &&

                                            // L'ordinata di player deve stare nel range di
                                            // owner.
                                            isLessOrEqual(owner.posY - areaY, player.posY) &&
                                            isLessOrEqual(player.posY, owner.posY + areaY) &&

                                            // Vale solo se è dalla parte giusta.
                                            (isEqual(facing, constants[2]) && !isGreater(player.posX, posX) ||
                                                    isEqual(facing, constants[3]) && isGreaterOrEqual(player.posX, posX))) {
                                        players.addElement(player);
                                    }
                                }
                            }
                        }

                    }

                    // Si passano i personaggi al target.
                    target = new TileRef[enemies.size() + players.size()];

                    for (int i = constants[0]; isLess(i, enemies.size()); i++) {
                        target[i] = new TileRef();
                        // The map index is appearance.count minus constants[3]; an index outside
                        // World.tileMaps throws, and the handler below ends the update.
                        target[i].map = World.tileMaps[appearance.count - constants[3]];
                        target[i].sprite = (Enemy) enemies.elementAt(i);
                    }
                    for (int i = constants[0]; isLess(i, players.size()); i++) {
                        target[i + enemies.size()] = new TileRef();
                        target[i + enemies.size()].map = World.tileMaps[appearance.count - constants[3]];
                        target[i + enemies.size()].layer = (Player) players.elementAt(i);
                    }

                    // A path is traced only when target has more than constants[3] entries. The
                    // first entry becomes the start point and later entries become path points.
                    if (isGreater(target.length, constants[3])) {
                        // Generiamo il path, che è realizzato con un vector di punti.
                        CellData point = new CellData();
                        // If the first entry has neither sprite nor layer, the start stays the
                        // default CellData.
                        if (isNotNull(target[constants[0]].sprite)) {
                            point = new CellData(
                                    target[constants[0]].sprite.posX, target[constants[0]].sprite.posY);
                        } else if (isNotNull(target[constants[0]].layer)) {
                            point = new CellData(
                                    target[constants[0]].layer.posX, target[constants[0]].layer.posY);
                        }

                        SyncVector path = new SyncVector();

                        // Da qui si generano i punti degli altri bersagli.
                        for (int i = constants[3]; isLess(i, target.length); i++) {
                            if (isNotNull(target[i].sprite)) {
                                path.addElement(new CellData(
                                        target[i].sprite.posX, target[i].sprite.posY));
                            } else if (isNotNull(target[i].layer)) {
                                path.addElement(new CellData(
                                        target[i].layer.posX, target[i].layer.posY));
                            }

                            // Si limita il numero di punti.
                            if (!isLessOrEqual(i, constants[7])) {
                                break;
                            }
                        }

                        // Andiamo ad attivare la tracciatura del path.
                        PathTracer.spawn(
                                path, point, getRank());
                    }

                    // Tipo del primo bersaglio: mostro o giocatore.
                    int type = constants[0];

                    if (isNotNull(owner)) {
                        type = constants[3];
                    } else if (isNotNull(partner)) {
                        type = constants[4];
                    }

                    if (isNonZero(animating ? 1 : 0)) {
                        // Inviamo quindi i personaggi presenti.
                        Network.getInstance().send(enemies, players, type);
                    }
                }
            } else {
                // Si costruisce il target dai bersagli già ricevuti.
                if (isNotNull(appearance) &&
                        (!isNull(owner) || isNotNull(partner))) {
                    // With both arrays present, boxArray entries come first and childLayouts
                    // follow, the same order as the animating branch. Each array is nulled once
                    // copied so the next call does not reuse it.
                    if (isNotNull(boxArray) &&
                            isNotNull(childLayouts)) {
                        target = new TileRef[boxArray.length + childLayouts.length];
                        for (int i = constants[0]; isLess(i, boxArray.length); i++) {
                            target[i] = new TileRef();
                            target[i].map = World.tileMaps[appearance.count - constants[3]];
                            target[i].sprite = boxArray[i];
                        }
                        for (int i = constants[0]; isLess(i, childLayouts.length); i++) {
                            target[i + boxArray.length] = new TileRef();
                            target[i + boxArray.length].map = World.tileMaps[appearance.count - constants[3]];
                            target[i + boxArray.length].layer = childLayouts[i];
                        }
                        boxArray = null;
                        childLayouts = null;
                    } else {
                        // With one array present, target holds only that kind of entry; with
                        // neither, target keeps what it held before.
                        if (isNotNull(boxArray)) {
                            target = new TileRef[boxArray.length];
                            for (int i = constants[0]; isLess(i, boxArray.length); i++) {
                                target[i] = new TileRef();
                                target[i].map = World.tileMaps[appearance.count - constants[3]];
                                target[i].sprite = boxArray[i];
                            }
                            boxArray = null;
                        } else if (isNotNull(childLayouts)) {
                            target = new TileRef[childLayouts.length];
                            for (int i = constants[0]; isLess(i, childLayouts.length); i++) {
                                target[i] = new TileRef();
                                target[i].map = World.tileMaps[appearance.count - constants[3]];
                                target[i].layer = childLayouts[i];
                            }
                            childLayouts = null;
                        }
                    }

                    // The extra null check guards the start point; path building then repeats the
                    // animating branch.
                    if (isGreater(target.length, constants[3]) && isNotNull(target[constants[0]])) {
                        // Generiamo il path, che è realizzato con un vector di punti.
                        CellData point = new CellData();
                        if (isNotNull(target[constants[0]].sprite)) {
                            point = new CellData(
                                    target[constants[0]].sprite.posX, target[constants[0]].sprite.posY);
                        } else if (isNotNull(target[constants[0]].layer)) {
                            point = new CellData(
                                    target[constants[0]].layer.posX, target[constants[0]].layer.posY);
                        }

                        SyncVector path = new SyncVector();

                        // Da qui si generano i punti degli altri bersagli.
                        for (int i = constants[3]; isLess(i, target.length); i++) {
                            if (isNotNull(target[i].sprite)) {
                                path.addElement(new CellData(
                                        target[i].sprite.posX, target[i].sprite.posY));
                            } else if (isNotNull(target[i].layer)) {
                                path.addElement(new CellData(
                                        target[i].layer.posX, target[i].layer.posY));
                            }

                            // Si limita il numero di punti.
                            if (!isLessOrEqual(i, constants[7])) {
                                break;
                            }
                        }

                        // Andiamo ad attivare la tracciatura del path.
                        PathTracer.spawn(
                                path, point, getRank());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a bar constants[87] wide and constants[1] high: a background in constants[88], a fill
     * sized by health2 over hitPoints in the getRank colour, and an outline in constants[0].
     */
    public final void drawIndicator(ScaledGraphics g, int x, int y) {
        // Integer arithmetic, so hitPoints must be nonzero or an ArithmeticException is thrown. If
        // health2 were 30, hitPoints 60 and constants[87] 40, length would be 30*40/60 = 20.
        int length = health2 * constants[87] / hitPoints;
        // Any state other than constants[7] and constants[47] shows at least constants[4]; those
        // two states force an empty bar.
        if (isNotEqual(state, constants[7]) &&
                isNotEqual(state, constants[47]) &&
                isLess(length, constants[4])) {
            length = constants[4];
        } else if (!isNotEqual(state, constants[7]) ||
                isEqual(state, constants[47])) {
            length = constants[0];
        }
        // A length beyond the full width, as when health2 exceeds hitPoints, is reset to
        // constants[0] rather than capped at the width.
        if (isGreater(length, constants[87])) {
            length = constants[0];
        }

        g.setColor(constants[88]);
        g.fillRect(x, y, constants[87], constants[1]);

        g.setColor(getRank());
        g.fillRect(x, y, length, constants[1]);

        g.setColor(constants[0]);
        g.drawRect(x, y, constants[87], constants[1]);
    }

    /**
     * Zero counts as not negative.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Paints the effect list stored under fireKey while rotating through frame groups. On every
     * tick of FrameCounter divisible by constants[18], bagRotation advances, and offsetFrame
     * shifts id by that many groups.
     */
    public final void drawSprite2(ScaledGraphics g, int x, int y, int id) {
        SkillEffect effect;
        if (isNotNull(effect = getOrCreateEntry(fireKey, constants[0] != 0))) {
            if (isZero(FrameCounter.tick % constants[18])) {
                int bTot;
                // bTot is the number of whole groups of size constants[40], and a zero quotient is
                // replaced by constants[3] before the modulo. With 12 effects and a group size of
                // 4, bTot is 3 and bagRotation stays below 3.
                if (isZero(bTot = effect.effects.size() / constants[40])) {
                    bTot = constants[3];
                }
                bagRotation = (byte) ((bagRotation + constants[3]) % bTot);
            }

            effect.paintAltList(g, x, y, offsetFrame(id), constants[0]);
        }
    }

    /**
     * Walks every key of atlasRef and removes SkillEffect entries whose lastUpdate is older than
     * the limit.
     */
    public static void evictStale() {
        for (Enumeration e = atlasRef.keys(); isNonZero(e.hasMoreElements() ? 1 : 0); ) {
            String key = (String) e.nextElement();
            SkillEffect value = (SkillEffect) atlasRef.get(key);

            // Si rimuovono le voci non aggiornate da più di 200 secondi.
            if (isPositive(compareLong((System.currentTimeMillis() - value.lastUpdate) / 1000L, 200L))) {
                atlasRef.remove(key);
            }
        }
    }

    /**
     * Three-way comparison: (5, 9) gives -1, (9, 9) gives 0 and (9, 5) gives 1. Comparing directly
     * avoids the overflow a long subtraction could hit.
     */
    private static int compareLongValues(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Uses the same rotation as drawSprite2, but for the entry under yOffset2 and stepping
     * blurRadius. It paints both the list and the effect at the position computeSlotX returns.
     */
    public final void drawOverlay(ScaledGraphics g, int x, int y, int id) {
        SkillEffect effect;
        if (isNotNull(effect = getOrCreateEntry(yOffset2, constants[0] != 0))) {
            if (isZero(FrameCounter.tick % constants[18])) {
                int bTot;
                if (isZero(bTot = effect.effects.size() / constants[40])) {
                    bTot = constants[3];
                }
                blurRadius = (byte) ((blurRadius + constants[3]) % bTot);
            }

            effect.paintAltList(g, x, y, computeSlotX(id), constants[0]);

            effect.paintEffectAt(g, x, y, computeSlotX(id), constants[0]);
        }
    }

    /**
     * Frame index for the current rotation: with id 2, bagRotation 1 and constants[40] 4, the
     * result is 2 + 1*4 = 6.
     */
    private int offsetFrame(int id) {
        return id + bagRotation * constants[40];
    }

    /**
     * Moves the item at slots[index] into equipment, choosing the path by isFull or isEmpty.
     * slots[index] must be non-null, or act.isFull() throws NullPointerException. A displaced item
     * takes over slots[index], so no free slot has to be searched for.
     */
    public final void placeInSlot(int index) {
        Message3 act = slots[index];

        // Equipment path: the item is marked, given state constants[7] and stored in bodyBagSlots
        // at its board.sprite, which must be a valid index there.
        if (isNonZero(act.isFull() ? 1 : 0)) {
            act.isMarked = constants[3] != 0;
            act.state = constants[7];

            // Move to previous item
            Message3 prevAct = bodyBagSlots[act.board.sprite];
            // The slot is cleared before any old occupant is put back, so with no previous item it
            // ends up empty.
            slots[index] = null;
            if (isNotNull(prevAct)) {
                prevAct.state = constants[5];
                bodyBagSlots[act.board.sprite] = null;
                prevAct.row = index;
                slots[index] = prevAct;
            }

            act.row = act.board.sprite;
            this.bodyBagSlots[act.row] = act;

            // Si aggiornano i valori in base agli oggetti equipaggiati.
            for (int i = constants[0]; isLess(i, bodyBagSlots.length); i++) {
                Message3 Message3 = bodyBagSlots[i];
                if (isNotNull(Message3)) {
                    if (isEqual(Message3.board.sprite, constants[3])) {
                        actionDelay = Message3.board.value;
                    } else if (isEqual(Message3.board.sprite, constants[4])) {
                        kind2 = Message3.board.value;
                    } else if (isEqual(Message3.board.sprite, constants[18])) {
                        flagBits = Message3.board.value;
                    }
                }
            }
        } else if (isNonZero(act.isEmpty() ? 1 : 0)) {
            act.isMarked = constants[3] != 0;
            act.state = constants[30];

            slots[index] = null;

            for (int i = constants[0]; isLess(i, this.layers.length); i++) {
                // Example: with board.sprite 12 and constants[31] 10, col is 2, and the item lands
                // in layers[2] when that index exists.
                int col = act.board.sprite - constants[31];

                if (isEqual(col, i)) {
                    // Move to previous item
                    Message3 prevAct = layers[col];
                    if (isNotNull(prevAct)) {
                        prevAct.state = constants[30];
                        layers[col] = null;
                        prevAct.row = index;
                        slots[index] = prevAct;
                    }

                    act.row = act.board.sprite;
                    layers[col] = act;

                    break;
                }
            }
        }
    }
}
