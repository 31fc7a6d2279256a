package app.ui3;

public class Actor extends ComponentList {
    public Actor linkedActor;
    public short[] partIds;
    private int skillStep2;
    public ObjectList objects;
    public EffectInstance[] effectInstances;
    public short headPart;
    public int rivalId;
    private long lastActionTime;
    public int direction;
    private static short slideDelay;
    public byte status;
    public int points;
    public SkillAnimation skillAnimation;
    public int state;
    private int skillStep9;
    public static boolean globalLock;
    public int frame;
    private static int[] constants;
    public boolean visible;
    public short accessoryId;
    public boolean isInvincible;
    public Post[] bagItems;
    public byte subType;
    private short[] frameSequence;
    public int maxHp;
    public boolean isArmed;
    public short bodyPart;
    public int frameCounter;
    private FrameGroup effectFrames3;
    private long lastUpdateTime;
    public int velocityX;
    public boolean isResting;
    public int delay;
    public short transformId;
    public Post[] boxItems;
    public static boolean globalEnabled;
    private FrameGroup hitEffect;
    private int skillStep3;
    private int skillFrame;
    public MapState mapState;
    private long lastSlideTime;
    private byte tick;
    public int charId;
    private int legOffset;
    public Post[] wornItems;
    public int duelTargetId;
    private int skillStep8;
    private int skillStep6;
    private int skillStep1;
    public int height;
    public byte combatType;
    private int skillStep5;
    private static boolean slideExpired;
    private byte effectFrame;
    private int bodyFrameIndex;
    private int skillStep4;
    private int skillStep7;
    private FrameGroup effectFrames1;
    public int targetX;
    private int legFrameIndex;
    public int mp;
    public int x;
    private byte hurtFlash;
    public boolean isInjured;
    public int y;
    public int halfWidth;
    public int headHeight;
    public boolean isPlayer;
    private int bodyOffset;
    private int headOffset;
    private int hitEffectTick;
    public Post[] bodyItems;
    private FrameGroup effectFrames2;
    private int effectCount;
    private int skillType;
    public int hp;
    public short refreshTimer;
    private byte weaponOffset;

