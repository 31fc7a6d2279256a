/*
 * Base class for effects, which update and render; four static SyncVector lists are shared by all
 * subclasses, and AnimatedEffect uses effectsList for its live effects.
 */
package game3;

public abstract class Effect {
   public static SyncVector effectsList;
   public static SyncVector pendingList;
   public static SyncVector activeList;
   public static SyncVector finishedList;

      public abstract void render(Canvas2 canvas);

      public abstract void update();
      static
      {
		  Static.regClass(171);
		  cinitclone();
	  }

      public static void cinitclone() { Effect.effectsList = new SyncVector(); Effect.pendingList = new SyncVector(); Effect.activeList = new SyncVector(); Effect.finishedList = new SyncVector(); }
      public static void clears() { }
}
