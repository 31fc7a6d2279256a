/*
 * Mutable integer coordinate holder; the two-argument constructor leaves z at Java's default of 0.
 */
package app.core;

public final class Point {

    static {
        Static.regClass(45);
        cinitclone();
    }

    public int x;
    public int y;
    public int z;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void cinitclone() {
    }
public static void clears() {
}}
