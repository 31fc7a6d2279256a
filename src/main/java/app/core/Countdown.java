/*
 * Holds a countdown's state in public fields: a capacity, the remaining amount, an active flag, a
 * position and a step count. The constructor starts it inactive with remaining equal to capacity.
 */
package app.core;

public final class Countdown {
    public int capacity;
    public int remaining;
    public boolean active;
    public int position;
    /**
     * Defaults to 3 for every instance, since the constructor never sets it.
     */
    public int stepCount = 3;

    static {
        // Registers the class with Static when it loads, then runs the empty cinitclone.
        Static.regClass(123);
        cinitclone();
    }

    public Countdown(int position, int limit) {
        this.position = position;
        this.capacity = limit;
        this.remaining = limit;
        this.active = false;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
