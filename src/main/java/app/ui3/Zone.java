package app.ui3;

/** A zone of the map: a rectangle in map pixels, its bounds inclusive on all four sides. */
public class Zone {
    public int x;
    public int y;
    public int x2;
    public int y2;
}
