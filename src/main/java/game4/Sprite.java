/*
 * Tracks a moving marker tied to a Peer that GridFactory looks up by id. One constructor starts it
 * at an origin, with a horizontal velocity derived from a start x. The other places it at rest
 * with scale 1. setTarget moves it and sets velocities to a quarter of the offset from the stored
 * origin.
 */
package game4;

public final class Sprite
{
   private static int[] constants;
   public int type;
   public int originX;
   public int posX;
   public long lastTime = 0L;
   public int originY;
   public CachedImage2 animation;
   public boolean active = 0 != constants[0];
   public int velocityY;
   public int velocityX;
   public int posY;
   public Peer target;
   public byte scale;

   static
   {
      Static.regClass(91);
      cinitclone();
   }

   public Sprite(short type, short peerId, int fromX, int originY, int originX, int posY) 
   {
      this.type = type;
      this.target = GridFactory.getPeer(peerId);
      this.originX = originX;
      this.originY = originY;
      this.posX = originX;
      this.posY = posY;
      // A right shift by constants[1] (2) divides by 4, rounding toward negative infinity; for
      // example, originX 100 and fromX 30 give 70 >> 2 = 17. fromX itself is not stored.
      this.velocityX = originX - fromX >> constants[1];
      this.velocityY = constants[2];
   }

   // Fills the table of small integer constants used throughout the class.
   private static void buildConstants()
   {
      constants = new int[4];
      constants[0] = (0x75 ^ 0x32) & ~(0x64 ^ 0x23);
      constants[1] = "  ".length();
      constants[2] = 0xc ^ 9;
      constants[3] = " ".length();
   }

   public final void setTarget(int x, int y) 
   {
      this.posX = x;
      this.posY = y;
      // The offset is measured from the origin, not the current position; an offset of -10 gives
      // -10 >> 2 = -3.
      this.velocityX = x - this.originX >> constants[1];
      this.velocityY = y - this.originY >> constants[1];
      this.scale = (byte)constants[1];
   }

   public static void clears() {}

   public Sprite(short type, short peerId, int x, int y) 
   {
      this.type = type;
      this.target = GridFactory.getPeer(peerId);
      this.posX = x;
      this.originX = x;
      this.posY = y;
      this.originY = y;
      // Scale 1 comes from a one-character string length; both velocities stay 0.
      this.scale = (byte)constants[3];
   }

   public static void cinitclone() 
   {
      buildConstants();
   }
}
