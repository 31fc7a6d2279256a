/*
 * Entity subclass with no state of its own; loading the class registers id 139.
 */
package app.ui;

public final class BasicEffect extends Entity
{

    static
    {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    BasicEffect()
    {
    }

    public static void clears()
    {
    }
}
