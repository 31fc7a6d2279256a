/*
 * Draws framed boxes, tiled text bars, soft-key labels and a divider straight onto a Gfx, using
 * layout globals from Clock and SoftKeys, images from World and Clock, and fonts from
 * IconRenderer. Every number it uses comes from one consts table that inittables fills when the
 * class loads; cinitclone then copies six entries into the COL_ fields, so inittables must run
 * first. Clock.compactMode chooses between two looks: corner ornaments and arrow images in compact
 * mode, plain text and a divider bar otherwise.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class UiPainter {
    /**
     * Fill color for fillHighlight and drawBox, set to 0x642200 by cinitclone.
     */
    public static int COL_FRAME;
    /**
     * Fill color for fillShadow, set to 0x923200 by cinitclone.
     */
    public static int COL_SHADOW;
    public static int COL_FACE;
    public static int COL_TEXT;
    public static int COL_HIGHLIGHT;
    /**
     * Holds 24, and drawDivider uses it as a pixel height rather than as a color.
     */
    public static int COL_DIVIDER;

    /**
     * Holds offsets, tile coordinates and colors; the small counts 0 through 5 sit at odd indices
     * 1, 3, 5, 7, 9 and 11, so consts[1] is 0 and consts[5] is 2.
     */
    private static int[] consts;

    public UiPainter() {
        // Builds a palette that is never read.
        int[] palette = new int[consts[0]];
        // Indices 0 through 6 fill all seven slots of the seven-entry array.
        palette[consts[1]] = consts[2];
        palette[consts[3]] = consts[4];
        palette[consts[5]] = consts[6];
        palette[consts[7]] = consts[8];
        palette[consts[9]] = consts[10];
        palette[consts[11]] = consts[12];
        palette[consts[13]] = consts[14];
    }

    public static void fillHighlight(int x, int y, int width, int height, Gfx graphics) {
        graphics.setColor(COL_FRAME);
        graphics.fillRect(x, y, width, height);
    }

    public static void fillShadow(int x, int y, int width, int height, Gfx graphics) {
        graphics.setColor(COL_SHADOW);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Draws three nested one-pixel outlines: black at x-2 with size w+3, light 0xd4d4d4 at x-1
     * with size w+1, and dark 0x574949 at x with size w-1. With x=10 and w=100 they span columns
     * 8..111, 9..110 and 10..109 when the outline covers width+1 pixels.
     */
    public static void drawFrame(int x, int y, int width, int height, Gfx graphics) {
        graphics.setColor(consts[1]);
        graphics.drawRect(x - consts[5], y - consts[5], width + consts[7], height + consts[7]);
        graphics.setColor(consts[28]);
        graphics.drawRect(x - consts[3], y - consts[3], width + consts[3], height + consts[3]);
        graphics.setColor(consts[29]);
        graphics.drawRect(x, y, width - consts[3], height - consts[3]);
        // In compact mode, corner image 0 is drawn at (x-4, y-3) with anchor 20, then redrawn at
        // the other three corners with transform values 2, 1 and 3. Image 1 goes at the horizontal
        // midpoint, 4 pixels above the box.
        if (Clock.compactMode) {
            graphics.drawImage(Clock.numberImages[consts[1]], x - consts[9], y - consts[7], consts[27]);
            graphics.drawRegion(Clock.numberImages[consts[1]], consts[1], consts[1], Clock.tileW, Clock.tileH, consts[5], x + width + consts[9], y - consts[7], Tables.depthLimit);
            graphics.drawRegion(Clock.numberImages[consts[1]], consts[1], consts[1], Clock.tileW, Clock.tileH, consts[3], x - consts[9], y + height + consts[7], Tables.rangeLimit);
            graphics.drawRegion(Clock.numberImages[consts[1]], consts[1], consts[1], Clock.tileW, Clock.tileH, consts[7], x + width + consts[9], y + height + consts[7], Tables.countLimit);
            graphics.drawImage(Clock.numberImages[consts[3]], x + width / consts[5], y - consts[9], Tables.widthLimit);
        }
    }

    /**
     * Builds a bar from 29x27 tiles cut from column 0 of World.spriteSheet; the selected look
     * takes rows 81 (left cap), 135 (right cap) and 108 (fill), and the normal look takes rows 0,
     * 54 and 27.
     */
    public static void drawTextBar(Gfx graphics, boolean selected, int x, int y, int width, int height, int visible, int leftVisible, String label) {
        graphics.setColor(consts[1]);
        int tileIndex;
        if (selected) {
            graphics.drawRegion(World.spriteSheet, consts[1], consts[20], consts[21], consts[22], consts[1], x, y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[23], consts[21], consts[22], consts[1], x + width - consts[21], y, consts[1]);
            // An extra fill tile sits at x+w-58 so the area next to the right cap is covered even
            // when the width is not a multiple of 29.
            graphics.drawRegion(World.spriteSheet, consts[1], consts[24], consts[21], consts[22], consts[1], x + width - consts[25], y, consts[1]);
            tileIndex = consts[1];

            // Runs (w-58)/29 times. For w=100 that is once, at x+29; the extra tile at x+42 and
            // the cap at x+71 close the gap up to x+100. If w is below 58, no middle tiles are
            // drawn.
            while (tileIndex < (width - consts[25]) / consts[21]) {
                graphics.drawRegion(World.spriteSheet, consts[1], consts[24], consts[21], consts[22], consts[1], x + consts[21] + tileIndex * consts[21], y, consts[1]);
                ++tileIndex;
            }
        } else {
            graphics.drawRegion(World.spriteSheet, consts[1], consts[1], consts[21], consts[22], consts[1], x, y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[26], consts[21], consts[22], consts[1], x + width - consts[21], y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[22], consts[21], consts[22], consts[1], x + width - consts[25], y, consts[1]);
            tileIndex = consts[1];

            while (tileIndex < (width - consts[25]) / consts[21]) {
                graphics.drawRegion(World.spriteSheet, consts[1], consts[22], consts[21], consts[22], consts[1], x + consts[21] + tileIndex * consts[21], y, consts[1]);
                ++tileIndex;
            }
        }

        // Insets the clip to (x+3, y+1, w-4, h-4) and does not restore it, so later drawing on
        // this Gfx stays clipped until a caller resets it.
        graphics.setClip(x + consts[7], y + consts[3], width - consts[9], height - consts[9]);
        // The visible and leftVisible arguments are passed as the text's x and y position as
        // given, not offset by the bar's x or y.
        IconRenderer.fontInstance.drawString(graphics, label, visible, leftVisible, consts[1]);
    }

    /**
     * Draws the same tiles as drawTextBar but sets no clip, and the bar height is fixed by the
     * 27-pixel tile height.
     */
    public static void drawTextBarCompact(Gfx graphics, boolean selected, int x, int y, int width, int visibleOne, int visibleTwo, String label) {
        graphics.setColor(consts[1]);
        int tileIndex;
        if (selected) {
            graphics.drawRegion(World.spriteSheet, consts[1], consts[20], consts[21], consts[22], consts[1], x, y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[23], consts[21], consts[22], consts[1], x + width - consts[21], y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[24], consts[21], consts[22], consts[1], x + width - consts[25], y, consts[1]);
            tileIndex = consts[1];

            while (tileIndex < (width - consts[25]) / consts[21]) {
                graphics.drawRegion(World.spriteSheet, consts[1], consts[24], consts[21], consts[22], consts[1], x + consts[21] + tileIndex * consts[21], y, consts[1]);
                ++tileIndex;
            }
        } else {
            graphics.drawRegion(World.spriteSheet, consts[1], consts[1], consts[21], consts[22], consts[1], x, y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[26], consts[21], consts[22], consts[1], x + width - consts[21], y, consts[1]);
            graphics.drawRegion(World.spriteSheet, consts[1], consts[22], consts[21], consts[22], consts[1], x + width - consts[25], y, consts[1]);
            tileIndex = consts[1];

            while (tileIndex < (width - consts[25]) / consts[21]) {
                graphics.drawRegion(World.spriteSheet, consts[1], consts[22], consts[21], consts[22], consts[1], x + consts[21] + tileIndex * consts[21], y, consts[1]);
                ++tileIndex;
            }
        }

        // visibleOne and visibleTwo serve as the label's x and y position.
        IconRenderer.fontInstance.drawString(graphics, label, visibleOne, visibleTwo, consts[1]);
    }

    /**
     * Draws the box first, then one string per array entry; an empty array leaves only the box.
     */
    public static void drawLines(Gfx graphics, int x, int y, int width, int height, String[] lines, Image image) {
        drawBox(x, y, width, height, graphics);
        // The first line starts 20 pixels below y, less one font height. With y=50 and a font
        // height of 12 it is drawn at 58, the next at 70.
        int lineY = y + consts[27] - IconRenderer.fontInstance.getHeight();
        int index = consts[1];

        while (index < lines.length) {
            // Each line goes at the box's horizontal midpoint with anchor 2.
            IconRenderer.fontInstance.drawString(graphics, lines[index], x + width / consts[5], lineY, consts[5]);
            ++index;
            lineY += IconRenderer.fontInstance.getHeight();
        }
    }

    /**
     * Fills the area with COL_FRAME, then draws the same three outlines and compact corner images
     * as drawFrame, so any change to the border must be made in both methods.
     */
    public static void drawBox(int x, int y, int width, int height, Gfx graphics) {
        graphics.setColor(COL_FRAME);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(consts[1]);
        graphics.drawRect(x - consts[5], y - consts[5], width + consts[7], height + consts[7]);
        graphics.setColor(consts[28]);
        graphics.drawRect(x - consts[3], y - consts[3], width + consts[3], height + consts[3]);
        graphics.setColor(consts[29]);
        graphics.drawRect(x, y, width - consts[3], height - consts[3]);
        if (Clock.compactMode) {
            graphics.drawImage(Clock.numberImages[consts[1]], x - consts[9], y - consts[7], consts[27]);
            graphics.drawRegion(Clock.numberImages[consts[1]], consts[1], consts[1], Clock.tileW, Clock.tileH, consts[5], x + width + consts[9], y - consts[7], Tables.depthLimit);
            graphics.drawRegion(Clock.numberImages[consts[1]], consts[1], consts[1], Clock.tileW, Clock.tileH, consts[3], x - consts[9], y + height + consts[7], Tables.rangeLimit);
            graphics.drawRegion(Clock.numberImages[consts[1]], consts[1], consts[1], Clock.tileW, Clock.tileH, consts[7], x + width + consts[9], y + height + consts[7], Tables.countLimit);
            graphics.drawImage(Clock.numberImages[consts[3]], x + width / consts[5], y - consts[9], Tables.widthLimit);
        }
    }

    /**
     * Compact mode uses the small font and moves text down by 3 pixels instead of 1; a null slot
     * is skipped.
     */
    public static void drawButtons(Gfx graphics, Widget leftSlot, Widget centerSlot, Widget rightSlot) {
        IconRenderer font;
        if (Clock.compactMode) {
            font = IconRenderer.smallFontInstance;
        } else {
            font = IconRenderer.fontInstance;
        }

        // Text y is rowY - viewOffset + 4 + textBoost. With rowY=300, viewOffset=0 and compact
        // mode, that gives 307.
        int textBoost;
        if (Clock.compactMode) {
            textBoost = consts[7];
        } else {
            textBoost = consts[3];
        }

        if (!Clock.compactMode) {
            if (leftSlot != null) {
                // The left label goes at x=5 with anchor 0, the center label at centerX with
                // anchor 2, and the right label at rightX-5 with anchor 1.
                font.drawString(graphics, leftSlot.label, consts[11], Clock.rowY - SoftKeys.viewOffset + consts[9] + textBoost, consts[1]);
            }

            if (centerSlot != null) {
                font.drawString(graphics, centerSlot.label, Clock.centerX, Clock.rowY - SoftKeys.viewOffset + consts[9] + textBoost, consts[5]);
            }

            if (rightSlot != null) {
                if (rightSlot.icon != null) {
                    // A right slot with an icon shows the icon at (rightX-5, rowY-11) with anchor
                    // 10; this y does not subtract SoftKeys.viewOffset, unlike the labels.
                    graphics.drawImage(rightSlot.icon, Clock.rightX - consts[11], Clock.rowY - consts[15], consts[16]);
                } else {
                    font.drawString(graphics, rightSlot.label, Clock.rightX - consts[11], Clock.rowY - SoftKeys.viewOffset + consts[9] + textBoost, consts[3]);
                }
            }
        } else {
            // In compact mode a slot is drawn only if its label has a positive width; a slot with
            // positive x and y draws itself, and otherwise an arrow and a label are drawn here.
            if (leftSlot != null && font.stringWidth(leftSlot.label) > 0) {
                if (leftSlot.x > 0 && leftSlot.y > 0) {
                    leftSlot.draw(graphics);
                } else {
                    // The arrow uses the selected image when SoftKeys.pendingMode matches the
                    // slot: 0 for left, 1 for center, 2 for right.
                    if (SoftKeys.pendingMode == 0) {
                        graphics.drawImage(World.arrowSelected, consts[3], Clock.rowY - SoftKeys.viewOffset + consts[3], consts[1]);
                    } else {
                        graphics.drawImage(World.arrowNormal, consts[3], Clock.rowY - SoftKeys.viewOffset + consts[3], consts[1]);
                    }

                    // The left arrow sits at x=1 and its label at x=35, both drawn with anchor 2
                    // for the label.
                    font.drawString(graphics, leftSlot.label, consts[17], Clock.rowY - SoftKeys.viewOffset + consts[9] + textBoost, consts[5]);
                }
            }

            if (centerSlot != null && font.stringWidth(centerSlot.label) > 0) {
                if (centerSlot.x > 0 && centerSlot.y > 0) {
                    centerSlot.draw(graphics);
                } else {
                    if (SoftKeys.pendingMode == consts[3]) {
                        // The center arrow sits at centerX-35 and its label at centerX.
                        graphics.drawImage(World.arrowSelected, Clock.centerX - consts[17], Clock.rowY - SoftKeys.viewOffset + consts[3], consts[1]);
                    } else {
                        graphics.drawImage(World.arrowNormal, Clock.centerX - consts[17], Clock.rowY - SoftKeys.viewOffset + consts[3], consts[1]);
                    }

                    font.drawString(graphics, centerSlot.label, Clock.centerX, Clock.rowY - SoftKeys.viewOffset + consts[9] + textBoost, consts[5]);
                }
            }

            if (rightSlot != null && font.stringWidth(rightSlot.label) > 0) {
                if (rightSlot.x > 0 && rightSlot.y > 0) {
                    rightSlot.draw(graphics);
                } else {
                    if (SoftKeys.pendingMode == consts[5]) {
                        // The right arrow sits at rightX-71 and its label at rightX-35. With
                        // rightX=240 these are 169 and 205.
                        graphics.drawImage(World.arrowSelected, Clock.rightX - consts[18], Clock.rowY - SoftKeys.viewOffset + consts[3], consts[1]);
                    } else {
                        graphics.drawImage(World.arrowNormal, Clock.rightX - consts[18], Clock.rowY - SoftKeys.viewOffset + consts[3], consts[1]);
                    }

                    font.drawString(graphics, rightSlot.label, Clock.rightX - consts[17], Clock.rowY - SoftKeys.viewOffset + consts[9] + textBoost, consts[5]);
                }
            }
        }
    }

    /**
     * Draws only outside compact mode; in compact mode the method draws nothing.
     */
    public static void drawDivider(Gfx graphics) {
        if (!Clock.compactMode) {
            graphics.setColor(consts[1]);
            // A black bar from y = rowY-24 with height 25 spans the full width rightX. With
            // rowY=300 it covers rows 276 to 300.
            graphics.fillRect(consts[1], Clock.rowY - COL_DIVIDER, Clock.rightX, COL_DIVIDER + consts[3]);
            graphics.setColor(consts[19]);
            // A one-pixel gray 0x888888 line at rowY-23 (row 277 in the example above) sits just
            // inside the top of the black bar.
            graphics.fillRect(consts[1], Clock.rowY - (COL_DIVIDER - consts[3]), Clock.rightX, consts[3]);
        }

    }

    static {
        Static.regClass(36);
        cinitclone();
    }

    /**
     * inittables must run before the COL_ assignments, because they read consts; the static
     * initializer calls this method once at class load.
     */
    public static void cinitclone() {
        inittables();
        COL_FRAME = consts[30];
        COL_SHADOW = consts[31];
        COL_HIGHLIGHT = consts[32];
        // COL_FACE gets 0xe84f00 and COL_TEXT gets white, 0xffffff.
        COL_FACE = consts[33];
        COL_TEXT = consts[34];
        COL_DIVIDER = consts[35];
    }

    private static void inittables() {
        consts = new int[36];
        consts[0] = 7;
        consts[1] = 0;
        consts[2] = 0xf3b060;
        consts[3] = 1;
        consts[4] = -0x32501825;
        consts[5] = 2;
        consts[6] = 0x225544;
        consts[7] = 3;
        consts[8] = 0xf9db83;
        consts[9] = 4;
        consts[10] = 0xf2b76d;
        consts[11] = 5;
        consts[12] = 0xc55035;
        consts[13] = 6;
        consts[14] = 0x2f705a;
        consts[15] = 11;
        consts[16] = 10;
        consts[17] = 35;
        consts[18] = 71;
        consts[19] = 0x888888;
        consts[20] = 81;
        consts[21] = 29;
        consts[22] = 27;
        consts[23] = 135;
        consts[24] = 108;
        consts[25] = 58;
        consts[26] = 54;
        consts[27] = 20;
        consts[28] = 0xd4d4d4;
        consts[29] = 0x574949;
        consts[30] = 0x642200;
        consts[31] = 0x923200;
        consts[32] = 0x3c1400;
        consts[33] = 0xe84f00;
        consts[34] = 0xffffff;
        consts[35] = 24;
    }

    public static void clears() {
    }
}
