/*
 * Carries one TileMover.advance outcome: the picked cell index, which is -1 when none, whether
 * this call confirmed a pick, and whether a drag is still running.
 */
package app.core;

public final class MoveResult
{
    public int frameIndex;
    public boolean reversed;
    public boolean moving;

    private static int[] constants;

    static
    {
        Static.regClass(124);
        cinitclone();
    }

    /**
     * The table gives the defaults, frameIndex -1 and reversed false, so a fresh result reports no
     * pick.
     */
    public MoveResult()
    {
        frameIndex = constants[0];
        reversed = constants[1] != 0;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 0;
    }

    public static void clears()
    {
    }
}
