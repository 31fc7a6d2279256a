/*
 * Drains a ClientSession's queue on its own thread. The constructor installs a fresh SyncVector as
 * the session's queue, and run loops while the session is running, dispatching items from the
 * front whenever the session is ready.
 */
package game3;

public final class QueuePump implements Runnable
{
  private static int[] constants;
  final ClientSession owner;

  public QueuePump(ClientSession cs)
  {
    owner = cs;

    ClientSession.setQueue(cs, new SyncVector());
  }

  public final void run() {
    while (isNonZero(owner.running ? 1 : 0)) {
      try {
        if (isNonZero(owner.ready ? 1 : 0)) {
          // Items are taken from index 0 one at a time, so they are dispatched in queue order, and
          // each one marks activity first.
          while (isPositive(ClientSession.getQueue(owner).size())) {
            GameState.markActivity();

            StreamHolder item = (StreamHolder)ClientSession.getQueue(owner).elementAt(constants[0]);
            ClientSession.getQueue(owner).removeElementAt(constants[0]);

            ClientSession.dispatch(owner, item);
          }
        }

        try
        {
          // The 10 ms pause keeps the loop from spinning; interrupts are ignored, so only running
          // going false ends it.
          Thread.sleep(10L); } catch (InterruptedException ex) { }
      } catch (Exception ex)
      {
        // A failing item is printed and the loop keeps going.
        ex.printStackTrace();
      }
    }
  }

  private static boolean isNonZero(int arg)
  {
    return arg != 0;
  }

  private static boolean isPositive(int arg) {
    return arg > 0;
  }

  static  { Static.regClass(133);
    initStatics();
  }

  public static void initStatics() {
    initConstants();
  }

  public static void clearStatics() {
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }
}
