package app.core;

/**
 * Per-skill record that draws its icon with a cooldown overlay and reports whether the cooldown is
 * still running. drawAt and isActive both compare System.currentTimeMillis() minus startTime
 * against duration. Setting startTime to the current time therefore makes both treat the skill as
 * cooling down for duration ms. The size and depth getters defer to global overrides in Codec.
 */
public final class Skill {
    public short skillId;
    public MonsterTemplate template;
    public int x;
    public int y;
    public int width;
    public int height;
    public int duration;
    public long startTime;
    public boolean flashing;
    public int frame;
    public ImageRef[] frames;
    public int depth;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = (" ".length() & ~" ".length());
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = (" ".length() << " ".length());
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = " ".length();
    }

    static {
        Static.regClass(99);
        Skill.cinitclone();
    }

    public Skill() {
        this.flashing = (Skill.constants[0] != 0);
    }

    public void drawAt(final int n, final int n2, final ScaledGraphics scaledGraphics) {
        // The icon's sprite id comes from the template's duration field, and the icon is drawn
        // whether or not a cooldown is running.
        Drawing.drawSprite(scaledGraphics, this.template.duration, n, n2, Skill.constants[0],
                LookupTables.countG);
        final long n3 = System.currentTimeMillis() - this.startTime;
        if (isNegative(compareMillis(n3, this.duration))) {
            scaledGraphics.setColor(Skill.constants[1]);
            // When flashing, tickCount % 6 values 3, 4 and 5 switch to the lighter grey, so the
            // overlay blinks every three ticks.
            if (isNonZero(this.flashing ? 1 : 0)
                    && isGreater(Clock.tickCount % Skill.constants[2],
                            Skill.constants[3])) {
                scaledGraphics.setColor(Skill.constants[4]);
            }
            // Cooldown overlay shrinks as the elapsed time approaches the duration.
            final int n4 = (int) (n3 * 18L / this.duration);
            // Example: duration 1000 with 500 ms elapsed gives n4 = 9, so the 18-pixel box centred
            // on (n, n2) is covered from n2 down to n2 + 9.
            scaledGraphics.fillRect(n - Skill.constants[5],
                    n2 - Skill.constants[5] + n4, Skill.constants[6],
                    Skill.constants[6] - n4);
        } else {
            // Flashing is cleared only when a draw finds the cooldown has finished.
            this.flashing = (Skill.constants[0] != 0);
        }
    }

    public int getHeight() {
        // While its flag is set, the Codec override applies to every Skill.
        if (isNonZero(Codec.useOverrideHeight ? 1 : 0)) {
            return Codec.overrideHeight;
        }
        return this.height;
    }

    public int getWidth() {
        if (isNonZero(Codec.useOverrideWidth ? 1 : 0)) {
            return Codec.overrideWidth;
        }
        return this.width;
    }

    public int getDepth() {
        if (isNonZero(Codec.useOverrideDepth ? 1 : 0)) {
            return Codec.overrideDepth;
        }
        return this.depth;
    }

    public boolean isActive() {
        // Uses the same elapsed-versus-duration test as drawAt.
        if (isNegative(compareLongs(System.currentTimeMillis() - this.startTime, this.duration))) {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareMillis(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
