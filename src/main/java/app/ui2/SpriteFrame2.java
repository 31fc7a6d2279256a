/*
 * Builds a sprite frame's width, height and pattern from GameData tables, indexed by a
 * notification's position.
 */
package app.ui2;

public final class SpriteFrame2 {
	int width;
	int height;
	int pattern;


	public static void clears() {
	}

	static {
		Static.regClass(136);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		int[] ref = new int[1];
		ref[0] = 0;
		constants = ref;
	}

	public SpriteFrame2(Notification note) {
		// States are tested in the order missing, closed, first, and the first one that holds
		// picks the size tables; a note in none of them gets width and height 0.
		if (note.isMissing() != (constants[0] != 0)) {
			this.width = GameData.missingWidths[note.position];
			this.height = GameData.missingHeights[note.position];
		} else if (note.isClosed() != (constants[0] != 0)) {
			this.width = GameData.closedWidths[note.position];
			this.height = GameData.closedHeights[note.position];
		} else if (note.isFirst() != (constants[0] != 0)) {
			this.width = GameData.firstWidths[note.position];
			this.height = GameData.firstHeights[note.position];
		} else {
			this.width = constants[0];
			this.height = constants[0];
		}

		// The pattern is read for every note, so position must be a valid index into
		// GameData.patterns.
		this.pattern = GameData.patterns[note.position];
	}

	private static int[] constants;
}
