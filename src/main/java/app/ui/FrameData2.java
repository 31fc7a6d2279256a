/*
 * Builds per-post frame data: an x/y frame position and a delay, each read from FrameTables arrays
 * indexed by the post's level.
 */
package app.ui;

public final class FrameData2 {
	
	int frameX;
	int frameY;
	int delay;

	static {
		Static.regClass(136);
		cinitclone();
	}

	public FrameData2(Post post) {
		// Final wins over released and released over root; a post that is none of these gets frame
		// 0,0 but still its level's delay.
		if (post.isFinal()) {
			frameX = FrameTables.finalFrameX[post.level];
			frameY = FrameTables.finalFrameY[post.level];
		} else {
			if (post.isReleased()) {
				frameX = FrameTables.releasedFrameX[post.level];
				frameY = FrameTables.releasedFrameY[post.level];
			} else {
				if (post.isRoot()) {
					frameX = FrameTables.rootFrameX[post.level];
					frameY = FrameTables.rootFrameY[post.level];
				} else {
					frameX = 0;
					frameY = 0;
				}
			}
		}
		delay = FrameTables.frameDelays[post.level];
	}

	public static void cinitclone() {
	}
	
	public static void clears() {
	}

}
