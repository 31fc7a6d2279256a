/*
 * Holds one resource record in public fields that the constructor fills and this class never
 * changes afterwards. Loading the class calls Static.regClass with 77.
 */
package game2;

public final class ResourceDef {
    public int type;
    public String name;
    public int count;
    public int extra;
    public int left;
    public int top;
    public String label;

    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * type arrives as a byte and is widened to the int field, so a negative byte stays negative.
     */
    public ResourceDef(final byte type, final int left, final int top, final String name, final String label, final int count, final int extra) {
        this.left = left;
        this.top = top;
        this.type = type;
        this.name = name;
        this.label = label;
        this.count = count;
        this.extra = extra;
    }

    public static void clears() {
    }
}
