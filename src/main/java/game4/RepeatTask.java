/*
 * Removes actor 33 and marks 33 busy on the Controller. It then sends count move messages with
 * arguments (byte) 0, 33, arg1 and arg2, pausing 20 ms between them.
 */
package game4;

public final class RepeatTask implements Runnable {
    private static int[] constants;
    private final int count;
    private final int arg2;
    private final int arg1;
    static {
        Static.regClass(103);
        cinitclone();
    }


    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    RepeatTask(int count, int arg1, int arg2) {
        this.count = count;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final void run() {
        World.removeActor(constants[0]);
        Controller.getInstance().markBusy(constants[0]);
        int i = constants[1];
        // With count at zero or below no move is sent, though the removal and busy mark still
        // happen.
        while (lessThan(i, count)) {
            Controller.getInstance().sendMove((byte) constants[1], constants[0], arg1, arg2);
            // An interrupt only cuts this pause short; the loop keeps sending until count is
            // reached.
            try {Thread.sleep(20L);} catch (InterruptedException e) {}
            i++;
        }
    }

    private static void initConstants() {
        constants = new int[2];

        constants[0] = 33;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {

    }

}
