/*
 * Runnable that calls World.remove and AssetLoader.prepare with 33, then sends repeatCount
 * messages carrying level and channel, pausing 20 ms between sends. A zero or negative repeatCount
 * sends nothing.
 */
package game;

public final class SenderTask implements Runnable {
    private final int repeatCount;
    private final int channel;
    private final int level;
    private static int[] constants;

    static {
        Static.regClass(103);
        cinitclone();
    }

    /**
     * The second argument becomes level and the third becomes channel, the reverse of the field
     * order; send receives them as level then channel.
     */
    SenderTask(int value, int index, int total) {
        this.repeatCount = value;
        this.level = index;
        this.channel = total;
    }

    @Override
    public final void run() {
        World.remove(constants[0]);
        AssetLoader.getInstance().prepare(constants[0]);
        int n = constants[1];
        // Example: repeatCount 3 sends with n equal to 0, 1 and 2, taking about 60 ms in all.
        while (isLess(n, this.repeatCount)) {
            AssetLoader.getInstance().send((byte)constants[1], constants[0], this.level, this.channel);
            try {
                Thread.sleep(20L);
                "".length();
                if ((0x2d ^ 0x5e ^ (0xca ^ 0xbf)) < 0) return;
            }
            catch (InterruptedException interruptedException) {
                // an interrupted pause still goes on with the next send
            }
            ++n;
            "".length();
            if (2 <= 1) return;
        }
    }

    private static boolean isLess(int a, int b) {
        if (a >= b) return false;
        return true;
    }

    private static void initConstants() {
        constants = new int[2];
        SenderTask.constants[0] = 33;
        SenderTask.constants[1] = 0;
    }

    public static void cinitclone() {
        SenderTask.initConstants();
    }

    public static void clears() {
    }
}
