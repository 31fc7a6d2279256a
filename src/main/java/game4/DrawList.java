/*
 * Holds a vector of SkillEffect objects, advances each one per update call and paints their bottom
 * and top layers around a given x, y. Effects whose wrapped flag is set after their own update are
 * dropped, and two specific mode/s pairs empty the vector outright. Both paint methods add l plus
 * 4 to y for looping effects. The static block must fill the constants table before any method
 * runs, since every loop and offset reads from it.
 */
package game4;

import game4.ScaledGraphics;
import game4.SkillEffect;
import game4.SyncVector;

/**
 * A list of SkillEffects that are updated and painted together at one position.
 */
public class DrawList {
    /**
     * Public, so entries can be changed from outside; null entries are skipped by all three loops.
     */
    public SyncVector items = new SyncVector();
    private static int[] constants;

    static {
        Static.regClass(89);
        // Without this, constants stays null and the first loop start read throws
        // NullPointerException.
        cinitclone();
    }

    /**
     * Updates all effects. Removes effects marked wrapped.
     * If mode==0 and s==14, clears all. If mode==1 and s==0, clears all.
     */
    public final void update(byte mode, int s) {
        int j;
        SkillEffect next;

        // The bound is re-read on each pass because removeElement below shrinks the vector while
        // the loop runs.
        for (j = constants[0]; lessThan(j, items.size()); j++) {
            if (notNull(next = (SkillEffect) items.elementAt(j))) {
                next.update();
                if (isNonZero(next.wrapped ? 1 : 0)) {
                    items.removeElement(next);
                }
            }
        }

        // The clearing checks run after the per-effect updates, so cleared effects still got this
        // call's update.
        if (isZero(mode) && equal(s, constants[2])) {
            items.removeAllElements();
        }
        if (equal(mode, constants[3]) && isZero(s)) {
            items.removeAllElements();
        }
    }

    /** Paints all bottom layers of effects. */
    public final void paintLayer(ScaledGraphics g, int x, int y, int l) {
        int k;
        SkillEffect next;

        for (k = constants[0]; lessThan(k, items.size()); k++) {
            if (notNull(next = (SkillEffect) items.elementAt(k))) {
                int spacing = y;
                if (isNonZero(next.looping ? 1 : 0)) {
                    // Example: y of 100 and l of 20 place a looping effect at 124, non-looping
                    // ones at 100.
                    spacing = y + l + constants[1];
                }
                next.paintBottomEffect(g, x, spacing);
            }
        }
    }

    /** Paints all top layers of effects. */
    public final void paintItems(ScaledGraphics g, int x, int y, int l) {
        int k;
        SkillEffect next;

        for (k = constants[0]; lessThan(k, items.size()); k++) {
            if (notNull(next = (SkillEffect) items.elementAt(k))) {
                int spacing = y;
                if (isNonZero(next.looping ? 1 : 0)) {
                    spacing = y + l + constants[1];
                }
                next.paintTopEffect(g, x, spacing);
            }
        }
    }

    private static boolean isZero(int s) {
        return s == 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Index 0 is the loop start, 1 the extra paint offset, 2 and 3 the s and mode values that
     * trigger clearing.
     */
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }

    private static boolean lessThan(int i, int a) {
        return i < a;
    }

    private static boolean notNull(Object e) {
        return e != null;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
