/*
 * Draws one monster per call in a fixed order: an optional vertical bob offset, then the body,
 * then the layer overlay, then a health bar and status icons stacked above the sprite. The body is
 * drawn as a whole image, tile by tile from the LevelData frames, or as a timed shrink. The body
 * pass reads and advances the animation state in animFrame, cycleIndex and frameIndex. It also
 * caches width and height, which the later bar and icon passes use for placement. Nothing is drawn
 * unless isActive() reports true, and blinking or cycling icons take their phase from
 * GameState.tick.
 */
package game4;

// One part of the Monster class: its painting code, covering the body sprite, the frame
// layers, the health bar and the status labels. Members used here but declared in other
// parts of the class:
//   public final int kindCode()
//   public final LevelData getAnimation()
//   public final boolean isActive()
//   private void paintBottom(ScaledGraphics g)
//   paintItems(ScaledGraphics g, int x, int y, int anchor)
//   paintLayer(ScaledGraphics g, int x, int y, int anchor)
//   private static boolean intEquals(int i, int i1)
//   private static boolean isNonZero(int i)
//   private static boolean notEquals(int i, int i1)
//   private static boolean isLessThan(int i, int i1)
// Also used by name only: isZero, isGreater, isPositive, isNonNegative, isNegative,
// compareLong, isNotNull.
public final class Monster extends DrawList {
	/**
	 * Pixel width of the body; zero means not yet measured, and paint then fills it from the first
	 * animation image, while advancing overwrites it with constants[63] on every call.
	 */
	public int width;
	public boolean active;
	public boolean blocked;
	private Effect effect;
	private static byte[][] dataTables;
	private boolean locked;
	private Actor target;
	public int posX;
	public boolean selected;
	private int state;
	public Actor attacker;
	private boolean moving;
	public boolean alert;
	public boolean advancing;
	public short attackRange;
	public boolean enemySide;
	/**
	 * Index into Actor.saveBuffer for the bob offset; paint steps it by constants[0] and wraps it
	 * to constants[1] once it passes the last valid index, and a negative value adds no offset.
	 */
	private byte animFrame;
	public int level;
	/**
	 * Frame of the current animation to draw; on the sprite-sheet path it is reloaded from the
	 * animation's bytes table at cycleIndex whenever the sequence advances.
	 */
	private int frameIndex;
	private byte phase;
	/**
	 * This initializer reads the static constants table, so that table must already be filled when
	 * any Monster is constructed.
	 */
	public int facing = Monster.constants[0];
	public int animationId;
	private Monster partner;
	/**
	 * Millisecond reference for the shrinking body; paint measures System.currentTimeMillis()
	 * minus this value.
	 */
	private long startTime;
	public int height;
	private static int[] constants;
	public static LevelData[] animations;
	public boolean blocking;
	/**
	 * Position in the animation's bytes sequence; it wraps back to constants[1] after the last
	 * entry.
	 */
	private int cycleIndex;
	public int currentValue;
	public int mode;
	public int posY;

