package app.ui3;

public final class EffectTemplate extends ComponentList {
    public boolean paused;
    public int direction = constants57[0];
    public int actionId;
    public Actor effect;
    public boolean alerted;
    public int barWidth;
    public int bodyHeight;
    public short layerOrder;
    public boolean hasBadge;
    private byte animFrame2;
    public int animFrame3;
    public int offsetY;
    public boolean canFollow;
    public boolean blocked;
    public int durationTicks;
    public boolean canMove;
    private int frameIndex;
    private long startTime;
    private Spawner aiState;
    private boolean flipped;
    private int animIndex;
    private int stepCount;
    private boolean dead;
    private byte layer;
    public int animFrame;
    public boolean faceLeft;
    public int posX;
    private EffectTemplate followTarget;
    private static byte[][] byteTable;
    public static SpriteSheet[] animationSets;
    private Actor target;
    private static int[] constants57;

    /**
     * Paints nothing unless isActive(). Draw order is fixed: outlines, then the body, then
     * drawSprites, then the bar or label, then the status icons. Later draws land on top of
     * earlier ones.
     */
    public final void paint(final ScaledGraphics graphics) {
        if (isActive()) {
            int y = this.offsetY;
            // Only these four action ids bob. animFrame2 steps through Actor.keyMap and wraps back
            // to constants57[1] once it passes the last index, so it never reads past the table.
            if (this.actionId == constants57[114] || this.actionId == constants57[115] || this.actionId == constants57[116] || this.actionId == constants57[117]) {
                this.animFrame2 += constants57[0];
                if (this.animFrame2 > Actor.keyMap.length - constants57[0]) {
                    this.animFrame2 = (byte) constants57[1];
                }
            }
            // A negative animFrame2 turns the bob off, and y stays at offsetY.
            if (this.animFrame2 >= 0) {
                y += Actor.keyMap[this.animFrame2];

            }
            final SpriteSheet set = EffectTemplate.animationSets[this.actionId];
            // A zero barWidth or bodyHeight means "not measured yet". The first image of the set
            // fills it once. When alerted is true, both are overwritten with constants57[63] on
            // every paint instead.
            if (this.alerted == false) {
                if (this.barWidth == 0) {
                    this.barWidth = ScaledGraphics.getImageWidth(set.images[constants57[1]]);
                }
                if (this.bodyHeight == 0) {
                    this.bodyHeight = ScaledGraphics.getImageHeight(set.images[constants57[1]]);
                }
            } else {
                this.barWidth = constants57[63];
                this.bodyHeight = constants57[63];
            }
            this.drawOutlines(graphics, this.posX, y, constants57[1]);
            try {
                // The sign of direction picks the transform. Action id constants57[118] always
                // uses constants57[1], whichever way it faces.
                int transform = ((this.direction > 0) ? constants57[1] : constants57[2]);
                if (this.actionId == constants57[118]) {
                    transform = constants57[1];
                }
                // && binds tighter than ||. The timed shrink branch below runs only when actionId
                // is constants57[14] or constants57[15] and animFrame3 equals constants57[0].
                if (this.actionId != constants57[14] && this.actionId != constants57[15] || this.animFrame3 != constants57[0]) {
                    if (this.alerted != false) {
                        if (this.getCurrentSet().parts != null) {
                            // Part-based sets below constants57[113] draw the current frameIndex
                            // as it is, without advancing it. Facing the other way negates each
                            // part's X offset and uses transform constants57[2].
                            if (this.actionId < constants57[113]) {
                                final FrameLayout frames = this.getCurrentSet().parts[this.frameIndex];
                                for (int i = constants57[1]; i < frames.offsetsX.length; ++i) {
                                    final Bounds frameRegion = this.getCurrentSet().frames[frames.frameIndices[i]];
                                    if (this.direction > 0) {
                                        graphics.drawRegion(this.getCurrentSet().images[constants57[1]], frameRegion.left, frameRegion.top, frameRegion.right, frameRegion.bottom, constants57[1], this.posX + frames.offsetsX[i], y + frames.offsetsY[i] - constants57[0], constants57[52]);
                                    } else {
                                        graphics.drawRegion(this.getCurrentSet().images[constants57[1]], frameRegion.left, frameRegion.top, frameRegion.right, frameRegion.bottom, constants57[2], this.posX - frames.offsetsX[i], y + frames.offsetsY[i] - constants57[0], constants57[47]);
                                    }
                                }
                            } else {
                                // The animation is frozen while animFrame3 equals constants57[13].
                                // animIndex wraps to constants57[1] after the last entry of codes,
                                // and frameIndex always comes from codes.
                                try {
                                    // advance the animation every other tick
                                    if (GameState.tickCount % constants57[2] == 0 && this.animFrame3 != constants57[13]) {
                                        this.animIndex += constants57[0];
                                        if (this.animIndex > this.getCurrentSet().codes.length - constants57[0]) {
                                            this.animIndex = constants57[1];
                                        }
                                        this.frameIndex = this.getCurrentSet().codes[this.animIndex];
                                    }
                                    final FrameLayout frames2 = this.getCurrentSet().parts[this.frameIndex];
                                    for (int j = constants57[1]; j < frames2.offsetsX.length; ++j) {
                                        if (frames2.enabledFlags[j] != 0) {
                                            final Bounds bounds = this.getCurrentSet().frames[frames2.frameIndices[j]];
                                            int x = bounds.left;
                                            int y2 = bounds.top;
                                            int regionWidth = bounds.right;
                                            int regionHeight = bounds.bottom;
                                            int offX = frames2.offsetsX[j];
                                            int offY = frames2.offsetsY[j];
                                            // clamp the region to the sheet image
                                            if (x > this.getCurrentSet().images[constants57[1]].getWidth()) {
                                                x = constants57[1];
                                            }
                                            if (y2 > this.getCurrentSet().images[constants57[1]].getHeight()) {
                                                y2 = constants57[1];
                                            }
                                            if (x + regionWidth > this.getCurrentSet().images[constants57[1]].getWidth()) {
                                                regionWidth = this.getCurrentSet().images[constants57[1]].getWidth() - x;
                                            }
                                            if (y2 + regionHeight > this.getCurrentSet().images[constants57[1]].getHeight()) {
                                                regionHeight = this.getCurrentSet().images[constants57[1]].getHeight() - y2;
                                            }
                                            // Each part carries its own mirror flag. A flag equal
                                            // to constants57[0] selects transform constants57[2].
                                            int adjustedFlip = ((frames2.mirrorFlags[j] == constants57[0]) ? constants57[2] : constants57[1]);
                                            // When direction equals constants57[0], the part's
                                            // flip is toggled and offX is shifted by the region
                                            // width so the part stays in place. Example: offX 5
                                            // and width 10 gives 15 for a part flagged to mirror,
                                            // and -15 for the others.
                                            if (this.direction == constants57[0]) {
                                                if (adjustedFlip == constants57[2]) {
                                                    adjustedFlip = constants57[1];
                                                    offX += regionWidth;
                                                } else {
                                                    adjustedFlip = constants57[2];
                                                    offX = -(offX + regionWidth);
                                                }
                                            }
                                            // Parts are placed from offsetY, so the keyMap bob
                                            // does not move them.
                                            graphics.drawRegion(this.getCurrentSet().images[constants57[1]], x, y2, regionWidth, regionHeight, adjustedFlip, this.posX + offX, this.offsetY + offY, constants57[1]);
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    System.err.println(new StringBuffer().append("Err paintTopMobNew:").append(this.actionId).toString());
                                }
                                // Only the animated part-based branch paints a bottom layer.
                                this.paintBottom(graphics);
                            }
                        }

                    } else {
                        if (this.actionId == constants57[4]) {
                            final int state = this.animFrame3;
                            final int n = constants57[9];
                        }
                        // Sets without parts draw the whole image at frameIndex, so frameIndex
                        // must be a valid index into set.images.
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]), transform, this.posX, y, CipherTables.stateD);
                    }
                } else {
                    // shrink the sprite over time
                    final long timeAlive = System.currentTimeMillis() - this.startTime;
                    // Full height until 400 ms after startTime, then height * constants57[13] /
                    // constants57[18], then height / constants57[13]. From 1200 ms on the body is
                    // no longer drawn.
                    if (timeAlive < 400L) {
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]), transform, this.posX, y, CipherTables.stateD);
                    } else if (timeAlive < 800L) {
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]) * constants57[13] / constants57[18], transform, this.posX, y, CipherTables.stateD);
                    } else if (timeAlive < 1200L) {
                        graphics.drawRegion(set.images[this.frameIndex], constants57[1], constants57[1], ScaledGraphics.getImageWidth(set.images[this.frameIndex]), ScaledGraphics.getImageHeight(set.images[this.frameIndex]) / constants57[13], transform, this.posX, y, CipherTables.stateD);
                    }
                    // The overlay icon cycles on tickCount modulo constants57[9]. Residues at or
                    // above constants57[44] draw no icon.
                    if (GameState.tickCount % constants57[9] < constants57[2]) {
                        Drawer.drawIcon(graphics, constants57[119], this.posX, y, constants57[1], CipherTables.stateD);
                    } else if (GameState.tickCount % constants57[9] < constants57[45]) {
                        Drawer.drawIcon(graphics, constants57[120], this.posX, y, constants57[1], CipherTables.stateD);
                    } else if (GameState.tickCount % constants57[9] < constants57[44]) {
                        Drawer.drawIcon(graphics, constants57[121], this.posX, y, constants57[1], CipherTables.stateD);
                    }
                }
                this.drawSprites(graphics, this.posX, y, constants57[1]);
            } catch (Exception ex4) {
                ex4.printStackTrace();
            }
            int y3 = y;
            // health bar and label of the focused one
            if (Actor.getInstance().focus != null && Actor.getInstance().focus.equals(this) && this.animFrame3 != constants57[0]) {
                if (this.alerted != false) {
                    // maxHp is the larger of durationTicks and animFrame, so percent never goes
                    // above 100. It must be above zero for the division. The long multiply keeps a
                    // large animFrame from overflowing. Example: animFrame 30, durationTicks 120
                    // gives 25.
                    int maxHp = this.durationTicks;
                    if (maxHp < this.animFrame) {
                        maxHp = this.animFrame;
                    }
                    final int percent = (int) (this.animFrame * 100L / maxHp);
                    int hpBarXWidth = this.barWidth;
                    int hpBarHeight = constants57[45];
                    // alerted is always true in this branch, so the taller bar and the width
                    // raised by half always apply here.
                    if (this.layerOrder == constants57[0] || this.layerOrder == constants57[2] || this.layerOrder == constants57[13] || this.alerted != false) {
                        hpBarHeight = constants57[44];
                        hpBarXWidth += hpBarXWidth / constants57[2];
                    }
                    final int hpBarXWidth2 = hpBarXWidth + 2;
                    // The filled width is never below constants57[2], so a nearly empty bar still
                    // shows a sliver.
                    int hpPercentX = hpBarXWidth2 * percent / constants57[10];
                    if (hpPercentX < constants57[2]) {
                        hpPercentX = constants57[2];
                    }
                    // These two action ids raise the bar and label by constants57[52]. The status
                    // icons further down still use y.
                    if (this.actionId == constants57[73] || this.actionId == constants57[79]) {
                        y3 = y - constants57[52];
                    }
                    // These two action ids show an icon in place of the bar.
                    if (this.actionId == constants57[57] || this.actionId == constants57[85]) {
                        Drawer.drawIcon(graphics, constants57[123], this.posX, y3 - this.bodyHeight, constants57[1], constants57[124]);
                    } else {
                        // The background fill comes first, then the fill colored by getState(),
                        // then the outline, which sits over both.
                        graphics.setColor(constants57[122]);
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                        graphics.setColor(this.getState());
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpPercentX, hpBarHeight);
                        graphics.setColor(constants57[1]);
                        graphics.drawRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                    }
                    // Only layerOrder values constants57[0], constants57[2] and constants57[13]
                    // have a label. Other positive values still move the badge up to
                    // constants57[127].
                    if (this.layerOrder > 0) {
                        if (this.layerOrder == constants57[0]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[2]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[13]) {
                            Fonts.smallFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        }
                        if (this.hasBadge != false) {
                            Drawer.drawIcon(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[127], constants57[1], constants57[124]);
                        }
                    } else if (this.hasBadge != false) {
                        Drawer.drawIcon(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[53], constants57[1], constants57[124]);
                    }

                } else {
                    int maxHp = this.durationTicks;
                    if (maxHp < this.animFrame) {
                        maxHp = this.animFrame;
                    }
                    final int percent = (int) (this.animFrame * 100L / maxHp);
                    int hpBarXWidth = this.barWidth;
                    // Without alerted, action ids above constants57[56] start from half of
                    // barWidth before any enlargement.
                    if (this.actionId > constants57[56]) {
                        hpBarXWidth = this.barWidth / constants57[2];
                    }
                    int hpBarHeight = constants57[45];
                    if (this.layerOrder == constants57[0] || this.layerOrder == constants57[2] || this.layerOrder == constants57[13] || this.alerted != false) {
                        hpBarHeight = constants57[44];
                        hpBarXWidth += hpBarXWidth / constants57[2];
                    }
                    final int hpBarXWidth2 = hpBarXWidth + 2;
                    int hpPercentX = hpBarXWidth2 * percent / constants57[10];
                    if (hpPercentX < constants57[2]) {
                        hpPercentX = constants57[2];
                    }
                    if (this.actionId == constants57[73] || this.actionId == constants57[79]) {
                        y3 = y - constants57[52];
                    }
                    if (this.actionId == constants57[57] || this.actionId == constants57[85]) {
                        Drawer.drawIcon(graphics, constants57[123], this.posX, y3 - this.bodyHeight, constants57[1], constants57[124]);
                    } else {
                        graphics.setColor(constants57[122]);
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                        graphics.setColor(this.getState());
                        graphics.fillRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpPercentX, hpBarHeight);
                        graphics.setColor(constants57[1]);
                        graphics.drawRect(this.posX - hpBarXWidth2 / constants57[2] - constants57[0], y3 - this.bodyHeight - constants57[54], hpBarXWidth2, hpBarHeight);
                    }
                    if (this.layerOrder > 0) {
                        if (this.layerOrder == constants57[0]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[2]) {
                            Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        } else if (this.layerOrder == constants57[13]) {
                            Fonts.smallFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[125], constants57[2], Fonts.labelColor);
                        }
                        if (this.hasBadge != false) {
                            Drawer.drawIcon(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[127], constants57[1], constants57[124]);
                        }
                    } else if (this.hasBadge != false) {
                        Drawer.drawIcon(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[53], constants57[1], constants57[124]);
                    }

                }
            } else if (this.layerOrder > 0) {
                if (this.layerOrder == constants57[0]) {
                    Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[52], constants57[2], Fonts.labelColor);
                } else if (this.layerOrder == constants57[2]) {
                    Fonts.labelFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[52], constants57[2], Fonts.labelColor);
                } else if (this.layerOrder == constants57[13]) {
                    Fonts.smallFont.drawText(graphics, Labels.labelTexts[this.layerOrder], this.posX, y3 - this.bodyHeight - constants57[52], constants57[2], Fonts.labelColor);
                }
                if (this.hasBadge != false) {
                    Drawer.drawIcon(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[128], constants57[1], constants57[124]);
                }
            } else if (this.hasBadge != false) {
                Drawer.drawIcon(graphics, constants57[126], this.posX, y3 - this.bodyHeight - constants57[18], constants57[1], constants57[124]);
            }
            if (this.paused != false) {
                // The paused icon alternates between two images from one tick to the next.
                if (GameState.tickCount % constants57[2] == 0) {
                    Drawer.drawIcon(graphics, constants57[129], this.posX, y - this.bodyHeight / constants57[2], constants57[1], constants57[13]);
                } else {
                    Drawer.drawIcon(graphics, constants57[130], this.posX, y - this.bodyHeight / constants57[2], constants57[1], constants57[13]);
                }
            }
            if (this.blocked != false) {
                Drawer.drawIcon(graphics, constants57[131], this.posX, y, constants57[1], constants57[124]);
            }
            if (this.canMove != false) {
                final int type;
                // Residues 0 and constants57[0] of tickCount modulo constants57[44] show
                // constants57[134]. The two named pairs show the other two icons, and any other
                // residue shows nothing.
                if ((type = GameState.tickCount % constants57[44]) != 0 && type != constants57[0]) {
                    if (type == constants57[2] || type == constants57[13]) {
                        Drawer.drawIcon(graphics, constants57[133], this.posX, y - this.bodyHeight - constants57[18], constants57[1], constants57[13]);
                    } else if (type == constants57[45] || type == constants57[18]) {
                        Drawer.drawIcon(graphics, constants57[132], this.posX, y - this.bodyHeight - constants57[18], constants57[1], constants57[13]);
                    }
                } else {
                    Drawer.drawIcon(graphics, constants57[134], this.posX, y - this.bodyHeight - constants57[18], constants57[1], constants57[13]);
                }
            }
            if (this.canFollow != false) {
                // icon cycles around the sprite
                final int followAnim = GameState.tickCount % constants57[49];
                if (followAnim == 0) {
                    Drawer.drawIcon(graphics, constants57[135], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[0]) {
                    Drawer.drawIcon(graphics, constants57[136], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[2]) {
                    Drawer.drawIcon(graphics, constants57[137], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[13]) {
                    Drawer.drawIcon(graphics, constants57[138], this.posX - this.barWidth / constants57[2], y - this.bodyHeight + this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[45]) {
                    Drawer.drawIcon(graphics, constants57[135], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[18]) {
                    Drawer.drawIcon(graphics, constants57[136], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[44]) {
                    Drawer.drawIcon(graphics, constants57[137], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[46]) {
                    Drawer.drawIcon(graphics, constants57[138], this.posX + this.barWidth / constants57[2], y - this.bodyHeight, constants57[1], constants57[13]);
                } else if (followAnim == constants57[9]) {
                    Drawer.drawIcon(graphics, constants57[135], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[17]) {
                    Drawer.drawIcon(graphics, constants57[136], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[43]) {
                    Drawer.drawIcon(graphics, constants57[137], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[139]) {
                    Drawer.drawIcon(graphics, constants57[138], this.posX - this.barWidth / constants57[2], y, constants57[1], constants57[13]);
                } else if (followAnim == constants57[54]) {
                    Drawer.drawIcon(graphics, constants57[135], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[111]) {
                    Drawer.drawIcon(graphics, constants57[136], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[140]) {
                    Drawer.drawIcon(graphics, constants57[137], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                } else if (followAnim == constants57[53]) {
                    Drawer.drawIcon(graphics, constants57[138], this.posX + this.barWidth / constants57[2], y - this.bodyHeight / constants57[45], constants57[1], constants57[13]);
                }
            }
        }
    }

}
