package app.ui3;

public class Actor extends ComponentList {
    public Actor target;
    public short[] tileIds;
    private long lastTick;
    public int facing;
    public int velocityY;
    private short lastCode;
    public int state;
    public int speed;
    public static boolean debugMode2;
    private static int[] constants56;
    public boolean visible2;
    public short bodyId;
    public int timer;
    public int velocityX;
    private int attackDelay;
    public short angle;
    public Sprite helmetItem;
    public Mission currentPlatform;
    private byte cachedState;
    public int alpha;
    public short chestId;
    private int animFrame;
    public static boolean smoothScroll;
    public short kickPower;
    public AnchorPoint aura;
    public int anchorY;
    public int posX;
    private byte cachedFacing;
    public int posY;
    public int halfWidth;
    public boolean onGround;
    public short pendingKey;
    public Post[] equipSlots;
    private int cooldown;
    public short auraIndex;
    private byte frameIndex2;

    private static int diff(final int n, final int n2) {
        return MathUtil.abs(n - n2);
    }

    // Moves the actor by its velocity, applies gravity and resolves wall and floor collisions.
    private void update() {
        // A position at or past the map height finishes the actor and returns before any movement,
        // so posX and posY keep their values from the previous tick.
        if (this.isAtLeast(this.posY + constants56[1], TileMap.mapHeight)) {
            this.finish();
            this.velocityX = this.velocityY = constants56[0];
            return;
        }
        // Masking and comparing to the mask requires every bit of constants56[4] to be set. A tile
        // with only some of those bits does not count.
        if (this.isFalse(this.posY % constants56[6]) && this.isEqual2(TileMap.tileFlagsAt(this.posX, this.posY) & constants56[4], constants56[4])) {
            // On the ground the actor stops and returns at once. Airborne, it cancels its action
            // and spawns two effects, then keeps moving this tick.
            if (this.isNonZero48(this.onGround ? 1 : 0)) {
                this.timer = (this.attackDelay = constants56[0]);
                this.velocityX = (this.velocityY = constants56[0]);
                this.finish();
                return;
            }
            this.cancelAction();
            this.speed = constants56[0];
            GameWorld.getInstance().addEffect(constants56[2], this.posX - constants56[55], this.posY);
            GameWorld.getInstance().addEffect(constants56[3], this.posX - constants56[20], this.posY);
        }
        this.speed = constants56[52];
        // posX is advanced before the aura clamp below. The clamped velocityX therefore only
        // limits the next tick's step, measured from the already moved position.
        this.posX += this.velocityX;
        if (this.isFalse(this.onGround ? 1 : 0) && this.isNonNull(this.aura)) {
            int n7;
            // Airborne movement toward the aura may not pass aura.x. With aura.x 100 and posX 90,
            // a velocityX of 15 becomes 10, and a velocityX of -3 is turned into 10.
            if (this.isPositive(n7 = this.aura.x - this.posX)) {
                if (this.isGreater(this.velocityX, n7)) {
                    this.velocityX = n7;
                }
                if (this.isNonNegative(this.velocityX)) {
                    if (2 < -1) {
                        return;
                    }
                }
                else {
                    this.velocityX = n7;
                }
            }
            else if (this.isNegative(n7)) {
                // This mirrors the right-hand case. Velocity is raised to n7 if it overshoots to
                // the left, and replaced by n7 if it points away to the right.
                if (this.isBelow(this.velocityX, n7)) {
                    this.velocityX = n7;
                }
                if (this.isPositive(this.velocityX)) {
                    this.velocityX = n7;
                }
            }
            else {
                this.velocityX = n7;
            }
        }
        this.posY += this.velocityY;
        // Gravity is added only while velocityY is below constants56[36]. It can therefore
        // overshoot that bound by at most one increment.
        if (this.isBelow(this.velocityY, constants56[36])) {
            this.velocityY += constants56[3];
        }
        // Only the edge on the facing side is tested, at a point constants56[3] above posY. posX
        // is then snapped so that edge sits on the tile boundary.
        if (this.isEqual2(this.facing, constants56[3])) {
            if (this.isEqual2(TileMap.tileFlagsAt(this.posX + this.halfWidth, this.posY - constants56[3]) & constants56[1], constants56[1]) && this.isAtMost(this.posX, TileMap.alignToTile(this.posX + this.halfWidth) + constants56[52])) {
                this.posX = TileMap.alignToTile(this.posX + this.halfWidth) - this.halfWidth;
                this.velocityX = constants56[0];
                if (1 <= 0) {
                    return;
                }
            }
        }
        else if (this.isEqual2(TileMap.tileFlagsAt(this.posX - this.halfWidth, this.posY - constants56[3]) & constants56[20], constants56[20]) && this.isAtLeast(this.posX, TileMap.alignToTile(this.posX - this.halfWidth) + constants56[52])) {
            this.posX = TileMap.alignToTile(this.posX + constants56[6] - this.halfWidth) + this.halfWidth;
            this.velocityX = constants56[0];
        }
        // This landing needs a downward speed above constants56[1] and a flagged tile below the
        // feet. When animFrame is nonzero, it also needs the floor row below the feet to be no
        // higher than animFrame.
        if (this.isGreater(this.velocityY, constants56[1]) && (!this.isNonZero48(this.animFrame) || this.isAtMost(this.animFrame, TileMap.floorOf(this.posY + constants56[5]))) && this.isEqual2(TileMap.tileFlagsAt(this.posX, this.posY + constants56[5]) & constants56[4], constants56[4])) {
            // Both landing paths snap posY before spawning effects and then return. The speed
            // selection further down never runs on a landing tick.
            if (this.isNonZero48(this.onGround ? 1 : 0)) {
                this.velocityY = (this.velocityX = (this.timer = (this.attackDelay = (this.animFrame = constants56[0]))));
                this.posY = TileMap.alignToTile(this.posY + constants56[5]);
                this.finish();
                GameWorld.getInstance().addEffect(constants56[2], this.posX - constants56[55], this.posY);
                GameWorld.getInstance().addEffect(constants56[3], this.posX - constants56[20], this.posY);
                if (2 >= 1) {
                    return;
                }
            }
            else {
                this.cancelAction();
                this.posY = TileMap.alignToTile(this.posY + constants56[5]);
                this.speed = constants56[0];
                GameWorld.getInstance().addEffect(constants56[2], this.posX - constants56[55], this.posY);
                GameWorld.getInstance().addEffect(constants56[3], this.posX - constants56[20], this.posY);
                if (4 != 2) {
                    return;
                }
            }
        }
        // A velocityY that matches none of the listed values leaves speed at constants56[52], as
        // set above.
        if (this.isEqual2(this.attackDelay, constants56[3])) {
            if (this.isEqual2(this.velocityY, constants56[5])) {
                this.speed = constants56[10];
                if (null != null) {
                    return;
                }
            }
            else if (this.isEqual2(this.velocityY, constants56[4])) {
                this.speed = constants56[20];
                if (3 == 2) {
                    return;
                }
            }
            else if (this.isEqual2(this.velocityY, constants56[3])) {
                this.speed = constants56[21];
                if (2 > 4) {
                    return;
                }
            }
            else if (this.isFalse(this.velocityY)) {
                this.speed = constants56[17];
                if (2 == -1) {
                    return;
                }
            }
        }
        else {
            this.speed = constants56[52];
        }
        // The shifts scale by powers of two. velocityY >>= rounds toward negative infinity, and
        // facing << keeps the sign of facing.
        if (this.isGreater(this.velocityY, constants56[18]) && this.isNonZero48(TileMap.hasTileFlag(this.posX, this.posY, constants56[61]) ? 1 : 0) && this.isGreater(this.posY % TileMap.tileSize, constants56[20])) {
            this.posY = TileMap.floorOf(this.posY) + constants56[20];
            this.state = constants56[17];
            this.velocityX = this.facing << constants56[3];
            this.velocityY >>= constants56[4];
            this.posY = TileMap.floorOf(this.posY) + constants56[52];
        }
        // These checks run only while airborne. Passing aura.y cancels the current action.
        if (this.isFalse(this.onGround ? 1 : 0)) {
            if (this.isEqual2(TileMap.tileFlagsAt(this.posX, this.posY + constants56[3]) & constants56[4], constants56[4])) {
                this.speed = constants56[0];
            }
            if (this.isNonNull(this.aura) && this.isGreater(this.posY, this.aura.y)) {
                this.cancelAction();
            }
        }
    }

