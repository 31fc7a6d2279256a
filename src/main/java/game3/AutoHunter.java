/*
 * Runs one tick of an automatic hunt that cycles through three phases, numbered 198, 199 and 200,
 * each with its own task action. Each call to runHunt either hands off to a pending action or
 * looks for a live monster whose index and flags match the current phase and level. It may revive
 * a fallen ally, picks a ready effect as the skill, and casts it at the target and nearby
 * monsters. When a phase has no live monsters left it is marked done and the next phase is chosen.
 * Once all three are done, ItemManager.complete is called. State carries across calls in phase,
 * level, flags and the inherited lastHuntTime.
 */
package game3;

public final class AutoHunter extends BaseTask
   {
      /**
       * Matched against each monster's flags when picking a target, and shown by toString; it
       * starts at 0 and becomes 4 the first time phase 198 is left with it still 0.
       */
      private int		    level;
      /**
       * Shared lookup table filled once by initConstants from the static initializer; every
       * instance reads it.
       */
      private static int[] constants;
      /**
       * One entry per phase, indexed by phase minus 198, so it must hold three entries
       * (constants[5] is 3).
       */
      private boolean[] flags;
      /**
       * Always 198, 199 or 200 as set by the constructor and the phase rotation.
       */
      private int		    phase;

		/**
		 * Rebuilds the table from scratch; the string-length entries give 1, -2, 3, 2 and -1.
		 */
		private static void initConstants()
		{
			constants = new int[26];
			constants[0] = 157;
			constants[1] = " ".length();
			constants[2] = -"  ".length();
			constants[3] = 199;
			constants[4] = 0;
			constants[5] = "   ".length();
			constants[6] = 198;
			constants[7] = "  ".length();
			constants[8] = 4;
			constants[9] = 200;
			constants[10] = 158;
			constants[11] = 159;
			constants[12] = 6;
			constants[13] = 50;
			constants[14] = 67;
			constants[15] = 72;
			constants[16] = 31;
			constants[17] = 15;
			constants[18] = 100;
			constants[19] = 58;
			constants[20] = 7;
			constants[21] = 16;
			constants[22] = 25;
			constants[23] = 34;
			constants[24] = 43;
			constants[25] = -" ".length();
		}

      /**
       * Registers the class and fills constants before any instance is made, which the constructor
       * depends on.
       */
      static
	{
		Static.regClass( 55 );
		cinitclone();
    }

      public final void runHunt() {
         if(BaseTask.isPaused()) {
            BaseTask.setPaused(true);
            return;
         }
         // A pending non-idle action takes the whole tick, so hunting only resumes once the action
         // returns to idle.
         if(this.action != Actions.idle) {
            this.runAction(this.action, this.mode, this.radius, this.limit);
            return;
         }
         Entity entity = Entity.getInstance();
         hunt: {
            if(!BaseTask.isDone()) {
               HuntTarget target = entity.target;
               // The current target is dropped and searched for again when it is missing, in state
               // 0, not flipped, or more than five seconds have passed since the last hunt step.
               if(target == null || target.state == 0
                     || !target.flipped
                     || System.currentTimeMillis() - super.lastHuntTime > 5000L) {
                  HuntTarget monster;
                  target = null;
                  // Takes the first live monster (hp above 0, state neither 0 nor 1) that belongs
                  // to the current phase and level.
                  for(int i = 0; i < GameState.monsters.size(); ++i) {
                     monster = (HuntTarget)GameState.monsters
                        .elementAt( i );
                     if(monster != null && monster.hp > 0
                        && monster.state != 0 && monster.state != 1
                        && monster.index == this.phase
                        && monster.flags == this.level) {
                        target = monster;
                        break;
                     }
                  }

                  // Only after a full second with no match and no inherited target does the task
                  // treat the phase as finished and move on.
                  if(target == null && System.currentTimeMillis() - super.lastHuntTime
                     > 1000L && !super.hasTarget()) {
                     // set when no live monster remains
                     boolean cleared = true;

                     // Any live monster of any phase or level keeps the current phase from being
                     // marked cleared.
                     for(int i = 0; i < GameState.monsters.size(); ++i) {
                        monster = (HuntTarget)GameState.monsters.elementAt( i );
                        if(monster != null && monster.hp > 0
                           && monster.state != 0 && monster.state != 1) {
                           cleared = false;
                           break;
                        }
                     }

                     if(cleared) {
                        // For phase 199 this sets flags[1]; the phase is only marked when nothing
                        // at all is alive.
                        this.flags[ this.phase - constants[6] ] =
                          true;
                        if(this.flags[0] && this.flags[1] && this.flags[
                           constants[7]
                        ]){
                           // All three phases cleared ends the hunt without rotating.
                           ItemManager.complete();
                           break hunt;
                        }
                     }

                     // Rotation runs whether or not the phase was cleared: 198 goes to 199 with
                     // action 157, 199 to 200 with 158, and 200 back to 198 with 159. The new
                     // action makes the next tick go through runAction.
                     switch(this.phase) {
                     case 198:
                        this.phase =
                          constants[3];
                        super.action =
                          constants[0];
                        if(this.level == 0) {
                           this.level =
                              constants[8];
                        }
                        break;
                     case 199:
                        this.phase =
                          constants[9];
                        super.action =
                           constants[10];
                        break;
                     case 200:
                        this.phase =
                           constants[6];
                        super.action =
                             constants[11];
                        break;
                     default:
                        break;
                     }
                     break hunt;
                  }
               }

               // Revive only runs when sightings exist, the entity's animation id is 6 and its own
               // attackRange2 is positive. Only the first effect of type 4 is checked.
               if(Entity.autoRevive
                  && GameState.sightings.size() > 0
                  && entity.animation.id == 6
                  && entity.attackRange2 > 0) {
                  for(int q = 0; q < entity.effects.size(); ++q) {
                     Unit u = (Unit)entity.effects.elementAt( q );
                     if(u != null && u.info.type == 4) {
                        if(!u.isActive()) {
                           for(int sightIter = 0;
                              sightIter < GameState.sightings.size(); ++sightIter) {
                              Sighting s = (Sighting)GameState
                                 .sightings.elementAt( sightIter );
                              if(s.charId != entity.armor2
                                 && s.entity != null
                                 && s.entity.attackRange2 <= 0) {
                                 Entity fallen = s.entity;
                                 // Walks over only when the fallen entity is more than 50 units
                                 // away on either axis, then pauses before reviving.
                                 if(Math.abs( entity.posX - fallen.posX ) > 50
                                    || Math.abs( entity.posY - fallen.posY ) > 50) {
                                    Entity.walkTo( fallen.posX,
                                       fallen.posY );
                                 }

                                 Delay.sleep(500L);
                                 Combat.getInstance().revive(s.charId);
                                 // Restarting the effect's timer puts it on cooldown; the tick
                                 // then ends.
                                 u.startTime = System
                                    .currentTimeMillis();
                                 u.flashing = true;
                                 entity.moveCameraTo(
                                    GameState.skillData[u.info.skillId],
                                    0 );
                                 Delay.sleep(1000L);
                                 break hunt;
                              }
                           }
                        }
                        break;
                     }
                  }
               }

               // Attacking needs a hunt unit and a flipped target that still belongs to the
               // current phase and level.
               if(BaseTask.huntUnit != null && target != null
                  && target.flipped
                  && target.index == this.phase
                  && target.flags == this.level) {
                  Unit hunterInfo = BaseTask.huntUnit;
                  if(hunterInfo.isActive() && Entity.hudVisible) {
                     for(int i = 0;
                        i < entity.effects.size(); ++i) {
                        Unit e =
                          (Unit)entity.effects.elementAt(i);
                        // An effect counts as ready once it is within 300 ms of its duration; with
                        // a duration of 5000 that is from 4700 ms after startTime.
                        if(e != null
                           && System.currentTimeMillis()
                                    - e.startTime >= e.duration - 300L) {
                           if(e.info.type == 2) {
                              // A type 2 effect is skipped unless all three hold: hapticsOn with
                              // no leader, or a skill id outside 67 to 72; allowUndo, or skill id
                              // not 31; and skill id not 15, or attackRange2 below baseWidth times
                              // currentLevel over 100.
                              if(!(((entity.leader == null
                                    && Entity.hapticsOn)
                                    || e.info.skillId < constants[14]
                                    || e.info.skillId > constants[15])
                                 && (Entity.allowUndo
                                    || e.info.skillId != constants[16])
                                 && (e.info.skillId != constants[17]
                                    || entity.attackRange2 < entity.baseWidth * Entity.currentLevel / constants[18])))
                              {
                                 continue;
                              }

                              // skip a buff that still runs for two seconds or more
                              boolean stillRunning = false;
                              int nowSeconds =
                                 (int)(System
                                    .currentTimeMillis()
                                       / 1000L);

                              // A carried slot with the same buff id, or with category 7 when the
                              // skill id is 58, blocks reuse while two or more seconds remain.
                              // With duration 30 and a start 25 seconds ago, 5 remain, so the
                              // effect is skipped.
                              for(int slotIndex =
                                 0; slotIndex < entity.carried
                                    .size(); ++slotIndex) {
                                 FrameSlot slot = (FrameSlot)entity.carried
                                    .elementAt( slotIndex );
                                 if(slot != null
                                    && (slot.template.templateId == e.info.buffId
                                       || e.info.skillId == constants[19]
                                          && slot.template.category == constants[20])
                                    && slot.duration - (nowSeconds - slot.startSecond) >= 2) {
                                    stillRunning = true;
                                    break;
                                 }
                              }

                              if(stillRunning){
                                 continue;
                              }
                           } else if(e.info.type == 3
                                 && target.flags == 0
                                 && target.hp > target.maxHp / 2) {
                              // Against a type 3 target with flags 0 and over half hp, skill 4 is
                              // used only while recording and when attackRange2 is below baseWidth
                              // times currentLevel over 100. With baseWidth 200 and level 50 the
                              // limit is 100.
                              if(e.info.skillId == 4
                                 && (!Entity.isRecording || entity.attackRange2
                                       >= entity.baseWidth * Entity.currentLevel / constants[18]))
                              {
                                 continue;
                              }
                           } else if((e.info.skillId != 7
                                 && e.info.skillId != 16
                                 && e.info.skillId != 25
                                 && e.info.skillId != 34
                                 && e.info.skillId != 43)
                                 || (target.flags == 0
                                    && target.hp < target.maxHp / 2)
                                 || ((e.info.skillId == 7
                                       || e.info.skillId == 16)
                                       && target.chasing)
                                 || ((e.info.skillId == 25
                                       || e.info.skillId == 34)
                                       && !target.active)
                                 || (e.info.skillId == 43
                                       && !target.active2)) {
                              // Every other effect, including type 3 ones that missed the branch
                              // above, needs skill id 7, 16, 25, 34 or 43, and the target must not
                              // be flags 0 below half hp. Each id is then gated on the target's
                              // chasing, active or active2 state.
                              continue;
                           }

                           // The first ready effect replaces the default hunt unit as the skill;
                           // if none qualifies, huntUnit is used.
                           hunterInfo = e;
                           Delay.sleep(500L);
                           break;
                        }
                     }
                  }

                  // Types 1 and 3 close the distance first when the target lies outside the
                  // skill's rangeX or rangeY.
                  if(hunterInfo.info.type == 1 || hunterInfo.info.type == 3) {
                     if(MathUtil.abs(entity.posX
                           - target.baseX) > hunterInfo.rangeX
                        || MathUtil
                              .abs( entity.posY
                                    - target.targetY ) > hunterInfo.rangeY)
                     {
                        this.approach( target );
                     }
                  }

                  Combat.getInstance().selectSkill(
                     hunterInfo.info.skillId );
                  if(hunterInfo.info.type == 2) {
                     Combat.getInstance().castOnSelf();
                  } else {
                     // Both lists are emptied, so the cap below effectively counts targets alone.
                     BaseTask.targets
                       .removeAllElements();
                     BaseTask.selected
                       .removeAllElements();
                     if(target != null) {
                        BaseTask.targets.addElement( target );

                        // Adds monsters within 100 on x and 50 on y of the target until the list
                        // reaches maxTargets. With maxTargets 3, the target plus two neighbours
                        // are cast on.
                        for(int i = 0; i < GameState.monsters
                              .size()
                           && BaseTask.targets.size()
                                    + BaseTask.selected
                                       .size() < hunterInfo.maxTargets;
                           ++i) {
                           HuntTarget nearby = (HuntTarget)GameState
                              .monsters.elementAt( i );
                           if(nearby.state != 0 && nearby.state != 1
                              && !nearby.equals( target )
                              && target.baseX - constants[18] <= nearby.baseX
                              && nearby.baseX <= target.baseX + constants[18]
                              && target.targetY - constants[13] <= nearby.targetY
                              && nearby.targetY <= target.targetY + constants[13]) {
                              BaseTask.targets
                                 .addElement( nearby );
                           }
                        }
                     }

                     Combat.getInstance()
                        .castOnTargets( BaseTask.targets,
                           BaseTask.selected, constants[1] );
                  }

                  // Restarts the skill's cooldown only once its full duration has passed, and
                  // skips the camera move when muted.
                  if(System.currentTimeMillis()
                           - hunterInfo.startTime >= hunterInfo.duration) {
                     hunterInfo.startTime = System
                        .currentTimeMillis();
                     hunterInfo.flashing = true;
                     if(!ItemManager.muted) {
                        entity.moveCameraTo(
                           GameState.skillData[hunterInfo.info.skillId],
                           0 );
                     }
                  }

                  // Refreshing this keeps the five-second and one-second timeouts above from
                  // firing while attacks continue.
                  super.lastHuntTime =
                     System.currentTimeMillis();
                  if(hunterInfo.info.skillId == constants[17]) {
                     Delay.sleep(2000L);
                  }
               }
            }
         }
         // Runs on every path except the early pause and action returns, passing -1.
         this.finishTick( constants[25]);
      }

		public final String toString()
		{
			// The level in the label follows the level field.
			return new StringBuffer().append(
					"Hang 9x Lvl ").append(this.level).toString();
		}

      public static void clears() {
      }

      public static void cinitclone() {
         initConstants();
      }

		/**
		 * Starts in phase 199 with action 157, enabled, mode -2, level 0 and no phases cleared.
		 */
		public AutoHunter()
		{
			super.init();
			super.action = constants[0];
			super.enabled = constants[1] != 0;
			super.mode = constants[2];
			this.phase = constants[3];
			this.level = constants[4];
			this.flags = new boolean[constants[5]];
		}
   }
