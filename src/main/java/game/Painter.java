/*
 * Draws the game's framed UI pieces on a ScaledGraphics: tiled title strips from World.frameTiles,
 * filled panels with a three-line border and optional corner ornaments, and the soft key row at
 * the bottom of the screen. Every position, size and color comes from one int table that initTable
 * fills in the static initializer. cinitclone then copies six entries into the public color and
 * lineHeight fields, so those fields hold their values only after class initialization.
 * GameState.decorated switches the border, label and line painters between a plain look and an
 * ornamented one.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Painter {
    /**
     * Indexes 1, 3, 5, 7 and 9 hold 0 to 4 and are used as small offsets and as anchor or
     * transform arguments; 20 to 26 feed the frame strips, 27 is an anchor and text offset, 28 and
     * 29 are border colors, 30 to 34 the public colors and 35 the line height.
     */
    private static int[] table;
    public static int borderColor;
    public static int shadowColor;
    public static int panelColor;
    public static int textColor;
    public static int highlightColor;
    public static int lineHeight;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void fillWithPanelColor(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(Painter.panelColor);
        g.fillRect(x, y, width, height);
    }

    /**
     * Boolean conditions in this class are turned into 0 or 1 and passed here, so isNonZero(b ? 1
     * : 0) is simply b.
     */
    private static boolean isNonZero(int n){
        return (n != 0);
    }

    /**
     * Draws a one-row strip of pieces spaced 29 apart across width, then clips to the inner area
     * and draws text; height only sizes the clip. With width 145 the pieces land at x, x+116 and
     * x+87, and the loop's (145-58)/29 = 3 fill pieces go at x+29, x+58 and x+87.
     */
    public static void paintFrame(ScaledGraphics scaledGraphics, boolean value, int x, int y, int width, int height, int textX, int textY, String text) {
        scaledGraphics.setColor(Painter.table[0x1]);
        // value true uses the pieces with offsets 81, 135 and 108; false uses 0, 54 and 27, in the
        // same left, right and fill order.
        if (isNonZero((value) ? 1:0)) {
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x14], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], x, y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x17], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x15], y, Painter.table[0x1]);
            // The third piece sits at x+width-58, just left of the right end piece; the last fill
            // piece can land on the same spot, as in the width 145 example.
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x18], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x19], y, Painter.table[0x1]);
            // The fill count is (width - 58) / 29 truncated, so any width below 87 draws no fill
            // pieces and leaves only the three fixed pieces.
            for (int v2 = Painter.table[0x1]; isLess(v2, (width - Painter.table[0x19]) / Painter.table[0x15]); v2++) {
                scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x18], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + Painter.table[0x15]) + (v2 * Painter.table[0x15]), y, Painter.table[0x1]);
            }
        } else {
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x1], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], x, y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x1a], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x15], y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x16], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x19], y, Painter.table[0x1]);
            for (int v3 = Painter.table[0x1]; isLess(v3, (width - Painter.table[0x19]) / Painter.table[0x15]); v3++) {
                scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x16], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + Painter.table[0x15]) + (v3 * Painter.table[0x15]), y, Painter.table[0x1]);
            }
        }
        // The clip is the strip area inset by 3 on the left and 1 on top, and shrunk by 4 in both
        // width and height, e.g. (10,20,100,40) clips to (13,21,96,36). It is not restored, so
        // later drawing on this graphics stays clipped until the caller resets it.
        scaledGraphics.setClip(x + Painter.table[0x7], y + Painter.table[0x3], width - Painter.table[0x9], height - Painter.table[0x9]);
        // Text is drawn inside the clip just set, so anything past the inset area is cut off.
        Assets.defaultFont.drawString(scaledGraphics, text, textX, textY, Painter.table[0x1]);
    }

    /**
     * Loop bounds go through this helper; it is a plain strict less-than.
     */
    private static boolean isLess(int a, int b){
        return (a < b);
    }

    public static void fillWithBorderColor(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(Painter.borderColor);
        g.fillRect(x, y, width, height);
    }

    /**
     * Same strip, piece choice and positions as paintFrame, but no clip is set, so the text can
     * draw outside the strip.
     */
    public static void paintMessage(ScaledGraphics scaledGraphics, boolean value, int x, int y, int width, int textX, int textY, String text) {
        scaledGraphics.setColor(Painter.table[0x1]);
        if (isNonZero((value) ? 1:0)) {
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x14], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], x, y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x17], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x15], y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x18], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x19], y, Painter.table[0x1]);
            for (int v2 = Painter.table[0x1]; isLess(v2, (width - Painter.table[0x19]) / Painter.table[0x15]); v2++) {
                scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x18], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + Painter.table[0x15]) + (v2 * Painter.table[0x15]), y, Painter.table[0x1]);
            }
        } else {
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x1], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], x, y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x1a], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x15], y, Painter.table[0x1]);
            scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x16], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + width) - Painter.table[0x19], y, Painter.table[0x1]);
            for (int v3 = Painter.table[0x1]; isLess(v3, (width - Painter.table[0x19]) / Painter.table[0x15]); v3++) {
                scaledGraphics.drawRegion(World.frameTiles, Painter.table[0x1], Painter.table[0x16], Painter.table[0x15], Painter.table[0x16], Painter.table[0x1], (x + Painter.table[0x15]) + (v3 * Painter.table[0x15]), y, Painter.table[0x1]);
            }
        }
        Assets.defaultFont.drawString(scaledGraphics, text, textX, textY, Painter.table[0x1]);
    }

    /**
     * Fills a bordered panel with fillBox, then draws each string on its own line from the box's
     * horizontal middle with anchor 2. The first line's y is y + 20 minus the font height, and
     * each next line adds one font height, so with y 100 and a 12-high font the lines land at 108,
     * 120 and 132. An empty array draws only the panel.
     */
    public static void paintRect(ScaledGraphics g, int x, int y, int width, int height, String[] lines, Image img) {
        fillBox(x, y, width, height, g);
        int lineY = (y + Painter.table[0x1b]) - Assets.defaultFont.getHeight();
        for (int v2 = Painter.table[0x1]; isLess(v2, lines.length); v2++) {
            Assets.defaultFont.drawString(g, lines[v2], x + (width / Painter.table[0x5]), lineY, Painter.table[0x5]);
            lineY += Assets.defaultFont.getHeight();
        }
    }

    /**
     * initTable has to run first because the six public fields below are copied from table entries
     * 30 to 35; the static block calls this once.
     */
    public static void cinitclone() {
        initTable();
        Painter.panelColor = Painter.table[0x1e];
        Painter.borderColor = Painter.table[0x1f];
        Painter.highlightColor = Painter.table[0x20];
        Painter.shadowColor = Painter.table[0x21];
        Painter.textColor = Painter.table[0x22];
        Painter.lineHeight = Painter.table[0x23];
    }

    public Painter() {
        int[] iArr = new int[table[0]];
        iArr[table[1]] = table[2];
        iArr[table[3]] = table[4];
        iArr[table[5]] = table[6];
        iArr[table[7]] = table[8];
        iArr[table[9]] = table[10];
        iArr[table[11]] = table[12];
        iArr[table[13]] = table[14];
    }

    /**
     * Draws three nested outlines: color 0 two units outside the box, 0xD4D4D4 one unit outside,
     * and 0x574949 on the box's own edge with width and height reduced by one. With decorated on,
     * frameOrnaments[0] goes on all four corners, 4 out sideways and 3 out vertically, with 2, 1
     * and 3 as the sixth drawRegion argument for the top-right, bottom-left and bottom-right
     * copies. frameOrnaments[1] sits centered 4 above the top edge.
     */
    public static void drawBoxBorder(int left, int top, int width, int height, ScaledGraphics g) {
        g.setColor(Painter.table[0x1]);
        g.drawRect(left - Painter.table[0x5], top - Painter.table[0x5], width + Painter.table[0x7], height + Painter.table[0x7]);
        g.setColor(Painter.table[0x1c]);
        g.drawRect(left - Painter.table[0x3], top - Painter.table[0x3], width + Painter.table[0x3], height + Painter.table[0x3]);
        g.setColor(Painter.table[0x1d]);
        g.drawRect(left, top, width - Painter.table[0x3], height - Painter.table[0x3]);
        if (isNonZero((GameState.decorated) ? 1:0)) {
            g.drawImage(GameState.frameOrnaments[Painter.table[0x1]], left - Painter.table[0x9], top - Painter.table[0x7], Painter.table[0x1b]);
            g.drawRegion(GameState.frameOrnaments[Painter.table[0x1]], Painter.table[0x1], Painter.table[0x1], GameState.ornamentWidth, GameState.ornamentHeight, Painter.table[0x5], (width + left) + Painter.table[0x9], top - Painter.table[0x7], Anchors.topRight);
            g.drawRegion(GameState.frameOrnaments[Painter.table[0x1]], Painter.table[0x1], Painter.table[0x1], GameState.ornamentWidth, GameState.ornamentHeight, Painter.table[0x3], left - Painter.table[0x9], (height + top) + Painter.table[0x7], Anchors.bottomLeft);
            g.drawRegion(GameState.frameOrnaments[Painter.table[0x1]], Painter.table[0x1], Painter.table[0x1], GameState.ornamentWidth, GameState.ornamentHeight, Painter.table[0x7], (width + left) + Painter.table[0x9], (height + top) + Painter.table[0x7], Anchors.bottomRight);
            g.drawImage(GameState.frameOrnaments[Painter.table[0x3]], (width / Painter.table[0x5]) + left, top - Painter.table[0x9], Anchors.topCenter);
        }
    }

    private static boolean isNotNull(Object o){
        return (o != null);
    }

    private static boolean isPositive(int v){
        return (v > 0);
    }

    /**
     * Fills the box with panelColor, then repeats drawBoxBorder's outlines and ornaments step for
     * step, so a change to one border has to be copied to the other for filled and unfilled boxes
     * to match.
     */
    public static void fillBox(int left, int top, int width, int height, ScaledGraphics g) {
        g.setColor(Painter.panelColor);
        // The fill comes first so the outlines, the innermost of which lies on the box edge, are
        // drawn over it and not hidden.
        g.fillRect(left, top, width, height);
        g.setColor(Painter.table[0x1]);
        g.drawRect(left - Painter.table[0x5], top - Painter.table[0x5], width + Painter.table[0x7], height + Painter.table[0x7]);
        g.setColor(Painter.table[0x1c]);
        g.drawRect(left - Painter.table[0x3], top - Painter.table[0x3], width + Painter.table[0x3], height + Painter.table[0x3]);
        g.setColor(Painter.table[0x1d]);
        g.drawRect(left, top, width - Painter.table[0x3], height - Painter.table[0x3]);
        if (isNonZero((GameState.decorated) ? 1:0)) {
            g.drawImage(GameState.frameOrnaments[Painter.table[0x1]], left - Painter.table[0x9], top - Painter.table[0x7], Painter.table[0x1b]);
            g.drawRegion(GameState.frameOrnaments[Painter.table[0x1]], Painter.table[0x1], Painter.table[0x1], GameState.ornamentWidth, GameState.ornamentHeight, Painter.table[0x5], (width + left) + Painter.table[0x9], top - Painter.table[0x7], Anchors.topRight);
            g.drawRegion(GameState.frameOrnaments[Painter.table[0x1]], Painter.table[0x1], Painter.table[0x1], GameState.ornamentWidth, GameState.ornamentHeight, Painter.table[0x3], left - Painter.table[0x9], (height + top) + Painter.table[0x7], Anchors.bottomLeft);
            g.drawRegion(GameState.frameOrnaments[Painter.table[0x1]], Painter.table[0x1], Painter.table[0x1], GameState.ornamentWidth, GameState.ornamentHeight, Painter.table[0x7], (width + left) + Painter.table[0x9], (height + top) + Painter.table[0x7], Anchors.bottomRight);
            g.drawImage(GameState.frameOrnaments[Painter.table[0x3]], (width / Painter.table[0x5]) + left, top - Painter.table[0x9], Anchors.topCenter);
        }
    }

    private static boolean isZero(int n){
        return (n == 0);
    }

    /**
     * The array length of 36 covers the highest index read, 35 for lineHeight.
     */
    private static void initTable() {
        Painter.table = new int[36];
        Painter.table[0] = 7;
        Painter.table[1] = 0;
        Painter.table[2] = 0xF3B060;
        Painter.table[3] = 1;
        Painter.table[4] = -0x32501825;
        Painter.table[5] = 2;
        Painter.table[6] = 0x225544;
        Painter.table[7] = 3;
        Painter.table[8] = 0xF9DB83;
        Painter.table[9] = 4;
        Painter.table[10] = 0xF2B76D;
        Painter.table[11] = 5;
        Painter.table[12] = 0xC55035;
        Painter.table[13] = 6;
        Painter.table[14] = 0x2F705A;
        Painter.table[15] = 11;
        Painter.table[16] = 10;
        Painter.table[17] = 35;
        Painter.table[18] = 71;
        Painter.table[19] = 0x888888;
        Painter.table[20] = 81;
        Painter.table[21] = 29;
        Painter.table[22] = 27;
        Painter.table[23] = 135;
        Painter.table[24] = 108;
        Painter.table[25] = 58;
        Painter.table[26] = 54;
        Painter.table[27] = 20;
        Painter.table[28] = 0xD4D4D4;
        Painter.table[29] = 0x574949;
        Painter.table[30] = 0x642200;
        Painter.table[31] = 0x923200;
        Painter.table[32] = 0x3C1400;
        Painter.table[33] = 0xE84F00;
        Painter.table[34] = 0xFFFFFF;
        Painter.table[35] = 24;
    }

    /**
     * The soft key checks compare pressedSoftKey against table entries 3 and 5 (1 and 2) through
     * this helper.
     */
    private static boolean isEqual(int a, int b){
        return (a == b);
    }

    // Draws the left, center and right soft key labels along the bottom of the screen.
    public static void paintLabels(ScaledGraphics scaledGraphics, Widget menuItem, Widget item2, Widget textItem) {
        // decorated picks both the font and a vertical text offset: decoratedFont with 3, or
        // defaultFont with 1.
        Assets assets;
        if (isNonZero((GameState.decorated) ? 1:0)) {
            assets = Assets.decoratedFont;
        } else {
            assets = Assets.defaultFont;
        }
        int titlePos;
        Assets f = assets;
        if (isNonZero((GameState.decorated) ? 1:0)) {
            titlePos = Painter.table[7];
        } else {
            titlePos = Painter.table[3];
        }
        int position = titlePos;
        // Plain mode draws text only, at x 5 (anchor 0), screenCenterX (anchor 2) and
        // screenWidth-5 (anchor 1), all at y = screenHeight - softKeyBarHeight + 5, e.g. 285 for a
        // 320 screen with a 30 bar. It returns before the decorated path and never measures the
        // labels.
        if (isZero((GameState.decorated) ? 1:0)) {
            if (isNotNull(menuItem)) {
                f.drawString(scaledGraphics, menuItem.label, Painter.table[11], (GameState.screenHeight - FocusScreen.softKeyBarHeight) + Painter.table[9] + position, Painter.table[1]);
            }
            if (isNotNull(item2)) {
                f.drawString(scaledGraphics, item2.label, GameState.screenCenterX, (GameState.screenHeight - FocusScreen.softKeyBarHeight) + Painter.table[9] + position, Painter.table[5]);
            }
            if (isNotNull(textItem)) {
                // A right-hand widget with an icon shows the icon at (screenWidth-5,
                // screenHeight-11) with anchor 10 instead of its label.
                if (isNotNull(textItem.icon)) {
                    scaledGraphics.drawImage(textItem.icon, GameState.screenWidth - Painter.table[11], GameState.screenHeight - Painter.table[15], Painter.table[16]);
                } else {
                    f.drawString(scaledGraphics, textItem.label, GameState.screenWidth - Painter.table[11], (GameState.screenHeight - FocusScreen.softKeyBarHeight) + Painter.table[9] + position, Painter.table[3]);
                }
            }
            return;
        }
        // Decorated mode skips any widget whose label measures zero width. A widget with positive
        // width and height paints itself; otherwise a key image is drawn at y = screenHeight -
        // softKeyBarHeight + 1 and the label 7 below the bar's top, with anchor 2.
        if (isNotNull(menuItem) && isPositive(f.stringWidth(menuItem.label))) {
            if (isPositive(menuItem.width) && isPositive(menuItem.height)) {
                menuItem.paint(scaledGraphics);
            } else {
                // The left key uses the pressed image when pressedSoftKey is 0; the center key
                // checks 1 and the right key checks 2.
                if (isZero(FocusScreen.pressedSoftKey)) {
                    scaledGraphics.drawImage(World.softKeyPressedImage, Painter.table[3], GameState.screenHeight - FocusScreen.softKeyBarHeight + Painter.table[3], Painter.table[1]);
                } else {
                    scaledGraphics.drawImage(World.softKeyImage, Painter.table[3], GameState.screenHeight - FocusScreen.softKeyBarHeight + Painter.table[3], Painter.table[1]);
                }
                f.drawString(scaledGraphics, menuItem.label, Painter.table[17], (GameState.screenHeight - FocusScreen.softKeyBarHeight) + Painter.table[9] + position, Painter.table[5]);
            }
        }
        if (isNotNull(item2) && isPositive(f.stringWidth(item2.label))) {
            if (isPositive(item2.width) && isPositive(item2.height)) {
                item2.paint(scaledGraphics);
            } else {
                if (!isEqual(FocusScreen.pressedSoftKey, Painter.table[3])) {
                	// Key images start at x 1, screenCenterX-35 and screenWidth-71, with their
                	// labels at 35, screenCenterX and screenWidth-35.
                	scaledGraphics.drawImage(World.softKeyImage, GameState.screenCenterX - Painter.table[17], GameState.screenHeight - FocusScreen.softKeyBarHeight + Painter.table[3], Painter.table[1]);
                } else {
                	scaledGraphics.drawImage(World.softKeyPressedImage, GameState.screenCenterX - Painter.table[17], GameState.screenHeight - FocusScreen.softKeyBarHeight + Painter.table[3], Painter.table[1]);
                }
                f.drawString(scaledGraphics, item2.label, GameState.screenCenterX, (GameState.screenHeight - FocusScreen.softKeyBarHeight) + Painter.table[9] + position, Painter.table[5]);
            }
        }
        if (isNotNull(textItem) && isPositive(f.stringWidth(textItem.label))) {
            // The test is inverted from the other two keys, but the result is the same: image and
            // label when either size is not positive, paint otherwise.
            if (!isPositive(textItem.width) || !isPositive(textItem.height)) {
                if (!isEqual(FocusScreen.pressedSoftKey, Painter.table[5])) {
                	scaledGraphics.drawImage(World.softKeyImage, GameState.screenWidth - Painter.table[18], GameState.screenHeight - FocusScreen.softKeyBarHeight + Painter.table[3], Painter.table[1]);
                } else {
                	scaledGraphics.drawImage(World.softKeyPressedImage, GameState.screenWidth - Painter.table[18], GameState.screenHeight - FocusScreen.softKeyBarHeight + Painter.table[3], Painter.table[1]);
                }
                f.drawString(scaledGraphics, textItem.label, GameState.screenWidth - Painter.table[17], (GameState.screenHeight - FocusScreen.softKeyBarHeight) + Painter.table[9] + position, Painter.table[5]);
            } else {
                textItem.paint(scaledGraphics);
            }
        }
    }

    /**
     * Only in plain mode: fills a 25-row band from screenHeight-24 (lineHeight rows plus one) with
     * color 0, then draws a one-row 0x888888 line at screenHeight-23, e.g. y 297 on a 320 screen.
     */
    public static void paintHorizontalLine(ScaledGraphics g) {
        if (isZero((GameState.decorated) ? 1:0)) {
            g.setColor(Painter.table[1]);
            g.fillRect(Painter.table[1], GameState.screenHeight - Painter.lineHeight, GameState.screenWidth, Painter.lineHeight + Painter.table[3]);

            g.setColor(Painter.table[19]);
            g.fillRect(Painter.table[1], GameState.screenHeight - (Painter.lineHeight - Painter.table[3]), GameState.screenWidth, Painter.table[3]);
        }
    }

    public static void clears() {

    }
}