    /**
     * A fresh array of length constants56[7] is built on each call, so callers may modify it. On
     * the ground the equipped item in slot constants56[53] picks the table; otherwise bodyId does.
     * Item and body ids share the same three tables, so both branches must be kept in sync.
     */
    private int[] selectTable() {
        if (this.isEqual9(this.state, constants56[18]) && this.isEqual9(this.state, constants56[3]) && this.isEqual9(this.state, constants56[4]) && this.isEqual9(this.state, constants56[17]) && this.isEqual9(this.state, constants56[10])) {
            return null;
        }
        int[] array;
        if (this.isNonZero48(this.onGround ? 1 : 0)) {
            // An empty slot, or an item id outside the three known ones, yields null.
            if (this.isNonNull(this.equipSlots[constants56[53]])) {
                if (this.isEqual2(this.equipSlots[constants56[53]].context.itemId, constants56[291])) {
                    array = new int[constants56[7]];
                    array[constants56[0]] = constants56[292];
                    array[constants56[3]] = constants56[293];
                    array[constants56[4]] = constants56[294];
                    array[constants56[5]] = constants56[295];
                    array[constants56[1]] = constants56[296];
                    "".length();
                    if (4 != 4) {
                        return null;
                    }
                }
                else if (this.isEqual2(this.equipSlots[constants56[53]].context.itemId, constants56[297])) {
                    array = new int[constants56[7]];
                    array[constants56[0]] = constants56[298];
                    array[constants56[3]] = constants56[299];
                    array[constants56[4]] = constants56[300];
                    array[constants56[5]] = constants56[301];
                    array[constants56[1]] = constants56[302];
                    "".length();
                    if (-1 == 1) {
                        return null;
                    }
                }
                else if (this.isEqual2(this.equipSlots[constants56[53]].context.itemId, constants56[252])) {
                    array = new int[constants56[7]];
                    array[constants56[0]] = constants56[303];
                    array[constants56[3]] = constants56[304];
                    array[constants56[4]] = constants56[305];
                    array[constants56[5]] = constants56[306];
                    array[constants56[1]] = constants56[307];
                    "".length();
                    if (-2 > 0) {
                        return null;
                    }
                }
                else {
                    array = null;
                }
            }
            else {
                array = null;
            }
        }
        else if (this.isEqual2(this.bodyId, constants56[2])) {
            array = null;
        }
        else if (this.isEqual2(this.bodyId, constants56[291])) {
            array = new int[constants56[7]];
            array[constants56[0]] = constants56[292];
            array[constants56[3]] = constants56[293];
            array[constants56[4]] = constants56[294];
            array[constants56[5]] = constants56[295];
            array[constants56[1]] = constants56[296];
            "".length();
            if (3 < 3) {
                return null;
            }
        }
        else if (this.isEqual2(this.bodyId, constants56[297])) {
            array = new int[constants56[7]];
            array[constants56[0]] = constants56[298];
            array[constants56[3]] = constants56[299];
            array[constants56[4]] = constants56[300];
            array[constants56[5]] = constants56[301];
            array[constants56[1]] = constants56[302];
            "".length();
            if (1 <= 0) {
                return null;
            }
        }
        else if (this.isEqual2(this.bodyId, constants56[252])) {
            array = new int[constants56[7]];
            array[constants56[0]] = constants56[303];
            array[constants56[3]] = constants56[304];
            array[constants56[4]] = constants56[305];
            array[constants56[5]] = constants56[306];
            array[constants56[1]] = constants56[307];
        }
        else {
            array = null;
        }
        return array;
    }

