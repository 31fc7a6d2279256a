/*
 * Links an owner, a material and a model; getDepth reads the z of the model point at index, which
 * must lie within points.
 */
package game3;

public final class SceneEntity {
   public HuntTarget owner;
   public Entity material;
   public Polygon model;
   public int index;
   public boolean visible;

   public final int getDepth() {
      return this.model.points[this.index].offsetZ;
   }
   static
   {
        Static.regClass(131);
        cinitclone();
    }
   public static void cinitclone() { }
   public static void clears() { }
}
