/*
 * Base screen that owns three soft-key widgets (left, top and right) and drives them through
 * static state shared with Engine. activate makes this screen Engine.state after releasing the
 * previous one. updateItems, meant for the current screen, fires a widget when its key flag is set
 * or when canPlace reports a press over that widget's zone on the bottom bar. render draws the
 * divider and the soft-key labels, taking them from an open dialog, a busy chat or the screen
 * itself. The offsets, moveDir and baseTick are static values set once at class load and read by
 * the hit test.
 */
import javax.microedition.lcdui.Canvas;

public class GameScreen {
    /**
     * Records which bottom-bar zone the pointer lies over, as set by canPlace, and is reset to its
     * load-time value after any key fires.
     */
    public static int moveDir;
    private static int[] constants;
    /**
     * Width of each soft-key zone, scaled by ScaledGraphics.scale at load; offsetY is the zone
     * height, and chooseOffset can replace it later.
     */
    public static int offsetX;
    public static int offsetY;
    public static int baseTick;
    public Widget leftItem;
    public Widget rightItem;
    
    public Widget topItem;

    /**
     * Scene and overlay are cleared before the switch so content from the previous screen is not
     * drawn, and the old state's release runs before Engine.state is replaced.
     */
    public void activate() {
        Engine.clearScene();
        Engine.clearOverlay();
        // Engine.state can be null on the first activation.
        if (notNull(Engine.state)) {
            Engine.state.release();
        }
        Engine.state = this;
        ((Canvas) RenderCanvas.instance).setFullScreenMode(constants[0] != 0);
    }

    public void onEnter() {
    }

    /**
     * Only offsetY depends on orientation; offsetX keeps the value computed at class load.
     */
    public static void chooseOffset() {
        if (isNonZero(Engine.landscape ? 1 : 0)) {
            offsetY = constants[1];
        } else {
            offsetY = constants[2];
        }
    }

    public void onTick(final int n) {
    }

    /**
     * Hit-tests against Engine.state rather than this, so it should be called on the current
     * screen. Each block overwrites its key flag, moveDir and Engine.changed before firing, so one
     * press is handled once.
     */
    public void updateItems() {
        if (!isZero(Engine.keys[constants[3]] ? 1 : 0) || isNonZero(canPlace(((GameScreen) Engine.state).topItem) ? 1 : 0)) {
            Engine.keys[constants[3]] = (constants[4] != 0);
            moveDir = constants[5];
            Engine.changed = (constants[4] != 0);
            if (notNull(this.topItem)) {
                this.topItem.fire();
            }
        }
        if (!isZero(Engine.keys[constants[6]] ? 1 : 0) || isNonZero(canPlace(((GameScreen) Engine.state).leftItem) ? 1 : 0)) {
            Engine.keys[constants[6]] = (constants[4] != 0);
            moveDir = constants[5];
            Engine.changed = (constants[4] != 0);
            // While chat is busy, the left and right keys drive the chat's send and back buttons
            // instead of this screen's widgets; the top key has no such diversion.
            if (isNonZero(ScreenChat.getInstance().busy ? 1 : 0)) {
                if (notNull(ScreenChat.getInstance().sendButton)) {
                    ScreenChat.getInstance().sendButton.fire();
                }
            } else if (notNull(this.leftItem)) {
                this.leftItem.fire();
            }
        }
        if (!isZero(Engine.keys[constants[7]] ? 1 : 0) || isNonZero(canPlace(((GameScreen) Engine.state).rightItem) ? 1 : 0)) {
            Engine.keys[constants[7]] = (constants[4] != 0);
            moveDir = constants[5];
            Engine.changed = (constants[4] != 0);
            if (isNonZero(ScreenChat.getInstance().busy ? 1 : 0)) {
                if (notNull(ScreenChat.getInstance().backButton)) {
                    ScreenChat.getInstance().backButton.fire();
                }
            } else if (notNull(this.rightItem)) {
                this.rightItem.fire();
            }
        }
    }

