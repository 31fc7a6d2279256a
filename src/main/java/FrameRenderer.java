/*
 * Draws framed boxes, sprite-tiled label bars, text blocks, a bottom divider and the soft-key menu
 * row onto a ScaledGraphics, all through static methods sharing the colours and lineWidth set in
 * cinitclone. Layout comes from ScreenInfo, whose compact flag adds corner images around frames,
 * hides the divider and switches menu labels to the small font with arrow images.
 */
import javax.microedition.lcdui.Image;

public final class FrameRenderer {

    /**
     * Set by cinitclone; fillColor fills frames and fillBox, shadowColor fills fillBoxAlt.
     */
    public static int fillColor;
    public static int shadowColor;
    public static int highlightColor;
    public static int dimColor;
    public static int accentColor;
    /**
     * drawDivider paints a band lineWidth + 1 rows tall ending at ScreenInfo.bottomY.
     */
    public static int lineWidth;

    public FrameRenderer() {
        // builds a palette that is never stored
        int[] palette = new int[7];
        palette[0] = 0xF3B060;
        palette[1] = -0x32501825;
        palette[2] = 0x225544;
        palette[3] = 0xF9DB83;
        palette[4] = 0xF2B76D;
        palette[5] = 0xC55035;
        palette[6] = 0x2F705A;
    }

