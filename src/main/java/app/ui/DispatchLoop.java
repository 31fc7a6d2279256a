/*
 * Runs a polling loop that drains a session's incoming byte queue. The constructor gives the
 * session a fresh SyncVector as its queue. While the session's running flag holds, run() hands
 * each queued ByteStream to Session.handleBytes whenever hasPending is set, then sleeps 10 ms.
 */
package app.ui;

public final class DispatchLoop implements Runnable {
    private static int[] constants;
    final Session owner;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public DispatchLoop(Session session) {
        owner = session;
        Session.setQueue(owner, new SyncVector());
    }

    public final void run() {
        while (owner.running) {
            try {
                if (owner.hasPending) {
                    // constants[0] is 0, so items are handled oldest-first from index 0. The size
                    // is read again on each pass, so items added meanwhile are drained in the same
                    // round.
                    while (Session.queueOf(owner).size() > constants[0]) {
                        World.pumpEvents();
                        ByteStream data = (ByteStream) Session.queueOf(owner).elementAt(constants[0]);
                        // The item is removed before it is handled, so one whose handling throws
                        // is dropped and not retried.
                        Session.queueOf(owner).removeElementAt(constants[0]);
                        Session.handleBytes(owner, data);
                    }
                }
                Thread.sleep(10L);
            } catch (InterruptedException interruptedException) {
                // interrupted sleep: keep polling
            } catch (Exception exception) {
                // Any other failure is printed and the loop goes on to the next poll.
                exception.printStackTrace();
            }
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
}
