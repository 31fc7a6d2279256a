/*
 * Runs a session's event loop on its own thread: while the session is running and flushing, queued
 * DataStream events are taken from the front and passed to Session.deliver oldest first, with a 10
 * ms sleep between passes.
 */
package game2;

public final class EventPump implements Runnable {
    final Session owner;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public EventPump(Session s) {
        owner = s;
        // Each pump gives its session a new SyncVector as the queue it drains.
        Session.setQueue(s, new SyncVector());
    }

    public void run() {
        while (owner.running) {
            try {
                if (owner.flushing) {
                    while (Session.getQueue(owner).size() > 0) {
                        GameCanvas.pumpEvents();
                        DataStream evt = (DataStream) Session.getQueue(owner).elementAt(0);
                        Session.getQueue(owner).removeElementAt(0);
                        Session.deliver(owner, evt);
                    }
                }

                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ie) {
                    // an interrupted sleep does not stop the pump
                }
            } catch (Exception ex) {
                // A failing pass is printed and the loop goes on, so only running turning false
                // ends the thread.
                ex.printStackTrace();
            }
        }
    }

    public static void clears() {
    }
}
