package app.ui3;

/**
 * getJumpPower produces three results per call: its return value and the xOffset and yOffset
 * fields, which it overwrites on every call whichever path returns.
 */
public class Actor extends ComponentList {
    public static boolean flipped;
    /**
     * getJumpPower compares this with constants56[5]. A match selects layerOne and the first set
     * of defaults, and mirrored is then not read at all.
     */
    public int state;
    /**
     * Shared by every instance and read at fixed indices. getJumpPower reads entries up to index
     * 290, so the array must hold at least 291 entries, or the paths that read the high indices
     * throw ArrayIndexOutOfBoundsException.
     */
    private static int[] constants56;
    /**
     * Index into the slots of the grid for jumpPower. As a byte it ranges from -128 to 127. A
     * negative value, or one past the slot count, throws ArrayIndexOutOfBoundsException, but only
     * on a path where a table sub-entry and a grid are both present.
     */
    private byte variant;
    /**
     * getJumpPower reads only the entry at index constants56[1] and needs that entry and its
     * context to be non-null. Its level selects the table sub-entry and the shift applied to the
     * default offsets.
     */
    public Cell[] cells;
    /**
     * getJumpPower uses this in three ways: as an index into EffectRegistry.grids, as a
     * String.valueOf key into the tile tables (139 becomes "139"), and as the switch label. A
     * negative value throws at the grids lookup before any table is read.
     */
    public short jumpPower;
    /**
     * Overwritten together with yOffset on every path of getJumpPower before it returns.
     */
    private int xOffset;
    /**
     * Read only when state does not match constants56[5]. False selects layerTwo and its defaults;
     * true selects layerThree and its defaults.
     */
    private boolean mirrored;
    /**
     * Always set in the same step as xOffset, so the pair comes from one table sub-entry or one
     * switch case, never a mix of the two.
     */
    private int yOffset;

