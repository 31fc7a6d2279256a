package app.game;

/**
 * Poll thread that, while its {@link Connection2} is running, drains the
 * connection's pending queue and hands each entry to
 * {@link Connection2#process}, ticking the {@link World} before each one.
 */
public final class CommandPump implements Runnable
{
    final Connection2 owner;

    static
    {
        Static.regClass( 133 );
        cinitclone();
    }

    public static void cinitclone() {}

    public CommandPump( Connection2 connection )
    {
        // The connection gets a fresh queue before run() starts reading it.
        owner = connection;
        Connection2.setQueue( connection, new SyncVector() );
    }

    public void run()
    {
        // The loop exits only once running turns false, checked between passes.
        while ( owner.running )
        {
            try
            {
                if ( owner.hasPending )
                    while ( Connection2.pendingQueue(owner).size() > 0 )
                    {
                        // The world ticks once before each queued entry, so a burst of entries
                        // gives one tick apiece.
                        World.tick();
                        StreamPair nextPair =
                            (StreamPair) Connection2.pendingQueue(owner).elementAt( 0 );
                        Connection2.pendingQueue(owner).removeElementAt( 0 );
                        Connection2.process( owner, nextPair );
                    }
                // Waits 10 ms between polls, whether or not anything was processed.
                try { Thread.sleep( 10L ); }
                catch ( InterruptedException ignore ) {}
            }
            catch ( Exception e )
            {
                // A failure is printed and the loop carries on, so one bad entry does not stop the
                // thread.
                e.printStackTrace();
            }
        }
    }

    public static void clears() {}
}
