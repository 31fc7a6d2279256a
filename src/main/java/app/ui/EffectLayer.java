/*
 * Abstract base for effects that are updated and rendered, with four shared lists; AutoEffect adds
 * itself to pendingList on spawn and removes itself when it finishes.
 */
package app.ui;

public abstract class EffectLayer {
    public static SyncVector pendingList ;
    public static SyncVector drawList ;
    public static SyncVector spawnList ;
    public static SyncVector expiredList ;


    static
    {
        Static.regClass(171);
        cinitclone();
    }
    public abstract void update() ;

    public static void cinitclone() {
        pendingList = new SyncVector();
        expiredList = new SyncVector();
        spawnList = new SyncVector();
        drawList = new SyncVector();
    }

    public abstract void render(ScaledGraphics graphics) ;

    public static void clears() {
    }

}