    /**
     * Draws three rings outward from the box edge, dark inner, light grey middle and black outer;
     * for x 10 and w 40 the outer call starts at 8 with width 43. In compact mode images[0] goes
     * at all four corners, three of them through drawRegion with transform values 2, 1 and 3, and
     * images[1] at the middle of the top edge.
     */
    public static void drawShadowBox(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(0x000000);
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(0xD4D4D4);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, w - 1, h - 1);
        if (ScreenInfo.compact) {
            g.drawImage(ScreenInfo.images[0], x - 4, y - 3, 0x14);
            g.drawRegion(ScreenInfo.images[0], 0, 0, ScreenInfo.srcWidth, ScreenInfo.srcHeight, 2, x + w + 4, y - 3, Anchors.colTwo);
            g.drawRegion(ScreenInfo.images[0], 0, 0, ScreenInfo.srcWidth, ScreenInfo.srcHeight, 1, x - 4, y + h + 3, Anchors.colFour);
            g.drawRegion(ScreenInfo.images[0], 0, 0, ScreenInfo.srcWidth, ScreenInfo.srcHeight, 3, x + w + 4, y + h + 3, Anchors.colFive);
            g.drawImage(ScreenInfo.images[1], x + w / 2, y - 4, Anchors.rowCount);
        }
    }

    /**
     * Frames the box through drawFrame, then writes each string one font height below the last,
     * starting at y + 20 minus one font height; with a 12-pixel font and y 50 lines land at 58, 70
     * and 82, each at the box's horizontal middle with mode 2.
     */
    public static void drawLines(ScaledGraphics g, int x, int y, int w, int h, String[] lines, Image border) {
        drawFrame(x, y, w, h, g);
        int lineY = y + 20 - Fonts.fontInstance.getHeight();
        for (int l = 0; l < lines.length; l++) {
            Fonts.fontInstance.drawText(g, lines[l], x + w / 2, lineY, 2);
            lineY += Fonts.fontInstance.getHeight();
        }
    }

    /**
     * Same border and compact images as drawShadowBox, but the fill comes first, since filling
     * after would paint over the inner ring at x, y.
     */
    public static void drawFrame(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(fillColor);
        g.fillRect(x, y, w, h);
        g.setColor(0x000000);
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(0xD4D4D4);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, w - 1, h - 1);
        if (ScreenInfo.compact) {
            g.drawImage(ScreenInfo.images[0], x - 4, y - 3, 0x14);
            g.drawRegion(ScreenInfo.images[0], 0, 0, ScreenInfo.srcWidth, ScreenInfo.srcHeight, 2, x + w + 4, y - 3, Anchors.colTwo);
            g.drawRegion(ScreenInfo.images[0], 0, 0, ScreenInfo.srcWidth, ScreenInfo.srcHeight, 1, x - 4, y + h + 3, Anchors.colFour);
            g.drawRegion(ScreenInfo.images[0], 0, 0, ScreenInfo.srcWidth, ScreenInfo.srcHeight, 3, x + w + 4, y + h + 3, Anchors.colFive);
            g.drawImage(ScreenInfo.images[1], x + w / 2, y - 4, Anchors.rowCount);
        }
    }

    /**
     * Builds a bar from 29 by 27 cells of World.sprites, active cells from source rows 81 to 135
     * and idle ones from 0 to 54. A middle cell sits flush against the right cap and covers the
     * remainder when w - 58 is not a multiple of 29: for w 150, three tiles end at x + 116 and
     * that cell spans x + 92 to x + 121. Bar height comes from the cells, not from h.
     */
    public static void drawFramedLabel(ScaledGraphics g, boolean active, int x, int y, int w, int h, int textX, int textY, String label) {
        g.setColor(0);
        // left cap, right cap, last inner segment, then tiled middle segments
        if (active) {
            g.drawRegion(World.sprites, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(World.sprites, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(World.sprites, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            // For w under 58 the count is zero or negative, so no tile is drawn and the caps and
            // flush cell overlap.
            for (int seg = 0; seg < (w - 58) / 29; seg++) {
                g.drawRegion(World.sprites, 0, 108, 29, 27, 0, x + 29 + seg * 29, y, 0);
            }
        } else {
            g.drawRegion(World.sprites, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(World.sprites, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(World.sprites, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int seg = 0; seg < (w - 58) / 29; seg++) {
                g.drawRegion(World.sprites, 0, 27, 29, 27, 0, x + 29 + seg * 29, y, 0);
            }
        }
        // Clips to the bar's inside, 3 pixels in from the left and 1 from the top, w - 4 wide and
        // h - 4 high; the clip is not reset on return, so later drawing stays clipped until the
        // caller changes it.
        g.setClip(x + 3, y + 1, w - 4, h - 4);
        Fonts.fontInstance.drawText(g, label, textX, textY, 0);
    }

    /**
     * Takes no height because the bar height comes from the sprite cells; the caller places the
     * text, which is not centred in the bar.
     */
    public static void drawLabel(ScaledGraphics g, boolean active, int x, int y, int w, int textX, int textY, String label) {
        g.setColor(0);
        // same bar as drawFramedLabel, without clipping the text
        if (active) {
            g.drawRegion(World.sprites, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(World.sprites, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(World.sprites, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            for (int seg = 0; seg < (w - 58) / 29; seg++) {
                g.drawRegion(World.sprites, 0, 108, 29, 27, 0, x + 29 + seg * 29, y, 0);
            }
        } else {
            g.drawRegion(World.sprites, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(World.sprites, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(World.sprites, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int seg = 0; seg < (w - 58) / 29; seg++) {
                g.drawRegion(World.sprites, 0, 27, 29, 27, 0, x + 29 + seg * 29, y, 0);
            }
        }
        Fonts.fontInstance.drawText(g, label, textX, textY, 0);
    }

    /**
     * Interior only, no border; fillBoxAlt does the same with shadowColor.
     */
    public static void fillBox(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(fillColor);
        g.fillRect(x, y, w, h);
    }

    public static void fillBoxAlt(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.fillRect(x, y, w, h);
    }

    /**
     * With lineWidth 24 and bottomY 300 the black band covers rows 276 to 300 and the grey line
     * sits at 277.
     */
    public static void drawDivider(ScaledGraphics g) {
        if (!ScreenInfo.compact) {
            g.setColor(0x000000);
            g.fillRect(0, ScreenInfo.bottomY - lineWidth, ScreenInfo.screenWidth, lineWidth + 1);
            g.setColor(0x888888);
            g.fillRect(0, ScreenInfo.bottomY - (lineWidth - 1), ScreenInfo.screenWidth, 1);
        }
    }

    /**
     * Every label shares the row y = bottomY - SoftKeys.offsetY + 4 + menuY, and any null widget
     * is skipped.
     */
    public static void drawMenuItems(ScaledGraphics g, Widget left, Widget center, Widget right) {
        Fonts activeFont = ScreenInfo.compact ? Fonts.smallFont : Fonts.fontInstance;
        int menuY = ScreenInfo.compact ? 3 : 1;
        if (!ScreenInfo.compact) {
            // Full-size layout: left text at x 5 with mode 0, centre at midX with mode 2, right at
            // screenWidth - 5 with mode 1, or the right widget's icon near the bottom-right corner
            // when it has one.
            if (left != null) {
                activeFont.drawText(g, left.label, 5, ScreenInfo.bottomY - SoftKeys.offsetY + 4 + menuY, 0);
            }
            if (center != null) {
                activeFont.drawText(g, center.label, ScreenInfo.midX, ScreenInfo.bottomY - SoftKeys.offsetY + 4 + menuY, 2);
            }
            if (right != null) {
                if (right.icon != null) {
                    g.drawImage(right.icon, ScreenInfo.screenWidth - 5, ScreenInfo.bottomY - 11, 10);
                } else {
                    activeFont.drawText(g, right.label, ScreenInfo.screenWidth - 5, ScreenInfo.bottomY - SoftKeys.offsetY + 4 + menuY, 1);
                }
            }
        } else {
            // A compact slot is skipped when its label has zero width. A widget with positive
            // extents paints itself; otherwise an arrow goes at the slot's left edge, arrowIdle
            // when SoftKeys.moveDir equals the slot index (0 left, 1 centre, 2 right) and
            // arrowMoving otherwise, with the label 34 to 36 pixels right of it.
            if (left != null && activeFont.stringWidth(left.label) > 0) {
                if (left.extentX > 0 && left.extentY > 0) {
                    left.paint(g);
                } else {
                    if (SoftKeys.moveDir == 0) {
                        g.drawImage(World.arrowIdle, 1, ScreenInfo.bottomY - SoftKeys.offsetY + 1, 0);
                    } else {
                        g.drawImage(World.arrowMoving, 1, ScreenInfo.bottomY - SoftKeys.offsetY + 1, 0);
                    }
                    activeFont.drawText(g, left.label, 35, ScreenInfo.bottomY - SoftKeys.offsetY + 4 + menuY, 2);
                }
            }
            if (center != null && activeFont.stringWidth(center.label) > 0) {
                if (center.extentX > 0 && center.extentY > 0) {
                    center.paint(g);
                } else {
                    if (SoftKeys.moveDir == 1) {
                        g.drawImage(World.arrowIdle, ScreenInfo.midX - 35, ScreenInfo.bottomY - SoftKeys.offsetY + 1, 0);
                    } else {
                        g.drawImage(World.arrowMoving, ScreenInfo.midX - 35, ScreenInfo.bottomY - SoftKeys.offsetY + 1, 0);
                    }
                    activeFont.drawText(g, center.label, ScreenInfo.midX, ScreenInfo.bottomY - SoftKeys.offsetY + 4 + menuY, 2);
                }
            }
            if (right != null && activeFont.stringWidth(right.label) > 0) {
                if (right.extentX > 0 && right.extentY > 0) {
                    right.paint(g);
                } else {
                    if (SoftKeys.moveDir == 2) {
                        g.drawImage(World.arrowIdle, ScreenInfo.screenWidth - 71, ScreenInfo.bottomY - SoftKeys.offsetY + 1, 0);
                    } else {
                        g.drawImage(World.arrowMoving, ScreenInfo.screenWidth - 71, ScreenInfo.bottomY - SoftKeys.offsetY + 1, 0);
                    }
                    activeFont.drawText(g, right.label, ScreenInfo.screenWidth - 35, ScreenInfo.bottomY - SoftKeys.offsetY + 4 + menuY, 2);
                }
            }
        }
    }
    public static void clears() {
    }

    /**
     * Resets all six shared values; the static block calls it once, so any later call overwrites
     * colours changed since.
     */
    public static void cinitclone() {
        fillColor = 0x642200;
        shadowColor = 0x923200;
        highlightColor = 0x3C1400;
        dimColor = 0xE84F00;
        accentColor = 0xFFFFFF;
        lineWidth = 24;
    }

    static {
        Static.regClass(36);
        cinitclone();
    }
}
