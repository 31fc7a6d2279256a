/*
 * Holds one Image with two timestamps: lastUsed starting at 0 and createdAt set to construction
 * time in milliseconds.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {

    static {
        Static.regClass(127);
        cinitclone();
    }

    public Image image = null;
    public long lastUsed = 0L;
    public long createdAt = System.currentTimeMillis();

    public static void cinitclone() {
    }
public static void clears() {
}}
