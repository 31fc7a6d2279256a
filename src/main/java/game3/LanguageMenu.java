/*
 * Draws and drives a language picker. enter() sizes and centres a panel from the screen
 * dimensions, builds the back and title buttons, and sets the starting selection. render() paints
 * the panel, a title plate and one row per entry of Strings.languageNames, with the selected row
 * highlighted. refreshOptions() turns key or touch input into a selection and forwards it to
 * onEvent(). On event 1000, onEvent() stores the chosen language in Strings and Preferences,
 * reloads the strings, saves, and re-enters the current game screen. All sizes, colours and ids
 * come from the static constants table.
 */
package game3;

public final class LanguageMenu extends MenuScreen implements CommandListener 
{
	/**
	 * Filled by initConstants31() from the static block. Instance field initialisers read it, so
	 * it must be set before the first instance is built.
	 */
	private static int[] constants;
	/**
	 * Holds the highlighted row. It starts at the table's first entry, minus one.
	 */
	private int languageIndex = constants[0];
	/**
	 * Panel origin and size are set in enter() and shared by render() and the touch test in
	 * refreshOptions().
	 */
	private int x;
	private int y;
	private int width;
	private int height;

	public void render(Canvas g)
	{
		g.setColor(constants[2]);
		g.fillRect(constants[2], constants[2], Game.screenWidth, Game.screenHeight);
		Game.drawBackground(g);
		PanelRenderer.drawPanel(x, y, width, height, g);
		g.setColor(PanelRenderer.backgroundColor);
		// The title plate's width is the title text width plus padding. Its left edge is
		// Game.centerX minus half that text width (constants[1] is two) minus a margin, so the
		// plate is centred.
		g.fillRoundRect(Game.centerX - Fonts.fontInstance.stringWidth(Strings.languageTitle) / constants[1] - constants[22], y + constants[23], Fonts.fontInstance.stringWidth(Strings.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		g.setColor(PanelRenderer.highlightColor);
		g.drawRoundRect(Game.centerX - Fonts.fontInstance.stringWidth(Strings.languageTitle) / constants[1] - constants[22], y + constants[23], Fonts.fontInstance.stringWidth(Strings.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		Fonts.fontInstance.drawString(g, Strings.languageTitle, Game.centerX, y + constants[22], constants[1]);
		String[] lang = Strings.languageNames;
		// Row i is drawn i times constants[19] below this start. refreshOptions() divides by the
		// same pitch to map a touch back to a row.
		int startY = y + constants[26];
		int i = constants[2];
		while (i < lang.length) 
		{
			g.setColor(PanelRenderer.backgroundColor);
			g.fillRect(x + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
			g.setColor(constants[29]);
			g.drawRect(x + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
			// The selected row is painted over again in highlight colours.
			if (i == languageIndex) 
			{
				g.setColor(PanelRenderer.highlightColor);
				g.fillRect(x + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
				g.setColor(constants[30]);
				g.drawRect(x + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
			}
			Fonts.itemFont.drawString(g, lang[i], x + width / constants[1], startY + i * constants[19] + constants[31], constants[1]);
			i++;
		}
		// Panel content is drawn first so the base screen and the buttons appear on top of it.
		super.render(g);
		PanelRenderer.drawButtons(g, super.centerButton, super.leftButton, super.rightButton);
	}

	public void reset() 
	{
		// Advances the shared scroll offset each call. Once it passes a multiple of the screen
		// width, it wraps back to its start value, which keeps it bounded.
		GameState.scrollOffset += constants[6];
		if (GameState.scrollOffset > Game.screenWidth * constants[32] + constants[7])
		{
			GameState.scrollOffset = constants[7];
		}
		super.reset();
	}

	public void onEvent(int id, Object data) 
	{
		switch (id) 
		{
		case 1000:
			Game.cachedData = null;
			// Only two codes are possible here: index 0 maps to one and any other index maps to
			// the other.
			int i = languageIndex == 0 ? constants[2] : constants[6];
			Strings.language = i;
			// The choice is written to Strings.language and the preference store before the
			// strings are reloaded and the preferences saved.
			Preferences.set("indLanguage", i);
			Strings.load();
			Preferences.save();
			Game.refresh();
			Game.screen.enter();
			break;
		}
	}

	public void enter() 
	{
		GameState.previousState = Game.screenHeight;
		if (Game.state == constants[1]) 
		{
			Game.setState(constants[2]);
		} 
		else 
		{
			Game.setState(Config.mode);
		}
		super.enter();

		if (null != GameState.pendingObject) 
		{
			GameState.pendingObject = null;
		}
		// Pseudo-random mode from the clock; modes 5 and 6 are replaced by 4
		Config.mode = (byte)(System.currentTimeMillis() % 9L);
		if (constants[3] == Config.mode || constants[4] == Config.mode) 
		{
			Config.mode = (byte)constants[5];
		}
		GameState.setFlag(constants[6] != 0);
		GameState.scrollOffset = constants[7];
		width = constants[8];
		height = constants[9];
		// On that exact screen width, or on a short screen, the panel switches to an alternate
		// size. x and y then centre it by halving the screen and panel dimensions.
		if (constants[10] == Game.screenWidth || Game.screenHeight <= constants[11]) 
		{
			width = constants[12];
			height = constants[13];
		}
		x = Game.screenWidth / constants[1] - width / constants[1];
		y = Game.screenHeight / constants[1] - height / constants[1];
		// On very short screens the panel moves up by the row inset.
		if (Game.screenHeight <= constants[14]) 
		{
			y -= constants[15];
		}
		// In compact mode the back button gets an empty label.
		super.leftButton = new Widget(Game.compact ? "" : Strings.labelBack, this,
				constants[16], null);
		super.rightButton = new Widget(Strings.labelTitle, Game.owner,
				constants[17], null);
		// The selection resets on each enter. Outside compact mode it starts at a concrete row;
		// compact mode keeps the initial value until a key or touch sets one.
		languageIndex = constants[0];
		if (Game.compact == false) 
		{
			languageIndex = constants[2];
		}
		// On wide compact screens the two buttons sit either side of the centre, at a fixed
		// distance above the bottom edge.
		if (Game.compact == true && Game.screenWidth >= constants[18]) 
		{
			super.leftButton.left = Game.screenWidth / constants[1] - constants[19];
			super.rightButton.left = Game.screenWidth / constants[1] + constants[20];
			super.leftButton.top = super.rightButton.top = Game.screenHeight - constants[21];
		}
	}

	public void refreshOptions() 
	{
		// Keypad direction keys toggle between the two entries
		if (Game.keyDown[constants[1]] || Game.keyDown[constants[5]]
				|| Game.keyDown[constants[4]] || Game.keyDown[constants[31]])
		{
			// Any of these keys flips between two rows, so only two entries can be reached by key.
			languageIndex = languageIndex == 0 ? constants[6] : constants[2];
		}
		// A touch inside the list computes the row as the pointer's distance below the list top
		// divided by the row pitch. For example, a pointer 2.5 pitches down selects row 2. The
		// event fires on any touch in the area, pressed or not.
		if (Game.touched && Game.hitTest(x + constants[15], y + constants[33], width - constants[15], constants[34])) 
		{
			if (Game.pressed)
			{
				languageIndex = (Game.pointerY - (y + constants[33])) / constants[19];
			}
			onEvent(constants[16], null);
		}
		super.refreshOptions();
		Game.flush();
	}

	/**
	 * Fills all 35 entries of the table used above.
	 */
	private static void initConstants31() {
		constants = new int[35];
		constants[0] = -" ".length();
		constants[1] = "  ".length();
		constants[2] = (0xb4 ^ 0x93) & ~(0x51 ^ 0x76);
		constants[3] = 98 + 69 - 69 + 93 ^ 141 + 68 - 90 + 67;
		constants[4] = 93 + 13 - -17 + 15 ^ 134 + 40 - 119 + 85;
		constants[5] = 1 ^ 5;
		constants[6] = " ".length();
		constants[7] = 0x76 ^ 0x12;
		constants[8] = (0xd ^ 0x37) + (31 + 139 - 64 + 63)
				- (110 + 147 - 69 + 13) + (98 + 123 - 84 + 7);
		constants[9] = 121 + 105 - 110 + 59;
		constants[10] = (0x96 ^ 0xc2) + (0x97 ^ 0xbc)
				- (0x95 ^ 0xbf) + (0xb0 ^ 0x9b);
		constants[11] = 143 + 135 - 276 + 154 + (47 + 28 - 34 + 162)
				- (235 + 145 - 233 + 103) + (0xeb ^ 0x88);
		constants[12] = 0x72 ^ 0x25 ^ (0x54 ^ 0x7d);
		constants[13] = 69 + 4 - -52 + 35;
		constants[14] = 46 + 86 - 85 + 203;
		constants[15] = 0xf ^ 0x19 ^ (0x4c ^ 0x50);
		constants[16] = -(~0x1eee & 0x3eff) & (~0x401 & 0x27f9);
		constants[17] = ~0x4102 & 0x63b7;
		constants[18] = ~0x4410 & 0x4550;
		constants[19] = 0x7a ^ 0x59;
		constants[20] = 125 + 141 - 178 + 166 ^ 48 + 89 - -12 + 17;
		constants[21] = 4 ^ 0x1e;
		constants[22] = 14 + 61 - 2 + 59 ^ 20 + 100 - 92 + 108;
		constants[23] = 0x89 ^ 0x8e;
		constants[24] = 0xee ^ 0xab ^ (0x7f ^ 0x2c);
		constants[25] = 0x87 ^ 0xb4 ^ (0x17 ^ 0x3c);
		constants[26] = 0xa7 ^ 0xc5 ^ (0xe1 ^ 0xb1);
		constants[27] = 0x7a ^ 0x6e;
		constants[28] = 0x20 ^ 0x3c;
		constants[29] = ~0x14b2 & 0x575dfb;
		constants[30] = -(~0x16e1 & 0x56e7) & (~0x1602 & 0xa8feaf);
		constants[31] = 97 + 92 - 135 + 153 ^ 128 + 151 - 132 + 52;
		constants[32] = "   ".length();
		constants[33] = 1 + 109 - 88 + 126 ^ 99 + 135 - 76 + 27;
		constants[34] = "  ".length() ^ (0xe1 ^ 0xa5);
	}

	static {
		// Registers the class, then fills the table. Both steps run before any instance exists,
		// because field initialisers read constants[0].
		Static.regClass(9);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants31();
	}

	public static void clears() {
	}
}
