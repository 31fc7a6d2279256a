/*
 * Holds an image with a last-access time and a creation time stamped from the clock at
 * construction.
 */
import javax.microedition.lcdui.Image;

public final class ImageEntry {

    public Image image = null;
    public long lastAccess = 0L;
    public long createdAt = System.currentTimeMillis();

    static {
        Static.regClass(127);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
