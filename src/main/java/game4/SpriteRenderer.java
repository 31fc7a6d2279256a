/*
 * Abstract base whose seven protected abstract methods leave all sizing, positioning, frame, speed
 * and painting behaviour to subclasses; the class holds no state and its static hooks are empty.
 */
package game4;

import javax.microedition.lcdui.Graphics;

/**
 * Базовый класс рендера для анимированных спрайтов.
 */
public abstract class SpriteRenderer
{
	static
	{
		Static.regClass(86);
		cinitclone();
	}
	
	protected abstract void resize (
		int width,
		int height
	)
	;
	
	protected abstract void paint (
		Graphics g
	)
	;
	
	protected abstract void offset (
		int dx,
		int dy
	)
	;
	
	protected abstract void setFrame (
		
		int frame
	)
	;
	
	protected abstract void setSpeed (
		
		int speed
	)
	;
	
	protected abstract void moveTo (
		int x,
		int y
	)
	;
	
	protected abstract void reset ()
	;
	
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
