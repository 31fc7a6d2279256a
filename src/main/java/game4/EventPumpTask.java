/*
 * Polls the owner connection's packet queue and hands each queued StreamBuffer to
 * Connection2.handle, for as long as the owner is running. The constructor installs a fresh
 * SyncVector as the owner's queue, so the task must exist before packets are queued. The queue is
 * drained only while the owner is connected, with World.ensureLoaded called before each packet,
 * and the loop sleeps 10 ms between passes.
 */
package game4;

public final class EventPumpTask implements Runnable {

    final Connection2 owner;
    private static int[] constants;
    
    static {
        Static.regClass(133);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Any exception from loading or handling is printed and the loop goes on, so only the owner's
     * running flag ends it.
     */
    public final void run() {
        while (isNonZero(this.owner.running ? 1 : 0)) {
            try {
                if (isNonZero(this.owner.connected ? 1 : 0)) {
                    while (isPositive(Connection2.queue(this.owner).size())) {
                        World.ensureLoaded();
                        final StreamBuffer packet = (StreamBuffer)Connection2.queue(this.owner).elementAt(constants[0]);
                        Connection2.queue(this.owner).removeElementAt(constants[0]);
                        Connection2.handle(this.owner, packet);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException interrupted) {}
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public EventPumpTask(final Connection2 owner) {
        this.owner = owner;
        Connection2.setQueue(this.owner, new SyncVector());
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((0x8A ^ 0x8D ^ (0xD4 ^ 0xC1)) & (0x5E ^ 0xD ^ (0x77 ^ 0x36) ^ -" ".length()));
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
}
