/*
 * A plain record of an item's name, description and level.
 */
package game3;

public final class ItemInfo {
    public String name;
    public String description;
    public int level;

    static {
         Static.regClass(57);
         cinitclone();
     }

    public static void cinitclone() { }
    public static void clears() { }
}
