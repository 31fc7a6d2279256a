package app.ui3;

public final class ListScreen extends GameScreen implements ValueSink {
	public static String selectedName = "";
	private SoftKey header;
	private int itemWidth;
	private int itemHeight;
	private int startX;
	private int startY;
	private int cooldown;
	private int itemSpacing;
	private static ListScreen instance;
	public String[] itemNames;
	public String[] descriptions;
	public int selectedIndex;
	public int[] icons;
	public int[] offsetsX;
	public byte[] flags;
	public int[] slotIndexes;
	public int[] scores;
	public int[] offsetsY;
	public boolean hasSelection;

	// layout values, key codes and command ids used by this screen
	private static int[] constants;

	static {
		Static.regClass(18);
		ListScreen.cinitclone();
	}

	public static void clears() {
	}

	public ListScreen() {
		this.hasSelection = ListScreen.constants[0] != 0;
		this.itemWidth = ListScreen.constants[1];
		this.itemHeight = ListScreen.constants[2];
		if (ListScreen.isLess(GameState.screenWidth, ListScreen.constants[3])) {
			this.itemWidth = ListScreen.constants[4];
		}
		this.itemSpacing = ListScreen.constants[5];
		this.startX = (GameState.screenWidth - ListScreen.constants[6] * this.itemWidth >> ListScreen.constants[0]) - ListScreen.constants[7];
		this.startY = GameState.centerY - (this.itemHeight >> ListScreen.constants[0]) + ListScreen.constants[8];
		if (ListScreen.isNonZero(GameState.touchMode ? 1 : 0) && ListScreen.isGreater(GameState.screenWidth, ListScreen.constants[9])) {
			this.itemWidth = ListScreen.constants[10];
			this.itemSpacing = ListScreen.constants[11];
			this.itemHeight = ListScreen.constants[12];
			this.startX = (GameState.screenWidth - ListScreen.constants[6] * this.itemWidth >> ListScreen.constants[0]) - ListScreen.constants[13];
			this.startY = GameState.centerY - (this.itemHeight >> ListScreen.constants[0]);
			if (ListScreen.isLess(GameState.screenWidth, ListScreen.constants[14])) {
				this.itemSpacing = ListScreen.constants[15];
				this.startX = (GameState.screenWidth - ListScreen.constants[6] * this.itemWidth >> ListScreen.constants[0])
						- ListScreen.constants[15];
			}
		}
		this.centerItem = null;
		this.header = new SoftKey(Labels.selectLabel, this, ListScreen.constants[16], null);
		this.leftItem = new SoftKey("", this, ListScreen.constants[16], null);
		this.rightItem = new SoftKey(Labels.backLabel, this, ListScreen.constants[17], null);
		this.centerItem = this.header;
		if (ListScreen.isNonZero(GameState.touchMode ? 1 : 0)) {
			this.leftItem = null;
			this.centerItem = null;
		}
		if (ListScreen.isNonZero(GameState.touchMode ? 1 : 0) && ListScreen.isAtLeast(GameState.screenWidth, ListScreen.constants[14])) {
			this.rightItem.x = GameState.screenWidth / ListScreen.constants[18] + ListScreen.constants[19];
			this.rightItem.y = GameState.screenHeight - ListScreen.constants[20];
		}
	}

	@Override
	public final void show() {
		GameState2.clearCache();
		System.gc();
		super.show();
		int i = ListScreen.constants[21];
		while (ListScreen.isLess(i, this.itemNames.length)) {
			if (ListScreen.isNotNull(this.itemNames[i])) {
				this.hasSelection = ListScreen.constants[21] != 0;
				break;
			}
			++i;
		}
		// no entry at all: go straight to character creation
		if (ListScreen.isNonZero(this.hasSelection ? 1 : 0)) {
			CreateCharScr.getInstance().show();
		}
	}

