/*
 * Caches effect images as CachedImage entries keyed by the decimal string of the id. storeImage
 * fills an entry from received bytes, or with empty data only stamps the current second.
 * loadEffect returns the cached entry, otherwise decodes the local record, and at most every 10
 * seconds tries a bundled resource for non-negative ids and then a network request.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class EffectCache {
	private static int[] constants;

	public static SynchronizedHashtable images;
	public static SynchronizedHashtable autoImages;

	static {
		Static.regClass(28);
		cinitclone();
	}

	public static void storeImage(short id, byte[] data) {
		try {
			CachedImage img = (CachedImage) images.get(String.valueOf(id));
			if (isNull(img))
				img = new CachedImage();
			images.put(String.valueOf(id), img);
			// Empty data only refreshes the timestamp, which postpones the next fallback attempt
			// in loadEffect.
			if (isPositive(data.length))
				img.image = Image.createImage(data, constants[0], data.length);
			else
				img.timestamp = (int) (System.currentTimeMillis() / 1000L);
			System.currentTimeMillis();
		} catch (Exception e) {
		}
	}

	public static CachedImage loadEffect(short id) {
		try {
			CachedImage img = (CachedImage) images.get(String.valueOf(id));
			// The entry is created and stored first, so its retry timestamp persists between
			// calls.
			if (!isNotNull(img) || isNull(img.image)) {
				if (isNull(img)) {
					img = new CachedImage();
					images.put(String.valueOf(id), img);
				}
				// The local record is read on every call while the image is missing; only the
				// later sources are throttled.
				img.image = ImageDecoder.decode(RecordStore.read("effect "
						+ id));
				// Fallback sources are tried at most once every 10 seconds
				if (isNull(img.image)
						&& isPositive(compare(System.currentTimeMillis() / 1000L - img.timestamp,
								10L))) {
					img.timestamp = (int) (System.currentTimeMillis() / 1000L);
					if (isNonNegative(id))
						img.image = GameState.loadImage("/eff_auto/"
								+ id + ".png");
					if (isNull(img.image)
							&& isNonZero(Session.getInstance().isConnected() ? 1 : 0)) {
						Network.getInstance().requestEffect(id);
						img.timestamp = (int) (System.currentTimeMillis() / 1000L);
					}
					System.currentTimeMillis();
				}
			}
			// Can return an entry whose image is null, so callers must check it. Any exception
			// yields null.
			return img;
		} catch (Exception e) {
		}
		return null;
	}

	public static void cinitclone() {
		initConstants();
		images = new SynchronizedHashtable();
		autoImages = new SynchronizedHashtable();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x7a ^ 0x5c) & ~(0xb5 ^ 0x93);
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Returns -1, 0 or 1. For example, an elapsed time of 11 gives 1 and allows a retry, while 10
	 * gives 0.
	 */
	private static int compare(long l, long l0) {
		return l < l0 ? -1 : l == l0 ? 0 : 1;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	public static void clears() {
	}
}
