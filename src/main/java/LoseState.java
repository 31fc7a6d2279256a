public final class LoseState extends Navigator {
  private static int[] constants;
  private long lastActionTime = 0L;
  private static boolean active;
  public boolean relogPending;
  private long lastRetryTime;
  private int pendingSlot;
  public boolean menuRequested;
  private static boolean arenaEntered;
  private long lastCheckTime;

  static {
    Static.regClass(7);
    cinitclone();
  }

  private static boolean intNotEqual(int a, int b) {
    return a != b;
  }

  private static int compareLong(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  private static boolean isNonNegative(int v) {
    return v >= 0;
  }

  private static boolean isZero(int v) {
    return v == 0;
  }

  private static boolean isPositive(int v) {
    return v > 0;
  }

  private static boolean intEquals(int a, int b) {
    return a == b;
  }

  private static boolean isNonZero(int v) {
    return v != 0;
  }


  private static void initConstants() {
    constants = new int[9];
    constants[0] = (148 + 139 - 113 + 65 ^ 94 + 4 - -40 + 31) & (178 + 138 - 242 + 147 ^ 44 + 110 - 141 + 142 ^ -" ".length());
    constants[1] = -" ".length();
    constants[2] = 135 + 27 - 157 + 155;
    constants[3] = 0xa5 ^ 0x85 ^ (0x3d ^ 0x72);
    constants[4] = " ".length();
    constants[5] = 0x74 ^ 0x1a;
    constants[6] = (0x3a ^ 9) + (0x91 ^ 0x99) - -(0x34 ^ 9) + (0xb3 ^ 0xba);
    constants[7] = (0xba ^ 0x99) + (0xc9 ^ 0xb5) - (0xc6 ^ 0x8f) + (0x26 ^ 0x19);
    constants[8] = 0xe ^ 0xb;
  }

  public static void cinitclone() {
    initConstants();
    arenaEntered = constants[0] != 0;
    active = constants[0] != 0;
  }

  public final String toString() {
    return "L\u00f4i lose";
  }

  public final void update() {
    if (isNonZero(Navigator.isDead() ? 1 : 0)) {
      if (intNotEqual(GameState2.mapId, constants[2]) && !intEquals(GameState2.mapId, constants[3])) {
        Navigator.revive(constants[4] != 0);
        return;
      }
      if (isNonZero(Config2.relogEnabled ? 1 : 0) && isNonZero(relogPending ? 1 : 0)) {
        relogPending = constants[0] != 0;
        arenaEntered = constants[0] != 0;
        active = constants[0] != 0;
        GameState.relogState.pending = constants[4] != 0;
        GameState.relogState.requestTime = System.currentTimeMillis();
        Connection2.getInstance().close();
        GameState.startScreen.show();
        return;
      }
    } else {
      if (isNonNegative(compareLong(System.currentTimeMillis() - lastCheckTime, 30000L))) {
        Config.showMessage("chao e. a dung day tu chieu");
        lastCheckTime = System.currentTimeMillis();
      }
      Config.controller.tick();
      if (isZero(arenaEntered ? 1 : 0) && isZero(active ? 1 : 0)) {
        if (intEquals(GameState2.mapId, constants[5])) {
          arenaEntered = constants[4] != 0;
          active = constants[0] != 0;
          lastRetryTime = System.currentTimeMillis();
          return;
        }
        if (!intEquals(GameState2.mapId, Config2.targetMapId) || intNotEqual(GameState2.zoneId, Config2.targetZoneId)) {
          if (intNotEqual(GameState2.mapId, constants[2]) && intNotEqual(GameState2.mapId, constants[3]) && intNotEqual(GameState2.mapId, constants[6]) && intNotEqual(GameState2.mapId, constants[7])) {
            goTo(Config2.targetMapId, Config2.targetZoneId, constants[1], constants[1]);
            return;
          }
          Navigator.delay(1000L);
          Navigator.leaveMap();
          return;
        }
        if (isZero(menuRequested ? 1 : 0)) {
          World.selectMenu(constants[8], constants[4], constants[0]);
          if (isNonZero(Screen.isDialogOpen() ? 1 : 0)) {
            menuRequested = constants[4] != 0;
            Navigator.delay(1000L);
          }
        }
        if (isPositive(pendingSlot)) {
          Network.getInstance().sendMenuOption(pendingSlot);
          pendingSlot = constants[1];
        }
        return;
      }
      if (isNonZero(arenaEntered ? 1 : 0) && isZero(active ? 1 : 0)) {
        if (intNotEqual(GameState2.mapId, constants[2]) && !intEquals(GameState2.mapId, constants[3])) {
          if (intEquals(GameState2.mapId, constants[5])) {
            Player target = World.getNpc(constants[0]);
            if (intEquals(Player.getInstance().posX, target.posX) && intEquals(Player.getInstance().posY, target.posY)) {
              if (isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 2000L))) {
                World.selectNpc(constants[0]);
                Network.getInstance().sendMenuSelect((byte)constants[0], constants[0], constants[4], constants[0]);
                Navigator.delay(3000L);
                lastActionTime = System.currentTimeMillis();
              }
            } else {
              Player.walkTo(target.posX, target.posY); "".length();
              Navigator.delay(1000L);
              lastActionTime = System.currentTimeMillis();
            }
            return;
          } else if (isPositive(compareLong(System.currentTimeMillis() - lastRetryTime, 30000L)))  {
            arenaEntered = constants[0] != 0;
            active = constants[0] != 0;
          }
        } else {
          arenaEntered = constants[4] != 0;
          active = constants[4] != 0;
          return;
        }
      } else if (isNonZero(arenaEntered ? 1 : 0) && isNonZero(active ? 1 : 0) && intNotEqual(GameState2.mapId, constants[2]) && intNotEqual(GameState2.mapId, constants[3])) {
        arenaEntered = constants[0] != 0;
        active = constants[0] != 0;
        Navigator.delay(1000L);
      }
    }
  }

  public final void reset() {
    super.onEnter();
    arenaEntered = constants[0] != 0;
    active = constants[0] != 0;
    pendingSlot = constants[1];
    relogPending = constants[0] != 0;
    menuRequested = constants[0] != 0;
    lastCheckTime = System.currentTimeMillis();
  }

  public static void clears() {}
}
