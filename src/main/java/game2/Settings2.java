/*
 * Holds the layout sizes used for UI drawing in one shared instance. The static block fills the
 * constants first and then constructs the instance. getInstance only returns it and never creates
 * one.
 */
package game2;

/**
 * Global layout/UI sizing values used by the panel and HUD primitives,
 * held in a single shared instance.
 */
public final class Settings2 {
    public int baseSize;
    public int padding;
    public int margin;
    public int borderSize;
    public int fontSize;
    public int lineHeight;
    public int iconSize;
    /**
     * This initializer runs inside the constructor before its body, so constants must already be
     * filled when new Settings2() is called.
     */
    public int speed = constants[0];
    public int maxLevel;
    private static Settings2 instance;
    private static int[] constants;

    static {
        Static.regClass(154);
        cinitclone();
    }

    public Settings2() {
        baseSize = constants[1];
        padding = constants[2];
        margin = constants[3];
        borderSize = constants[4];
        fontSize = constants[5];
        lineHeight = constants[6];
        iconSize = constants[7];
        maxLevel = constants[8];
    }

    public static Settings2 getInstance() {
        return instance;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = (220 ^ 145 ^ (44 ^ 37)) &
            (70 ^ 59 ^ (160 ^ 153) ^ -" ".length());
        constants[1] = 59 + 131 - 103 + 99 ^ 4 + 75 - 23 + 127;
        constants[2] = 16 ^ 22;
        constants[3] = 0 ^ 4;
        constants[4] = 58 ^ 49;
        constants[5] = "  ".length();
        constants[6] = 197 ^ 194;
        constants[7] = 114 + 40 - 119 + 108 ^ 4 + 100 - 87 + 118;
        constants[8] = 65 ^ 78;
    }

    public static void cinitclone() {
        initConstants();
        // This must come after initConstants, because the constructor and the field initializers
        // read the constants array.
        instance = new Settings2();
    }

    public static void clears() {

    }
}