	@Override
	public final void render(ScaledGraphics g) {
		GameState.drawBackground(g);
		int i = ListScreen.constants[21];
		while (ListScreen.isLess(i, ListScreen.constants[6])) {
			if (ListScreen.isEqual(this.selectedIndex, i)) {
				WidgetPainter.fillShadow(this.startX + i * (this.itemWidth + this.itemSpacing), this.startY, this.itemWidth, this.itemHeight, g);
			} else {
				WidgetPainter.fillHighlight(this.startX + i * (this.itemWidth + this.itemSpacing), this.startY, this.itemWidth, this.itemHeight, g);
			}
			WidgetPainter.drawFrame(this.startX + i * (this.itemWidth + this.itemSpacing), this.startY, this.itemWidth, this.itemHeight, g);
			++i;
		}
		int i2 = ListScreen.constants[21];
		while (ListScreen.isLess(i2, ListScreen.constants[6])) {
			if (ListScreen.isNotNull(this.itemNames[i2])) {
				SlotGrid slotActor = EffectRegistry.slotGrids[this.slotIndexes[i2]];
				SlotGrid offsetXActor = EffectRegistry.slotGrids[this.offsetsX[i2]];
				SlotGrid offsetYActor = EffectRegistry.slotGrids[this.offsetsY[i2]];
				SlotGrid iconActor = EffectRegistry.slotGrids[this.icons[i2]];
				// reload the actor when any of its images is missing or not loaded
				if (ListScreen.isNotNull(slotActor.slots) && ListScreen.isAtLeast(slotActor.slots.length, ListScreen.constants[25])) {
					int j = ListScreen.constants[21];
					while (ListScreen.isLess(j, slotActor.slots.length)) {
						if (ListScreen.isNotNull(slotActor.slots[j]) && Drawer.isLoaded(slotActor.slots[j].imageId)) {
							++j;
						} else {
							slotActor = Actor.tileFor(this.flags[i2]);
							break;
						}
					}
				} else {
					slotActor = Actor.tileFor(this.flags[i2]);
				}
				final int n = this.startX + i2 * (this.itemWidth + this.itemSpacing);
				final int n2 = n + this.itemWidth / ListScreen.constants[18];
				if (ListScreen.isZero(GameState.touchMode ? 1 : 0)) {
					final int n3 = this.startY + this.itemHeight / ListScreen.constants[18] + ListScreen.constants[26];
					Drawer.drawSprite(g, iconActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[0]]
							+ iconActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[21]]].offsetX, n3
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[18]]
							+ iconActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Drawer.drawSprite(g, offsetXActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[0]]
							+ offsetXActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[21]]].offsetX, n3
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[18]]
							+ offsetXActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Drawer.drawSprite(g, offsetYActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[0]]
							+ offsetYActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[21]]].offsetX, n3
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[18]]
							+ offsetYActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Drawer.drawSprite(g, slotActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[0]]
							+ slotActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[21]]].offsetX, n3
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[18]]
							+ slotActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					if (ListScreen.isEqual(this.selectedIndex, i2)) {
						Fonts.fontInstance.drawString(g, String.valueOf(Labels.infoLabels[ListScreen.constants[21]]) + ": " + this.itemNames[i2], GameState.centerX, this.startY
								- ListScreen.constants[27], ListScreen.constants[18]);
						Fonts.textFont.drawText(g, String.valueOf(Labels.infoLabels[ListScreen.constants[0]]) + ": " + this.scores[i2], GameState.centerX, this.startY
								- ListScreen.constants[28], ListScreen.constants[18], Fonts.textColor);
						Fonts.textFont.drawText(g, this.descriptions[i2], GameState.centerX, this.startY - ListScreen.constants[26], ListScreen.constants[18], Fonts.textColor);
					}
				} else {
					final int n4 = this.startY + this.itemHeight / ListScreen.constants[18] - ListScreen.constants[7];
					Drawer.drawSprite(g, iconActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[0]]
							+ iconActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[21]]].offsetX, n4
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[18]]
							+ iconActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[6]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Drawer.drawSprite(g, offsetXActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[0]]
							+ offsetXActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[21]]].offsetX, n4
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[18]]
							+ offsetXActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[0]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Drawer.drawSprite(g, offsetYActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[0]]
							+ offsetYActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[21]]].offsetX, n4
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[18]]
							+ offsetYActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[18]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Drawer.drawSprite(g, slotActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[21]]].imageId, n2
							+ Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[0]]
							+ slotActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[21]]].offsetX, n4
							- Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[18]]
							+ slotActor.slots[Actor.frameTable[ListScreen.constants[21]][ListScreen.constants[21]][ListScreen.constants[21]]].offsetY,
							ListScreen.constants[21], ListScreen.constants[21]);
					Fonts.fontInstance.drawString(g, this.itemNames[i2], n2, this.startY + this.itemHeight / ListScreen.constants[18] + ListScreen.constants[7],
							ListScreen.constants[18]);
					Fonts.textFont.drawString(g, String.valueOf(Labels.infoLabels[ListScreen.constants[0]]) + ": " + this.scores[i2], n2, this.startY
							+ this.itemHeight / ListScreen.constants[18] + ListScreen.constants[29], ListScreen.constants[18]);
					if (ListScreen.isGreater(GameState.screenWidth, ListScreen.constants[9])) {
						Fonts.textFont.drawString(g, this.descriptions[i2], n2, this.startY + this.itemHeight / ListScreen.constants[18] + ListScreen.constants[30],
								ListScreen.constants[18]);
					}
				}
			}
			++i2;
		}
		super.render(g);
	}

	@Override
	public final void updateItems() {
		super.updateItems();
		if (ListScreen.isNonZero(GameState.keyPressed[ListScreen.constants[15]] ? 1 : 0)) {
			++this.selectedIndex;
			if (ListScreen.isAtLeast(this.selectedIndex, ListScreen.constants[6])) {
				this.selectedIndex = ListScreen.constants[21];
			}
		}
		if (ListScreen.isNonZero(GameState.keyPressed[ListScreen.constants[22]] ? 1 : 0)) {
			--this.selectedIndex;
			if (ListScreen.isNegative(this.selectedIndex)) {
				this.selectedIndex = ListScreen.constants[18];
			}
		}
		if (ListScreen.isNonZero(GameState.pointerDown ? 1 : 0)
				&& ListScreen.isNonZero(GameState.contains(this.startX, this.startY, ListScreen.constants[6] * (this.itemWidth + this.itemSpacing),
						this.itemHeight) ? 1 : 0)) {
			int n = (GameState.pointerX - this.startX) / (this.itemWidth + this.itemSpacing);
			if (ListScreen.isGreater(n, ListScreen.constants[18])) {
				n = ListScreen.constants[18];
			}
			if (ListScreen.isNegative(n)) {
				n = ListScreen.constants[21];
			}
			this.selectedIndex = n;
		}
		if (ListScreen.isNonZero(GameState.pointerReleased ? 1 : 0)) {
			if (ListScreen.isNonZero(GameState.contains(this.startX, this.startY, ListScreen.constants[6] * (this.itemWidth + this.itemSpacing),
					this.itemHeight) ? 1 : 0)) {
				this.cooldown = ListScreen.constants[7];
			} else {
				this.selectedIndex = ListScreen.constants[23];
			}
		}
		GameState.clearKeyStates();
		GameState.clearPointerStates();
	}

	@Override
	public final void hide() {
		if (ListScreen.isGreater(EffectRegistry.backgroundScroll += ListScreen.constants[0], GameState.screenWidth * ListScreen.constants[6]
				+ ListScreen.constants[24])) {
			EffectRegistry.backgroundScroll = ListScreen.constants[24];
		}
		// a tap on the list opens the selected entry once the cooldown runs out
		if (ListScreen.isPositive(this.cooldown)) {
			this.cooldown -= ListScreen.constants[0];
			if (ListScreen.isZero(this.cooldown) && ListScreen.isNonNegative(this.selectedIndex)) {
				this.openSelected();
			}
		}
	}

	@Override
	public final void accept(final int n, final Object o) {
		switch (n) {
		case 1001: {
			Connection2.getInstance().disconnect();
			GameState.getInstance().back();
			break;
		}
		case 1000: {
			this.openSelected();
			break;
		}
		}
	}

	public static ListScreen getInstance() {
		if (ListScreen.isNull(ListScreen.instance)) {
			ListScreen.instance = new ListScreen();
		}
		return ListScreen.instance;
	}

	private void openSelected() {
		if (ListScreen.isNegative(this.selectedIndex)) {
			return;
		}
		if (ListScreen.isNotNull(this.itemNames[this.selectedIndex])) {
			ListScreen.selectedName = this.itemNames[this.selectedIndex];
			ActionDispatcher.getInstance().sendSelection(this.itemNames[this.selectedIndex]);
			GameState.showWaitDialog(Labels.waitLabel);
			GameState.isWaiting = ListScreen.constants[0] != 0;
		} else {
			CreateCharScr.getInstance().show();
		}
	}

	public static void cinitclone() {
		ListScreen.initConstants();
		ListScreen.selectedName = "";
	}

	private static void initConstants() {
		(ListScreen.constants = new int[31])[0] = "\u0001".length();
		ListScreen.constants[1] = 48;
		ListScreen.constants[2] = 85;
		ListScreen.constants[3] = 160;
		ListScreen.constants[4] = 32;
		ListScreen.constants[5] = 7;
		ListScreen.constants[6] = 3;
		ListScreen.constants[7] = 5;
		ListScreen.constants[8] = 10;
		ListScreen.constants[9] = 200;
		ListScreen.constants[10] = 74;
		ListScreen.constants[11] = 25;
		ListScreen.constants[12] = 110;
		ListScreen.constants[13] = 20;
		ListScreen.constants[14] = 320;
		ListScreen.constants[15] = 6;
		ListScreen.constants[16] = 1000;
		ListScreen.constants[17] = 1001;
		ListScreen.constants[18] = 2;
		ListScreen.constants[19] = 88;
		ListScreen.constants[20] = 26;
		ListScreen.constants[21] = 0;
		ListScreen.constants[22] = 4;
		ListScreen.constants[23] = -"\u0001".length();
		ListScreen.constants[24] = 100;
		ListScreen.constants[25] = 8;
		ListScreen.constants[26] = 16;
		ListScreen.constants[27] = 45;
		ListScreen.constants[28] = 28;
		ListScreen.constants[29] = 22;
		ListScreen.constants[30] = 34;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}
}