    /**
     * A null post or a null entries vector leaves nothing changed. Every entry is first reset to
     * constants56[0], so marks from earlier calls never survive.
     */
    private static void markSegments(final Post post, final int level) {
        int n = constants56[0];
        if (isNonNull(post) && isNonNull(post.entries)) {
            for (int i = constants56[0]; isBelow(i, post.entries.size()); ++i) {
                final Entry entry = (Entry) post.entries.elementAt(i);
                entry.kind = (byte) constants56[0];
                if (isEqual2(entry.source.type, constants56[4])) {
                    // The counter n caps how many type constants56[4] entries are marked at level,
                    // taken in vector order. The other types depend only on post.level.
                    if (isBelow(n, level)) {
                        entry.kind = (byte) constants56[3];
                        ++n;
                    }
                }
                else if (isEqual2(entry.source.type, constants56[5]) && isAtLeast(post.level, constants56[1])) {
                    entry.kind = (byte) constants56[3];
                    if (2 == 1) {
                        return;
                    }
                }
                else if (isEqual2(entry.source.type, constants56[1]) && isAtLeast(post.level, constants56[20])) {
                    entry.kind = (byte) constants56[3];
                    if (false) {
                        return;
                    }
                }
                else if (isEqual2(entry.source.type, constants56[7]) && isAtLeast(post.level, constants56[52])) {
                    entry.kind = (byte) constants56[3];
                    if (2 < 1) {
                        return;
                    }
                }
                else if (isEqual2(entry.source.type, constants56[18]) && isAtLeast(post.level, constants56[47])) {
                    entry.kind = (byte) constants56[3];
                    if (false) {
                        return;
                    }
                }
                else if (isEqual2(entry.source.type, constants56[19]) && isAtLeast(post.level, constants56[11])) {
                    entry.kind = (byte) constants56[3];
                }
            }
        }
    }

