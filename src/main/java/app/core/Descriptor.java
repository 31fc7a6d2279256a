/*
 * Plain record of seven public, mutable fields, all filled once by the constructor and then read
 * or changed directly by callers.
 */
package app.core;

public final class Descriptor {

    public int id;

    public int code;

    public int type;

    public String title;

    public String description;

    public int start;

    public int end;


    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The byte type is widened to the int field, so a negative byte stays negative.
     */
    public Descriptor(final byte type, final int id, final int code, final String title, final String description, final int start, final int end) {
        this.id = id;
        this.code = code;
        this.type = type;
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
    }

    public static void clears() {
    }
}
