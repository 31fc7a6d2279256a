package app.ui3;
import java.util.Enumeration;

// An actor: builds its effect slots from the current targets, draws its bars and
// sprites, and moves tiles between its slot arrays.
public class Actor extends ComponentList {
    public Actor target;
    public short[] params;
    public ActorData data;
    public EffectInstance[] slots;
    public int frameCount;
    private long markTime;
    public int facing;
    public byte typeCode;
    public static ActorConfig config;
    public OwnerInfo owner;
    public int state;
    public EffectTemplate[] cells;
    public short spriteId;
    public static boolean globalFlag;
    private static int[] constants56;
    public boolean flagged;
    public short dashSpeed;
    public Post[] tiles;
    public int counter;
    private StateLink link;
    private long updateTime;
    public short spriteVariant;
    public long timestamp;
    public short armor;
    public short heading;
    private static Actor instance;
    private boolean active;
    public int attackSpeed;
    private long lastAttackTime;
    public Platform currentPlatform;
    private long createdAt2;
    public int alpha;
    public short chestId;
    public boolean arrived;
    public Post[] itemSlots;
    public byte category;
    public boolean docked;
    private int boost;
    public int auraType;
    public String displayName;
    public byte ammoType;
    public short kickPower;
    private byte cycleIndex2;
    public EffectTemplate focus;
    public Actor[] companions;
    private static CacheTable blockCache;
    public int posX;
    public int posY;
    public boolean onGround;
    private int animFrame3;
    private int frameIndex;
    public Post[] equipSlots;
    private int cycleCount;
    public int cooldown2;
    public short animTimer;

