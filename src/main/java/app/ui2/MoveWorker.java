package app.ui2;

public final class MoveWorker implements Runnable {
   private final int repeats;
   private final int param1;
   private final int param2;

   MoveWorker(int repeats, int param1, int param2) {
      this.repeats = repeats;
      this.param1 = param1;
      this.param2 = param2;
   }

   public final void run() {
      // Unit 33 is removed and marked ready before any packet is sent.
      GameData.removeUnit(33);
      Dispatcher.instance().sendReady(33);
      int index = 0;

      // A repeats value of zero or less sends nothing; otherwise sending lasts about repeats × 20
      // ms.
      while (index < this.repeats) {
         Dispatcher.instance().sendPacket((byte)0, 33, this.param1, this.param2);

         try {
            Thread.sleep(20L);
         } catch (InterruptedException e) {
            // an interrupted pause still counts as one repeat
         }
         index++;
      }
   }
}
