/*
 * Resolves a post's frame offsets and duration. The offset pair comes from one of three table
 * pairs, chosen by the first state the post reports among full, available and root, with a shared
 * fallback value otherwise. The duration is always read from the duration table. The static block
 * fills the fallback before any instance can be built.
 */
package game2;

/**
 * Frame coordinates and duration of a post, taken from the frame tables
 * according to the post's state.
 */
public final class FrameInfo {

    int offsetX, offsetY;
    int duration;
    private static int[] constants;

    static {
        Static.regClass(136);
        cinitclone();
    }

    /**
     * The checks run in this order, so a post that is both full and root uses the full tables.
     * post.page must be a valid index into every table that is read.
     */
    public FrameInfo(Post post) {
        if (isNonZero(post.isFull() ? 1 : 0)) {
            offsetX = FrameTables.frameXs[post.page];
            offsetY = FrameTables.frameYs[post.page];
        } else if (isNonZero(post.isAvailable() ? 1 : 0)) {
            offsetX = FrameTables.altFrameXs[post.page];
            offsetY = FrameTables.altFrameYs[post.page];
        } else if (isNonZero(post.isRoot() ? 1 : 0)) {
            offsetX = FrameTables.rootFrameXs[post.page];
            offsetY = FrameTables.rootFrameYs[post.page];
        } else {
            // A post in none of the three states gets the same value for both offsets.
            offsetX = constants[0];
            offsetY = constants[0];
        }
        duration = FrameTables.frameDurations[post.page];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (248 ^ 185 ^ (127 ^ 42)) & (117 + 83 - 24 + 1 ^
                                                   38 + 93 - -34 + 0 ^
                                                   -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {

    }

}