    /**
     * Works on the shared instance only. It resets the animation and the shop, drops matching
     * tiles, then resets all sprite tiles.
     */
    public static void clearInvalid() {
        getInstance().setAnimation(constants56[56]);
        getInstance().shop = null;
        for (int i = constants56[0x0]; isBelow(i,getInstance().tiles.length); ++i) {
          if(isNonNull(getInstance().tiles[i])
            && (!isEqual9(getInstance().tiles[i].context.id,constants56[60])
            || !isEqual9(getInstance().tiles[i].context.id,constants56[68])
            || isEqual2(getInstance().tiles[i].context.id, constants56[6]))){
            getInstance().tiles[i] = null;
          }
        }
        SpriteTile.resetAll();
    }

/**
 * Builds slots from nearby effects and actors around the target or focus and spawns the link
 * trail. On the ground it also dispatches the action. Off the ground it turns pending cells and
 * companions into slots. Any exception is printed and swallowed so that one frame's failure does
 * not propagate.
 */
public final void advance() {
    try {
        if(isNonZero48(onGround?1:0)) {
            // A platform of kind constants56[4] ends the step here, before docking or targeting.
            if(isEqual2(currentPlatform.template.kind,constants56[4])) {
               return;
            }
            if(isEqual2(currentPlatform.template.phase,constants56[76])) {
               if(isFalse(currentPlatform.isRunning()?1:0)) {
                    // Docking applies only when the platform is in phase constants56[76] and not
                    // running. The time is recorded at that moment.
                    docked = constants56[3]!=0;
                    lastAttackTime = System.currentTimeMillis();
               }
            }
            if(isNonNull(owner) && (!isNull(focus) || 
            (isNonNull(target) && isNonZero48(canAttackTarget(target)?1:0)))) {
                // When ByteCodec.handler is set, the owner is handed to OwnerDispatcher and no
                // slots, trail or dispatch are built this call.
                if(isNonNull(ByteCodec.handler)) {
                   OwnerDispatcher.handle(owner);
                   return;
                }
                isOnGround();
                int regionW = currentPlatform.getX();
                int regionH = currentPlatform.getY();
                ObjectList triggeredEffects = new ObjectList();
                ObjectList triggeredActors = new ObjectList();
                Actor eff = null;
                if(isNonNull(target)){
                   triggeredActors.addElement(target);
                   for (int i = constants56[0]; isBelow(i , EffectRegistry.actors.size()); ++i) {
                      // The cap counts the target already added, so together effects and actors
                      // never exceed currentPlatform.getWidth(); once it is reached the scan stops
                      // early instead of skipping entries.
                      if(isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth())) {
                            eff = (Actor)EffectRegistry.actors.elementAt(i);
                            if(isEqual9(eff.state,constants56[47]
                                )&&isEqual9(eff.state,constants56[7])
                                &&isEqual9(eff.state,constants56[57]
                                )&&isFalse(eff.arrived?1:0)&&isFalse(
                                eff.equals(target)?1:0)) {
                                if(isNonZero48(canAttackTarget(eff)?1:0)){
                                    // The eff is compared against a window of regionW and regionH
                                    // around the target, and must also lie on the side of posX
                                    // given by facing.
                                    if(isGreater(target.posX - regionW,eff.posX)
                                    && isGreater(eff.posX, target.posX + regionW) 
                                    && isGreater(target.posY - regionH,eff.posY) 
                                    && isGreater(eff.posY,target.posY + regionH)
                                    &&(isEqual2(facing,constants56[2]
                                    )&&!isAbove(eff.posX,posX)
                                    ||isEqual2(facing,constants56[3]
                                    )&&isAtLeast(eff.posX,posX))){
                                     triggeredActors.addElement(eff);
                                    }
                                }
                            }
                      }else{
                        break;
                      }
                   }
                   for (int i = constants56[0]; isBelow(i, EffectRegistry.effects.size()); ++i) {
                     if(isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth())) {
                        EffectTemplate ef = (EffectTemplate)EffectRegistry.effects.elementAt(i);
                        if(isEqual9(ef.state,constants56[3]
                        )&&isNonZero48(ef.state) 
                        && isGreater(target.posX - regionW,ef.posX)
                        && isGreater(ef.posX,target.posX + regionW) 
                        &&isGreater(target.posY- regionH,ef.offsetY)
                        && isGreater(ef.offsetY,target.posY + regionH)
                        &&(isEqual2(facing,constants56[2]
                        )&&!isAbove(ef.posX,posX)
                        ||isEqual2(facing,constants56[3]
                        )&&isAtLeast(ef.posX,posX))) {
                            triggeredEffects.addElement(ef);
                        }
                     }else{
                        break;
                     }
                   }
                } else if (isNonNull(focus) && isEqual9(focus.state,constants56[3]
                                    )&&isNonZero48(focus.state)) {
                    triggeredEffects.addElement(focus);
                    EffectTemplate ef = null;
                    for (int i = constants56[0]; isBelow(i, EffectRegistry.effects.size())
                     &&isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth()); ++i) {
                        ef = (EffectTemplate)EffectRegistry.effects.elementAt(i);
                        // Around a focus the window uses the fixed sizes constants56[32] and
                        // constants56[34] instead of the platform's x and y.
                        if(isEqual9(ef.state,constants56[3]
                        )&&isNonZero48(ef.state)&&isFalse(ef.equals(focus)?1:0)
                        && isGreater(focus.posX - constants56[32],ef.posX)
                        && isGreater(ef.posX, focus.posX + constants56[32])
                        && isGreater(focus.offsetY - constants56[34],ef.offsetY)
                        && isGreater(ef.offsetY, focus.offsetY + constants56[34])){
                            triggeredEffects.addElement(ef);
                        } 
                    }
                    for (int i = constants56[0]; isBelow(i, EffectRegistry.actors.size())
                     &&isBelow(triggeredEffects.size() + triggeredActors.size(),currentPlatform.getWidth()); ++i) {
                        eff = (Actor)EffectRegistry.actors.elementAt(i);
                        if(isEqual9(eff.state,constants56[47]
                        )&&isEqual9(eff.state,constants56[7])
                        &&isEqual9(eff.state,constants56[57]
                        )&&isFalse(eff.arrived?1:0)){
                           // The ammo-type and aura rules decide which actors may join a
                           // focus-based selection before the position window is checked.
                           if(isAtLeast(ammoType,constants56[1]
                           )&&isGreater(ammoType,constants56[18]
                           )&&isAtLeast(eff.ammoType,constants56[1]
                           )&&isGreater(eff.ammoType,constants56[18]
                           )&&!isEqual2(ammoType,eff.ammoType)
                           ||!isEqual9(eff.ammoType,constants56[5]
                           )||!isEqual9(ammoType,constants56[5]
                           )||isEqual2(eff.ammoType,constants56[3]
                           )&&!isEqual9(ammoType,constants56[3]
                           )||isNonNegative(auraType)
                           &&!isEqual9(auraType,eff.alpha)
                           ||isNonNegative(frameCount)&&isEqual2(frameCount,eff.alpha)
                           ){
                                if(isGreater(focus.posX - regionW,eff.posX)
                                && isGreater(eff.posX, focus.posX + regionW) 
                                && isGreater(focus.offsetY - regionH,eff.posY) 
                                && isGreater(eff.posY,focus.offsetY + regionH)
                                &&(isEqual2(facing,constants56[2]
                                )&&!isAbove(eff.posX,posX)
                                ||isEqual2(facing,constants56[3]
                                )&&isAtLeast(eff.posX,posX))){
                                     triggeredActors.addElement(eff);
                                }
                           }
                        }
                    }
                }
                // Layout rule: effect slots fill indices 0 to triggeredEffects.size()-1, and actor
                // slots follow at an offset of triggeredEffects.size(). For example, 2 effects and
                // 3 actors give 5 slots, with the actors at 2, 3 and 4.
                slots = new EffectInstance[triggeredEffects.size() 
                + triggeredActors.size()];
                for (int i = constants56[0]; isBelow(i, triggeredEffects.size()); ++i) {
                slots[i] = new EffectInstance();
                // The group index is owner.groupNumber shifted down by constants56[3], so
                // groupNumber has to keep that index inside EffectRegistry.groups.
                slots[i].group = EffectRegistry.groups[owner.groupNumber - constants56[3]];
                slots[i].template = (EffectTemplate) triggeredEffects.elementAt(i);
                }
                for (int i = constants56[0]; isBelow(i, triggeredActors.size()); ++i) {
                slots[i + triggeredEffects.size()] = new EffectInstance();
                slots[i + triggeredEffects.size()].group = EffectRegistry.groups[owner.groupNumber - constants56[3]];
                slots[i + triggeredEffects.size()].animation = (Actor) triggeredActors.elementAt(i);
                }
                 // Slot 0 is the start point of the trail and later slots become its points. The
                 // loop breaks on the first index that fails the check against constants56[7], so
                 // the number of trail points is bounded.
                 if(isAbove(slots.length,constants56[3])) {
                      Coordinate current = new Coordinate();
                      if(isNonNull(slots[constants56[0]].template)) {
                         current =  new Coordinate(slots[constants56[0]].template.posX,slots[
                            constants56[0]].template.offsetY);
                      } else if(isNonNull(slots[constants56[0]].animation)) {
                        current =  new Coordinate(slots[constants56[0]].animation.posX,slots[
                            constants56[0]].animation.posY);
                      }
                      ObjectList multiPos =new ObjectList();
                      //build link line
                      for (int i = constants56[3]; isBelow(i, slots.length);++i){
                         if(isNonNull(slots[i].template)) {
                            multiPos.addElement(new Coordinate(slots[i].template.posX,slots[i].template.offsetY));
                         } else if(isNonNull(slots[i].animation)) {
                            multiPos.addElement(new Coordinate(slots[i].animation.posX,slots[i].animation.posY));
                         }
                         if(!isGreater(i,constants56[7])) {
                            break;
                         }
                      }
                      PathTrail.spawn(multiPos,current, getStateIndex());
                    }
                // Focus takes priority over target when choosing the dispatch mode; with neither
                // set, mode stays constants56[0].
                int mode = constants56[0];
                if(isNonNull(focus)) {
                   mode = constants56[3];
                } else if(isNonNull(target)) {
                   mode = constants56[4];
                }
                if (isNonZero48(onGround?1:0)){
                    ActionDispatcher.getInstance().dispatch(triggeredEffects, triggeredActors,mode);
                }
                return;
            }
            return;
        }
        if(isNonNull(owner) && (!isNull(focus) || isNonNull(target))) {
            if(isNonNull(cells) &&isNonNull(companions)) {
                 slots = new EffectInstance[cells.length + companions.length];
                 for (int i = constants56[0]; isBelow(i, cells.length); ++i) {
                    slots[i] = new EffectInstance();
                    slots[i].group = EffectRegistry.groups[owner.groupNumber - constants56[3]];
                    slots[i].template = cells[i];
                 }
                 for (int i = constants56[0]; isBelow(i, companions.length); ++i) {
                    slots[i + cells.length] = new EffectInstance();
                    slots[i + cells.length].group = EffectRegistry.groups[owner.groupNumber - constants56[3]];
                    slots[i + cells.length].animation = companions[i];
                 }
                 // Cells and companions are cleared once they are copied into slots, so each batch
                 // is turned into slots only once.
                 cells = null;
                 companions = null;
            } else if(isNonNull(cells)) {
                 slots = new EffectInstance[cells.length];
                 for (int i = constants56[0]; isBelow(i, cells.length); ++i) {
                    slots[i] = new EffectInstance();
                    slots[i].group = EffectRegistry.groups[owner.groupNumber - constants56[3]];
                    slots[i].template = cells[i];
                 }
                 cells = null;
            } else if(isNonNull(companions)) {
                 slots = new EffectInstance[companions.length];
                 for (int i = constants56[0]; isBelow(i, companions.length); ++i) {
                    slots[i] = new EffectInstance();
                    slots[i].group = EffectRegistry.groups[owner.groupNumber - constants56[3]];
                    slots[i].animation = companions[i];
                 }
                 companions = null;
            }
             // If neither cells nor companions is set, slots keeps the array from an earlier call.
             if(isAbove(slots.length,constants56[3])&&isNonNull(slots[constants56[0]])) {
                  Coordinate current = new Coordinate();
                  if(isNonNull(slots[constants56[0]].template)) {
                     current =  new Coordinate(slots[constants56[0]].template.posX,slots[
                        constants56[0]].template.offsetY);
                  } else if(isNonNull(slots[constants56[0]].animation)) {
                    current =  new Coordinate(slots[constants56[0]].animation.posX,slots[
                        constants56[0]].animation.posY);
                  }
                  ObjectList multiPos =new ObjectList();
                  //build link line
                  for (int i = constants56[3]; isBelow(i,slots.length);++i){
                     if(isNonNull(slots[i].template)) {
                        multiPos.addElement(new Coordinate(slots[i].template.posX,slots[i].template.offsetY));
                     } else if(isNonNull(slots[i].animation)) {
                        multiPos.addElement(new Coordinate(slots[i].animation.posX,slots[i].animation.posY));
                     }
                     if(!isGreater(i,constants56[7])) {
                        break;
                     }
                  }
                  PathTrail.spawn(multiPos,current, getStateIndex());
             }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}
