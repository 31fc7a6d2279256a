/**
 * Holds one player character's position, motion, drawing state and inventory, and moves it each
 * tick while reporting movement to the server. updateState applies the horizontal step in
 * columnCount and the vertical velocity in velocityX2 to posX/posY, steers towards an optional
 * destination, stops at blocking tiles and can start a map change through Network. The static
 * helpers slideTo and canReachPoint act on the static current player, and findItemByType acts on
 * the instance returned by getInstance, so those players must be set before these calls. Numeric
 * constants are read by index from the static configTable. Items sit in the cells and slots
 * arrays, and moveItemBoxToBag moves one from cells into slots.
 */
public class Player extends EffectGroup2 {
   public boolean dirty;
   public boolean active2;
   public boolean climbing;
   private SyncVector activeSprites;
   public Player partner;
   public byte level;
   public int posX;
   public int posY;
   public int facing;
   public int state;
   public int timer;
   /**
    * Horizontal step added to posX on every updateState call; it is overwritten by facing, by
    * destination steering and by tile collisions.
    */
   public int columnCount;
   public int animation;
   public int anchorOffset;
   public int apexY;
   public int stepWidth;
   public int baseHeight;
   public Point3D destination;
   public boolean animating;
   public boolean crouching;
   /**
    * Vertical velocity added to posY on each updateState call, then increased by configTable[3].
    */
   public int velocityX2;
   public TileRef[] slots2;
   public Message3[] slots;
   public Message3[] cells;
   private int accentColor;
   public short hover;
   public short armorSlot;
   public short keyBomb;
   public static boolean drawAllNames;
   public static boolean isExiting;
   private int bezelSize;
   private int fillColor;
   private int bagIndex;
   private byte[] dataBytes;
   private int byteOffset;
   public short burstCount;
   public short[] tileIds;
   public SyncVector syncVector;
   public TextPopup animation2;
   public static ShopListParser animator2;
   private int animationIndex;
   private int baseLine;
   private int accel;
   private int bottomEdge;
   private int[] bitTable;
   private int[][] frameTable;
   private int cursorRow;
   private static boolean exitPending;
   /**
    * Wall-clock time in milliseconds written at the end of slideTo.
    */
   private long lastMoveTime2;
   /**
    * Shared table of constants; every comparison and assignment of a fixed value in this class
    * reads an entry by index.
    */
   private static int[] configTable;
   /**
    * Player that the static helpers slideTo and canReachPoint read and move.
    */
   private static Player current;
   private static short zValue;
   private byte direction;

   /**
    * Draws frameTable[animationIndex][baseLine] at the player position; the last but one argument
    * is configTable[0] when facing equals configTable[3] and configTable[4] otherwise.
    */
   private void drawTile(final ScaledGraphics scaledGraphics) {
      int n = Player.configTable[4];
      if (intsEqual2(this.facing, Player.configTable[3])) {
         n = Player.configTable[0];
      }
      Renderer.drawFrame(scaledGraphics, this.frameTable[this.animationIndex][this.baseLine], this.posX, this.posY, n, Player.configTable[80]);
   }

