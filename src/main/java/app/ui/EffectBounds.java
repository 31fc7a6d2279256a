/*
 * Holds a point and decides whether it should be shown, using the World map bounds and one tracked
 * MapObject.
 */
package app.ui;

public final class EffectBounds
{
    public int posX;
    public int posY;
    public int spawnCount;
    public byte state;
    public int timer;
    /**
     * Shared by all instances. Each constructor sets it to the last object in World.objects with
     * typeId 202, and leaves it unchanged when there is none.
     */
    public static MapObject target;

    /**
     * Returns false when posX is outside mapLeft to mapLeft + mapWidth, when posY is above mapTop
     * or more than 30 below mapTop + mapHeight, or when target has stateCode 8. With mapTop 0 and
     * mapHeight 200, a posY of up to 230 still passes.
     */
    public boolean isVisible()
    {
        if (isLess(posX, World.mapLeft))
        {
            return constants[0] != 0;
        }
        if (isGreater(posX, World.mapLeft + World.mapWidth))
        {
            return constants[0] != 0;
        }
        if (isLess(posY, World.mapTop))
        {
            return constants[0] != 0;
        }
        if (isGreater(posY, World.mapTop + World.mapHeight + constants[1]))
        {
            return constants[0] != 0;
        }
        if (notNull(target) && !isNotEqual(target.stateCode, constants[2]))
        {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public EffectBounds(int posX, int posY)
    {
        timer = constants[0];
        state = (byte) constants[0];
        this.posX = posX;
        this.posY = posY;
        for (int i = constants[0]; isLess(i, World.objects.size()); i++)
        {
            MapObject mapObject = (MapObject) World.objects.elementAt(i);
            if (isEqual(mapObject.typeId, constants[4]))
            {
                target = mapObject;
            }
        }
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean notNull(Object o)
    {
        return o != null;
    }

    private static void initConstants()
    {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
        constants[4] = 202;
    }

    public static void clears()
    {
    }

    private static int constants[];

    static
    {
        Static.regClass(90);
        cinitclone();
    }

}
