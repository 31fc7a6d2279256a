/*
 * Shows a framed screen listing Strings.languageNames and saves the chosen language index.
 * activate sets up state, layout and the two widgets. updateItems turns keys and pointer presses
 * into a selected row, and a press applies it through handleAction. handleAction stores and
 * commits the index, reloads strings and re-activates the current screen. render draws the rows
 * with the selected one highlighted, and onEnter advances a wrapping scroll offset.
 */
package app.ui;

import app.core.Callback;
import app.core.Fonts;
import app.core.RecordStore;
import app.core.ScaledGraphics;
import app.core.Static;
import app.core.Strings;
import game.GameState;
import game.World;
import game2.GameState2;

public final class LanguageScreen extends GameScreen implements Callback {
    /**
     * -1 means no row is selected or highlighted.
     */
    private int selectedIndex = -1;
    private int top;
    private int width;
    private int height;
    private int left;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public void activate() {
        World.pointerY = GameState.screenHeight;
        if (GameState.state == 2) {
            GameState.setState(0);
        } else {
            // Reads the seed left by the previous activation, because the new seed is only drawn
            // below.
            GameState.setState(GameState2.randomSeed);
        }
        super.activate();
        if (World.pendingWorld != null) {
            World.pendingWorld = null;
        }
        // Seeds 5 and 6 are replaced by 4
        GameState2.randomSeed = (byte) (System.currentTimeMillis() % 9L);
        // currentTimeMillis is positive, so % 9 gives 0 to 8, and after this step the seed is one
        // of 0 to 4, 7 or 8.
        if (GameState2.randomSeed == 5 || GameState2.randomSeed == 6) {
            GameState2.randomSeed = 4;
        }
        World.setRunning(true);
        World.scrollOffset = 100;
        this.width = 170;
        this.height = 175;
        // Narrow or short screens get a smaller 126 by 160 frame.
        if (GameState.screenWidth == 128
                || GameState.screenHeight <= 208) {
            this.width = 126;
            this.height = 160;
        }
        // Centres the frame. For example, width 240 gives left = 120 - 85 = 35.
        this.left = GameState.screenWidth / 2 - this.width / 2;
        this.top = GameState.screenHeight / 2 - this.height / 2;
        if (GameState.screenHeight <= 250) {
            this.top -= 10;
        }

        // On first run the top widget has an empty label.
        String label = GameState.firstRun ? "" : Strings.backLabel;
        super.topItem = new Widget(label, this, 1000, null);
        super.rightItem = new Widget(Strings.applyLabel, GameState.backScreen, 8885, null);
        // On first run the selection stays -1, so no language starts highlighted.
        this.selectedIndex = -1;
        if (!GameState.firstRun) {
            this.selectedIndex = Strings.languageIndex;
        }
        // Wide first-run screens place both widgets 26 pixels above the bottom, either side of the
        // centre.
        if (GameState.firstRun && GameState.screenWidth >= 320) {
            super.topItem.x = GameState.screenWidth / 2 - 35;
            super.rightItem.x = GameState.screenWidth / 2 + 88;
            super.topItem.y = super.rightItem.y = GameState.screenHeight - 26;
        }
    }

    public void updateItems() {
        // Any navigation key toggles between the two languages
        if (GameState.keyStates[2]
                || GameState.keyStates[4]
                || GameState.keyStates[6]
                || GameState.keyStates[8]) {
            // From -1 the first key press selects 0, because -1 is not 0.
            this.selectedIndex = this.selectedIndex == 0 ? 1 : 0;
        }
        if (GameState.pointerDown
                && GameState.isPointerInside(
                this.left + 10, this.top + 45, this.width - 10, 70)) {
            // Each row is 35 pixels tall starting at top + 45, so a press at top + 80 selects
            // index 1; rows past the hit box height of 70 are never reached.
            this.selectedIndex = (GameState.pointerY - (this.top + 45)) / 35;
            // Applies the choice on every press inside the list box, not only after a drag, so a
            // plain tap saves the row under the pointer.
            handleAction(1000, null);
        }
        // Input is cleared only after the base class has handled this frame's items.
        super.updateItems();
        GameState.clearInput();
    }

    public void handleAction(int actionId, Object data) {
        switch (actionId) {
            case 1000:
                GameState.pendingAction = null;
                // Any index other than 0, including -1, stores language 1.
                if (this.selectedIndex == 0) {
                    Strings.languageIndex = 0;
                } else {
                    Strings.languageIndex = 1;
                }
                RecordStore.putInt("indLanguage", Strings.languageIndex);
                // Strings reload before the layout rebuild and re-activation, so the rebuilt
                // screen uses text in the new language.
                Strings.reload();
                RecordStore.commit();
                GameState.rebuildLayout();
                GameState.currentScreen.activate();
                break;
            default:
                break;
        }
    }

    public void render(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
        GameState.drawBackground(g);
        FrameRenderer.drawFrame(this.left, this.top, this.width, this.height, g);
        g.setColor(FrameRenderer.highlightColor);
        // The title box starts 12 pixels left of the text and ends 10 pixels right of it. For a
        // text width of 60, x is centerX - 42 and the width is 82.
        g.fillRoundRect(
                GameState.centerX - Fonts.fontInstance.width(Strings.titleText) / 2 - 12,
                this.top + 7,
                Fonts.fontInstance.width(Strings.titleText) + 22,
                24,
                6,
                6);
        g.setColor(FrameRenderer.shadowColor);
        // Outlines the same rectangle that was just filled.
        g.drawRoundRect(
                GameState.centerX - Fonts.fontInstance.width(Strings.titleText) / 2 - 12,
                this.top + 7,
                Fonts.fontInstance.width(Strings.titleText) + 22,
                24,
                6,
                6);
        Fonts.fontInstance.drawString(g, Strings.titleText, GameState.centerX,
                this.top + 12, 2);
        String[] names = Strings.languageNames;
        // Rows begin 5 pixels below the hit area's top + 45. Each row is 28 pixels tall with a
        // 7-pixel gap, giving the 35-pixel pitch.
        int scroll = this.top + 50;
        int i = 0;
        while (i < names.length) {
            g.setColor(FrameRenderer.highlightColor);
            g.fillRect(this.left + 10, scroll + i * 35, this.width - 20, 28);
            g.setColor(0x574949);
            g.drawRect(this.left + 10, scroll + i * 35, this.width - 20, 28);
            // The selected row is painted over with the shadow colour and a lighter border.
            if (i == this.selectedIndex) {
                g.setColor(FrameRenderer.shadowColor);
                g.fillRect(this.left + 10, scroll + i * 35, this.width - 20, 28);
                g.setColor(0xA8A8A8);
                g.drawRect(this.left + 10, scroll + i * 35, this.width - 20, 28);
            }
            Fonts.smallFont.drawString(g, names[i],
                    this.left + this.width / 2, scroll + i * 35 + 8,
                    2);
            i++;
        }
        super.render(g);
        // Menu items are drawn last so they sit above the list.
        FrameRenderer.drawMenuItems(g, super.leftItem, super.topItem, super.rightItem);
    }

    public void onEnter() {
        World.scrollOffset += 1;
        // Wraps back to 100 after passing 3 × width + 100. For example, width 240 wraps once the
        // offset exceeds 820.
        if (World.scrollOffset > GameState.screenWidth * 3 + 100) {
            World.scrollOffset = 100;
        }
        super.onEnter();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
