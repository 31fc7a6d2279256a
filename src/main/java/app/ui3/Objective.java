/*
 * Builds an objective's label from its Goal's name by putting the progress value in place of #.
 */
package app.ui3;

public final class Objective {
    public Goal goal;
    public int progress;
    private String text;
    private static int[] constants;

    public String getLabel() {
        // The label is built once and cached, so later changes to progress do not show, since
        // nothing here clears text.
        if (!isNull(this.text)) {
            return this.text;
        }
        if (isNotEqual(this.goal.id, constants[0]) && isNotEqual(this.goal.id, constants[1]) && isNotEqual(this.goal.id, constants[2])) {
            this.text = Utils.replaceAll(this.goal.name, "#", String.valueOf(this.progress));
        } else {
            // Goal ids 62, 64 and 70 show progress divided by 1000, so progress 1500 prints as
            // 1.5.
            float ratio = this.progress / 1000.0F;
            this.text = Utils.replaceAll(this.goal.name, "#", String.valueOf(ratio));
        }
        return this.text;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNotEqual(int a, int b) {
        return !(a == b);
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    public static void initClass() {
        initConstants();
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(43);
        initClass();
    }
}
