package app.ui3;

public class Actor extends ComponentList {
   public ObjectList items;
   public int mode;
   public int cellCount;
   public int posX;
   public int posY;
   public int radius;
   public int anchorY;
   /**
    * target, camera, focus and helmetItem each own one distance slot: focus constants[0], camera
    * [3], target [4], helmetItem [5]. applyMode receives that slot index.
    */
   public Actor target;
   public short dmgMul;
   public short pendingKey;
   public short[] tileIds;
   public SpriteTile camera;
   /**
    * Shared lookup table indexed up to 317 by steerTowardTarget. It must be filled with at least
    * 318 entries before that method runs.
    */
   private static int[] constants;
   public MessageBox animation;
   public EffectInstance[] slots;
   /**
    * These static flags are shared by every Actor and decide which projectiles qualify as
    * helmetItem.
    */
   public static boolean smoothScroll;
   public static boolean autoRepeat;
   public byte ammoType;
   public int alpha;
   public long lastFrameTime;
   public int count;
   public byte flags;
   private byte faction;
   public Sprite helmetItem;
   public long timestamp;
   public int state;
   public short kickPower;
   public boolean attacking;
   public boolean visible;
   public static Appearance appearance;
   public boolean shown;
   public int jumpCount;
   public static boolean aggressive;
   private int[] altFrames;
   public NamedItems animator;
   /**
    * Read directly in the second branch's target filter for ammoType and animator.index.
    */
   private static Actor instance;
   public static boolean compressed;
   public static boolean avoidWater;
   public static boolean edgeScroll;
   public EffectTemplate[] buildings;
   public boolean engaged;
   public EffectTemplate focus;
   private short[] offsets;
   public boolean arrived;
   public short angle;
   public static boolean challengeMode;
   /**
    * Static and shared by all actors. steerTowardTarget reads it and resets it.
    */
   public static boolean changed;

