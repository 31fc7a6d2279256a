/**
 * Holds one character's state (position, stats, equipment ids, item arrays, timers and effects),
 * extends EffectGroup2, and carries many static client-wide flags. The shown methods read that
 * state to draw a caption and a cycling cell effect, to reset the animation counters, and to merge
 * and compact the slots array. Most numeric choices, including offsets, steps and divisors, are
 * read from the shared constants44 table rather than written as literals. bagSortItems relies on
 * each item's row matching its index in slots, and it keeps that match when it moves items.
 */
public class Player extends EffectGroup2 {
	public static boolean showHud;
	private boolean hasTarget;
	public Player partner;
	private SyncVector pendingEffects;
	public short[] partIds;
	private int regenTimer;
	public SyncVector activeEffects;
	public long lastAttackTime;
	public static boolean showNames;
	private int shakeTimer;
	public static boolean showHpBars;
	public int clanId;
	public static int focusIndex;
	public static boolean autoAttack;
	private int blinkTimer;
	public int experience;
	public static int menuIndex;
	private int walkFrame;
	public Pet pet;
	public int maxHp;
	private int hurtTimer;
	public Buff[] buffs;
	public short headId;
	public int hp;
	private long lastMoveTime;
	public static boolean autoPickup;
	public int mp;
	public static int tabIndex;
	private static short defaultHeadId;
	private int dashTimer;
	public byte gender;
	public int actionTicks;
	public static SpriteSheet sharedSprites;
	private short lastSkillId;
	/**
	 * Source for getEntries: the items or bonusItems array is chosen by ownerId, and there are no
	 * entries while this is null.
	 */
	public StatsTable appearance;
	public int stateTimer;
	private int targetX;
	private int targetY;
	public static boolean autoPotion;
	public SkillSlot[] skillSlots;
	private int fadeAlpha;
	public int maxMp;
	public short bodyId;
	public int charLevel;
	public int potential;
	private int jumpSpeed;
	public int attack;
	public short legId;
	public static boolean autoRevive;
	public short weaponId;
	private int fallSpeed;
	public static boolean showEffects;
	public boolean isInvisible;
	public short mountId;
	public int defense;
	private int[] statPoints;
	private int waitTimer;
	public static boolean showShadows;
	public int critChance;
	public static boolean soundEnabled;
	public static boolean musicEnabled;
	public static boolean vibrateEnabled;
	private int stepCount;
	/**
	 * Shared table of numbers that drawLabel, drawCells, resetCounters and bagSortItems index
	 * instead of using literals, so changing one entry affects every place that reads that index.
	 */
	private static int[] constants44;
	public boolean isOnline;
	private int moveDelay;
	public static int skillIndex;
	public static int partyCount;
	public long gold;
	public short hairId;
	public boolean isFlying;
	/**
	 * Bag slots; an item's row field is used as its index here, so anything that moves an item
	 * must also update row.
	 */
	public Message3[] slots;
	public byte direction;
	private short[] effectIds;
	public int dodge;
	public SyncVector chatLines;
	public int speed;
	public boolean isTrading;
	private boolean isHurt;
	public boolean isVisible;
	private int chargeTimer;
	public short shieldId;
	public short cloakId;
	private int attackFrame;
	public int frameTick;
	public Projectile castEffect;
	private Projectile hitEffect;
	private long lastRegenTime;
	public int moveTicks;
	public static boolean lowGraphics;
	public short maskId;
	private int knockbackX;
	public int hpRegen;
	public static int currentMapId;
	public int pkPoints;
	private int knockbackY;
	public long lastChatTime;
	public boolean isSitting;
	public int mpRegen;
	public boolean isPk;
	public static boolean showDamage;
	public int fame;
	public short faceId;
	public short glovesId;
	private long lastHitTime;
	private int spawnX;
	public static boolean showChat;
	public Message3[] equipment;
	public Clan clan;
	private int accel;
	public int classId;
	public short bootsId;
	public long lastSkillTime;
	private int spawnY;
	private static Player current;
	private int shadowY;
	public static boolean showParty;
	public static boolean showClan;
	public int reputation;
	private boolean isWalking;
	public int hitRate;
	public short gripId;
	private int bounceOffset;
	public int resistFire;
	private Projectile auraEffect;
	private int deathTimer;
	private int reviveTimer;
	public Party party;
	public short ringId;
	public int resistIce;
	private int trailX;
	private int trailY;
	public static boolean blockTrade;
	private int auraFrame;
	public Mount mount;
	private long lastPotionTime;
	private int potionTimer;
	public SyncVector damageTexts;
	public static boolean blockInvite;
	public Mount vehicle;
	public Quest quest;
	private boolean isCasting;
	private long lastPingTime;
	private int castFrame;
	private int castTimer;
	public int resistWind;
	public int resistPoison;
	public boolean isShopOpen;
	private byte walkStep;
	public boolean isMoving;
	public int luck;
	public int strength;
	private int hurtFrame;
	private int idleFrame;
	public short necklaceId;
	public boolean isBlocking;
	public SyncVector hitQueue;
	public int[] skillLevels;
	public Message3[] storage;
	public static boolean blockFriend;
	public byte typePk;
	public SkillSlot currentSkill;
	public int agility;
	public int intelligence;
	private int jumpFrame;
	public long silver;
	public boolean isInvincible;
	private short previousHeadId;
	public int vitality;
	private int slideX;
	private int slideY;
	private int flashTimer;
	public int nextLevelExp;
	private int restTimer;
	/**
	 * Text that drawLabel draws above the character.
	 */
	public String captionText;
	private int shakeOffset;
	public static boolean isLoggedIn;
	private int emoteTimer;
	public int clanRank;
	private int emoteFrame;
	public int partyRank;
	public static byte[] imageData;
	private int bubbleTimer;
	private int bubbleWidth;
	public static boolean isLoading;
	public int honor;
	public short helmetId;
	public int bonusHp;
	public int bonusMp;
	public static boolean isTeleporting;
	public int bonusAttack;
	private int trailTimer;
	public static boolean isInMap;
	public static boolean isMapChanging;
	public static boolean isShopping;
	public short beltId;
	public static boolean isChatting;
	private int wobbleTimer;
	public static int currentZoneId;
	public int bonusDefense;
	public static boolean isInParty;
	private int[][] frameOffsets;
	public int statPointsLeft;
	public int skillPointsLeft;
	public int killCount;
	public byte state;
	public static boolean isInClan;
	private int flyHeight;
	private int flySpeed;
	private int sinkTimer;
	public short petId;
	public static boolean hideOthers;
	private int scrollX;
	private int scrollY;
	public static int wantedCount;
	private long lastEmoteTime;
	private static boolean inCutscene;
	public short earringId;
	public int bonusCrit;
	public Title title;
	private byte hurtDirection;
	private int shadowWidth;
	public int bonusSpeed;
	public SkillSlot selectedSkill;
	public Trade trade;
	public Player[] followers;
	private static ImageCache imageCache;
	private int glowTimer;
	public static boolean focusLocked;
	public static boolean cameraLocked;
	public static boolean menuOpen;
	public int bonusDodge;
	public static int pkCount;
	public int charId;
	private static GameFont[] fonts;
	public int destX;
	public int destY;
	public boolean isAttacking;
	private int attackTimer;
	private int stunTimer;
	public int bonusHitRate;
	private Projectile levelUpEffect;
	private int shieldTimer;
	private int poisonTimer;
	public int bonusResist;
	public static boolean dialogOpen;
	public static boolean inventoryOpen;
	public static boolean skillPanelOpen;
	private int burnTimer;
	public int mapId;
	public int zoneId;
	public static boolean mapPanelOpen;
	private short previousBodyId;
	public int lastX;
	public Player target;
	private int freezeTimer;
	public int posX;
	private byte comboStep;
	public static boolean questPanelOpen;
	public static boolean friendPanelOpen;
	public boolean isNpc;
	public Message3[] shopItems;
	public static int[][][] partFrames;
	/**
	 * Cycle position advanced by drawCells; it is stored through a byte cast, so it stays within
	 * byte range.
	 */
	private int borderPad;
	public static boolean tutorialActive;
	public int posY;
	public int lastY;
	public int bonusLuck;
	public int baseHeight;
	public boolean isMonster;
	public short wingId;
	private int slowTimer;
	public SyncVector messages;
	public boolean isFollowing;
	private int hideTimer;
	private int hitFrame;
	public short bagSize;
	public static boolean debugMode;
	private boolean isFalling;
	public static boolean drawAllNames;
	public SyncVector statusList;
	public int bonusStrength;
	private int fadeTimer;
	private int fadeStep;
	private int respawnTimer;
	public short costumeId;
	public Friend friend;
	private int chatTimer;
	public Player attacker;
	private int chatOffset;
	private int labelWidth;
	public Message3[] boxItems;
	public short medalId;
	public static int serverId;
	private Projectile deathEffect;
	private int poseTimer;
	/**
	 * Decides whether getEntries returns appearance.items or appearance.bonusItems.
	 */
	private int ownerId;
	private int labelOffset;
	public int bonusAgility;
	public short amuletId;
	private int trailLength;
	public String clanName;
	public short badgeId;
	public static boolean showTitles;
	public SkillSlot comboSkill;
	private byte auraStep;
	public boolean isLocked;
	private int shadowOffset;
	private byte blinkStep;
	private byte[] effectLevels;
	public long lastLoginTime;


