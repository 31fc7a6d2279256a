/*
 * Keeps a list of SkillEffect objects and passes updates and drawing on to each of them, with the
 * back and front layers drawn in separate passes.
 */
package app.core;

public class DrawableList {
    public ObjectVector effects = new ObjectVector();

    static {
        Static.regClass(89);
        cinitclone();
    }

    public final void drawBack(Renderer buffer, int scroll, int y, int gap) {
        for (int i = 0; i < effects.size(); i++) {
            SkillEffect effect = (SkillEffect) effects.elementAt(i);
            if (effect != null) {
                int effectY = y;
                if (effect.atBottom) {
                    // Effects flagged atBottom are drawn gap + 4 below y; for example, y 100 and
                    // gap 20 give 124.
                    effectY = y + gap + 4;
                }
                effect.drawBack(buffer, scroll, effectY);
            }
        }
    }

    public static void cinitclone() {}

    /**
     * Updates each effect and drops those that report finished; after that pass, the (mode, state)
     * pairs 0/14 and 1/0 empty the whole list.
     */
    public final void updateEffects(byte mode, int state) {
        for (int i = 0; i < effects.size(); i++) {
            SkillEffect effect = (SkillEffect) effects.elementAt(i);
            if (effect != null) {
                effect.update();
                if (effect.finished) {
                    effects.removeElement(effect);
                }
            }
        }
        if (mode == 0 && state == 14) {
            effects.removeAllElements();
        }
        if (mode == 1 && state == 0) {
            effects.removeAllElements();
        }
    }

    public final void drawFront(Renderer buffer, int scroll, int y, int gap) {
        for (int i = 0; i < effects.size(); i++) {
            SkillEffect effect = (SkillEffect) effects.elementAt(i);
            if (effect != null) {
                int effectY = y;
                if (effect.atBottom) {
                    effectY = y + gap + 4;
                }
                effect.drawFront(buffer, scroll, effectY);
            }
        }
    }

    public static void clears() {}
}