    // Hit-tests the soft-key areas (centre, left, right) along the bottom edge for the given widget.
    public static boolean canPlace(final Widget widget) {
        if (isNull(widget)) {
            return constants[4] != 0;
        }
        if (isNonZero(widget.width) && isNonZero(widget.height)) {
            return widget.activate();
        }
        if (notNull(Engine.scene)) {
            // The centre zone's left edge is (mapWidth - offsetX) shifted right; for example,
            // mapWidth 240, offsetX 60 and a one-bit shift give 90.
            if (notNull(((Panel) Engine.scene).centerItem) && isNonZero(Engine.isClear(Engine.mapWidth - GameScreen.offsetX >> constants[0], Engine.mapHeight - GameScreen.offsetY - constants[3], GameScreen.offsetX, GameScreen.offsetY + constants[8]) ? 1 : 0)) {
                // moveDir is set whenever the pointer lies in a zone that has a widget, even when
                // the queried widget is another one, so a later matching zone overwrites an
                // earlier one.
                GameScreen.moveDir = constants[0];
                if (same(widget, ((Panel) Engine.scene).centerItem) && isNonZero(Engine.pressed ? 1 : 0) && isNonZero(Engine.changed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            // The left zone is anchored at a fixed table x, and the right zone begins at mapWidth
            // - offsetX.
            if (notNull(((Panel) Engine.scene).leftItem) && isNonZero(Engine.isClear(constants[4], Engine.mapHeight - GameScreen.offsetY - constants[3], GameScreen.offsetX, GameScreen.offsetY + constants[8]) ? 1 : 0)) {
                GameScreen.moveDir = constants[4];
                if (same(widget, ((Panel) Engine.scene).leftItem) && isNonZero(Engine.pressed ? 1 : 0) && isNonZero(Engine.changed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (notNull(((Panel) Engine.scene).rightItem) && isNonZero(Engine.isClear(Engine.mapWidth - GameScreen.offsetX, Engine.mapHeight - GameScreen.offsetY - constants[3], GameScreen.offsetX, GameScreen.offsetY + constants[8]) ? 1 : 0)) {
                GameScreen.moveDir = constants[9];
                // The right zone also accepts the chat back button, so that button registers a
                // press there as well.
                if ((!notSame(widget, ((Panel) Engine.scene).rightItem) || same(widget, ScreenChat.getInstance().backButton)) && isNonZero(Engine.pressed ? 1 : 0) && isNonZero(Engine.changed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        } else {
            if (same(widget, ((GameScreen) Engine.state).leftItem) && isNonZero(Engine.isClear(constants[4], Engine.mapHeight - GameScreen.offsetY - constants[3], GameScreen.offsetX, GameScreen.offsetY + constants[8]) ? 1 : 0)) {
                GameScreen.moveDir = constants[4];
                // Position alone only sets moveDir; a true result also needs both Engine.pressed
                // and Engine.changed.
                if (isNonZero(Engine.pressed ? 1 : 0) && isNonZero(Engine.changed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (same(widget, ((GameScreen) Engine.state).rightItem) && isNonZero(Engine.isClear(Engine.mapWidth - GameScreen.offsetX, Engine.mapHeight - GameScreen.offsetY - constants[3], GameScreen.offsetX, GameScreen.offsetY + constants[8]) ? 1 : 0)) {
                GameScreen.moveDir = constants[9];
                if (isNonZero(Engine.pressed ? 1 : 0) && isNonZero(Engine.changed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if ((!notSame(widget, ((GameScreen) Engine.state).topItem) || notNull(Dialog.current)) && isNonZero(Engine.isClear(Engine.mapWidth - GameScreen.offsetX >> constants[0], Engine.mapHeight - GameScreen.offsetY - constants[3], GameScreen.offsetX, GameScreen.offsetY + constants[8]) ? 1 : 0)) {
                GameScreen.moveDir = constants[0];
                if (isNonZero(Engine.pressed ? 1 : 0) && isNonZero(Engine.changed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    public void render(final ScaledGraphics scaledGraphics) {
        // Undoes any active translation and clips to the map size plus a table margin, so the bar
        // is drawn in screen coordinates.
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setClip(constants[4], constants[4], Engine.mapWidth, Engine.mapHeight + constants[0]);
        Divider.drawDivider(scaledGraphics);
        // An open dialog comes first, then a busy chat, then this screen's widgets, which are
        // drawn only with no scene and a hidden HUD; in any other case only the divider is drawn.
        if (notNull(Dialog.current)) {
            Divider.drawMenuItems(scaledGraphics, null, Dialog.current.kind, null);
        } else if (isNonZero(ScreenChat.getInstance().busy ? 1 : 0)) {
            Divider.drawMenuItems(scaledGraphics, ScreenChat.getInstance().sendButton, ScreenChat.getInstance().closeButton, ScreenChat.getInstance().backButton);
        } else if (isNull(Engine.scene) && isZero(Engine.hud.visible ? 1 : 0)) {
            Divider.drawMenuItems(scaledGraphics, this.leftItem, this.topItem, this.rightItem);
        }
    }

    public void release() {
    }

    // Constant table, each entry computed from an arithmetic expression.
    private static void initConstants() {
        (GameScreen.constants = new int[13])[0] = " ".length();
        GameScreen.constants[1] = (93 + 154 - 231 + 175 ^ 79 + 42 - -17 + 27);
        GameScreen.constants[2] = (0x8F ^ 0x97);
        GameScreen.constants[3] = (0x5D ^ 0x58);
        GameScreen.constants[4] = ((0x46 ^ 0x48) & ~(0x22 ^ 0x2C));
        GameScreen.constants[5] = -" ".length();
        GameScreen.constants[6] = (0x6C ^ 0x3E ^ (0x39 ^ 0x67));
        GameScreen.constants[7] = (0x2E ^ 0x23);
        GameScreen.constants[8] = (0x11 ^ 0x1B);
        GameScreen.constants[9] = "  ".length();
        GameScreen.constants[10] = (0x3D ^ 0x35);
        GameScreen.constants[11] = (0x38 ^ 0x7E);
        GameScreen.constants[12] = (183 + 122 - 214 + 99 ^ 16 + 167 - 94 + 79);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    public static void cinitclone() {
        // Runs from the static block after Static.regClass. The table must be filled first because
        // every later line reads it, and Fonts.fontInstance must already exist because baseTick
        // uses its height.
        initConstants();
        baseTick = Fonts.fontInstance.getHeight() + GameScreen.constants[10];
        offsetX = GameScreen.constants[11] * ScaledGraphics.scale;
        offsetY = GameScreen.constants[12];
        moveDir = GameScreen.constants[5];
    }

    static {
        Static.regClass(114);
        cinitclone();
    }

    public static void clears() {
    }
}
