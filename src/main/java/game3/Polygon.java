/*
 * An array of Offset3D points together with an int count.
 */
package game3;

public final class Polygon {
   public int count;
   public Offset3D[] points;
   static
   {
        Static.regClass(119);
        cinitclone();
    }
   public static void cinitclone() { }
   public static void clears() { }
}