	public final void paint(ScaledGraphics g) {
		if (isNonZero(isActive() ? 1 : 0)) {
			// tempY is posY plus the bob offset; the body, overlays, bar and icons use it, while
			// the sprite-sheet loop below draws at plain posY.
			int tempY = posY;

			// Only these four animation ids advance animFrame, but the offset below is applied to
			// any id whose animFrame is non-negative.
			if (!notEquals(animationId, constants[114]) || !notEquals(animationId, constants[115]) || !notEquals(animationId, constants[116]) || intEquals(animationId, constants[117])) {
				animFrame += constants[0];
				if (isGreater(animFrame, Actor.saveBuffer.length - constants[0])) {
					animFrame = (byte) constants[1];
				}
			}

			if (isNonNegative(animFrame)) {
				tempY += Actor.saveBuffer[animFrame];
			}

			LevelData animation = animations[animationId];

			// When not advancing, width and height are measured once from the first image and then
			// kept, because a non-zero value skips the lookup on later calls.
			if (isZero(advancing ? 1 : 0)) {
				if (isZero(width)) {
					width = ScaledGraphics.imageWidth(animation.images[constants[1]]);
				}

				if (isZero(height)) {
					height = ScaledGraphics.imageHeight(animation.images[constants[1]]);
				}
			} else {
				width = constants[63];
				height = constants[63];
			}

			paintItems(g, posX, tempY, constants[1]);

			try {
				// Maps facing to a draw transform: positive facing uses constants[1] and anything
				// else constants[2]; id constants[118] always uses constants[1].
				int tempFacing = isPositive(facing) ? constants[1] : constants[2];

				if (intEquals(animationId, constants[118])) {
					tempFacing = constants[1];
				}

				// The else branch, the shrinking body, runs only when the id is constants[14] or
				// constants[15] and mode equals constants[0]; every other combination takes the
				// normal body path.
				if (notEquals(animationId, constants[14]) && !intEquals(animationId, constants[15]) || !intEquals(mode, constants[0])) {
					if (isNonZero(advancing ? 1 : 0)) {
						if (isNotNull(getAnimation().frames)) {
							// Ids below constants[113] draw the fixed frame at frameIndex and flip
							// by facing; higher ids take the animated, clipped path in the else
							// branch.
							if (isLessThan(animationId, constants[113])) {
								Frame frame = getAnimation().frames[frameIndex];

								for (int index = constants[1]; isLessThan(index, frame.offsetX.length); index++) {
									LevelData animation2 = getAnimation();
									byte temp = frame.tileIndex[index];
									Rect rect = animation2.tiles[temp];

									if (isPositive(facing)) {
										// Facing the other way negates each tile's x offset so the
										// tiles mirror around posX, and the anchor changes from
										// constants[52] to constants[47].
										g.drawRegion(getAnimation().images[constants[1]], rect.left, rect.top, rect.bottom, rect.right, constants[1], posX + frame.offsetX[index], tempY + frame.offsetY[index] - constants[0], constants[52]);
									} else {
										g.drawRegion(getAnimation().images[constants[1]], rect.left, rect.top, rect.bottom, rect.right, constants[2], posX - frame.offsetX[index], tempY + frame.offsetY[index] - constants[0], constants[47]);
									}
								}
							} else {
								int tempX;
								int tempY2;
								int tempW;
								int tempH;
								int tempOffsetX;
								int tempOffsetY;
								int temp2;
								int tempFacing2;

								try {
									// The sequence advances only on ticks divisible by
									// constants[2] and not while mode equals constants[13], which
									// holds the current frame.
									if (isZero(GameState.tick % constants[2]) && notEquals(mode, constants[13])) {
										cycleIndex += constants[0];
										if (isGreater(cycleIndex, getAnimation().bytes.length - constants[0])) {
											cycleIndex = constants[1];
										}
										frameIndex = getAnimation().bytes[cycleIndex];
									}

									Frame frame2 = getAnimation().frames[frameIndex];

									for (int index = constants[1]; isLessThan(index, frame2.offsetX.length); index++) {
										if (isNonZero(frame2.visible[index])) {
											LevelData animation3 = getAnimation();
											byte temp = frame2.tileIndex[index];
											Rect rect = animation3.tiles[temp];
											tempX = rect.left;
											tempY2 = rect.top;
											tempW = rect.bottom;
											tempH = rect.right;
											tempOffsetX = frame2.offsetX[index];
											tempOffsetY = frame2.offsetY[index];

											// Clamps the source rectangle to the sheet, with
											// rect.bottom serving as width and rect.right as
											// height: an origin past an edge resets to
											// constants[1], and an extent past an edge is trimmed.
											// For example, tempX 90 with tempW 20 on a
											// 100-pixel-wide sheet gives tempW 10.
											if (isGreater(tempX, getAnimation().images[constants[1]].getWidth())) {
												tempX = constants[1];
											}

											if (isGreater(tempY2, getAnimation().images[constants[1]].getHeight())) {
												tempY2 = constants[1];
											}

											if (isGreater(tempX + tempW, getAnimation().images[constants[1]].getWidth())) {
												tempW = getAnimation().images[constants[1]].getWidth() - tempX;
											}

											if (isGreater(tempY2 + tempH, getAnimation().images[constants[1]].getHeight())) {
												tempH = getAnimation().images[constants[1]].getHeight() - tempY2;
											}

											// A mirror flag equal to constants[0] selects
											// transform constants[2] for that tile; any other
											// value selects constants[1].
											temp2 = intEquals(frame2.mirror[index], constants[0]) ? constants[2] : constants[1];
											tempFacing2 = temp2;

											// When facing equals constants[0], each tile's flip is
											// inverted and its x offset is reflected about posX.
											// For example, offset 10 with width 20 becomes -30, so
											// the tile spans -30..-10 instead of 10..30.
											if (intEquals(facing, constants[0])) {
												if (intEquals(tempFacing2, constants[2])) {
													tempFacing2 = constants[1];
													tempOffsetX = -(tempOffsetX + tempW);
												} else {
													tempFacing2 = constants[2];
													tempOffsetX = -(tempOffsetX + tempW);
												}
											}

											// This path draws at posY rather than tempY, so the
											// bob offset does not move it.
											g.drawRegion(getAnimation().images[constants[1]], tempX, tempY2, tempW, tempH, tempFacing2, posX + tempOffsetX, this.posY + tempOffsetY, constants[1]);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
									System.err.println("Err paintTopMobNew:" + animationId);
								}
								paintBottom(g);
							}
						}
					} else {
						if (intEquals(animationId, constants[4])) {
							int currentMode = mode;
							int limit = constants[9];
						}
						// Draws the whole image chosen by frameIndex rather than a tile region.
						g.drawRegion(animation.images[frameIndex], constants[1], constants[1], ScaledGraphics.imageWidth(animation.images[frameIndex]), ScaledGraphics.imageHeight(animation.images[frameIndex]), tempFacing, posX, tempY, Tables.startState);
					}
				} else {
					// Full height is drawn under 400 ms, then height times constants[13] over
					// constants[18] under 800 ms, then height divided by constants[13] under 1200
					// ms. From 1200 ms on, no body is drawn.
					long tempTime = System.currentTimeMillis();

					// the sprite shrinks in steps while the death animation runs
					if (isNegative(compareLong(tempTime - startTime, 400L))) {
						g.drawRegion(animation.images[frameIndex], constants[1], constants[1], ScaledGraphics.imageWidth(animation.images[frameIndex]), ScaledGraphics.imageHeight(animation.images[frameIndex]), tempFacing, posX, tempY, Tables.startState);
					} else if (isNegative(compareLong(tempTime - startTime, 800L))) {
						g.drawRegion(animation.images[frameIndex], constants[1], constants[1], ScaledGraphics.imageWidth(animation.images[frameIndex]), constants[13] * ScaledGraphics.imageHeight(animation.images[frameIndex]) / constants[18], tempFacing, posX, tempY, Tables.startState);
					} else if (isNegative(compareLong(tempTime - startTime, 1200L))) {
						g.drawRegion(animation.images[frameIndex], constants[1], constants[1], ScaledGraphics.imageWidth(animation.images[frameIndex]), ScaledGraphics.imageHeight(animation.images[frameIndex]) / constants[13], tempFacing, posX, tempY, Tables.startState);
					}

					// The overlay frame cycles over tick modulo constants[9]; a phase that is not
					// below any of constants[2], constants[45] and constants[44] draws no overlay.
					if (isLessThan(GameState.tick % constants[9], constants[2])) {
						FrameRect.draw(g, constants[119], posX, tempY, constants[1], Tables.startState);
					} else if (isLessThan(GameState.tick % constants[9], constants[45])) {
						FrameRect.draw(g, constants[120], posX, tempY, constants[1], Tables.startState);
					} else if (isLessThan(GameState.tick % constants[9], constants[44])) {
						FrameRect.draw(g, constants[121], posX, tempY, constants[1], Tables.startState);
					}
				}

				paintLayer(g, posX, tempY, constants[1]);
			} catch (Exception e) {
				e.printStackTrace();
			}

			int tempPosY = tempY;
			int temp;
			int temp2;
			int temp3;
			int temp4;
			int temp5;
			int temp6;
			int temp8;

			// The bar appears only on the monster that Actor.getInstance().weapon equals, and not
			// while mode equals constants[0]; otherwise the else branch draws only labels and
			// icons, at smaller offsets.
			if (isNotNull(Actor.getInstance().weapon) && isNonZero(Actor.getInstance().weapon.equals(this) ? 1 : 0) && notEquals(mode, constants[0])) {
				if (isNonZero(advancing ? 1 : 0)) {
					// temp is the larger of level and currentValue, so the percentage in temp2
					// stays within 0..100 for non-negative values. For example, level 200 and
					// currentValue 50 give 25.
					temp = level;
					if (isLessThan(temp, currentValue)) {
						temp = currentValue;
					}
					// The product is taken as a long, so currentValue times 100 cannot overflow
					// int.
					temp2 = (int) (currentValue * 100L / temp);

					// Bar width starts at the sprite width. The listed attackRange values, or
					// advancing, switch the bar height from constants[45] to constants[44] and
					// widen it by half, and then 2 more pixels are added.
					temp3 = width;
					temp4 = constants[45];
					if (!notEquals(attackRange, constants[0]) || !notEquals(attackRange, constants[2]) || !notEquals(attackRange, constants[13]) || isNonZero(advancing ? 1 : 0)) {
						temp4 = constants[44];
						temp3 += temp3 / constants[2];
					}
					temp3 += 2;

					// Fill width scales the bar width by temp2 over constants[10], with a floor of
					// constants[2] so a small remainder still shows.
					temp5 = temp3 * temp2 / constants[10];

					if (isLessThan(temp5, constants[2])) {
						temp5 = constants[2];
					}

					// Ids constants[73] and constants[79] raise the bar and labels by
					// constants[52].
					if (!notEquals(animationId, constants[73]) || intEquals(animationId, constants[79])) {
						tempPosY = tempY - constants[52];
					}

					// The bar is centred on posX and placed constants[54] above the sprite top. It
					// is painted as background, then fill in the kindCode() colour, then outline,
					// so the outline stays on top. Ids constants[57] and constants[85] show a
					// FrameRect graphic instead.
					if (notEquals(animationId, constants[57]) && notEquals(animationId, constants[85])) {
						temp8 = (posX - temp3 / constants[2]) - constants[0];
						temp6 = tempPosY - height - constants[54];

						g.setColor(constants[122]);
						g.fillRect(temp8, temp6, temp3, temp4);

						g.setColor(kindCode());
						g.fillRect(temp8, temp6, temp5, temp4);

						g.setColor(constants[1]);
						g.drawRect(temp8, temp6, temp3, temp4);
					} else {
						FrameRect.draw(g, constants[123], posX, tempPosY - height, constants[1], constants[124]);
					}
				} else {
					// Same bar as the advancing branch, except that ids above constants[56] start
					// from half the sprite width.
					temp = level;
					if (isLessThan(temp, currentValue)) {
						temp = currentValue;
					}
					temp2 = (int) (currentValue * 100L / temp);

					temp3 = width;
					if (isGreater(animationId, constants[56])) {
						temp3 = width / constants[2];
					}

					temp4 = constants[45];
					if (!notEquals(attackRange, constants[0]) || !notEquals(attackRange, constants[2]) || !notEquals(attackRange, constants[13]) || isNonZero(advancing ? 1 : 0)) {
						temp4 = constants[44];
						temp3 += temp3 / constants[2];
					}
					temp3 += 2;

					temp5 = temp3 * temp2 / constants[10];

					if (isLessThan(temp5, constants[2])) {
						temp5 = constants[2];
					}

					if (!notEquals(animationId, constants[73]) || intEquals(animationId, constants[79])) {
						tempPosY = tempY - constants[52];
					}

					if (notEquals(animationId, constants[57]) && notEquals(animationId, constants[85])) {
						temp8 = (posX - temp3 / constants[2]) - constants[0];
						temp6 = tempPosY - height - constants[54];

						g.setColor(constants[122]);
						g.fillRect(temp8, temp6, temp3, temp4);

						g.setColor(kindCode());
						g.fillRect(temp8, temp6, temp5, temp4);

						g.setColor(constants[1]);
						g.drawRect(temp8, temp6, temp3, temp4);
					} else {
						FrameRect.draw(g, constants[123], posX, tempPosY - height, constants[1], constants[124]);
					}
				}

				// A positive attackRange picks a label from Resources.labels at that same index.
				// Values constants[0] and constants[2] use the large font, constants[13] the small
				// one, and any other value draws no label. With the bar shown, labels sit
				// constants[125] above the sprite top.
				if (isPositive(attackRange)) {
					if (intEquals(attackRange, constants[0])) {
						Fonts.largeFont.draw(g, Resources.labels[attackRange], posX, tempPosY - height - constants[125], constants[2], Fonts.shade);
					} else if (intEquals(attackRange, constants[2])) {
						Fonts.largeFont.draw(g, Resources.labels[attackRange], posX, tempPosY - height - constants[125], constants[2], Fonts.shade);
					} else if (intEquals(attackRange, constants[13])) {
						Fonts.smallFont.draw(g, Resources.labels[attackRange], posX, tempPosY - height - constants[125], constants[2], Fonts.shade);
					}

					// The blocking icon sits constants[127] above the top when a label exists and
					// constants[53] above it otherwise, keeping it clear of the label.
					if (isNonZero(blocking ? 1 : 0)) {
						FrameRect.draw(g, constants[126], posX, tempPosY - height - constants[127], constants[1], constants[124]);
					}
				} else if (isNonZero(blocking ? 1 : 0)) {
					FrameRect.draw(g, constants[126], posX, tempPosY - height - constants[53], constants[1], constants[124]);
				}
			} else {
				// Without a bar, the same labels sit at constants[52], and the blocking icon sits
				// at constants[128] or constants[18].
				if (isPositive(attackRange)) {
					if (intEquals(attackRange, constants[0])) {
						Fonts.largeFont.draw(g, Resources.labels[attackRange], posX, tempPosY - height - constants[52], constants[2], Fonts.shade);
					} else if (intEquals(attackRange, constants[2])) {
						Fonts.largeFont.draw(g, Resources.labels[attackRange], posX, tempPosY - height - constants[52], constants[2], Fonts.shade);
					} else if (intEquals(attackRange, constants[13])) {
						Fonts.smallFont.draw(g, Resources.labels[attackRange], posX, tempPosY - height - constants[52], constants[2], Fonts.shade);
					}

					if (isNonZero(blocking ? 1 : 0)) {
						FrameRect.draw(g, constants[126], posX, tempPosY - height - constants[128], constants[1], constants[124]);
					}
				} else if (isNonZero(blocking ? 1 : 0)) {
					FrameRect.draw(g, constants[126], posX, tempPosY - height - constants[18], constants[1], constants[124]);
				}
			}

			// The blocked icon alternates between two frames on tick parity modulo constants[2],
			// centred at half the sprite height.
			if (isNonZero(blocked ? 1 : 0)) {
				if (isZero(GameState.tick % constants[2])) {
					FrameRect.draw(g, constants[129], posX, tempY - height / constants[2], constants[1], constants[13]);
				} else {
					FrameRect.draw(g, constants[130], posX, tempY - height / constants[2], constants[1], constants[13]);
				}
			}

			// The alert frame is anchored at the sprite's foot, tempY, not above it.
			if (isNonZero(alert ? 1 : 0)) {
				FrameRect.draw(g, constants[131], posX, tempY, constants[1], constants[124]);
			}

			if (isNonZero(active ? 1 : 0)) {
				// Tick modulo constants[44] picks the phase. 0 and constants[0] draw
				// constants[134], constants[2] and constants[13] draw constants[133],
				// constants[45] and constants[18] draw constants[132], and any other phase draws
				// nothing.
				temp3 = GameState.tick % constants[44];
				if (isNonZero(temp3) && notEquals(temp3, constants[0])) {
					if (notEquals(temp3, constants[2]) && notEquals(temp3, constants[13])) {
						if (!notEquals(temp3, constants[45]) || intEquals(temp3, constants[18])) {
							FrameRect.draw(g, constants[132], posX, tempY - height - constants[18], constants[1], constants[13]);
						}
					} else {
						FrameRect.draw(g, constants[133], posX, tempY - height - constants[18], constants[1], constants[13]);
					}
				} else {
					FrameRect.draw(g, constants[134], posX, tempY - height - constants[18], constants[1], constants[13]);
				}
			}

			if (isNonZero(enemySide ? 1 : 0)) {
				// Tick modulo constants[49] walks frames constants[135] to constants[138] through
				// four anchors in turn: left side near the top, right side at the top, left side
				// at the foot, then right side just above the foot. Phases not listed draw
				// nothing.
				temp3 = GameState.tick % constants[49];

				if (isZero(temp3)) {
					FrameRect.draw(g, constants[135], (posX - width / constants[2]), (tempY - height) + height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[0])) {
					FrameRect.draw(g, constants[136], (posX - width / constants[2]), (tempY - height) + height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[2])) {
					FrameRect.draw(g, constants[137], (posX - width / constants[2]), (tempY - height) + height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[13])) {
					FrameRect.draw(g, constants[138], (posX - width / constants[2]), (tempY - height) + height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[45])) {
					FrameRect.draw(g, constants[135], (posX + width / constants[2]), (tempY - height), constants[1], constants[13]);
				} else if (intEquals(temp3, constants[18])) {
					FrameRect.draw(g, constants[136], (posX + width / constants[2]), (tempY - height), constants[1], constants[13]);
				} else if (intEquals(temp3, constants[44])) {
					FrameRect.draw(g, constants[137], (posX + width / constants[2]), (tempY - height), constants[1], constants[13]);
				} else if (intEquals(temp3, constants[46])) {
					FrameRect.draw(g, constants[138], (posX + width / constants[2]), (tempY - height), constants[1], constants[13]);
				} else if (intEquals(temp3, constants[9])) {
					FrameRect.draw(g, constants[135], (posX - width / constants[2]), tempY, constants[1], constants[13]);
				} else if (intEquals(temp3, constants[17])) {
					FrameRect.draw(g, constants[136], (posX - width / constants[2]), tempY, constants[1], constants[13]);
				} else if (intEquals(temp3, constants[43])) {
					FrameRect.draw(g, constants[137], (posX - width / constants[2]), tempY, constants[1], constants[13]);
				} else if (intEquals(temp3, constants[139])) {
					FrameRect.draw(g, constants[138], (posX - width / constants[2]), tempY, constants[1], constants[13]);
				} else if (intEquals(temp3, constants[54])) {
					FrameRect.draw(g, constants[135], (posX + width / constants[2]), tempY - height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[111])) {
					FrameRect.draw(g, constants[136], (posX + width / constants[2]), tempY - height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[140])) {
					FrameRect.draw(g, constants[137], (posX + width / constants[2]), tempY - height / constants[45], constants[1], constants[13]);
				} else if (intEquals(temp3, constants[53])) {
					FrameRect.draw(g, constants[138], (posX + width / constants[2]), tempY - height / constants[45], constants[1], constants[13]);
				}
			}
		}
	}

}
