package app.ui2;

/**
 * This has the same three phases as LoseHandler, with the static active and paused flags shared by
 * all instances. The hold phase also keeps attacking a named unit.
 */
public final class WinHandler extends BaseTask {
   private static boolean active;
   private static boolean paused;
   private long lastAttackTime = 0;
   private long lastRetreatTime;
   private long lastHitTime;
   private long lastStartTime;
   private long lastMoveTime;

   public final String toString() {
      return "Lôi win";
   }

   public final void reset() {
      super.refresh();
      active = false;
      paused = false;
   }

   public final void update() {
      if (isActive()) {
         if (GameState2.currentState != 160 && GameState2.currentState != 111) {
            setEnabled(true);
         }
      } else {
         if (!active && !paused) {
            if (GameState2.currentState == 110) {
               active = true;
               paused = false;
               lastRetreatTime = System.currentTimeMillis();
            } else if (GameState2.currentState == Config2.targetX
                  && GameState2.currentMode == Config2.targetY) {
               Animations found = GameData.getUnit(0);
               if (Animations.getInstance().posX == found.posX
                     && Animations.getInstance().posY == found.posY) {
                  // Player at the unit's position
                  String name;
                  // The spawn only happens when targetName is set and not blank, and at most every
                  // 5 s.
                  if ((name = Config2.targetName) != null
                     && !name.trim().equals("") 
                     && System.currentTimeMillis() - lastHitTime >= 5000) {
                     GameData.removeUnit(0);
                     GameData.spawn(0, 3, 0);
                     lastHitTime = System.currentTimeMillis();
                  }
               } else {
                  // Move player to the unit's position
                  Animations.moveTo(found.posX, found.posY);
                  sleepFor(1000L);
               }
            } else if (GameState2.currentState != 160 && GameState2.currentState != 111
                  && GameState2.currentState != 129 && GameState2.currentState != 149) {
               // Need to walk to target location
               walkTo(Config2.targetX, Config2.targetY, -1, -1);
            } else {
               // Busy state - wait
               sleepFor(1000L);
               pauseTask();
            }
         } else if (active && !paused) {
            if (GameState2.currentState == 160 || GameState2.currentState == 111) {
               active = true;
               paused = true;
               // lastStartTime marks the start of the hold phase, and the unit search waits 59 s
               // from it.
               lastStartTime = System.currentTimeMillis();
            } else if (GameState2.currentState == 110) {
               Animations found = GameData.getUnit(0);
               if (Animations.getInstance().posX == found.posX
                     && Animations.getInstance().posY == found.posY) {
                  // The gap is measured after the 3 s sleep, so attacks come about 6 s apart.
                  if (System.currentTimeMillis() - this.lastAttackTime >= 3000L) {
                     GameData.removeUnit(0);
                     Dispatcher.instance().sendPacket((byte) 0, 0, 1, 0);
                     sleepFor(3000L);
                     this.lastAttackTime = System.currentTimeMillis();
                  }
               } else {
                  Animations.moveTo(found.posX, found.posY);
                  sleepFor(1000L);
                  this.lastAttackTime = System.currentTimeMillis();
               }
            } else if (System.currentTimeMillis() - lastRetreatTime > 30000L) {
               active = false;
               paused = false;
            }
         } else if (active && paused) {
            if (GameState2.currentState != 160 && GameState2.currentState != 111) {
               active = false;
               paused = false;
               // The 2 s sleep comes after the phase flags are cleared, so the next tick starts in
               // the approach phase.
               lastStartTime = System.currentTimeMillis();
               sleepFor(2000L);
            } else  {
               // Nothing happens in the hold phase until it has lasted 59 s.
               if (System.currentTimeMillis() - lastStartTime >= 59000L) {
                  Animations found = null;

                  for (int index = 0; index < GameData.units.size(); index++) {
                     Animations unit = (Animations) GameData.units.elementAt(index);
                     // The first unit whose label equals the trimmed targetName is used.
                     if (unit.label.equals(Config2.targetName.trim())) {
                        found = unit;
                        break;
                     }
                  }

                  if (found == null) {
                     // The remaining time is maxTime minus seconds elapsed since startTime. For
                     // example, maxTime 300, startTime 1000 and now 1310 give -10, which ends the
                     // hold phase.
                     int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                     if (GameData.getMeta().maxTime
                           - (nowSeconds - GameData.getMeta().startTime) <= 0) {
                        active = false;
                        paused = false;
                        lastStartTime = System.currentTimeMillis();
                        sleepFor(2000L);
                     }
                  } else if (unitView != null && found.comboTimer > 0) {
                     UnitView cur = unitView;
                     Animations self = Animations.getInstance();
                     // Kind 2 sends only the select and a flush; every other kind gets a select
                     // plus a targeted batch.
                     if (cur.definition.kind == 2) {
                        Dispatcher.instance()
                           .sendSelect(cur.definition.unitId);
                        Dispatcher.instance().flush();
                     } else {
                        // Move closer when the target is out of reach
                        if ((cur.definition.kind == 1
                              || cur.definition.kind == 3)
                              && (math.abs(self.posX - found.posX) > cur.duration + 30
                                 || math.abs(self.posY - found.posY) > cur.range + 30)
                              && System.currentTimeMillis() - lastMoveTime > 1500L) {
                           select(found);
                           lastMoveTime = System.currentTimeMillis();
                        }

                        // Both lists are cleared first so the batch targets only the found unit.
                        selected.removeAllElements();
                        targets.removeAllElements();
                        targets.addElement(found);
                        Dispatcher.instance().sendSelect(cur.definition.unitId);
                        Dispatcher.instance().sendBatch(selected, targets, 2); 
                     }

                     // cur.startTime is restarted only after cooldown plus 50 ms has passed.
                     if (System.currentTimeMillis() - cur.startTime >= cur.cooldown + 50L) {
                        cur.startTime = System.currentTimeMillis();
                        cur.highlighted = true;
                        // The camera scrolls only when hints are off.
                        if (!Display2.showHints) {
                           self.scrollCameraTo(
                                 GameData.playerIds[cur.definition.unitId],
                                 0);
                        }
                     }

                     lastUpdate = System.currentTimeMillis();
                  }
               }
            }
         }
      }
   }
}
