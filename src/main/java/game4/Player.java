/*
 * Holds a player's position and state, and decides through canAct whether the player may act.
 * canAct returns constants[0] != 0 when the position lies outside the World rectangle, or when the
 * shared target's health equals constants[2]; otherwise it returns true, since constants[3] is 1.
 * The constructor scans World.enemies and sets the static target to the last monster whose kind
 * equals constants[4]. It leaves target unchanged when none matches.
 */
package game4;

public final class Player {
    public int x;
    public int y;
    public byte state;
    public int width;
    public int hp;
    /**
     * Static, so one constructor call sets it for every Player.
     */
    public static Monster target;
    private static int[] constants;
    static {
        Static.regClass(90);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (8 ^ 0x1a ^ (0x7c ^ 0x6b)) & (0xa5 ^ 0xc1 ^ (0xe8 ^ 0x89) ^ -" ".length());
        constants[1] = 82 + 175 - 107 + 28 ^ 67 + 10 - -79 + 16;
        constants[2] = 0x43 ^ 0x4b;
        constants[3] = " ".length();
        constants[4] = 68 + 57 - 28 + 105;
    }

    private static boolean intNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    public final boolean canAct() {
        // Edge values pass: x equal to World.left or to World.left + World.width is inside.
        if (Player.lessThan(this.x, World.left)) {
            return Player.constants[0] != 0;
        }
        if (Player.greaterThan(this.x, World.left + World.width)) {
            return Player.constants[0] != 0;
        }
        if (Player.lessThan(this.y, World.top)) {
            return Player.constants[0] != 0;
        }
        // Allows y up to constants[1] past the bottom edge, unlike the other three edges.
        if (Player.greaterThan(this.y, World.top + World.height + Player.constants[1])) {
            return Player.constants[0] != 0;
        }
        // A target matters only if one was found; its health equal to constants[2] blocks action.
        if (Player.isNotNull(Player.target) && !Player.intNotEqual(Player.target.health, Player.constants[2])) {
            return Player.constants[0] != 0;
        }
        return Player.constants[3] != 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    public static void cinitclone() {
        Player.initConstants();
    }

    public Player(int posX, int posY) {
        this.state = (byte) Player.constants[0];
        this.hp = Player.constants[0];
        this.x = posX;
        this.y = posY;
        // Keeps overwriting target, so the last matching monster in list order wins.
        for (int i = Player.constants[0]; Player.lessThan(i, World.enemies.size()); ++i) {
            Monster enemy;
            if (Player.intEquals((enemy = (Monster) World.enemies.elementAt(i)).kind, Player.constants[4])) {
                Player.target = enemy;
            }
        }
    }

    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    public static void clears() {
    }
}
