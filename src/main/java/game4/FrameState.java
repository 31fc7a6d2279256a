/*
 * Value object that step() returns each frame, holding the selected cell index, a flag set when a
 * selection is made or confirmed, and whether a drag is in progress.
 */
package game4;

public final class FrameState {

    public int frameIndex;
    public boolean mirrored;
    public boolean active;
    private static int[] defaults;

    static {
        Static.regClass(124);
        cinitclone();
    }

    public FrameState() {
        // Starts at -1, the same "no selection" value AnimatedSprite uses in constants[3].
        this.frameIndex = defaults[0];
        this.mirrored = defaults[1] != 0;
    }

    public static void cinitclone() {
        initDefaults();
    }

    private static void initDefaults() {
        defaults = new int[2];
        defaults[0] = -" ".length();
        defaults[1] = (182 + 23 - 126 + 137 ^ 95 + 119 - 144 + 69)
                & (0xe6 ^ 0x96 ^ (0x46 ^ 0x65) ^ -" ".length());
    }

    public static void clears() {
    }
}
