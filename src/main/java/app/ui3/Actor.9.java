package app.ui3;

// Part 10 of 22 of the Actor class.
// Members used here but declared in other parts:
//   private static boolean isEqual2(int i, int i1)
//   private static boolean isEqual9(int i, int i1)
//   private static boolean isGreater2(int i, int i1)
//   private static boolean isNonNegative(int i)
//   private static boolean isNegative(int i)
//   private static boolean isNull(Object o)
//   private static boolean isNonZero48(int i)
//   private static boolean isAtLeast(int i, int i1)
//   private static boolean isAtMost(int i, int i1)
//   private static boolean isBelow(int i, int i1)
//   private static boolean isFalse(int i)
//   private static boolean isPositive(int i)
//   public final void drawHealthBar(ScaledGraphics fl1, int i, int i1)
//   public static Actor getInstance()
//   private int offsetByBaseline(int i)
public class Actor extends ComponentList {
    public Actor target;
    private ElementList pendingList;
    public short[] extraParts;
    private int spawnDefense;
    public Slot[] slots;
    public int markTimer;
    public byte category;
    public static Resource sharedResource;
    private short lastCode;
    public Attachment attachment;
    public int action;
    public int standFrame;
    private int frameIdx;
    public boolean visible;
    public short animFrame7;
    private static int[] constants56;
    public short dashSpeed;
    public Item[] items;
    public byte badgeType;
    private short[] offsets2;
    private boolean charging;
    public boolean armed;
    private int dir;
    public int progress;
    public short ammo;
    public boolean attacking3;
    public short armorId;
    public short armor;
    private int spawnAttack;
    public static boolean allSleeping;
    public short backId;
    public int attackSpeed;
    public CameraView camera;
    public HelmetItem helmetItem;
    public int gold2;
    public int alpha;
    public boolean arrived;
    public byte kindCode;
    private short backupId;
    public int auraType;
    public String label;
    private int baseY3;
    public int targetY;
    public int classId;
    public byte ammoType;
    private long lastMoveTime;
    public FocusInfo focus;
    private static ObjectCache effectCache;
    private static GameFont[] fonts;
    public int targetX;
    private short boostMul;
    public int x;
    public boolean climbing2;
    public int y;
    public int baseHeight;
    public boolean onGround;
    private int nFrame;
    private int auxCounter;
    public int progressTimer;
    public short auraIndex;
    public String caption;
    private byte faction;

    public final void drawEffects2(ScaledGraphics fl1, int x, int y, int n) {
        SkillEffect animation;
        if (isNonNull(animation = createDrawer(animFrame7, constants56[0] != 0))) {
            // The group counter advances only on frames that are multiples of constants56[18],
            // which slows the cycle relative to the game loop.
            if (isFalse(GameLoop.frameCount % constants56[18])) {
                int maxGroup;
                // When the division gives zero, maxGroup falls back to constants56[3] so the
                // modulo below never divides by zero.
                if (isFalse(maxGroup = animation.groups.size() / constants56[40])) {
                    maxGroup = constants56[3];
                }
                nFrame = (byte) ((nFrame + constants56[3]) % maxGroup);
            }
            // The lower layer is painted before the middle one, so the middle layer ends up on
            // top.
            animation.paintLower(fl1, x, y, offsetByBaseline(n), constants56[0]);
            animation.paintMiddle(fl1, x, y, offsetByBaseline(n), constants56[0]);
        }
    }

    /**
     * Each direction owns a block of constants56[40] frames, and dir selects the block. The
     * offsets2 table is used only when armed, attacking, climbing or wearing armor.
     */
    private int getDrawOffset() {
        if (isFalse(armed ? 1 : 0) && isFalse(attacking3 ? 1 : 0) && isFalse(climbing2 ? 1 : 0) && isNegative(armorId)) {
            return standFrame + dir * constants56[40];
        }
        if (isEqual9(action, constants56[3]) && isEqual9(action, constants56[18])) {
            return offsets2[frameIdx] + dir * constants56[40];
        }
        return standFrame + dir * constants56[40];
    }

    /**
     * Zone bounds are inclusive on all four sides, and the first zone that contains the actor ends
     * the search.
     */
    private boolean isInsideZone() {
        int size = TileMap.zones.size();
        int i = constants56[0];
        while (isBelow(i, size)) {
            Zone zone = (Zone) TileMap.zones.elementAt(i);
            if (isAtLeast(x, zone.x) && isAtMost(x, zone.x2) && isAtLeast(y, zone.y) && isAtMost(y, zone.y2)) {
                return constants56[3] != 0;
            }
            i = (byte) (i + constants56[3]);
        }
        return constants56[0] != 0;
    }

