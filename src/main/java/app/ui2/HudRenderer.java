/*
 * Draws the heads-up display pieces of the game screen onto a ScaledGraphics: a header strip,
 * three item slots along the bottom, plain and framed panels, buttons tiled from
 * GameData.hudImage, and boxed text. Every method is static and takes its sizes, offsets and
 * colour values from the private constants table, which the static block fills through cinitclone
 * before any call can run. The public colour and border fields are copied out of that table, so
 * other code may read or replace them. Game.useImages switches most methods between flat filled
 * shapes and sprite-based decoration.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class HudRenderer {

   /**
    * Table of sizes, offsets, indices and colour values; entries 1, 3, 5, 7, 9, 11 and 13 hold 0
    * to 6 and serve as small literal numbers everywhere below, so changing one of them shifts many
    * coordinates at once.
    */
   private static int[] constants;

   /**
    * Fill colour used by fillPanel and drawFramedPanel, and through it drawTextLines; cinitclone
    * sets it from constants[30].
    */
   public static int colorLight;
   
   /**
    * Fill colour of fillPanelShade; cinitclone sets it from constants[31].
    */
   public static int colorDark;

   public static int colorBorder;

   public static int colorShadow;

   public static int colorText;

   /**
    * Height of the header strip drawn by drawHeader; cinitclone sets it to 24 from constants[35].
    */
   public static int borderWidth;
   
   static {
      // The table must exist before any drawing method indexes it, so it is built as soon as the
      // class loads.
      Static.regClass(36);
      cinitclone();
   }

   public HudRenderer() {
      // Local palette table; never read.
      int[] palette = new int[constants[0]];
      palette[constants[1]] = constants[2];
      palette[constants[3]] = constants[4];
      palette[constants[5]] = constants[6];
      palette[constants[7]] = constants[8];
      palette[constants[9]] = constants[10];
      palette[constants[11]] = constants[12];
      palette[constants[13]] = constants[14];
   }

   public static void clears() {
   }

   /**
    * Draws a full-width strip ending at Game.baseY, only when images are off; with Game.useImages
    * set, nothing is drawn.
    */
   public static void drawHeader(ScaledGraphics g) {
      if(0 == (Game.useImages?1:0)) {
         g.setColor(constants[1]);
         // With borderWidth 24 this fills a band from x 0, Game.rightX wide, starting at baseY-24
         // and 25 high.
         g.fillRect(constants[1], Game.baseY - borderWidth, Game.rightX, borderWidth + constants[3]);
         g.setColor(constants[19]);
         // A 1-high line in colour constants[19] at baseY-23, one row under the top of the band;
         // it is drawn second so it lies over the band.
         g.fillRect(constants[1], Game.baseY - (borderWidth - constants[3]), Game.rightX, constants[3]);
      }
   
   }

   /**
    * Draws up to three item buttons at the left, centre and right of the bottom bar; a null button
    * leaves its slot empty.
    */
   public static void drawItemSlots(ScaledGraphics g, Button itemButton0, Button itemButton1, Button itemButton2) {
      Fonts font;
      // Image mode uses the alternate font and a text drop of 3 instead of 1.
      if((Game.useImages?1:0) != 0) {
         font = Fonts.altFont;
      } else {
         font = Fonts.fontInstance;
      }
   
      int vOffset;
      if((Game.useImages?1:0) != 0) {
         vOffset = constants[7];
      } else {
         vOffset = constants[3];
      }
   
      // Flat mode draws text only, at x 5, Game.midX and Game.rightX-5, each at baseY -
      // BoardScreen.offsetY + 4 + vOffset; the last drawString argument is 0, 2 and 1 for the
      // three slots.
      if (0 == (Game.useImages?1:0)) {
         if(null != itemButton0) {
            font.drawString(g, itemButton0.text, constants[11], Game.baseY - BoardScreen.offsetY + constants[9] + vOffset, constants[1]);
         }
   
         if(null != itemButton1) {
            font.drawString(g, itemButton1.text, Game.midX, Game.baseY - BoardScreen.offsetY + constants[9] + vOffset, constants[5]);
         }
   
         if(null != itemButton2) {
            if(null != itemButton2.icon) {
               // An icon replaces the third label; its y is baseY-11 and, unlike the text, does
               // not subtract BoardScreen.offsetY.
               g.drawImage(itemButton2.icon, Game.rightX - constants[11], Game.baseY - constants[15], constants[16]);
            } else {
               font.drawString(g, itemButton2.text, Game.rightX - constants[11], Game.baseY - BoardScreen.offsetY + constants[9] + vOffset, constants[3]);
            }
         }
      } else {
         // A button whose text measures zero width is skipped, so an empty label hides the whole
         // slot, arrow included.
         if(null != itemButton0 && 0 < font.textWidth(itemButton0.text)) {
            // A button with positive x and y paints itself at its own position; otherwise the slot
            // draws an arrow plus the label at fixed spots.
            if(0 < itemButton0.x && 0 < itemButton0.y) {
               itemButton0.paint(g);
            } else {
               // The arrow points right only when BoardScreen.direction equals the slot index (0,
               // 1 or 2 in the three blocks); for slot 0 the arrow sits at x 1 and the text at x
               // 35.
               if(0 == BoardScreen.direction) {
                  g.drawImage(GameData.arrowRight, constants[3], Game.baseY - BoardScreen.offsetY + constants[3], constants[1]);
               } else {
                  g.drawImage(GameData.arrowLeft, constants[3], Game.baseY - BoardScreen.offsetY + constants[3], constants[1]);
               }
   
               font.drawString(g, itemButton0.text, constants[17], Game.baseY - BoardScreen.offsetY + constants[9] + vOffset, constants[5]);
            }
         }
   
         if(null != itemButton1 && 0 < font.textWidth(itemButton1.text)) {
            if(0 < itemButton1.x && 0 < itemButton1.y) {
               itemButton1.paint(g);
            } else {
               // Slot 1 puts its arrow at midX-35 and its text at midX.
               if(constants[3] == BoardScreen.direction) {
                  g.drawImage(GameData.arrowRight, Game.midX - constants[17], Game.baseY - BoardScreen.offsetY + constants[3], constants[1]);
               } else {
                  g.drawImage(GameData.arrowLeft, Game.midX - constants[17], Game.baseY - BoardScreen.offsetY + constants[3], constants[1]);
               }
   
               font.drawString(g, itemButton1.text, Game.midX, Game.baseY - BoardScreen.offsetY + constants[9] + vOffset, constants[5]);
            }
         }
   
         if(null != itemButton2 && 0 < font.textWidth(itemButton2.text)) {
            if(0 < itemButton2.x && 0 < itemButton2.y) {
               itemButton2.paint(g);
            } else {
               // Slot 2 puts its arrow at rightX-71 and its text at rightX-35.
               if(constants[5] == BoardScreen.direction) {
                  g.drawImage(GameData.arrowRight, Game.rightX - constants[18], Game.baseY - BoardScreen.offsetY + constants[3], constants[1]);
               } else {
                  g.drawImage(GameData.arrowLeft, Game.rightX - constants[18], Game.baseY - BoardScreen.offsetY + constants[3], constants[1]);
               }
   
               font.drawString(g, itemButton2.text, Game.rightX - constants[17], Game.baseY - BoardScreen.offsetY + constants[9] + vOffset, constants[5]);
            }
         }
      }
   
   }

   /**
    * Fills the rectangle in colorLight with no border; fillPanelShade below does the same with
    * colorDark.
    */
   public static void fillPanel(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorLight);
      g.fillRect(x, y, width, height);
   }

   public static void fillPanelShade(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorDark);
      g.fillRect(x, y, width, height);
   }

   /**
    * The fill comes before the outlines so the frame lines stay visible over it; the frame itself
    * matches drawFrame.
    */
   public static void drawFramedPanel(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(colorLight);
      g.fillRect(x, y, width, height);
      g.setColor(constants[1]);
      // Three nested outlines: at offset -2 with size +3, at -1 with size +1, and at 0 with size
      // -1, each in its own colour; for x 10 and width 100 they start at x 8, 9 and 10 with widths
      // 103, 101 and 99.
      g.drawRect(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
      g.setColor(constants[28]);
      g.drawRect(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
      g.setColor(constants[29]);
      g.drawRect(x, y, width - constants[3], height - constants[3]);
      // With images on, sprite 0 marks the four corners, 4 to the left or right and 3 above or
      // below the rectangle. The three drawRegion calls pass 2, 1 and 3 as the sixth argument and
      // take their anchors from LookupTables. Sprite 1 sits at x + width/2, 4 above y.
      if(0 != (Game.useImages?1:0)) {
         g.drawImage(Game.sprites[constants[1]], x - constants[9], y - constants[7], constants[27]);
         g.drawRegion(Game.sprites[constants[1]], constants[1], constants[1], Game.regionWidth, Game.regionHeight, constants[5], x + width + constants[9], y - constants[7], LookupTables.stateCount);
         g.drawRegion(Game.sprites[constants[1]], constants[1], constants[1], Game.regionWidth, Game.regionHeight, constants[3], x - constants[9], y + height + constants[7], LookupTables.groupCount);
         g.drawRegion(Game.sprites[constants[1]], constants[1], constants[1], Game.regionWidth, Game.regionHeight, constants[7], x + width + constants[9], y + height + constants[7], LookupTables.shiftLimit);
         g.drawImage(Game.sprites[constants[3]], x + width / constants[5], y - constants[9], LookupTables.rowCount);
      }
   
   }

   /**
    * Draws the same outlines and corner sprites as drawFramedPanel but no fill, leaving whatever
    * is already inside the rectangle untouched.
    */
   public static void drawFrame(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(constants[1]);
      g.drawRect(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
      g.setColor(constants[28]);
      g.drawRect(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
      g.setColor(constants[29]);
      g.drawRect(x, y, width - constants[3], height - constants[3]);
      if(0 != (Game.useImages?1:0)) {
         g.drawImage(Game.sprites[constants[1]], x - constants[9], y - constants[7], constants[27]);
         g.drawRegion(Game.sprites[constants[1]], constants[1], constants[1], Game.regionWidth, Game.regionHeight, constants[5], x + width + constants[9], y - constants[7], LookupTables.stateCount);
         g.drawRegion(Game.sprites[constants[1]], constants[1], constants[1], Game.regionWidth, Game.regionHeight, constants[3], x - constants[9], y + height + constants[7], LookupTables.groupCount);
         g.drawRegion(Game.sprites[constants[1]], constants[1], constants[1], Game.regionWidth, Game.regionHeight, constants[7], x + width + constants[9], y + height + constants[7], LookupTables.shiftLimit);
         g.drawImage(Game.sprites[constants[3]], x + width / constants[5], y - constants[9], LookupTables.rowCount);
      }
   
   }

   /**
    * Builds a button from 29x27 tiles of GameData.hudImage, all cut at source x 0: a left cap at
    * buttonx, a right cap at the far edge, one piece 58 in from the right, and fill tiles between.
    * It then draws the text clipped to the inner area. The tile height is fixed, whatever
    * buttonheight is.
    */
   public static void drawTitledButton(ScaledGraphics g, boolean isPressed,int buttonx, int buttony, int buttonwidth, int buttonheight, int tx, int ty, String text) {
      g.setColor(constants[1]);
      int i;
      // The pressed state reads tiles at source y 81, 135 and 108; the released state reads them
      // at 0, 54 and 27. In both states the fill tile is the same one as the piece placed 58 in
      // from the right.
      if(0 != (isPressed?1:0)) {
         g.drawRegion(GameData.hudImage, constants[1], constants[20], constants[21], constants[22], constants[1], buttonx, buttony, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[23], constants[21], constants[22], constants[1], buttonx + buttonwidth - constants[21], buttony, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[24], constants[21], constants[22], constants[1], buttonx + buttonwidth - constants[25], buttony, constants[1]);

         // The fill count is (width-58)/29 with integer division; for buttonwidth 116 that gives 2
         // tiles at buttonx+29 and buttonx+58, with the right pieces at +58 and +87. A width under
         // 87 draws no fill tiles.
         for(i = constants[1]; i < (buttonwidth - constants[25]) / constants[21]; ++i) {
            g.drawRegion(GameData.hudImage, constants[1], constants[24], constants[21], constants[22], constants[1], buttonx + constants[21] + i * constants[21], buttony, constants[1]);
         }
      } else {
         g.drawRegion(GameData.hudImage, constants[1], constants[1], constants[21], constants[22], constants[1], buttonx, buttony, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[26], constants[21], constants[22], constants[1], buttonx + buttonwidth - constants[21], buttony, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[22], constants[21], constants[22], constants[1], buttonx + buttonwidth - constants[25], buttony, constants[1]);

         for(i = constants[1]; i < (buttonwidth - constants[25]) / constants[21]; ++i) {
            g.drawRegion(GameData.hudImage, constants[1], constants[22], constants[21], constants[22], constants[1], buttonx + constants[21] + i * constants[21], buttony, constants[1]);
         }
      }

      // Clips to 3 in from the left, 1 down, 4 narrower and 4 shorter so long text is cut inside
      // the border. buttonheight is used only here, and the clip stays set after return, limiting
      // later drawing on g until the caller resets it.
      g.setClip(buttonx + constants[7], buttony + constants[3], buttonwidth - constants[9], buttonheight - constants[9]);
      Fonts.fontInstance.drawString(g, text, tx, ty, constants[1]);
   }

   /**
    * Uses the same tiling as drawTitledButton but takes no height and sets no clip, so the label
    * can draw past the button edges.
    */
   public static void drawLabelButton(ScaledGraphics g, boolean isPressed, int buttonX, int buttonY, int buttonWidth, int labelX, int labelY, String labelText) {
      g.setColor(constants[1]);
      int i;
      if(0 != (isPressed?1:0)) {
         g.drawRegion(GameData.hudImage, constants[1], constants[20], constants[21], constants[22], constants[1], buttonX, buttonY, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[23], constants[21], constants[22], constants[1], buttonX + buttonWidth - constants[21], buttonY, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[24], constants[21], constants[22], constants[1], buttonX + buttonWidth - constants[25], buttonY, constants[1]);

         for(i = constants[1]; i < (buttonWidth - constants[25]) / constants[21]; ++i) {
            g.drawRegion(GameData.hudImage, constants[1], constants[24], constants[21], constants[22], constants[1], buttonX + constants[21] + i * constants[21], buttonY, constants[1]);
         }
      } else {
         g.drawRegion(GameData.hudImage, constants[1], constants[1], constants[21], constants[22], constants[1], buttonX, buttonY, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[26], constants[21], constants[22], constants[1], buttonX + buttonWidth - constants[21], buttonY, constants[1]);
         g.drawRegion(GameData.hudImage, constants[1], constants[22], constants[21], constants[22], constants[1], buttonX + buttonWidth - constants[25], buttonY, constants[1]);

         for(i = constants[1]; i < (buttonWidth - constants[25]) / constants[21]; ++i) {
            g.drawRegion(GameData.hudImage, constants[1], constants[22], constants[21], constants[22], constants[1], buttonX + constants[21] + i * constants[21], buttonY, constants[1]);
         }
      }

      Fonts.fontInstance.drawString(g, labelText, labelX, labelY, constants[1]);
   }

   /**
    * Draws a framed panel and stacks the lines inside it, each at x + width/2 with 2 as the last
    * drawString argument. height sizes only the panel, so surplus lines run on below the frame.
    */
   public static void drawTextLines(ScaledGraphics g, int x, int y, int width, int height, String[] lines, Image altFont) {
      drawFramedPanel(x, y, width, height, g);
      // Starts one line height above y + 20; with lineHeight 12 the lines land at y+8, y+20, y+32
      // and so on.
      int lineY = y + constants[27] - Fonts.fontInstance.lineHeight();

      // The index steps in the body while lineY steps in the update clause; an empty array draws
      // nothing, and a null array throws NullPointerException at lines.length.
      for(int i = constants[1]; i < lines.length; lineY += Fonts.fontInstance.lineHeight()) {
         Fonts.fontInstance.drawString(g, lines[i], x + width / constants[5], lineY, constants[5]);
         ++i;
      }

   }

   /**
    * Fills all 36 entries; cinitclone calls it before copying entries 30 to 35 into the public
    * fields.
    */
   private static void initConstantTable() {
      constants = new int[36];
      constants[ 0]  = 7     ;
      constants[ 1]  = 0     ;
      constants[ 2]  = 15970400;
      constants[ 3]  = 1     ;
      constants[ 4]  = -844109861;
      constants[ 5]  = 2     ;
      constants[ 6]  = 2250052;
      constants[ 7]  = 3     ;
      constants[ 8]  = 16374659;
      constants[ 9]  = 4     ;
      constants[10]  = 15906669;
      constants[11]  = 5     ;
      constants[12]  = 12931125;
      constants[13]  = 6     ;
      constants[14]  = 3093594;
      constants[15]  = 11    ;
      constants[16]  = 10    ;
      constants[17]  = 35    ;
      constants[18]  = 71    ;
      constants[19]  = 8947848;
      constants[20]  = 81    ;
      constants[21]  = 29    ;
      constants[22]  = 27    ;
      constants[23]  = 135   ;
      constants[24]  = 108   ;
      constants[25]  = 58    ;
      constants[26]  = 54    ;
      constants[27]  = 20    ;
      constants[28]  = 13948116;
      constants[29]  = 5720393;
      constants[30]  = 6562304;
      constants[31]  = 9581056;
      constants[32]  = 3937280;
      constants[33]  = 15224576;
      constants[34]  = 16777215;
      constants[35]  = 24    ;
   }

   /**
    * Rebuilds the table and resets the public colour and border fields, so calling it again
    * discards any values other code has assigned to them.
    */
   public static void cinitclone() {
      initConstantTable();
      colorLight = constants[30];
      colorDark = constants[31];
      colorBorder = constants[32];
      colorShadow = constants[33];
      colorText = constants[34];
      borderWidth = constants[35];
   }

}
