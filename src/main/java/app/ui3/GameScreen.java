/*
 * Base screen that owns three soft keys and handles their touch hit-testing, drawing and firing.
 * Class loading runs cinitclone, which builds the constants table and then derives the bar layout
 * (baseY, originX, originY) from the font height and the graphics scale. show makes an instance
 * the current screen in GameState and releases the previous one. render draws the key bar, and
 * updateItems fires a key when its hardware flag is set or when canMove reports a touch release
 * over its slot. The static direction records which slot the pointer last hit and is shared with
 * other code.
 */
package app.ui3;

public class GameScreen {
  /**
   * initConstants has to come first because every later line reads the table; baseY also needs
   * Fonts.fontInstance to exist already.
   */
  public static void cinitclone() {
    initConstants();
    baseY = Fonts.fontInstance.getHeight() + constants[10];
    originX = constants[11] * ScaledGraphics.scale;
    originY = constants[12];
    direction = constants[5];
  }

  public static void clears() {
  }

  /**
   * Set by canMove to the slot under the pointer (constants[0] is 1, constants[4] for the left
   * slot, constants[9] is 2), and reset to constants[5], which is -1, after a key fires.
   */
  public static int direction;
  public static int originY;
  public static int originX;
  public static int baseY;
  private static int[] constants;
  public SoftKey leftItem;
  public SoftKey rightItem;
  public SoftKey centerItem;

