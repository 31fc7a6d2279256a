/*
 * Holds one item's type, flags, labels and short values, plus two name arrays that the constructor
 * builds by splitting its two text arguments with TextSplitters.
 */
package game;

public final class ItemDefinition {
   public String[] labels;
   public int type;
   public short flags;
   public String[] primaryNames;
   private static int[] lookupKey;
   public String[] secondaryNames;
   public short[] shortValues;

   static {
      Static.regClass(53);
      initStatics();
   }

   public ItemDefinition(byte type, String primaryText, String secondaryText, String[] labels, short[] shortValues, short flags) {
      this.type = type;
      // Both splits pass the same key, which the static initializer sets before any constructor
      // can run.
      this.primaryNames = TextSplitters.primary.split(primaryText, lookupKey[0]);
      this.secondaryNames = TextSplitters.secondary.split(secondaryText, lookupKey[0]);
      this.labels = labels;
      this.shortValues = shortValues;
      this.flags = flags;
   }

   public static void initStatics() {
      initLookupKey();
   }

   private static void initLookupKey() {
      lookupKey = new int[1];
      lookupKey[0] = 155;
   }

   public static void clears() {
   }
}
