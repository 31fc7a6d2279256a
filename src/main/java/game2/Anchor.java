/*
 * Holds a map point and tests it against the shared camera fields of GameCanvas. Creating any
 * instance also rescans the npc list and updates one static target shared by every Anchor.
 */
package game2;

public final class Anchor {

    public int x;
    public int y;
    public int height = 0;
    public int kind;
    public byte direction = 0;
    public static Npc target;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * Keeps the last npc whose typeId is 202. If none matches, target keeps the value an earlier
     * Anchor set.
     */
    public Anchor(int x, int y) {
        for (int i = 0; i < GameCanvas.npcs.size(); i++) {
            Npc npc = (Npc) GameCanvas.npcs.elementAt(i);
            if (npc.typeId == 202) {
                target = npc;
            }
        }
        this.x = x;
        this.y = y;
    }

    /**
     * Returns true only when the point is inside the camera rectangle, with 30 extra pixels below
     * its bottom edge, and the shared target is absent or not in status 8.
     */
    public final boolean isOffscreen() {
        if (this.x < GameCanvas.cameraX) {
            return false;
        }
        if (this.x > GameCanvas.cameraX + GameCanvas.screenWidth) {
            return false;
        }
        if (this.y < GameCanvas.cameraY) {
            return false;
        }
        if (this.y > GameCanvas.cameraY + GameCanvas.screenHeight + 30) {
            return false;
        }
        if (target != null && target.status == 8) {
            return false;
        }
        return true;
    }

    public static void clears() {}
}
