/*
 * Draws one map object each frame. drawMob does nothing unless isExhausted returns true; otherwise
 * it picks a vertical bob offset, caches the sprite size, and draws the shadow, the body, the
 * attached sprites and then a bar, a label and status icons. The body comes from one of three
 * paths: parts of a layered clip from currentClip, a whole template image indexed by frame, or a
 * timed shrinking image measured from lastTick. Animation and blinking follow the shared
 * Clock.ticks counter. The bar appears only while this object is Actor.getInstance().bestTarget
 * and its actionState differs from constants[0]. Every size, offset, colour and image id comes
 * from the static constants table, and templates must hold an entry at effectIndex.
 */
package app.ui;

public final class MapObject extends SceneLayer {
    private Actor parent;
    /**
     * Start time in milliseconds for the shrinking draw, compared with System.currentTimeMillis()
     * in drawMob.
     */
    private long lastTick;

    /**
     * Its sign picks the mirror transform for whole-image draws. In the per-part path, only a
     * value equal to constants[0] reverses each part's flip.
     */
    public int blocked2 = constants[0];
    public boolean active;
    public short attackPower;
    private MapObject target;
    public Actor source;

    /**
     * Maximum for the bar; ammo is the current value, and the larger of the two is the divisor.
     */
    public int duration;
    public int effectIndex;
    public int posX;
    public int posY;
    public boolean done;
    public int ammo;
    public boolean active3;
    public boolean collidable;
    public boolean active2;
    public boolean blocked;
    /**
     * Cached sprite width; zero means not yet measured. It also centres the bar and spaces the
     * collidable sparkles.
     */
    public int index;

    public boolean hasBar;
    public int actionState;
    private boolean dead;
    private int stepCount;

    public int imageHeight;
    /**
     * Position inside currentClip().extra; frame holds the layer or image index that step maps to.
     */
    private int frameCounter2;
    private int frame;

    /**
     * Index into Actor.keyMap whose entry is added to posY to make topY.
     */
    private byte direction;
    private byte facing;

    private static byte[][] colorTable;
    public static SpriteData[] templates;
    private static int[] constants;

    private Station state;
    private boolean flagJ;

