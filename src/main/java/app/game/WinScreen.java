package app.game;

/**
 * Same flag cycle as LoseScreen, with its own static ready and active, plus a timed skill loop
 * once both are set.
 */
public final class WinScreen extends AutoTask2 {
   private static boolean ready = false;
   private static boolean active = false;
   private long lastMoveTime;
   private long lastCheckTime;
   private long lastWinTime = 0L;
   private long idleSince;
   private long lastSendTime;
   private static int[] constants;

   static {
      Static.regClass(151);
      cinitclone();
   }

   public final String toString() {
      return "Lôi win";
   }

   public final void update() {
      if (isDone()) {
         if (notEquals(GameState.mapId, constants[1]) && notEquals(GameState.mapId, constants[2])) {
            setDone(constants[3] != 0);
            return;
         }
      } else {
         if (isZero(ready ? 1 : 0) && isZero(active ? 1 : 0)) {
            Player player;
            if (equalsInt(GameState.mapId, constants[4])) {
               ready = constants[3] != 0;
               active = constants[0] != 0;
               this.lastCheckTime = System.currentTimeMillis();
               return;
            } else if (equalsInt(GameState.mapId, Session.targetMapId) && equalsInt(GameState.zoneId, Session.targetZoneId)) {
               // Waits on character 0's exact position, then re-sends the request at most every
               // 5000 ms while Session.targetName is non-null and not blank.
               player = World.getCharacter(constants[0]);
               if (equalsInt(Player.getInstance().posX, player.posX) && equalsInt(Player.getInstance().posY, player.posY)) {
                  String name;
                  if (isNotNull(name = Session.targetName) && isZero(name.trim().equals("") ? 1 : 0)) {
                     if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                        World.focus(constants[0]);
                        World.request(constants[0], constants[5], constants[0]);
                        this.lastSendTime = System.currentTimeMillis();
                     }
                  }

                  return;
               }

               Player.moveTo(player.posX, player.posY);
               delay(1000L);
               return;
            } else if (notEquals(GameState.mapId, constants[1]) && notEquals(GameState.mapId, constants[2]) && notEquals(GameState.mapId, constants[6]) && notEquals(GameState.mapId, constants[7])) {
               goTo(Session.targetMapId, Session.targetZoneId, constants[8], constants[8]);
               return;
            } else {
               delay(1000L);
               proceed();
               return;
            }
         }

         if (isTrue(ready ? 1 : 0) && isZero(active ? 1 : 0)) {
            // Entering map 160 or 111 starts the 59000 ms idleSince wait before any skill is cast.
            if (!notEquals(GameState.mapId, constants[1]) || equalsInt(GameState.mapId, constants[2])) {
               ready = constants[3] != 0;
               active = constants[3] != 0;
               this.idleSince = System.currentTimeMillis();
               return;
            } else if (equalsInt(GameState.mapId, constants[4])) {
               Player player = World.getCharacter(constants[0]);
               if (equalsInt(Player.getInstance().posX, player.posX) && equalsInt(Player.getInstance().posY, player.posY)) {
                  // Same approach as the lose side, but commands are spaced at least 3000 ms
                  // apart.
                  if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastWinTime, 3000L))) {
                     World.focus(constants[0]);
                     Controller.getInstance().sendCommand((byte)constants[0], constants[0], constants[3], constants[0]);
                     delay(3000L);
                     this.lastWinTime = System.currentTimeMillis();
                  }
                  return;
               }

