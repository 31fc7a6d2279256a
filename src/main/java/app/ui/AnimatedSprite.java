/*
 * Keeps a frame counter and position for one sprite of kind 0 to 5, and draws the current frame
 * from a vertical strip in one of the World images. advance moves frame on each call at a rate set
 * by kind, and draw picks the strip row as frame times the cell height; frame only grows in this
 * class.
 */
package app.ui;

public final class AnimatedSprite
{

    public int frame;
    private int tick;
    private int posX;
    private int posY;
    private int kind;

    /**
     * frame and tick start at 0. kind picks both the stepping rate in advance and the image and
     * cell size in draw.
     */
    public AnimatedSprite(int posX, int posY, int kind)
    {
        frame = constants[0];
        tick = constants[0];
        this.posX = posX;
        this.posY = posY;
        this.kind = kind;
    }

    public final void advance()
    {
        // Kind 1 moves frame every second call: tick goes 1, 2, 3, 4, and frame steps when tick is
        // 2 and again at 4.
        if (isEqual(kind, constants[1]))
        {
            tick++;
            if (isZero(tick % constants[2]))
            {
                frame++;
            }
        }
        else if (isZero(kind))
        {
            // Kind 0 steps on every call and never uses tick.
            frame++;
        }
        else if (!isNotEqual(kind, constants[2]) || !isNotEqual(kind, constants[3]) || 
                !isNotEqual(kind, constants[4]) || isEqual(kind, constants[5]))
        {
            // Kinds 2, 3, 4 and 5 reach this branch, because each negated not-equal test is an
            // equality test. They step at the same half rate as kind 1, and any other kind leaves
            // frame and tick unchanged.
            tick++;
            if (isZero(tick % constants[2]))
            {
                frame++;
            }
        }
    }

    public final void draw(ScaledGraphics g)
    {
        if (isZero(kind))
        {
            g.drawRegion(World.imageStand, constants[0], frame * constants[3], constants[3], constants[3], constants[0], posX, posY, constants[0]);
        }
        else if (isEqual(kind, constants[1]))
        {
            // Kind 1 uses 20 by 20 cells, so at frame 2 the source row starts at y 40.
            g.drawRegion(World.imageRun, constants[0], frame * constants[6], constants[6], constants[6], constants[0], posX, posY, constants[7]);
        }
        else if (isEqual(kind, constants[2]))
        {
            g.drawRegion(World.imageJump, constants[0], frame * constants[8], constants[9], constants[8], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        }
        else if (isEqual(kind, constants[3]))
        {
            // frame << 3 is frame times the 8 pixel cell, so frame 3 reads row 24. Kinds 2 to 5
            // are drawn 20 right of and 4 below the position.
            g.drawRegion(World.imageFall, constants[0], frame << constants[3], constants[10], constants[10], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        }
        else if (isEqual(kind, constants[4]))
        {
            g.drawRegion(World.imageHit, constants[0], frame << constants[3], constants[10], constants[10], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        }
        else if (isEqual(kind, constants[5]))
        {
            g.drawRegion(World.imageDie, constants[0], frame * constants[9], constants[9], constants[9], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        }
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isZero(int a)
    {
        return a == 0;
    }

    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }

    private static void initConstants()
    {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 20;
        constants[7] = 33;
        constants[8] = 15;
        constants[9] = 14;
        constants[10] = 8;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    private static int constants[];

    /**
     * Registers class id 21 and fills constants before any instance exists, since the constructor
     * reads constants[0].
     */
    static
    {
        Static.regClass(21);
        cinitclone();
    }

}
