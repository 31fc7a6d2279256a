/*
 * Data record for a map's id, level, kind, label, name list, Unit array and a separate unitCount.
 */
package game3;

public final class MapInfo {
   public String[] names;
   public int level;
   public int mapId;
   public byte kind;
   public Unit[] units;
   public String label;
   public int unitCount;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(52);
      cinitclone();
   }
}
