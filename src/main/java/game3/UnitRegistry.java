/*
 * Keeps Units in a static SkillRegistry keyed by their id boxed as a Short. register stores a unit
 * under its own id, and getUnit looks it up by the same value and casts it back to Unit.
 */
package game3;

public final class UnitRegistry {
   private static SkillRegistry registry;

   public static void cinitclone() {
      registry = new SkillRegistry();
   }

   public static Unit getUnit(short id) {
      return (Unit)registry.get(new Short(id));
   }

   public static void register(Unit unit) {
      registry.put(new Short(unit.id), unit);
      "".length();
   }

   public static void clears() {
   }

   static {
      Static.regClass(110);
      cinitclone();
   }
}
