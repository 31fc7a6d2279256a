/*
 * Plain record pairing a text string and a label with an int index.
 */
package app.core;

public final class TextEntry {
    public String text;
    public String label;
    public int index;

    public static void cinitclone() { }

    static { Static.regClass(57); cinitclone(); }

    public static void clears() { }
}
