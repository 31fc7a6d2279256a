public final class IdleState extends Navigator {
  private static int[] constants;

  static {
    Static.regClass(47);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = " ".length();
    constants[1] = -" ".length();
  }

  public final String toString() {
    return "B\u1ecb C\u1eebu S\u00e1t !";
  }

  public final void onEnter() {
    super.onEnter();
    savedMapId = GameState2.mapId;
    savedZoneId = GameState2.zoneId;
  }

  private static boolean isNonZero(int v) {
    return v != 0;
  }

  public final void update() {
    if (isNonZero(Navigator.isDead() ? 1 : 0) && isNonZero(Player.paused ? 1 : 0)) {
      Navigator.revive(constants[0] != 0);
    } else {
      goTo(Config2.targetMapId, Config2.targetZoneId, constants[1], constants[1]);
    }
  }

  public static void clears() {}
}