	static {
		// Runs once at class load, and the registration happens before cinitclone().
		Static.regClass(63);
		cinitclone();
	}

	// Draws the caption above the character; the partner's caption sits at a different height.
	public final void drawLabel(final ScaledGraphics graphics) {
		// The caption is drawn only while isOutsideView() returns false.
		if(isFalse(isOutsideView() ? 1 : 0)) {
			final String string = captionText;
			// The y position counts upward from posY: baseHeight and the small font's line height
			// are subtracted, then a table offset picked by whether the partner of the
			// getInstance() object is this one; index 7 is used when there is no such partner or
			// it is another object.
			if(!isNotNull33(getInstance().partner) || isFalse(getInstance().partner.equals(this) ? 1 : 0)) {
				GameFont.labelFont.drawString(graphics, string, posX, posY - baseHeight - GameFont.smallFont.getHeight() - constants44[7], constants44[4], GameFont.labelStyle);
			} else if(isNotNull33(getInstance().partner) && isNonZero37(getInstance().partner.equals(this) ? 1 : 0)) {
				GameFont.labelFont.drawString(graphics, string, posX, posY - baseHeight - GameFont.smallFont.getHeight() - constants44[17], constants44[4], GameFont.labelStyle);
			}
		}
	}

	public final void drawCells(final ScaledGraphics graphics, final int x, final int y, final int baseColorIndex) {
		final SkillEffect cellEffectData;
		// Effect data is looked up by gripId; when none comes back, nothing is advanced or drawn.
		if(isNotNull33(cellEffectData = getOrCreateEntry(gripId, constants44[0] != 0))) {
			// The cycle moves only on ticks picked by GameState.gameTick modulo constants44[18],
			// so it advances more slowly than frames are drawn.
			if(isFalse(GameState.gameTick % constants44[18])) {
				int totalCells;
				// The cell count is the effect list size divided by a table entry; when isFalse
				// accepts that quotient it is replaced by constants44[3], since an int % by zero
				// would throw ArithmeticException.
				if(isFalse(totalCells = cellEffectData.effects.size() / constants44[40])) {
					totalCells = constants44[3];
				}
				// Wraps the position within the cell count; for example, with a step of 1 and 3
				// cells the values run 0, 1, 2, 0.
				borderPad = (byte)((borderPad + constants44[3]) % totalCells);
			}
			// The back layer is drawn before the front so the front lands on top; both use the
			// same position and scaledOffset result.
			cellEffectData.drawBack(graphics, x, y, scaledOffset(baseColorIndex), constants44[0]);
			cellEffectData.drawFront(graphics, x, y, scaledOffset(baseColorIndex), constants44[0]);
		}
	}

