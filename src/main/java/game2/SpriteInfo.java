package game2;

/**
 * Static description shared by sprites: label text, kind, and the part table indexes for head,
 * tail and body.
 */
public final class SpriteInfo {
    
    public String[][] labels;
    /**
     * Drawn as the name label above the three-part sprite.
     */
    public String text;
    public int headIndex;
    public int kind;
    public int tailIndex;
    public int bodyIndex;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(106);
        cinitclone();
    }
}
