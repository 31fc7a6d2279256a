/*
 * Holds a chapter's data in public fields along with its Mission array; Mission.draw uses total as
 * the sprite id it draws.
 */
package app.ui3;

public final class Chapter {
    public String[] names;
    public String title;
    public int rank;
    public int level;
    public byte kind;
    public int total;
    public Mission[] missions;


    public static void initClass() {
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(52);
        initClass();
    }
}
