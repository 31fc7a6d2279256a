/*
 * Plain data holder pairing a level and title with an array of MonsterTemplate entries.
 */
package app.core;

public final class Record {

    static {
        Static.regClass(165);
        cinitclone();
    }

    public int level;
    public String title;
    public MonsterTemplate[] entries;

    public static void cinitclone() {
    }
public static void clears() {
}}
