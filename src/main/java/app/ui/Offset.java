/*
 * Position with a mode, a level and an index; every constructor sets mode to 0 and index to -1.
 */
package app.ui;

public final class Offset
{
    public int x;
    public int y;
    public byte mode;
    public byte level;
    public short index;

    private static int constants[];

    static
    {
        Static.regClass(78);
        cinitclone();
    }

    public Offset(int x, int y)
    {
        mode = (byte) constants[0];
        index = (short) constants[1];
        this.x = x;
        this.y = y;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public Offset()
    {
        mode = (byte) constants[0];
        index = (short) constants[1];
    }

    /**
     * Only this constructor sets level. The value is cast to byte, so anything above 127 wraps,
     * for example 200 becomes -56.
     */
    public Offset(int x, int y, int level)
    {
        mode = (byte) constants[0];
        index = (short) constants[1];
        this.x = x;
        this.y = y;
        this.level = (byte) level;
    }

    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = -1;
    }

    public static void clears()
    {
    }

}
