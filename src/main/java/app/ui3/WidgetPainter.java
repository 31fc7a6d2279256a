/*
 * Draws interface chrome onto a ScaledGraphics: buttons tiled from EffectRegistry.buttonSheet, a
 * soft-key bar along GameState.baseY, a separator line, and bordered panels with corner ornaments
 * from GameState.frames. All methods that draw are static and share only the colour fields and
 * lineWidth that cinitclone sets when the class is initialised. Most of them change g's current
 * colour and leave it changed, so callers set their own colour afterwards. GameState.compact
 * switches between a plain layout and one that adds arrow images and decorative frame corners.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class WidgetPainter {

    public static int backColor;
    public static int lineWidth;
    public static int shadowColor;
    public static int borderColor;
    public static int textColor;
    public static int highlightColor;

    /**
     * Uses borderColor, the same colour drawPanel fills with, and leaves it as g's current colour.
     */
    public static void fillHighlight(int i, int j, int k, int l, ScaledGraphics g) {
        g.setColor(borderColor);
        g.fillRect(i, j, k, l);
    }

    /**
     * Leaves shadowColor as g's current colour after returning.
     */
    public static void fillShadow(int i, int j, int k, int l, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.fillRect(i, j, k, l);
    }

    // Button built from 29x27 pieces of the button sheet: left cap, right cap and repeated middle parts.
    // The text is drawn clipped to the inside of the button.
    public static void drawClippedButton(ScaledGraphics g, boolean selected, int i, int j, int k, int l,
                                         int textX, int textY, String text) {
        // Sets black before the text is drawn, since drawString relies on the current colour.
        g.setColor(0);
        // Selected buttons take their pieces from rows 81, 108 and 135 of the sheet, and
        // unselected ones from rows 0, 27 and 54. Each piece is 29x27.
        if (selected) {
            g.drawRegion(EffectRegistry.buttonSheet, 0, 81, 29, 27, 0, i, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 135, 29, 27, 0, i + k - 29, j, 0);
            // This fixed middle piece ends exactly where the right cap starts, so it covers
            // whatever the loop's integer division leaves. For k = 100 the loop draws (100 - 58) /
            // 29 = 1 piece at i + 29, this one lands at i + 42 and overlaps it, and the right cap
            // sits at i + 71, so the button spans i to i + 100. For k below 58 the loop runs zero
            // times and this piece starts left of i.
            g.drawRegion(EffectRegistry.buttonSheet, 0, 108, 29, 27, 0, i + k - 58, j, 0);
            for (int n = 0; n < (k - 58) / 29; n++) {
                g.drawRegion(EffectRegistry.buttonSheet, 0, 108, 29, 27, 0, i + 29 + n * 29, j, 0);
            }
        } else {
            g.drawRegion(EffectRegistry.buttonSheet, 0, 0, 29, 27, 0, i, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 54, 29, 27, 0, i + k - 29, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 27, 29, 27, 0, i + k - 58, j, 0);
            for (int n = 0; n < (k - 58) / 29; n++) {
                g.drawRegion(EffectRegistry.buttonSheet, 0, 27, 29, 27, 0, i + 29 + n * 29, j, 0);
            }
        }
        // The clip box starts 3 px in from the left and 1 px down from the top, and is k - 4 wide
        // and l - 4 high, which keeps the label inside the button area.
        g.setClipRect(i + 3, j + 1, k - 4, l - 4);
        Fonts.fontInstance.drawString(g, text, textX, textY, 0);
    }

    // Same button as drawClippedButton, without clipping the text.
    public static void drawButton(ScaledGraphics g, boolean selected, int i, int j, int k,
                                  int textX, int textY, String text) {
        // No height parameter is taken, because the pieces are a fixed 27 px tall and the text is
        // not clipped.
        g.setColor(0);
        if (selected) {
            g.drawRegion(EffectRegistry.buttonSheet, 0, 81, 29, 27, 0, i, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 135, 29, 27, 0, i + k - 29, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 108, 29, 27, 0, i + k - 58, j, 0);
            for (int n = 0; n < (k - 58) / 29; n++) {
                g.drawRegion(EffectRegistry.buttonSheet, 0, 108, 29, 27, 0, i + 29 + n * 29, j, 0);
            }
        } else {
            g.drawRegion(EffectRegistry.buttonSheet, 0, 0, 29, 27, 0, i, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 54, 29, 27, 0, i + k - 29, j, 0);
            g.drawRegion(EffectRegistry.buttonSheet, 0, 27, 29, 27, 0, i + k - 58, j, 0);
            for (int n = 0; n < (k - 58) / 29; n++) {
                g.drawRegion(EffectRegistry.buttonSheet, 0, 27, 29, 27, 0, i + 29 + n * 29, j, 0);
            }
        }
        Fonts.fontInstance.drawString(g, text, textX, textY, 0);
    }

    public static void drawStatusIcons(ScaledGraphics g, SoftKey key1, SoftKey key2, SoftKey key3) {
        // The compact layout uses fontAlt and moves labels 3 px down instead of 1.
        Fonts font = GameState.compact ? Fonts.fontAlt : Fonts.fontInstance;
        int i = GameState.compact ? 3 : 1;
        // The plain layout puts the three labels at x = 5, centerX and screenWidth - 5, with
        // anchor codes 0, 2 and 1, all on row baseY - originY + 5.
        if (!GameState.compact) {
            if (key1 != null) {
                font.drawString(g, key1.label, 5, (GameState.baseY - GameScreen.originY) + 4 + i, 0);
            }
            if (key2 != null) {
                font.drawString(g, key2.label, GameState.centerX, (GameState.baseY - GameScreen.originY) + 4 + i, 2);
            }
            if (key3 != null) {
                // An icon replaces the third label. Its y is baseY - 11, with no originY
                // subtracted, unlike the labels.
                if (key3.icon != null) {
                    g.drawImage(key3.icon, GameState.screenWidth - 5, GameState.baseY - 11, 10);
                } else {
                    font.drawString(g, key3.label, GameState.screenWidth - 5, (GameState.baseY - GameScreen.originY) + 4 + i, 1);
                }
            }
        } else {
            // The compact layout skips any key whose label measures zero width. Otherwise an arrow
            // is drawn: arrowActive when GameScreen.direction equals the key's index (0, 1 or 2),
            // arrowIdle otherwise. The labels then go at x 35, centerX and screenWidth - 35.
            if (key1 != null && font.stringWidth(key1.label) > 0) {
                // Both coordinates must be above zero for the key to draw itself. A key at x 0
                // falls back to the arrow and label.
                if (key1.x > 0 && key1.y > 0) {
                    key1.draw(g);
                } else {
                    if (GameScreen.direction == 0) {
                        g.drawImage(EffectRegistry.arrowActive, 1, (GameState.baseY - GameScreen.originY) + 1, 0);
                    } else {
                        g.drawImage(EffectRegistry.arrowIdle, 1, (GameState.baseY - GameScreen.originY) + 1, 0);
                    }
                    font.drawString(g, key1.label, 35, (GameState.baseY - GameScreen.originY) + 4 + i, 2);
                }
            }
            if (key2 != null && font.stringWidth(key2.label) > 0) {
                if (key2.x > 0 && key2.y > 0) {
                    key2.draw(g);
                } else {
                    if (GameScreen.direction == 1) {
                        g.drawImage(EffectRegistry.arrowActive, GameState.centerX - 35, (GameState.baseY - GameScreen.originY) + 1, 0);
                    } else {
                        g.drawImage(EffectRegistry.arrowIdle, GameState.centerX - 35, (GameState.baseY - GameScreen.originY) + 1, 0);
                    }
                    font.drawString(g, key2.label, GameState.centerX, (GameState.baseY - GameScreen.originY) + 4 + i, 2);
                }
            }
            if (key3 != null && font.stringWidth(key3.label) > 0) {
                if (key3.x > 0 && key3.y > 0) {
                    key3.draw(g);
                } else {
                    if (GameScreen.direction == 2) {
                        g.drawImage(EffectRegistry.arrowActive, GameState.screenWidth - 71, (GameState.baseY - GameScreen.originY) + 1, 0);
                    } else {
                        g.drawImage(EffectRegistry.arrowIdle, GameState.screenWidth - 71, (GameState.baseY - GameScreen.originY) + 1, 0);
                    }
                    font.drawString(g, key3.label, GameState.screenWidth - 35, (GameState.baseY - GameScreen.originY) + 4 + i, 2);
                }
            }
        }
    }

    public static void drawTextLines(ScaledGraphics g, int i, int j, int k, int l,
                                     String as[], Image image) {
        // The panel is drawn first so the text lands on top of its fill.
        drawPanel(i, j, k, l, g);
        // Lines start at j + 20 minus one font height and step down one font height each. With a
        // 14 px font and j = 50, they go at y 56, 70, 84. Each is placed at the panel's horizontal
        // middle, i + k / 2, with anchor code 2.
        int i1 = (j + 20) - Fonts.fontInstance.getHeight();
        for (int j1 = 0; j1 < as.length; j1++) {
            Fonts.fontInstance.drawString(g, as[j1], i + k / 2, i1, 2);
            i1 += Fonts.fontInstance.getHeight();
        }
    }

    public static void drawSeparator(ScaledGraphics g) {
        // In the compact layout nothing is drawn. With lineWidth 24, the black band covers rows
        // baseY - 24 through baseY (25 rows), and the grey line then overwrites row baseY - 23.
        if (!GameState.compact) {
            g.setColor(0);
            g.fillRect(0, GameState.baseY - lineWidth, GameState.screenWidth, lineWidth + 1);
            g.setColor(0x888888);
            g.fillRect(0, GameState.baseY - (lineWidth - 1), GameState.screenWidth, 1);
        }
    }

    public static void drawFrame(int i, int j, int k, int l, ScaledGraphics g) {
        // Draws three outlines, each one step further in: black at offset -2 with size +3, light
        // grey at -1 with size +1, and dark at 0 with size -1. Changing one offset without its
        // size would misalign the rings.
        g.setColor(0);
        g.drawRect(i - 2, j - 2, k + 3, l + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(i - 1, j - 1, k + 1, l + 1);
        g.setColor(0x574949);
        g.drawRect(i, j, k - 1, l - 1);

        // The compact layout adds corner pieces from frames[0], placed 4 px beyond the left and
        // right edges and 3 px beyond the top and bottom. Transforms 2, 1 and 3 let one image
        // serve all four corners, and frames[1] is anchored top-centre 4 px above the top edge.
        if (GameState.compact) {
            int w = GameState.frameWidth;
            int h = GameState.frameHeight;
            int s = 4;                      // padding

            // top-left (normal)
            g.drawImage(GameState.frames[0], i - s, j - 3, 20);

            // top-right (mirrored)
            g.drawRegion(GameState.frames[0], 0, 0, w, h, 2, i + k + s, j - 3, Anchors.topRight);

            // bottom-left (flipped)
            g.drawRegion(GameState.frames[0], 0, 0, w, h, 1, i - s, j + l + 3, Anchors.bottomLeft);

            // bottom-right (rotated 180°)
            g.drawRegion(GameState.frames[0], 0, 0, w, h, 3, i + k + s, j + l + 3, Anchors.bottomRight);

            // top-center ornament
            g.drawImage(GameState.frames[1], i + k / 2, j - s, Anchors.topCenter);
        }
    }

    public static void drawPanel(int i, int j, int k, int l, ScaledGraphics g) {
        // Fills the box with borderColor first, then draws the same outlines and ornaments as
        // drawFrame so they stay on top of the fill.
        g.setColor(borderColor);
        g.fillRect(i, j, k, l);
        g.setColor(0);
        g.drawRect(i - 2, j - 2, k + 3, l + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(i - 1, j - 1, k + 1, l + 1);
        g.setColor(0x574949);
        g.drawRect(i, j, k - 1, l - 1);
        if (GameState.compact) {
            int w = GameState.frameWidth;
            int h = GameState.frameHeight;
            int s = 4;                      // padding

            // top-left (normal)
            g.drawImage(GameState.frames[0], i - s, j - 3, 20);

            // top-right (mirrored)
            g.drawRegion(GameState.frames[0], 0, 0, w, h, 2, i + k + s, j - 3, Anchors.topRight);

            // bottom-left (flipped)
            g.drawRegion(GameState.frames[0], 0, 0, w, h, 1, i - s, j + l + 3, Anchors.bottomLeft);

            // bottom-right (rotated 180°)
            g.drawRegion(GameState.frames[0], 0, 0, w, h, 3, i + k + s, j + l + 3, Anchors.bottomRight);

            // top-center ornament
            g.drawImage(GameState.frames[1], i + k / 2, j - s, Anchors.topCenter);
        }
    }

    public static void clears() {
    }

    public WidgetPainter() {
        int[] values = new int[7];
        values[0] = 0xf3b060;
        values[1] = -0x32501825;
        values[2] = 0x225544;
        values[3] = 0xf9db83;
        values[4] = 0xf2b76d;
        values[5] = 0xc55035;
        values[6] = 0x2f705a;
    }

    public static void cinitclone() {
        // The static block calls this once at class initialisation, after registering the class
        // with Static under id 36. Calling it again resets any changed colours and lineWidth,
        // which drawSeparator reads, to these values.
        borderColor = 0x642200;
        shadowColor = 0x923200;
        highlightColor = 0x3c1400;
        textColor = 0xe84f00;
        backColor = 0xffffff;
        lineWidth = 24;
    }

	static {
		Static.regClass(36);
		cinitclone();
	}
}
