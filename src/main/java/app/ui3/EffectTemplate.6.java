package app.ui3;

import javax.microedition.lcdui.Image;

/**
 * Effect instance built from a template row. The position, timers and frame selection are per
 * instance, while sprite sheets, the marker and the tick time are static and shared by all
 * instances.
 */
public final class EffectTemplate
extends ComponentList {
    public short id;
    public int actionId;
    public int animFrame;
    public short attackRange;
    public short layerOrder;
    public boolean hasBadge;
    public boolean paused;
    public boolean canFollow;
    public boolean blocked;
    public boolean canMove;
    public boolean alerted;
    public int ammo;
    public int durationTicks;
    public int posX;
    public int offsetY;
    public int animFrame3;
    public int targetX;
    public int targetY;
    /**
     * The default direction is the value that makes paintBottom mirror every part, so a new effect
     * starts drawn mirrored.
     */
    public int direction = constants57[0];
    public boolean faceLeft;
    public boolean active;
    private int phase;
    private int stepCount;
    private byte animFrame2;
    public int barWidth;
    private Spawner aiState;
    private byte layer;
    private boolean invincible;
    public Actor target;
    private int pauseTimer = constants57[0];
    public Actor attackTarget;
    private int state;
    private int elapsed = constants57[1];
    private int frameIndex;
    private int animIndex;
    private int delayTicks;
    /**
     * Indexed by actionId, so every actionId passed to the constructor must be a valid index here.
     */
    public static SpriteSheet[] animationSets;
    private static int[] constants57;
    private static long lastTickTime;
    private static EffectMarker palette;
    private long startTime = 0L;
    public static ObjectList activeEffects;
    private Actor effect;
    private ObjectList effectList = new ObjectList();

    public EffectTemplate(short n, boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5, int n2, int n3, int n4, int n5, int n6, short s, short s2, byte d, byte b, boolean bl6, boolean bl7) {
        int n7;
        this.active = constants57[0] != 0;
        byte[] byArray = new byte[constants57[2]];
        byArray[constants57[1]] = (byte)constants57[3];
        byArray[constants57[0]] = (byte)constants57[0];
        this.faceLeft = constants57[1] != 0;
        this.animFrame2 = (byte)constants57[3];
        this.animIndex = constants57[1];
        this.hasBadge = bl;
        this.paused = bl2;
        this.canFollow = bl3;
        this.blocked = bl4;
        this.canMove = bl5;
        this.ammo = n3;
        this.id = n;
        this.actionId = n2;
        this.animFrame = n4;
        this.attackRange = (short)n5;
        this.posX = s;
        // Target starts equal to the spawn position, so the first distance check in updateState2
        // begins from zero offset.
        this.targetX = s;
        this.offsetY = s2;
        this.targetY = s2;
        // Five action ids ignore the supplied d and always start at one fixed animFrame3 value.
        if (notEquals(n2, constants57[4]) && notEquals(n2, constants57[5]) && notEquals(n2, constants57[6]) && notEquals(n2, constants57[7]) && notEquals(n2, constants57[8])) {
            this.animFrame3 = d;
            int n8 = n7 = " ".length();
            "".length();
            if (n7 != n8) throw null;
        } else {
            this.animFrame3 = constants57[9];
        }
        this.durationTicks = n6;
        this.layerOrder = (short)b;
        this.alerted = bl6;
        // Only this action id creates a marker. The marker sits a fixed distance above the target,
        // and this instance becomes the marker's match. The static palette is replaced on each
        // such construction.
        if (EffectTemplate.isEqual10(n2, constants57[8])) {
            palette = new EffectMarker(this.targetX, this.targetY - constants57[10]);
            activeEffects.addElement(palette);
            EffectMarker.match = this;
        }
        // load the animation images on first use
        if (EffectTemplate.isNull(animationSets[n2].images)) {
            animationSets[n2].images = new Image[constants57[1]];
            ActionDispatcher.getInstance().loadAnimation(n2);
        }
        // The tick time is static, so the value from the most recently constructed instance
        // applies to all instances.
        lastTickTime = MathUtil.randomRange(constants57[11], constants57[12]);
        this.invincible = bl7;
    }

    private void updateState2() {
        int n;
        // Frame and attack logic run only while ByteCodec.enabled is false. Otherwise nothing
        // changes on this call.
        if (EffectTemplate.isZero58(ByteCodec.enabled ? 1 : 0)) {
            if (EffectTemplate.isNonZero49(this.alerted ? 1 : 0)) {
                if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[92])) {
                    n = constants57[17];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[89])) {
                    n = constants57[17];
                    "".length();
                    if (((0xB9 ^ 0xBD) & ~(0x87 ^ 0x83) & (248 + 148 - 229 + 120 ^ (45 + 155 - 17 + 24 ^ (0x8F ^ 0xBF) << "  ".length()) ^ -" ".length())) < 0) {
                        return;
                    }
                } else if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[71])) {
                    n = constants57[45];
                    "".length();
                    if ("  ".length() < "  ".length()) {
                        return;
                    }
                } else if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[79])) {
                    n = constants57[54];
                    "".length();
                    if (((0x8E ^ 0x8A) & ~(0x8 ^ 0x12) & ~(0x9A ^ 0x9E) & ~(0xB4 ^ 0xBE)) != 0) {
                        return;
                    }
                } else {
                    n = constants57[43];
                    "".length();
                    if ((false ? 1 : 0) != 0) {
                        return;
                    }
                }
            } else {
                n = constants57[2];
            }
            // This is a first choice from the alerted flag and the sheet's count. The chain below
            // may overwrite it. A count matching none of the listed values keeps this value.
            this.frameIndex = n;
            // pick the frame set that fits the current sprite sheet
            if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[19]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[20])) {
                if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[75])) {
                    this.frameIndex = constants57[111];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                } else if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[107]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[33]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[108]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[109]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[110])) {
                    if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[4]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[21]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[7]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[5]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[22])) {
                        if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[31]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[32])) {
                            if (EffectTemplate.notEquals(this.getCurrentSet().count, constants57[25]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[24]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[27]) && EffectTemplate.notEquals(this.getCurrentSet().count, constants57[8])) {
                                if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[42])) {
                                    this.frameIndex = constants57[43];
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        return;
                                    }
                                } else if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[26])) {
                                    this.frameIndex = constants57[18];
                                    "".length();
                                    if (" ".length() > "  ".length()) {
                                        return;
                                    }
                                } else if (EffectTemplate.isEqual10(this.getCurrentSet().count, constants57[6])) {
                                    this.frameIndex = constants57[9];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                this.frameIndex = constants57[45];
                                "".length();
                                if (((0xF6 ^ 0x9A ^ (0xA6 ^ 0xE7) << "  ".length()) & (133 + 83 + 17 + 14 ^ (0x6D ^ 0x72) << " ".length() ^ -" ".length())) <= 0) {
                                    return;
                                }
                            }
                        } else {
                            this.frameIndex = constants57[44];
                            "".length();
                            if ((0xD3 ^ 0xD2) > (0x71 ^ 0x66)) {
                                return;
                            }
                        }
                    } else {
                        this.frameIndex = constants57[46];
                        "".length();
                        if ("  ".length() <= " ".length()) {
                            return;
                        }
                    }
                } else {
                    this.frameIndex = constants57[13];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            } else {
                this.frameIndex = constants57[13];
            }
            // delayTicks is lowered once per call. The attack block below runs only after it stops
            // being positive.
            this.delayTicks -= constants57[0];
            if (EffectTemplate.isPositive(this.delayTicks)) {
                if (EffectTemplate.isNonZero49(animationSets[this.actionId].version) && EffectTemplate.isGreater(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                    animationSets[this.actionId].getClass();
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
            } else {
                // If animFrame is zero, this branch is taken even when attackTarget is null. It
                // then reads attackTarget.facing, so callers must set a target before the delay
                // runs out.
                if (EffectTemplate.isNotNull43(this.attackTarget) && !EffectTemplate.isZero58(this.faceLeft ? 1 : 0) || !EffectTemplate.isNonZero49(this.animFrame)) {
                    this.animFrame3 = constants57[0];
                    this.phase = this.attackTarget.facing << constants57[13];
                    this.state = constants57[112];
                    this.stepCount = constants57[1];
                } else {
                    this.animFrame3 = constants57[18];
                    if (EffectTemplate.isNotNull43(this.attackTarget)) {
                        // The effect faces opposite to the target's facing. Within a fixed
                        // horizontal distance of the target, it also switches to a separate
                        // animFrame3 value.
                        this.direction = -this.attackTarget.facing;
                        if (EffectTemplate.isLessThan2(MathUtil.abs(this.posX - this.attackTarget.posX), constants57[47])) {
                            this.animFrame3 = constants57[2];
                        }
                    }
                    // All step counters and the delay restart together, so the next attack waits a
                    // full new delay.
                    this.phase = this.stepCount = this.state = (this.delayTicks = constants57[1]);
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                // The target is dropped after either branch, so each attack uses it only once.
                this.attackTarget = null;
            }
        }
    }

    /**
     * Scans from the newest registry entry to the oldest. It returns the most recently added
     * template whose attackRange equals n and whose alerted flag is false. It returns null when
     * the registry is empty or nothing matches.
     */
    public static EffectTemplate findBySkillId(int n) {
        int n2 = EffectRegistry.entries.size() - constants57[0];
        while (EffectTemplate.isNonNegative(n2)) {
            EffectTemplate effectTemplate;
            if (EffectTemplate.isNotNull43(effectTemplate = (EffectTemplate)EffectRegistry.entries.elementAt(n2)) && EffectTemplate.isEqual10(effectTemplate.attackRange, n) && EffectTemplate.isZero58(effectTemplate.alerted ? 1 : 0)) {
                return effectTemplate;
            }
            --n2;
            "".length();
            if (-" ".length() == "  ".length()) return null;
        }
        return null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Draws every part of the current frame whose visible entry is zero. All parts are cut from
     * the sheet's first image.
     */
    private void paintBottom(ScaledGraphics scaledGraphics) {
        try {
            FrameLayout frameLayout = this.getCurrentSet().parts[this.frameIndex];
            int n = constants57[1];
            while (EffectTemplate.isLessThan2(n, frameLayout.xOffsets.length)) {
                int n2;
                if (EffectTemplate.isZero58(frameLayout.visible[n])) {
                    SpriteSheet spriteSheet = this.getCurrentSet();
                    short s = frameLayout.frameIds[n];
                    Bounds bounds = spriteSheet.frames[s];
                    int n3 = bounds.left;
                    int n4 = bounds.top;
                    int n5 = bounds.right;
                    int n6 = bounds.bottom;
                    int n7 = frameLayout.xOffsets[n];
                    short n8 = frameLayout.yOffsets[n];
                    // keep the source region inside the image
                    if (EffectTemplate.isGreater(n3, this.getCurrentSet().images[constants57[1]].getWidth())) {
                        n3 = constants57[1];
                    }
                    if (EffectTemplate.isGreater(n4, this.getCurrentSet().images[constants57[1]].getHeight())) {
                        n4 = constants57[1];
                    }
                    if (EffectTemplate.isGreater(n3 + n5, this.getCurrentSet().images[constants57[1]].getWidth())) {
                        n5 = this.getCurrentSet().images[constants57[1]].getWidth() - n3;
                    }
                    if (EffectTemplate.isGreater(n4 + n6, this.getCurrentSet().images[constants57[1]].getHeight())) {
                        n6 = this.getCurrentSet().images[constants57[1]].getHeight() - n4;
                    }
                    // Parts flagged in the layout start with the mirror transform. The others
                    // start untransformed.
                    if (EffectTemplate.isEqual10(frameLayout.flips[n], constants57[0])) {
                        n2 = constants57[2];
                        "".length();
                        if ((0x20 ^ 0x3D ^ (0xC9 ^ 0xE4)) == 0) {
                            return;
                        }
                    } else {
                        n2 = constants57[1];
                    }
                    int n9 = n2;
                    // mirror the part when the effect faces the other way
                    if (EffectTemplate.isEqual10(this.direction, constants57[0])) {
                        if (EffectTemplate.isEqual10(n9, constants57[2])) {
                            n9 = constants57[1];
                            n7 += n5;
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            n9 = constants57[2];
                            n7 = -(n7 + n5);
                        }
                    }
                    // The destination is the effect position plus the part offset. Height is not
                    // mirrored, so y always uses the layout offset as is.
                    scaledGraphics.drawRegion(this.getCurrentSet().images[constants57[1]], n3, n4, n5, n6, n9, this.posX + n7, this.offsetY + n8, constants57[1]);
                }
                ++n;
                "".length();
                if ("  ".length() <= -"  ".length()) return;
            }
        } catch (Exception exception) {
            Exception exception2 = exception;
            exception.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.actionId).toString());
        }
    }
}
