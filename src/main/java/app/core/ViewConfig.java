/*
 * Holds a shared set of nine integer view settings, copied from a constant table into one instance
 * when the class initializes. getInstance hands out that instance. Every instance built with the
 * constructor starts with identical values, for example sizeB = 3 << 1 = 6 and count = 2.
 */
package app.core;

public final class ViewConfig {

    public int sizeA;
    public int sizeB;
    public int offsetA;
    public int offsetB;
    public int count;
    public int fallback;
    public int width;
    public int height;
    public int depth;
    private static ViewConfig instance;

    public static void clears() {
    }

    public ViewConfig() {
        this.fallback = constants[0];
        this.sizeA = constants[1];
        this.sizeB = constants[2];
        this.offsetA = constants[3];
        this.offsetB = constants[4];
        this.count = constants[5];
        this.width = constants[6];
        this.height = constants[7];
        this.depth = constants[8];
    }

    public static ViewConfig getInstance() {
        return instance;
    }

    public static void cinitclone() {
        initConstants();
        // The instance is created only after initConstants, because the constructor reads every
        // entry of the table.
        instance = new ViewConfig();
    }

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 13;
        constants[2] = "   ".length() << " ".length();
        constants[3] = 4;
        constants[4] = 11;
        constants[5] = "  ".length();
        constants[6] = 7;
        constants[7] = 8;
        constants[8] = 15;
    }

    private static int[] constants;
}
