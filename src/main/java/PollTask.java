public final class PollTask implements Runnable {
  private static int[] constants;
  private final Message3 owner;

  static {
    Static.regClass(69);
    cinitclone();
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = (9 ^ 0x77 ^ (0x6f ^ 0x4a)) & (0xb9 ^ 0xbd ^ (0xd1 ^ 0x8e) ^ -" ".length());
  }

  PollTask(Message3 owner) {
    this.owner = owner;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static boolean isZero(int v) {
    return v == 0;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static boolean isPositive(int v) {
    return v > 0;
  }

  public final void run() {
    try {
      int i = constants[0];
      while(isLess(i, owner.column) && isPositive(Player.countVisibleSprites())) {
        if (isZero(GameState.currentScreen instanceof World ? 1 : 0))  return;
        Network.getInstance().sendAction(owner.row);
        Thread.sleep(20L);
        i++;
        "".length();
      }
    } catch (InterruptedException ignored) {
      // ignored
      "".length();
    }
  }

  public static void clears() {}
}
