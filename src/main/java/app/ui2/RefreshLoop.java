package app.ui2;

public final class RefreshLoop implements Runnable {
   private final Notification session;

   RefreshLoop(Notification session) {
      this.session = session;
   }

   public final void run() {
      // An interrupt ends polling silently.
      try {
         // Polls at most session.cost times, 20 ms apart, and stops early when nothing is visible
         // or Game.current is not GameData.
         for (int index = 0;
            index < this.session.cost
               && Animations.countVisible() > 0
               && Game.current instanceof GameData;
            index++
         ) {
            Dispatcher.instance().poll(this.session.kind);
            Thread.sleep(20L);
         }
      } catch (InterruptedException e) {
      }
   }
}
