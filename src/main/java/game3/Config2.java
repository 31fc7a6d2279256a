/*
 * Holds one shared set of layout integers built when the class loads: cinitclone fills
 * intConstants and then creates the instance that getInstance returns. The constructor and the
 * initialCount initializer both read intConstants, so the table must exist before any object is
 * made.
 */
package game3;

public final class Config2
{
    private static int[] intConstants;
    public int initialX;
    public int initialY;
    public int spacing;
    public int rows;
    public int columns;
    public int cellWidth;
    public int cellHeight;
    public int padding;
    /**
     * Slot 0 is 0, so every instance starts with a count of 0; this runs before the constructor
     * body.
     */
    public int initialCount = Config2.intConstants[0];
    private static Config2 instance;

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static void initConstants() {
        (Config2.intConstants = new int[9])[0] = 0;
        Config2.intConstants[1] = 13;
        Config2.intConstants[2] = 6;
        Config2.intConstants[3] = 4;
        Config2.intConstants[4] = 11;
        Config2.intConstants[5] = 2;
        Config2.intConstants[6] = 7;
        Config2.intConstants[7] = 8;
        Config2.intConstants[8] = 15;
    }

    public static void cinitclone() {
        // Must come first, since creating the instance earlier would index a null array.
        initConstants();
        Config2.instance = new Config2();
    }

    public Config2() {
        // For example, this gives initialX 13, rows 11, columns 2 and padding 15.
        this.initialX = Config2.intConstants[1];
        this.initialY = Config2.intConstants[2];
        this.spacing = Config2.intConstants[3];
        this.rows = Config2.intConstants[4];
        this.columns = Config2.intConstants[5];
        this.cellWidth = Config2.intConstants[6];
        this.cellHeight = Config2.intConstants[7];
        this.padding = Config2.intConstants[8];
    }

    public static Config2 getInstance() {
        return Config2.instance;
    }
    public static void clears() {
    }
}
