/*
 * Draws and animates map actors whose look comes from a shared table of FrameData definitions. The
 * constructor picks a definition from the static sprites array by index. When no animation is set,
 * update() chooses one from World.animations by matching the sprite's type against the current
 * actor's facing and tile, or against polled input. draw() then renders either a single fixed tile
 * for three special types, or three layered slot tiles plus the running animation and a name
 * label. resetAnimations() clears every instance in World.animatedSprites so that update() picks
 * an animation again; every method reads the constants table filled during class initialization.
 */
package game;

public final class AnimatedSprite extends Actor {

    /**
     * Integer table read by every method; it is null until the static block calls initConstants,
     * so nothing may run before class initialization finishes.
     */
    private static int[] constants;
    /**
     * Shared definitions indexed by the constructor's index argument; it must be populated before
     * any instance is built, or the constructor throws.
     */
    public static FrameData[] sprites;
    /**
     * Definition this instance draws from: its type selects the draw branch and the match in
     * update(), and its three int fields index World.slotTables.
     */
    public FrameData sprite;

    static {
        // Registers the class before the constants table is filled, so the table exists once
        // initialization finishes.
        Static.regClass(46);
        cinitclone();
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Draws nothing when the actor is invisible or its layer equals constants[14]. A nonzero
     * hidden flag hands drawing to Actor, and a null sprite draws nothing.
     */
    public final void draw(ScaledGraphics g) {
        if (isVisible() && notEqual(layer, constants[14])) {
            if (isNonZero(hidden)) {
                super.draw(g);
                return;
            } else if (isNotNull(sprite)) {
                // Three types get one fixed tile at (x, y) and then return early, skipping the
                // layered slots, the animation and the name label. The first of them also prints
                // Counter.value above the tile.
                if (isEqual(sprite.type, constants[15])) {
                    // The marker tile is drawn above the head only when this instance is the
                    // current actor's focus; the same test recurs in each branch.
                    if (isNotNull(Actor.current().focus) && isNonZero(Actor.current().focus.equals(this) ? 1 : 0)) {
                        Renderer.drawTile(g, constants[16], x, y - height - constants[3], constants[0], constants[17]);
                    }
                    Renderer.drawTile(g, constants[18], x, y, constants[0], constants[17]);
                    Assets.labelFont.drawString(g, String.valueOf(Counter.value), x, (y - constants[7]) - constants[5] - Assets.font.getHeight(), constants[5]);
                    return;
                } else if (isEqual(sprite.type, constants[19])) {
                    if (isNotNull(Actor.current().focus) && isNonZero(Actor.current().focus.equals(this) ? 1 : 0)) {
                        Renderer.drawTile(g, constants[16], x, y - height - constants[3], constants[0], constants[17]);
                    }
                    Renderer.drawTile(g, constants[20], x, y, constants[0], constants[17]);
                    return;
                } else {
                    if (isEqual(sprite.type, constants[21])) {
                        if (isNotNull(Actor.current().focus) && isNonZero(Actor.current().focus.equals(this) ? 1 : 0)) {
                            Renderer.drawTile(g, constants[16], x, y - height - constants[3], constants[0], constants[17]);
                        }
                        Renderer.drawTile(g, constants[22], x, y, constants[0], constants[17]);
                        return;
                    }
                    // Each definition names three slot tables, drawn in order first, second,
                    // third, so later layers cover earlier ones.
                    DataTable firstTable = World.slotTables[sprite.yOffset];
                    DataTable secondTable = World.slotTables[sprite.spriteIndex];
                    DataTable thirdTable = World.slotTables[sprite.frameIndex];
                    // For each layer, Actor.offsets[direction][layer] supplies the slot index at
                    // [constants[0]], and the x and y shifts at [constants[3]] and [constants[5]].
                    // The slot's own xOffset and yOffset are then added on top.
                    if (isEqual(mode, constants[3])) {
                        Renderer.drawTile(g, firstTable.slots[Actor.offsets[direction][constants[0]][constants[0]]].labels, 
                            (x + Actor.offsets[direction][constants[0]][constants[3]]) + firstTable.slots[Actor.offsets[direction][constants[0]][constants[0]]].xOffset, 
                            (y - Actor.offsets[direction][constants[0]][constants[5]]) + firstTable.slots[Actor.offsets[direction][constants[0]][constants[0]]].yOffset, 
                            constants[0], constants[0]
                            );
                        Renderer.drawTile(g, secondTable.slots[Actor.offsets[direction][constants[3]][constants[0]]].labels, 
                            (x + Actor.offsets[direction][constants[3]][constants[3]]) + secondTable.slots[Actor.offsets[direction][constants[3]][constants[0]]].xOffset, 
                            (y - Actor.offsets[direction][constants[3]][constants[5]]) + secondTable.slots[Actor.offsets[direction][constants[3]][constants[0]]].yOffset, 
                            constants[0], constants[0]
                            );
                        Renderer.drawTile(g, thirdTable.slots[Actor.offsets[direction][constants[5]][constants[0]]].labels, 
                            (x + Actor.offsets[direction][constants[5]][constants[3]]) + thirdTable.slots[Actor.offsets[direction][constants[5]][constants[0]]].xOffset, 
                            (y - Actor.offsets[direction][constants[5]][constants[5]]) + thirdTable.slots[Actor.offsets[direction][constants[5]][constants[0]]].yOffset,
                            constants[0], constants[0]
                            );
                    } else {
                        // The other mode subtracts both the x shift and the slot's xOffset from x,
                        // and passes constants[5] and constants[23] in the last two arguments
                        // instead of constants[0]. The y handling is the same as in the first
                        // mode.
                        Renderer.drawTile(g, firstTable.slots[Actor.offsets[direction][constants[0]][constants[0]]].labels, 
                            (x - Actor.offsets[direction][constants[0]][constants[3]]) - firstTable.slots[Actor.offsets[direction][constants[0]][constants[0]]].xOffset, 
                            (y - Actor.offsets[direction][constants[0]][constants[5]]) + firstTable.slots[Actor.offsets[direction][constants[0]][constants[0]]].yOffset, 
                            constants[5], constants[23]
                            );
                        Renderer.drawTile(g, secondTable.slots[Actor.offsets[direction][constants[3]][constants[0]]].labels, 
                            (x - Actor.offsets[direction][constants[3]][constants[3]]) - secondTable.slots[Actor.offsets[direction][constants[3]][constants[0]]].xOffset, 
                            (y - Actor.offsets[direction][constants[3]][constants[5]]) + secondTable.slots[Actor.offsets[direction][constants[3]][constants[0]]].yOffset, 
                            constants[5], constants[23]
                            );
                        Renderer.drawTile(g, thirdTable.slots[Actor.offsets[direction][constants[5]][constants[0]]].labels, 
                            (x - Actor.offsets[direction][constants[5]][constants[3]]) - thirdTable.slots[Actor.offsets[direction][constants[5]][constants[0]]].xOffset, 
                            (y - Actor.offsets[direction][constants[5]][constants[5]]) + thirdTable.slots[Actor.offsets[direction][constants[5]][constants[0]]].yOffset, 
                            constants[5], constants[23]
                            );
                    }
                    // The animation is drawn only when frame is non-negative. After
                    // resetAnimations sets frame to -1, it is skipped until update() assigns an
                    // animation and resets frame.
                    if (isNonNegative(frame) && isNotNull(animation) && isZero(hidden)) {
                        Renderer.drawTile(g, animation.slots[frame].frameIndex, 
                            x + animation.slots[frame].labels, 
                            y + animation.slots[frame].yOffset, 
                            constants[0], constants[6]
                            );
                        // advance the animation every other tick
                        if (isZero(Display2.timer % constants[5])) {
                            frame += constants[3];
                            // Wraps back to constants[0] once frame reaches the slot count, so
                            // animation.slots[frame] stays in range on the next draw.
                            if (isAtLeast(frame, animation.slots.length)) {
                                frame = constants[0];
                            }
                        }
                    }
                    // When focused, the name is drawn at a different height together with the
                    // marker tile, and the method returns so the unfocused label below is not
                    // drawn as well.
                    if (isNotNull(Actor.current().focus) && isNonZero(Actor.current().focus.equals(this) ? 1 : 0)) {
                        Assets.nameFont.drawString(g, sprite.xOffset, x, (y - height) - Assets.font.getHeight() - constants[2], constants[5], Assets.nameColor);
                        Renderer.drawTile(g, constants[16], x, y - height - constants[5], constants[0], constants[17]);
                        return;
                    }
                    // The unfocused label sits above the sprite's height, raised by the font
                    // height plus constants[6].
                    Assets.nameFont.drawString(g, sprite.xOffset, x, (y - height) - constants[6] - Assets.font.getHeight(), constants[5], Assets.nameColor);
                }
            }
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Twenty-four entries cover every index from 0 to 23 that the class reads.
        constants = new int[24];
        constants[0] = (0x2f ^ 0x39) & ~(0x67 ^ 0x71);
        constants[1] = -" ".length();
        constants[2] = 0x7f ^ 0x59 ^ (0x86 ^ 0xa7);
        constants[3] = " ".length();
        constants[4] = 0x12 ^ 0x1b;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = (0xfd ^ 0xbf) & ~(0x59 ^ 0x1b) ^ (0x78 ^ 0x72);
        constants[8] = 0x9a ^ 0x9e;
        constants[9] = 65 + 41 - 21 + 60 ^ 141 + 91 - 222 + 138;
        constants[10] = 0x12 ^ 0x19;
        constants[11] = 0x5a ^ 0x1d ^ (0x70 ^ 0x31);
        constants[12] = 0xb5 ^ 0x8b;
        constants[13] = 76 + 53 - 55 + 68 ^ 18 + 5 - -148 + 12;
        constants[14] = 0xd ^ 2;
        constants[15] = 0x2c ^ 0x64 ^ (0x2c ^ 0x69);
        constants[16] = -(~0x278 & 0x5e7c) & (~0x2020 & 0x7fff);
        constants[17] = 0xea ^ 0x86 ^ (0x39 ^ 0x74);
        constants[18] = -(~0x20c & 0x5bcd) & (~0x208 & 0x5fec);
        constants[19] = 0xc8 ^ 0x94 ^ (1 ^ 0x42);
        constants[20] = ~0x52c4 & 0x57cf;
        constants[21] = 0x7c ^ 0x73 ^ (0x6e ^ 0x7a);
        constants[22] = -(~0x440 & 0x6765) & (~0x1803 & 0x7fef);
        constants[23] = 0x7d ^ 0x65;
    }

    /**
     * The sprite is fetched from the shared array at construction; animation and frame are left at
     * whatever Actor gives them.
     */
    public AnimatedSprite(int layer, int x, int y, int index) {
        this.x = x;
        this.y = y;
        this.layer = layer;
        sprite = sprites[index];
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void resetAnimations() {
        // Walks the list by index and casts each element, so every entry of World.animatedSprites
        // must be an AnimatedSprite.
        for (int i = constants[0]; isLess(i, World.animatedSprites.size()); i++) {
            AnimatedSprite sprite = (AnimatedSprite) World.animatedSprites.elementAt(i);
            sprite.animation = null;
            // constants[1] is minus the length of a one-character string, so -1. With animation
            // null, draw() skips the animation and update() chooses a new one.
            sprite.frame = constants[1];
        }
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    /**
     * Chooses an animation only while none is set; after that, the current one keeps running until
     * resetAnimations clears it. super.update() runs in every case.
     */
    public final void update() {
        if (isNull(animation)) {
            byte read;
            // Maps a tile index to the sprite type it triggers; entries that are never assigned
            // stay 0.
            byte[] dirMapping = new byte[constants[2]];
            dirMapping[constants[0]] = (byte) constants[1];
            dirMapping[constants[3]] = (byte) constants[4];
            dirMapping[constants[5]] = (byte) constants[4];
            dirMapping[constants[6]] = (byte) constants[7];
            dirMapping[constants[8]] = (byte) constants[7];
            dirMapping[constants[9]] = (byte) constants[10];
            dirMapping[constants[11]] = (byte) constants[10];

            // The first branch needs the current actor's facing to lie between constants[4] and
            // constants[7] inclusive, a positive tile index, and a mapped type equal to this
            // sprite's type.
            if (isAtLeast(Actor.current().facing, constants[4]) && 
                isAtMost(Actor.current().facing, constants[7]) && 
                isPositive(Actor.current().tile.index) && 
                isEqual(dirMapping[Actor.current().tile.index], sprite.type)) {
                // With a path, an animation is assigned only when path.pos + 1 equals the cell
                // count, meaning the last cell; otherwise animation stays null and the test
                // repeats on the next update().
                if (isNotNull(Actor.current().path)) {
                    if (isNotNull(Actor.current().path) && isEqual(Actor.current().path.pos + constants[3], Actor.current().path.cells.length)) {
                        animation = World.animations[constants[12]];
                        frame = constants[0];
                    }
                } else {
                    // Without a path, the constants[13] animation is chosen at once.
                    animation = World.animations[constants[13]];
                    frame = constants[0];
                }
            } else {
                // Otherwise input is refreshed before it is read, and only a read value equal to
                // the sprite type picks an animation; any other value leaves animation null.
                World.refreshInput();
                read = World.readInput();

                if (isNull(Actor.current().path) && isEqual(read, sprite.type)) {
                    animation = World.animations[constants[13]];
                    frame = constants[0];
                } else if (isNotNull(Actor.current().path) && isEqual(read, sprite.type)) {
                    // A path on its last cell selects the constants[12] animation, and one still
                    // in progress selects constants[13]. Either way frame restarts.
                    if (isEqual(Actor.current().path.pos + constants[3], Actor.current().path.cells.length)) {
                        animation = World.animations[constants[12]];
                    } else {
                        animation = World.animations[constants[13]];
                    }

                    frame = constants[0];
                }
            }
        }

        super.update();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Has no body; calling it changes no state.
     */
    public static void clears() {
    }
}