/**
* Draws a bar filled in proportion to cooldown2 / attackSpeed.
*/
public final void drawHealthBar(ScaledGraphics g, int barX, int barY) {
    int barWidth = constants56[87];
    int barHeight = constants56[1];
    // attackSpeed must be non-zero, or the integer division throws. cooldown2 * barWidth is
    // computed in int before dividing. For example, cooldown2 30 with attackSpeed 60 fills half of
    // barWidth.
    int filled = (cooldown2 * barWidth) / attackSpeed;
    if(isEqual9(state,constants56[7]) && isEqual9(state,constants56[47]) && isBelow(filled,constants56[4])){
      filled = constants56[4];
    } else if (!isEqual9(state,constants56[7]) || isEqual2(state,constants56[47])) {
      filled = constants56[0];
    }
    // An over-long fill is reset to zero rather than clamped to the bar width.
    if(isAbove(filled,constants56[87])) {
      filled = constants56[0];
    }
    // The background is filled first, then the fill in the state colour, and the outline last so
    // it stays visible on top of both.
    g.setColor(constants56[88]);
    g.fillRect(barX, barY, barWidth, barHeight);
    g.setColor(getStateIndex());
    g.fillRect(barX, barY, filled, barHeight);
    g.setColor(constants56[0]);
    g.drawRect(barX, barY, barWidth, barHeight);
}

