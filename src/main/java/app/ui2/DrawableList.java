/*
 * Keeps SkillEffect objects in a SafeVector so they can be painted and advanced together. Both
 * draw methods move a visible effect down by offset plus 4 before painting it. prune ticks each
 * effect, removes those whose cycle has finished, and clears the whole list for two type/value
 * pairs.
 */
package app.ui2;

public class DrawableList {
	public SafeVector items;
	private static int[] constants;

	static {
		Static.regClass(89);
		cinitclone();
	}

	/**
	 * Index 0 is the loop start, 1 the extra downward shift, and 2 and 3 are the type/value codes
	 * that prune checks.
	 */
	private static void initConstants() {
		DrawableList.constants = new int[0x4];
		DrawableList.constants[0] = 0;
		DrawableList.constants[1] = 4;
		DrawableList.constants[2] = 14;
		DrawableList.constants[3] = 1;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isEqual(final int n, final int other) {
		return n == other;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public DrawableList() {
		this.items = new SafeVector();
	}

	public static void clears() {
	}

	/**
	 * For a visible effect, drawY is y + offset + 4; with y 100 and offset 20 the top effects are
	 * painted at 124. Hidden effects keep y.
	 */
	public final void drawShadowed(final ScaledGraphics scaledGraphics, final int x, final int y, final int offset) {
		for (int i = DrawableList.constants[0]; i < this.items.size(); ++i) {
			final SkillEffect skillEffect = (SkillEffect)this.items.elementAt(i);
			if (isNotNull(skillEffect)) {
				int drawY = y;
				if (isNonZero(skillEffect.visible ? 1 : 0)) {
					drawY = y + offset + DrawableList.constants[1];
				}
				skillEffect.paintTopEffects(scaledGraphics, x, drawY);
			}
		}
	}

	/**
	 * Uses the same y rule as drawShadowed but calls paintEffects instead of paintTopEffects.
	 */
	public final void drawEffects(final ScaledGraphics scaledGraphics, final int x, final int y, final int offset) {
		for (int i = DrawableList.constants[0]; i < this.items.size(); ++i) {
			final SkillEffect skillEffect = (SkillEffect)this.items.elementAt(i);
			if (isNotNull(skillEffect)) {
				int drawY = y;
				if (isNonZero(skillEffect.visible ? 1 : 0)) {
					drawY = y + offset + DrawableList.constants[1];
				}
				skillEffect.paintEffects(scaledGraphics, x, drawY);
			}
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Null entries are skipped, and each effect is ticked before its cycleDone flag is read.
	 */
	public final void prune(final byte type, final int value) {
		for (int i = DrawableList.constants[0]; i < this.items.size(); ++i) {
			final SkillEffect skillEffect = (SkillEffect)this.items.elementAt(i);
			if (isNotNull(skillEffect)) {
				skillEffect.tick();
				if (isNonZero(skillEffect.cycleDone ? 1 : 0)) {
					this.items.removeElement(skillEffect);
				}
			}
		}
		// The list is emptied when type is 0 and value is 14, or when type is 1 and value is 0. In
		// both cases this happens after the per-effect pass.
		if (isZero(type) && isEqual(value, DrawableList.constants[2])) {
			this.items.removeAllElements();
		}
		if (isEqual(type, DrawableList.constants[3]) && isZero(value)) {
			this.items.removeAllElements();
		}
	}
}