   // Keeps the current focus, camera, target and sprite while they stay in range; otherwise
   // picks the nearest candidate of each kind and applies the closest one found.
   private void steerTowardTarget() {
      // An attacking target is dropped first, so none of the keep-in-range checks below can retain
      // it.
      if (isNotNull(this.target) && isNonZero(this.target.attacking ? 1 : 0)) {
         this.target = null;
      }
      // When changed is set, a target in state constants[57] or one that has arrived is also
      // dropped before the search.
      if (isNonZero(Actor.changed ? 1 : 0) && isNotNull(this.target) && (!isNotEqual(this.target.state, Actor.constants[57]) || isNonZero(this.target.arrived ? 1 : 0))) {
         this.target = null;
      }
      // The search runs only on ticks where tick % constants[4] is nonzero, and only while
      // canAttackTarget(target) is false. On all other calls nothing changes and applyMode is not
      // called. constants[4] must be nonzero, or the modulo throws ArithmeticException.
      if (isNonZero(GameState.tick % Actor.constants[4]) && isZero(this.canAttackTarget(this.target) ? 1 : 0)) {
         // topMargin extends the focus box upward only. It becomes constants[63] when
         // animator.index matches one of the listed values and Registry.phase differs from
         // constants[3].
         int topMargin = Actor.constants[0];
         if (!isNonZero(this.animator.index) || !isNotEqual(this.animator.index, Actor.constants[3]) || !isNotEqual(this.animator.index, Actor.constants[5]) || isEqual(this.animator.index, Actor.constants[7])) {
            if (isNotEqual(Registry.phase, Actor.constants[3])) {
               topMargin = Actor.constants[63];
            }
            else {
               topMargin = Actor.constants[0];
            }
         }
         // Slots constants[0], [3], [4] and [5] are seeded with constants[2], which means nothing
         // found yet. The array length constants[1] must cover all four indices, and no real
         // distance may equal constants[2], or the bestIndex scan will skip it.
         final int[] array = new int[Actor.constants[1]];
         array[Actor.constants[0]] = Actor.constants[2];
         array[Actor.constants[3]] = Actor.constants[2];
         array[Actor.constants[4]] = Actor.constants[2];
         array[Actor.constants[5]] = Actor.constants[2];
         // nearest distance found so far per kind: focus, camera, target, sprite
         final int[] distances = array;
         // The view box has a margin of constants[17] on the left, right and bottom, but none on
         // top. The bottom also subtracts Registry.offsetTop. Example with margin m: originX 100
         // and width 240 span 100-m to 340+m.
         final int viewLeft = Registry.originX - Actor.constants[17];
         final int viewRight = Registry.originX + GameState.width + Actor.constants[17];
         final int viewTop = Registry.originY;
         final int viewBottom = Registry.originY + GameState.height - Registry.offsetTop + Actor.constants[17];
         // While changed is set, any current pick still inside the view box ends the call early
         // without applyMode. Focus additionally needs an animFrame that is nonzero and not
         // constants[3] or constants[20]. If none qualifies, changed is reset and the full search
         // follows.
         if (isNonZero(Actor.changed ? 1 : 0)) {
            if (isNotNull(this.focus) && isNotEqual(this.focus.animFrame, Actor.constants[3]) && isNotEqual(this.focus.animFrame, Actor.constants[20]) && isNonZero(this.focus.animFrame) && isAtMost(viewLeft, this.focus.posX) && isAtMost(this.focus.posX, viewRight) && isAtMost(viewTop, this.focus.offsetY) && !isGreater(this.focus.offsetY, viewBottom) || isNotNull(this.camera) && isAtMost(viewLeft, this.camera.posX) && isAtMost(this.camera.posX, viewRight) && isAtMost(viewTop, this.camera.posY) && !isGreater(this.camera.posY, viewBottom) || isNotNull(this.target) && isAtMost(viewLeft, this.target.posX) && isAtMost(this.target.posX, viewRight) && isAtMost(viewTop, this.target.posY) && !isGreater(this.target.posY, viewBottom) || isNotNull(this.helmetItem) && isAtMost(viewLeft, this.helmetItem.startX) && isAtMost(this.helmetItem.startX, viewRight) && isAtMost(viewTop, this.helmetItem.originY) && isAtMost(this.helmetItem.originY, viewBottom)) {
               return;
            }
            Actor.changed = (Actor.constants[0] != 0);
         }
         // With no current helmetItem, candidates must lie within constants[147] of getInstance()
         // on both axes. The reselect branch below instead requires them to lie inside the view
         // box.
         if (isNull(this.helmetItem)) {
            for (int i = Actor.constants[0]; isLess(i, Registry.projectiles.size()); ++i) {
               final Sprite sprite = (Sprite)Registry.projectiles.elementAt(i);
               // Distance is the larger axis offset, not the Euclidean length. Example: dx 3 and
               // dy 7 give 7. It is measured from getInstance()'s position, not from this actor's
               // own posX and posY.
               final int dx = Math.abs(getInstance().posX - sprite.startX);
               final int dy = Math.abs(getInstance().posY - sprite.originY);
               int larger;
               if (isGreater(dx, dy)) {
                  larger = dx;
               }
               else {
                  larger = dy;
               }
               final int distance = larger;
               // The first in-range sprite is accepted whatever its distance, because helmetItem
               // is still null. Later ones must be strictly closer, so a tie keeps the earlier
               // entry in Registry.projectiles.
               if (isAtMost(dx, Actor.constants[147]) && isAtMost(dy, Actor.constants[147]) && (!isNotNull(this.helmetItem) || isLess(distance, distances[Actor.constants[5]]))) {
                  // Under a nonzero phase with isActive() true, only sprites on layer
                  // constants[59] can be taken. Every in-range sprite leaves through continue
                  // here, so the flag filters below never apply to it.
                  Registry.getLayout();
                  if (isNonZero(Registry.phase)) {
                     Registry.getLayout();
                     if (isNonZero(Registry.isActive() ? 1 : 0)) {
                        if (isEqual(sprite.appearance.layer, Actor.constants[59])) {
                           // When Registry.ready is set the sprite is not kept, but its distance
                           // is still written to the slot. The slot can then hold a value while
                           // helmetItem is null, so the bestIndex scan can still pick slot
                           // constants[5]. A null helmetItem also lets the next in-range sprite
                           // pass the closeness test whatever its distance.
                           if (isNonZero(Registry.ready ? 1 : 0)) {
                              this.helmetItem = null;
                           }
                           else {
                              this.helmetItem = sprite;
                           }
                           distances[Actor.constants[5]] = distance;
                        }
                        continue;
                     }
                  }
                  // With none of these four flags set, any in-range sprite qualifies; aggressive
                  // and edgeScroll do not narrow anything here. challengeMode appears only in this
                  // test. With challengeMode alone set, a sprite qualifies only through the
                  // aggressive or edgeScroll alternatives below.
                  if (isZero(Actor.avoidWater ? 1 : 0) && isZero(Actor.smoothScroll ? 1 : 0) && isZero(Actor.autoRepeat ? 1 : 0) && isZero(Actor.challengeMode ? 1 : 0)) {
                     if (isNonZero(Registry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite;
                     }
                     distances[Actor.constants[5]] = distance;
                  }
                  else if (isNonZero(Actor.avoidWater ? 1 : 0) && !isNotEqual(sprite.appearance.layer, Actor.constants[59]) || isNonZero(Actor.smoothScroll ? 1 : 0) && (!isNotEqual(sprite.appearance.layer, Actor.constants[11]) || !isNotEqual(sprite.appearance.layer, Actor.constants[48])) || isNonZero(Actor.autoRepeat ? 1 : 0) && !isNotEqual(sprite.appearance.layer, Actor.constants[87]) || isNonZero(Actor.aggressive ? 1 : 0) && !isZero(sprite.appearance.getState() ? 1 : 0) || isNonZero(Actor.edgeScroll ? 1 : 0) && isNonZero(sprite.appearance.expire() ? 1 : 0)) {
                     if (isNonZero(Registry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite;
                     }
                     distances[Actor.constants[5]] = distance;
                  }
               }
            }
         }
         else {
            // A helmetItem still inside the view box is applied at once, and the call returns.
            // Focus, camera and target are then not re-examined on this tick.
            if (isAtMost(viewLeft, this.helmetItem.startX) && isAtMost(this.helmetItem.startX, viewRight) && isAtMost(viewTop, this.helmetItem.originY) && isAtMost(this.helmetItem.originY, viewBottom)) {
               this.applyMode(Actor.constants[5]);
               return;
            }
            this.helmetItem = null;
            for (int j = Actor.constants[0]; isLess(j, Registry.projectiles.size()); ++j) {
               final Sprite sprite2 = (Sprite)Registry.projectiles.elementAt(j);
               final int dx = Math.abs(getInstance().posX - sprite2.startX);
               final int dy = Math.abs(getInstance().posY - sprite2.originY);
               int larger;
               if (isGreater(dx, dy)) {
                  larger = dx;
               }
               else {
                  larger = dy;
               }
               final int distance = larger;
               if (isAtMost(viewLeft, sprite2.startX) && isAtMost(sprite2.startX, viewRight) && isAtMost(viewTop, sprite2.originY) && isAtMost(sprite2.originY, viewBottom) && (!isNotNull(this.helmetItem) || isLess(distance, distances[Actor.constants[5]]))) {
                  Registry.getLayout();
                  if (isNonZero(Registry.phase)) {
                     Registry.getLayout();
                     if (isNonZero(Registry.isActive() ? 1 : 0)) {
                        if (isEqual(sprite2.appearance.layer, Actor.constants[59])) {
                           if (isNonZero(Registry.ready ? 1 : 0)) {
                              this.helmetItem = null;
                           }
                           else {
                              this.helmetItem = sprite2;
                           }
                           distances[Actor.constants[5]] = distance;
                        }
                        continue;
                     }
                  }
                  if (isZero(Actor.avoidWater ? 1 : 0) && isZero(Actor.smoothScroll ? 1 : 0) && isZero(Actor.autoRepeat ? 1 : 0) && isZero(Actor.challengeMode ? 1 : 0)) {
                     if (isNonZero(Registry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite2;
                     }
                     distances[Actor.constants[5]] = distance;
                  }
                  else if (isNonZero(Actor.avoidWater ? 1 : 0) && !isNotEqual(sprite2.appearance.layer, Actor.constants[59]) || isNonZero(Actor.smoothScroll ? 1 : 0) && (!isNotEqual(sprite2.appearance.layer, Actor.constants[11]) || !isNotEqual(sprite2.appearance.layer, Actor.constants[48])) || isNonZero(Actor.autoRepeat ? 1 : 0) && !isNotEqual(sprite2.appearance.layer, Actor.constants[87]) || isNonZero(Actor.aggressive ? 1 : 0) && !isZero(sprite2.appearance.getState() ? 1 : 0) || isNonZero(Actor.edgeScroll ? 1 : 0) && isNonZero(sprite2.appearance.expire() ? 1 : 0)) {
                     if (isNonZero(Registry.ready ? 1 : 0)) {
                        this.helmetItem = null;
                     }
                     else {
                        this.helmetItem = sprite2;
                     }
                     distances[Actor.constants[5]] = distance;
                  }
               }
            }
         }
         int bestIndex;
         // The first branch runs unless GameMap.mode is constants[5] or GameMap.variant is
         // constants[309]. Compared with the second branch, it widens the focus box by
         // constants[17]. It also skips all sprite tiles when GameMap.mode is constants[3],
         // filters actors without ammoType, and may call Registry.reset().
         if (isNotEqual(GameMap.mode, Actor.constants[5]) && isNotEqual(GameMap.variant, Actor.constants[309])) {
            // The focus box reaches getElapsed() plus constants[17] sideways and getCurrentValue()
            // plus topMargin upward. Downward it is capped at constants[40]. Example: posY 200 and
            // currentValue 50 with cap 30 give a bottom of 230.
            final int left = getInstance().posX - getInstance().getElapsed() - Actor.constants[17];
            final int right = getInstance().posX + getInstance().getElapsed() + Actor.constants[17];
            final int top = getInstance().posY - getInstance().getCurrentValue() - topMargin;
            int bottom;
            if (isGreater(bottom = getInstance().posY + getInstance().getCurrentValue(), getInstance().posY + Actor.constants[40])) {
               bottom = getInstance().posY + Actor.constants[40];
            }
            if (isNull(this.focus)) {
               for (int k = Actor.constants[0]; isLess(k, Registry.enemies.size()); ++k) {
                  final EffectTemplate candidate = (EffectTemplate)Registry.enemies.elementAt(k);
                  final int dx = Math.abs(getInstance().posX - candidate.posX);
                  final int dy = Math.abs(getInstance().posY - candidate.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  // Listed actionId values are excluded only for the paired ammoType of
                  // getInstance(). When Registry.ready is set, layerOrder constants[5] is
                  // excluded. animFrame must be nonzero and not constants[3].
                  if ((!isEqual(candidate.actionId, Actor.constants[229]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate.actionId, Actor.constants[78]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate.actionId, Actor.constants[310]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate.actionId, Actor.constants[79]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate.actionId, Actor.constants[311]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate.actionId, Actor.constants[312]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate.actionId, Actor.constants[313]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate.actionId, Actor.constants[314]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate.actionId, Actor.constants[315]) || isNotEqual(getInstance().ammoType, Actor.constants[18])) && (!isEqual(candidate.actionId, Actor.constants[316]) || !isEqual(candidate.animFrame, Actor.constants[20]) || isNonZero(candidate.isActive() ? 1 : 0)) && (!isNonZero(Registry.ready ? 1 : 0) || isNotEqual(candidate.layerOrder, Actor.constants[5])) && isNotEqual(candidate.actionId, Actor.constants[316]) && isAtMost(left, candidate.posX) && isAtMost(candidate.posX, right) && isAtMost(top, candidate.offsetY) && isAtMost(candidate.offsetY, bottom) && isNonZero(candidate.animFrame) && isNotEqual(candidate.animFrame, Actor.constants[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants[0]]))) {
                     this.focus = candidate;
                     distances[Actor.constants[0]] = distance;
                  }
               }
            }
            else {
               // A kept focus is checked only for animFrame and box, not for the actionId and
               // ammoType filter. It can therefore stay even though a fresh search would reject
               // it.
               if (isNotEqual(this.focus.animFrame, Actor.constants[3]) && isNonZero(this.focus.animFrame) && isAtMost(left, this.focus.posX) && isAtMost(this.focus.posX, right) && isAtMost(top, this.focus.offsetY) && isAtMost(this.focus.offsetY, bottom)) {
                  this.applyMode(Actor.constants[0]);
                  return;
               }
               this.focus = null;
               for (int l = Actor.constants[0]; isLess(l, Registry.enemies.size()); ++l) {
                  final EffectTemplate candidate2 = (EffectTemplate)Registry.enemies.elementAt(l);
                  final int dx = Math.abs(getInstance().posX - candidate2.posX);
                  final int dy = Math.abs(getInstance().posY - candidate2.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  if ((!isEqual(candidate2.actionId, Actor.constants[229]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate2.actionId, Actor.constants[311]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate2.actionId, Actor.constants[78]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate2.actionId, Actor.constants[310]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate2.actionId, Actor.constants[79]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate2.actionId, Actor.constants[312]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate2.actionId, Actor.constants[311]) || isNotEqual(getInstance().ammoType, Actor.constants[18])) && (!isEqual(candidate2.actionId, Actor.constants[79]) || isNotEqual(getInstance().ammoType, Actor.constants[18])) && (!isEqual(candidate2.actionId, Actor.constants[312]) || isNotEqual(getInstance().ammoType, Actor.constants[18])) && (!isEqual(candidate2.actionId, Actor.constants[316]) || !isEqual(candidate2.animFrame, Actor.constants[20]) || isNonZero(candidate2.isActive() ? 1 : 0)) && (!isNonZero(Registry.ready ? 1 : 0) || isNotEqual(candidate2.layerOrder, Actor.constants[5])) && isNotEqual(candidate2.actionId, Actor.constants[316]) && isAtMost(left, candidate2.posX) && isAtMost(candidate2.posX, right) && isAtMost(top, candidate2.offsetY) && isAtMost(candidate2.offsetY, bottom) && isNonZero(candidate2.animFrame) && isNotEqual(candidate2.animFrame, Actor.constants[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants[0]]))) {
                     this.focus = candidate2;
                     distances[Actor.constants[0]] = distance;
                  }
               }
            }
            // This box is used for keeping the current camera and for the actor search. When the
            // current camera's info.flag equals constants[53], the box becomes constants[36] by
            // constants[17].
            int rangeLeft = getInstance().posX - Actor.constants[317];
            int rangeRight = getInstance().posX + Actor.constants[317];
            int rangeTop = getInstance().posY - Actor.constants[40];
            int rangeBottom = getInstance().posY + Actor.constants[40];
            if (isNotNull(this.camera) && isEqual(this.camera.info.flag, Actor.constants[53])) {
               rangeLeft = getInstance().posX - Actor.constants[36];
               rangeRight = getInstance().posX + Actor.constants[36];
               rangeTop = getInstance().posY - Actor.constants[17];
               rangeBottom = getInstance().posY + Actor.constants[17];
            }
            if (isNull(this.camera)) {
               for (int m = Actor.constants[0]; isLess(m, Registry.sprites.size()); ++m) {
                  final SpriteTile tile = (SpriteTile)Registry.sprites.elementAt(m);
                  // Tiles of kind constants[57] are never candidates. When GameMap.mode equals
                  // constants[3], this loop finds nothing at all.
                  if (isNotEqual(tile.kind, Actor.constants[57]) && isNotEqual(GameMap.mode, Actor.constants[3])) {
                     final int dx = Math.abs(getInstance().posX - tile.posX);
                     final int dy = Math.abs(getInstance().posY - tile.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     // These per-tile assignments overwrite the box computed above the loop. After
                     // the loop, the actor search below therefore uses the box of the last tile
                     // examined, not the box of the tile chosen as camera.
                     rangeLeft = getInstance().posX - Actor.constants[317];
                     rangeRight = getInstance().posX + Actor.constants[317];
                     rangeTop = getInstance().posY - Actor.constants[40];
                     rangeBottom = getInstance().posY + Actor.constants[40];
                     if (isEqual(tile.info.flag, Actor.constants[53])) {
                        rangeLeft = getInstance().posX - Actor.constants[36];
                        rangeRight = getInstance().posX + Actor.constants[36];
                        rangeTop = getInstance().posY - Actor.constants[17];
                        rangeBottom = getInstance().posY + Actor.constants[17];
                     }
                     if (isAtMost(rangeLeft, tile.posX) && isAtMost(tile.posX, rangeRight) && isAtMost(rangeTop, tile.posY) && isAtMost(tile.posY, rangeBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants[3]]))) {
                        // When ready and phase equals constants[3], the first qualifying tile ends
                        // the loop without being assigned, so camera stays as it was.
                        if (isNonZero(Registry.ready ? 1 : 0) && !isNotEqual(Registry.phase, Actor.constants[3])) {
                           break;
                        }
                        this.camera = tile;
                        distances[Actor.constants[3]] = distance;
                     }
                  }
               }
            }
            else {
               if (isAtMost(rangeLeft, this.camera.posX) && isAtMost(this.camera.posX, rangeRight) && isAtMost(rangeTop, this.camera.posY) && isAtMost(this.camera.posY, rangeBottom)) {
                  this.applyMode(Actor.constants[3]);
                  return;
               }
               // The reselect accepts the first in-range tile without a distance test only if
               // camera is null after detachTarget(). Otherwise a tile must beat slot
               // constants[3].
               this.detachTarget();
               for (int m = Actor.constants[0]; isLess(m, Registry.sprites.size()); ++m) {
                  final SpriteTile tile2 = (SpriteTile)Registry.sprites.elementAt(m);
                  if (isNotEqual(tile2.kind, Actor.constants[57]) && isNotEqual(GameMap.mode, Actor.constants[3])) {
                     final int dx = Math.abs(getInstance().posX - tile2.posX);
                     final int dy = Math.abs(getInstance().posY - tile2.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     rangeLeft = getInstance().posX - Actor.constants[317];
                     rangeRight = getInstance().posX + Actor.constants[317];
                     rangeTop = getInstance().posY - Actor.constants[40];
                     rangeBottom = getInstance().posY + Actor.constants[40];
                     if (isEqual(tile2.info.flag, Actor.constants[53])) {
                        rangeLeft = getInstance().posX - Actor.constants[36];
                        rangeRight = getInstance().posX + Actor.constants[36];
                        rangeTop = getInstance().posY - Actor.constants[17];
                        rangeBottom = getInstance().posY + Actor.constants[17];
                     }
                     if (isAtMost(rangeLeft, tile2.posX) && isAtMost(tile2.posX, rangeRight) && isAtMost(rangeTop, tile2.posY) && isAtMost(tile2.posY, rangeBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants[3]]))) {
                        if (isNonZero(Registry.ready ? 1 : 0) && !isNotEqual(Registry.phase, Actor.constants[3])) {
                           break;
                        }
                        this.camera = tile2;
                        distances[Actor.constants[3]] = distance;
                     }
                  }
               }
            }
            if (isNull(this.target)) {
               for (int n = Actor.constants[0]; isLess(n, Registry.actors.size()); ++n) {
                  final Actor other = (Actor)Registry.actors.elementAt(n);
                  // pendingKey and angle are read from this actor, not from the candidate. If
                  // either is nonzero, no actor can be chosen. Candidates must not be attacking or
                  // arrived, must have alpha below constants[2], and must not be in states
                  // constants[57], [47] or [7].
                  if (isZero(other.attacking ? 1 : 0) && isNotEqual(other.state, Actor.constants[57]) && isZero(other.arrived ? 1 : 0) && isLess(other.alpha, Actor.constants[2]) && isZero(this.pendingKey) && isZero(this.angle) && isNotEqual(other.state, Actor.constants[47]) && isNotEqual(other.state, Actor.constants[7])) {
                     final int dx = Math.abs(getInstance().posX - other.posX);
                     final int dy = Math.abs(getInstance().posY - other.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(rangeLeft, other.posX) && isAtMost(other.posX, rangeRight) && isAtMost(rangeTop, other.posY) && isAtMost(other.posY, rangeBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants[4]]))) {
                        this.target = other;
                        distances[Actor.constants[4]] = distance;
                     }
                  }
               }
            }
            else {
               // A kept target must still be in the box, must not be in state constants[57], and
               // must not have arrived. Otherwise it is cleared and searched again.
               if (isAtMost(rangeLeft, this.target.posX) && isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) && isAtMost(this.target.posY, rangeBottom) && isNotEqual(this.target.state, Actor.constants[57]) && isZero(this.target.arrived ? 1 : 0)) {
                  this.applyMode(Actor.constants[4]);
                  return;
               }
               this.target = null;
               for (int n = Actor.constants[0]; isLess(n, Registry.actors.size()); ++n) {
                  final Actor other2 = (Actor)Registry.actors.elementAt(n);
                  if (isZero(other2.attacking ? 1 : 0) && isNotEqual(other2.state, Actor.constants[57]) && isZero(other2.arrived ? 1 : 0) && isNegative(other2.alpha) && isZero(this.pendingKey) && isZero(this.angle) && isNotEqual(other2.state, Actor.constants[47]) && isNotEqual(other2.state, Actor.constants[7])) {
                     final int dx = Math.abs(getInstance().posX - other2.posX);
                     final int dy = Math.abs(getInstance().posY - other2.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(rangeLeft, other2.posX) && isAtMost(other2.posX, rangeRight) && isAtMost(rangeTop, other2.posY) && isAtMost(other2.posY, rangeBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants[4]]))) {
                        this.target = other2;
                        distances[Actor.constants[4]] = distance;
                     }
                  }
               }
            }
            // This picks the smallest recorded distance and skips slots still holding the
            // constants[2] sentinel. The comparison is strict, so a tie goes to the lower slot
            // index. Example: distances {40, 25, empty, 25} select index 1. If every slot is
            // empty, bestIndex stays constants[2] and that value reaches applyMode.
            bestIndex = Actor.constants[2];
            for (int slot = Actor.constants[0]; isLess(slot, distances.length); ++slot) {
               if (isEqual(bestIndex, Actor.constants[2])) {
                  if (isNotEqual(distances[slot], Actor.constants[2])) {
                     bestIndex = slot;
                  }
               }
               else if (isLess(distances[slot], distances[bestIndex]) && isNotEqual(distances[slot], Actor.constants[2])) {
                  bestIndex = slot;
               }
            }
            // Only the first branch calls Registry.reset(). It does so when ready is set, phase is
            // constants[3], and the layout's cellCount test is false.
            if (isNonZero(Registry.ready ? 1 : 0) && isEqual(Registry.phase, Actor.constants[3]) && isZero(Registry.getLayout().cellCount ? 1 : 0)) {
               Registry.reset();
            }
         }
         else {
            // The second branch has no constants[17] horizontal margin on the focus box.
            final int left = getInstance().posX - getInstance().getElapsed();
            final int right = getInstance().posX + getInstance().getElapsed();
            final int top = getInstance().posY - getInstance().getCurrentValue() - topMargin;
            int bottom;
            if (isGreater(bottom = getInstance().posY + getInstance().getCurrentValue(), getInstance().posY + Actor.constants[40])) {
               bottom = getInstance().posY + Actor.constants[40];
            }
            if (isNull(this.focus)) {
               for (int k = Actor.constants[0]; isLess(k, Registry.enemies.size()); ++k) {
                  final EffectTemplate candidate3 = (EffectTemplate)Registry.enemies.elementAt(k);
                  final int dx = Math.abs(getInstance().posX - candidate3.posX);
                  final int dy = Math.abs(getInstance().posY - candidate3.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  if ((!isEqual(candidate3.actionId, Actor.constants[229]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate3.actionId, Actor.constants[311]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate3.actionId, Actor.constants[78]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate3.actionId, Actor.constants[310]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate3.actionId, Actor.constants[79]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate3.actionId, Actor.constants[312]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate3.actionId, Actor.constants[313]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate3.actionId, Actor.constants[314]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate3.actionId, Actor.constants[315]) || isNotEqual(getInstance().ammoType, Actor.constants[18])) && (!isEqual(candidate3.actionId, Actor.constants[316]) || !isEqual(candidate3.animFrame, Actor.constants[20]) || isNonZero(candidate3.isActive() ? 1 : 0)) && (!isNonZero(Registry.ready ? 1 : 0) || isNotEqual(candidate3.layerOrder, Actor.constants[5])) && isAtMost(left, candidate3.posX) && isAtMost(candidate3.posX, right) && isAtMost(top, candidate3.offsetY) && isAtMost(candidate3.offsetY, bottom) && isNonZero(candidate3.animFrame) && isNotEqual(candidate3.animFrame, Actor.constants[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants[0]]))) {
                     this.focus = candidate3;
                     distances[Actor.constants[0]] = distance;
                  }
               }
            }
            else {
               if (isNotEqual(this.focus.animFrame, Actor.constants[3]) && isNonZero(this.focus.animFrame) && isAtMost(left, this.focus.posX) && isAtMost(this.focus.posX, right) && isAtMost(top, this.focus.offsetY) && isAtMost(this.focus.offsetY, bottom)) {
                  this.applyMode(Actor.constants[0]);
                  return;
               }
               this.focus = null;
               for (int l = Actor.constants[0]; isLess(l, Registry.enemies.size()); ++l) {
                  final EffectTemplate candidate4 = (EffectTemplate)Registry.enemies.elementAt(l);
                  final int dx = Math.abs(getInstance().posX - candidate4.posX);
                  final int dy = Math.abs(getInstance().posY - candidate4.offsetY);
                  int larger;
                  if (isGreater(dx, dy)) {
                     larger = dx;
                  }
                  else {
                     larger = dy;
                  }
                  final int distance = larger;
                  if ((!isEqual(candidate4.actionId, Actor.constants[229]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate4.actionId, Actor.constants[311]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate4.actionId, Actor.constants[78]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate4.actionId, Actor.constants[310]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate4.actionId, Actor.constants[79]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate4.actionId, Actor.constants[312]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate4.actionId, Actor.constants[313]) || isNotEqual(getInstance().ammoType, Actor.constants[1])) && (!isEqual(candidate4.actionId, Actor.constants[314]) || isNotEqual(getInstance().ammoType, Actor.constants[7])) && (!isEqual(candidate4.actionId, Actor.constants[315]) || isNotEqual(getInstance().ammoType, Actor.constants[18])) && (!isEqual(candidate4.actionId, Actor.constants[316]) || !isEqual(candidate4.animFrame, Actor.constants[20]) || isNonZero(candidate4.isActive() ? 1 : 0)) && (!isNonZero(Registry.ready ? 1 : 0) || isNotEqual(candidate4.layerOrder, Actor.constants[5])) && isAtMost(left, candidate4.posX) && isAtMost(candidate4.posX, right) && isAtMost(top, candidate4.offsetY) && isAtMost(candidate4.offsetY, bottom) && isNonZero(candidate4.animFrame) && isNotEqual(candidate4.animFrame, Actor.constants[3]) && (!isNotNull(this.focus) || isLess(distance, distances[Actor.constants[0]]))) {
                     this.focus = candidate4;
                     distances[Actor.constants[0]] = distance;
                  }
               }
            }
            int rangeLeft = getInstance().posX - Actor.constants[317];
            int rangeRight = getInstance().posX + Actor.constants[317];
            int rangeTop = getInstance().posY - Actor.constants[40];
            int rangeBottom = getInstance().posY + Actor.constants[40];
            if (isNotNull(this.camera) && isEqual(this.camera.info.flag, Actor.constants[53])) {
               rangeLeft = getInstance().posX - Actor.constants[36];
               rangeRight = getInstance().posX + Actor.constants[36];
               rangeTop = getInstance().posY - Actor.constants[17];
               rangeBottom = getInstance().posY + Actor.constants[17];
            }
            if (isNull(this.camera)) {
               for (int m = Actor.constants[0]; isLess(m, Registry.sprites.size()); ++m) {
                  final SpriteTile tile3 = (SpriteTile)Registry.sprites.elementAt(m);
                  // Unlike the first branch, this loop does not test GameMap.mode.
                  if (isNotEqual(tile3.kind, Actor.constants[57])) {
                     final int dx = Math.abs(getInstance().posX - tile3.posX);
                     final int dy = Math.abs(getInstance().posY - tile3.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     // The per-tile box lives in its own variables, so rangeLeft and the others
                     // keep the values used for the kept-camera test.
                     int tileLeft = getInstance().posX - Actor.constants[317];
                     int tileRight = getInstance().posX + Actor.constants[317];
                     int tileTop = getInstance().posY - Actor.constants[40];
                     int tileBottom = getInstance().posY + Actor.constants[40];
                     if (isEqual(tile3.info.flag, Actor.constants[53])) {
                        tileLeft = getInstance().posX - Actor.constants[36];
                        tileRight = getInstance().posX + Actor.constants[36];
                        tileTop = getInstance().posY - Actor.constants[17];
                        tileBottom = getInstance().posY + Actor.constants[17];
                     }
                     if (isAtMost(tileLeft, tile3.posX) && isAtMost(tile3.posX, tileRight) && isAtMost(tileTop, tile3.posY) && isAtMost(tile3.posY, tileBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants[3]]))) {
                        if (isNonZero(Registry.ready ? 1 : 0) && !isNotEqual(Registry.phase, Actor.constants[3])) {
                           break;
                        }
                        this.camera = tile3;
                        distances[Actor.constants[3]] = distance;
                     }
                  }
               }
            }
            else {
               if (isAtMost(rangeLeft, this.camera.posX) && isAtMost(this.camera.posX, rangeRight) && isAtMost(rangeTop, this.camera.posY) && isAtMost(this.camera.posY, rangeBottom)) {
                  this.applyMode(Actor.constants[3]);
                  return;
               }
               this.detachTarget();
               for (int m = Actor.constants[0]; isLess(m, Registry.sprites.size()); ++m) {
                  final SpriteTile tile4 = (SpriteTile)Registry.sprites.elementAt(m);
                  if (isNotEqual(tile4.kind, Actor.constants[57])) {
                     final int dx = Math.abs(getInstance().posX - tile4.posX);
                     final int dy = Math.abs(getInstance().posY - tile4.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     int tileLeft = getInstance().posX - Actor.constants[317];
                     int tileRight = getInstance().posX + Actor.constants[317];
                     int tileTop = getInstance().posY - Actor.constants[40];
                     int tileBottom = getInstance().posY + Actor.constants[40];
                     if (isEqual(tile4.info.flag, Actor.constants[53])) {
                        tileLeft = getInstance().posX - Actor.constants[36];
                        tileRight = getInstance().posX + Actor.constants[36];
                        tileTop = getInstance().posY - Actor.constants[17];
                        tileBottom = getInstance().posY + Actor.constants[17];
                     }
                     if (isAtMost(tileLeft, tile4.posX) && isAtMost(tile4.posX, tileRight) && isAtMost(tileTop, tile4.posY) && isAtMost(tile4.posY, tileBottom) && (!isNotNull(this.camera) || isLess(distance, distances[Actor.constants[3]]))) {
                        if (isNonZero(Registry.ready ? 1 : 0) && !isNotEqual(Registry.phase, Actor.constants[3])) {
                           break;
                        }
                        this.camera = tile4;
                        distances[Actor.constants[3]] = distance;
                     }
                  }
               }
            }
            // Targets in this branch use a separate box, constants[63] sideways and constants[40]
            // vertically, rather than the camera range box.
            final int nearLeft = getInstance().posX - Actor.constants[63];
            final int nearRight = getInstance().posX + Actor.constants[63];
            final int nearTop = getInstance().posY - Actor.constants[40];
            final int nearBottom = getInstance().posY + Actor.constants[40];
            if (isNull(this.target)) {
               for (int n = Actor.constants[0]; isLess(n, Registry.actors.size()); ++n) {
                  final Actor other3 = (Actor)Registry.actors.elementAt(n);
                  if (isZero(other3.attacking ? 1 : 0)) {
                     // Outside variant constants[309], actors sharing Actor.instance's ammoType
                     // are skipped, as are states constants[57], [47] and [7]. Actor.instance must
                     // be non-null here.
                     if (isNotEqual(GameMap.variant, Actor.constants[309])) {
                        if (!isNotEqual(other3.state, Actor.constants[57]) || !isZero(other3.arrived ? 1 : 0) || !isNotEqual(other3.ammoType, Actor.instance.ammoType) || !isZero(this.pendingKey) || !isZero(this.angle) || !isNotEqual(other3.state, Actor.constants[47])) {
                           continue;
                        }
                        if (isEqual(other3.state, Actor.constants[7])) {
                           continue;
                        }
                     }
                     else {
                        if (!isNotEqual(other3.state, Actor.constants[57]) || !isZero(other3.arrived ? 1 : 0) || !isZero(this.pendingKey) || !isZero(this.angle)) {
                           continue;
                        }
                        if (isEqual(Actor.instance.animator.index, Actor.constants[18])) {
                           if (isEqual(Actor.instance.ammoType, other3.ammoType)) {
                              if (!isEqual(other3.state, Actor.constants[47])) {
                                 continue;
                              }
                              if (isNotEqual(other3.state, Actor.constants[7])) {
                                 continue;
                              }
                           }
                           else {
                              if (!isNotEqual(other3.state, Actor.constants[47])) {
                                 continue;
                              }
                              if (isEqual(other3.state, Actor.constants[7])) {
                                 continue;
                              }
                           }
                        }
                        else if (!isNotEqual(Actor.instance.ammoType, other3.ammoType) || !isNotEqual(other3.state, Actor.constants[47]) || !isNotEqual(other3.state, Actor.constants[7])) {
                           continue;
                        }
                     }
                     final int dx = Math.abs(getInstance().posX - other3.posX);
                     final int dy = Math.abs(getInstance().posY - other3.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(nearLeft, other3.posX) && isAtMost(other3.posX, nearRight) && isAtMost(nearTop, other3.posY) && isAtMost(other3.posY, nearBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants[4]]))) {
                        this.target = other3;
                        distances[Actor.constants[4]] = distance;
                     }
                  }
               }
            }
            else {
               // A kept target here must also avoid states constants[47] and [7], besides staying
               // in the near box.
               if (isAtMost(nearLeft, this.target.posX) && isAtMost(this.target.posX, nearRight) && isAtMost(nearTop, this.target.posY) && isAtMost(this.target.posY, nearBottom) && isNotEqual(this.target.state, Actor.constants[57]) && isZero(this.target.arrived ? 1 : 0) && isNotEqual(this.target.state, Actor.constants[47]) && isNotEqual(this.target.state, Actor.constants[7])) {
                  this.applyMode(Actor.constants[4]);
                  return;
               }
               this.target = null;
               for (int n = Actor.constants[0]; isLess(n, Registry.actors.size()); ++n) {
                  final Actor other4 = (Actor)Registry.actors.elementAt(n);
                  if (isZero(other4.attacking ? 1 : 0)) {
                     if (isNotEqual(GameMap.variant, Actor.constants[309])) {
                        if (!isNotEqual(other4.state, Actor.constants[57]) || !isZero(other4.arrived ? 1 : 0) || !isNotEqual(other4.ammoType, Actor.instance.ammoType) || !isZero(this.pendingKey) || !isZero(this.angle) || !isNotEqual(other4.state, Actor.constants[47])) {
                           continue;
                        }
                        if (isEqual(other4.state, Actor.constants[7])) {
                           continue;
                        }
                     }
                     else {
                        if (!isNotEqual(other4.state, Actor.constants[57]) || !isZero(other4.arrived ? 1 : 0) || !isZero(this.pendingKey) || !isZero(this.angle)) {
                           continue;
                        }
                        if (isEqual(Actor.instance.animator.index, Actor.constants[18])) {
                           if (isEqual(Actor.instance.ammoType, other4.ammoType)) {
                              if (!isEqual(other4.state, Actor.constants[47])) {
                                 continue;
                              }
                              if (isNotEqual(other4.state, Actor.constants[7])) {
                                 continue;
                              }
                           }
                           else {
                              if (!isNotEqual(other4.state, Actor.constants[47])) {
                                 continue;
                              }
                              if (isEqual(other4.state, Actor.constants[7])) {
                                 continue;
                              }
                           }
                        }
                        else if (!isNotEqual(Actor.instance.ammoType, other4.ammoType) || !isNotEqual(other4.state, Actor.constants[47]) || !isNotEqual(other4.state, Actor.constants[7])) {
                           continue;
                        }
                     }
                     final int dx = Math.abs(getInstance().posX - other4.posX);
                     final int dy = Math.abs(getInstance().posY - other4.posY);
                     int larger;
                     if (isGreater(dx, dy)) {
                        larger = dx;
                     }
                     else {
                        larger = dy;
                     }
                     final int distance = larger;
                     if (isAtMost(nearLeft, other4.posX) && isAtMost(other4.posX, nearRight) && isAtMost(nearTop, other4.posY) && isAtMost(other4.posY, nearBottom) && (!isNotNull(this.target) || isLess(distance, distances[Actor.constants[4]]))) {
                        this.target = other4;
                        distances[Actor.constants[4]] = distance;
                     }
                  }
               }
            }
            bestIndex = Actor.constants[2];
            for (int slot = Actor.constants[0]; isLess(slot, distances.length); ++slot) {
               if (isEqual(bestIndex, Actor.constants[2])) {
                  if (isNotEqual(distances[slot], Actor.constants[2])) {
                     bestIndex = slot;
                  }
               }
               else if (isLess(distances[slot], distances[bestIndex]) && isNotEqual(distances[slot], Actor.constants[2])) {
                  bestIndex = slot;
               }
            }
         }
         // Every early return above skips this call. Otherwise applyMode receives the chosen slot
         // index, or constants[2] when nothing was found.
         this.applyMode(bestIndex);
      }
   }
}
