/*
 * Keeps one CachedImage per effect code, keyed by the code as a string. loadEffect fills an entry
 * from the stored record, then a bundled resource, then a server request, trying the last two at
 * most once per 10 seconds; storeImage puts bytes that arrive later into the same entry.
 */
package game4;

import javax.microedition.lcdui.Image;

/**
 * Кэш картинок эффектов: сначала локальное хранилище, затем ресурсы /eff_auto/, затем запрос к серверу.
 */
public final class EffectCache
{
	/**
	 * Хранилище загруженных изображений эффектов.
	 */
	public static SyncHashtable effectCache;
	public static SyncHashtable spareCache;
	private static int[] constants;
	
	static
	{
		Static.regClass(28);
		cinitclone();
	}
	
	/**
	 * Creates the entry if absent; empty data only stamps loadedAt, so loadEffect waits 10 seconds
	 * before retrying.
	 */
	public static void storeImage(
		short code,
		byte[] png
	)
	{
		try
		{
			CachedImage ci;
			if(((ci = (CachedImage) effectCache.get(String.valueOf(code))) == null))
			{
				ci = new CachedImage();
			}
			
			effectCache.put(String.valueOf(code), ci);
			
			if(((0) < (png.length)))
			{
				ci.image = Image.createImage(png, constants[0], png.length);
			}
			else
			{
				// пустые данные: запоминаем время попытки
				ci.loadedAt = (int) (System.currentTimeMillis() / 1000L);
			}
			
			System.currentTimeMillis();
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Возвращает изображение эффекта из кэша, при необходимости загружая его.
	 */
	public static CachedImage loadEffect(
		short code
	)
	{
		CachedImage ci;
		try
		{
			// A cached image is returned as is; otherwise the record is decoded again on every
			// call.
			if((((ci = (CachedImage) effectCache.get(String.valueOf(code))) != null) && ((ci.image != null))))
			{
				System.currentTimeMillis();
			}
			else
			{
				if(((ci) == null))
				{
					ci = new CachedImage();
					effectCache.put(String.valueOf(code), ci);
				}
				
				ci.image = Dispatcher.decodeImage(Session.readRecord("effect " + code));
				
				// повторная попытка загрузки не чаще, чем раз в 10 секунд
				if(
					((ci.image) == null) && ((System.currentTimeMillis() / 1000L) - ci.loadedAt > 10L)
				)
				{
					// loadedAt starts at 0, so the first miss retries at once; with loadedAt 100,
					// a call at second 105 skips and one at 111 retries.
					ci.loadedAt = (int) (System.currentTimeMillis() / 1000L);
					
					if ( (code >= 0) )
					{
						// Negative codes have no bundled resource and can only come from the
						// record or the server.
						ci.image = GameState.loadImage("/eff_auto/" + code + ".png");
					}
					
					if (((ci.image == null) && (0 + (Connection2.getInstance().isConnected() ? 1 : 0)) != 0) )
					{
						Controller.getInstance().requestEffect(code);
						ci.loadedAt = (int) (System.currentTimeMillis() / 1000L);
					}
					System.currentTimeMillis();
					
				}
			}
		}
		catch(Exception e)
		{
			// Otherwise the entry is returned even while its image is null, so callers must check
			// image.
			return null;
		}
		return ci;
	}
	
	/**
	 * Статическая инициализация хранилищ.
	 */
	public static void cinitclone()
	{
		int[] array1 = new int[1];
		int n = 0;
		array1[0] = n;
		constants = array1;
		
		effectCache = new SyncHashtable();
		spareCache = new SyncHashtable();
	}
	
	public static void clears()
	{
		
	}
	
}
