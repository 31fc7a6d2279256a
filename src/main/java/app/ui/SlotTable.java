/*
 * Creates an empty Slot array whose length is chosen by a type code from 0 to 3, with lengths read
 * from a table filled at class load.
 */
package app.ui;

public final class SlotTable {

    static {
        Static.regClass(162);
        cinitclone();
    }


    public Slot[] slots;
    private static int[] constants;

    /**
     * Codes other than 0 to 3 leave slots null, and every new entry stays null until a caller
     * stores a Slot; code 3 yields length 2.
     */
    public SlotTable(int type) {
        if (isZero(type)) {
            slots = new Slot[constants[0]];
        }
        if (isEqual(type, constants[1])) {
            slots = new Slot[constants[2]];
        }
        if (isEqual(type, constants[3])) {
            slots = new Slot[constants[4]];
        }
        if (isEqual(type, constants[5])) {
            slots = new Slot[constants[3]];
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 92 + 80 - 33 + 7 ^ 147 + 48 - 43 + 2;
        constants[1] = " ".length();
        constants[2] = 0xa4 ^ 0xb6;
        constants[3] = "  ".length();
        constants[4] = 0x42 ^ 0x31 ^ (0x71 ^ 8);
        constants[5] = "   ".length();
    }
}
