public final class WinState extends Navigator {
  private static int[] constants;
  private long lastWinCheckTime;
  private long lastSendTime;
  private static boolean enabled;
  private long lastSeenTime;
  private long lastRetryTime = 0L;
  private long lastMoveTime;
  private static boolean active;

  static {
    Static.regClass(151);
    cinitclone();
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean intNotEqual(int a, int b) {
    return a != b;
  }

  private static boolean isGreater(int a, int b) {
    return a > b;
  }

  private static void initConstants() {
    constants = new int[11];
    constants[0] = (0x1f ^ 0x37) & ~(0x1f ^ 0x37);
    constants[1] = (0x47 ^ 0x70) + (4 ^ 3) - "  ".length() + (0xc8 ^ 0xac);
    constants[2] = 0xaa ^ 0xc5;
    constants[3] = " ".length();
    constants[4] = 0xb ^ 0x76 ^ (0x4b ^ 0x58);
    constants[5] = "   ".length();
    constants[6] = 101 + 95 - 74 + 7;
    constants[7] = 4 + 2 - -113 + 30;
    constants[8] = -" ".length();
    constants[9] = "  ".length();
    constants[10] = 0xbe ^ 0xa0;
  }

  private static boolean isZero(int v) {
    return v == 0;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
  }

  private static int compareLong(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
  }

  private static boolean isNonZero(int v) {
    return v != 0;
  }

  private static boolean isNonPositive(int v) {
    return v <= 0;
  }

  private static boolean isNonNegative(int v) {
    return v >= 0;
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  private static boolean isLessOrEqual(int a, int b) {
    return a <= b;
  }

  private static boolean intEquals(int a, int b) {
    return a == b;
  }

  private static boolean isPositive(int v) {
    return v > 0;
  }

  public static void cinitclone() {
    initConstants();
    active = constants[0] != 0;
    enabled = constants[0] != 0;
  }

  public final String toString() {
    return "L\u00f4i win";
  }

  public final void update() {
    if (isNonZero(Navigator.isDead() ? 1 : 0)) {
      if (intNotEqual(GameState2.mapId, constants[1]) && intNotEqual(GameState2.mapId, constants[2])) {
        Navigator.revive(constants[3] != 0);
        return;
      }
    } else if (isZero(active ? 1 : 0) && isZero(enabled ? 1 : 0)) {
      if (intEquals(GameState2.mapId, constants[4])) {
        active = constants[3] != 0;
        enabled = constants[0] != 0;
        lastWinCheckTime = System.currentTimeMillis();
        return;
      } else if (intEquals(GameState2.mapId, Config2.targetMapId) && intEquals(GameState2.zoneId, Config2.targetZoneId)) {
        Player target = World.getNpc(constants[0]);
        if (intEquals(Player.getInstance().posX, target.posX) && intEquals(Player.getInstance().posY, target.posY)) {
          String name;
          if (isNotNull(name = Config2.opponentName) && isZero(name.trim().equals("") ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - lastSendTime, 5000L))) {
            World.selectNpc(constants[0]);
            World.selectMenu(constants[0], constants[5], constants[0]);
            lastSendTime = System.currentTimeMillis();
            return;
          }
        } else {
          Player.walkTo(target.posX, target.posY); "".length();
          Navigator.delay(1000L);
        }
        return;
      } else if (intNotEqual(GameState2.mapId, constants[1]) && intNotEqual(GameState2.mapId, constants[2]) && intNotEqual(GameState2.mapId, constants[6]) && intNotEqual(GameState2.mapId, constants[7])) {
        goTo(Config2.targetMapId, Config2.targetZoneId, constants[8], constants[8]);
        return;
      } else {
        Navigator.delay(1000L);
        Navigator.leaveMap();
        return;
      }
    } else if (isNonZero(active ? 1 : 0) && isZero(enabled ? 1 : 0)) {
      if (intNotEqual(GameState2.mapId, constants[1]) && !intEquals(GameState2.mapId, constants[2])) {
        if (intEquals(GameState2.mapId, constants[4])) {
          Player target = World.getNpc(constants[0]);
          if (intEquals(Player.getInstance().posX, target.posX) && intEquals(Player.getInstance().posY, target.posY)) {
            if (isNonNegative(compareLong(System.currentTimeMillis() - lastRetryTime, 3000L))) {
              World.selectNpc(constants[0]);
              Network.getInstance().sendMenuSelect((byte)constants[0], constants[0], constants[3], constants[0]);
              Navigator.delay(3000L);
              lastRetryTime = System.currentTimeMillis();
            }
          } else {
            Player.walkTo(target.posX, target.posY); "".length();
            Navigator.delay(1000L);
            lastRetryTime = System.currentTimeMillis();
          }
          return;
        } else if (isPositive(compareLong(System.currentTimeMillis() - lastWinCheckTime, 30000L)))  {
          active = constants[0] != 0;
          enabled = constants[0] != 0;
        }
      } else {
        active = constants[3] != 0;
        enabled = constants[3] != 0;
        lastSeenTime = System.currentTimeMillis();
        return;
      }
    } else if (isNonZero(active ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
      if (intNotEqual(GameState2.mapId, constants[1]) && intNotEqual(GameState2.mapId, constants[2])) {
        active = constants[0] != 0;
        enabled = constants[0] != 0;
        lastSeenTime = System.currentTimeMillis();
        Navigator.delay(2000L);
        return;
      } else if (isNonNegative(compareLong(System.currentTimeMillis() - lastSeenTime, 59000L))) {
        Player target = null;
        for (int i = constants[0]; isLess(i, World.players.size()); i++) {
          Player p = (Player) World.players.elementAt(i);
          if (isNonZero(p.captionText.equals(Config2.opponentName.trim()) ? 1 : 0))  {
            target = p; "".length();
            break;
          }
        }
        if (isNull(target)) {
          // remaining countdown in seconds has run out
          int desync = (int)(System.currentTimeMillis() / 1000L) - World.getInstance().countdownStart;
          if (isNonPositive(World.getInstance().countdown - desync)) {
            active = constants[0] != 0;
            enabled = constants[0] != 0;
            lastSeenTime = System.currentTimeMillis();
            Navigator.delay(2000L);
          }
          return;
        } else {
          if (isNotNull(Navigator.currentMarker) && isPositive(target.health2)) {
            Marker marker = Navigator.currentMarker;
            Player player = Player.getInstance();
            if (intEquals(marker.set.type, constants[9])) {
              Network.getInstance().selectSkill(marker.set.id);
              Network.getInstance().useSelfSkill(); "  ".length();
            } else {
              if ((!intNotEqual(marker.set.type, constants[3]) || intEquals(marker.set.type, constants[5])) && (!isLessOrEqual(TrigUtil.abs(player.posX - target.posX), marker.defaultWidth + constants[10]) || isGreater(TrigUtil.abs(player.posY - target.posY), marker.defaultHeight + constants[10])) && isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 1500L))) {
                Navigator.moveTo(target);
                lastMoveTime = System.currentTimeMillis();
              }
              Navigator.mobTargets.removeAllElements();
              Navigator.playerTargets.removeAllElements();
              Navigator.playerTargets.addElement(target);
              Network.getInstance().selectSkill(marker.set.id);
              Network.getInstance().sendAttack(Navigator.mobTargets, Navigator.playerTargets, constants[9]);
            }
            if (isNonNegative(compareLong(System.currentTimeMillis() - marker.startTime, marker.duration + 50L))) {
              marker.startTime = System.currentTimeMillis();
              marker.visible = constants[3] != 0;
              if (isZero(Config.hideEffects ? 1 : 0)) {
                player.setSprite(World.skillEffects[marker.set.id], constants[0]);
              }
            }
            lastAttackTime = System.currentTimeMillis();
          }
          return;
        }
      }
    }
  }

  public final void reset() {
    super.onEnter();
    active = constants[0] != 0;
    enabled = constants[0] != 0;
  }

  public static void clears() {}
}
