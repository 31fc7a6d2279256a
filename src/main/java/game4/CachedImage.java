/*
 * Pairs an effect image with loadedAt, the second of its last load attempt, which EffectCache uses
 * to space out retries.
 */
package game4;

import javax.microedition.lcdui.Image;

/**
 * Кэшированное изображение эффекта.
 */
public final class CachedImage
{
	public long	loadedAt;
	public Image image;
	
	static
	{
		Static.regClass(72);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
