package game2;

/**
 * Static description shared by sprites: label text, kind, and the part table indexes for head,
 * tail and body.
 */
public final class SpriteInfo {
    
    public String[][] labels;
    /**
     * Drawn as the name label above the three-part sprite.
     * This text is drawn as the name above the sprite while it is selected.
     */
    public String text;
    /**
     * The three index fields pick the World.entryTables used for the layered parts.
     */
    public int headIndex;
    public int kind;
    public int tailIndex;
    public int bodyIndex;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
    
    static {
        Static.regClass(106);
        cinitclone();
    }
}
