package game2;

public final class SendTask implements Runnable {
    private final int count;
    private final int typeId;
    private final int arg;
    private static int[] constants;

    static {
        Static.regClass(103);
        cinitclone();
    }

    /**
     * The three values are fixed for the task's lifetime; count is the number of sends.
     */
    SendTask(int count, int typeId, int arg) {
        this.count = count;
        this.typeId = typeId;
        this.arg = arg;
    }

    public final void run() {
        GameCanvas.select(constants[0]);

        Mover2.getInstance().prepare(constants[0]);

        // Starting from 0, count 3 sends three times; a count of 0 or less sends nothing, though
        // the select and prepare still run.
        for (int i = constants[1]; isLess(i, count); i++) {
            Mover2.getInstance().send((byte) constants[1], constants[0], typeId, arg);

            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // an interrupted pause does not stop the sending
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(int n2, int n3) {
        return n2 < n3;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[2];

        constants[0] = 33;
        constants[1] = 0;
    }
}