	/**
	 * Puts the animation counters back to their table starting values; stateTimer takes a
	 * different entry from the other four.
	 */
	private void resetCounters() {
		stateTimer = constants44[18];
		moveTicks = constants44[0];
		actionTicks = constants44[0];
		// The chained assignment sets accel first, then copies the same value into frameTick.
		frameTick = (accel = constants44[0]);
	}

	
	/**
	 * Works in three passes: gather stackable unpinned items, merge matching ones, then pull every
	 * remaining slot toward the front. For example, [A, null, B, C] where B matches A becomes [A,
	 * null, null, C] after merging (A gains B's column) and [A, C, null, null] after compaction,
	 * with C.row set to 1. Pinned items are left out of merging but still move in compaction. An
	 * exception is printed and stops the method, leaving whatever earlier steps already changed.
	 */
	public final void bagSortItems() {
		try {
			// Collect the stackable, unpinned items.
			final SyncVector collectedItems = new SyncVector();
			int iter = constants44[0];
			while(isLessThan(iter, slots.length)) {
				Message3 currentItem;
				// Only items that are non-null, stackable and not pinned can merge; all others
				// keep their column value.
				if(isNotNull33(currentItem = slots[iter]) && isNonZero37(currentItem.board.stackable ? 1 : 0) && isFalse(currentItem.isPinned ? 1 : 0)) {
					collectedItems.addElement(currentItem);
				}
				++iter;
				"".length();
				if((0x17 ^ 0x1b ^ (0x57 ^ 0x5f)) == 0) {
					return;
				}
			}
			// Merge items of the same kind into the first one and free their slots.
			int iter2 = constants44[0];
			while(isLessThan(iter2, collectedItems.size())) {
				Message3 mainItem;
				// Entries cleared by an earlier merge are null here and are skipped, so an item
				// already absorbed is never used as a merge target.
				if(isNotNull33(mainItem = (Message3)collectedItems.elementAt(iter2))) {
					int iter3 = iter2 + constants44[3];
					while(isLessThan(iter3, collectedItems.size())) {
						Message3 otherItem;
						if(isNotNull33(otherItem = (Message3)collectedItems.elementAt(iter3))) {
							// Items merge only when their boards are equal by equals() and their
							// isMarked flags match, so a marked and an unmarked copy stay
							// separate.
							if(isNonZero37(mainItem.board.equals(otherItem.board) ? 1 : 0)) {
								if(intsEqual2(mainItem.isMarked ? 1 : 0, otherItem.isMarked ? 1 : 0)) {
									mainItem.column += otherItem.column;
									// Frees the absorbed item's slot by using its row as the
									// index.
									slots[otherItem.row] = null;
									// Nulls the list entry too, so later outer passes neither
									// merge it again nor count it twice.
									collectedItems.setElementAt(null, iter3);
								}
							}
						}
						++iter3;
						"".length();
						if((0x31 ^ 0x12 ^ (0x7f ^ 0x58)) <= 0) {
							return;
						}
					}
				}
				++iter2;
				"".length();
				if(((0xf ^ 0x4a ^ (0xc6 ^ 0x93)) & (0x5d ^ 0x1c ^ (0x2f ^ 0x7e) ^ -" ".length())) > 0) {
					return;
				}
			}
			// Move every item into the first free slot before it.
			int j = constants44[0];
			while(isLessThan(j, slots.length)) {
				if(isNotNull33(slots[j])) {
					int k = constants44[0];
					// The bound is inclusive, but slots[j] is non-null, so the scan moves an item
					// only into an empty slot before j; if none exists the item stays put.
					while(isAtMost(k, j)) {
						if(isNull(slots[k])) {
							slots[k] = slots[j];
							// Keeps row equal to the new index for later merges that clear slots
							// by row.
							slots[k].row = k;
							slots[j] = null;
							"".length();
							if((0x66 ^ 0x78 ^ (0x4a ^ 0x50)) <= "  ".length()) {
								return;
							}
							break;
						}
						++k;
						"".length();
					}
				}
				++j;
				"".length();
				if(-" ".length() >= 0) {
					return;
				}
			}
		} catch (final Exception ex) {
			ex.printStackTrace();
			System.out.println("Char.bagSort()");
		}
	}
	

	/**
	 * Compares two ints; bagSortItems passes isMarked flags converted to 0 or 1.
	 */
	private static boolean intsEqual2(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Returns null without appearance, otherwise items or bonusItems depending on how isFalse
	 * judges ownerId.
	 */
	private Stats[] getEntries() {
		if(isNull(appearance)) {
			return null;
		}
		if(isFalse(ownerId)) {
			return appearance.items;
		}
		return appearance.bonusItems;
	}
}
