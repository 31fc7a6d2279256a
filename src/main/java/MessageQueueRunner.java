/**
 * Background loop that drains the owner's message queue while the owner is running. When
 * connected, it takes queued ByteStreamHolder items in arrival order, calls World.prepareUpdate
 * before each, and dispatches it. It then sleeps 10 ms. The constructor installs a fresh queue on
 * the owner.
 */
public final class MessageQueueRunner implements Runnable
{
   final Connection2 owner;

   static
   {
      Static.regClass(133);
      cinitclone();
   }

   public final void run()
   {
      while (owner.running)
      {
         try
         {
            if (owner.connected)
               while (Connection2.getQueue(owner).size() > 0)
               {
                  World.prepareUpdate();
                  ByteStreamHolder stream = (ByteStreamHolder) Connection2.getQueue(owner).elementAt(0);
                  Connection2.getQueue(owner).removeElementAt(0);
                  Connection2.dispatch(owner, stream);
               }

            try
            {
               Thread.sleep(10L);
            }
            catch (InterruptedException e)
            {
               // keep polling the queue
            }
         }
         catch (Exception e)
         {
            // A failed dispatch is printed, and polling continues.
            e.printStackTrace();
         }
      }
   }

   public MessageQueueRunner(Connection2 owner)
   {
      this.owner = owner;
      Connection2.setQueue(owner, new SyncVector());
   }

   public static void cinitclone()
   {
   }

   public static void clears()
   {
   }
}
