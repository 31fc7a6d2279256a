/*
 * Drains a Session's message queue on its own thread. The constructor attaches a fresh SafeVector
 * as the session's queue. run then polls every 10 ms while the session runs, passing queued
 * ByteStreams to Session.handle only while connected.
 */
package app.ui2;

@SuppressWarnings ({ "all", "RedundantCast", "ConstantConditions", 
"ManualArrayToCollectionCopy", "NonConstantStringShouldBeStringBuffer" }) 
public final class QueueWorker
  implements Runnable
{

  final Session owner;

  static
  {
    Static.regClass(133);
    cinitclone();
  }

  public static void cinitclone()
  {
    // no static state to reset
  }
  
  public void run()
  {
    // Any exception is printed and the loop carries on, so one failing message does not stop the
    // worker.
    while (owner.running)
      try
      {
        if (owner.connected)
        {
          
          while (Session.getQueue(owner).size() > 0)
          {
            
            GameData.markActivity();
            // Reading then removing index 0 handles messages first in, first out.
            ByteStream bytestream = (ByteStream)Session.getQueue(owner).elementAt(0);
            Session.getQueue(owner).removeElementAt(0);
            Session.handle(owner, bytestream);
          }
          
        }
        
        try
        {
          
          Thread.sleep(10L);
        }
        catch(InterruptedException e)
        {
          // keep polling while the session runs
        }
      }
      catch(Exception exception)
      {
        exception.printStackTrace();
      }
  }

  public QueueWorker(Session session)
  {
    owner = session;
    Session.setQueue(session, new SafeVector());
  }

  public static void clears()
  {
  }

}