               Player.moveTo(player.posX, player.posY);
               delay(1000L);
               this.lastWinTime = System.currentTimeMillis();
               return;
            } else if (isPositive(compareLong(System.currentTimeMillis() - this.lastCheckTime, 30000L))) {
               ready = constants[0] != 0;
               active = constants[0] != 0;
               return;
            }
         } else {
            Player target;
            int index;
            if (isTrue(ready ? 1 : 0) && isTrue(active ? 1 : 0)) {
               if (notEquals(GameState.mapId, constants[1]) && notEquals(GameState.mapId, constants[2])) {
                  ready = constants[0] != 0;
                  active = constants[0] != 0;
                  this.idleSince = System.currentTimeMillis();
                  delay(2000L);
                  return;
               } else if (isNonNegative(compareLong(System.currentTimeMillis() - this.idleSince, 59000L))) {
                  target = null;

                  // Find the first character whose caption matches the target name
                  for(index = constants[0]; lessThan(index, World.characters.size()); ++index) {
                     Player candidate = (Player) World.characters.elementAt(index);
                     if (isTrue(candidate.caption.equals(Session.targetName.trim()) ? 1 : 0)) {
                        target = candidate;
                        break;
                     }
                  }

                  if (isNull(target)) {
                     // Remaining time is timeLimit - (nowSeconds - startSecond); with timeLimit
                     // 180, startSecond 1000 and now 1200 it is -20, so the flags reset.
                     int seconds = (int)(System.currentTimeMillis() / 1000L);
                     if (isNonPositive(World.current().timeLimit - (seconds - World.current().startSecond))) {
                        ready = constants[0] != 0;
                        active = constants[0] != 0;
                        this.idleSince = System.currentTimeMillis();
                        delay(2000L);
                     }
                     return;
                  }

                  if (isNotNull(AutoTask2.currentUnit) && isPositive(target.hp)) {
                     Unit unit = AutoTask2.currentUnit;
                     Player self = Player.getInstance();
                     // Type 2 is cast on self with no target; every other type is cast at the
                     // target.
                     if (equalsInt(unit.info.type, constants[9])) {
                        Controller.getInstance().selectSkill(unit.info.id);
                        Controller.getInstance().castSelf();
                     } else {
                        // Move closer when the target is out of range
                        if ((!notEquals(unit.info.type, constants[3]) || equalsInt(unit.info.type, constants[5]))
                   			&& (!lessOrEqual(MathUtil.abs(self.posX - target.posX), unit.curValue + constants[10]) || greaterThan(MathUtil.abs(self.posY - target.posY), unit.maxValue + constants[10]))
                        && isPositive(compareLong(System.currentTimeMillis() - this.lastMoveTime, 1500L))) {
                        	AutoTask2.approach(target);
                        	this.lastMoveTime = System.currentTimeMillis();
                        }

                        // sources and targets are shared static vectors, cleared first so only
                        // this target is passed.
                        AutoTask2.sources.removeAllElements();
                        AutoTask2.targets.removeAllElements();
                        AutoTask2.targets.addElement(target);
                        Controller.getInstance().selectSkill(unit.info.id);
                        Controller.getInstance().castSkill(AutoTask2.sources, AutoTask2.targets, constants[9]);
                     }

                     // Restamps the unit once duration + 50 ms has passed; a 1000 ms duration
                     // allows this every 1050 ms.
                     if (isNonNegative(compareLong(System.currentTimeMillis() - unit.startTime, unit.duration + 50L))) {
                     	unit.startTime = System.currentTimeMillis();
                        unit.flash = constants[3] != 0;
                        if (isZero(Account.silent ? 1 : 0)) {
                           self.scrollTo(World.skillData[unit.info.id], constants[0]);
                        }
                     }

                     lastActionTime = System.currentTimeMillis();
                  }
                  return;
               }
            }
         }
      }
   }

   public final void reset() {
      super.init();
      ready = constants[0] != 0;
      active = constants[0] != 0;
   }

	private static boolean isTrue(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	private static boolean isNull(Object a) {
		return a == null;
	}

	private static boolean isNotNull(Object a) {
		return a != null;
	}

	private static boolean isNonPositive(int a) {
		return a <= 0;
	}

	private static boolean equalsInt(int a, int b) {
		return a == b;
	}

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

   public static void cinitclone() {
      initConstants();
      ready = constants[0] != 0;
      active = constants[0] != 0;
   }

   // Map ids, skill types and range padding used by update()
   private static void initConstants() {
      constants = new int[11];
      constants[0] = 0;
		constants[1] = 160;
		constants[2] = 111;
		constants[3] = 1;
		constants[4] = 110;
		constants[5] = 3;
		constants[6] = 129;
		constants[7] = 149;
		constants[8] = -1;
		constants[9] = 2;
		constants[10] = 30;
   }

   public static void clears() {
   }

}
