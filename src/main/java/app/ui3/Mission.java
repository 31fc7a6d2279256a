/*
 * Tracks one timed mission slot. startTime and duration, both in milliseconds, decide isRunning.
 * draw paints the chapter's sprite with a shrinking overlay while the time runs, and clears
 * flashing once it has ended.
 */
package app.ui3;

public final class Mission {
    public short missionId;
    public int rank;
    public int stage;
    public int duration;
    public long startTime;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean flashing;
    public Chapter template;
    public Objective[] steps;
    private static int[] constants;

    /**
     * Each getter returns the ByteCodec value when its override flag is set; otherwise getX reads
     * width, getY reads y and getWidth reads x.
     */
    public int getX() {
        return booleanToInt(ByteCodec.xOverride ? 1 : 0) != 0 ? ByteCodec.xValue : this.width;
    }

    public int getY() {
        return booleanToInt(ByteCodec.yOverride ? 1 : 0) != 0 ? ByteCodec.yValue : this.y;
    }

    public int getWidth() {
        return booleanToInt(ByteCodec.widthOverride ? 1 : 0) != 0 ? ByteCodec.widthValue : this.x;
    }

    public boolean isRunning() {
        // True while fewer than duration milliseconds have passed since startTime.
        return compareLong(System.currentTimeMillis() - startTime, duration) < 0 ? constants[7] != 0 : constants[0] != 0;
    }

    public void draw(int x, int y, ScaledGraphics g) {
        Drawer.drawSprite(g, this.template.total, x, y, constants[0], StaticTables.colSix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (compareLong(elapsed, duration) < 0) {
            g.setColor(constants[1]);
            if (booleanToInt(flashing ? 1 : 0) != 0) {
                // When flashing is set, ticks whose remainder mod 6 is 3, 4 or 5 use the second
                // colour, so the overlay blinks every three ticks.
                if (compareInt(GameState.tick % constants[2], constants[3]) > 0) {
                    g.setColor(constants[4]);
                }
            }
            // The overlay is an 18 by 18 box centred on (x, y) whose top edge moves down as time
            // passes; for example, duration 10000 and elapsed 5000 give filled 9, leaving the
            // lower half covered.
            int filled = (int)(elapsed * 18L / duration);
            g.fillRect(x - constants[5], y - constants[5] + filled, constants[6], constants[6] - filled);
            return;
        }
        flashing = constants[0] != 0;
    }

    private static boolean nonZeroToBoolean(int i) {
        return i != 0;
    }

    private static int booleanToInt(int i) {
        return nonZeroToBoolean(i) ? 1 : 0;
    }

    private static int compareInt(int a, int b) {
        return a > b ? 1 : a < b ? -1 : 0;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    public Mission() {
        flashing = constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 3355443;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 4473924;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    public static void initClass() {
        initConstants();
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(99);
        initClass();
    }
}
