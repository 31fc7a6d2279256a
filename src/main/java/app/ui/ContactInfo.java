/*
 * Carries one catalog entry's id, kind, group, tone, weight, code, word, description and accent
 * flag, all set once by the constructor. isHighTone and isLowTone classify the entry by checking
 * whether kind falls within fixed inclusive ranges taken from constants.
 */
package app.ui;

public final class ContactInfo {
    public short id;
    public byte kind;
    public byte group;
    public byte tone;
    public short weight;
    public boolean accented;
    public String word;
    public String description;
    public short code;
    /**
     * Range bounds and truth values, filled by initConstants in the class initializer.
     */
    private static int[] constants;

    static {
        Static.regClass(66);
        cinitclone();
    }

    /**
     * kind is a byte, so it is sign-extended and negatives fail the first check. Within 0 to
     * constants[0] inclusive it returns constants[1] != 0, which is true because slot 1 is 1;
     * outside that range the result is constants[2] != 0.
     */
    public final boolean isHighTone() {
        if (isNonNegative(this.kind) && lessOrEqual(this.kind, ContactInfo.constants[0])) {
            return ContactInfo.constants[1] != 0;
        }
        return ContactInfo.constants[2] != 0;
    }

    public final boolean isLowTone() {
        // Same pattern over the inclusive range constants[3] to constants[4]; outside it the
        // result is constants[2] != 0.
        if (greaterOrEqual(this.kind, ContactInfo.constants[3]) && lessOrEqual(this.kind, ContactInfo.constants[4])) {
            return ContactInfo.constants[1] != 0;
        }
        return ContactInfo.constants[2] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static void initConstants() {
        (ContactInfo.constants = new int[5])[0] = (85 + 138 - 196 + 131 ^ 92 + 122 - 208 + 139);
        // Slot 1 is 1, so both in-range checks return true.
        ContactInfo.constants[1] = " ".length();
        ContactInfo.constants[2] = ((0x6D ^ 0x26) & ~(0x50 ^ 0x1B));
        ContactInfo.constants[3] = (0xB7 ^ 0xA0);
        ContactInfo.constants[4] = (0x31 ^ 0x28);
    }

    public static void clears() {
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    public ContactInfo(final short id, final byte kind, final byte group, final String word, final String description, final byte tone, final short weight, final short code, final boolean accented) {
        // Stores every argument as given; nothing is validated.
        this.id = id;
        this.kind = kind;
        this.group = group;
        this.word = word;
        this.description = description;
        this.tone = tone;
        this.weight = weight;
        this.code = code;
        this.accented = accented;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
}
