public final class RepeatSender implements Runnable {
  private final int repeatCount;
  private final int value;
  private final int channel;
  private static int[] constants;

  static {
    Static.regClass(103);
    cinitclone();
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  RepeatSender(int repeatCount, int channel, int value) {
    this.repeatCount = repeatCount;
    this.channel = channel;
    this.value = value;
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = 0x52 ^ 0x60 ^ (0x1c ^ 0xf);
    constants[1] = (0x1a ^ 0x77 ^ (0x21 ^ 0x74)) & (0x49 ^ 0xa ^ (0x64 ^ 0x1f) ^ -" ".length());
  }

  public static void cinitclone() {
    initConstants();
  }

  public final void run() {
    World.selectNpc(constants[0]);
    Network.getInstance().openNpcMenu(constants[0]);
    for (int i = constants[1]; isLess(i, repeatCount); i++) {
      Network.getInstance().sendMenuSelect((byte)constants[1], constants[0], channel, value);
      try {
        Thread.sleep(20L);
      } catch (final InterruptedException ignored) {
        // ignored
        "".length();
      }
      "".length();
    }
  }

  public static void clears() {}
}