   /**
    * Advances the player by one tick: it sets the step, applies motion, picks an animation,
    * resolves wall and ceiling contact, and may trigger a map change, in that order.
    */
   private void updateState() {
      // In the control mode matching configTable[3], the horizontal step is reset from the facing
      // on every call, so any earlier step is discarded.
      if (intsEqual2(World.controlMode, Player.configTable[3])) {
         if (intsEqual2(this.facing, Player.configTable[3])) {
            this.columnCount = Player.configTable[7];
            "".length();
            if (((0x67 ^ 0x2e) & ~(0x8a ^ 0xc3)) != ((0x3f ^ 0x69) & ~(0xea ^ 0xbc))) {
               return;
            }
         }
         else {
            this.columnCount = Player.configTable[74];
         }
      }
      // A ready skill or pending targets set their own flag and both mark the player dirty.
      if (isNonZero37(this.isSkillReady() ? 1 : 0)) {
         this.active2 = (Player.configTable[3] != 0);
         this.dirty = (Player.configTable[0] != 0);
      }
      if (isNonZero37(this.hasTargets() ? 1 : 0)) {
         this.climbing = (Player.configTable[3] != 0);
         this.dirty = (Player.configTable[0] != 0);
      }
      this.posX += this.columnCount;
      this.posY += this.velocityX2;
      // A negative posY is clamped to configTable[0] and the velocity is set to configTable[2], so
      // the player cannot leave the top of the map.
      if (isNegative2(this.posY)) {
         this.posY = Player.configTable[0];
         this.velocityX2 = Player.configTable[2];
      }
      // The increment comes after the move, so it only affects the next tick's vertical step.
      this.velocityX2 += Player.configTable[3];
      // Steer towards the destination without overshooting it
      if (isFalse(this.animating ? 1 : 0) && isNotNull33(this.destination)) {
         final int n;
         if (isNegative(n = this.destination.x - this.posX)) {
            if (isGreater(this.columnCount, n)) {
               this.columnCount = n;
            }
            if (isNonNegative(this.columnCount)) {
               "".length();
               if ("  ".length() <= -" ".length()) {
                  return;
               }
            }
            else {
               this.columnCount = n;
            }
         }
         else if (isNegative2(n)) {
            if (isLessThan(this.columnCount, n)) {
               this.columnCount = n;
            }
            if (isNegative(this.columnCount)) {
               this.columnCount = n;
            }
         }
         else {
            // With neither sign test true, the step becomes the remaining distance n outright.
            this.columnCount = n;
         }
      }
      // Picks the base animation from the timer; the crouching branch below may replace it based
      // on the current vertical velocity.
      if (isFalse(this.timer)) {
         this.animation = Player.configTable[19];
         "".length();
         if (" ".length() != " ".length()) {
            return;
         }
      }
      else {
         this.animation = Player.configTable[68];
      }
      if (isNonZero37(this.crouching ? 1 : 0)) {
         if (intsEqual2(this.velocityX2, Player.configTable[72])) {
            this.animation = Player.configTable[20];
            "".length();
            if ("   ".length() < "   ".length()) {
               return;
            }
         }
         else if (intsEqual2(this.velocityX2, Player.configTable[73])) {
            this.animation = Player.configTable[21];
            "".length();
            if ((0xCC ^ 0xA5 ^ (0xEA ^ 0x87)) < ((0x43 ^ 0x36 ^ (0x22 ^ 0x7E)) & (107 + 115 - 36 + 1 ^ 79 + 48 - 62 + 81 ^ -" ".length()))) {
               return;
            }
         }
         else if (intsEqual2(this.velocityX2, Player.configTable[2])) {
            this.animation = Player.configTable[17];
            "".length();
            if ("  ".length() > "  ".length()) {
               return;
            }
         }
         else if (isFalse(this.velocityX2)) {
            this.animation = Player.configTable[10];
         }
      }
      // Stop against blocking tiles on the side the player is facing
      if (intsEqual2(this.facing, Player.configTable[3])) {
         // Tests the tile flags just in front of the right edge (posX + stepWidth) against the
         // mask configTable[1]; on a hit the player is snapped so the edge sits on the tile
         // boundary, and the step is zeroed.
         if (intsEqual2(GameState2.tileFlagsAt(this.posX + this.stepWidth, this.posY - Player.configTable[3]) & Player.configTable[1], Player.configTable[1]) && isAtMost(this.posX, GameState2.snapToTile(this.posX + this.stepWidth) + Player.configTable[52])) {
            this.posX = GameState2.snapToTile(this.posX + this.stepWidth) - this.stepWidth;
            this.columnCount = Player.configTable[0];
            "".length();
            if ((0x11 ^ 0x45 ^ (0xD0 ^ 0x80)) == " ".length()) {
               return;
            }
         }
      }
      else if (intsEqual2(GameState2.tileFlagsAt(this.posX - this.stepWidth, this.posY - Player.configTable[3]) & Player.configTable[20], Player.configTable[20]) && isAtLeast(this.posX, GameState2.snapToTile(this.posX - this.stepWidth) + Player.configTable[52])) {
         this.posX = GameState2.snapToTile(this.posX + Player.configTable[6] - this.stepWidth) + this.stepWidth;
         this.columnCount = Player.configTable[0];
      }
      // Zero vertical velocity: an animating player records posY in accentColor, enters state
      // configTable[1] and gets the accel chosen by crouching; otherwise resetDefaults runs.
      if (isFalse(this.velocityX2)) {
         if (isNonZero37(this.animating ? 1 : 0)) {
            this.accentColor = this.posY;
            this.state = Player.configTable[1];
            this.timer = Player.configTable[0];
            if (isNonZero37(this.crouching ? 1 : 0)) {
               this.accel = Player.configTable[3];
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
            }
            else {
               this.accel = Player.configTable[0];
            }
            this.velocityX2 = Player.configTable[3];
            "".length();
            if (null != null) {
               return;
            }
         }
         else {
            this.resetDefaults();
         }
      }
      // The isExiting test stops this from firing on every tick while the player stays in the
      // teleport area; once set it requests the map change, shows loading and clears input.
      if (isNonZero37(this.animating ? 1 : 0) && isFalse(Player.isExiting ? 1 : 0) && isNonZero37(this.isInTeleportArea() ? 1 : 0)) {
         Player.isExiting = (Player.configTable[3] != 0);
         Player.exitPending = (Player.configTable[3] != 0);
         Network.getInstance().requestMapChange();
         Player.drawAllNames = (Player.configTable[3] != 0);
         GameState.showLoading();
         GameState.clearInput();
         // Returning here skips the head-collision and destination checks for this tick.
         return;
      }
      // A negative cursorRow is stepped by configTable[3] once per call.
      if (isNegative2(this.cursorRow)) {
         this.cursorRow += Player.configTable[3];
      }
      // Checks the tile at head height (posY - baseHeight) for flag configTable[70]; on contact an
      // animating player is given state configTable[1] and velocity configTable[3], and other
      // players are reset.
      if (isGreater(this.posY, this.baseHeight) && isNonZero37(GameState2.hasTileFlag(this.posX, this.posY - this.baseHeight, Player.configTable[70]) ? 1 : 0)) {
         if (isNonZero37(this.animating ? 1 : 0)) {
            this.state = Player.configTable[1];
            this.timer = Player.configTable[0];
            this.accel = Player.configTable[0];
            this.velocityX2 = Player.configTable[3];
            "".length();
            if (" ".length() >= "   ".length()) {
               return;
            }
         }
         else {
            this.resetDefaults();
         }
      }
      // A non-animating player whose posY is still below destination.y is reset to defaults.
      if (isFalse(this.animating ? 1 : 0) && isNotNull33(this.destination) && isLessThan(this.posY, this.destination.y)) {
         this.resetDefaults();
      }
   }

