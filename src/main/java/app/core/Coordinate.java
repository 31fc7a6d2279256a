/*
 * Plain record of three ints, weight, extra and kind.
 */
package app.core;

public final class Coordinate {
    public int weight;
    public int extra;
    public int kind;

    public static void cinitclone() { }

    static { Static.regClass(13); cinitclone(); }
    public static void clears() { }

}