private static boolean isNegative(int id) {
    return id < 0;
}
/**
 * Draw dash lower sprite
 */
public final void drawSprite(ScaledGraphics g, int x, int y, int depth) {
    SkillEffect d = createDrawer(dashSpeed,constants56[0]!=0);
    if (isNonNull(d)) {
        if(isFalse(GameState.ticks%constants56[18])) {
           int c = d.groups.size() / constants56[40];
           if(isFalse(c)) {
              c = constants56[3];
           }
           // A zero group count is replaced by constants56[3] before the modulo, which would
           // otherwise divide by zero. The index only advances on ticks divisible by
           // constants56[18].
           cycleIndex2 = (byte)((cycleIndex2+constants56[3])%c);
        }
        d.paintLower(g, x, y, frameOffset(depth),constants56[0]);
    }
}

/**
 * Returns the shared instance, creating it on first use.
 */
public static Actor getInstance() {
    // The first call sets onGround, active and createdAt2; every later call returns that same
    // object.
    if(isNull(instance)) {
        instance = new Actor();
        instance.onGround = constants56[3]!=0;
        instance.active = constants56[3]!=0;
        instance.createdAt2 = System.currentTimeMillis();
    }
    return instance;
}

public static void evictStaleCache() {
    Enumeration keys = blockCache.keys();
    while (isNonZero48(keys.hasMoreElements()?1:0)) {
        String k = (String) keys.nextElement();
        SkillEffect d = (SkillEffect) blockCache.get(k);
        // The entry's age is taken in whole seconds since lastUpdate and compared against 200.
        if (isPositive(compareLongAlt((System.currentTimeMillis()-d.lastUpdate)/1000L,200L))) {
            blockCache.remove(k);
        }
    }
}

