/*
 * Draws the game's interface chrome onto a Canvas2 through static methods: filled and outlined
 * panels, text panels, a bottom divider strip, soft-key labels and tiled title bars. The colours
 * and borderWidth are static fields that cinitclone sets when the class loads, and every draw call
 * reads their current values. Game.active switches between two looks. When it is set, panels get
 * corner sprites from Game.frames and buttons get arrow images or paint themselves; when it is
 * clear, the divider strip is drawn and buttons are plain text. drawTextPanel builds on drawPanel,
 * and drawFrame repeats drawPanel's outlines without the fill.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class PanelRenderer {
    /**
     * Fill colour read by fillBox and drawPanel, and so also by drawTextPanel.
     */
    public static int colorA;
    /**
     * Fill colour read only by fillBoxSecondary among the shown methods.
     */
    public static int colorB;
    public static int colorC;
    public static int colorD;
    public static int colorE;
    /**
     * Height of the black strip that drawDivider paints above Game.bottomY; one extra row is
     * added, so the default of 24 gives a 25-row strip.
     */
    public static int borderWidth;

    static {
        // Runs once when the class loads: it registers the class first, then cinitclone assigns
        // the defaults that the draw methods read.
        Static.regClass(36);
        cinitclone();
    }

    public PanelRenderer() {
        int[] table = new int[7];
        table[0] = 0xf3b060;
        table[1] = -0x32501825;
        table[2] = 0x225544;
        table[3] = 0xf9db83;
        table[4] = 0xf2b76d;
        table[5] = 0xc55035;
        table[6] = 0x2f705a;
    }

    /**
     * Assigns all six static fields; calling it again after they have been changed restores these
     * defaults.
     */
    public static void cinitclone() {
        colorA = 0x642200;
        colorB = 0x923200;
        colorC = 0x3c1400;
        colorD = 0xe84f00;
        colorE = 0xffffff;
        borderWidth = 24;
    }

    public static void fillBox(int x, int y, int w, int h, Canvas2 g) {
        g.setColor(colorA);
        g.fillRect(x, y, w, h);
    }

    public static void fillBoxSecondary(int x, int y, int w, int h, Canvas2 g) {
        g.setColor(colorB);
        g.fillRect(x, y, w, h);
    }

    /**
     * Fills the box with colorA and then draws three nested outlines, so the border reaches two
     * pixels beyond the fill on every side.
     */
    public static void drawPanel(int x, int y, int w, int h, Canvas2 g) {
        g.setColor(colorA);
        g.fillRect(x, y, w, h);
        g.setColor(0);
        // The outline rectangles cover width+1 by height+1 pixels. For x=10 and w=20 the fill
        // spans columns 10..29, the black ring 8..31, the light ring 9..30 and the dark ring
        // 10..29, which sits on the fill's own edge.
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, w - 1, h - 1);
        // One corner image is drawn at the top-left, and the same region of frames[0] is drawn at
        // the other three corners with transform codes 2, 1 and 3. frames[1] is drawn at the top
        // edge's midpoint x + w/2.
        if(Game.active) {
            g.drawImage(Game.frames[0], x - 4, y - 3, 20);
            g.drawRegion(Game.frames[0], 0, 0, Game.regionW, Game.regionH, 2, x + w + 4, y - 3, LookupTables.flagC);
            g.drawRegion(Game.frames[0], 0, 0, Game.regionW, Game.regionH, 1, x - 4, y + h + 3, LookupTables.flagE);
            g.drawRegion(Game.frames[0], 0, 0, Game.regionW, Game.regionH, 3, x + w + 4, y + h + 3, LookupTables.flagF);
            g.drawImage(Game.frames[1], x + w / 2, y - 4, LookupTables.nodeCount);
        }
    }

    /**
     * Shares its outline and corner code with drawPanel line for line, so a change to one border
     * look must be copied to the other.
     */
    public static void drawFrame(int x, int y, int w, int h, Canvas2 g) {
        // Borders only, no fill
        g.setColor(0);
        g.drawRect(x - 2, y - 2, w + 3, h + 3);
        g.setColor(0xd4d4d4);
        g.drawRect(x - 1, y - 1, w + 1, h + 1);
        g.setColor(0x574949);
        g.drawRect(x, y, w - 1, h - 1);
        
        // Draw decorations at corners and midpoints on top
        if(Game.active) {
            g.drawImage(Game.frames[0], x - 4, y - 3, 20);
            g.drawRegion(Game.frames[0], 0, 0, Game.regionW, Game.regionH, 2, x + w + 4, y - 3, LookupTables.flagC);
            g.drawRegion(Game.frames[0], 0, 0, Game.regionW, Game.regionH, 1, x - 4, y + h + 3, LookupTables.flagE);
            g.drawRegion(Game.frames[0], 0, 0, Game.regionW, Game.regionH, 3, x + w + 4, y + h + 3, LookupTables.flagF);
            g.drawImage(Game.frames[1], x + w / 2, y - 4, LookupTables.nodeCount);
        }
    }

    public static void drawTextPanel(Canvas2 g, int x, int y, int w, int h, String[] lines, Image image) {
        drawPanel(x, y, w, h, g);
        // The first line is drawn at y + 20 minus one font height, and each later line moves down
        // one font height. With a font height of 12 and y=50, lines land at 58, 70, 82. lines must
        // not be null.
        int lineY = y + 20 - Fonts.fontInstance.getHeight();
        for (int i = 0; i < lines.length; i++) {
            // Each line is placed at the panel's horizontal midpoint with mode 2, the same mode
            // drawButtons uses for its label at Game.midX.
            Fonts.fontInstance.drawString(g, lines[i], x + w / 2, lineY, 2);
            lineY += Fonts.fontInstance.getHeight();
        }
    }

    /**
     * Draws only when Game.active is clear. When it is set, this method does nothing.
     */
    public static void drawDivider(Canvas2 g) {
        if(!Game.active) {
            g.setColor(0);
            g.fillRect(0, Game.bottomY - borderWidth, Game.rightX, borderWidth + 1);
            g.setColor(0x888888);
            // The grey line sits one row below the top of the black strip. For example, with
            // bottomY 320 and borderWidth 24, black covers rows 296..320 and grey covers row 297.
            g.fillRect(0, Game.bottomY - (borderWidth - 1), Game.rightX, 1);
        }
    }

    /**
     * Label y is bottomY - GameScreen.offsetY + 4 + yOffset, which is +5 in plain mode and +7 in
     * active mode, and the font also changes with the mode.
     */
    public static void drawButtons(Canvas2 g, Widget leftBtn, Widget midBtn, Widget rightBtn) {
        Fonts font;
        if(Game.active) {
            font = Fonts.fontAlt;
        } else {
            font = Fonts.fontInstance;
        }
        int yOffset;
        if(Game.active) {
            yOffset = 3;
        } else {
            yOffset = 1;
        }
        if(!Game.active) {
            // Plain labels without button graphics
            if (leftBtn != null) {
                // The plain-mode labels use mode 0 at x=5, mode 2 at Game.midX and mode 1 at
                // rightX-5, with the modes matching left, middle and right edges.
                font.drawString(g, leftBtn.text, 5, Game.bottomY - GameScreen.offsetY + 4 + yOffset, 0);
            }
            if (midBtn != null) {
                font.drawString(g, midBtn.text, Game.midX, Game.bottomY - GameScreen.offsetY + 4 + yOffset, 2);
            }
            if (rightBtn != null) {
                if (rightBtn.icon != null) {
                    // The icon's y is bottomY - 11 and does not depend on GameScreen.offsetY,
                    // unlike the text labels. When an icon is present, the right text is not
                    // drawn.
                    g.drawImage(rightBtn.icon, Game.rightX - 5, Game.bottomY - 11, 10);
                    return;
                }
                font.drawString(g, rightBtn.text, Game.rightX - 5, Game.bottomY - GameScreen.offsetY + 4 + yOffset, 1);
                return;
            }
            return;
        }
        // Buttons with selection arrows
        if (leftBtn != null && font.stringWidth(leftBtn.text) > 0) {
            // A button that is null or whose text measures zero width is skipped. One with
            // positive left and top paints itself. Otherwise an arrow is drawn, active when
            // GameScreen.moveState equals the button's index (0 left, 1 middle, 2 right), and the
            // label follows.
            if (leftBtn.left > 0 && leftBtn.top > 0) {
                leftBtn.paint(g);
            } else {
                if (GameScreen.moveState == 0) {
                    g.drawImage(GameState.arrowActive, 1, Game.bottomY - GameScreen.offsetY + 1, 0);
                } else {
                    // Draw idle arrow for deselected buttons
                    g.drawImage(GameState.arrowIdle, 1, Game.bottomY - GameScreen.offsetY + 1, 0);
                }
                // Each label sits about 35 pixels right of its arrow: arrow at 1 with text at 35,
                // arrow at midX-35 with text at midX, arrow at rightX-71 with text at rightX-35.
                font.drawString(g, leftBtn.text, 35, Game.bottomY - GameScreen.offsetY + 4 + yOffset, 2);
            }
        }
        if (midBtn != null && font.stringWidth(midBtn.text) > 0) {
            if (midBtn.left > 0 && midBtn.top > 0) {
                midBtn.paint(g);
            } else {
                if (GameScreen.moveState == 1) {
                    g.drawImage(GameState.arrowActive, Game.midX - 35, Game.bottomY - GameScreen.offsetY + 1, 0);
                } else {
                    // Draw idle arrow for deselected buttons
                    g.drawImage(GameState.arrowIdle, Game.midX - 35, Game.bottomY - GameScreen.offsetY + 1, 0);
                }
                font.drawString(g, midBtn.text, Game.midX, Game.bottomY - GameScreen.offsetY + 4 + yOffset, 2);
            }
        }
        if (rightBtn != null && font.stringWidth(rightBtn.text) > 0) {
            if (rightBtn.left > 0 && rightBtn.top > 0) {
                rightBtn.paint(g);
            } else {
                if (GameScreen.moveState == 2) {
                    g.drawImage(GameState.arrowActive, Game.rightX - 71, Game.bottomY - GameScreen.offsetY + 1, 0);
                } else {
                    // Draw idle arrow for deselected buttons
                    g.drawImage(GameState.arrowIdle, Game.rightX - 71, Game.bottomY - GameScreen.offsetY + 1, 0);
                }
                font.drawString(g, rightBtn.text, Game.rightX - 35, Game.bottomY - GameScreen.offsetY + 4 + yOffset, 2);
            }
        }
    }
    
    /**
     * Draws a three-part title bar from the sprite sheet and its text.
     * The flag selects which row of bar tiles is used.
     */
    public static void drawTitledBarCompact(Canvas2 g, boolean selected, int x, int y, int w, int textX, int textY, String title) {
        g.setColor(0);
        if (selected) {
            // Tiles are 29x27 regions in column 0 of the sprite sheet. The selected state uses
            // rows 81 (left cap), 108 (middle) and 135 (right cap); the unselected state uses rows
            // 0, 27 and 54.
            g.drawRegion(GameState.spriteSheet, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            // The loop fills from x+29 in whole tiles, and the extra middle tile at x+w-58 covers
            // any remainder. For w=150 the loop draws 3 tiles ending at x+116, the extra tile
            // spans x+92..x+121 and the right cap spans x+121..x+150. When w is below 58, the loop
            // draws nothing.
            for (int i = 0; i < (w - 58) / 29; i++) {
                g.drawRegion(GameState.spriteSheet, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        } else {
            g.drawRegion(GameState.spriteSheet, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++) {
                g.drawRegion(GameState.spriteSheet, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        }
        Fonts.fontInstance.drawString(g, title, textX, textY, 0);
    }

    /**
     * Same as {@link #drawTitledBarCompact}, but limits the text to the bar's inner area.
     */
    public static void drawTitledBar(Canvas2 g, boolean selected, int x, int y, int w, int h, int textX, int textY, String title) {
        g.setColor(0);
        if (selected) {
            g.drawRegion(GameState.spriteSheet, 0, 81, 29, 27, 0, x, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 135, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 108, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++) {
                g.drawRegion(GameState.spriteSheet, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        } else {
            g.drawRegion(GameState.spriteSheet, 0, 0, 29, 27, 0, x, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 54, 29, 27, 0, x + w - 29, y, 0);
            g.drawRegion(GameState.spriteSheet, 0, 27, 29, 27, 0, x + w - 58, y, 0);
            for (int i = 0; i < (w - 58) / 29; i++) {
                g.drawRegion(GameState.spriteSheet, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        }
        // The clip is not restored before returning, so the caller's later drawing stays confined
        // to this inner area until it resets the clip.
        g.clipRect(x + 3, y + 1, w - 4, h - 4);
        Fonts.fontInstance.drawString(g, title, textX, textY, 0);
    }

    public static void clears() {}
}
