/*
 * Runs a polling loop that, while the owner's running flag is set and its hasOutgoing flag is
 * true, drains the owner's queue front first, calling GameState.tick() and then Connection2.handle
 * for each message. The constructor installs a fresh SyncVector as that queue. Between passes the
 * loop sleeps 10 ms, and any exception is printed without ending the loop.
 */
package app.core;

public final class EventPump implements Runnable {
    final Connection2 owner;

    public EventPump(Connection2 owner) {
        this.owner = owner;
        Connection2.setQueue(owner, new SyncVector());
    }

    public void run() {
        while (owner.running) {
            try {
                if (owner.hasOutgoing) {
                    // The queue size is checked again on each pass, so messages added while
                    // draining are handled in the same pass.
                    while (Connection2.getQueue(owner).size() > 0) {
                        GameState.tick();
                        StreamBuffer message = (StreamBuffer)Connection2.getQueue(owner).elementAt(0);
                        Connection2.getQueue(owner).removeElementAt(0);
                        Connection2.handle(owner, message);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ignored) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void initStatics() {
    }

    public static void reset() {
    }

    static {
        Static.regClass(133);
        EventPump.initStatics();
    }
}
