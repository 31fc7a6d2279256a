package game2;

public final class SpriteInfo {

    public static void initStatics() {
    }

    public static void clearStatics() {
    }

    /**
     * This text is drawn as the name above the sprite while it is selected.
     */
    public String text;
    /**
     * The three index fields pick the World.entryTables used for the layered parts.
     */
    public int headIndex;
    public int tailIndex;
    public int bodyIndex;
    public String[][] labels;
    public int kind;

    static {
        Static.regClass(106);
    }
}
