/*
 * Provides a quest task, built by passing constants[0]=6 to the superclass, that counts as
 * finished once the entity's cooldown2 reaches 17. The first time cooldown2 equals 3 it
 * disconnects, logs in again under the stored name, pauses five seconds and marks itself done.
 * Every other state goes to the superclass handler. The static initializer fills constants through
 * cinitclone, which must happen before any constructor reads it.
 */
package game3;

public final class AutoQuest extends AutoQuest20Task {
   private static int[] constants;
   private boolean done;
   private String name;

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static int[] initConstants() {
      int[] values = new int[5];
      values[0] = 6;
      values[1] = 1;
      values[2] = 0;
      values[3] = 17;
      values[4] = 3;
      return values;
   }

   public final String toString() {
      return "Auto Nhiệm Vụ 20S";
   }

   public static void cinitclone() {
      constants = initConstants();
   }

   public AutoQuest(String name) {
      super(constants[0]);
      // done starts true (constants[1]=1) when LoginParams.isOffline() is false, so the reconnect
      // never runs; it starts false (constants[2]&1=0) only when isOffline() is true.
      this.done = (isZero(LoginParams.isOffline() ? 1 : 0) ? constants[1] : constants[2] & 1) != 0;
      this.name = name;
   }

   public static void clears() {
   }

   public final boolean isFinished(Entity entity) {
      boolean result;
      // For example, cooldown2 of 16 gives false and 17 or more gives true.
      if (atLeast(entity.cooldown2, constants[3])) {
         result = constants[1] != 0;
      } else {
         result = constants[2] != 0;
      }

      return result;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean atLeast(int value, int limit) {
      return value >= limit;
   }

   public final void handleState(Entity entity, byte code, byte subCode) {
      // reconnect once when the entity reaches state 3
      if (isEqual(entity.cooldown2, constants[4]) && isZero(this.done ? 1 : 0)) {
         Combat.getInstance().disconnect();
         Combat.getInstance().login(this.name, "PASSWORD", "");
         Delay.pause(5000L);
         // Setting done here makes later state-3 calls fall through to the superclass.
         this.done = constants[1] != 0;
      } else {
         super.handleState(entity, code, subCode);
      }
   }

   static {
      Static.regClass(12);
      cinitclone();
   }
}
