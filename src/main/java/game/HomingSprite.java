/*
 * Moves a sprite through a short launch arc under gravity, then steers it at the first actor in
 * World.actors and removes it from World.homingSprites on contact. In the homing phase each update
 * recomputes the heading from the target's current position, and the speed grows by one per frame.
 */
package game;

public final class HomingSprite
{

    static
    {
        Static.regClass(4);
        cinitclone();
    }

    public final void update()
    {
        // states 1..3: short launch arc; afterwards the sprite homes in on the player
        if(state > 0 && state < 4){
            x += velocityX;
            y += velocityY;
            // velocityY grows by 2 per step, so it lands on exactly 6 and ends the launch only if
            // it starts at an even value no larger than 6.
            velocityY += 2;
            if(velocityX < -2)
                velocityX += 1;
            if(velocityX > 2)
                velocityX -= 1;
            if(velocityY == 6)
            {
                // State 2 ends in 0 and the other launch states end in 4, and both of those take
                // the homing branch.
                if(state == 2)
                {
                    state = 0;
                } else
                {
                    state = 4;
                }
                speed = 11;
                velocityX = GameMath.cosScaled(GameMath.arcAngle(targetX - x, targetY - y), speed);
                velocityY = GameMath.sinScaled(GameMath.arcAngle(targetX - x, targetY - y), speed);
            }
        } else{
            Actor player = (Actor) World.actors.elementAt(0);
            targetX = player.x;
            targetY = player.y - player.halfHeight;
            x += velocityX;
            y += velocityY;
            speed += 1;
            velocityX = GameMath.cosScaled(GameMath.arcAngle(targetX - x, targetY - y), speed);
            velocityY = GameMath.sinScaled(GameMath.arcAngle(targetX - x, targetY - y), speed);
            frame += 1;
            // Only frameLimits[0] is read here, so frame cycles from 0 to 3.
            if(frame == frameLimits[0])
                frame = 0;
            // The hit test uses the player's box, halfWidth by halfHeight around its centre.
            if(x < targetX + player.halfWidth && x > targetX - player.halfWidth && y < targetY + player.halfHeight && y > targetY - player.halfHeight)
                World.homingSprites.removeElement(this);
        }
    }

    public static void cinitclone()
    {
        frameLimits = new int[] {
            4, 1, 4
        };
    }

    public static void clears() {}

    private int x;
    private int y;
    private int state;
    private int velocityX;
    private int velocityY;
    private int speed;
    private int frame;
    private static int frameLimits[];
    private int targetX;
    private int targetY;
    
}
