/*
 * Plain holder for a tab's size and animation state: the constructor copies width and height,
 * starts animHeight at the full height, sets frames to 3 and leaves expanded false.
 */
package app.game;

public final class Tab
{

    static
    {
        Static.regClass(123);
        cinitclone();
    }

    public Tab(int i, int j)
    {
        frames = constants[0];
        width = i;
        height = j;
        animHeight = j;
        expanded = constants[1] != 0;
    }

    public int animHeight;
    public boolean expanded;
    public int frames;
    public int height;
    public int width;

    private static int[] constants;

    public static void cinitclone()
    {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 0;
    }

    public static void clears()
    {
    }

}
