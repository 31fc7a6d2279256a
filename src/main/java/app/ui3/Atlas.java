package app.ui3;

/**
 * The images of a direction marker, by region: Navigator draws the region of the direction its
 * target lies in.
 */
public final class Atlas {
    public int[] regions;
}
