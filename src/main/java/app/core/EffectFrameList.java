/*
 * Holds an array of Coordinate entries alongside an int count kept apart from that array.
 */
package app.core;

public final class EffectFrameList {
    public Coordinate[] entries;
    public int count;

    public static void cinitclone() { }

    static { Static.regClass(119); cinitclone(); }
    public static void clears() { }



}
