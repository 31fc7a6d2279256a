/*
 * Runs a background loop that drains the owner's buffer queue. The constructor installs a fresh
 * SyncVector as that queue. While the owner is running, run checks every 10 ms and, once a flush
 * is requested, processes queued buffers front first.
 */
package game;

public final class EventPump implements Runnable
{
  final Connection2 owner;
  
  public EventPump(Connection2 owner)
  {
    this.owner = owner;
    Connection2.setQueue(owner, new SyncVector());
  }
  
  public final void run()
  {
    while (owner.running)
    {
      try
      {
        if (owner.flushRequested) {
          while (Connection2.getQueue(owner).size() > 0)
          {
            // The world advances once for each buffer, before that buffer is processed.
            World.advance();
            
            StreamBuffer buffer = (StreamBuffer)Connection2.getQueue(owner).elementAt(0);
            Connection2.getQueue(owner).removeElementAt(0);
            
            Connection2.process(owner, buffer);
          }
        }
        try
        {
          Thread.sleep(10L);
        }
        catch (InterruptedException ex) {}
      }
      catch (Exception e)
      {
        // The exception is printed and polling goes on.
        e.printStackTrace();
      }
    }
  }
  public static void cinitclone() {}
  
  public static void clears() {}
  
  static {
    Static.regClass(133);
    cinitclone();
  }
}