    /**
     * Sets xOffset and yOffset for this actor's type and returns the matching value,
     * taken from the tile tables when they hold an entry, else from the fixed defaults below.
     */
    private int getJumpPower() {
        // Both offsets start from constants56[0]. Every path below assigns both again before it
        // returns.
        xOffset = yOffset = constants56[0];
        // Fetched once for all three paths. It is consulted only when a table sub-entry is found;
        // the switch defaults never read it. A null entry is allowed and means the table's tileY
        // is returned instead.
        SlotGrid grid = EffectRegistry.grids[jumpPower];
        // This check runs before mirrored is looked at. When state matches, every path in this
        // block returns, so the mirrored paths below are skipped.
        if (equalsInt(state, constants56[5])) {
            TileData lanesData;
            TileData subTileData;
            // Both keys are String.valueOf forms: the type entry is keyed by jumpPower and the
            // sub-entry by the level of cells[constants56[1]]. Because of the &&, subTiles is read
            // only when the type entry exists. A type entry with no sub-entry for this level falls
            // through to the switch below; layerTwo and layerThree are not tried.
            if (isNotNull(lanesData = (TileData) TileData.layerOne.get(String.valueOf(jumpPower)))
                    && isNotNull(subTileData = (TileData) lanesData.subTiles.get(String.valueOf(cells[constants56[1]].context.level)))) {
                // Offsets taken from a sub-entry are used as stored. The level shifts that the
                // switch defaults apply are not added to them.
                xOffset = subTileData.tileX;
                yOffset = subTileData.tileId;
                // A grid for this type overrides the return value but not the offsets, which still
                // come from subTileData; variant picks the slot. For example, if type 139 has a
                // grid whose slot at variant holds 5, the method returns 5 and tileY goes unused.
                if (isNotNull(grid)) {
                    return grid.slots[variant].value;
                }
                // The return value here is per type (lanesData), while the offsets are per level
                // (subTileData). Two levels of one type therefore return the same value with
                // different offsets.
                return lanesData.tileY;
            }
            // Fallback when layerOne has no sub-entry for this type and level. Each case sets a
            // base pair of offsets, applies the shared level shift, and returns a value that
            // depends only on jumpPower. All three switches return the same entry for a given
            // type, and every case returns, so none falls through.
            switch (jumpPower) {
                // In this switch type 2 gets the base pair constants56[0] and constants56[72],
                // unlike the default case. In the other two switches type 2 matches the default
                // case exactly.
                case 2:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    // A level matching constants56[45] or constants56[77] keeps the base offsets,
                    // even if one of those entries also equals constants56[58] or constants56[46].
                    // Only the two levels tested inside shift the offsets; any other level also
                    // keeps the base.
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            // Worked example for type 2 at this level: xOffset becomes
                            // constants56[0] - constants56[4] and yOffset becomes constants56[72]
                            // + constants56[3].
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            // At the other shifted level both offsets move down. For type 2,
                            // xOffset ends as constants56[0] - constants56[19] and yOffset as
                            // constants56[72] - constants56[3].
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    // Type 2 and the default case both return constants56[80]. In this switch only
                    // their offsets differ.
                    return constants56[80];
                // Types 11, 26, 27, 28, 137, 138, 153, 159, 188, 205 and 213 share the base pair
                // constants56[0] and constants56[72], both here and in the layerThree switch. Only
                // the returned entry differs between them.
                case 11:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    // Returned entries run in case order from constants56[251] for type 11 to
                    // constants56[290] for type 214. Type 113 is the one exception.
                    return constants56[251];
                // Types 23, 24, 112, 124 and 152 share the base pair constants56[3] and
                // constants56[140]. Worked example at the constants56[58] level: xOffset =
                // constants56[3] - constants56[4], yOffset = constants56[140] + constants56[3],
                // return constants56[252].
                case 23:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[252];
                case 24:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[253];
                // Types 25 and 140 share the base pair constants56[5] and constants56[140], both
                // here and in the layerThree switch.
                case 25:
                    xOffset = constants56[5];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[254];
                case 26:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[255];
                case 27:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[256];
                case 28:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[257];
                case 112:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[258];
                // Type 113 returns constants56[45], the same entry the level guard compares
                // against, instead of an entry from the constants56[251] to constants56[290] run.
                // Type 124 picks up that run again at constants56[259].
                case 113:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[45];
                case 124:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[259];
                case 125:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[260];
                case 126:
                    xOffset = constants56[2];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[261];
                case 127:
                    xOffset = constants56[2];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[262];
                case 137:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[263];
                case 138:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[264];
                case 139:
                    xOffset = constants56[4];
                    yOffset = constants56[74];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[265];
                case 140:
                    xOffset = constants56[5];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[266];
                case 146:
                    xOffset = constants56[3];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[267];
                // Types 147, 149 and 151 share the base pair constants56[73] and constants56[140].
                // Types 148 and 150 share constants56[0] and constants56[140].
                case 147:
                    xOffset = constants56[73];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[268];
                case 148:
                    xOffset = constants56[0];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[269];
                case 149:
                    xOffset = constants56[73];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[270];
                case 150:
                    xOffset = constants56[0];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[271];
                case 151:
                    xOffset = constants56[73];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[272];
                case 152:
                    xOffset = constants56[3];
                    yOffset = constants56[140];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[273];
                case 153:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[274];
                case 158:
                    xOffset = constants56[73];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[275];
                case 159:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[276];
                case 160:
                    xOffset = constants56[4];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[277];
                case 161:
                    xOffset = constants56[5];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[278];
                case 162:
                    xOffset = constants56[74];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[279];
                case 163:
                    xOffset = constants56[72];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[280];
                case 179:
                    xOffset = constants56[5];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[281];
                case 182:
                    xOffset = constants56[5];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[282];
                case 185:
                    xOffset = constants56[140];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[283];
                case 188:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[284];
                case 205:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[285];
                case 210:
                    xOffset = constants56[0];
                    yOffset = constants56[74];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[286];
                case 211:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[287];
                case 212:
                    xOffset = constants56[73];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[288];
                case 213:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[289];
                case 214:
                    xOffset = constants56[3];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[290];
                // Any type without a case lands here, with the base pair constants56[4] and
                // constants56[74], the same pair type 139 uses. Only types that passed the grids
                // index check reach this point.
                default:
                    xOffset = constants56[4];
                    yOffset = constants56[74];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            // At this level xOffset cancels to 0 whatever constants56[4] holds,
                            // because the base and the shift are the same entry. The same happens
                            // for types 139 and 160, whose base xOffset is also constants56[4].
                            xOffset -= constants56[4];
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[19];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[80];
            }
        }
        // Reached only when state did not match constants56[5]. mirrored is turned into 0 or 1 for
        // isFalse. When that check holds, layerTwo and the second set of defaults are used;
        // otherwise control drops to the layerThree path.
        if (isFalse(mirrored ? 1 : 0)) {
            TileData lanesData;
            TileData subTileData;
            // The same two-step lookup as the state branch, this time against layerTwo. A miss
            // falls through to the switch below and never tries layerOne or layerThree.
            if (isNotNull(lanesData = (TileData) TileData.layerTwo.get(String.valueOf(jumpPower)))
                    && isNotNull(subTileData = (TileData) lanesData.subTiles.get(String.valueOf(cells[constants56[1]].context.level)))) {
                xOffset = subTileData.tileX;
                yOffset = subTileData.tileId;
                // As in the state branch, a grid overrides only the return value, and variant
                // indexes its slots.
                if (isNotNull(grid)) {
                    return grid.slots[variant].value;
                }
                return lanesData.tileY;
            }
            // Second set of defaults. The level shift here differs from the other two switches:
            // the constants56[58] level moves only yOffset, and the constants56[46] level
            // subtracts constants56[7] from xOffset instead of constants56[19]. The returned entry
            // for each type matches the other switches.
            switch (jumpPower) {
                // Type 2 here is identical to the default case: the same base pair constants56[2]
                // and constants56[72], the same shift and the same return.
                case 2:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            // xOffset keeps its base at this level in this switch. Example for
                            // type 2: xOffset = constants56[2], yOffset = constants56[72] +
                            // constants56[3].
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            // Example for type 2 at this level: xOffset = constants56[2] -
                            // constants56[7], yOffset = constants56[72] - constants56[3].
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[80];
                // Types 11, 26, 27, 28, 137, 138, 153, 159, 188 and 205 share the base pair
                // constants56[73] and constants56[2] in this switch. This is a different pair from
                // the one they share in the other two switches, and type 213 leaves the group
                // here.
                case 11:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[251];
                // Types 23, 24, 112, 124, 125, 126 and 152 share the base pair constants56[2] and
                // constants56[73] in this switch.
                case 23:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[252];
                case 24:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[253];
                case 25:
                    xOffset = constants56[3];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[254];
                case 26:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[255];
                case 27:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[256];
                case 28:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[257];
                case 112:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[258];
                // Type 113 again returns constants56[45] rather than an entry from the
                // constants56[251] to constants56[290] run.
                case 113:
                    xOffset = constants56[72];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[45];
                case 124:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[259];
                case 125:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[260];
                case 126:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[261];
                case 127:
                    xOffset = constants56[72];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[262];
                case 137:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[263];
                case 138:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[264];
                case 139:
                    xOffset = constants56[0];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[265];
                case 140:
                    xOffset = constants56[3];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[266];
                case 146:
                    xOffset = constants56[2];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[267];
                case 147:
                    xOffset = constants56[140];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[268];
                case 148:
                    xOffset = constants56[73];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[269];
                case 149:
                    xOffset = constants56[140];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[270];
                case 150:
                    xOffset = constants56[73];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[271];
                case 151:
                    xOffset = constants56[140];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[272];
                case 152:
                    xOffset = constants56[2];
                    yOffset = constants56[73];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[273];
                case 153:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[274];
                case 158:
                    xOffset = constants56[140];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[275];
                case 159:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[276];
                // For type 160 both base offsets are constants56[0] in this switch, the value the
                // method starts from.
                case 160:
                    xOffset = constants56[0];
                    yOffset = constants56[0];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[277];
                case 161:
                    xOffset = constants56[3];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[278];
                case 162:
                    xOffset = constants56[141];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[279];
                case 163:
                    xOffset = constants56[74];
                    yOffset = constants56[0];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[280];
                case 179:
                    xOffset = constants56[3];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[281];
                case 182:
                    xOffset = constants56[3];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[282];
                case 185:
                    xOffset = constants56[198];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[283];
                case 188:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[284];
                case 205:
                    xOffset = constants56[73];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[285];
                case 210:
                    xOffset = constants56[73];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[286];
                case 211:
                    xOffset = constants56[72];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[287];
                case 212:
                    xOffset = constants56[140];
                    yOffset = constants56[0];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[288];
                case 213:
                    xOffset = constants56[0];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[289];
                case 214:
                    xOffset = constants56[2];
                    yOffset = constants56[2];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[290];
                // Unlisted types use the base pair constants56[2] and constants56[72], identical
                // to type 2 in this switch.
                default:
                    xOffset = constants56[2];
                    yOffset = constants56[72];
                    if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                            && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                        if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                            yOffset += constants56[3];
                        } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                            xOffset -= constants56[7];
                            yOffset -= constants56[3];
                        }
                    }
                    return constants56[80];
            }
        }
        // Reached only when state does not match constants56[5] and the isFalse check on mirrored
        // did not hold.
        TileData lanesData1;
        TileData subTileData1;
        // Looks up layerThree with the same key forms. A type entry without a sub-entry for this
        // level falls through to the switch below.
        if (isNotNull(lanesData1 = (TileData) TileData.layerThree.get(String.valueOf(jumpPower)))
                && isNotNull(subTileData1 = (TileData) lanesData1.subTiles.get(String.valueOf(cells[constants56[1]].context.level)))) {
            xOffset = subTileData1.tileX;
            yOffset = subTileData1.tileId;
            // A grid overrides only the return value here too. The offsets still come from
            // subTileData1.
            if (isNotNull(grid)) {
                return grid.slots[variant].value;
            }
            return lanesData1.tileY;
        }
        // Third set of defaults. Apart from type 2, every case here has the same base pair, level
        // shift and return as the state-branch switch, so the two switches give equal results for
        // every type other than 2.
        switch (jumpPower) {
            // Unlike the state branch, type 2 here has the default case's base pair constants56[4]
            // and constants56[74], which makes it identical to the default case.
            case 2:
                xOffset = constants56[4];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        // Worked example for type 2 at this level: xOffset = constants56[4] -
                        // constants56[4], which is 0 whatever the entry holds, and yOffset =
                        // constants56[74] + constants56[3].
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[80];
            case 11:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[251];
            case 23:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[252];
            case 24:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[253];
            case 25:
                xOffset = constants56[5];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[254];
            case 26:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[255];
            case 27:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[256];
            case 28:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[257];
            case 112:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[258];
            case 113:
                xOffset = constants56[2];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[45];
            case 124:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[259];
            case 125:
                xOffset = constants56[2];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[260];
            case 126:
                xOffset = constants56[2];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[261];
            case 127:
                xOffset = constants56[2];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[262];
            case 137:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[263];
            case 138:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[264];
            // Type 139 and the default case share the base pair constants56[4] and
            // constants56[74]. At the constants56[58] level their xOffset cancels to 0.
            case 139:
                xOffset = constants56[4];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[265];
            case 140:
                xOffset = constants56[5];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[266];
            case 146:
                xOffset = constants56[3];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[267];
            case 147:
                xOffset = constants56[73];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[268];
            case 148:
                xOffset = constants56[0];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[269];
            case 149:
                xOffset = constants56[73];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[270];
            case 150:
                xOffset = constants56[0];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[271];
            case 151:
                xOffset = constants56[73];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[272];
            case 152:
                xOffset = constants56[3];
                yOffset = constants56[140];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[273];
            case 153:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[274];
            case 158:
                xOffset = constants56[73];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[275];
            case 159:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[276];
            case 160:
                xOffset = constants56[4];
                yOffset = constants56[73];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[277];
            case 161:
                xOffset = constants56[5];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[278];
            case 162:
                xOffset = constants56[74];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[279];
            case 163:
                xOffset = constants56[72];
                yOffset = constants56[73];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[280];
            case 179:
                xOffset = constants56[5];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[281];
            case 182:
                xOffset = constants56[5];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[282];
            case 185:
                xOffset = constants56[140];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[283];
            case 188:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[284];
            case 205:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[285];
            case 210:
                xOffset = constants56[0];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[286];
            case 211:
                xOffset = constants56[2];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[287];
            case 212:
                xOffset = constants56[73];
                yOffset = constants56[73];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[288];
            case 213:
                xOffset = constants56[0];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[289];
            case 214:
                xOffset = constants56[3];
                yOffset = constants56[72];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[290];
            // Unlisted types get the same base pair and return as type 2 in this switch, and the
            // same as the default case of the state-branch switch.
            default:
                xOffset = constants56[4];
                yOffset = constants56[74];
                if (notEqualsInt(cells[constants56[1]].context.level, constants56[45])
                        && notEqualsInt(cells[constants56[1]].context.level, constants56[77])) {
                    if (equalsInt(cells[constants56[1]].context.level, constants56[58])) {
                        xOffset -= constants56[4];
                        yOffset += constants56[3];
                    } else if (equalsInt(cells[constants56[1]].context.level, constants56[46])) {
                        xOffset -= constants56[19];
                        yOffset -= constants56[3];
                    }
                }
                return constants56[80];
        }
    }
}
