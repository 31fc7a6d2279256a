/*
 * Holds a text span's start and end positions, its depth and its owning Post; static
 * initialisation registers the class with Static.
 */
package app.game;

public final class Annotation {
    public int start;

    public int end;

    public String text="";

    public int depth;

    public Post parent;

    static {
        Static.regClass(98);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public Annotation() {
        super();
    }
}