    /**
     * The result is always -1, 0 or 1. Comparing directly avoids the wrap that casting n - n2 to
     * int would cause, for example with Long.MIN_VALUE and 1.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private int lookupValue() {
        TileData tileData;
        // An entry in TileData.layerOne, keyed by the decimal string of kickPower, overrides the
        // switch. Negative kickPower produces a key with a minus sign.
        if (this.isNonNull(tileData = (TileData) TileData.layerOne.get(String.valueOf(this.kickPower)))) {
            return tileData.tileY;
        }
        switch (this.kickPower) {
            case 0: {
                return constants56[87];
            }
            case 4: {
                return constants56[181];
            }
            case 6: {
                return constants56[182];
            }
            case 8: {
                return constants56[183];
            }
            case 9: {
                return constants56[184];
            }
            case 17: {
                return constants56[185];
            }
            case 19: {
                return constants56[186];
            }
            case 21: {
                return constants56[187];
            }
            case 30: {
                return constants56[188];
            }
            case 33: {
                return constants56[189];
            }
            case 35: {
                return constants56[190];
            }
            case 37: {
                return constants56[191];
            }
            case 39: {
                return constants56[192];
            }
            case 43: {
                return constants56[193];
            }
            case 95: {
                return constants56[194];
            }
            case 142: {
                return constants56[195];
            }
            case 155: {
                return constants56[196];
            }
            case 157: {
                return constants56[197];
            }
            // Unlisted kickPower values fall back to the same result as case 0.
            default: {
                return constants56[87];
            }
        }
    }

    public final void updateChestId() {
        if (this.isFalse(this.anchorY)) {
            this.chestId = (short) constants56[17];
        }
        else {
            this.chestId = (short) constants56[3];
        }
    }

    public final void render(final ScaledGraphics scaledGraphics, int posX, int posY, final int n) {
        final SkillEffect skillEffect;
        if (this.isNonNull(skillEffect = createDrawer(this.auraIndex, constants56[0] != 0))) {
            // frameIndex2 advances only on frames where frameCount modulo constants56[18] passes
            // isFalse.
            if (this.isFalse(GameWorld.frameCount % constants56[18])) {
                int n2;
                // Integer division can yield a quotient that passes isFalse for short frame lists.
                // It is then replaced by constants56[3], so the modulus below always has a
                // replacement value.
                if (this.isFalse(n2 = skillEffect.frames.size() / constants56[40])) {
                    n2 = constants56[3];
                }
                this.frameIndex2 = (byte) ((this.frameIndex2 + constants56[3]) % n2);
            }
            // The back layer is drawn before the front, so the front layer covers it.
            skillEffect.drawBack(scaledGraphics, posX, posY, this.getSpriteOffset(n), constants56[0]);
            skillEffect.drawFront(scaledGraphics, posX, posY, this.getSpriteOffset(n), constants56[0]);
        }
    }

    public final void setPosition(final short pendingKey, final short angle) {
        this.pendingKey = pendingKey;
        this.angle = angle;
    }

    /**
     * This is a linear scan of EffectRegistry.actors comparing the alpha field. The first match
     * wins.
     */
    public static int findIndexById(final int n) {
        int n2 = constants56[0];
        while (isBelow(n2, EffectRegistry.actors.size())) {
            if (isEqual2(((Actor) EffectRegistry.actors.elementAt(n2)).alpha, n)) {
                return n2;
            }
            ++n2;
            "".length();
            if (0 < 0) {
                break;
            }
        }
        // constants56[2] is returned when no actor matches.
        return constants56[2];
    }
}
