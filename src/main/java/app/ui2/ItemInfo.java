package app.ui2;

/**
 * Plain data holder; every field is public and mutable.
 */
public final class ItemInfo {
    public int x;
    public int y;
    public int kind;
    public String label;
    public String tooltip;
    public int width;
    public int height;
    
    static {
        Static.regClass(77);
        cinitclone();
    }
    
    /**
     * The kind byte widens to int; both strings are stored as given, null included.
     */
    public ItemInfo(byte kind, int x, int y, String label, String tooltip,
             int width, int height) {
        this.x = x;
        this.y = y;
        this.kind = kind;
        this.label = label;
        this.tooltip = tooltip;
        this.width = width;
        this.height = height;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        
    }
}