  // Hit-tests the soft key bar: stores the slot under the pointer in direction
  // and reports whether the given key's slot is being pressed.
  public static boolean canMove(SoftKey softKey) {
    if ( isNull(softKey) ) {
      return constants[4] != 0;
    }
    // A key that has its own non-zero position is tested by its own touch check instead of the bar
    // slots.
    if ( isNonZero(softKey.x) && isNonZero(softKey.y) ) {
      return softKey.isTouched();
    }
    if ( isNotNull(GameState.activePanel) ) {
      // The middle slot starts at (screenWidth - originX) >> 1; for example, a width of 240 and an
      // originX of 40 give x = 100. All slots share the same y, width and height.
      if ( isNotNull(GameState.activePanel.centerKey) && isNonZero(GameState.contains((GameState.screenWidth - originX) >> constants[0], (GameState.baseY - originY) - constants[3], originX, originY + constants[8]) ? 1 : 0) ) {
        direction = constants[0];
        // A match alone only updates direction; true is returned only once the pointer is released
        // with an action pending, and otherwise testing continues with the next slot.
        if ( isSame(softKey, GameState.activePanel.centerKey) && isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.actionPending ? 1 : 0) ) {
          return constants[0] != 0;
        }
      }
      if ( isNotNull(GameState.activePanel.leftKey) && isNonZero(GameState.contains(constants[4], (GameState.baseY - originY) - constants[3], originX, originY + constants[8]) ? 1 : 0) ) {
        direction = constants[4];
        if ( isSame(softKey, GameState.activePanel.leftKey) && isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.actionPending ? 1 : 0) ) {
          return constants[0] != 0;
        }
      }
      if ( isNotNull(GameState.activePanel.rightKey) && isNonZero(GameState.contains(GameState.screenWidth - originX, (GameState.baseY - originY) - constants[3], originX, originY + constants[8]) ? 1 : 0) ) {
        direction = constants[9];
        // The right slot also accepts the chat controller's right soft key.
        if ( (!isNotSame(softKey, GameState.activePanel.rightKey) || isSame(softKey, ChatController.getInstance().rightSoftKey)) && isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.actionPending ? 1 : 0) ) {
          return constants[0] != 0;
        }
      }
    }  else {
      if ( isSame(softKey, GameState.currentScreen.centerItem) && isNonZero(GameState.contains(constants[4], (GameState.baseY - originY) - constants[3], originX, originY + constants[8]) ? 1 : 0) ) {
        direction = constants[4];
        if ( isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.actionPending ? 1 : 0) ) {
          return constants[0] != 0;
        }
      }
      if ( isSame(softKey, GameState.currentScreen.rightItem) && isNonZero(GameState.contains(GameState.screenWidth - originX, (GameState.baseY - originY) - constants[3], originX, originY + constants[8]) ? 1 : 0) ) {
        direction = constants[9];
        if ( isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.actionPending ? 1 : 0) ) {
          return constants[0] != 0;
        }
      }
      // While a MessageBox is open, any key passed in matches the middle slot.
      if ( (!isNotSame(softKey, GameState.currentScreen.leftItem) || isNotNull(MessageBox.current)) && isNonZero(GameState.contains((GameState.screenWidth - originX) >> constants[0], (GameState.baseY - originY) - constants[3], originX, originY + constants[8]) ? 1 : 0) ) {
        direction = constants[0];
        if ( isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(GameState.actionPending ? 1 : 0) ) {
          return constants[0] != 0;
        }
      }
    }
    return constants[4] != 0;
  }

  public void hide() {
  }

  public void release() {
  }

  /**
   * The panel and input are cleared before the screen swap, and the old screen is released before
   * this one becomes current. If this screen is already current, it releases itself.
   */
  public void show() {
    GameState.clearPanel();
    GameState.clearInput();
    if ( isNotNull(GameState.currentScreen) ) {
      GameState.currentScreen.release();
    }
    GameState.currentScreen = this;
    GameCanvas.instance.setFullScreenMode(constants[0] != 0);
  }

  public void tick(int n) {
  }

  /** The player arrived where it was sent. */
  public void onArrive() {
  }

  public static void resetY() {
    // originY depends on the smallScreen flag, so it has to be called again whenever that flag
    // changes.
    if ( isNonZero(GameState.smallScreen ? 1 : 0) ) {
      originY = constants[1];
    }  else {
      originY = constants[2];
    }
  }

  public void render(ScaledGraphics scaledGraphics) {
    // Undoes any existing translation so the bar is drawn in screen coordinates, clipped to one
    // pixel below baseY.
    scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
    scaledGraphics.setClipRect(constants[4], constants[4], GameState.screenWidth, GameState.baseY + constants[0]);
    WidgetPainter.drawSeparator(scaledGraphics);
    if ( isNotNull(MessageBox.current) ) {
      WidgetPainter.drawStatusIcons(scaledGraphics, null, MessageBox.current.script, null);
    }  else {
      // While chat is active, its keys replace this screen's keys and drawing ends early.
      if ( isNonZero(ChatController.getInstance().active ? 1 : 0) ) {
        WidgetPainter.drawStatusIcons(scaledGraphics, ChatController.getInstance().leftSoftKey, ChatController.getInstance().activeKey, ChatController.getInstance().rightSoftKey);
        return;
      }
      // The screen's own keys are drawn only when no panel is active and the menu is not waiting
      // to redraw.
      if ( isNull(GameState.activePanel) && isZero(GameState.menu != null && GameState.menu.needsRedraw ? 1 : 0) ) {
        WidgetPainter.drawStatusIcons(scaledGraphics, centerItem, leftItem, rightItem);
      }
    }
  }

  public void updateItems() {
   label0: {
     label1: {
      // When the key flag is set, the && short-circuits and canMove is skipped, so direction keeps
      // its value. All three blocks can fire in one call, because the labeled breaks only skip
      // ahead to the next block.
      if ( isZero(GameState.keyPressed[constants[3]] ? 1 : 0) && !isNonZero(canMove(GameState.currentScreen.leftItem) ? 1 : 0) ) {
        break label1;
      }
      // constants[4] is 0, so this clears the key flag and actionPending, and the same press is
      // not handled again.
      GameState.keyPressed[constants[3]] = constants[4] != 0;
      direction = constants[5];
      GameState.actionPending = constants[4] != 0;
      // canMove tests GameState.currentScreen's items, not this instance's, while the fired key
      // comes from this instance or from chat.
      if ( isNonZero(ChatController.getInstance().active ? 1 : 0) ) {
        if ( isNotNull(ChatController.getInstance().activeKey) ) {
          ChatController.getInstance().activeKey.fire();
        }
      }  else        if ( isNotNull(leftItem) ) {
        leftItem.fire();
      }
    }
    if ( isZero(GameState.keyPressed[constants[6]] ? 1 : 0) && !isNonZero(canMove(GameState.currentScreen.centerItem) ? 1 : 0) ) {
      break label0;
    }
    GameState.keyPressed[constants[6]] = constants[4] != 0;
    direction = constants[5];
    GameState.actionPending = constants[4] != 0;
    if ( isNonZero(ChatController.getInstance().active ? 1 : 0) ) {
      if ( isNotNull(ChatController.getInstance().leftSoftKey) ) {
        ChatController.getInstance().leftSoftKey.fire();
      }
    }  else        if ( isNotNull(centerItem) ) {
      centerItem.fire();
    }
  }
  if ( isZero(GameState.keyPressed[constants[7]] ? 1 : 0) && !isNonZero(canMove(GameState.currentScreen.rightItem) ? 1 : 0) ) {
    return;
  }
  GameState.keyPressed[constants[7]] = constants[4] != 0;
  direction = constants[5];
  GameState.actionPending = constants[4] != 0;
  if ( isNonZero(ChatController.getInstance().active ? 1 : 0) ) {
    if ( isNotNull(ChatController.getInstance().rightSoftKey) ) {
      ChatController.getInstance().rightSoftKey.fire();
    }
  }  else        {
    if ( isNotNull(rightItem) ) {
      rightItem.fire();
    }
  }
}

private static void initConstants() {
  // The table is built at class load; slots are reused both as key indices and as pixel offsets.
  constants = new int[13];
  constants[0] = " ".length();
  constants[1] = 6656 >> 8;
  constants[2] = 6144 >> 8;
  constants[3] = ((26 & 7) << " ".length() | " ".length());
  constants[4] = (45 ^ 43) & ~(7 << 2 | 2);
  constants[5] = -" ".length();
  constants[6] = 3072 >> 8;
  constants[7] = 3328 >> 8;
  constants[8] = 2560 >> 8;
  constants[9] = "  ".length();
  constants[10] = 2048 >> 8;
  constants[11] = 17920 >> 8;
  constants[12] = 5632 >> 8;
}

  /**
   * Small comparison helpers used to write every condition in the class as a call.
   */
  private static boolean isNull(Object o) {
    return o == null;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  private static boolean isZero(int n) {
    return n == 0;
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  private static boolean isSame(Object o, Object o2) {
    return o == o2;
  }

  private static boolean isNotSame(Object o, Object o2) {
    return o != o2;
  }

static  {
  // Class loading registers the class and then lays out the bar.
  Static.regClass(114);
  cinitclone();
  }

}
