/*
 * Plain holder for a volume: a name template containing "#", a mode and a count, all read by
 * PageLabel.
 */
package game4;

public final class VolumeInfo {
    public String name;
    public int mode;
    public int count;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
