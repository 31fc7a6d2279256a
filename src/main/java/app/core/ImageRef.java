package app.core;

/**
 * Builds a string key for one image by substituting index for '#' in the image's path, and caches
 * it.
 */
public final class ImageRef {
    public ImageInfo image;
    public int index;
    private String key;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    static {
        Static.regClass(43);
        ImageRef.cinitclone();
    }

    public ImageRef() {
    }

    /**
     * The key is computed on the first call and cached, so changing image or index afterwards
     * leaves it unchanged; image must be set before that call.
     */
    public String getKey() {
        if (isNull(this.key)) {
            // Any id other than 62, 64 or 70 uses the plain index: index 7 turns '#' into "7".
            if (notEqualInts(this.image.imageId, constants[0])
                    && notEqualInts(this.image.imageId, constants[1])
                    && notEqualInts(this.image.imageId, constants[2])) {
                this.key = GameUtils.replaceAll(this.image.path, "#",
                        String.valueOf(this.index));
            } else {
                // These image types put the index in thousandths into the path.
                final float n = this.index / 1000.0f;
                // For example, index 1500 gives 1.5f, and '#' becomes "1.5".
                this.key = GameUtils.replaceAll(this.image.path, "#",
                        String.valueOf(n));
            }
        }
        return this.key;
    }

    private static boolean isNull(final Object o) {
        return ((o == null) ? 1 : 0) != 0;
    }

    private static boolean notEqualInts(final int n, final int n2) {
        return n != n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
