/*
 * Draws framed interface pieces through a Painter: solid panels, three-ring outlines with optional
 * corner images, tiled two-state bars with text, stacked text lines in a panel, the soft-key row
 * and a divider band near the bottom of the screen. Every colour, offset and tile coordinate is
 * read by position from one int table that the static initializer fills before copying six entries
 * into public fields. Layout also reads shared screen state from Clock and ScreenState, chiefly
 * Clock.compact, which switches fonts, offsets, corner images and the divider.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class FrameRenderer {

    static {
        // Runs once at class load; the public colour fields stay 0 until cinitclone copies table
        // entries into them.
        Static.regClass(36);
        cinitclone();
    }


    /**
     * Fill colour of fillPanel and drawPanel; it is public and non-final, so a reassignment
     * changes every later panel until cinitclone runs again.
     */
    public static int borderColorDark;
    /**
     * Fill colour read only by fillPanelAlt in this class.
     */
    public static int borderColorLight;
    public static int highlightColor;
    public static int shadowColor;
    public static int accentColor;
    /**
     * Height of the band drawDivider paints above Clock.bottomY.
     */
    public static int bandHeight;

    /**
     * Filled by initConstants with 36 entries and addressed only by index, so moving an entry
     * changes colours and geometry in every method that reads it.
     */
    private static int[] constants;

    /**
     * Unlike drawPanel, fills the box without any outline or corner images.
     */
    public static void fillPanel(int x, int y, int w, int h, Painter g) {
        g.setColor(borderColorDark);
        g.fillRect(x, y, w, h);
    }

    /**
     * h is used only for the text clip, and textX, textY place the text independently of x, y.
     */
    public static void drawSegmentedBar(Painter g, boolean checked, int x, int y, int w, int h, int textX, int textY, String text) {
        g.setColor(constants[1]);
        // The checked flag picks the tile pieces: indexes 20, 23 and 24 when checked, and 1, 26
        // and 22 when not, for the left cap, the right cap and the piece used before it and in the
        // middle run.
        if (isNonZero(checked ? 1 : 0)) {
            // Left cap at x, right cap one step (constants[21]) short of x + w, another piece
            // constants[25] short of x + w.
            g.drawRegion(World.tiles, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[23], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[24], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            // The middle run has (w - constants[25]) / constants[21] pieces by integer division,
            // so any w below constants[25] + constants[21] draws none.
            for (int i = constants[1]; isLessThan(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(World.tiles, constants[1], constants[24], constants[21], constants[22], constants[1], (x + constants[21]) + (i * constants[21]), y, constants[1]);
            }
        } else {
            g.drawRegion(World.tiles, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[26], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[22], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            for (int i = constants[1]; isLessThan(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(World.tiles, constants[1], constants[22], constants[21], constants[22], constants[1], (x + constants[21]) + (i * constants[21]), y, constants[1]);
            }
        }
        // Insets the clip by 3 on the left and 1 at the top; it is not restored here, so a caller
        // drawing more afterwards must set its own clip.
        g.setClip(x + constants[7], y + constants[3], w - constants[9], h - constants[9]);
        TextRenderer.fontInstance.drawText(g, text, textX, textY, constants[1]);
    }

    /**
     * Same fill as fillPanel but in borderColorLight.
     */
    public static void fillPanelAlt(int x, int y, int w, int h, Painter g) {
        g.setColor(borderColorLight);
        g.fillRect(x, y, w, h);
    }

    /**
     * Draws the same tiles as drawSegmentedBar but takes no height and sets no clip of its own.
     */
    public static void drawSegmentedBarSimple(Painter g, boolean checked, int x, int y, int w, int textX, int textY, String text) {
        g.setColor(constants[1]);
        if (isNonZero(checked ? 1 : 0)) {
            g.drawRegion(World.tiles, constants[1], constants[20], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[23], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[24], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            for (int i = constants[1]; isLessThan(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(World.tiles, constants[1], constants[24], constants[21], constants[22], constants[1], (x + constants[21]) + (i * constants[21]), y, constants[1]);
            }
        } else {
            g.drawRegion(World.tiles, constants[1], constants[1], constants[21], constants[22], constants[1], x, y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[26], constants[21], constants[22], constants[1], x + w - constants[21], y, constants[1]);
            g.drawRegion(World.tiles, constants[1], constants[22], constants[21], constants[22], constants[1], x + w - constants[25], y, constants[1]);
            for (int i = constants[1]; isLessThan(i, (w - constants[25]) / constants[21]); i++) {
                g.drawRegion(World.tiles, constants[1], constants[22], constants[21], constants[22], constants[1], (x + constants[21]) + (i * constants[21]), y, constants[1]);
            }
        }
        TextRenderer.fontInstance.drawText(g, text, textX, textY, constants[1]);
    }

    /**
     * Draws a full panel first, then writes each line at the horizontal midpoint x + w / 2 with
     * alignment value 2; h does not limit how many lines are drawn.
     */
    public static void drawTextLines(Painter g, int x, int y, int w, int h, String[] lines, Image img) {
        drawPanel(x, y, w, h, g);
        int textY = y + constants[27] - TextRenderer.fontInstance.getLineHeight();
        for (int i = constants[1]; isLessThan(i, lines.length); i++) {
            TextRenderer.fontInstance.drawText(g, lines[i], x + (w / constants[5]), textY, constants[5]);
            textY += TextRenderer.fontInstance.getLineHeight();
        }
    }

    /**
     * Rebuilds the table and recopies entries 30 to 35, so calling it again undoes any
     * reassignment of the public fields.
     */
    public static void cinitclone() {
        initConstants();
        borderColorDark = constants[30];
        borderColorLight = constants[31];
        highlightColor = constants[32];
        shadowColor = constants[33];
        accentColor = constants[34];
        bandHeight = constants[35];
    }

    public FrameRenderer() {
        // Fills a local table that is never used afterwards.
        int[] iArr = new int[constants[0]];
        iArr[constants[1]] = constants[2];
        iArr[constants[3]] = constants[4];
        iArr[constants[5]] = constants[6];
        iArr[constants[7]] = constants[8];
        iArr[constants[9]] = constants[10];
        iArr[constants[11]] = constants[12];
        iArr[constants[13]] = constants[14];
    }

    /**
     * Rings start 2, 1 and 0 pixels outside x, y with widths w + 3, w + 1 and w - 1, so left plus
     * width gives x + w + 1, x + w and x + w - 1: each ring one pixel inside the last. Heights
     * follow the same pattern.
     */
    public static void drawFrame(int x, int y, int w, int h, Painter g) {
        g.setColor(constants[1]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[7], h + constants[7]);
        g.setColor(constants[28]);
        g.drawRect(x - constants[3], y - constants[3], w + constants[3], h + constants[3]);
        g.setColor(constants[29]);
        g.drawRect(x, y, w - constants[3], h - constants[3]);
        // Compact mode only: one corner image goes top left and is redrawn at the other three
        // corners with 2, 1 and 3 as the sixth argument, and Clock.images[1] goes at top centre x
        // + w / 2.
        if (isNonZero(Clock.compact ? 1 : 0)) {
            g.drawImage(Clock.images[constants[1]], x - constants[9], y - constants[7], constants[27]);
            g.drawRegion(Clock.images[constants[1]], constants[1], constants[1], Clock.imageWidth, Clock.imageHeight, constants[5], x + w + constants[9], y - constants[7], Tables.columnCount);
            g.drawRegion(Clock.images[constants[1]], constants[1], constants[1], Clock.imageWidth, Clock.imageHeight, constants[3], x - constants[9], y + h + constants[7], Tables.timeout);
            g.drawRegion(Clock.images[constants[1]], constants[1], constants[1], Clock.imageWidth, Clock.imageHeight, constants[7], x + w + constants[9], y + h + constants[7], Tables.width);
            g.drawImage(Clock.images[constants[3]], x + (w / constants[5]), y - constants[9], Tables.rowCount);
        }
    }

    /**
     * Fills in borderColorDark, then repeats drawFrame's rings and compact-mode images step for
     * step; a change to one must be copied to the other.
     */
    public static void drawPanel(int x, int y, int w, int h, Painter g) {
        g.setColor(borderColorDark);
        g.fillRect(x, y, w, h);
        g.setColor(constants[1]);
        g.drawRect(x - constants[5], y - constants[5], w + constants[7], h + constants[7]);
        g.setColor(constants[28]);
        g.drawRect(x - constants[3], y - constants[3], w + constants[3], h + constants[3]);
        g.setColor(constants[29]);
        g.drawRect(x, y, w - constants[3], h - constants[3]);
        if (isNonZero(Clock.compact ? 1 : 0)) {
            g.drawImage(Clock.images[constants[1]], x - constants[9], y - constants[7], constants[27]);
            g.drawRegion(Clock.images[constants[1]], constants[1], constants[1], Clock.imageWidth, Clock.imageHeight, constants[5], x + w + constants[9], y - constants[7], Tables.columnCount);
            g.drawRegion(Clock.images[constants[1]], constants[1], constants[1], Clock.imageWidth, Clock.imageHeight, constants[3], x - constants[9], y + h + constants[7], Tables.timeout);
            g.drawRegion(Clock.images[constants[1]], constants[1], constants[1], Clock.imageWidth, Clock.imageHeight, constants[7], x + w + constants[9], y + h + constants[7], Tables.width);
            g.drawImage(Clock.images[constants[3]], x + (w / constants[5]), y - constants[9], Tables.rowCount);
        }
    }

    public static void clears() {
    }

    /**
     * Any of the three keys may be null and is then skipped; Clock.compact picks the font and adds
     * 3 to each text y when set, 1 otherwise.
     */
    public static void drawSoftKeys(Painter g, SoftKey left, SoftKey center, SoftKey right) {
        TextRenderer sk;
        if (isNonZero(Clock.compact ? 1 : 0)) {
            sk = TextRenderer.compactFont;
        } else {
            sk = TextRenderer.fontInstance;
        }
        int offset;
        if (isNonZero(Clock.compact ? 1 : 0)) {
            offset = constants[7];
        } else {
            offset = constants[3];
        }
        // Non-compact mode draws labels only, and a right key with an icon shows the icon instead
        // of its label; returning here leaves the width checks, self-drawing keys and arrows below
        // to compact mode.
        if (isZero(Clock.compact ? 1 : 0)) {
            if (isNotNull(left)) {
                sk.drawText(g, left.label, constants[11], (Clock.bottomY - ScreenState.viewY + constants[9]) + offset, constants[1]);
            }
            if (isNotNull(center)) {
                sk.drawText(g, center.label, Clock.centerX, (Clock.bottomY - ScreenState.viewY + constants[9]) + offset, constants[5]);
            }
            if (isNotNull(right)) {
                if (isNotNull(right.icon)) {
                    g.drawImage(right.icon, Clock.screenRight - constants[11], Clock.bottomY - constants[15], constants[16]);
                    return;
                } else {
                    sk.drawText(g, right.label, Clock.screenRight - constants[11], (Clock.bottomY - ScreenState.viewY + constants[9]) + offset, constants[3]);
                    return;
                }
            }
            return;
        }
        // A key is drawn only if its label has positive width in the chosen font. A key with
        // positive width and height draws itself; otherwise an arrow precedes its label, active
        // when ScreenState.currentState equals the key's position code (0 left, 1 centre, 2
        // right).
        if (isNotNull(left) && isPositive(sk.getTextWidth(left.label))) {
            if (isPositive(left.width) && isPositive(left.height)) {
                left.draw(g);
            } else {
                if (isZero(ScreenState.currentState)) {
                    g.drawImage(World.arrowActive, constants[3], (Clock.bottomY - ScreenState.viewY) + constants[3], constants[1]);
                } else {
                    g.drawImage(World.arrowInactive, constants[3], (Clock.bottomY - ScreenState.viewY) + constants[3], constants[1]);
                }
                sk.drawText(g, left.label, constants[17], (Clock.bottomY - ScreenState.viewY + constants[9]) + offset, constants[5]);
            }
        }
        if (isNotNull(center) && isPositive(sk.getTextWidth(center.label))) {
            if (isPositive(center.width) && isPositive(center.height)) {
                center.draw(g);
            } else {
                if (isEqual(ScreenState.currentState, constants[3])) {
                    g.drawImage(World.arrowActive, Clock.centerX - constants[17], (Clock.bottomY - ScreenState.viewY) + constants[3], constants[1]);
                } else {
                    g.drawImage(World.arrowInactive, Clock.centerX - constants[17], (Clock.bottomY - ScreenState.viewY) + constants[3], constants[1]);
                }
                sk.drawText(g, center.label, Clock.centerX, (Clock.bottomY - ScreenState.viewY + constants[9]) + offset, constants[5]);
            }
        }
        if (isNotNull(right) && isPositive(sk.getTextWidth(right.label))) {
            if (isPositive(right.width) && isPositive(right.height)) {
                right.draw(g);
            } else {
                if (isEqual(ScreenState.currentState, constants[5])) {
                    g.drawImage(World.arrowActive, (Clock.screenRight - constants[18]), (Clock.bottomY - ScreenState.viewY) + constants[3], constants[1]);
                } else {
                    g.drawImage(World.arrowInactive, (Clock.screenRight - constants[18]), (Clock.bottomY - ScreenState.viewY) + constants[3], constants[1]);
                }
                sk.drawText(g, right.label, Clock.screenRight - constants[17], (Clock.bottomY - ScreenState.viewY + constants[9]) + offset, constants[5]);
            }
        }
    }

    /**
     * Does nothing in compact mode; otherwise paints a full-width band bandHeight + 1 tall
     * starting bandHeight above Clock.bottomY, then a one-pixel line in colour constants[19]. With
     * bandHeight 12 the band starts at bottomY - 12 and the line at bottomY - 11.
     */
    public static void drawDivider(Painter g) {
        if (isZero(Clock.compact ? 1 : 0)) {
            g.setColor(constants[1]);
            g.fillRect(constants[1], Clock.bottomY - bandHeight, Clock.screenRight, bandHeight + constants[3]);
            g.setColor(constants[19]);
            g.fillRect(constants[1], Clock.bottomY - (bandHeight - constants[3]), Clock.screenRight, constants[3]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Rebuilds all 36 entries on every call. Entries 3, 5 and 7 equal 1, 2 and 3 and serve at once
     * as offsets, drawing arguments and key-position codes.
     */
    private static void initConstants() {
        constants = new int[36];
        constants[0] = 0x8d ^ 0x8a;
        constants[1] = (15 + 73 - 0 + 40 ^ 68 + 167 - 91 + 46) & (0x20 ^ 0x19 ^ (0x71 ^ 0x76) ^ -" ".length()) & ((75 + 196
                - 229 + 206 ^ 130 + 144 - 268 + 192) & (0x19 ^ 8 ^ (9 ^ 0x26) ^ -" ".length()) ^ -" ".length());
        constants[2] = -(~0x2952 & 0x6dd3) & (~5 & 0xf3f4e5);
        constants[3] = " ".length();
        constants[4] = -(-(~0x18b4 & 0x7abf) & (~0x590 & 0x32507fbf));
        constants[5] = "  ".length();
        constants[6] = ~0x8a & 0x2255ce;
        constants[7] = "   ".length();
        constants[8] = ~0x440 & 0xf9dfc3;
        constants[9] = 0x6d ^ 0x69;
        constants[10] = -(~0x2270 & 0x6af3) & (~0x10 & 0xf2ffff);
        constants[11] = 0x26 ^ 0x7c ^ (0xf4 ^ 0xab);
        constants[12] = -(~0x4206 & 0x4fcf) & (~0x200 & 0xc55ffd);
        constants[13] = "   ".length() ^ (0xaf ^ 0xaa);
        constants[14] = -(~0x7a30 & 0x7e35) & (~0x281 & 0x2f76df);
        constants[15] = 0xdb ^ 0xb9 ^ (0xe4 ^ 0x8d);
        constants[16] = 0x62 ^ 0x36 ^ (0x36 ^ 0x68);
        constants[17] = 37 + 65 - 91 + 217 ^ 119 + 107 - 60 + 33;
        constants[18] = 0x5c ^ 0x20 ^ (0x57 ^ 0x6c);
        constants[19] = -(~0x2a19 & 0x3f7f) & (~0x2000 & 0x88bded);
        constants[20] = 89 + 15 - 53 + 144 ^ 45 + 70 - -11 + 20;
        constants[21] = 0xaf ^ 0xb2;
        constants[22] = 0xa5 ^ 0xbe;
        constants[23] = (0x60 ^ 0x45) + (0x7a ^ 0x40) - (0x10 ^ 0x15) + (0x37 ^ 0x1a);
        constants[24] = 25 + 130 - 106 + 198 ^ 44 + 72 - 111 + 150;
        constants[25] = 0xb3 ^ 0x89;
        constants[26] = 0x25 ^ 0x13;
        constants[27] = 126 + 17 - 50 + 42 ^ 39 + 145 - 154 + 117;
        constants[28] = -(~0x60c8 & 0x69ca) & (~0x2002 & 0xd4fdd7);
        constants[29] = ~0x2600 & 0x576f49;
        constants[30] = ~0x11a3 & 0x6433a3;
        constants[31] = -(~0x52dd & 0x5fff) & (~0x50 & 0x923f71);
        constants[32] = ~0x603c & 0x3c743c;
        constants[33] = -(~0x700 & 0x2739) & (~0x1084 & 0xe87fbc);
        constants[34] = -" ".length() & (~0 & 0xffffff);
        constants[35] = 0x3f ^ 0x12 ^ (0xac ^ 0x99);
    }
}
