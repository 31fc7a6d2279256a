package game2;

public final class LeadChildren extends BaseTask {
   private static int[] consts;

   static {
      Static.regClass(67);
      cinitclone();
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public LeadChildren() {
      super.init();
      this.mode = PlayerStatus.currentZone;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   public final String toString() {
      return "Dẫn trẻ";
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   protected final void update() {
      if(isNotPositive(Player.getInstance().counter2)) {
         BaseTask.recover(consts[0] != 0);
         return;
      } else if(isEqual((int)PlayerStatus.currentMap, consts[1])) {
         Player self = Player.getInstance();
         if(isEqual(self.jumpCount, consts[2]) && !isAtLeast(self.camera2.currentIndex, self.camera2.tiles.length - consts[0])) {
            if(isNull(self.partner)) {
               GameCanvas.sendCommand(consts[2], consts[3], consts[3]);
               Delay.pause(2000L);
               return;
            }

            if(isGreater(TrigMath.distance(self.posX, self.posY, self.partner.posX, self.partner.posY), consts[4])) {
               approach(self.partner);
            }

            Player player = Player.getInstance();
            Sprite2 skill = BaseTask.currentSprite;
            if(isNonZero(Player.autoSkills?1:0)) {
               for(int i = consts[3]; isLess(i, player.anchor2.size()); ++i) {
                  Sprite2 candidate;
                  if(isNotNull(candidate = (Sprite2)player.anchor2.elementAt(i)) && isZero(candidate.isLocked()?1:0) && isEqual(candidate.data.kind, consts[5]) && (!isEqual(candidate.data.targetId, consts[6]) || isLess(player.counter2, player.expValue * Player.globalTurn / consts[7]))) {
                     int active = consts[3];

                     // Skip skills whose effect is still running
                     for(int j = consts[3]; isLess(j, player.bullets.size()); ++j) {
                        SpritePool effect;
                        if(isNotNull(effect = (SpritePool)player.bullets.elementAt(j)) && isEqual(effect.template.templateId, candidate.data.slot)) {
                           active = consts[0];
                           break;
                        }
                     }

                     if(isZero(active)) {
                        skill = candidate;
                        Delay.pause(500L);
                        break;
                     }
                  }
               }
            }

            castSkill: {
               if(isEqual(skill.data.kind, consts[5])) {
                  Mover2.getInstance().stop();
               } else {
                  Player targetPlayer = null;
                  Player searcher = Player.getInstance();
                  if(isNotNull(searcher.partner)) {
                     SyncVector players = GameCanvas.players;

                     for(int i = consts[3]; isLess(i, players.size()); ++i) {
                        Player other;
                        if(isNotNull(other = (Player)players.elementAt(i)) && notEqual(other.flag, consts[8]) && notEqual(other.flag, consts[9]) && notEqual(other.flag, consts[10]) && (!notEqual(other.attackCharge, consts[11]) || !notEqual(searcher.attackCharge, consts[11]) || isEqual(other.attackCharge, consts[0]) && !notEqual(searcher.attackCharge, consts[0]) || isNonNegative(searcher.cooldown) && !notEqual(searcher.cooldown, other.originX) || isNonNegative(searcher.height) && isEqual(searcher.height, other.originX)) && isLess(TrigMath.distance(other.posX, other.posY, searcher.partner.posX, searcher.partner.posY), consts[4])) {
                           targetPlayer = other;
                           break;
                        }
                     }
                  }

                  if(isNotNull(targetPlayer)) {
                     if(isLess(TrigMath.distance(targetPlayer.posX, targetPlayer.posY, player.partner.posX, player.partner.posY), consts[4]) && (!isAtMost(TrigMath.abs(player.posX - targetPlayer.posX), skill.fallbackWidth) || isGreater(TrigMath.abs(player.posY - targetPlayer.posY), skill.depth))) {
                        approach(targetPlayer);
                     }

                     Mover2.getInstance().selectSkill(skill.data.targetId);
                     BaseTask.npcTargets.removeAllElements();
                     BaseTask.playerTargets.removeAllElements();
                     BaseTask.playerTargets.addElement(targetPlayer);
                     Mover2.getInstance().moveGroup(BaseTask.npcTargets, BaseTask.playerTargets, consts[5]);
                  } else {
                     Npc targetNpc = null;
                     Player npcSearcher = Player.getInstance();
                     if(isNotNull(npcSearcher.partner)) {
                        SyncVector npcs = GameCanvas.npcs;

                        for(int i = consts[3]; isLess(i, npcs.size()); ++i) {
                           Npc npc;
                           if(isNotNull(npc = (Npc)npcs.elementAt(i)) && isPositive(npc.countdown) && isNonZero(npc.moveState) && notEqual(npc.moveState, consts[0]) && isLess(TrigMath.distance(npc.posX, npc.posY, npcSearcher.partner.posX, npcSearcher.partner.posY), consts[4])) {
                              targetNpc = npc;
                              break;
                           }
                        }
                     }

                     if(!isNotNull(targetNpc)) {
                        break castSkill;
                     }

                     if(isLess(TrigMath.distance(targetNpc.posX, targetNpc.posY, player.partner.posX, player.partner.posY), consts[4]) && (!isAtMost(TrigMath.abs(player.posX - targetNpc.posX), skill.fallbackWidth) || isGreater(TrigMath.abs(player.posY - targetNpc.posY), skill.depth))) {
                        approach(targetNpc);
                     }

                     Mover2.getInstance().selectSkill(skill.data.targetId);
                     BaseTask.npcTargets.removeAllElements();
                     BaseTask.playerTargets.removeAllElements();
                     BaseTask.npcTargets.addElement(targetNpc);
                     Mover2.getInstance().moveGroup(BaseTask.npcTargets, BaseTask.playerTargets, consts[0]);
                  }
               }

               if(isNonNegative(compareLongs(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                  skill.startTime = System.currentTimeMillis();
                  skill.flashing = consts[0] != 0;
                  if(isZero(Codec.autoWalk?1:0)) {
                     player.walkTo(GameCanvas.coordTable[skill.data.targetId], consts[3]);
                  }
               }
            }

            if(isLess(Player.getInstance().currentMana, Player.getInstance().mapHeight * Player.bonusLevel / consts[7])) {
               Player.getInstance().containsEntry(consts[2]);
            }

            if(isLess(Player.getInstance().counter2, Player.getInstance().expValue * Player.globalTurn / consts[7])) {
               int now = (int)(System.currentTimeMillis() / 1000L);

               for(int i = consts[3]; isLess(i, Player.getInstance().bullets.size()); ++i) {
                  SpritePool effect = (SpritePool)Player.getInstance().bullets.elementAt(i);
                  if(isEqual(effect.template.kind, consts[12]) && isAtLeast(effect.delay - (now - effect.x), consts[5])) {
                     return;
                  }
               }

               Player.getInstance().containsEntry(consts[13]);
               return;
            }
         } else {
            Codec.save();
         }

         return;
      }

      this.runAction(consts[1], this.mode, consts[14], consts[14]);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static void approach(Player target) {
      if(isNotNull(target)) {
         Player self = Player.getInstance();
         Player.setPosition(target.posX, target.posY);
         self.linked = target;
         Delay.pause(100L);
      }

   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static void initConstants() {
      int[] values = new int[15];
      values[0] = 1;
      values[1] = 33;
      values[2] = 17;
      values[3] = 0;
      values[4] = 200;
      values[5] = 2;
      values[6] = 47;
      values[7] = 100;
      values[8] = 14;
      values[9] = 5;
      values[10] = 15;
      values[11] = 3;
      values[12] = 21;
      values[13] = 16;
      values[14] = -1;
      consts = values;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static void clears() {
   }
}
