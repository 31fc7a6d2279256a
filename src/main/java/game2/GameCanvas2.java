/*
 * A full-screen canvas that passes paint, pointer and key events to the current scene sprite and,
 * as a Runnable, drives the scene's per-frame reset loop. Pointer coordinates are divided by the
 * drawing scale before they are passed on, and the constructor copies the same scale into
 * ScaledGraphics so drawing and input agree. A scene must be set before painting, input or run,
 * since each of them dereferences it. The loop repeats while the static running flag is true, so
 * clearing that flag ends the thread.
 */
package game2;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas2 extends Canvas implements Runnable {
  public Sprite scene;
  public static boolean running;

  private int scale;
  private int gridWidth;
  private int gridHeight;
  // When set, the screen is used as it is and never scaled up.
  private static boolean fullScreen;

  public static GameCanvas2 instance;

  static {
    Static.regClass(129);
    cinitclone();
  }

  protected final void paint(Graphics g) {
    this.scene.draw(g);
  }

  protected final void pointerPressed(int x, int y) {
    // Screen pixels become grid cells by integer division, so at scale 3 a press at (100, 50)
    // arrives as (33, 16).
    int gridX = x / this.scale;
    int gridY = y / this.scale;
    this.scene.moveBy(gridX, gridY);
  }

  protected final void pointerDragged(int x, int y) {
    int gridX = x / this.scale;
    int gridY = y / this.scale;
    this.scene.setSize(gridX, gridY);
  }

  protected final void pointerReleased(int x, int y) {
    int gridX = x / this.scale;
    int gridY = y / this.scale;
    this.scene.setPosition(gridX, gridY);
  }

  protected final void keyPressed(int keyCode) {
    this.scene.onEnd(keyCode);
  }

  protected final void keyReleased(int keyCode) {
    this.scene.setSpeed(keyCode);
  }

  public final void setScene(Sprite scene) {
    this.scene = scene;
  }

  public final int getGridHeight() {
    // At scale 1 no grid size is computed, so the real canvas size is returned instead.
    return 1 == this.scale ? this.getHeight() : this.gridHeight;
  }

  public final int getGridWidth() {
    return 1 == this.scale ? this.getWidth() : this.gridWidth;
  }

  public GameCanvas2() {
    this.scale = 1;
    this.setFullScreenMode(true);
    ScaledGraphics.scale = 1;
    // The static initializer's cinitclone sets fullScreen to true before any instance exists, so
    // as the code stands this branch is skipped and the scale stays 1.
    if(!fullScreen) {
      // Larger screens draw at 4x or 3x scale.
      if(this.getWidth() * this.getHeight() > 2073600) {
        ScaledGraphics.scale = this.scale = 4;
        // Two extra cells cover the remainder that integer division drops: 1280x720 at scale 3
        // gives 428 by 242.
        this.gridWidth = this.getWidth() / this.scale + 2;
        this.gridHeight = this.getHeight() / this.scale + 2;
      } else if(this.getWidth() * this.getHeight() > 153600) {
        ScaledGraphics.scale = this.scale = 3;
        this.gridWidth = this.getWidth() / this.scale + 2;
        this.gridHeight = this.getHeight() / this.scale + 2;
      } else {
        ScaledGraphics.scale = this.scale = 1;
      }
    }
  }

  public static GameCanvas2 getInstance() {
    if(null == instance) {
      instance = new GameCanvas2();
    }

    return instance;
  }

  /**
   * Sleeps 10 ms before setting running, then calls the scene's reset once per frame.
   */
  public final void run() {
    try {
      Thread.sleep(10L);
    } catch (InterruptedException e) {
      ;
    }

    running = true;

    while(running) {
      try {
        long start = System.currentTimeMillis();
        this.scene.reset();
        long elapsed = System.currentTimeMillis() - start;

        try {
          // Wait out the rest of the frame, at least one millisecond.
          long delay = 1L;
          // For example, with a frameDelay of 50 and a 30 ms reset, the thread sleeps 20 ms; an
          // overrun still sleeps 1 ms.
          if(elapsed < GameConfig.frameDelay) {
            delay = GameConfig.frameDelay - elapsed;
          }

          Thread.sleep(delay);
        } catch (InterruptedException e) {
          ;
        }
      } catch (Exception e) {
        // After any exception the loop pauses one second and then continues, so a repeated failure
        // is retried at most once a second.
        try {
          Thread.sleep(1000L);
        } catch (InterruptedException e1) {
          e1.printStackTrace();
        }

        e.printStackTrace();
      }
    }

  }

  public static void cinitclone() {
    fullScreen = true;
  }

  public static void clears() {
  }
}
