/*
 * Keeps a list of SkillEffect objects that purge advances and trims, and that two passes paint:
 * drawSprites calls paintBottom and drawOutlines calls paintTop on every non-null entry, using the
 * same vertical placement rule. The static initializer fills the CONSTANTS table through
 * cinitclone, so the instance methods depend on it having run first.
 */
package app.ui3;

public class ComponentList
{
    private static int[] CONSTANTS =
    new int[4];

    public ObjectList children;

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static void fillConstants()
    {
        CONSTANTS[0] = 0;
        CONSTANTS[1] = 4;
        CONSTANTS[2] = 14;
        CONSTANTS[3] = 1;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    public static void cinitclone()
    {
        fillConstants();
    }

    public ComponentList()
    {
        children = new ObjectList();
    }

    /**
     * Calls update on each effect and drops any whose finished flag is then set. Afterwards the
     * whole list is cleared when mode is 0 and state is 14, or when mode is 1 and state is 0.
     */
    public final void purge(byte mode, int state)
    {
        for(int j = CONSTANTS[0]; isLess(j, children.size()); j++)
        {
            SkillEffect skilleffect;
            if(isNotNull(skilleffect = (SkillEffect) children.elementAt(j)))
            {
                skilleffect.update();
                if(isNonZero(skilleffect.finished ? 1 : 0))
                {
                    children.removeElement(skilleffect);
                }
            }
        }

        if(isZero(mode) && isEqual(state, CONSTANTS[2]))
        {
            children.removeAllElements();
        }
        if(isEqual(mode, CONSTANTS[3]) && isZero(state))
        {
            children.removeAllElements();
        }
    }

    public final void drawSprites(ScaledGraphics graphics, int x, int y, int offset)
    {
        for(int l = CONSTANTS[0]; isLess(l, children.size()); l++)
        {
            SkillEffect skilleffect;
            if(isNotNull(skilleffect = (SkillEffect) children.elementAt(l)))
            {
                // Effects with flag set are moved down by offset plus 4, so y 100 with offset 20
                // paints at 124. Other effects paint at y.
                int drawY = y;
                if(isNonZero(skilleffect.flag ? 1 : 0))
                {
                    drawY = y + offset + CONSTANTS[1];
                }
                skilleffect.paintBottom(graphics, x, drawY);
            }
        }

    }

    public final void drawOutlines(ScaledGraphics graphics, int x, int y, int offset)
    {
        for(int l = CONSTANTS[0]; isLess(l, children.size()); l++)
        {
            SkillEffect skilleffect;
            if(isNotNull(skilleffect = (SkillEffect) children.elementAt(l)))
            {
                // Uses the same vertical rule as drawSprites, so the top pass lines up with the
                // bottom pass.
                int drawY = y;
                if(isNonZero(skilleffect.flag ? 1 : 0))
                {
                    drawY = y + offset + CONSTANTS[1];
                }
                skilleffect.paintTop(graphics, x, drawY);
            }
        }

    }

    static 
    {
        Static.regClass(89);
        cinitclone();
    }

    public static void clears()
    {
    }
}