    /**
     * Paint order is shadow, body, drawSprites, bar and label, then status icons, so later layers
     * cover earlier ones. A failure while drawing the body is printed, and the overlays are still
     * drawn.
     */
    public final void drawMob(ScaledGraphics g) {
        if (isNonZero(this.isExhausted() ? 1 : 0)) {
            int topY = this.posY;
            // For the four effectIndex values constants[114] to constants[117], direction steps
            // forward on each draw and wraps to constants[1] once it passes the last keyMap entry.
            // This gives a repeating vertical bob.
            if (!notEquals(this.effectIndex, constants[114]) || !notEquals(this.effectIndex, constants[115]) || !notEquals(this.effectIndex, constants[116]) || intsEqual(this.effectIndex, constants[117])) {
                direction += constants[0];
                if (isGreater(direction, Actor.keyMap.length - constants[0])) {
                    direction = (byte) constants[1];
                }
            }

            // The keyMap offset is applied only while direction is non-negative.
            if (isNonNegative(direction)) {
                topY += Actor.keyMap[direction];
            }

            SpriteData template = templates[this.effectIndex];
            // Non-layered objects measure their first template image once, keeping width in index
            // and height in imageHeight; a zero value triggers the measurement. Layered objects
            // are reset to the fixed size constants[63] on every draw.
            if (isZero(this.active2 ? 1 : 0)) {
                if (isZero(this.index)) {
                    this.index = ScaledGraphics.getImageWidth(template.images[constants[1]]);
                }
                if (isZero(this.imageHeight)) {
                    this.imageHeight = ScaledGraphics.getImageHeight(template.images[constants[1]]);
                }
            } else {
                this.index = constants[63];
                this.imageHeight = constants[63];
            }

            this.drawShadow(g, this.posX, topY, constants[1]);

            try {
                // Positive blocked2 draws with transform constants[1] and anything else with
                // constants[2].
                int transformMirror = isPositive(this.blocked2) ? constants[1] : constants[2];

                // This effect type always uses constants[1], whatever blocked2 holds.
                if (intsEqual(this.effectIndex, constants[118])) {
                    transformMirror = constants[1];
                }

                // The shrinking path runs only when effectIndex is constants[14] or constants[15]
                // and actionState equals constants[0]. Every other case draws the normal body.
                if (notEquals(this.effectIndex, constants[14]) && !intsEqual(this.effectIndex, constants[15]) || !intsEqual(this.actionState, constants[0])) {
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        // With no layers in the current clip, no body is drawn, but drawSprites
                        // and the overlays still run.
                        if (isNotNull(currentClip().layers)) {
                            // Effect types below constants[113] draw the current frame's parts
                            // without advancing the animation. Positive blocked2 adds each part's
                            // offsetX; otherwise the offset is subtracted and the part is drawn
                            // with constants[2].
                            if (isLess(this.effectIndex, constants[113])) {
                                FrameSlot slot = this.currentClip().layers[this.frame];
                                for (int slotChange = constants[1]; isLess(slotChange, slot.offsetX.length); slotChange++) {
                                    byte rectIndex = slot.rectIndex[slotChange];
                                    Rect rect = currentClip().frames[rectIndex];
                                    if (isPositive(this.blocked2)) {
                                        g.drawRegion(currentClip().images[constants[1]], rect.left, rect.top, rect.right, rect.bottom, constants[1], this.posX + slot.offsetX[slotChange], topY + slot.offsetY[slotChange] - constants[0], constants[52]);
                                    } else {
                                        g.drawRegion(currentClip().images[constants[1]], rect.left, rect.top, rect.right, rect.bottom, constants[2], this.posX - slot.offsetX[slotChange], topY + slot.offsetY[slotChange] - constants[0], constants[47]);
                                    }
                                }
                            } else {
                                try {
                                    // The animation advances on every tick divisible by
                                    // constants[2], except when actionState is constants[13],
                                    // which holds the frame. frameCounter2 walks extra in a cycle,
                                    // and extra maps each step to the layer index kept in frame.
                                    if (isZero(Clock.ticks % constants[2]) && notEquals(this.actionState, constants[13])) {
                                        this.frameCounter2 += constants[0];
                                        if (isGreater(this.frameCounter2, this.currentClip().extra.length - constants[0])) {
                                            this.frameCounter2 = constants[1];
                                        }

                                        this.frame = this.currentClip().extra[this.frameCounter2];
                                    }

                                    FrameSlot slot = this.currentClip().layers[this.frame];
                                    for (int slotChange = constants[1]; isLess(slotChange, slot.offsetX.length); slotChange++) {
                                        // Parts whose visible entry is zero are skipped.
                                        if (isNonZero(slot.visible[slotChange])) {
                                            // 获得帧数据
                                            byte rectIndex = slot.rectIndex[slotChange];
                                            Rect rect = this.currentClip().frames[rectIndex];

                                            int spriteLeft = rect.left;
                                            int spriteTop = rect.top;
                                            int spriteWidth = rect.right;
                                            int spriteHeight = rect.bottom;
                                            int offsetX = slot.offsetX[slotChange];
                                            short offsetY = slot.offsetY[slotChange];

                                            // 安全校验，防止溢出
                                            if (isGreater(spriteLeft, this.currentClip().images[constants[1]].getWidth())) {
                                                spriteLeft = constants[1];
                                            }
                                            if (isGreater(spriteTop, this.currentClip().images[constants[1]].getHeight())) {
                                                spriteTop = constants[1];
                                            }
                                            if (isGreater(spriteLeft + spriteWidth, this.currentClip().images[constants[1]].getWidth())) {
                                                spriteWidth = this.currentClip().images[constants[1]].getWidth() - spriteLeft;
                                            }
                                            if (isGreater(spriteTop + spriteHeight, this.currentClip().images[constants[1]].getHeight())) {
                                                spriteHeight = this.currentClip().images[constants[1]].getHeight() - spriteTop;
                                            }

                                            // 处理翻转
                                            int flipFlag = intsEqual(slot.flip[slotChange], constants[0]) ? constants[2] : constants[1];
                                            // When blocked2 equals constants[0], each part's flip
                                            // is reversed and its offset moved to match. A part
                                            // whose flag gave constants[2] becomes constants[1],
                                            // and offsetX grows by its width. Any other part
                                            // becomes constants[2], and offsetX is mirrored:
                                            // offset 5 with width 10 becomes -15.
                                            if (intsEqual(this.blocked2, constants[0])) {
                                                if (intsEqual(flipFlag, constants[2])) {
                                                    flipFlag = constants[1];
                                                    offsetX += spriteWidth;
                                                } else {
                                                    flipFlag = constants[2];
                                                    offsetX = -(offsetX + spriteWidth);
                                                }
                                            }

                                            // These parts are anchored at posY rather than topY,
                                            // so the keyMap bob does not move them.
                                            g.drawRegion(this.currentClip().images[constants[1]], spriteLeft, spriteTop, spriteWidth, spriteHeight, flipFlag, this.posX + offsetX, this.posY + offsetY, constants[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    // An error in the per-part draw is printed with the
                                    // effectIndex, and the method carries on to paintBottom.
                                    e.printStackTrace();
                                    System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.effectIndex).toString());
                                }

                                // paintBottom runs only on this animated per-part path.
                                this.paintBottom(g);
                            }
                        }
                    } else {
                        if (intsEqual(this.effectIndex, constants[4])) {
                            int currentAction = this.actionState;
                            int actionStep = constants[9];
                        }

                        // The whole template image at index frame is drawn with the mirror chosen
                        // above.
                        g.drawRegion(template.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(template.images[frame]), ScaledGraphics.getImageHeight(template.images[frame]), transformMirror, this.posX, topY, Tables.depth);
                    }
                } else {
                    // the sprite is cut shorter in steps during the 1.2 seconds after lastTick
                    long currentTime;
                    // Under 400 ms the full height is drawn, under 800 ms
                    // constants[13]/constants[18] of it, and under 1200 ms the height divided by
                    // constants[13]. After 1200 ms no body is drawn, but the effect below still
                    // plays.
                    if (isNegative(compareLong((currentTime = System.currentTimeMillis()) - this.lastTick, 400L))) {
                        g.drawRegion(template.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(template.images[frame]), ScaledGraphics.getImageHeight(template.images[frame]), transformMirror, this.posX, topY, Tables.depth);
                    } else if (isNegative(compareLong(currentTime - this.lastTick, 800L))) {
                        g.drawRegion(template.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(template.images[frame]), constants[13] * ScaledGraphics.getImageHeight(template.images[frame]) / constants[18], transformMirror, this.posX, topY, Tables.depth);
                    } else if (isNegative(compareLong(currentTime - this.lastTick, 1200L))) {
                        g.drawRegion(template.images[frame], constants[1], constants[1], ScaledGraphics.getImageWidth(template.images[frame]), ScaledGraphics.getImageHeight(template.images[frame]) / constants[13], transformMirror, this.posX, topY, Tables.depth);
                    }

                    // Within each cycle of constants[9] ticks, the ranges split at constants[2],
                    // constants[45] and constants[44] pick one of three effect images. Later
                    // values in the cycle draw nothing.
                    int irx = Clock.ticks % constants[9];
                    if (isLess(irx, constants[2])) {
                        Painter.draw(g, constants[119], this.posX, topY, constants[1], Tables.depth);
                    } else if (isLess(irx, constants[45])) {
                        Painter.draw(g, constants[120], this.posX, topY, constants[1], Tables.depth);
                    } else if (isLess(irx, constants[44])) {
                        Painter.draw(g, constants[121], this.posX, topY, constants[1], Tables.depth);
                    }
                }

                // Attached sprites are drawn after the body, inside the same try, so a failure
                // here does not stop the overlays.
                this.drawSprites(g, this.posX, topY, constants[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Base Y for the bar and label. It is lifted by constants[52] for effect types
            // constants[73] and constants[79].
            int var11 = topY;
            int phase;

            // The bar is drawn only for the object the player currently has as bestTarget, and
            // only when actionState is not constants[0].
            if (isNotNull(Actor.getInstance().bestTarget) && isNonZero(Actor.getInstance().bestTarget.equals(this) ? 1 : 0) && notEquals(this.actionState, constants[0])) {
                if (isNonZero(this.active2 ? 1 : 0)) {
                    int maxVal = this.duration;
                    if (isLess(maxVal, this.ammo)) {
                        maxVal = this.ammo;
                    }

                    // The product is taken in long so a large ammo cannot overflow int. maxVal is
                    // raised to ammo, which caps percent at 100. Example: duration 40 and ammo 10
                    // give 25. Duration 40 and ammo 50 give 100. If maxVal is zero, percent is
                    // taken as 0.
                    int percent = isZero(maxVal) ? 0 : (int) (this.ammo * 100L / maxVal);
                    int w = this.index;
                    int h = constants[45];
                    // active2 is true in this branch, so this test always holds. Layered objects
                    // therefore always get the taller bar (height constants[44]), widened by w /
                    // constants[2].
                    if (!notEquals(this.attackPower, constants[0]) || !notEquals(this.attackPower, constants[2]) || !notEquals(this.attackPower, constants[13]) || isNonZero(this.active2 ? 1 : 0)) {
                        h = constants[44];
                        w += w / constants[2];
                    }

                    // The bar is two units wider than the computed width.
                    w += 2;
                    // Fill width scales w by percent over constants[10], with a minimum of
                    // constants[2], so an almost empty bar still shows some fill.
                    int tmpG = w * percent / constants[10];
                    if (isLess(tmpG, constants[2])) {
                        tmpG = constants[2];
                    }

                    if (!notEquals(this.effectIndex, constants[73]) || intsEqual(this.effectIndex, constants[79])) {
                        var11 = topY - constants[52];
                    }

                    // The bar is drawn as a constants[122] background, a fill in the colour from
                    // getCode(), and a constants[1] outline, all at the same left edge. Effect
                    // types constants[57] and constants[85] get icon constants[123] instead of a
                    // bar.
                    if (notEquals(this.effectIndex, constants[57]) && notEquals(this.effectIndex, constants[85])) {
                        g.setColor(constants[122]);
                        g.fillRect(this.posX - w / constants[2] - constants[0], var11 - this.imageHeight - constants[54], w, h);
                        g.setColor(this.getCode());
                        g.fillRect(this.posX - w / constants[2] - constants[0], var11 - this.imageHeight - constants[54], tmpG, h);
                        g.setColor(constants[1]);
                        g.drawRect(this.posX - w / constants[2] - constants[0], var11 - this.imageHeight - constants[54], w, h);
                    } else {
                        Painter.draw(g, constants[123], this.posX, var11 - this.imageHeight, constants[1], constants[124]);
                    }
                } else {
                    int maxVal = this.duration;
                    if (isLess(maxVal, this.ammo)) {
                        maxVal = this.ammo;
                    }

                    int percent = isZero(maxVal) ? 0 : (int) (this.ammo * 100L / maxVal);
                    int w = this.index;
                    // For non-layered objects, effect types above constants[56] start from half
                    // the cached width, divided by constants[2].
                    if (isGreater(this.effectIndex, constants[56])) {
                        w = this.index / constants[2];
                    }

                    int h = constants[45];
                    // Here the taller, wider bar depends on attackPower being constants[0],
                    // constants[2] or constants[13], since active2 is false.
                    if (!notEquals(this.attackPower, constants[0]) || !notEquals(this.attackPower, constants[2]) || !notEquals(this.attackPower, constants[13]) || isNonZero(this.active2 ? 1 : 0)) {
                        h = constants[44];
                        w += w / constants[2];
                    }

                    w += 2;
                    int tmpG = w * percent / constants[10];
                    if (isLess(tmpG, constants[2])) {
                        tmpG = constants[2];
                    }

                    if (!notEquals(this.effectIndex, constants[73]) || intsEqual(this.effectIndex, constants[79])) {
                        var11 = topY - constants[52];
                    }

                    if (notEquals(this.effectIndex, constants[57]) && notEquals(this.effectIndex, constants[85])) {
                        g.setColor(constants[122]);
                        g.fillRect(this.posX - w / constants[2] - constants[0], var11 - this.imageHeight - constants[54], w, h);
                        g.setColor(this.getCode());
                        g.fillRect(this.posX - w / constants[2] - constants[0], var11 - this.imageHeight - constants[54], tmpG, h);
                        g.setColor(constants[1]);
                        g.drawRect(this.posX - w / constants[2] - constants[0], var11 - this.imageHeight - constants[54], w, h);
                    } else {
                        Painter.draw(g, constants[123], this.posX, var11 - this.imageHeight, constants[1], constants[124]);
                    }
                }

                // The label text is Resources.labels at attackPower. Value constants[13] uses the
                // large font and the other two listed values use the small one. When a label is
                // drawn, the hasBar icon sits higher, at constants[127] instead of constants[53].
                if (isPositive(this.attackPower)) {
                    if (intsEqual(this.attackPower, constants[0])) {
                        TextRenderer.fontSmall.draw(g, Resources.labels[this.attackPower], this.posX, var11 - this.imageHeight - constants[125], constants[2], TextRenderer.textColor);
                    } else if (intsEqual(this.attackPower, constants[2])) {
                        TextRenderer.fontSmall.draw(g, Resources.labels[this.attackPower], this.posX, var11 - this.imageHeight - constants[125], constants[2], TextRenderer.textColor);
                    } else if (intsEqual(this.attackPower, constants[13])) {
                        TextRenderer.fontLarge.draw(g, Resources.labels[this.attackPower], this.posX, var11 - this.imageHeight - constants[125], constants[2], TextRenderer.textColor);
                    }

                    if (isNonZero(this.hasBar ? 1 : 0)) {
                        Painter.draw(g, constants[126], this.posX, var11 - this.imageHeight - constants[127], constants[1], constants[124]);
                    }
                } else if (isNonZero(this.hasBar ? 1 : 0)) {
                    Painter.draw(g, constants[126], this.posX, var11 - this.imageHeight - constants[53], constants[1], constants[124]);
                }
            } else if (isPositive(this.attackPower)) {
                if (intsEqual(this.attackPower, constants[0])) {
                    TextRenderer.fontSmall.draw(g, Resources.labels[this.attackPower], this.posX, topY - this.imageHeight - constants[52], constants[2], TextRenderer.textColor);
                } else if (intsEqual(this.attackPower, constants[2])) {
                    TextRenderer.fontSmall.draw(g, Resources.labels[this.attackPower], this.posX, topY - this.imageHeight - constants[52], constants[2], TextRenderer.textColor);
                } else if (intsEqual(this.attackPower, constants[13])) {
                    TextRenderer.fontLarge.draw(g, Resources.labels[this.attackPower], this.posX, topY - this.imageHeight - constants[52], constants[2], TextRenderer.textColor);
                }

                if (isNonZero(this.hasBar ? 1 : 0)) {
                    Painter.draw(g, constants[126], this.posX, topY - this.imageHeight - constants[128], constants[1], constants[124]);
                }
            } else if (isNonZero(this.hasBar ? 1 : 0)) {
                Painter.draw(g, constants[126], this.posX, topY - this.imageHeight - constants[18], constants[1], constants[124]);
            }

            // The active marker alternates between two images, switching on whether Clock.ticks is
            // divisible by constants[2]. It is drawn halfway up the sprite.
            if (isNonZero(this.active ? 1 : 0)) {
                if (isZero(Clock.ticks % constants[2])) {
                    Painter.draw(g, constants[129], this.posX, topY - this.imageHeight / constants[2], constants[1], constants[13]);
                } else {
                    Painter.draw(g, constants[130], this.posX, topY - this.imageHeight / constants[2], constants[1], constants[13]);
                }
            }

            // The blocked icon is drawn at the sprite's base point.
            if (isNonZero(this.blocked ? 1 : 0)) {
                Painter.draw(g, constants[131], this.posX, topY, constants[1], constants[124]);
            }

            // With phase = ticks mod constants[44], phase 0 or constants[0] shows constants[134],
            // and constants[2] or constants[13] shows constants[133]. Phase constants[45] or
            // constants[18] shows constants[132], and any other phase shows nothing.
            if (isNonZero(this.done ? 1 : 0)) {
                if (isNonZero(phase = Clock.ticks % constants[44]) && notEquals(phase, constants[0])) {
                    if (notEquals(phase, constants[2]) && notEquals(phase, constants[13])) {
                        if (!notEquals(phase, constants[45]) || intsEqual(phase, constants[18])) {
                            Painter.draw(g, constants[132], this.posX, topY - this.imageHeight - constants[18], constants[1], constants[13]);
                        }
                    } else {
                        Painter.draw(g, constants[133], this.posX, topY - this.imageHeight - constants[18], constants[1], constants[13]);
                    }
                } else {
                    Painter.draw(g, constants[134], this.posX, topY - this.imageHeight - constants[18], constants[1], constants[13]);
                }
            }

            // phase = ticks mod constants[49] steps through sixteen matched values. Each group of
            // four plays images constants[135] to constants[138] at one corner-like spot around
            // the sprite: left upper, right top, left bottom and then right lower. Any unmatched
            // phase draws nothing.
            if (isNonZero(this.collidable ? 1 : 0)) {
                phase = Clock.ticks % constants[49];

                if (isZero(phase)) {
                    Painter.draw(g, constants[135], this.posX - this.index / constants[2], topY - this.imageHeight + this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[0])) {
                    Painter.draw(g, constants[136], this.posX - this.index / constants[2], topY - this.imageHeight + this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[2])) {
                    Painter.draw(g, constants[137], this.posX - this.index / constants[2], topY - this.imageHeight + this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[13])) {
                    Painter.draw(g, constants[138], this.posX - this.index / constants[2], topY - this.imageHeight + this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[45])) {
                    Painter.draw(g, constants[135], this.posX + this.index / constants[2], topY - this.imageHeight, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[18])) {
                    Painter.draw(g, constants[136], this.posX + this.index / constants[2], topY - this.imageHeight, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[44])) {
                    Painter.draw(g, constants[137], this.posX + this.index / constants[2], topY - this.imageHeight, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[46])) {
                    Painter.draw(g, constants[138], this.posX + this.index / constants[2], topY - this.imageHeight, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[9])) {
                    Painter.draw(g, constants[135], this.posX - this.index / constants[2], topY, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[17])) {
                    Painter.draw(g, constants[136], this.posX - this.index / constants[2], topY, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[43])) {
                    Painter.draw(g, constants[137], this.posX - this.index / constants[2], topY, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[139])) {
                    Painter.draw(g, constants[138], this.posX - this.index / constants[2], topY, constants[1], constants[13]);
                } else if (intsEqual(phase, constants[54])) {
                    Painter.draw(g, constants[135], this.posX + this.index / constants[2], topY - this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[111])) {
                    Painter.draw(g, constants[136], this.posX + this.index / constants[2], topY - this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[140])) {
                    Painter.draw(g, constants[137], this.posX + this.index / constants[2], topY - this.imageHeight / constants[45], constants[1], constants[13]);
                } else if (intsEqual(phase, constants[53])) {
                    Painter.draw(g, constants[138], this.posX + this.index / constants[2], topY - this.imageHeight / constants[45], constants[1], constants[13]);
                }
            }
        }
    }
}
