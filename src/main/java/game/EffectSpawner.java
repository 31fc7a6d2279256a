/*
 * Records a spawn point and decides whether it should act now. Construction scans World.enemies
 * and stores the last enemy whose type equals constants[4] in the static matchedDef, shared by
 * every spawner; if none match, an earlier match stays. isOnScreen requires the point inside the
 * current view and rejects it while that enemy's stage equals constants[2].
 */
package game;

public final class EffectSpawner {
    public int x;
    public int y;
    public int timer;
    public byte type;
    public int phase;
    public static Actor matchedDef;
    private static int[] constants;
    static {
        Static.regClass(90);
        cinitclone();
    }
    private static void initConstants() {
        (constants = new int[5])[0] = ((8 ^ 0x1A ^ (0x7C ^ 0x6B)) & (0xA5 ^ 0xC1 ^ (0xE8 ^ 0x89) ^ -" ".length()));
        constants[1] = (82 + 175 - 107 + 28 ^ 67 + 10 - -79 + 16);
        constants[2] = (0x43 ^ 0x4B);
        constants[3] = " ".length();
        constants[4] = (68 + 57 - 28 + 105);
    }
    private static boolean isNotEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    private static boolean isLessThan(final int lhs, final int rhs) {
        return lhs < rhs;
    }
    /**
     * The checks run in order, and the first failure returns constants[0] != 0. The bottom edge
     * allows an extra constants[1] below viewTop + viewHeight, while the other edges have no
     * margin. Bounds are inclusive: x equal to viewLeft + viewWidth still passes. Passing every
     * check returns true, since constants[3] is 1.
     */
    public final boolean isOnScreen() {
        if (isLessThan(this.x, World.viewLeft)) {
            return constants[0] != 0;
        }
        if (isGreater(this.x, World.viewLeft + World.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLessThan(this.y, World.viewTop)) {
            return constants[0] != 0;
        }
        if (isGreater(this.y, World.viewTop + World.viewHeight + constants[1])) {
            return constants[0] != 0;
        }
        if (isNotNull(EffectSpawner.matchedDef) && !isNotEqual(EffectSpawner.matchedDef.stage, constants[2])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }
    private static boolean isGreater(final int lhs, final int rhs) {
        return lhs > rhs;
    }
    public static void cinitclone() {
        initConstants();
    }
    public EffectSpawner(final int x, final int y) {
        this.type = (byte)constants[0];
        this.phase = constants[0];
        this.x = x;
        this.y = y;
        for (int i = constants[0]; isLessThan(i, World.enemies.size()); ++i) {
            final Actor enemy = (Actor)World.enemies.elementAt(i);
            if (isEqual(enemy.type, constants[4])) {
                EffectSpawner.matchedDef = enemy;
            }
            "".length();
            if (" ".length() == -" ".length()) {
                throw null;
            }
        }
    }
    private static boolean isEqual(final int lhs, final int rhs) {
        return lhs == rhs;
    }
    public static void clears() {
    }
}
