/*
 * Drives an escort task on one fixed map. While the player is alive, on grid constants[2] and with
 * the tile-map cursor short of its last cells, each tick follows self.nearest, picks a skill,
 * attacks the first player or enemy found near self.nearest, and then runs two threshold checks
 * that may call hasSpriteAt. When the player is off that map, the task travels there; in any other
 * failing case it calls Codec.reset. The labelled attack block feeds the skill timer, and its
 * break skips that timer when no target is found.
 */
package app.core;

public final class ChildEscort extends BotTask {
   private static int[] constants;

   public final String toString() {
      return "Dẫn trẻ";
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Captures the game mode in effect at construction; switchTo reuses it whenever the task
    * returns to the escort map.
    */
   public ChildEscort() {
      super.resetState();
      super.mode = GameConstants.currentMode;
   }

   protected final void tick() {
      // A dead player only sets the busy flag; nothing else runs until health is positive again.
      if (isNotPositive(Target.getInstance().currentHealth)) {
         super.setBusy(constants[0] != 0);
      } else {
         if (isEqual(GameConstants.currentMap, constants[1])) {
            Target self;
            // Continues only while the cursor is below cells.length - constants[0]. At or past
            // that point, or on another grid, the task falls through to Codec.reset.
            if (isEqual((self = Target.getInstance()).gridIndex, constants[2]) && !isAtLeast(self.tileMap.cursor, self.tileMap.cells.length - constants[0])) {
               // With no nearest entity, the task enters with constants[2] and waits 2 s, then
               // tries again on the next tick.
               if (isNull(self.nearest)) {
                  GameState.enter(constants[2], constants[3], constants[3]);
                  Delay.pause(2000L);
               } else {
                  // Moves toward the nearest entity only once it is farther away than
                  // constants[4]. The same radius also bounds both target searches below.
                  if (isGreater(MathUtil.distance(self.posX2, self.posY, self.nearest.posX2, self.nearest.posY), constants[4])) {
                     setTarget(self.nearest);
                  }

                  Target player = Target.getInstance();
                  // Starts from the shared BotTask.skill; the scan below may replace it with a
                  // candidate for this tick only.
                  Skill skill = BotTask.skill;
                  if (isNonZero(Target.autoSkill ? 1 : 0)) {
                     // Pick the first ready skill whose effect is not already on the player
                     for(int i = constants[3]; isLess(i, player.overlay.size()); ++i) {
                        Skill candidate;
                        // A candidate must be idle and have speed constants[5]. A candidate with
                        // template constants[6] is allowed only while health is below experience *
                        // lives / constants[7].
                        if (isNotNull(candidate = (Skill)player.overlay.elementAt(i)) && isZero(candidate.isActive() ? 1 : 0) && isEqual(candidate.template.speed, constants[5]) && (!isEqual(candidate.template.template, constants[6]) || isLess(player.currentHealth, player.experience * Target.lives / constants[7]))) {
                           boolean hasEffect = constants[3] != 0;

                           for(int j = constants[3]; isLess(j, player.buildList.size()); ++j) {
                              EffectPlacement effect;
                              // An effect whose template.templates equals the candidate's typeId
                              // means the effect is already on the player, so that candidate is
                              // skipped.
                              if (isNotNull(effect = (EffectPlacement)player.buildList.elementAt(j)) && isEqual(effect.template.templates, candidate.template.typeId)) {
                                 hasEffect = constants[0] != 0;
                                 break;
                              }
                           }

                           if (isZero(hasEffect ? 1 : 0)) {
                              skill = candidate;
                              Delay.pause(500L);
                              break;
                           }
                        }
                     }
                  }

                  attack: {
                     // Any skill picked by the scan has speed constants[5], so choosing one
                     // cancels combat and goes straight to the timer check without searching for a
                     // target.
                     if (isEqual(skill.template.speed, constants[5])) {
                        Combat.getInstance().cancel();
                     } else {
                        Target foundPlayer = null;
                        Target searcher = Target.getInstance();
                        if (isNotNull(searcher.nearest)) {
                           SyncVector players = GameState.players;
                           for(int i = constants[3]; isLess(i, players.size()); ++i) {
                              Target other;
                              // A player qualifies if its state is none of constants[8], [9] or
                              // [10], it lies within constants[4] of the searcher's nearest
                              // entity, and one stance rule holds. Either side has stance
                              // constants[11], both have stance constants[0], or a non-negative
                              // pairedId or bonus of the searcher equals the player's anchorX2.
                              // The first match in list order wins.
                              if (isNotNull(other = (Target)players.elementAt(i)) && isNotEqual(other.state, constants[8]) && isNotEqual(other.state, constants[9]) && isNotEqual(other.state, constants[10]) && (!isNotEqual(other.combatStance, constants[11]) || !isNotEqual(searcher.combatStance, constants[11]) || isEqual(other.combatStance, constants[0]) && !isNotEqual(searcher.combatStance, constants[0]) || isNotNegative(searcher.pairedId) && !isNotEqual(searcher.pairedId, other.anchorX2) || isNotNegative(searcher.bonus) && isEqual(searcher.bonus, other.anchorX2)) && isLess(MathUtil.distance(other.posX2, other.posY, searcher.nearest.posX2, searcher.nearest.posY), constants[4])) {
                                 foundPlayer = other;
                                 break;
                              }
                           }
                        }

                        if (isNotNull(foundPlayer)) {
                           // Moves toward the target only when it is near the nearest entity but
                           // out of the skill's reach, meaning farther than width on x or height
                           // on y. For example, a width of 60 and an x gap of 80 triggers the
                           // move.
                           if (isLess(MathUtil.distance(foundPlayer.posX2, foundPlayer.posY, player.nearest.posX2, player.nearest.posY), constants[4]) && (!isAtMost(MathUtil.abs(player.posX2 - foundPlayer.posX2), skill.width) || isGreater(MathUtil.abs(player.posY - foundPlayer.posY), skill.height))) {
                              setTarget(foundPlayer);
                           }

                           Combat.getInstance().setStance(skill.template.template);
                           // Both shared target lists are cleared first so the fight holds only
                           // this player. The final argument here is constants[5], while the enemy
                           // branch passes constants[0].
                           BotTask.enemyTargets.removeAllElements();
                           BotTask.playerTargets.removeAllElements();
                           BotTask.playerTargets.addElement(foundPlayer);
                           Combat.getInstance().startFight(BotTask.enemyTargets, BotTask.playerTargets, constants[5]);
                        } else {
                           Enemy foundEnemy = null;
                           Target enemySearcher = Target.getInstance();
                           if (isNotNull(enemySearcher.nearest)) {
                              SyncVector enemies = GameState.enemies;
                              for(int i = constants[3]; isLess(i, enemies.size()); ++i) {
                                 Enemy other;
                                 // An enemy needs positive hp and an action that is neither zero
                                 // nor constants[0], and the first match within constants[4] of
                                 // the nearest entity wins.
                                 if (isNotNull(other = (Enemy)enemies.elementAt(i)) && isPositive(other.currentHp) && isNonZero(other.action) && isNotEqual(other.action, constants[0]) && isLess(MathUtil.distance(other.posX, other.posY, enemySearcher.nearest.posX2, enemySearcher.nearest.posY), constants[4])) {
                                    foundEnemy = other;
                                    break;
                                 }
                              }
                           }

                           // Nothing to attack: the skill timer is left untouched
                           if (!isNotNull(foundEnemy)) {
                              break attack;
                           }

                           if (isLess(MathUtil.distance(foundEnemy.posX, foundEnemy.posY, player.nearest.posX2, player.nearest.posY), constants[4]) && (!isAtMost(MathUtil.abs(player.posX2 - foundEnemy.posX), skill.width) || isGreater(MathUtil.abs(player.posY - foundEnemy.posY), skill.height))) {
                              setTarget(foundEnemy);
                           }

                           Combat.getInstance().setStance(skill.template.template);
                           BotTask.enemyTargets.removeAllElements();
                           BotTask.playerTargets.removeAllElements();
                           BotTask.enemyTargets.addElement(foundEnemy);
                           Combat.getInstance().startFight(BotTask.enemyTargets, BotTask.playerTargets, constants[0]);
                        }
                     }

                     // Once the skill's duration has passed since startTime, the timer restarts
                     // and flashing is set. Without autoLoot, the player also moves to the
                     // coordTable entry for the skill's template.
                     if (isNotNegative(compareLong(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                        skill.startTime = System.currentTimeMillis();
                        skill.flashing = constants[0] != 0;
                        if (isZero(Codec.autoLoot ? 1 : 0)) {
                           player.moveTo(GameState.coordTable[skill.template.template], constants[3]);
                        }
                     }
                  }

                  // Both checks run after the attack block, even when it broke early. The cooldown
                  // is compared against gold scaled by goldPercent / constants[7].
                  if (isLess(Target.getInstance().cooldown, Target.getInstance().gold * Target.goldPercent / constants[7])) {
                     Target.getInstance().hasSpriteAt(constants[2]);
                  }

                  if (isLess(Target.getInstance().currentHealth, Target.getInstance().experience * Target.lives / constants[7])) {
                     int nowSeconds = (int)(System.currentTimeMillis() / 1000L);

                     // effect.speed - (nowSeconds - effect.slot) is the time left on the effect;
                     // for example, speed 30 placed at second 100 and checked at second 120 leaves
                     // 10. A delay-constants[12] effect with at least constants[5] left returns
                     // early and skips hasSpriteAt(constants[13]).
                     for(int i = constants[3]; isLess(i, Target.getInstance().buildList.size()); ++i) {
                        EffectPlacement effect;
                        if (isEqual((effect = (EffectPlacement)Target.getInstance().buildList.elementAt(i)).template.delay, constants[12]) && isAtLeast(effect.speed - (nowSeconds - effect.slot), constants[5])) {
                           return;
                        }
                     }

                     Target.getInstance().hasSpriteAt(constants[13]);
                  }
               }
            } else {
               Codec.reset();
            }
         } else {
            super.switchTo(constants[1], super.mode, constants[14], constants[14]);
         }

      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Null targets are ignored. Otherwise scrollTo is called on the target's position, the target
    * becomes the player's target, and a 100 ms pause follows.
    */
   private static void setTarget(Target target) {
      if (isNotNull(target)) {
         Target self = Target.getInstance();
         Target.scrollTo(target.posX2, target.posY);
         self.target = target;
         Delay.pause(100L);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static void fillConstants() {
      constants = new int[15];
      constants[0] = " ".length();
      constants[1] = 23 + 114 - 50 + 96 ^ 58 + 106 - 18 + 4;
      constants[2] = 8 ^ 0x73 ^ (0x56 ^ 0x3c);
      constants[3] = (63 ^ 62) & (19 ^ 99 ^ 48);
      constants[4] = 192 + 157 - 212 + 63;
      constants[5] = "  ".length();
      constants[6] = 0x10 ^ 0x67 ^ (0xb ^ 0x53);
      constants[7] = 0xc6 ^ 0xa2;
      constants[8] = 102 + 49 - 46 + 22 ^ (0xd5 ^ 0xa4);
      constants[9] = 0x24 ^ 0x21;
      constants[10] = 0xe6 ^ 0x98 ^ (0x45 ^ 0x34);
      constants[11] = "   ".length();
      constants[12] = 0x3f ^ 0x7f ^ (0x56 ^ 3);
      constants[13] = 0xdc ^ 0x96 ^ (0x42 ^ 0x18);
      constants[14] = -" ".length();
   }

   static {
      Static.regClass(67);
      cinitclone();
   }

   public static void cinitclone() {
      fillConstants();
   }

   public static void clears() {
   }
}
