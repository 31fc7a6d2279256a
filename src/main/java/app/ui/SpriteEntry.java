/*
 * Data record for one sprite kind: kind is matched in AnimatedSprite2, the three indices select
 * World.slotTables, and label is drawn as text.
 */
package app.ui;

public final class SpriteEntry {
    public int kind;
    public int leftSetIndex;
    public int midSetIndex;
    public int rightSetIndex;
    public String label;
    public String[][] cells;
    
    static {
        Static.regClass(106);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
