/*
 * Pairs a goal id with a name in which Objective replaces the # marker.
 */
package app.ui3;

public final class Goal {
    public int id;
    public String name;


    public static void initClass() {
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(105);
        initClass();
    }
}
