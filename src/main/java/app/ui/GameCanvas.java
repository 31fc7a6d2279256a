/*
 * Full-screen canvas that picks an integer draw scale when it is built, passes paint and input to
 * the current scene, and runs a fixed-delay loop that ticks the scene. Pointer coordinates are
 * divided by the scale before they reach the scene, and getViewWidth/getViewHeight report the
 * matching logical size. The scale is also copied into the shared ScaledGraphics.scale, so drawing
 * code uses the same factor. setScene must be called before painting, input or run(), since each
 * of them uses scene directly.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

   private int scale = 1;
   private int scaledWidth;
   private int scaledHeight;
   public static GameCanvas instance = null;
   public Widget2 scene;
   public static boolean running = false;
   // while set, the screen is never scaled up
   private static boolean fullScreen;
   private static int[] constants;

   static {
      Static.regClass(129);
      cinitclone();
   }


   protected final void paint(Graphics g) {
      this.scene.paint(g);
   }

   public final void setScene(Widget2 s) {
      this.scene = s;
   }

   public GameCanvas() {
      this.setFullScreenMode(true);
      ScaledGraphics.scale = 1;
      // screens larger than 1920x1080 are drawn at 4x, larger than 480x320 at 3x
      if(!fullScreen && this.getWidth() * this.getHeight() > constants[1]) {
         this.scale = constants[2];
         ScaledGraphics.scale = this.scale;
         // The logical size is the physical size divided by the scale, plus 2; for example, 1280
         // wide at scale 3 gives 1280/3+2 = 428.
         this.scaledWidth = this.getWidth() / this.scale + constants[3];
         this.scaledHeight = this.getHeight() / this.scale + constants[3];
      } else if(!fullScreen && this.getWidth() * this.getHeight() > constants[4]) {
         this.scale = constants[5];
         ScaledGraphics.scale = this.scale;
         this.scaledWidth = this.getWidth() / this.scale + constants[3];
         this.scaledHeight = this.getHeight() / this.scale + constants[3];
      } else {
         this.scale = 1;
         ScaledGraphics.scale = this.scale;
      }

   }

   /**
    * Creates the canvas on the first call and returns that same instance afterwards.
    */
   public static GameCanvas getInstance() {
      if(instance == null) {
         instance = new GameCanvas();
      }

      return instance;
   }

   public final void run() {
      try {
         Thread.sleep(10L);
      } catch (InterruptedException ignored) {
      }

      running = true;

      // Loops until running is cleared elsewhere; an exception in a frame is printed after a
      // one-second pause, and the loop then carries on.
      while(running) {
         try {
            long start = System.currentTimeMillis();
            // reset() is the per-frame call into the scene, and its duration is subtracted from
            // Ui.frameDelay.
            this.scene.reset();
            long l = System.currentTimeMillis() - start;

            try {
               // sleep for the rest of the frame, at least 1 ms
               Thread.sleep(l < (long)Ui.frameDelay?Ui.frameDelay - l:1L);
            } catch (InterruptedException ignored) {
            }
         } catch (Exception ex) {
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException ie) {
               ie.printStackTrace();
            }

            ex.printStackTrace();
         }
      }

   }

   public final int getViewHeight() {
      return this.scale == 1?this.getHeight():this.scaledHeight;
   }

   protected final void keyPressed(int key) {
      this.scene.setMode(key);
   }

   protected final void pointerReleased(int x, int y) {
      // Dividing by scale maps physical pixels to the scene's logical coordinates, which matches
      // what getViewWidth/getViewHeight report.
      x /= this.scale;
      y /= this.scale;
      this.scene.moveTo(x, y);
   }

   protected final void keyReleased(int key) {
      this.scene.selectItem(key);
   }

   protected final void pointerDragged(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.scene.scrollBy(x, y);
   }

   protected final void pointerPressed(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.scene.setSize(x, y);
   }

   public final int getViewWidth() {
      return this.scale == 1?this.getWidth():this.scaledWidth;
   }

   public static void cinitclone() {
      initConstants();
      // initConstants must run first so that constants[0] exists when it is read here.
      fullScreen = constants[0] != 0;
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 2073600;
      constants[2] = 4;
      constants[3] = 2;
      constants[4] = 153600;
      constants[5] = 3;
   }
}
