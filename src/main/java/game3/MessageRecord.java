/*
 * Plain record of a message's name, level, priority, rank, kind, label, tags and position, stamped
 * with its creation time in milliseconds.
 */
package game3;

public final class MessageRecord {
   public String name = "";
   public SyncVector tags = new SyncVector();
   public int left;
   public int top;
   public int kind;
   private static int[] constants;
   public String label = "";
   public byte level;
   public long createdAt;
   public short priority;
   public short rank;

   public static void cinitclone() {
      initConstants();
   }

   public MessageRecord(String name, byte level, short priority, short rank, int kind, String label, SyncVector tags, int left, int top) {
      // kind, left and top are first set to -1 and then overwritten by the arguments, so a
      // constructed record holds the caller's values.
      this.kind = constants[0];
      this.left = constants[0];
      this.top = constants[0];
      this.name = name;
      this.priority = priority;
      this.rank = rank;
      this.kind = kind;
      this.label = label;
      this.tags = tags;
      this.left = left;
      this.top = top;
      // The timestamp comes from the clock at construction, not from any argument.
      this.createdAt = System.currentTimeMillis();
      this.level = level;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = -" ".length();
   }

   public static void clears() {
   }

   static {
      Static.regClass(100);
      cinitclone();
   }
}