   private static boolean isGreater(final int n, final int n2) {
      return n > n2;
   }

   /**
    * Three-way comparison of two longs giving -1, 0 or 1.
    */
   private static int compareLongs(final long n, final long n2) {
      return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
   }

   /**
    * Same result as compareLongs.
    */
   private static int compareLongValues(final long n, final long n2) {
      return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
   }

   // Moves the current player to (n, n2), sending the path to the server in small steps
   public static void slideTo(final int n, final int n2) {
      // Number of 50-unit horizontal moves is |dx| / configTable[34], rounded down by integer
      // division.
      final int n3 = TrigUtil.abs(n - Player.current.posX) / Player.configTable[34];
      int n4 = TrigUtil.abs(n2 - Player.current.posY) / Player.configTable[17];
      int posX = Player.current.posX;
      int n5 = Player.current.posY;
      // When too few vertical steps are needed, it first sends a move at the current x and n2 -
      // configTable[33], then raises the step count to configTable[5].
      if (isLessThan(n4, Player.configTable[5])) {
         n5 = n2 - Player.configTable[33];
         Network.getInstance().sendMove(Player.current.posX, n5);
         n4 = Player.configTable[5];
      }
      for (int i = Player.configTable[0]; isLessThan(i, n3); ++i) {
         // The direction is read from current.posX, which stays unchanged until the end, so every
         // step in this loop goes the same way.
         if (isGreater(n, Player.current.posX)) {
            posX += 50;
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         }
         else {
            posX -= 50;
         }
         Network.getInstance().sendMove(posX, n5);
      }
      // Sends the exact target x so the remainder left by the 50-unit steps is covered before the
      // vertical moves begin.
      Network.getInstance().sendMove(n, n5);
      for (int j = Player.configTable[0]; isLessThan(j, n4); ++j) {
         if (isGreater(n2, Player.current.posY)) {
            // Vertical steps are 10 units; for example, starting at n5 = 100 with target 140 and
            // n4 = 4, it sends y values 110, 120, 130 and 140, then 140 again below.
            n5 += 10;
            "".length();
            if (-" ".length() > -" ".length()) {
               return;
            }
         }
         else {
            n5 -= 10;
         }
         Network.getInstance().sendMove(n, n5);
      }
      Network.getInstance().sendMove(n, n2);
      Player.current.lastMoveTime2 = System.currentTimeMillis();
      // The local position changes only after every move has been sent; anchorOffset and apexY
      // receive the same final coordinates.
      Player.current.anchorOffset = (Player.current.posX = n);
      Player.current.apexY = (Player.current.posY = n2);
   }

