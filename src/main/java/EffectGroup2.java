/**
 * Holds a list of SkillEffect entries and drives them each frame. tick advances every entry and
 * drops those whose cycle finished, while renderEntries and drawEntries paint the top and bottom
 * parts of each entry at one shared position.
 */
public class EffectGroup2 {
	public SyncVector children;
	
	static {
		Static.regClass(89);
		cinitclone();
	}
	
	public EffectGroup2() {
		this.children = new SyncVector();
	}
	
	public static void cinitclone() {
	}
	
	public final void renderEntries(ScaledGraphics g, int x, int y, int stride) {
		for (int i = 0; i < this.children.size(); ++i) {
			SkillEffect entry = (SkillEffect)this.children.elementAt(i);
			if (entry != null) {
				int y2 = y;
				if (entry.active) {
					// Active entries are pushed down by stride plus 4; e.g. y 100 and stride 20
					// give 124.
					y2 = y + stride + 4;
				}
				
				entry.paintCurrentTop(g, x, y2);
			}
		}
	}
	
	public final void drawEntries(ScaledGraphics g, int x, int y, int stride) {
		for (int i = 0; i < this.children.size(); ++i) {
			SkillEffect entry = (SkillEffect)this.children.elementAt(i);
			if (entry != null) {
				int y2 = y;
				if (entry.active) {
					y2 = y + stride + 4;
				}				
				entry.paintCurrentBottom(g, x, y2);
			}
		}
	}
	
	public final void tick(byte a, int b) {
		for (int i = 0; i < this.children.size(); ++i) {
			SkillEffect entry = (SkillEffect)this.children.elementAt(i);
			if (entry != null) {
				entry.advance();
				if (entry.cycleDone) {
					this.children.removeElement(entry);
					// Stepping i back stops the element that slid into the removed slot from being
					// skipped.
					--i;
				}
			}
		}
		
		// The (0, 14) and (1, 0) pairs clear the whole list, but only after every entry has
		// already advanced this tick.
		if (a == 0 && b == 14) {
			this.children.removeAllElements();
		}
		
		if (a == 1 && b == 0) {
			this.children.removeAllElements();
		}
	}
	
	public static void clears() {
	}
}
