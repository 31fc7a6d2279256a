/*
 * Keeps a list of SkillEffect objects and runs them each frame. paintItems and drawItems draw each
 * non-null entry's first or second layer at a shared position. updateItems advances each one,
 * drops those that report looped, and empties the list on two specific (b, value) pairs.
 */
package game2;

public class DrawableGroup {

    public SyncVector items;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public DrawableGroup() {
        this.items = new SyncVector();
    }

    public static void cinitclone() {
    }

    /**
     * Enabled effects are pushed below the given box: with y 100 and height 30 they draw at y 134,
     * while the others draw at y 100; null entries are skipped.
     */
    public final void paintItems(final ScaledGraphics graphics, final int x, final int y, final int height) {
        for (int i = 0; i < this.items.size(); ++i) {
            final SkillEffect skillEffect = (SkillEffect) this.items.elementAt(i);
            if (skillEffect != null) {
                int drawY = y;
                if (skillEffect.enabled) {
                    drawY = y + height + 4;
                }
                skillEffect.paintFirstLayer(graphics, x, drawY);
            }
        }
    }

    public final void drawItems(final ScaledGraphics graphics, final int x, final int y, final int height) {
        for (int i = 0; i < this.items.size(); ++i) {
            final SkillEffect effect = (SkillEffect) this.items.elementAt(i);
            if (effect != null) {
                int drawY = y;
                if (effect.enabled) {
                    drawY = y + height + 4;
                }
                effect.paintSecondLayer(graphics, x, drawY);
            }
        }
    }

    public final void updateItems(final byte b, final int value) {
        for (int i = 0; i < this.items.size(); ++i) {
            final SkillEffect skillEffect = (SkillEffect) this.items.elementAt(i);
            if (skillEffect != null) {
                skillEffect.advance();
                if (skillEffect.looped) {
                    // Stepping i back after the removal keeps the element that shifted into slot i
                    // from being skipped.
                    this.items.removeElement(skillEffect);
                    --i;
                }
            }
        }
        // Both (0, 14) and (1, 0) clear every item, after the advance pass has already run on
        // them.
        if (b == 0 && value == 14) {
            this.items.removeAllElements();
        }
        if (b == 1 && value == 0) {
            this.items.removeAllElements();
        }
    }

    public static void clears() {
    }

}
