/*
 * Keeps a SyncVector of SkillEffect entries that are drawn and advanced as a group. drawItems and
 * drawItemsPlain both walk the list by index and skip null slots. Each entry is placed at startY,
 * or lower when its enabled flag is set; the two methods differ only in calling paintDecorated or
 * paintBottom. prune advances every non-null entry by one frame, drops those that report finished,
 * and can then empty the list for two particular scope and mode pairs.
 */
package game3;

public class ItemList
{
    public SyncVector items = new SyncVector();

    /**
     * Filled by initConstants: index 0 is the loop start, index 1 the extra vertical gap of 4 for
     * enabled entries, and indexes 2 and 3 the mode and scope values that prune tests.
     */
    private static int[] constants;

    static {
        Static.regClass(89);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }

    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isZero(int n) { return n == 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotNull(Object obj) { return obj != null; }

    public static void cinitclone() { initConstants(); }

    public ItemList() { }

    public final void drawItems(Canvas2 g, int startX, int startY, int itemHeight)
    {
        int i = constants[0];
        while (isLess(i, items.size()))
        {
            SkillEffect item = (SkillEffect)items.elementAt(i);
            if (isNotNull(item))
            {
                // Enabled entries move down by a full itemHeight plus 4: with startY 10 and
                // itemHeight 20 they draw at y 34, while the others draw at 10.
                int drawY = isNonZero(item.enabled ? 1 : 0) ? startY + itemHeight + constants[1] : startY;
                item.paintDecorated(g, startX, drawY);
            }
            i++;
        }
    }
    
    public final void drawItemsPlain(Canvas2 g, int startX, int startY, int itemHeight)
    {
        int i = constants[0];
        while (isLess(i, items.size()))
        {
            SkillEffect item = (SkillEffect)items.elementAt(i);
            if (isNotNull(item))
            {
                int drawY = isNonZero(item.enabled ? 1 : 0) ? startY + itemHeight + constants[1] : startY;
                item.paintBottom(g, startX, drawY);
            }
            i++;
        }
    }
    
    public final void prune(byte scope, int mode)
    {
        for (int i = constants[0]; isLess(i, items.size()); ++i)
        {
            SkillEffect item = (SkillEffect)items.elementAt(i);
            if (isNotNull(item))
            {
                item.advanceFrame();
                if (isNonZero(item.finished ? 1 : 0))
                {
                    items.removeElement(item);
                    // the following item has moved into slot i
                    i--;
                }
            }
        }
        
        // Both clearing checks run after the loop, so every remaining entry has still been
        // advanced once; scope 0 with mode 14, or scope 1 with mode 0, empties the list.
        if (isZero(scope) && isEqual(mode, constants[2]))
        {
            items.removeAllElements();
        }
        
        if (isEqual(scope, constants[3]) && isZero(mode))
        {
            items.removeAllElements();
        }
    }

    public static void clears() { }
}
