/**
 * Holds one shared set of game settings: spawn position and speed, lives, ammo, maximum health,
 * radius, layer and score. Their starting values come from a nine-entry constant table. The static
 * block registers the class, fills the table and then builds the single instance that getInstance
 * returns. The fields are public and mutable, so a change made through that instance is seen by
 * every caller.
 */
public final class GameConfig {
    private static GameConfig instance;
    public int spawnX;
    public int spawnY;
    public int spawnSpeed;
    public int lives;
    public int ammo;
    public int maxHealth;
    public int radius;
    public int layer;
    public int score;
    /**
     * One slot per settings field; slot 0 feeds score and slots 1 to 8 feed the other fields in
     * the order the constructor assigns them.
     */
    private static int[] constants;

    static {
        Static.regClass(154);

        cinitclone();
    }

    /**
     * Copies the table into the fields, so every new GameConfig starts from the same defaults
     * regardless of changes made to the shared instance.
     */
    public GameConfig() {
        this.score = GameConfig.constants[0];
        this.spawnX = GameConfig.constants[1];
        this.spawnY = GameConfig.constants[2];
        this.spawnSpeed = GameConfig.constants[3];
        this.lives = GameConfig.constants[4];
        this.ammo = GameConfig.constants[5];
        this.maxHealth = GameConfig.constants[6];
        this.radius = GameConfig.constants[7];
        this.layer = GameConfig.constants[8];
    }

    // Constant table, each entry computed from an arithmetic expression.
    private static void initConstants() {
        (GameConfig.constants = new int[9])[0] = ((0xDC ^ 0x91 ^ (0x2C ^ 0x25)) & (0x46 ^ 0x3B ^ (0xA0 ^ 0x99) ^ -" ".length()));
        GameConfig.constants[1] = (59 + 131 - 103 + 99 ^ 4 + 75 - 23 + 127);
        GameConfig.constants[2] = (0x10 ^ 0x16);
        GameConfig.constants[3] = (0x0 ^ 0x4);
        GameConfig.constants[4] = (0x3A ^ 0x31);
        GameConfig.constants[5] = "  ".length();
        GameConfig.constants[6] = (0xC5 ^ 0xC2);
        GameConfig.constants[7] = (114 + 40 - 119 + 108 ^ 4 + 100 - 87 + 118);
        GameConfig.constants[8] = (0x41 ^ 0x4E);
    }

    public static GameConfig getInstance() {
        return GameConfig.instance;
    }

    public static void cinitclone() {
        initConstants();
        // Order matters: the constructor reads the table, so initConstants must run first or the
        // array would still be null and construction would throw.
        GameConfig.instance = new GameConfig();
    }

    public static void clears() {
    }
}
