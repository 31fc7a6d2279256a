/*
 * Wraps an MIDP Graphics so callers can draw in logical units. Each drawing method multiplies its
 * coordinates and sizes by the shared static scale and then forwards the call to the wrapped
 * graphics field. The offset and image-size getters divide by scale to convert back. The static
 * initializer sets scale to 1 through cinitclone. An instance needs a Graphics, from the
 * constructor or by assigning the field, before any draw call.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{

	static
	{
		// The class id is handed to Static.regClass first; cinitclone then fills arcAngles and
		// scale.
		Static.regClass(121);
		cinitclone();
	}

	/**
	 * Shared by every instance. With scale 2, fillRect(3,4,10,5) becomes the device rectangle
	 * (6,8,20,10). A scale of 0 makes the getters throw ArithmeticException when they divide.
	 */
	public static int scale;

	public void setClip(int x, int y,
		int w, int h)
	{
		x*=scale;
		y*=scale;
		w*=scale;
		h*=scale;
		graphics.setClip(x, y, w, h);
	}

	private static int[] arcAngles;

	public void drawLine(int x1, int y1,
		int x2, int y2)
	{
		x1*=scale;
		y1*=scale;
		x2*=scale;
		y2*=scale;
		graphics.drawLine(x1, y1, x2, y2);
	}

	public void drawRect(int x, int y,
		int w, int h)
	{
		x*=scale;
		y*=scale;
		w*=scale;
		h*=scale;
		graphics.drawRect(x, y, w, h);
	}

	public void drawRegion(Image src,
		int x_src, int y_src, int
		width, int height, int
		transform, int x_dest, 
		int y_dest, int anchor )
	{
		x_dest*=scale;
		y_dest*=scale;
		// The source rectangle is also multiplied, so src must be at device resolution. A region
		// (1,2,8,8) at scale 2 reads pixels (2,4,16,16).
		x_src*=scale;
		y_src*=scale;
		width*=scale;
		height*=scale;
		graphics.drawRegion(src, x_src,
			y_src, width, height,
			transform, x_dest, y_dest,
			anchor);
	}

	// Start angle and arc angle of a full circle, then the initial scale.
	private static void initArcAngles()
	{
		arcAngles=new int[3];
		arcAngles[0]=0;
		arcAngles[1]=360;
		arcAngles[2]=1;
	}

	public ScaledGraphics(Graphics
		graphic)
	{
		super();
		graphics=graphic;
	}

	public Graphics graphics;

	public void fillRect(int x, int y,
		int w, int h)
	{
		x*=scale;
		y*=scale;
		w*=scale;
		h*=scale;
		graphics.fillRect(x, y, w, h);
	}

	public void setColor(int color)
	{
		graphics.setColor(color);
	}

	public int getOffsetY()
	{
		// Integer division truncates: a device translation of 7 at scale 2 reports 3.
		return graphics.getTranslateY()
			/scale;
	}

	public void drawArc(int x, int y,
		int w, int h)
	{
		x*=scale;
		y*=scale;
		w*=scale;
		h*=scale;
		// Always draws a closed ellipse, using the full-circle angles in arcAngles[0] and
		// arcAngles[1].
		graphics.drawArc(x, y, w, h,
			arcAngles[0], arcAngles
			[1]);
	}

	public int getOffsetX()
	{
		return graphics.getTranslateX()/
			scale;
	}

	public void drawImage(Image image,
		int x, int y, int anchor)
	{
		// Only the position is scaled; the image keeps its own pixel size.
		x*=scale;
		y*=scale;
		graphics.drawImage(image, x, y, anchor);
	}

	public void drawRoundRect(int x,
		int y, int width, int height,
		int arcWidth, int arcHeight )
	{
		x*=scale;
		y*=scale;
		width*=scale;
		height*=scale;
		arcWidth*=scale;
		arcHeight*=scale;
		graphics.drawRoundRect(x, y, width, height,
			arcWidth, arcHeight);
	}

	public static int imageHeight(
		Image image)
	{
		// The result is in logical units; a 15-pixel image at scale 2 reports 7.
		return image.getHeight()/scale;
	}

	public static int imageWidth(Image
		image)
	{
		return image.getWidth()/scale;
	}

	public void fillRoundRect(int x,
		int y, int width, int height,
		int arcWidth, int arcHeight )
	{
		x*=scale;
		y*=scale;
		width*=scale;
		height*=scale;
		arcWidth*=scale;
		arcHeight*=scale;
		graphics.fillRoundRect(x, y, width, height,
			arcWidth, arcHeight);
	}

	public ScaledGraphics()
	{
	}

	public void translate(int x, int y)
	{
		x*=scale;
		y*=scale;
		graphics.translate(x, y);
	}

	public static void cinitclone ()
	{
		initArcAngles();
		// The initial scale is taken from the third entry filled by initArcAngles.
		scale=arcAngles[2];
	}

	public static void clears ()
	{
	}
}
