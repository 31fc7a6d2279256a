package app.ui3;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font the screens draw text with: a device font, drawn through a ScaledGraphics in the
 * font's own colour or in a given one. Anchor 0 puts the text's left end at x, 1 its right
 * end and 2 its middle; y is the top of the text.
 */
public final class Fonts {
	public static Fonts fontInstance;
	public static Fonts smallFont;
	public static Fonts boldFont;
	public static Fonts fontAlt;
	public static Fonts font;
	public static Fonts labelFont;
	public static Fonts textFont;
	public static Fonts titleFont;
	public static Fonts numberFont;
	public static Fonts defaultFont;
	public static Fonts primaryFont;
	public static Fonts secondaryFont;
	public static Fonts normal;
	public static Fonts small;
	public static Fonts wrapper;
	public static Fonts nameFont;
	public static Fonts shadowFont;
	public static Fonts lineHeight;
	/** The fonts of the four kinds of name drawn over the actors. */
	public static Fonts FIRST;
	public static Fonts SECOND;
	public static Fonts THIRD;
	public static Fonts FOURTH;

	public static int textColor;
	public static int labelColor;
	public static int nameColor;
	public static int labelStyle;

	private final Font face;
	/** The font's own colour, which drawString draws in whatever colour the graphics holds. */
	private int color = 0xffffff;

	static {
		cinitclone();
	}

	public Fonts(Font face) {
		this.face = face;
	}

	public static void cinitclone() {
		Fonts medium = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
		Fonts little = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		Fonts littleBold = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		Fonts bold = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		fontInstance = defaultFont = normal = primaryFont = wrapper = FIRST = medium;
		smallFont = small = font = textFont = secondaryFont = shadowFont = lineHeight = little;
		// the speech bubble's text, on its white box
		labelFont = new Fonts(little.face);
		labelFont.color = 0;
		SECOND = THIRD = FOURTH = little;
		boldFont = titleFont = bold;
		fontAlt = numberFont = nameFont = littleBold;
		textColor = 0xffffff;
		labelColor = 0xffff00;
		nameColor = 0x00ff00;
		// the labels over the world's characters and items: the colour of the monsters' labels
		labelStyle = labelColor;
	}

	public static void clears() {
	}

	public int getHeight() {
		return face.getHeight() / ScaledGraphics.scale;
	}

	public int stringWidth(String text) {
		return face.stringWidth(text) / ScaledGraphics.scale;
	}

	/** Draws the text in the font's own colour. */
	public void drawString(ScaledGraphics g, String text, int x, int y, int anchor) {
		drawText(g, text, x, y, anchor, color);
	}

	/** Draws the text in the colour given. */
	public void drawText(ScaledGraphics g, String text, int x, int y, int anchor, int color) {
		if (text == null) {
			return;
		}
		int align = anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT;
		g.setColor(color);
		g.graphics.setFont(face);
		g.graphics.drawString(text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, Graphics.TOP | align);
	}

	/** Breaks the text into lines no wider than width, at spaces where it can, and at '\n'. */
	public String[] wrapLines(String text, int width) {
		java.util.Vector lines = new java.util.Vector();
		if (text != null) {
			int start = 0;
			while (start < text.length()) {
				int newline = text.indexOf('\n', start);
				int stop = newline < 0 ? text.length() : newline;
				int end = start;
				int lastSpace = -1;
				while (end < stop && stringWidth(text.substring(start, end + 1)) <= width) {
					if (text.charAt(end) == ' ') {
						lastSpace = end;
					}
					end++;
				}
				if (end < stop && lastSpace > start) {
					end = lastSpace;
				} else if (end == start) {
					end = start + 1;
				}
				lines.addElement(text.substring(start, end));
				start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
			}
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/** The lines of wrapLines, in a list. */
	public ObjectList wrapText(String text, int width) {
		ObjectList list = new ObjectList();
		String[] lines = wrapLines(text, width);
		for (int i = 0; i < lines.length; i++) {
			list.addElement(lines[i]);
		}
		return list;
	}
}
