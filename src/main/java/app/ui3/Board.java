package app.ui3;

/**
 * The board of the current map's event: its spawn cell (origin, span and cell size, in map pixels)
 * and the score each item group is worth on it.
 */
public class Board {
    public static int gridBaseX;
    public static int gridBaseY;
    public static int gridSpan;
    public static int cellSize = Map.tileSize;
    /** Score of an item by its group. */
    public static int[] weights = new int[0];
}
