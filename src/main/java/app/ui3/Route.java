package app.ui3;

/**
 * The player's way over the cells of a board event: the cells to pass and the one reached. The
 * die of the event is one too, its index being the number thrown.
 */
public final class Route {
    public int index;
    public Coordinate[] cells;
}
