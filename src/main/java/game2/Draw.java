/*
 * Draws the game's interface chrome onto a ScaledGraphics: flat rectangles, outlined buttons and
 * borders, sprite-tiled text frames, the header bar with up to three soft-key labels, and boxes of
 * centered text lines. Every method is static and reads shared state owned by other classes.
 * Board.isReady switches between two layouts and two fonts, while Board and GameScreen supply
 * positions, cursor images and the current selection. The static colors and barHeight are set by
 * cinitclone when the class loads, and later draws use whatever values they hold at call time.
 * drawTextLines builds on drawButton, which fills a rectangle and then draws the same outline and
 * corners as drawBorder.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Draw {
    /**
     * Fill color used by fillColoredRect and drawButton; cinitclone sets it.
     */
    public static int borderColor;
    public static int shadowColor;
    public static int fillColor;
    public static int focusColor;
    public static int highlightColor;
    /**
     * Height in pixels of the header bar drawn by drawDivider; 24 after cinitclone.
     */
    public static int barHeight;

    static {
        // Loads the default colors and bar height when the class is first initialised, after
        // passing 36 to Static.regClass.
        Static.regClass(36);
        cinitclone();
    }

    public Draw() {
        // color table that is built and never used
        int[] palette = new int[7];
        palette[0] = 0xf3b060;
        palette[1] = 0xCDAFE7DB;
        palette[2] = 0x225544;
        palette[3] = 0xf9db83;
        palette[4] = 0xf2b76d;
        palette[5] = 0xc55035;
        palette[6] = 0x2f705a;
    }

    /**
     * Fills with borderColor, not fillColor; fillShadowRect does the same with shadowColor.
     */
    public static void fillColoredRect(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(borderColor);
        graphics.fillRect(x, y, width, height);
    }

    public static void fillShadowRect(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(shadowColor);
        graphics.fillRect(x, y, width, height);
    }

    public static void drawButton(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(borderColor);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(0);
        // Three nested outlines, black, light grey and dark brown, each one pixel further in; for
        // x=10 and width=40 they start at 8, 9 and 10 with widths 43, 41 and 39.
        graphics.drawRect(x - 2, y - 2, width + 3, height + 3);
        graphics.setColor(0xd4d4d4);
        graphics.drawRect(x - 1, y - 1, width + 1, height + 1);
        graphics.setColor(0x574949);
        graphics.drawRect(x, y, width - 1, height - 1);
        // Corner art is drawn only in the isReady layout; the first cursor image goes at the top
        // left as is, then with transform arguments 2, 1 and 3 at the other three corners, and the
        // second image sits over the middle of the top edge.
        if (Board.isReady) {
            graphics.drawImage(Board.cursorImages[0], x - 4, y - 3, 20);
            graphics.drawRegion(Board.cursorImages[0], 0, 0, Board.regionWidth, Board.regionHeight, 2, x + width + 4, y - 3, ConstantTables.codeC);
            graphics.drawRegion(Board.cursorImages[0], 0, 0, Board.regionWidth, Board.regionHeight, 1, x - 4, y + height + 3, ConstantTables.codeE);
            graphics.drawRegion(Board.cursorImages[0], 0, 0, Board.regionWidth, Board.regionHeight, 3, x + width + 4, y + height + 3, ConstantTables.codeF);
            graphics.drawImage(Board.cursorImages[1], x + width / 2, y - 4, ConstantTables.codeA);
        }
    }

    /**
     * Builds a one-row frame from 29x27 sprite tiles: a left cap at x, a right cap ending at
     * x+width, and middle tiles between them; the label is then drawn clipped to the frame.
     */
    public static void drawToggleFrame(ScaledGraphics graphics, boolean selected, int x, int y, int width, int height, int textX, int textY, String label) {
        int i = 0;
        graphics.setColor(0);
        if (selected) {
            // Selected frames take their left cap, middle and right cap from sprite rows 81, 108
            // and 135; unselected ones use rows 0, 27 and 54.
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 81, 29, 27, 0, x, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            // This extra middle tile ends flush with the right cap and covers any remainder the
            // loop leaves; for width 150 the loop draws (150-58)/29=3 tiles at x+29, x+58 and
            // x+87, this one lands at x+92 and the cap at x+121.
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 108, 29, 27, 0, x + width - 58, y, 0);
            // When width is below 58 the loop runs zero times and the caps overlap.
            for (i = 0; i < (width - 58) / 29; i++) {
                graphics.drawRegion(GameCanvas.spriteSheet, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        } else {
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 0, 29, 27, 0, x, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 27, 29, 27, 0, x + width - 58, y, 0);
            for (i = 0; i < (width - 58) / 29; i++) {
                graphics.drawRegion(GameCanvas.spriteSheet, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        }
        // height is used only here, to clip the label to the frame inset by 3 px on the left and 1
        // px on top.
        graphics.setClipRect(x + 3, y + 1, width - 4, height - 4);
        Font.fontInstance.drawString(graphics, label, textX, textY, 0);
    }

    /**
     * Same outline and corner art as drawButton, without the fill, so whatever is already inside
     * the rectangle stays visible.
     */
    public static void drawBorder(int x, int y, int width, int height, ScaledGraphics graphics) {
        graphics.setColor(0);
        graphics.drawRect(x - 2, y - 2, width + 3, height + 3); // 绘制黑框
        graphics.setColor(0xd4d4d4); // 银色高亮
        graphics.drawRect(x - 1, y - 1, width + 1, height + 1); // 绘制高亮框
        graphics.setColor(0x574949);
        graphics.drawRect(x, y, width - 1, height - 1);
        if (Board.isReady) {
            graphics.drawImage(Board.cursorImages[0], x - 4, y - 3, 20);
            graphics.drawRegion(Board.cursorImages[0], 0, 0, Board.regionWidth, Board.regionHeight, 2, x + width + 4, y - 3, ConstantTables.codeC);
            graphics.drawRegion(Board.cursorImages[0], 0, 0, Board.regionWidth, Board.regionHeight, 1, x - 4, y + height + 3, ConstantTables.codeE);
            graphics.drawRegion(Board.cursorImages[0], 0, 0, Board.regionWidth, Board.regionHeight, 3, x + width + 4, y + height + 3, ConstantTables.codeF);
            graphics.drawImage(Board.cursorImages[1], x + width / 2, y - 4, ConstantTables.codeA);
        }
    }

    /**
     * Draws the left, center and right soft-key labels above Board.originY; a null button is
     * skipped in both layouts.
     */
    public static void drawHeaderIcons(ScaledGraphics graphics, Button leftIcon, Button centerIcon, Button rightIcon) {
        Font font;
        if (Board.isReady) {
            font = Font.largeFont;
        } else {
            font = Font.fontInstance;
        }
        
        int yOffset;
        if (Board.isReady) {
            yOffset = 3;
        } else {
            yOffset = 1;
        }
        
        // Text-only layout: the left label sits 5 px from the left edge, the center label at
        // originX, and the right label 5 px from rightEdge.
        if (!Board.isReady) {
            if (leftIcon != null) {
                font.drawString(graphics, leftIcon.text, 5, Board.originY - GameScreen.offsetY + 4 + yOffset, 0);
            }
            if (centerIcon != null) {
                font.drawString(graphics, centerIcon.text, Board.originX, Board.originY - GameScreen.offsetY + 4 + yOffset, 2);
            }
            if (rightIcon != null) {
                // A right button that has an image draws it instead of its text, positioned from
                // originY without the GameScreen.offsetY shift.
                if (rightIcon.icon != null) {
                    graphics.drawImage(rightIcon.icon, Board.rightEdge - 5, Board.originY - 11, 10);
                } else {
                    font.drawString(graphics, rightIcon.text, Board.rightEdge - 5, Board.originY - GameScreen.offsetY + 4 + yOffset, 1);
                }
            }
        } else {
            // In the isReady layout a button with empty text is not drawn.
            if (leftIcon != null && font.stringWidth(leftIcon.text) > 0) {
                // A button whose x or y is zero or negative is placed in a fixed slot, with
                // cursorLeft when GameScreen.selection matches its slot (0 left, 1 center, 2
                // right) and cursorRight otherwise; a button with a positive position draws
                // itself.
                if (leftIcon.x <= 0 || leftIcon.y <= 0) {
                    if (GameScreen.selection == 0) {
                        graphics.drawImage(GameCanvas.cursorLeft, 1, Board.originY - GameScreen.offsetY + 1, 0);
                    } else {
                        graphics.drawImage(GameCanvas.cursorRight, 1, Board.originY - GameScreen.offsetY + 1, 0);
                    }
                    font.drawString(graphics, leftIcon.text, 35, Board.originY - GameScreen.offsetY + 4 + yOffset, 2);
                } else {
                    leftIcon.draw(graphics);
                }
            }
            
            if (centerIcon != null && font.stringWidth(centerIcon.text) > 0) {
                if (centerIcon.x <= 0 || centerIcon.y <= 0) {
                    if (GameScreen.selection == 1) {
                        graphics.drawImage(GameCanvas.cursorLeft, Board.originX - 35, Board.originY - GameScreen.offsetY + 1, 0);
                    } else {
                        graphics.drawImage(GameCanvas.cursorRight, Board.originX - 35, Board.originY - GameScreen.offsetY + 1, 0);
                    }
                    font.drawString(graphics, centerIcon.text, Board.originX, Board.originY - GameScreen.offsetY + 4 + yOffset, 2);
                } else {
                    centerIcon.draw(graphics);
                }
            }
            
            if (rightIcon != null && font.stringWidth(rightIcon.text) > 0) {
                if (rightIcon.x <= 0 || rightIcon.y <= 0) {
                    if (GameScreen.selection == 2) {
                        graphics.drawImage(GameCanvas.cursorLeft, Board.rightEdge - 71, Board.originY - GameScreen.offsetY + 1, 0);
                    } else {
                        graphics.drawImage(GameCanvas.cursorRight, Board.rightEdge - 71, Board.originY - GameScreen.offsetY + 1, 0);
                    }
                    font.drawString(graphics, rightIcon.text, Board.rightEdge - 35, Board.originY - GameScreen.offsetY + 4 + yOffset, 2);
                } else {
                    rightIcon.draw(graphics);
                }
            }
        }
    }

     /**
     * 绘制头部分隔线
     * @param graphics 图形上下文
     */
    public static void drawDivider(ScaledGraphics graphics) {
        if (!Board.isReady) {
            graphics.setColor(0x000000);
            graphics.fillRect(0, Board.originY - barHeight, Board.rightEdge, barHeight + 1);
            graphics.setColor(0x888888);
            graphics.fillRect(0, Board.originY - (barHeight - 1), Board.rightEdge, 1);
        }
    }



    /**
     * Same tiled frame as drawToggleFrame, but with no height and no clip, so a long label can run
     * past the frame.
     */
    public static void drawTextFrame(ScaledGraphics graphics, boolean selected, int x, int y, int width, int textX, int textY, String label) {
        int i = 0;
        graphics.setColor(0);
        if (selected) {
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 81, 29, 27, 0, x, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 135, 29, 27, 0, x + width - 29, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 108, 29, 27, 0, x + width - 58, y, 0);
            for (i = 0; i < (width - 58) / 29; i++) {
                graphics.drawRegion(GameCanvas.spriteSheet, 0, 108, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        } else {
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 0, 29, 27, 0, x, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 54, 29, 27, 0, x + width - 29, y, 0);
            graphics.drawRegion(GameCanvas.spriteSheet, 0, 27, 29, 27, 0, x + width - 58, y, 0);
            for (i = 0; i < (width - 58) / 29; i++) {
                graphics.drawRegion(GameCanvas.spriteSheet, 0, 27, 29, 27, 0, x + 29 + i * 29, y, 0);
            }
        }
        Font.fontInstance.drawString(graphics, label, textX, textY, 0);
    }

    public static void drawTextLines(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines, Image background) {
        drawButton(x, y, width, height, graphics);

        // Starts one font height above y+20 so the first line's position comes out at y+20 minus a
        // line; with font height 12 and y=100 the lines are drawn at 108, 120, 132. A null lines
        // array throws NullPointerException at lines.length.
        int lineY = y + 20 - Font.fontInstance.getHeight();
        for (int i = 0; i < lines.length; i++) {
            Font.fontInstance.drawString(graphics, lines[i], x + width / 2, lineY, 2);
            lineY += Font.fontInstance.getHeight();
        }
    }

    /**
     * Sets all six static fields back to their defaults, replacing any values callers assigned
     * since.
     */
    public static void cinitclone() {
        borderColor = 0x642200;
        shadowColor = 0x923200;
        fillColor = 0x3c1400;
        focusColor = 0xe84f00;
        highlightColor = 0xffffff;
        barHeight = 24;
    }

    public static void clears() {}
}
