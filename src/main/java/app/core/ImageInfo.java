package app.core;

/**
 * Holds an image id and a path template whose '#' ImageRef.getKey replaces.
 */
public final class ImageInfo {
    public int imageId;
    public String path;

    static {
        Static.regClass(105);
        ImageInfo.cinitclone();
    }

    public ImageInfo() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