   /**
    * Returns the first non-null, unlocked item in getInstance().slots whose board.id equals n, or
    * null when there is none or slots is empty.
    */
   public static Message3 findItemByType(final int n) {
      final Message3[] slots = getInstance().slots;
      for (int i = Player.configTable[0]; isLessThan(i, slots.length); ++i) {
         Message3 message3;
         if (isNotNull33(message3 = slots[i]) && intsEqual2(message3.board.id, n) && isFalse(message3.locked ? 1 : 0)) {
            return message3;
         }
         "".length();
         if ((0x53 ^ 0x56) == 0x0) {
            return null;
         }
      }
      return null;
   }

   /**
    * Draws the effect entry for hover; every configTable[17] ticks fillColor advances modulo
    * effects.size() / configTable[40], with a zero quotient replaced by configTable[3] so the
    * modulo never divides by zero.
    */
   public final void drawBag(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3) {
      final SkillEffect entry;
      if (isNotNull33(entry = this.getOrCreateEntry(this.hover, Player.configTable[0] != 0))) {
         if (isFalse(GameState.tick % Player.configTable[17])) {
            int n4;
            if (isFalse(n4 = entry.effects.size() / Player.configTable[40])) {
               n4 = Player.configTable[3];
            }
            this.fillColor = (byte)((this.fillColor + Player.configTable[3]) % n4);
         }
         entry.paintEffectAt(scaledGraphics, n, n2, this.offsetByFrame(n3), Player.configTable[0]);
      }
   }

   // True when the current map id is one of the listed ones
   private static boolean isSpecialMap() {
      // Ten map ids are tested; the last test is a negated equality with the same effect as the
      // differs calls.
      if (differs(GameState2.mapId, Player.configTable[3]) && differs(GameState2.mapId, Player.configTable[75]) && differs(GameState2.mapId, Player.configTable[51]) && differs(GameState2.mapId, Player.configTable[17]) && differs(GameState2.mapId, Player.configTable[48]) && differs(GameState2.mapId, Player.configTable[8]) && differs(GameState2.mapId, Player.configTable[9]) && differs(GameState2.mapId, Player.configTable[69]) && differs(GameState2.mapId, Player.configTable[327]) && !intsEqual2(GameState2.mapId, Player.configTable[147])) {
         return Player.configTable[0] != 0;
      }
      return Player.configTable[3] != 0;
   }

   private int offsetByBase(final int n) {
      // Shifts n by bottomEdge multiplied by configTable[40].
      return n + this.bottomEdge * Player.configTable[40];
   }

   /**
    * Picks a byte array from the armorSlot entry by state: configTable[3] or [18] give slotBytes,
    * [4] or [17] give dataC, [1] gives dataE, [5] gives dataD, and any other state gives
    * slotBytes. Without a ready entry it returns configTable[0].
    */
   private byte nextFrameByte() {
      final SkillEffect entry;
      if (isNotNull33(entry = this.getOrCreateEntry(this.armorSlot, Player.configTable[3] != 0)) && isNonZero37(entry.ready ? 1 : 0)) {
         if (differs(this.state, Player.configTable[3]) && differs(this.state, Player.configTable[18])) {
            if (differs(this.state, Player.configTable[4]) && differs(this.state, Player.configTable[17])) {
               if (intsEqual2(this.state, Player.configTable[1])) {
                  this.dataBytes = entry.dataE;
                  "".length();
                  if ("  ".length() != "  ".length()) {
                     return (byte)(((0x5C ^ 0x9) & ~(0x1E ^ 0x4B) ^ (0x39 ^ 0x26)) & (0x7E ^ 0x61 ^ (0x51 ^ 0x58) & ~(0x56 ^ 0x5F) ^ -" ".length()));
                  }
               }
               else if (intsEqual2(this.state, Player.configTable[5])) {
                  this.dataBytes = entry.dataD;
                  "".length();
                  if (" ".length() > "   ".length()) {
                     return (byte)((0xEA ^ 0xA7) & ~(0x7E ^ 0x33));
                  }
               }
               else {
                  this.dataBytes = entry.slotBytes;
                  "".length();
                  if (-" ".length() >= ((0x4 ^ 0xE) & ~(0x9A ^ 0x90))) {
                     return (byte)((0x53 ^ 0x4E) & ~(0x79 ^ 0x64));
                  }
               }
            }
            else {
               this.dataBytes = entry.dataC;
               "".length();
               if ("   ".length() < 0) {
                  return (byte)((145 + 156 - 162 + 19 ^ 36 + 7 - -88 + 5) & (0x65 ^ 0x71 ^ "  ".length() ^ -" ".length()));
               }
            }
         }
         else {
            this.dataBytes = entry.slotBytes;
         }
         // bezelSize is clamped to the last index, and byteOffset * cellCount is added; the sum is
         // cast to byte, so values above 127 wrap around.
         if (isAtLeast(this.bezelSize, this.dataBytes.length)) {
            return (byte)(this.dataBytes[this.dataBytes.length - Player.configTable[3]] + this.byteOffset * entry.cellCount);
         }
         return (byte)(this.dataBytes[this.bezelSize] + this.byteOffset * entry.cellCount);
      }
      else {
         return (byte)Player.configTable[0];
      }
   }

