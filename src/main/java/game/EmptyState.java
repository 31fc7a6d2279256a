/*
 * An Entity subclass that adds no fields or behaviour and can only be built within this package.
 */
package game;

public final class EmptyState extends Entity {
    static {
        Static.regClass(139);
        cinitclone();
    }
    EmptyState() {
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
