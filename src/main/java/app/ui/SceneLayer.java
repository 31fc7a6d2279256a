/*
 * Keeps a list of SkillEffect objects and drives them each frame: tick advances every effect and
 * drops those whose cycle has wrapped, while drawShadow and drawSprites paint the top and bottom
 * parts of each effect at one shared position. All three loops skip null entries, and an effect
 * whose z flag is set is drawn scale plus 4 lower in y.
 */
package app.ui;

public class SceneLayer {
	private static int[] consts;
	static {
		Static.regClass(0x59);
		initClass();
	}
	public final void drawShadow(ScaledGraphics g, int xx, int yy, int scale) {
		int i = consts[0];
		while (lessThan(i, children.size())) {
			SkillEffect effect;
			if (!isNotNull(effect = (SkillEffect)children.elementAt(i))) {
			}
			else {
				int tempY = yy;
				if (isNonZero(effect.z ? 0x1 : 0x0)) {
					// Example: yy 100 and scale 20 give tempY 124.
					tempY = yy + scale + consts[1];
				}
				effect.paintTopEffect(g, xx, tempY);
			}
			i++;
			"".length();
			if (" ".length() < 0) {
				return;
			}
		}
	}
	private static void initConstants() {
		consts = new int[4];
		// Any value ANDed with 0 is 0, so every loop here starts at index 0.
		consts[0] = 0 & ~0x2003;
		consts[1] = 0x4;
		consts[2] = 0xe;
		consts[3] = 0x1;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	public static void initClass() {
		initConstants();
	}
	/**
	 * Every entry is cast to SkillEffect, so it must hold only SkillEffect objects or null.
	 */
	public SyncVector children = new SyncVector();
	private static boolean equal(int left, int right) {
		return left == right;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	public final void tick(byte type, int value) {
		int i = consts[0];
		while (lessThan(i, children.size())) {
			SkillEffect effect;
			if (!isNotNull(effect = (SkillEffect)children.elementAt(i))) {
			}
			else {
				effect.advanceFrame();
				if (isNonZero(effect.cycleWrapped ? 0x1 : 0x0)) {
					children.removeElement(effect);
				}
			}
			i++;
			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		}
		// After the frame pass, type 0 with value 14, or type 1 with value 0, clears every effect.
		if (isZero(type) && equal(value, consts[2])) {
			children.removeAllElements();
		}
		if (equal(type, consts[3]) && isZero(value)) {
			children.removeAllElements();
		}
	}
	private static boolean lessThan(int left, int right) {
		return left < right;
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	public final void drawSprites(ScaledGraphics g, int xx, int yy, int scale) {
		int tempDy = consts[0];
		while (lessThan(tempDy, children.size())) {
			SkillEffect effect;
			if (!isNotNull(effect = (SkillEffect)children.elementAt(tempDy))) {
			}
			else {
				int tempY = yy;
				if (isNonZero(effect.z ? 0x1 : 0x0)) {
					tempY = yy + scale + consts[1];
				}
				effect.paintBottomEffect(g, xx, tempY);
			}
			tempDy++;
			"".length();
			if ((0x28 ^ 0x2d) <= 0) {
				return;
			}
		}
	}
	public static void clears() {
	}
}