   /**
    * Cycles through four frames by the phase GameState.tick % configTable[53]; thresholds
    * configTable[21], [18] and [5] are tested in that order, the first one exceeded picks the
    * frame and its offset, and a phase exceeding none draws frame configTable[5]. A null frameSet
    * draws nothing.
    */
   public final void drawBlock(final ScaledGraphics scaledGraphics, final int n, final int n2) {
      final int[] frameSet;
      if (isNotNull33(frameSet = this.frameSet())) {
         final int n3;
         if (isGreater(n3 = GameState.tick % Player.configTable[53], Player.configTable[21])) {
            Renderer.drawFrame(scaledGraphics, frameSet[Player.configTable[0]], n, n2, Player.configTable[0], Player.configTable[80]);
            return;
         }
         if (isGreater(n3, Player.configTable[18])) {
            Renderer.drawFrame(scaledGraphics, frameSet[Player.configTable[3]], n, n2 + Player.configTable[4], Player.configTable[0], Player.configTable[80]);
            return;
         }
         if (isGreater(n3, Player.configTable[5])) {
            Renderer.drawFrame(scaledGraphics, frameSet[Player.configTable[4]], n - Player.configTable[4], n2 + Player.configTable[3], Player.configTable[0], Player.configTable[80]);
            return;
         }
         Renderer.drawFrame(scaledGraphics, frameSet[Player.configTable[5]], n - Player.configTable[4], n2, Player.configTable[0], Player.configTable[80]);
      }
   }

   private static boolean isNonNegative(final int n) {
      return n >= 0;
   }

   /**
    * Reads a source index into cells and then a destination index into slots, each as an unsigned
    * byte from 0 to 255.
    */
   public final void moveItemBoxToBag(final ByteStreamHolder byteStreamHolder) {
      try {
         final int unsignedByte = byteStreamHolder.getInput().readUnsignedByte();
         final int unsignedByte2 = byteStreamHolder.getInput().readUnsignedByte();
         Message3 message3;
         if (isNotNull33(message3 = this.cells[unsignedByte])) {
            // Items of type configTable[11] or configTable[48] add their column count to the money
            // or gem totals as they move.
            if (intsEqual2(message3.board.type, Player.configTable[11])) {
               World.moneyCount += message3.column;
            }
            if (intsEqual2(message3.board.type, Player.configTable[48])) {
               World.gemCount += message3.column;
            }
            // The cell is cleared before placement, so the item is never held in both arrays.
            this.cells[unsignedByte] = null;
            if (isNull(this.slots[unsignedByte2])) {
               // The moved item records its new slot index in row and takes state configTable[5].
               message3.row = unsignedByte2;
               message3.state = Player.configTable[5];
               this.slots[unsignedByte2] = message3;
               "".length();
               if ("   ".length() == ((0xED ^ 0xBA) & ~(0x79 ^ 0x2E))) {
                  return;
               }
            }
            else {
               // Stack onto the item already in the slot
               final Message3 message4 = this.slots[unsignedByte2];
               message4.column += message3.column;
            }
         }
         ((GameScreen)World.getScreen()).topItem = null;
         World.getScreen().leftItem = null;
         World.getScreen().refreshItems();
      }
      catch (Exception ex) {
         ex.printStackTrace();
         System.out.println("Char.itemBoxToBag()");
      }
   }

   public static boolean canReachPoint(int posX, int posY) {
      // configTable[2] works as a placeholder meaning "use the current player's coordinate" for
      // either argument.
      if (intsEqual2(posX, Player.configTable[2])) {
         posX = Player.current.posX;
      }
      if (intsEqual2(posY, Player.configTable[2])) {
         posY = Player.current.posY;
      }
      // findStandPoint fills this array with a standing point; if it finds none the result is
      // configTable[0] as a boolean, otherwise walkTo gets the point's first two entries.
      final int[] array = new int[Player.configTable[4]];
      if (isFalse(GameState2.findStandPoint(posX, posY, array) ? 1 : 0)) {
         return Player.configTable[0] != 0;
      }
      return walkTo(array[Player.configTable[0]], array[Player.configTable[3]]);
   }

}