    public final void drawOverlay(ScaledGraphics fl1) {
        // baseY3 is a running height above y. Each row adds its own height, draws at y - baseY3,
        // then adds a gap of constants56[3]. Every later row therefore stacks above the earlier
        // ones, so reordering these blocks changes the layout.
        this.baseY3 = baseHeight + constants56[7];
        int base = this.baseY3;
        int mod;
        if (isFalse(attacking3 ? 1 : 0) && isFalse(armed ? 1 : 0) && isFalse(climbing2 ? 1 : 0)) {
            mod = constants56[0];
        } else {
            mod = constants56[57];
        }
        this.baseY3 = base + mod;
        SkillEffect effect;
        if (isNonNegative(armorId) && isNonNull(effect = createDrawer(armorId, constants56[3] != 0))
                && isNonZero48(effect.ready ? 1 : 0)) {
            this.baseY3 += effect.frameCount;
        }
        if (!isNonZero48(arrived ? 1 : 0) || isNonZero48(onGround ? 1 : 0)) {
            // offset becomes nonzero only when a name row was drawn; the caption below is drawn
            // only in that case.
            int offset = constants56[0];
            if (isNonZero48(onGround ? 1 : 0)) {
                GameScreen.getInstance();
                if (isEqual9(GameScreen.mode, constants56[3])) {
                    if (isPositive(faction)) {
                        offset = constants56[3];
                        this.baseY3 += GameFont.lineHeight.getHeight();
                        if (isFalse(visible ? 1 : 0)) {
                            GameFont.shadowFont.drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                        } else {
                            // faction indexes fonts, so it must stay within the array's bounds.
                            // loadTiles sets it.
                            fonts[faction].drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                        }
                        this.baseY3 += constants56[3];
                    } else if (isNull(camera) && isNull(target) && isNull(focus) && isNull(helmetItem)) {
                        offset = constants56[3];
                        this.baseY3 += GameFont.lineHeight.getHeight();
                        if (isFalse(visible ? 1 : 0)) {
                            GameFont.shadowFont.drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                        } else {
                            fonts[faction].drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                        }
                        this.baseY3 += constants56[3];
                    }
                } else {
                    if (isFalse(GameScreen.getInstance().hidden ? 1 : 0)) {
                        this.baseY3 += GameFont.lineHeight.getHeight();
                        GameFont.labelFont.drawText(fl1, Texts.TEXT_A, x, y - this.baseY3, constants56[4], GameFont.textColor);
                    } else {
                        this.baseY3 += GameFont.lineHeight.getHeight();
                        GameFont.labelFont.drawText(fl1, Texts.TEXT_B, x, y - this.baseY3, constants56[4], GameFont.textColor);
                    }
                    this.baseY3 += constants56[3];
                }
            } else if (isNonNull(getInstance().target) && isNonZero48(getInstance().target.equals(this) ? 1 : 0)) {
                offset = constants56[3];
                this.baseY3 += constants56[7];
                drawHealthBar(fl1, x - constants56[53], y - this.baseY3);
                this.baseY3 += GameFont.lineHeight.getHeight();
                if (isFalse(visible ? 1 : 0)) {
                    GameFont.shadowFont.drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                } else {
                    fonts[faction].drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                }
                this.baseY3 += constants56[3];
            } else if (isNonZero48(charging ? 1 : 0)) {
                offset = constants56[3];
                this.baseY3 += GameFont.lineHeight.getHeight();
                if (isFalse(visible ? 1 : 0)) {
                    GameFont.shadowFont.drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                } else {
                    fonts[faction].drawText(fl1, label, x, y - this.baseY3, constants56[4], GameFont.textColor);
                }
                this.baseY3 += constants56[3];
            }
            // This row appears only when alpha is the exact negation of the local player's alpha.
            if (isEqual2(alpha, -getInstance().alpha)) {
                this.baseY3 += fonts[faction].getHeight();
                fonts[faction].drawText(fl1, Texts.TEXT_C + " " + getInstance().label + " " + Texts.TEXT_D,
                        x, y - this.baseY3, constants56[4], GameFont.textColor);
                this.baseY3 += constants56[3];
            }
            // caption is dereferenced here, so it must not be null when this branch is reached.
            if (isFalse(caption.equals("") ? 1 : 0) && isNonZero48(offset)) {
                this.baseY3 += GameFont.lineHeight.getHeight() - constants56[3];
                int offset2 = constants56[0];
                if (isPositive(kindCode)) {
                    offset2 = constants56[7];
                }
                GameFont.nameFont.drawText(fl1, caption, x + offset2, y - this.baseY3, constants56[4], GameFont.nameColor);
                // icon to the left of the caption, chosen by the kind code
                if (isEqual2(kindCode, constants56[5])) {
                    Icons.drawIcon(fl1, constants56[125],
                            x - (GameFont.nameFont.getWidth(caption) / constants56[4] + (constants56[19] - offset2)),
                            y - this.baseY3 + constants56[3], constants56[0], constants56[48]);
                } else if (isEqual2(kindCode, constants56[1])) {
                    Icons.drawIcon(fl1, constants56[126],
                            x - (GameFont.nameFont.getWidth(caption) / constants56[4] + (constants56[19] - offset2)),
                            y - this.baseY3 + constants56[3], constants56[0], constants56[48]);
                } else if (isEqual2(kindCode, constants56[4])) {
                    Icons.drawIcon(fl1, constants56[127],
                            x - (GameFont.nameFont.getWidth(caption) / constants56[4] + (constants56[19] - offset2)),
                            y - this.baseY3 + constants56[3], constants56[0], constants56[48]);
                }
                this.baseY3 += constants56[3];
            }
            // At most one status icon is drawn: the first matching badge, mark or ammo case
            // returns. The aura icon is the last fallback.
            if (isPositive(badgeType) && isBelow(badgeType, constants56[40])) {
                this.baseY3 += Icons.iconSizes[constants56[128]][constants56[1]];
                Icons.drawIcon(fl1, constants56[128], x, y - this.baseY3, constants56[0], constants56[48]);
                this.baseY3 += constants56[3];
                return;
            }
            if (isGreater2(badgeType, constants56[40]) && isBelow(badgeType, constants56[33])) {
                this.baseY3 += Icons.iconSizes[constants56[128]][constants56[1]];
                Icons.drawIcon(fl1, constants56[129], x, y - this.baseY3, constants56[0], constants56[48]);
                this.baseY3 += constants56[3];
                return;
            }
            if (isGreater2(badgeType, constants56[33]) && isBelow(badgeType, constants56[130])) {
                this.baseY3 += Icons.iconSizes[constants56[128]][constants56[1]];
                Icons.drawIcon(fl1, constants56[131], x, y - this.baseY3, constants56[0], constants56[48]);
                this.baseY3 += constants56[3];
                return;
            }
            if (isNonNegative(alpha)) {
                if (isNonNegative(markTimer)) {
                    this.baseY3 += Icons.iconSizes[constants56[132]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[132], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[5])) {
                    this.baseY3 += Icons.iconSizes[constants56[133]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[133], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[4])) {
                    this.baseY3 += Icons.iconSizes[constants56[134]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[134], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[3])) {
                    this.baseY3 += Icons.iconSizes[constants56[135]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[135], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[1])) {
                    this.baseY3 += Icons.iconSizes[constants56[136]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[136], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[7])) {
                    this.baseY3 += Icons.iconSizes[constants56[137]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[137], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[18])) {
                    this.baseY3 += Icons.iconSizes[constants56[137]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[135], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isEqual2(ammoType, constants56[19])) {
                    this.baseY3 += Icons.iconSizes[constants56[137]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[138], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                    return;
                }
                if (isPositive(auraType)) {
                    this.baseY3 += Icons.iconSizes[constants56[139]][constants56[1]];
                    Icons.drawIcon(fl1, constants56[139], x, y - this.baseY3, constants56[0], constants56[48]);
                    this.baseY3 += constants56[3];
                }
            }
        }
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    public static boolean walkTo(int targetX, int targetY) {
        Actor actor = getInstance();
        // A coordinate equal to constants56[2] means "keep the current one". If both then match
        // the actor's position, nothing moves and false is returned.
        if (isEqual2(targetX, constants56[2])) {
            targetX = actor.x;
        }
        if (isEqual2(targetY, constants56[2])) {
            targetY = actor.y;
        }
        if (isEqual2(targetX, actor.x) && isEqual2(targetY, actor.y)) {
            return constants56[0] != 0;
        }
        int steps = constants56[0];
        int stepX = actor.x;
        int y1;
        // A blocked target aims the camera at the target row's screen Y, raised by a fixed amount;
        // otherwise the camera aims at targetY itself.
        if (isNonZero48(TileMap.isBlocked(targetX, targetY - constants56[52], constants56[61]) ? 1 : 0)) {
            y1 = TileMap.toScreenY(targetY) - constants56[6];
        } else {
            y1 = targetY;
        }
        int tileY;
        // scroll the view towards the target in steps of 50, slowing down after a number of steps
        if (isGreater2(targetX, stepX)) {
            while (true) {
                stepX += 50;
                if (!isBelow(stepX, targetX)) {
                    break;
                }
                tileY = TileMap.getTileHeight(stepX, y1);
                ViewPort.getInstance().moveTo(stepX, tileY);
                steps++;
                if (isGreater2(steps, constants56[34])) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            while (true) {
                stepX -= 50;
                if (!isGreater2(stepX, targetX)) {
                    break;
                }
                tileY = TileMap.getTileHeight(stepX, y1);
                ViewPort.getInstance().moveTo(stepX, tileY);
                steps++;
                if (isGreater2(steps, constants56[34])) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Position, target and lastMoveTime are set only after the camera has finished moving.
        ViewPort.getInstance().moveTo(targetX, targetY);
        actor.lastMoveTime = System.currentTimeMillis();
        actor.targetX = targetX;
        actor.x = targetX;
        actor.targetY = targetY;
        actor.y = targetY;
        return constants56[3] != 0;
    }

    // Returns the cached effect for the id, creating and caching it on first use.
    private static SkillEffect createDrawer(short id, boolean flag) {
        if (isEqual2(id, constants56[2])) {
            return null;
        }
        SkillEffect effect;
        if (isNull(effect = (SkillEffect) effectCache.get(String.valueOf(id)))) {
            effect = new SkillEffect(id, flag);
            effectCache.put(String.valueOf(id), effect);
            effect.lastUsed = (int) (System.currentTimeMillis() / 1000L);
        } else {
            effect.lastUsed = System.currentTimeMillis();
        }
        return effect;
    }

    public final void loadTiles(short[] arr) {
        // arr must be long enough for every index read here, or an ArrayIndexOutOfBoundsException
        // is thrown before any later field is set.
        backId = arr[constants56[0]];
        animFrame7 = arr[constants56[3]];
        armor = arr[constants56[4]];
        dashSpeed = arr[constants56[5]];
        ammo = arr[constants56[1]];
        lastCode = arr[constants56[7]];
        armorId = arr[constants56[18]];
        boostMul = arr[constants56[19]];
        auraIndex = arr[constants56[20]];
        backupId = arr[constants56[21]];
        faction = (byte) constants56[0];
        // A lastCode above constants56[331] carries a faction number in its excess. The excess
        // becomes faction, and lastCode is reset to the constants56[2] sentinel. faction is reset
        // on every call, so an actor without that excess goes back to the default.
        if (isGreater2(lastCode, constants56[331])) {
            faction = (byte) (lastCode - constants56[331]);
            lastCode = (short) constants56[2];
        }
    }

    /**
     * Null slots are skipped. A new list is built on every call and is empty when nothing matches.
     */
    public static ElementList getItemsOfType(int type) {
        Item[] items = getInstance().items;
        ElementList result = new ElementList();
        int i = constants56[0];
        while (isBelow(i, items.length)) {
            Item item;
            if (isNonNull(item = items[i]) && isEqual2(item.template.type, type)) {
                result.addElement(item);
            }
            i++;
        }
        return result;
    }

    private void setSpawn(short attack, short defA) {
        // On ground, every actor in GameScreen.actors has its markTimer reset, not only this one,
        // and the allSleeping flag is set.
        if (isNonZero48(onGround ? 1 : 0)) {
            allSleeping = constants56[3] != 0;
            int i = constants56[0];
            while (isBelow(i, GameScreen.actors.size())) {
                ((Actor) GameScreen.actors.elementAt(i)).markTimer = constants56[12];
                i++;
            }
        }
        action = constants56[7];
        this.spawnAttack = attack;
        this.spawnDefense = defA;
        progress = constants56[0];
        progressTimer = constants56[0];
        auraType = constants56[12];
        markTimer = constants56[12];
    }

    /**
     * The fields are read in stream order: a byte, then two ints. A failure is printed and
     * swallowed, so fields read before it keep their new values and later ones keep their old
     * values.
     */
    public final void readParam(StreamBuffer buffer) {
        try {
            classId = buffer.getInput().readByte();
            attackSpeed = buffer.getInput().readInt();
            gold2 = buffer.getInput().readInt();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.readParam()");
        }
    }
}