private static int compareTimes(long a, long b) {
    return a < b ? -1 : a == b ? 0 : 1;
}
/**
 * Draw action lower and top sprite
 */
public final void drawOverlay(ScaledGraphics g, int x, int y, int depth) {
    SkillEffect d = createDrawer(armor,constants56[0]!=0);
    if (isNonNull(d)) {
        // Same cycling as drawSprite, but applied to animFrame3, while drawing uses offsetIndex.
        if(isFalse(GameState.ticks%constants56[18])) {
            int c = d.groups.size() / constants56[40];
            int j = c;
            if(isFalse(j)) {
              j = constants56[3];
            }
           animFrame3=(byte)((animFrame3+constants56[3])%j);
        }
        d.paintLower(g, x, y, offsetIndex(depth),constants56[0]);
        d.paintMiddle(g, x, y, offsetIndex(depth),constants56[0]);
    }
}

private int frameOffset(int frame) {
    // Frames come in blocks of constants56[40], and cycleIndex2 picks the block. With a block size
    // of 4, cycleIndex2 2 and frame 1, the result is 9.
    return frame + cycleIndex2 * constants56[40];
}

/**
 * Moves the tile at the given index of tiles into its equipment or item slot,
 * putting whatever held that slot back at the index.
 */
public final void moveSlot(int i) {
    // tiles[i] must be non-null; it is dereferenced before any check.
    Post tile = tiles[i];
    if(isNonZero48(tile.isAvailable()?1:0)) {
        tile.dirty = constants56[3]!=0;
        tile.kind = constants56[7];
        // The equipment slot is chosen by the tile's context id, so that id has to be a valid
        // index into equipSlots.
        Post t = equipSlots[tile.context.id];
        tiles[i] = null;
        // The previous occupant takes over index i in tiles, with its rank set to i, so no tile is
        // lost in the swap.
        if(isNonNull(t)) { // swap the previously equipped tile back
            t.kind = constants56[5];
            equipSlots[tile.context.id] = null;
            t.rank = i;
            tiles[i] = t;
        }
        tile.rank = tile.context.id;
        equipSlots[tile.rank] = tile;
        // copy the values of the equipped tiles into the stat fields
        for(int k= constants56[0];isBelow(k,equipSlots.length);++k) {
            Post t2 = equipSlots[k];
            if(isNonNull(t2)) {
                if(isEqual2(t2.context.id,constants56[3])) {
                    this.animTimer = t2.context.value;
                } else if (isEqual2(t2.context.id,constants56[4])) {
                    this.chestId = t2.context.value;
                } else if(isEqual2(t2.context.id, constants56[18])) {
                    this.kickPower = t2.context.value;
                }
            }
        }
    } else if(isNonZero48(tile.isExpired()?1:0)){
            tile.dirty = constants56[3]!=0;
            tile.kind = constants56[30];
            tiles[i] = null;
            for(int k= constants56[0];isBelow(k,itemSlots.length);++k) {
                // The item slot index is the context id minus constants56[31]. If that index falls
                // outside itemSlots, the loop never matches, tiles[i] stays null, and the tile is
                // stored in neither array.
                int j = tile.context.id - constants56[31];
                if(isEqual2(j,k)) {
                    Post d = itemSlots[j];
                    if(isNonNull(d)) { // swap the previous item back
                      d.kind = constants56[30];
                      itemSlots[j] = null;
                      d.rank = i;
                      tiles[i] = d;
                    }
                    tile.rank = tile.context.id;
                    itemSlots[j] = tile;
                    break;
                }
            }
    }
}

}