    // Frame used while resting, holding a weapon or injured; depends on the facing direction.
    private int specialFrame() {
        int i = constants[0];
        // Later checks overwrite earlier ones, so injured beats armed and armed beats resting when
        // several flags are set.
        if (isTrue(isResting ? 1 : 0)) {
            i = constants[5];
            if (isEqual2(direction, constants[3])) {
                i = constants[72];
            }
        }
        if (isTrue(isArmed ? 1 : 0)) {
            if (isEqual2(wornItems[constants[1]].template.id, constants[58])) {
                i = constants[1];
                if (isEqual2(direction, constants[3])) {
                    i = constants[140];
                    "".length();
                    if ((0x97 ^ 0x93) == "   ".length()) {
                        return (0x63 ^ 0x27) & ~(0x5e ^ 0x1a);
                    }
                }
            } else {
                i = constants[19];
                if (isEqual2(direction, constants[3])) {
                    i = constants[141];
                }
            }
        }
        if (isTrue(isInjured ? 1 : 0)) {
            i = constants[3];
            if (isEqual2(direction, constants[3])) {
                i = constants[2];
            }
        }
        return i;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public final void drawAttachedEffect(ScaledGraphics canvas, int drawX, int drawY, int frameIndex) {
        SkillEffect effect;
        if (isNonNull(effect = createDrawer(accessoryId, constants[0] != 0))) {
            // The effect frame advances only on ticks that are a multiple of constants[18], so the
            // animation runs slower than the draw loop.
            if (isFalse(EffectLayer.frameTick % constants[18])) {
                int frameCount;
                // A frame list shorter than one block gives zero here; the fallback keeps the
                // modulo below from dividing by zero.
                if (isFalse(frameCount = effect.frames.size() / constants[40])) {
                    frameCount = constants[3];
                }
                // The frame wraps modulo the block count, which keeps it inside the byte field.
                effectFrame = (byte) ((effectFrame + constants[3]) % frameCount);
            }
            effect.draw(canvas, drawX, drawY, frameOffset(frameIndex), constants[0]);
        }
    }

    private void setHitEffect(int index) {
        hitEffectTick = constants[0];
        hitEffect = Game.effectTemplates[index];
    }

    // Moves an item from the bag into the storage box, stacking it onto an item already in the target slot.
    public final void itemBagToBox(StreamBuffer buffer) {
        try {
            // Both indices are read as unsigned bytes (0 to 255); one outside the arrays throws,
            // is caught below and skips the screen refresh.
            int bagIndex = buffer.getReader().readUnsignedByte();
            int boxIndex = buffer.getReader().readUnsignedByte();
            Post item;
            if (isNonNull(item = bagItems[bagIndex])) {
                // Potion counters follow the bag only, so a stack moved into the box is taken off
                // them by its full quantity.
                if (isEqual2(item.template.type, constants[11])) {
                    Game.hpPotionCount -= item.quantity;
                }
                if (isEqual2(item.template.type, constants[48])) {
                    Game.mpPotionCount -= item.quantity;
                }
                // The bag slot is cleared before the box slot is checked, so the item leaves the
                // bag in both branches.
                bagItems[bagIndex] = null;
                if (isNull(boxItems[boxIndex])) {
                    item.index = boxIndex;
                    item.container = constants[1];
                    boxItems[boxIndex] = item;
                    "".length();
                    if (((0x5d ^ 0x51) & ~(0x8a ^ 0x86)) > "   ".length()) {
                        return;
                    }
                } else {
                    // Into an occupied slot only the quantity is added; the moved item's own
                    // object is dropped and the box item keeps its template and lock state.
                    Post stacked = boxItems[boxIndex];
                    stacked.quantity += item.quantity;
                }
            }
            MenuScreen screen = Game.getScreen();
            // Selection and focus are cleared before the list is rebuilt, so neither keeps
            // pointing at an item that changed slot.
            Game.getScreen().selectedItem = null;
            screen.focusedItem = null;
            Game.getScreen().refreshBoxList();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    // Merges equal stackable items in the box and then moves all items towards the front slots.
    public final void boxSort() {
        try {
            ObjectList stackable = new ObjectList();
            int i = constants[0];
            while (isBelow(i, boxItems.length)) {
                Post item;
                // Only stackable items without expiry take part in merging; all other items are
                // only compacted.
                if (isNonNull(item = boxItems[i]) && isTrue(item.template.isStackable ? 1 : 0) && isFalse(item.hasExpiry ? 1 : 0)) {
                    stackable.addElement(item);
                }
                i++;
                "".length();
                if (((0x2d ^ 7 ^ (0x88 ^ 0x83)) & (0xe2 ^ 0x8e ^ (0x59 ^ 0x14) ^ -" ".length())) == "   ".length()) {
                    return;
                }
            }
            int first = constants[0];
            while (isBelow(first, stackable.size())) {
                Post item;
                if (isNonNull(item = (Post) stackable.elementAt(first))) {
                    int second = first + constants[3];
                    while (isBelow(second, stackable.size())) {
                        Post other;
                        // Two entries merge only when they share a template and the same lock
                        // flag, so locked and unlocked stacks stay apart.
                        if (isNonNull(other = (Post) stackable.elementAt(second)) && isTrue(item.template.equals(other.template) ? 1 : 0)
                                && isEqual2(item.isLocked ? 1 : 0, other.isLocked ? 1 : 0)) {
                            item.quantity += other.quantity;
                            // The absorbed item is found through its index field, which must match
                            // its box slot; the compaction below keeps that true by updating the
                            // index on every move.
                            boxItems[other.index] = null;
                            // The list entry is nulled so a stack already absorbed is never merged
                            // a second time or used as a merge target later.
                            stackable.setElementAt(null, second);
                        }
                        second++;
                        "".length();
                        if (-(0x7e ^ 0x75 ^ (0x2c ^ 0x23)) > 0) {
                            return;
                        }
                    }
                }
                first++;
                "".length();
                if (((0x63 ^ 0x4d ^ (0x18 ^ 0x6d)) & (0x36 ^ 0x6b ^ (0xbc ^ 0xba) ^ -" ".length())) < 0) {
                    return;
                }
            }
            int slot = constants[0];
            while (isBelow(slot, boxItems.length)) {
                if (isNonNull(boxItems[slot])) {
                    int freeSlot = constants[0];
                    while (isGreater(freeSlot, slot)) {
                        if (isNull(boxItems[freeSlot])) {
                            // After a move the index is set to the new slot and the old slot is
                            // cleared, so each item is held by exactly one slot.
                            boxItems[freeSlot] = boxItems[slot];
                            boxItems[freeSlot].index = freeSlot;
                            boxItems[slot] = null;
                            "".length();
                            if ((0x7c ^ 0x78) != (0xb0 ^ 0xb4)) {
                                return;
                            }
                            break;
                        }
                        freeSlot++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                slot++;
                "".length();
                if (((" ".length() & ~" ".length() ^ (0x14 ^ 0x41)) & (0xf3 ^ 0xb7 ^ (0xd3 ^ 0xc2) ^ -" ".length())) > 0) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.boxSort()");
        }
    }

    private int currentBodyFrame() {
        if (isFalse(isArmed ? 1 : 0) && isFalse(isResting ? 1 : 0) && isFalse(isInjured ? 1 : 0)) {
            // Each part's frames form blocks of constants[40] entries and the part offset picks
            // the block; frame then indexes inside it.
            return frame + bodyOffset * constants[40];
        }
        if (isEqual9(state, constants[3]) && isEqual9(state, constants[18])) {
            return frameSequence[bodyFrameIndex] + bodyOffset * constants[40];
        }
        return frame + bodyOffset * constants[40];
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    // Decides whether the local player may attack the given actor, based on map kind, combat types and duel targets.
    public static boolean isAttackable(Actor other) {
        // An invincible target ends the check at once, before any map or combat rule is looked at.
        if (isNonNull(other) && isTrue(other.isInvincible ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (isNonNull(other) && isNonNull(getInstance().mapState) && isEqual9(getInstance().mapState.info.kind, constants[4])
                && isEqual9(getInstance().mapState.info.kind, constants[5]) && (!isEqual2(getInstance().mapState.info.kind, constants[1])
                || !isEqual9(other.state, constants[47]) || isEqual2(other.state, constants[7]))) {
            // Each combat-type rule leaves this block only when both matchesKey and checkAssets
            // fail; otherwise evaluation moves on to the next rule and finally the duel and rival
            // check.
            checkRules: {
                if (isEqual2(getInstance().combatType, constants[19]) && (!isEqual9(other.combatType, constants[18])
                        || !isEqual9(other.combatType, constants[1]) || !isEqual9(other.combatType, constants[7]))
                        || isEqual2(getInstance().combatType, constants[18]) && (!isEqual9(other.combatType, constants[19])
                        || !isEqual9(other.combatType, constants[1]) || !isEqual9(other.combatType, constants[7]))
                        || isEqual2(getInstance().combatType, constants[1]) && (!isEqual9(other.combatType, constants[19])
                        || !isEqual9(other.combatType, constants[7]) || !isEqual9(other.combatType, constants[18]))
                        || isEqual2(getInstance().combatType, constants[7]) && (!isEqual9(other.combatType, constants[19])
                        || !isEqual9(other.combatType, constants[1]) || isEqual2(other.combatType, constants[18]))) {
                    getInstance();
                    "".length();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if (isEqual2(other.combatType, constants[5])) {
                    getInstance();
                    "".length();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if (isEqual2(getInstance().combatType, constants[5])) {
                    getInstance();
                    "".length();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if (isEqual2(getInstance().combatType, constants[3]) && isEqual2(other.combatType, constants[3])) {
                    getInstance();
                    "".length();
                    if (isFalse(matchesKey(other) ? 1 : 0) && !isTrue(checkAssets() ? 1 : 0)) {
                        break checkRules;
                    }
                }
                if ((!isNonNegative(getInstance().duelTargetId) || isEqual9(getInstance().duelTargetId, other.charId))
                        && (!isNonNegative(getInstance().rivalId) || !isEqual2(getInstance().rivalId, other.charId) || isTrue(checkAssets() ? 1 : 0))
                        && (!isNonNegative(other.rivalId) || !isEqual2(other.rivalId, getInstance().charId) || isTrue(checkAssets() ? 1 : 0))) {
                    return constants[0] != 0;
                }
            }
            if (isEqual9(other.state, constants[47]) && isEqual9(other.state, constants[7])) {
                return constants[3] != 0;
            }
            return constants[0] != 0;
        }
        // A null target, or a map that fails the kind checks, always gives the same result as the
        // default case.
        return constants[0] != 0;
    }

    // Moves the actor by its horizontal velocity, stopping at blocking tiles and slowing down each step.
    private void updateSlide() {
        // The state changes as soon as the current tile lacks the flag, but the rest of this step
        // still runs.
        if (isFalse(TileMap.hasFlag(x, y, constants[61]) ? 1 : 0)) {
            state = constants[1];
        }
        frameCounter += constants[3];
        if (isAtLeast(frameCounter, constants[7])) {
            frameCounter = constants[0];
        }
        frame = frameCounter + constants[4];
        if (isEqual2(direction, constants[3])) {
            // The wall ahead is checked before moving; on contact speed drops to zero and x is
            // snapped so the right edge sits on the start of the blocking tile.
            if (isTrue(TileMap.hasFlag(x + halfWidth, y - constants[3], constants[1]) ? 1 : 0)) {
                velocityX = constants[0];
                x = TileMap.tileStartX(x + halfWidth) - halfWidth;
                "".length();
                if (((0xb4 ^ 0x81) & ~(0x33 ^ 6)) != 0) {
                    return;
                }
            }
        } else if (isTrue(TileMap.hasFlag(x - halfWidth - constants[3], y - constants[3], constants[20]) ? 1 : 0)) {
            velocityX = constants[0];
            // On the left side the snap puts the left edge just past the end of the blocking tile,
            // one tileSize after its start.
            x = TileMap.tileStartX(x - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
        }
        // The move uses the speed from before the decay below, so the first step of a slide always
        // goes at full speed.
        x += velocityX;
        // Speed is brought one fixed step toward zero per call, so a slide always ends at rest
        // without changing direction.
        if (isPositive(velocityX)) {
            velocityX -= constants[3];
            "".length();
            if (-" ".length() > (0x19 ^ 0x1d)) {
                return;
            }
        } else if (isNegative(velocityX)) {
            velocityX += constants[3];
            "".length();
            if (-" ".length() >= ((0x99 ^ 0x92) & ~(0xab ^ 0xa0))) {
                return;
            }
        } else if (isTrue(x - targetX)) {
            // slideExpired is a static field, so when a player's slide delay has run out the flag
            // is set for every actor.
            if (isTrue(isPlayer ? 1 : 0) && isNonNegative(compareLong2(System.currentTimeMillis() - (lastSlideTime + slideDelay), 0L))) {
                slideExpired = constants[3] != 0;
            }
            state = constants[10];
        }
        EffectLayer.getInstance();
        "".length();
        EffectLayer.spawnDust(x, y);
        "".length();
        EffectLayer.getInstance().spawnTrail(direction, x - (direction << constants[5]), y);
        "".length();
    }

    public final boolean isWearingSpecialWeapon() {
        // When transformId passes the isNonNegative check, the worn weapon is never looked at.
        if (isNonNegative(transformId)) {
            return constants[0] != 0;
        }
        // Each link of the chain is null-checked, so a missing worn list, weapon slot or template
        // gives the default result instead of throwing.
        if (isNonNull(wornItems) && isNonNull(wornItems[constants[1]]) && isNonNull(wornItems[constants[1]].template)
                && (!isEqual9(wornItems[constants[1]].template.id, constants[45])
                || isEqual2(wornItems[constants[1]].template.id, constants[77]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public final void resetRefreshTimer() {
        refreshTimer = (short) constants[57];
    }

    // Applies hp and mp loss, shows the damage text and plays the matching hit effect.
    public final void takeDamage(int hpLoss, int mpLoss, boolean showEffect, int effectType) {
        hp -= hpLoss;
        mp -= mpLoss;
        // A non-player's hp is put back to full, so for them only the damage text and effects show
        // and hp never drops.
        if (isFalse(isPlayer ? 1 : 0)) {
            hp = maxHp;
        }
        // Clamping comes after the subtraction, e.g. hp 30 with a loss of 50 gives -20 and is
        // stored as 0.
        if (isNegative(hp)) {
            hp = constants[0];
        }
        if (isNegative(mp)) {
            mp = constants[0];
        }
        if (isNonPositive(hp) && isEqual9(state, constants[47]) && isEqual9(state, constants[7])) {
            hp = constants[3];
        }
        // A loss of zero or below still shows text, an empty string whose color depends on player
        // or non-player.
        if (isNonPositive(hpLoss)) {
            if (isTrue(isPlayer ? 1 : 0)) {
                Game.showFlyText("", x, y - headHeight, constants[19]);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                Game.showFlyText("", x, y - headHeight, constants[1]);
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            Game.showFlyText(new StringBuffer("-").append(hpLoss).toString(), x, y - headHeight, constants[0]);
        }
        // The hurt flash starts only for a real hp loss.
        if (isPositive(hpLoss)) {
            hurtFlash = (byte) constants[1];
        }
        // With effects on, the first matching effect type plays and the method returns; an
        // unmatched type plays nothing. With effects off, the default hit effect is used.
        if (isTrue(showEffect ? 1 : 0)) {
            if (isEqual2(effectType, constants[183])) {
                EffectPlayer.play(constants[9], x, y - height, constants[3]);
                return;
            }
            if (isEqual2(effectType, constants[322])) {
                EffectPlayer.play(constants[323], x, y, constants[3]);
                return;
            }
            if (isEqual2(effectType, constants[324])) {
                Game.shakeMode = constants[3];
                Game.shakeTick = constants[0];
                EffectPlayer.play(constants[325], this, constants[4]);
                return;
            }
            if (isEqual2(effectType, constants[326])) {
                EffectPlayer.play(constants[325], this, constants[3]);
                return;
            }
        } else {
            setHitEffect(constants[81]);
        }
    }

    private int headFrame(int i) {
        return i + headOffset * constants[40];
    }

    // Moves an equipped item back into the bag and applies the stats sent with it.
    public final void itemBodyToBag(StreamBuffer buffer) {
        try {
            // The reads below must follow the sender's field order: attack, defense, body slot,
            // new bag slot, potential points.
            addListener(buffer);
            getInstance().attackPower = buffer.getReader().readShort();
            getInstance().defensePower = buffer.getReader().readShort();
            Post item;
            (item = bodyItems[buffer.getReader().readUnsignedByte()]).container = constants[5];
            if (isEqual2(item.index, constants[3])) {
                refreshTimer = (short) constants[57];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isEqual2(item.index, constants[4])) {
                updateLevel();
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isEqual2(item.index, constants[18])) {
                updateFrame2();
            }
            // The body slot is cleared before the index is overwritten with the bag slot, since
            // the old index is needed to find it.
            bodyItems[item.index] = null;
            item.index = buffer.getReader().readUnsignedByte();
            getInstance().potentialPoints = buffer.getReader().readShort();
            bagItems[item.index] = item;
            MenuScreen screen = Game.getScreen();
            Game.getScreen().selectedItem = null;
            screen.focusedItem = null;
            Game.getScreen().refreshBagList();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }
    }

    public final void setSkillAnimation(SkillAnimation skillAnimation, int skillType) {
        this.skillAnimation = skillAnimation;
        this.skillType = skillType;
        // Every step counter and frame group is reset so no state from a previous skill animation
        // carries over.
        skillFrame = constants[0];
        int i = constants[0];
        skillStep1 = i;
        skillStep2 = i;
        skillStep3 = i;
        skillStep4 = i;
        skillStep5 = i;
        skillStep6 = i;
        skillStep7 = i;
        skillStep8 = i;
        skillStep9 = i;
        effectFrames1 = null;
        effectFrames2 = null;
        effectFrames3 = null;
    }

    public final boolean isInCameraView() {
        if (isBelow(x, Game.cameraX)) {
            return constants[0] != 0;
        }
        if (isEqualTo(x, Game.cameraX + Game.viewWidth)) {
            return constants[0] != 0;
        }
        if (isBelow(y, Game.cameraY)) {
            return constants[0] != 0;
        }
        if (isGreater(y, Game.cameraY + Game.viewHeight + constants[40])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    private int currentLegFrame() {
        if (isFalse(isArmed ? 1 : 0) && isFalse(isResting ? 1 : 0) && isFalse(isInjured ? 1 : 0)) {
            return frame + legOffset * constants[40];
        }
        if (isEqual9(state, constants[3]) && isEqual9(state, constants[18])) {
            return frameSequence[legFrameIndex] + legOffset * constants[40];
        }
        return frame + legOffset * constants[40];
    }

    private int weaponFrame(int i) {
        return i + weaponOffset * constants[40];
    }

    public final boolean isWearingPlainWeapon() {
        if (isNonNegative(transformId)) {
            return constants[0] != 0;
        }
        if (isNonNull(wornItems) && isNonNull(wornItems[constants[1]]) && isNonNull(wornItems[constants[1]].template)
                && isEqual9(wornItems[constants[1]].template.id, constants[45])
                && isEqual9(wornItems[constants[1]].template.id, constants[77])
                && isEqual9(wornItems[constants[1]].template.id, constants[58])
                && isEqual9(wornItems[constants[1]].template.id, constants[46])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }
}
