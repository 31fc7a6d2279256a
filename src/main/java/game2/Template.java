/*
 * Plain record of an id and two byte flags, selected by index from SpritePool.templates.
 */
package game2;

public final class Template {

    public int id;
    public byte flagA;
    public byte flagB;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
