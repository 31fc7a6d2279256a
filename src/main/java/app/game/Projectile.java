/*
 * Holds a moving object's look, origin, target and step speed, which is a quarter of the distance
 * to cover. One constructor launches it with a fixed vertical speed, the other places it at rest,
 * and setTarget re-aims it from its origin.
 */
package app.game;

public final class Projectile {
    private static int[] constants;
    
    public Grid appearance;
    
    public int targetY;
    
    public int speedY;
    
    public int targetX;
    
    public boolean isHit = constants[0] != 0;
    
    public ImageEntry track;
    
    public int speedX;
    
    public int originY;
    
    public int kind;
    
    public int originX;
    
    public byte direction;
    
    public long createdAt = 0L;
    
    static {
        Static.regClass(91);
        Projectile.cinitclone();
    }
    
    public static void clears() {
    }
    
    public final void setTarget(final int n, final int n2) {
        this.targetX = n;
        this.targetY = n2;
        // Subtraction binds before the shift, so speed is (target - origin) >> 2, rounding toward
        // negative infinity: origin 10, target 30 gives 5, while a distance of -1 gives -1.
        this.speedX = this.targetX - this.originX >> constants[1];
        this.speedY = this.targetY - this.originY >> constants[1];
        this.direction = (byte)constants[1];
    }
    
    public Projectile(final short n, final short n2, final int fromX, final int originY, final int n3, final int n4) {
        this.kind = n;
        this.appearance = GridFactory.get(n2);
        this.originX = n3;
        this.originY = originY;
        this.targetX = n3;
        this.targetY = n4;
        // Example: fromX 100, n3 140 gives speedX 10; speedY is fixed at 5 and direction stays 0.
        this.speedX = n3 - fromX >> constants[1];
        this.speedY = constants[2];
    }
    
    public Projectile(final short n, final short n2, final int originX, final int originY) {
        this.kind = n;
        this.appearance = GridFactory.get(n2);
        // Target equals origin, so both speeds stay 0.
        this.targetX = originX;
        this.originX = originX;
        this.targetY = originY;
        this.originY = originY;
        this.direction = (byte)constants[3];
    }
    
    private static void fillConstants() {
        constants = new int[4];
        // Evaluates to 0, so isHit starts false.
        constants[0] = (0x69 ^ 0x2c) & ~(0x4 ^ 0x41);
        constants[1] = 2;
        constants[2] = 9 ^ 12;
        constants[3] = 1;
    }
    
    public static void cinitclone() {
        fillConstants();
    }
}
