/*
 * Draws shared screen pieces onto a ScaledGraphics: a bottom divider strip, bordered panels and
 * frames with optional corner icons, centred text lines inside a panel, tiled label boxes taken
 * from World.spriteSheet, and the three command labels along the bottom. Several methods branch on
 * GameState.compactLayout and read GameState screen size and icon fields, so those must be set
 * before drawing. Every offset, sprite value and colour value comes from constTable. The static
 * block fills constTable through cinitclone and then copies six of its entries into the public
 * colour fields and lineHeight.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class Renderer { static { Static.regClass(36); cinitclone(); }
    /**
     * These six public fields are filled by cinitclone from constTable entries 34, 30, 31, 32, 33
     * and 35. drawPanel and fillPanelRect read colorBorder, fillRectAlt reads colorShadow and
     * drawDivider reads lineHeight. Because the fields are plain statics, any later assignment
     * changes what the following draws use.
     */
    public static int dimColor;
    public static int colorBorder;
    public static int colorShadow;
    public static int colorFill;
    public static int colorText;
    public static int lineHeight;

    // Shared numbers: layout offsets, sprite sheet coordinates and colours.
    private static void initConstants() {
        // Values used most below are [1]=0, [3]=1, [5]=2, [7]=3, [9]=4, [21]=29, [22]=27 and
        // [25]=58. Drawing code refers to them by index only, so changing one entry moves every
        // place that uses it at once.
        constTable = new int[36];
        constTable[0] = 7;
        constTable[1] = 0;
        constTable[2] = 0xF3B060;
        constTable[3] = 1;
        constTable[4] = -0x32501825;
        constTable[5] = 2;
        constTable[6] = 0x225544;
        constTable[7] = 3;
        constTable[8] = 0xF9DB83;
        constTable[9] = 4;
        constTable[10] = 0xF2B76D;
        constTable[11] = 5;
        constTable[12] = 0xC55035;
        constTable[13] = 6;
        constTable[14] = 0x2F705A;
        constTable[15] = 11;
        constTable[16] = 10;
        constTable[17] = 35;
        constTable[18] = 71;
        constTable[19] = 0x888888;
        constTable[20] = 81;
        constTable[21] = 29;
        constTable[22] = 27;
        constTable[23] = 135;
        constTable[24] = 108;
        constTable[25] = 58;
        constTable[26] = 54;
        constTable[27] = 20;
        constTable[28] = 0xD4D4D4;
        constTable[29] = 0x574949;
        constTable[30] = 0x642200;
        constTable[31] = 0x923200;
        constTable[32] = 0x3C1400;
        constTable[33] = 0xE84F00;
        constTable[34] = 0xFFFFFF;
        constTable[35] = 24;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    /**
     * Draws only when the layout is not compact. It fills a strip in colour value 0 that starts
     * lineHeight above screenHeight and is lineHeight + 1 tall. It then draws a 1-pixel strip in
     * 0x888888 one row lower. With screenHeight 320 and lineHeight 24, the fill starts at y 296
     * and the line sits at y 297.
     */
    public static void drawDivider(final ScaledGraphics graphics) {
        if (!isNonZero(GameState.compactLayout ? 1 : 0)) {
            graphics.setColor(Renderer.constTable[1]);
            graphics.fillRect(Renderer.constTable[1], GameState.screenHeight - Renderer.lineHeight, GameState.screenWidth, Renderer.lineHeight + Renderer.constTable[3]);
            graphics.setColor(Renderer.constTable[19]);
            graphics.fillRect(Renderer.constTable[1], GameState.screenHeight - (Renderer.lineHeight - Renderer.constTable[3]), GameState.screenWidth, Renderer.constTable[3]);
        }
    }

    /**
     * Draws the same tiled box as drawLabeledBox but sets no clip, so the text is not limited to
     * the box. There is no height parameter, because the region sizes 29 and 27 are fixed.
     */
    public static void drawLabeledBoxCompact(final ScaledGraphics graphics, final boolean highlighted, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        // The colour value 0 set here is still in place when the text is drawn at the end.
        graphics.setColor(Renderer.constTable[1]);
        // The highlighted flag only chooses the third drawRegion argument: 81, 135 and 108 when
        // highlighted, or 0, 54 and 27 otherwise.
        if (isNonZero(highlighted ? 1 : 0)) {
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[20], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x, y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[23], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[21], y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[24], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[25], y, Renderer.constTable[1]);
            // The tile count is (width - 58) / 29 in integer division. With width 145 that gives 3
            // tiles at x+29, x+58 and x+87. Any width below 87 gives no tiles, and for width 80,
            // 22/29 is 0.
            for (int tile = Renderer.constTable[1]; isLess(tile, (width - Renderer.constTable[25]) / Renderer.constTable[21]); ++tile) {
                graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[24], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + Renderer.constTable[21] + tile * Renderer.constTable[21], y, Renderer.constTable[1]);
            }
        }
        else {
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[1], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x, y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[26], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[21], y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[22], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[25], y, Renderer.constTable[1]);
            for (int tile = Renderer.constTable[1]; isLess(tile, (width - Renderer.constTable[25]) / Renderer.constTable[21]); ++tile) {
                graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[22], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + Renderer.constTable[21] + tile * Renderer.constTable[21], y, Renderer.constTable[1]);
            }
        }
        // The text goes at textX, textY with anchor value 0, independent of the box position.
        Fonts.fontInstance.drawString(graphics, text, textX, textY, Renderer.constTable[1]);
    }

    /**
     * Fills the rectangle with colorBorder, then draws the same outlines and compact-layout icons
     * as drawFrame, step for step.
     */
    public static void drawPanel(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(Renderer.colorBorder);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(Renderer.constTable[1]);
        // Three nested outlines step outward from the panel edge. The first is colour 0 at 2
        // pixels out with size +3, the second 0xD4D4D4 at 1 pixel out with size +1, and the third
        // 0x574949 on the edge with size -1. For a 100 by 40 panel at (10,10), the outermost is
        // drawn at (8,8) sized 103 by 43.
        graphics.drawRect(x - Renderer.constTable[5], y - Renderer.constTable[5], width + Renderer.constTable[7], height + Renderer.constTable[7]);
        graphics.setColor(Renderer.constTable[28]);
        graphics.drawRect(x - Renderer.constTable[3], y - Renderer.constTable[3], width + Renderer.constTable[3], height + Renderer.constTable[3]);
        graphics.setColor(Renderer.constTable[29]);
        graphics.drawRect(x, y, width - Renderer.constTable[3], height - Renderer.constTable[3]);
        // In compact layout, icons[0] goes at (x-4, y-3) with anchor value 20. The same image is
        // drawn again through drawRegion with sixth argument 2, 1 and 3 at the top-right,
        // bottom-left and bottom-right, each 4 pixels beside and 3 beyond the edge. icons[1] goes
        // at the middle of the top edge, 4 pixels above it. The other anchors come from Tables
        // fields.
        if (isNonZero(GameState.compactLayout ? 1 : 0)) {
            graphics.drawImage(GameState.icons[Renderer.constTable[1]], x - Renderer.constTable[9], y - Renderer.constTable[7], Renderer.constTable[27]);
            graphics.drawRegion(GameState.icons[Renderer.constTable[1]], Renderer.constTable[1], Renderer.constTable[1], GameState.iconWidth, GameState.iconHeight, Renderer.constTable[5], x + width + Renderer.constTable[9], y - Renderer.constTable[7], Tables.groupCount);
            graphics.drawRegion(GameState.icons[Renderer.constTable[1]], Renderer.constTable[1], Renderer.constTable[1], GameState.iconWidth, GameState.iconHeight, Renderer.constTable[3], x - Renderer.constTable[9], y + height + Renderer.constTable[7], Tables.endState);
            graphics.drawRegion(GameState.icons[Renderer.constTable[1]], Renderer.constTable[1], Renderer.constTable[1], GameState.iconWidth, GameState.iconHeight, Renderer.constTable[7], x + width + Renderer.constTable[9], y + height + Renderer.constTable[7], Tables.rowLimit);
            graphics.drawImage(GameState.icons[Renderer.constTable[3]], x + width / Renderer.constTable[5], y - Renderer.constTable[9], Tables.tableSize);
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Draws drawPanel's outlines and compact-layout icons without the fill, so whatever is already
     * inside the rectangle stays visible.
     */
    public static void drawFrame(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(Renderer.constTable[1]);
        graphics.drawRect(x - Renderer.constTable[5], y - Renderer.constTable[5], width + Renderer.constTable[7], height + Renderer.constTable[7]);
        graphics.setColor(Renderer.constTable[28]);
        graphics.drawRect(x - Renderer.constTable[3], y - Renderer.constTable[3], width + Renderer.constTable[3], height + Renderer.constTable[3]);
        graphics.setColor(Renderer.constTable[29]);
        graphics.drawRect(x, y, width - Renderer.constTable[3], height - Renderer.constTable[3]);
        if (isNonZero(GameState.compactLayout ? 1 : 0)) {
            graphics.drawImage(GameState.icons[Renderer.constTable[1]], x - Renderer.constTable[9], y - Renderer.constTable[7], Renderer.constTable[27]);
            graphics.drawRegion(GameState.icons[Renderer.constTable[1]], Renderer.constTable[1], Renderer.constTable[1], GameState.iconWidth, GameState.iconHeight, Renderer.constTable[5], x + width + Renderer.constTable[9], y - Renderer.constTable[7], Tables.groupCount);
            graphics.drawRegion(GameState.icons[Renderer.constTable[1]], Renderer.constTable[1], Renderer.constTable[1], GameState.iconWidth, GameState.iconHeight, Renderer.constTable[3], x - Renderer.constTable[9], y + height + Renderer.constTable[7], Tables.endState);
            graphics.drawRegion(GameState.icons[Renderer.constTable[1]], Renderer.constTable[1], Renderer.constTable[1], GameState.iconWidth, GameState.iconHeight, Renderer.constTable[7], x + width + Renderer.constTable[9], y + height + Renderer.constTable[7], Tables.rowLimit);
            graphics.drawImage(GameState.icons[Renderer.constTable[3]], x + width / Renderer.constTable[5], y - Renderer.constTable[9], Tables.tableSize);
        }
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * Draws a panel, then each string of lines centred on x + width/2 with anchor value 2, one
     * font height apart. The first line sits at y + 20 minus the font height: with y 100 and a
     * 12-pixel font, lines go at 108, 120 and 132. An empty array draws only the panel. Lines are
     * neither wrapped nor limited to the height.
     */
    public static void drawTextLines(final ScaledGraphics graphics, final int x, final int y, final int width, final int height, final String[] lines, final Image image) {
        drawPanel(x, y, width, height, graphics);
        int lineY = y + Renderer.constTable[27] - Fonts.fontInstance.getHeight();
        int index = Renderer.constTable[1];
        while (isLess(index, lines.length)) {
            Fonts.fontInstance.drawString(graphics, lines[index], x + width / Renderer.constTable[5], lineY, Renderer.constTable[5]);
            lineY += Fonts.fontInstance.getHeight();
            ++index;
            "".length();
            // This constant string-length test is false, so it never ends the loop early.
            if ("   ".length() == 0) {
                return;
            }
        }
    }

    /**
     * The same colorBorder fill that drawPanel does before its outlines, without the outlines.
     */
    public static void fillPanelRect(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(Renderer.colorBorder);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Fills with colorShadow, which cinitclone sets to 0x923200.
     */
    public static void fillRectAlt(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(Renderer.colorShadow);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Draws up to three command labels along the bottom, and a null widget is skipped. The
     * non-compact layout draws plain text in Fonts.fontInstance at the left edge, the centre and
     * the right edge. The compact layout uses Fonts.altFont, skips labels that measure 0 wide, and
     * lets a positioned widget draw itself. Otherwise it draws a pointer image next to a centred
     * label.
     */
    public static void drawCommands(final ScaledGraphics graphics, final Widget leftCommand, final Widget middleCommand, final Widget rightCommand) {
        Fonts selectedFont = null;
        if (isNonZero(GameState.compactLayout ? 1 : 0)) {
            selectedFont = Fonts.altFont;
            "".length();
            // Three is not less than or equal to zero, so this return is never taken and drawing
            // continues.
            if ("   ".length() <= "".length()) {
                return;
            }
        }
        else {
            selectedFont = Fonts.fontInstance;
        }
        final Fonts font = selectedFont;
        // This extra offset is added to every label's y: 3 in compact layout, 1 otherwise.
        int selectedOffset = 0;
        if (isNonZero(GameState.compactLayout ? 1 : 0)) {
            selectedOffset = Renderer.constTable[7];
            "".length();
            // 0xBB ^ 0xBF is 4, not negative, so this return is never taken.
            if ((0xBB ^ 0xBF) < 0) {
                return;
            }
        }
        else {
            selectedOffset = Renderer.constTable[3];
        }
        final int textOffset = selectedOffset;
        if (isZero(GameState.compactLayout ? 1 : 0)) {
            if (isNotNull(leftCommand)) {
                // Label y is screenHeight - Screen.offsetY + 4 + textOffset. With screenHeight
                // 320, offsetY 24 and offset 1, that is 301. The left label starts at x 5 with
                // anchor value 0.
                font.drawString(graphics, leftCommand.label, Renderer.constTable[11], GameState.screenHeight - Screen.offsetY + Renderer.constTable[9] + textOffset, Renderer.constTable[1]);
            }
            if (isNotNull(middleCommand)) {
                font.drawString(graphics, middleCommand.label, GameState.midX, GameState.screenHeight - Screen.offsetY + Renderer.constTable[9] + textOffset, Renderer.constTable[5]);
            }
            if (isNotNull(rightCommand)) {
                // An icon replaces the right label. It is drawn at (screenWidth - 5, screenHeight
                // - 11) with anchor value 10, and its position does not depend on Screen.offsetY.
                if (isNotNull(rightCommand.icon)) {
                    graphics.drawImage(rightCommand.icon, GameState.screenWidth - Renderer.constTable[11], GameState.screenHeight - Renderer.constTable[15], Renderer.constTable[16]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    font.drawString(graphics, rightCommand.label, GameState.screenWidth - Renderer.constTable[11], GameState.screenHeight - Screen.offsetY + Renderer.constTable[9] + textOffset, Renderer.constTable[3]);
                }
            }
        }
        else {
            // The label's measured width must be positive, so an empty label draws nothing.
            // getStringWidth receives the label as is.
            if (isNotNull(leftCommand) && isPositive(font.getStringWidth(leftCommand.label))) {
                // Positive left and top make the widget draw itself in place of the pointer and
                // label. A widget at 0 on either axis falls back to the pointer layout.
                if (isPositive(leftCommand.left) && isPositive(leftCommand.top)) {
                    leftCommand.draw(graphics);
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
                else {
                    // Screen.moveDir picks which command shows pointerRest: 0 for left, 1 for
                    // middle and 2 for right. The other two commands show pointerMoving. Every
                    // pointer sits at y = screenHeight - offsetY + 1.
                    if (isZero(Screen.moveDir)) {
                        graphics.drawImage(World.pointerRest, Renderer.constTable[3], GameState.screenHeight - Screen.offsetY + Renderer.constTable[3], Renderer.constTable[1]);
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                    else {
                        graphics.drawImage(World.pointerMoving, Renderer.constTable[3], GameState.screenHeight - Screen.offsetY + Renderer.constTable[3], Renderer.constTable[1]);
                    }
                    // The left label is centred at x 35 with anchor value 2. In compact layout
                    // with screenHeight 320 and offsetY 24, its y is 320 - 24 + 4 + 3 = 303.
                    font.drawString(graphics, leftCommand.label, Renderer.constTable[17], GameState.screenHeight - Screen.offsetY + Renderer.constTable[9] + textOffset, Renderer.constTable[5]);
                }
            }
            if (isNotNull(middleCommand) && isPositive(font.getStringWidth(middleCommand.label))) {
                if (isPositive(middleCommand.left) && isPositive(middleCommand.top)) {
                    middleCommand.draw(graphics);
                    "".length();
                    if (-(0x7A ^ 0x79) >= 0) {
                        return;
                    }
                }
                else {
                    // The middle pointer goes 35 pixels left of GameState.midX, and its label is
                    // centred on midX.
                    if (isEqualTo(Screen.moveDir, Renderer.constTable[3])) {
                        graphics.drawImage(World.pointerRest, GameState.midX - Renderer.constTable[17], GameState.screenHeight - Screen.offsetY + Renderer.constTable[3], Renderer.constTable[1]);
                        "".length();
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                    }
                    else {
                        graphics.drawImage(World.pointerMoving, GameState.midX - Renderer.constTable[17], GameState.screenHeight - Screen.offsetY + Renderer.constTable[3], Renderer.constTable[1]);
                    }
                    font.drawString(graphics, middleCommand.label, GameState.midX, GameState.screenHeight - Screen.offsetY + Renderer.constTable[9] + textOffset, Renderer.constTable[5]);
                }
            }
            if (isNotNull(rightCommand) && isPositive(font.getStringWidth(rightCommand.label))) {
                if (isPositive(rightCommand.left) && isPositive(rightCommand.top)) {
                    rightCommand.draw(graphics);
                    // There is no else below, so without this return the pointer and label would
                    // be drawn as well as the widget.
                    return;
                }
                // The right pointer goes at screenWidth - 71 and its label is centred at
                // screenWidth - 35. With screenWidth 240, those are 169 and 205.
                if (isEqualTo(Screen.moveDir, Renderer.constTable[5])) {
                    graphics.drawImage(World.pointerRest, GameState.screenWidth - Renderer.constTable[18], GameState.screenHeight - Screen.offsetY + Renderer.constTable[3], Renderer.constTable[1]);
                    "".length();
                    if (-" ".length() >= "   ".length()) {
                        return;
                    }
                }
                else {
                    graphics.drawImage(World.pointerMoving, GameState.screenWidth - Renderer.constTable[18], GameState.screenHeight - Screen.offsetY + Renderer.constTable[3], Renderer.constTable[1]);
                }
                font.drawString(graphics, rightCommand.label, GameState.screenWidth - Renderer.constTable[17], GameState.screenHeight - Screen.offsetY + Renderer.constTable[9] + textOffset, Renderer.constTable[5]);
            }
        }
    }

    private static boolean isEqualTo(final int left, final int right) {
        return left == right;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Draws a box from World.spriteSheet pieces, then calls setClipRect with (x+3, y+1, width-4,
     * height-4) before drawing the text. With width 145 and height 27, that area is 141 by 23. The
     * clip is left set when the method returns, so drawing that follows on the same graphics runs
     * under it.
     */
    public static void drawLabeledBox(final ScaledGraphics graphics, final boolean highlighted, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        graphics.setColor(Renderer.constTable[1]);
        if (isNonZero(highlighted ? 1 : 0)) {
            // The pieces go at x, at x + width - 29 and at x + width - 58. The repeated middle
            // tiles start at x + 29 and use the same third argument as the piece at x + width -
            // 58.
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[20], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x, y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[23], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[21], y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[24], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[25], y, Renderer.constTable[1]);
            for (int tile = Renderer.constTable[1]; isLess(tile, (width - Renderer.constTable[25]) / Renderer.constTable[21]); ++tile) {
                graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[24], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + Renderer.constTable[21] + tile * Renderer.constTable[21], y, Renderer.constTable[1]);
            }
        }
        else {
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[1], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x, y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[26], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[21], y, Renderer.constTable[1]);
            graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[22], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + width - Renderer.constTable[25], y, Renderer.constTable[1]);
            for (int tile = Renderer.constTable[1]; isLess(tile, (width - Renderer.constTable[25]) / Renderer.constTable[21]); ++tile) {
                graphics.drawRegion(World.spriteSheet, Renderer.constTable[1], Renderer.constTable[22], Renderer.constTable[21], Renderer.constTable[22], Renderer.constTable[1], x + Renderer.constTable[21] + tile * Renderer.constTable[21], y, Renderer.constTable[1]);
            }
        }
        graphics.setClipRect(x + Renderer.constTable[7], y + Renderer.constTable[3], width - Renderer.constTable[9], height - Renderer.constTable[9]);
        Fonts.fontInstance.drawString(graphics, text, textX, textY, Renderer.constTable[1]);
    }

    /**
     * Calls initConstants first, because the six public fields are copied from constTable entries
     * 30 to 35. The static block runs this right after Static.regClass(36), so the fields hold
     * these values before any Renderer method is called.
     */
    public static void cinitclone() {
        initConstants();
        colorBorder = Renderer.constTable[30];
        colorShadow = Renderer.constTable[31];
        colorFill = Renderer.constTable[32];
        colorText = Renderer.constTable[33];
        dimColor = Renderer.constTable[34];
        lineHeight = Renderer.constTable[35];
    }
    
    /**
     * This field has no initializer, and that matters. The static block at the top of the class
     * fills it first, so an initializer here would run afterwards and replace the filled table.
     */
    private static int[] constTable;

    /**
     * The indices come from constTable[1], [3], up to [13], which hold 0 through 6. The length is
     * constTable[0], which is 7, so each slot is written once.
     */
    public Renderer() {
        // Filled and then discarded
        int[] palette = new int[Renderer.constTable[0]];
        palette[Renderer.constTable[1]] = Renderer.constTable[2];
        palette[Renderer.constTable[3]] = Renderer.constTable[4];
        palette[Renderer.constTable[5]] = Renderer.constTable[6];
        palette[Renderer.constTable[7]] = Renderer.constTable[8];
        palette[Renderer.constTable[9]] = Renderer.constTable[10];
        palette[Renderer.constTable[11]] = Renderer.constTable[12];
        palette[Renderer.constTable[13]] = Renderer.constTable[14];
    }

    public static void clears() {
    }
}
