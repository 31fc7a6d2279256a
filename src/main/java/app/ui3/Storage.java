package app.ui3;

/**
 * Where the automatic tasks wait for the server: each await returns once the server has answered
 * (a reply, a list, the end of a sale or a purchase) or after five seconds; begin and end bracket
 * a request whose answer the caller reads next. save keeps bytes under a name in the record store.
 */
public final class Storage {
    private static final Object lock = new Object();
    private static boolean replied;

    /** The handler calls this for each answer. */
    public static void reply() {
        synchronized (lock) {
            replied = true;
            lock.notifyAll();
        }
    }

    public static boolean hasReply() {
        synchronized (lock) {
            boolean had = replied;
            replied = false;
            return had;
        }
    }

    public static void awaitReply() {
        synchronized (lock) {
            if (!replied) {
                try {
                    lock.wait(5000L);
                } catch (InterruptedException e) {
                }
            }
            replied = false;
        }
    }

    public static void awaitSale() {
        awaitReply();
    }

    public static void awaitPurchase() {
        awaitReply();
    }

    public static void awaitZoneList() {
        awaitReply();
    }

    /** Waits for the answer of the request just sent. */
    public static void begin() {
        awaitReply();
    }

    /** Drops an answer nobody waited for. */
    public static void end() {
        hasReply();
    }

    /** Asks for the bag again and waits for it. */
    public static void refresh() {
        hasReply();
        ActionDispatcher.getInstance().request(0);
        awaitReply();
    }

    /** Whether an answer has come since the last look. */
    public static boolean hasItem() {
        return hasReply();
    }

    public static void save(String name, byte[] data) {
        RecordStore.write(name, data);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
