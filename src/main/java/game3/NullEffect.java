/*
 * A MessageSender subclass that adds nothing, constructible only within its package.
 */
package game3;

public final class NullEffect extends MessageSender {
   NullEffect() {
   }
   static
   {
        Static.regClass(139);
        cinitclone();
    }
   public static void cinitclone() { }
   public static void clears() { }
}
