/*
 * Full-screen MIDP canvas that runs the frame loop and sends painting, touch and key events to the
 * current BasePainter scene. getInstance creates the single canvas on first call and returns it
 * afterwards. run, on its own thread, calls scene.reset once per frame, and paint and the input
 * handlers use the same scene, so setScene must be called before either starts.
 */
package app.ui3;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
	private int scale = 1;
	
	private int cellRows;
	
	private int cellCols;
	
	private static boolean fullScreen;
	
	public static GameCanvas instance;
	
	public static boolean running;
	/** The items the item panel shows, the panels of the game by number, and the row chosen in the open one. */
	public static Message3[] shownItems = new Message3[1];
	public static Panel[] panels = new Panel[64];
	public static int selectedIndex;

	public BasePainter scene;

	static {
		Static.regClass(129);
		cinitclone();
	}

	public static void cinitclone() {
		fullScreen = true;
	}

	public GameCanvas() {
		setFullScreenMode(true);
		// While fullScreen is true, as the static initializer sets it, the empty branch is taken
		// and scale stays 1. Otherwise a 2560x1440 screen exceeds 1920x1080, which gives scale 4
		// and a view of 642 by 362.
		ScaledGraphics.scale = scale;
		// Large screens use a reduced logical resolution that is scaled up when drawn
		if(fullScreen){}
		else if(getWidth()*getHeight() > 1920*1080){
			ScaledGraphics.scale = scale = 4;
			cellRows = (getWidth()/scale)+2;
			cellCols = (getHeight()/scale)+2;
		}else if(getWidth()*getHeight() > 480*320){
			ScaledGraphics.scale = scale = 3;
			cellRows = (getWidth()/scale)+2;
			cellCols = (getHeight()/scale)+2;
		}else{
			scale = 1;
			ScaledGraphics.scale = scale;
		}
	}

	public static GameCanvas getInstance() {
		if (instance == null) {
			instance = new GameCanvas();
		}
		return instance;
	}

	public final void run() {
		try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
        }
		running = true;
		while (running) {
			try {
				long start = System.currentTimeMillis();
				scene.reset();
				long elapsed = System.currentTimeMillis()-start;
				try {
				    // Sleeps for the rest of the frame budget, and at least 1 ms: with frameDelay
				    // 50, a 12 ms frame sleeps 38 ms and a 60 ms frame sleeps 1 ms.
				    long sleepFor = Config.frameDelay>elapsed?Config.frameDelay-elapsed:1;
				    Thread.sleep(sleepFor);
				} catch (InterruptedException e){}
			} catch (Exception e) {
				try {
	                //执行出错时等待1秒再尝试下一次循环
	                Thread.sleep(1000);
	            } catch (InterruptedException ie) {
	                ie.printStackTrace();
	            }
				e.printStackTrace();
			}
		}
	}

	protected final void paint(Graphics g) {
		scene.paint(g);
	}

	public final void setScene(BasePainter p) {
		this.scene = p;
	}

	protected final void pointerDragged(int x, int y) {
		// Pointer positions are converted to logical coordinates, so at scale 3 a touch at (300,
		// 150) becomes (100, 50).
		x /= scale;
		y /= scale;
		scene.setSize(x, y);
	}

	protected final void pointerPressed(int x, int y) {
		x /= scale;
		y /= scale;
		scene.drawAt(x, y);
	}

	protected final void pointerReleased(int x, int y) {
		x /= scale;
		y /= scale;
		scene.setPosition(x, y);
	}
	
	public final int getViewHeight() {
		// At scale 1 the real canvas size is returned; otherwise the size divided by scale plus 2,
		// as computed in the constructor.
		if(scale == 1){
			return getHeight();
		}
		return cellCols;
	}
	
	public final int getViewWidth() {
		if(scale == 1){
			return getWidth();
		}
		return cellRows;
	}

	protected final void keyPressed(int keyCode) {
		scene.setAlpha(keyCode);
	}

	protected final void keyReleased(int keyCode) {
		scene.setIndex(keyCode);
	}
	
	public static void clears() {}
}
