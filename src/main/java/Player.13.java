/**
 * Works out an int result and two offsets, left in auxIndex and offsetY2, for the current
 * jumpPower and the tier on the board of layers[constants44[1]]. computeOffset2 picks one of three
 * modes: state matching constants44[5] first, then an isFalse check on alternate, and otherwise
 * the third mode. Each mode first tries its MapLayout table (layerOne, layerTwo, layerThree),
 * keyed by the jumpPower text and then the tier text. A hit copies tileId and tileFlags and
 * returns the slot's id from GameData.shaderRef or the layout's yKey. A miss falls to a switch
 * that reads base offsets from constants44, shifts them by tier and returns a constants44 entry.
 */
public class Player extends EffectGroup2 {
    public static boolean altMode;
    /**
     * Mode selector. When intsEqual2 matches it against constants44[5], computeOffset2 uses
     * layerOne and the first fallback switch, and never looks at alternate.
     */
    public int state;
    /**
     * Static table that supplies every number computeOffset2 uses: the layer index at 1, the state
     * value at 5, base offsets, the tier values at indexes 45, 46, 58 and 77, the shift amounts at
     * 3, 4, 7 and 19, and the results at 45, 80 and 251 through 290. It must be populated before
     * any call, or the first read throws a NullPointerException.
     */
    private static int[] constants44;
    /**
     * Byte index into the entries array of the GameData.shaderRef entry for jumpPower. It is read
     * only on a table hit whose shaderRef entry passes isNotNull33, so a negative value or one
     * past that array's end throws there and nowhere else.
     */
    private byte slot;
    /**
     * Only the element at index constants44[1] is read. Its board.tier supplies the cell key and
     * drives the fallback shifts, and every path reads it, so that element and its board must be
     * non-null whenever computeOffset2 runs.
     */
    public Message3[] layers;
    /**
     * Key of the whole lookup. It indexes GameData.shaderRef, becomes the decimal string key into
     * the MapLayout tables (23 gives "23"), and is the switch value of each fallback. Negative
     * values, or values past the shaderRef array, throw before any mode is chosen.
     */
    public short jumpPower;
    /**
     * First offset output of computeOffset2. Every path that returns assigns it, so after a call
     * it reflects the latest jumpPower, tier and mode.
     */
    private int auxIndex;
    /**
     * Second mode selector, consulted only when state does not match constants44[5]. It is mapped
     * to 1 or 0 and passed to isFalse; a true answer picks layerTwo and the middle switch, and a
     * false answer picks layerThree and the last switch.
     */
    private boolean alternate;
    /**
     * Second offset output, assigned together with auxIndex on every path that returns. In all
     * three modes the fallback tier shifts move it by constants44[3], up for a constants44[58]
     * tier and down for a constants44[46] tier.
     */
    private int offsetY2;

    /**
     * Looks up the id for jumpPower in the layout table of the current mode and stores the
     * matching offsets in auxIndex and offsetY2. Without a table entry, built-in values per
     * jumpPower are used, adjusted by the tier of the first layer.
     */
    private int computeOffset2() {
        // Both outputs start at constants44[0]. Every path that returns overwrites them, so this
        // value survives only when a later step throws, for example on a bad shaderRef index or a
        // null layer.
        auxIndex = offsetY2 = constants44[0];
        // Fetched up front for all three modes but used only on a table hit. A jumpPower outside
        // the shaderRef array throws here, before either table or any switch is touched.
        EntryTable entries = GameData.shaderRef[jumpPower];
        // First mode. A state matching constants44[5] takes priority over alternate, so for such a
        // state layerTwo and layerThree are never consulted, whatever alternate holds.
        if (intsEqual2(state, constants44[5])) {
            MapLayout mapLayout;
            MapLayout cellLayout;
            // Two-step lookup: layerOne by the jumpPower text, then that layout's cells by the
            // String.valueOf text of the tier. The && short-circuits, so a missing jumpPower key
            // skips the cell lookup. If either result fails isNotNull33, control goes to the
            // switch below; for example jumpPower 147 with no "147" entry lands in case 147.
            if (isNotNull33(mapLayout = (MapLayout) MapLayout.layerOne.get(String.valueOf(jumpPower)))
                    && isNotNull33(cellLayout = (MapLayout) mapLayout.cells.get(String.valueOf(layers[constants44[1]].board.tier)))) {
                // A table hit takes both offsets straight from the cell, with none of the tier
                // shifts that the fallback applies.
                auxIndex = cellLayout.tileId;
                offsetY2 = cellLayout.tileFlags;
                // When shaderRef holds an entry for this jumpPower, the per-slot id is returned
                // instead of the layout's own yKey, and slot must then be a valid index into that
                // entry's array.
                if (isNotNull33(entries)) {
                    return entries.entries[slot].id;
                }
                // Without a shaderRef entry the result comes from the layerOne layout for this
                // jumpPower, so it is the same for every tier that has a cell.
                return mapLayout.yKey;
            }
            // Fallback when layerOne lacks either key. Each case sets a base pair, applies the
            // shared tier rule and returns an entry chosen by jumpPower alone. A given jumpPower
            // returns the same constants44 index in all three modes; only the two offsets depend
            // on the mode.
            switch (jumpPower) {
                // jumpPower 2 starts here from constants44[0] and constants44[72], the pair case
                // 11 also uses. It returns constants44[80], the same as default, although default
                // starts from constants44[4] and constants44[74].
                case 2:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    // Tier gate. If differs reports the tier as equal to constants44[45] or to
                    // constants44[77], no shift happens and the base pair stands. Because this
                    // test runs first, it overrides both match tests inside it.
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        // A tier matching constants44[58] lowers auxIndex by constants44[4] and
                        // raises offsetY2 by constants44[3]. For this case the fields end at
                        // constants44[0] minus constants44[4] and constants44[72] plus
                        // constants44[3].
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() > "   ".length()) {
                                return (3 ^ 0x3d) & ~(0x43 ^ 0x7d);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            // A tier matching constants44[46] instead lowers auxIndex by
                            // constants44[19] and offsetY2 by constants44[3], the opposite
                            // offsetY2 shift to the branch above. A tier that matches neither
                            // value keeps the base pair.
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    // Result for jumpPower 2, the same for every tier; the shifts above touch only
                    // the two fields.
                    return constants44[80];
                // jumpPower 11 has the same base pair as case 2 (constants44[0] and
                // constants44[72]) and the same tier shifts. The two cases differ only in their
                // result: constants44[251] here instead of constants44[80].
                case 11:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x6f ^ 0x53) & ~(0x90 ^ 0xac);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[251];
                // jumpPower 23 starts from constants44[3] and constants44[140]. For a tier
                // matching constants44[46], auxIndex ends at constants44[3] minus constants44[19]
                // and offsetY2 at constants44[140] minus constants44[3]. The result is
                // constants44[252].
                case 23:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() >= "  ".length()) {
                                return (91 + 28 - -55 + 14 ^ 19 + 154 - 38 + 46)
                                        & (0x74 ^ 3 ^ (0 ^ 0x7e) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[252];
                // jumpPower 24 shares case 23's base pair and tier shifts exactly. Only its result
                // differs, moving on by one index to constants44[253].
                case 24:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0xde ^ 0xb8 ^ (0xe5 ^ 0xb0))
                                        & (7 + 14 - -61 + 51 ^ 56 + 18 - 51 + 159 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[253];
                // jumpPower 25 starts from constants44[5] and constants44[140]. With a
                // constants44[58] tier the pair becomes constants44[5] minus constants44[4] and
                // constants44[140] plus constants44[3]. The result is constants44[254] for every
                // tier.
                case 25:
                    auxIndex = constants44[5];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x2e ^ 0x27) & ~(0x1c ^ 0x15);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[254];
                // jumpPower 26 uses the constants44[0] and constants44[72] pair of cases 2 and 11
                // and returns constants44[255]. A tier equal to constants44[45] or constants44[77]
                // leaves that pair untouched.
                case 26:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x23 ^ 0x1b) & ~(0xbc ^ 0x84);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[255];
                // jumpPower 27 has offsets identical to case 26, tier shifts included, and returns
                // constants44[256].
                case 27:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() == 0) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[256];
                // jumpPower 28 starts from the constants44[0] and constants44[72] base again. For
                // a constants44[46] tier the fields end at constants44[0] minus constants44[19]
                // and constants44[72] minus constants44[3]. The result is constants44[257].
                case 28:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x8a ^ 0xc1) & ~(0x40 ^ 0xb)) != 0) {
                                return (0x99 ^ 0xab) & ~(3 ^ 0x31);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[257];
                // jumpPower 112 starts from constants44[3] and constants44[140], as in cases 23
                // and 24, and returns constants44[258]. Labels jump from 28 to 112, so every
                // jumpPower between them takes the default branch.
                case 112:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x74 ^ 0x15 ^ (0x5c ^ 0x6b) & ~(0x80 ^ 0xb7))
                                    & (0xc8 ^ 0x8f ^ (0x9d ^ 0xbb) ^ -" ".length())) != 0) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[258];
                // jumpPower 113 starts from constants44[2] and constants44[72]. Its result is
                // constants44[45], the only fallback result outside index 80 and the run from 251
                // to 290, and the same entry the tier gate compares against.
                case 113:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0xaa ^ 0xae) < "   ".length()) {
                                return (0x7f ^ 0x5b) & ~(0x82 ^ 0xa6);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[45];
                // jumpPower 124 starts from constants44[3] and constants44[140]. A constants44[58]
                // tier gives constants44[3] minus constants44[4] and constants44[140] plus
                // constants44[3]. The result is constants44[259].
                case 124:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (0x5c ^ 0x66) & ~(0x85 ^ 0xbf);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[259];
                // jumpPower 125 has the same base as case 113 (constants44[2] and constants44[72])
                // but returns constants44[260].
                case 125:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x31 ^ 0x72 ^ (0x5e ^ 0x1b)) & (0xc9 ^ 0x91 ^ (0xff ^ 0xa1) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[260];
                // jumpPower 126 starts from constants44[2] and constants44[140], a pairing this
                // switch shares only with case 127. The result is constants44[261].
                case 126:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() > 0) {
                                return (0x60 ^ 0x7f ^ (0x8a ^ 0xc4))
                                        & (101 + 23 - -107 + 20 ^ 88 + 32 - 3 + 53 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[261];
                // jumpPower 127 has the same offsets as case 126 for every tier and returns
                // constants44[262].
                case 127:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x1e ^ 0x30 ^ (0x3d ^ 0x56)) & (0x66 ^ 0x78 ^ (0x18 ^ 0x43) ^ -" ".length()))
                                    >= "  ".length()) {
                                return (0x5a ^ 0 ^ (0x6f ^ 0x28))
                                        & (201 + 60 - 227 + 189 ^ 101 + 33 - 109 + 169 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[262];
                // jumpPower 137 starts from constants44[0] and constants44[72]. With a tier that
                // matches none of the four compared values, the pair is left unchanged and the
                // result is constants44[263].
                case 137:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0xdd ^ 0x98 ^ (0x66 ^ 0x1c))
                                    & (104 + 20 - 43 + 54 ^ 22 + 162 - 51 + 51 ^ -" ".length())) == " ".length()) {
                                return (8 ^ 3 ^ (0x63 ^ 0x40)) & (0xae ^ 0xbd ^ (0x44 ^ 0x7f) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[263];
                // jumpPower 138 repeats case 137's offsets and returns constants44[264].
                case 138:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x71 ^ 0x5d ^ (0x27 ^ 0x69)) & (0x6b ^ 0x28 ^ (0x69 ^ 0x48) ^ -" ".length()))
                                    >= (0x68 ^ 0x25 ^ (0xc6 ^ 0x8f))) {
                                return (0xd5 ^ 0x9e ^ (0xef ^ 0xb3)) & (0x4f ^ 0x64 ^ (0x88 ^ 0xb4) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[264];
                // jumpPower 139 starts from constants44[4] and constants44[74], the pair default
                // uses. A constants44[58] tier subtracts constants44[4] from auxIndex, leaving
                // constants44[4] minus constants44[4], which is zero whatever the table holds. The
                // result is constants44[265].
                case 139:
                    auxIndex = constants44[4];
                    offsetY2 = constants44[74];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x1f ^ 7 ^ (0x92 ^ 0xaf))
                                    & (113 + 81 - 139 + 117 ^ 109 + 75 - 128 + 81 ^ -" ".length())) != 0) {
                                return (0x18 ^ 0x13 ^ (0x92 ^ 0xb4)) & (0xdf ^ 0x9d ^ (5 ^ 0x6a) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[265];
                // jumpPower 140 starts from constants44[5] and constants44[140], as in case 25,
                // and returns constants44[266].
                case 140:
                    auxIndex = constants44[5];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x23 ^ 0xf) & ~(0xd ^ 0x21);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[266];
                // jumpPower 146 starts from constants44[3] and constants44[72]. For a
                // constants44[46] tier the fields become constants44[3] minus constants44[19] and
                // constants44[72] minus constants44[3]. The result is constants44[267].
                case 146:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x3e ^ 0x77) & ~(0xd2 ^ 0x9b)) != ((0x3d ^ 0x1b) & ~(0x86 ^ 0xa0))) {
                                return (0xfd ^ 0xa5) & ~(0xe5 ^ 0xbd);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[267];
                // jumpPower 147 starts from constants44[73] and constants44[140], a pair shared
                // with 149 and 151. The result is constants44[268].
                case 147:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x46 ^ 0x11) & ~(3 ^ 0x54);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[268];
                // jumpPower 148 starts from constants44[0] and constants44[140], a pair shared
                // with 150. The result is constants44[269].
                case 148:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() > 0) {
                                return (0x5b ^ 0x6f ^ (0xb2 ^ 0x8b)) & (0x5c ^ 0x54 ^ (0x6e ^ 0x6b) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[269];
                // jumpPower 149 has the same offsets as 147 and returns constants44[270]. From 147
                // to 151 the base auxIndex alternates between constants44[73] and constants44[0],
                // while offsetY2 always starts at constants44[140].
                case 149:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x72 ^ 0x76) & ~(0x4e ^ 0x4a)) != 0) {
                                return (0xe4 ^ 0xa1) & ~(0xfb ^ 0xbe);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[270];
                // jumpPower 150 has the same offsets as 148 (constants44[0] and constants44[140]).
                // A constants44[58] tier gives constants44[0] minus constants44[4] and
                // constants44[140] plus constants44[3]. The result is constants44[271].
                case 150:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (3 + 57 - -126 + 53 ^ 107 + 69 - 110 + 103)
                                        & (200 + 121 - 148 + 62 ^ 20 + 131 - 90 + 112 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[271];
                // jumpPower 151 has the same offsets as 147 and 149 and returns constants44[272].
                case 151:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x95 ^ 0xab) & ~(0x8d ^ 0xb3);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[272];
                // jumpPower 152 starts from constants44[3] and constants44[140], as in 23, 24, 112
                // and 124. The result is constants44[273].
                case 152:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[140];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x87 ^ 0xc2) & ~(0x38 ^ 0x7d)) >= (0x3d ^ 0x39)) {
                                return (0xa4 ^ 0x93) & ~(0x6c ^ 0x5b);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[273];
                // jumpPower 153 starts from constants44[0] and constants44[72] and returns
                // constants44[274].
                case 153:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x1c ^ 0x19 ^ " ".length()) < -" ".length()) {
                                return " ".length() & (" ".length() ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[274];
                // jumpPower 158 starts from constants44[73] and constants44[72]. For a
                // constants44[46] tier, auxIndex ends at constants44[73] minus constants44[19] and
                // offsetY2 at constants44[72] minus constants44[3]. The result is
                // constants44[275].
                case 158:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x21 ^ 0x1c ^ (0x1e ^ 0x26)) <= 0) {
                                return (180 + 79 - 216 + 182 ^ 132 + 105 - 235 + 178)
                                        & (0xa6 ^ 0xb5 ^ (0x62 ^ 0x24) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[275];
                // jumpPower 159 starts from constants44[0] and constants44[72] and returns
                // constants44[276].
                case 159:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() > 0) {
                                return (0xa1 ^ 0xaf) & ~(0x80 ^ 0x8e);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[276];
                // jumpPower 160 starts from constants44[4] and constants44[73]. As in case 139, a
                // constants44[58] tier leaves auxIndex at constants44[4] minus constants44[4],
                // that is zero, with offsetY2 at constants44[73] plus constants44[3]. The result
                // is constants44[277].
                case 160:
                    auxIndex = constants44[4];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-"  ".length() > 0) {
                                return (0x4b ^ 6) & ~(0xf ^ 0x42);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[277];
                // jumpPower 161 starts from constants44[5] and constants44[72], the pair cases 179
                // and 182 also start from. The result is constants44[278].
                case 161:
                    auxIndex = constants44[5];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length() > "   ".length()) {
                                return (50 + 120 - 150 + 163 ^ 119 + 89 - 76 + 19)
                                        & (37 + 53 - 77 + 119 ^ 81 + 162 - 103 + 24 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[278];
                // jumpPower 162 starts from constants44[74] and constants44[72] and returns
                // constants44[279].
                case 162:
                    auxIndex = constants44[74];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x94 ^ 0xa8) & ~(0x89 ^ 0xb5);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[279];
                // jumpPower 163 starts from constants44[72] and constants44[73]; it is the only
                // case in this switch whose auxIndex starts from constants44[72]. The result is
                // constants44[280].
                case 163:
                    auxIndex = constants44[72];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x5e ^ 0x16 ^ (0xde ^ 0x92)) != (0x81 ^ 0x9a ^ (0x68 ^ 0x77))) {
                                return (135 + 130 - 183 + 74 ^ 26 + 107 - 70 + 71)
                                        & (20 + 11 - 27 + 125 ^ 104 + 1 - -14 + 36 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[280];
                // jumpPower 179 has the same offsets as 161 and returns constants44[281].
                case 179:
                    auxIndex = constants44[5];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() < -" ".length()) {
                                return (0xd5 ^ 0xa0 ^ (0x39 ^ 0xf))
                                        & (185 + 124 - 187 + 126 ^ 106 + 28 - -40 + 13 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[281];
                // jumpPower 182 has the same offsets as 161 and 179. With a constants44[46] tier
                // they end at constants44[5] minus constants44[19] and constants44[72] minus
                // constants44[3]. The result is constants44[282].
                case 182:
                    auxIndex = constants44[5];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0xf2 ^ 0x8b ^ (0x73 ^ 0xf)) == 0) {
                                return (0x78 ^ 0x6b ^ (0x63 ^ 0x2d))
                                        & (37 + 11 - -44 + 137 ^ 53 + 12 - -84 + 35 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[282];
                // jumpPower 185 starts from constants44[140] and constants44[72]; it is the only
                // case here whose auxIndex starts from constants44[140]. The result is
                // constants44[283].
                case 185:
                    auxIndex = constants44[140];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() <= " ".length()) {
                                return (0x21 ^ 0x19) & ~(0x35 ^ 0xd);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[283];
                // jumpPower 188 starts from constants44[0] and constants44[72] and returns
                // constants44[284].
                case 188:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x16 ^ 0x4b) & ~(0x51 ^ 0xc);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[284];
                // jumpPower 205 has the same offsets as 188 and returns constants44[285].
                case 205:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x59 ^ 0x5c) == 0) {
                                return (0x30 ^ 0x3a) & ~(0x1d ^ 0x17);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[285];
                // jumpPower 210 starts from constants44[0] and constants44[74], so offsetY2 begins
                // where case 139 and default begin. The result is constants44[286].
                case 210:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[74];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0xcd ^ 0x82) & ~(0x65 ^ 0x2a);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[286];
                // jumpPower 211 starts from constants44[2] and constants44[72], as in 113 and 125,
                // and returns constants44[287].
                case 211:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((2 ^ 6) <= 0) {
                                return (0x79 ^ 0x7c) & ~(0x1b ^ 0x1e);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[287];
                // jumpPower 212 starts both fields at constants44[73]. A constants44[58] tier
                // pulls them apart, to constants44[73] minus constants44[4] and constants44[73]
                // plus constants44[3]. The result is constants44[288].
                case 212:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() > 0) {
                                return (80 + 15 - -57 + 2 ^ 118 + 47 - 37 + 60)
                                        & (136 + 9 - 136 + 128 ^ 99 + 103 - 157 + 130 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[288];
                // jumpPower 213 starts from constants44[0] and constants44[72] and returns
                // constants44[289].
                case 213:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (35 + 99 - -27 + 34 ^ 2 + 2 - -29 + 111)
                                        & (0xa8 ^ 0x85 ^ (0x1e ^ 0x60) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[289];
                // jumpPower 214 starts from constants44[3] and constants44[72], as in 146. Its
                // result, constants44[290], ends the consecutive run of result indexes that begins
                // at constants44[251] with case 11.
                case 214:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0x11 ^ 0x5a) & ~(0xd6 ^ 0x9d);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[290];
                // Any jumpPower without a label here, such as 0 or 100, starts from constants44[4]
                // and constants44[74] and goes through the same tier rule.
                default:
                    auxIndex = constants44[4];
                    offsetY2 = constants44[74];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            auxIndex -= constants44[4];
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x72 ^ 0x76) <= 0) {
                                return (0xef ^ 0xa7) & ~(0x8f ^ 0xc7);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[19];
                            offsetY2 -= constants44[3];
                        }
                    }
                    // Default returns the same index as case 2, so the returned int alone cannot
                    // tell those jumpPower values apart. In this mode the two fields can, because
                    // their base pairs differ.
                    return constants44[80];
            }
        }
        // Second mode, reached only when state did not match constants44[5]. alternate becomes 1
        // or 0 and isFalse decides: when it returns true, layerTwo and the switch below are used;
        // otherwise control drops past this block to layerThree.
        if (isFalse(alternate ? 1 : 0)) {
            MapLayout mapLayout;
            MapLayout cellLayout;
            // Same two-key lookup as the first mode, run against layerTwo. A jumpPower that has a
            // layerOne entry but none here still falls to this mode's switch, because layerOne is
            // not read in this mode.
            if (isNotNull33(mapLayout = (MapLayout) MapLayout.layerTwo.get(String.valueOf(jumpPower)))
                    && isNotNull33(cellLayout = (MapLayout) mapLayout.cells.get(String.valueOf(layers[constants44[1]].board.tier)))) {
                // Cell values are taken as stored; this mode's tier rule does not touch them.
                auxIndex = cellLayout.tileId;
                offsetY2 = cellLayout.tileFlags;
                // The result is chosen as in the first mode: the shaderRef entry's id for slot
                // when that entry exists, otherwise this layout's yKey.
                if (isNotNull33(entries)) {
                    return entries.entries[slot].id;
                }
                return mapLayout.yKey;
            }
            // Fallback for the second mode. Result indexes match the other two switches case for
            // case, but the base pairs differ and the tier rule changes: a constants44[58] tier
            // shifts only offsetY2, and a constants44[46] tier subtracts constants44[7] from
            // auxIndex instead of constants44[19].
            switch (jumpPower) {
                // jumpPower 2 starts here from constants44[2] and constants44[72], the same pair
                // and the same result as this switch's default, so it behaves exactly like an
                // unlisted value.
                case 2:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[72];
                    // Same exclusion gate as in the other modes: a tier equal to constants44[45]
                    // or constants44[77] keeps the base pair, and that test runs before the two
                    // match tests.
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            // In this mode a constants44[58] tier leaves auxIndex alone and only
                            // raises offsetY2 by constants44[3], so case 2 ends at constants44[2]
                            // and constants44[72] plus constants44[3].
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x10 ^ 0x3f) & ~(5 ^ 0x2a);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            // A constants44[46] tier subtracts constants44[7] from auxIndex here,
                            // not constants44[19]. Case 2 therefore ends at constants44[2] minus
                            // constants44[7] and constants44[72] minus constants44[3].
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    // The result is constants44[80], the same as case 2 returns in the other two
                    // modes.
                    return constants44[80];
                // jumpPower 11 starts from constants44[73] and constants44[2], where the first
                // mode uses constants44[0] and constants44[72]. The result stays constants44[251],
                // so in the fallback the mode changes only the offsets.
                case 11:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (-(0x38 ^ 7 ^ (0x62 ^ 0x59)) >= 0) {
                                return (0x1f ^ 0x44 ^ (0x23 ^ 0x37)) & (0x70 ^ 0x78 ^ (0x7e ^ 0x39) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[251];
                // jumpPower 23 starts from constants44[2] and constants44[73]. A constants44[58]
                // tier leaves auxIndex at constants44[2] and raises offsetY2 to constants44[73]
                // plus constants44[3]. The result is constants44[252].
                case 23:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((92 + 5 - 11 + 54 ^ 58 + 11 - -25 + 42) > (0x33 ^ 0x45 ^ (8 ^ 0x7a))) {
                                return (0x51 ^ 0x34 ^ (0x19 ^ 0x4c)) & (4 ^ 0x78 ^ (0x5d ^ 0x11) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[252];
                // jumpPower 24 has the same offsets as 23 in this mode, tier shifts included, and
                // returns constants44[253].
                case 24:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0xd ^ 0x53) & ~(0xfd ^ 0xa3)) > "  ".length()) {
                                return (0x74 ^ 0x70) & ~(0xbf ^ 0xbb);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[253];
                // jumpPower 25 starts from constants44[3] and constants44[73]. With a
                // constants44[46] tier the fields end at constants44[3] minus constants44[7] and
                // constants44[73] minus constants44[3]. The result is constants44[254].
                case 25:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return (0x94 ^ 0x9f) & ~(0xc8 ^ 0xc3);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[254];
                // jumpPower 26 starts from constants44[73] and constants44[2]. In this switch that
                // pair is shared by 11, 27, 28, 137, 138, 153, 159, 188 and 205. The result is
                // constants44[255].
                case 26:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0xa5 ^ 0x87) & ~(0x6c ^ 0x4e)) != 0) {
                                return (0x18 ^ 0x3f) & ~(0 ^ 0x27);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[255];
                // jumpPower 27 has the same offsets as 26 and returns constants44[256]. For a tier
                // equal to constants44[45] both fields stay at their base values.
                case 27:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0xad ^ 0xab) & ~(0x28 ^ 0x2e)) != 0) {
                                return (0x8b ^ 0xa9) & ~(0x9b ^ 0xb9);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[256];
                // jumpPower 28 has the same offsets as 26 and 27. A constants44[46] tier gives
                // constants44[73] minus constants44[7] and constants44[2] minus constants44[3].
                // The result is constants44[257].
                case 28:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((32 + 41 - 65 + 123 ^ 117 + 54 - 152 + 169)
                                    & (0x5c ^ 6 ^ (0x76 ^ 0x13) ^ -" ".length())) >= "   ".length()) {
                                return (0x76 ^ 0x6f ^ (0x3d ^ 0x34)) & (0x88 ^ 0xb4 ^ (0x49 ^ 0x65) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[257];
                // jumpPower 112 starts from constants44[2] and constants44[73], the pair shared by
                // 23, 24, 124, 125, 126 and 152 here. The result is constants44[258].
                case 112:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0xb7 ^ 0xb3) & ~(0x75 ^ 0x71);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[258];
                // jumpPower 113 starts from constants44[72] and constants44[2] and returns
                // constants44[45], as in the other modes.
                case 113:
                    auxIndex = constants44[72];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (129 + 1 - -35 + 48 ^ 16 + 0 - -134 + 46)
                                        & (149 + 144 - 286 + 202 ^ 161 + 184 - 261 + 108 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[45];
                // jumpPower 124 starts from constants44[2] and constants44[73]. A constants44[58]
                // tier moves only offsetY2, to constants44[73] plus constants44[3]. The result is
                // constants44[259].
                case 124:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x17 ^ 0x1a) & ~(0x91 ^ 0x9c);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[259];
                // jumpPower 125 starts from constants44[2] and constants44[73], where the first
                // mode uses constants44[2] and constants44[72]. The result is constants44[260].
                case 125:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x31 ^ 0x5a ^ (0xa ^ 0x65)) == -" ".length()) {
                                return (0x5f ^ 0x3b ^ (0x67 ^ 0x1e))
                                        & (24 + 79 - 58 + 87 ^ 40 + 127 - 43 + 29 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[260];
                // jumpPower 126 starts from constants44[2] and constants44[73] and returns
                // constants44[261].
                case 126:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0xa0 ^ 0x8e ^ (0x92 ^ 0xb9)) & (0x8f ^ 0xc0 ^ (0xf4 ^ 0xbe) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[261];
                // jumpPower 127 starts from constants44[72] and constants44[73], so unlike in the
                // first mode it no longer matches case 126. The result is constants44[262].
                case 127:
                    auxIndex = constants44[72];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0xf2 ^ 0xc6 ^ (0x29 ^ 0x19)) < 0) {
                                return (95 + 17 - 5 + 28 ^ 104 + 155 - 239 + 160)
                                        & (0x5e ^ 0x37 ^ (0x73 ^ 0x29) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[262];
                // jumpPower 137 starts from constants44[73] and constants44[2]. A tier that
                // matches neither constants44[58] nor constants44[46] keeps them. The result is
                // constants44[263].
                case 137:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (-(0x8c ^ 0x88) > 0) {
                                return (0xe5 ^ 0xc3) & ~(0xa1 ^ 0x87);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[263];
                // jumpPower 138 has the same offsets as 137 and returns constants44[264].
                case 138:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((100 + 94 - 161 + 144 ^ 58 + 77 - -46 + 0) == "  ".length()) {
                                return (0x6e ^ 0x5d ^ (0xb0 ^ 0xbc)) & ("  ".length() ^ (0x39 ^ 4) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[264];
                // jumpPower 139 starts from constants44[0] and constants44[72], the first mode's
                // case 2 pair. With a constants44[58] tier they become constants44[0] and
                // constants44[72] plus constants44[3]. The result is constants44[265].
                case 139:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (0x9b ^ 0x92 ^ (0x26 ^ 0x32)) & (0x50 ^ 0x43 ^ (0x59 ^ 0x57) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[265];
                // jumpPower 140 starts from constants44[3] and constants44[73], the same as 25 in
                // this mode, and returns constants44[266].
                case 140:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (8 ^ 0x53) & ~(0xd1 ^ 0x8a);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[266];
                // jumpPower 146 starts both fields at constants44[2]. A constants44[46] tier gives
                // constants44[2] minus constants44[7] and constants44[2] minus constants44[3], so
                // the two fields can differ only through different shift amounts. The result is
                // constants44[267].
                case 146:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (-(0x88 ^ 0x8c) >= 0) {
                                return (0x53 ^ 0x7b) & ~(0xa1 ^ 0x89);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[267];
                // jumpPower 147 starts from constants44[140] and constants44[73], a pair shared
                // with 149 and 151. The result is constants44[268].
                case 147:
                    auxIndex = constants44[140];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() >= ((0xa9 ^ 0xa5) & ~(0x75 ^ 0x79))) {
                                return (0 ^ 0x3b) & ~(0xad ^ 0x96);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[268];
                // jumpPower 148 starts both fields at constants44[73], as in 150, and returns
                // constants44[269].
                case 148:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (134 + 89 - 147 + 108 ^ 37 + 156 - 152 + 121)
                                        & (141 + 113 - 252 + 172 ^ 149 + 162 - 179 + 48 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[269];
                // jumpPower 149 has the same offsets as 147 and returns constants44[270]. A
                // constants44[46] tier gives constants44[140] minus constants44[7] and
                // constants44[73] minus constants44[3].
                case 149:
                    auxIndex = constants44[140];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (0x1e ^ 0x50 ^ (0x7d ^ 0x3a)) & (0x91 ^ 0xa0 ^ (0x59 ^ 0x61) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[270];
                // jumpPower 150 starts both fields at constants44[73]. With a constants44[58] tier
                // only offsetY2 moves, to constants44[73] plus constants44[3]. The result is
                // constants44[271].
                case 150:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x32 ^ 0x16 ^ (0xb ^ 0x23))
                                    & (49 + 158 - 31 + 25 ^ 159 + 170 - 246 + 114 ^ -" ".length())) < 0) {
                                return (0x88 ^ 0x98 ^ (0xeb ^ 0xb0)) & (0x4c ^ 0x5d ^ (0x31 ^ 0x6b) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[271];
                // jumpPower 151 has the same offsets as 147 and 149 and returns constants44[272].
                case 151:
                    auxIndex = constants44[140];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x3c ^ 0xb ^ (0x7e ^ 0x5e))
                                        & (109 + 43 - 137 + 157 ^ 72 + 186 - 201 + 130 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[272];
                // jumpPower 152 starts from constants44[2] and constants44[73] and returns
                // constants44[273].
                case 152:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[73];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return " ".length() & (" ".length() ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[273];
                // jumpPower 153 starts from constants44[73] and constants44[2] and returns
                // constants44[274].
                case 153:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length() < " ".length()) {
                                return (0x98 ^ 0xc6) & ~(0xe5 ^ 0xbb);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[274];
                // jumpPower 158 starts from constants44[140] and constants44[2]. A constants44[46]
                // tier gives constants44[140] minus constants44[7] and constants44[2] minus
                // constants44[3]. The result is constants44[275].
                case 158:
                    auxIndex = constants44[140];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0x93 ^ 0x99) & ~(0xad ^ 0xa7);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[275];
                // jumpPower 159 starts from constants44[73] and constants44[2] and returns
                // constants44[276].
                case 159:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0x5e ^ 0x4c) & ~(0x81 ^ 0x93)) >= "   ".length()) {
                                return (0xe4 ^ 0xc3) & ~(3 ^ 0x24);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[276];
                // jumpPower 160 starts both fields at constants44[0], the value they were reset to
                // on entry. A constants44[58] tier gives constants44[0] and constants44[0] plus
                // constants44[3]. The result is constants44[277].
                case 160:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[0];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0xb1 ^ 0xb4) <= 0) {
                                return (0xaf ^ 0xbb) & ~(0x25 ^ 0x31);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[277];
                // jumpPower 161 starts from constants44[3] and constants44[2], a pair shared with
                // 179 and 182. The result is constants44[278].
                case 161:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x53 ^ 0x74) & ~(0x32 ^ 0x15);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[278];
                // jumpPower 162 starts from constants44[141] and constants44[2]; no other case in
                // this method reads index 141. The result is constants44[279].
                case 162:
                    auxIndex = constants44[141];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return (91 + 56 - 33 + 35 ^ 38 + 57 - 0 + 67)
                                        & (22 + 56 - 7 + 61 ^ 111 + 67 - 23 + 24 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[279];
                // jumpPower 163 starts from constants44[74] and constants44[0]. A constants44[46]
                // tier gives constants44[74] minus constants44[7] and constants44[0] minus
                // constants44[3]. The result is constants44[280].
                case 163:
                    auxIndex = constants44[74];
                    offsetY2 = constants44[0];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length()
                                    == ((0 ^ 0x1a ^ (0x8f ^ 0x91)) & (0x50 ^ 0x27 ^ (0x3b ^ 0x48) ^ -" ".length()))) {
                                return (0xd6 ^ 0xb9 ^ (0x33 ^ 0xf)) & (0x18 ^ 0x54 ^ (0xe ^ 0x11) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[280];
                // jumpPower 179 has the same offsets as 161 and returns constants44[281].
                case 179:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() == 0) {
                                return (0xf1 ^ 0xa0 ^ (0x18 ^ 0x5c)) & (0xe1 ^ 0xb5 ^ (0x69 ^ 0x28) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[281];
                // jumpPower 182 has the same offsets as 161 and 179. With a constants44[46] tier
                // they become constants44[3] minus constants44[7] and constants44[2] minus
                // constants44[3]. The result is constants44[282].
                case 182:
                    auxIndex = constants44[3];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x34 ^ 0x66 ^ (0xd6 ^ 0x80)) == 0) {
                                return (112 + 95 - 174 + 125 ^ 129 + 164 - 182 + 68)
                                        & (63 + 125 - 115 + 108 ^ 57 + 143 - 112 + 64 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[282];
                // jumpPower 185 starts from constants44[198] and constants44[2]; no other case in
                // this method reads index 198. The result is constants44[283].
                case 185:
                    auxIndex = constants44[198];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x6d ^ 0x40 ^ "   ".length())
                                        & (10 + 227 - 188 + 189 ^ 99 + 164 - 214 + 143 ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[283];
                // jumpPower 188 starts from constants44[73] and constants44[2] and returns
                // constants44[284].
                case 188:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() >= "  ".length()) {
                                return (0x26 ^ 0x23 ^ (0x1f ^ 4)) & (0x63 ^ 0x74 ^ (0x1b ^ 0x12) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[284];
                // jumpPower 205 has the same offsets as 188 and returns constants44[285].
                case 205:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (null != null) {
                                return (0x79 ^ 0x27) & ~(0xc ^ 0x52);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[285];
                // jumpPower 210 starts from constants44[73] and constants44[72]. A constants44[58]
                // tier gives constants44[73] and constants44[72] plus constants44[3]. The result
                // is constants44[286].
                case 210:
                    auxIndex = constants44[73];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (((0xab ^ 0xac) & ~(1 ^ 6)) != 0) {
                                return (0x79 ^ 0x65) & ~(0xda ^ 0xc6) & ~((0x1f ^ 0x49) & ~(0x64 ^ 0x32));
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[286];
                // jumpPower 211 starts from constants44[72] and constants44[2], as in 113, and
                // returns constants44[287].
                case 211:
                    auxIndex = constants44[72];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("   ".length() <= 0) {
                                return (0xfd ^ 0xa9) & ~(0xc7 ^ 0x93);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[287];
                // jumpPower 212 starts from constants44[140] and constants44[0] and returns
                // constants44[288].
                case 212:
                    auxIndex = constants44[140];
                    offsetY2 = constants44[0];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((169 + 28 - 73 + 51 ^ 29 + 70 - -54 + 18) < 0) {
                                return (135 + 49 - 28 + 16 ^ 85 + 118 - 99 + 31)
                                        & (0xc1 ^ 0xb1 ^ (0xfa ^ 0xa1) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[288];
                // jumpPower 213 starts from constants44[0] and constants44[2] and returns
                // constants44[289].
                case 213:
                    auxIndex = constants44[0];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ((0x2f ^ 0x4d ^ (0x64 ^ 2)) <= 0) {
                                return (0xbc ^ 0x8b ^ (0xa0 ^ 0xad)) & (0x1d ^ 0x17 ^ (0x53 ^ 0x63) ^ -" ".length());
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[289];
                // jumpPower 214 starts both fields at constants44[2], as in 146, and returns
                // constants44[290].
                case 214:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[2];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x32 ^ 0x25) & ~(0x5f ^ 0x48);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    return constants44[290];
                // Unlisted jumpPower values in this mode start from constants44[2] and
                // constants44[72] and go through the mode's reduced tier rule, in which a
                // constants44[58] tier never moves auxIndex.
                default:
                    auxIndex = constants44[2];
                    offsetY2 = constants44[72];
                    if (differs(layers[constants44[1]].board.tier, constants44[45])
                            && differs(layers[constants44[1]].board.tier, constants44[77])) {
                        if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                            offsetY2 += constants44[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x40 ^ 3) & ~(2 ^ 0x41);
                            }
                        } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                            auxIndex -= constants44[7];
                            offsetY2 -= constants44[3];
                        }
                    }
                    // Same result index as default in the other modes; only the offsets depend on
                    // which mode was taken.
                    return constants44[80];
            }
        }
        // Third mode, reached when state did not match constants44[5] and the isFalse call on
        // alternate returned false.
        MapLayout mapLayout;
        MapLayout cellLayout;
        // Same two-key lookup again, now against layerThree. layerOne is not consulted here, even
        // though this mode's fallback nearly matches the first mode's.
        if (isNotNull33(mapLayout = (MapLayout) MapLayout.layerThree.get(String.valueOf(jumpPower)))
                && isNotNull33(cellLayout = (MapLayout) mapLayout.cells.get(String.valueOf(layers[constants44[1]].board.tier)))) {
            // On a hit the stored cell offsets are used as they are, with no tier shift.
            auxIndex = cellLayout.tileId;
            offsetY2 = cellLayout.tileFlags;
            // The result is chosen in the same order as in the other modes: the per-slot shaderRef
            // id when that entry exists, otherwise yKey.
            if (isNotNull33(entries)) {
                return entries.entries[slot].id;
            }
            return mapLayout.yKey;
        }
        // Fallback switch for the third mode. Its base pairs, tier rule and results equal the
        // first mode's for every label except 2, so editing one of these two switches puts them
        // out of step unless the other is edited too.
        switch (jumpPower) {
            // jumpPower 2 starts here from constants44[4] and constants44[74], the default pair,
            // where the first mode uses constants44[0] and constants44[72]. Since its result is
            // also constants44[80], it acts exactly like an unlisted value.
            case 2:
                auxIndex = constants44[4];
                offsetY2 = constants44[74];
                // Same gate as before: a tier equal to constants44[45] or constants44[77] leaves
                // the base pair in place.
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        // Full tier rule, as in the first mode: a constants44[58] tier lowers
                        // auxIndex by constants44[4]. For this case that gives constants44[4]
                        // minus constants44[4], which is zero, and offsetY2 becomes
                        // constants44[74] plus constants44[3].
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (0xda ^ 0x87) & ~(0xdc ^ 0x81);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        // A constants44[46] tier lowers auxIndex by constants44[19] and offsetY2
                        // by constants44[3], giving constants44[4] minus constants44[19] and
                        // constants44[74] minus constants44[3] for this case.
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[80];
            // jumpPower 11 starts from constants44[0] and constants44[72] and returns
            // constants44[251], exactly as in the first mode. A constants44[58] tier gives
            // constants44[0] minus constants44[4] and constants44[72] plus constants44[3].
            case 11:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (((0x49 ^ 0x57) & ~(0xa0 ^ 0xbe)) >= "   ".length()) {
                            return (0x10 ^ 0x72) & ~(0xec ^ 0x8e);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[251];
            // jumpPower 23 starts from constants44[3] and constants44[140]. A constants44[58] tier
            // yields constants44[3] minus constants44[4] and constants44[140] plus constants44[3].
            // The result is constants44[252].
            case 23:
                auxIndex = constants44[3];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((34 + 63 - -12 + 25 ^ 97 + 122 - 103 + 14)
                                <= ((0x84 ^ 0x9d ^ (0x43 ^ 0x57)) & (0x2b ^ 0x5a ^ (0x3e ^ 0x42) ^ -" ".length()))) {
                            return (7 + 58 - -82 + 50 ^ 57 + 69 - 15 + 36)
                                    & (0x55 ^ 0x3b ^ (0x5d ^ 0x65) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[252];
            // jumpPower 24 has the same offsets as 23 and returns constants44[253]. For a
            // constants44[46] tier it ends at constants44[3] minus constants44[19] and
            // constants44[140] minus constants44[3].
            case 24:
                auxIndex = constants44[3];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-"  ".length() > 0) {
                            return (0xf3 ^ 0x86 ^ (0xa0 ^ 0x96))
                                    & (94 + 168 - 37 + 9 ^ 69 + 72 - -8 + 20 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[253];
            // jumpPower 25 starts from constants44[5] and constants44[140] and returns
            // constants44[254]. For a tier equal to constants44[77] both fields keep those values.
            case 25:
                auxIndex = constants44[5];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((8 ^ 0xc) < -" ".length()) {
                            return (0x8a ^ 0xc1) & ~(0x49 ^ 2);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[254];
            // jumpPower 26 starts from constants44[0] and constants44[72] and returns
            // constants44[255]. The second mode starts this label from constants44[73] and
            // constants44[2] instead.
            case 26:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return (0x4e ^ 0x21 ^ (0x1d ^ 0x31)) & (0xd0 ^ 0x8e ^ (0x55 ^ 0x48) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[255];
            // jumpPower 27 has the same offsets as 26 and returns constants44[256].
            case 27:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-" ".length() == " ".length()) {
                            return (0x5e ^ 0x70 ^ (0x52 ^ 0x5b)) & (0xa8 ^ 0xa4 ^ (0x18 ^ 0x33) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[256];
            // jumpPower 28 has the same offsets as 26 and 27. For a constants44[46] tier they
            // become constants44[0] minus constants44[19] and constants44[72] minus
            // constants44[3]. The result is constants44[257].
            case 28:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (" ".length() < 0) {
                            return (65 + 30 - 45 + 113 ^ 91 + 114 - 108 + 38)
                                    & (125 + 29 - -11 + 16 ^ 126 + 45 - 108 + 82 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[257];
            // jumpPower 112 starts from constants44[3] and constants44[140] and returns
            // constants44[258]. A constants44[58] tier gives constants44[3] minus constants44[4]
            // and constants44[140] plus constants44[3].
            case 112:
                auxIndex = constants44[3];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-" ".length() >= 0) {
                            return (0x18 ^ 8) & ~(0xb2 ^ 0xa2);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[258];
            // jumpPower 113 starts from constants44[2] and constants44[72]. Its result is
            // constants44[45] in this mode too.
            case 113:
                auxIndex = constants44[2];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (0x54 ^ 0x11) & ~(0x5d ^ 0x18);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[45];
            // jumpPower 124 starts from constants44[3] and constants44[140] and returns
            // constants44[259].
            case 124:
                auxIndex = constants44[3];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-"  ".length() >= 0) {
                            return (0x29 ^ 1) & ~(0x9a ^ 0xb2);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[259];
            // jumpPower 125 starts from constants44[2] and constants44[72] and returns
            // constants44[260]. A constants44[46] tier gives constants44[2] minus constants44[19]
            // and constants44[72] minus constants44[3].
            case 125:
                auxIndex = constants44[2];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                            return (0x39 ^ 0xb) & ~(0x57 ^ 0x65);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[260];
            // jumpPower 126 starts from constants44[2] and constants44[140] and returns
            // constants44[261].
            case 126:
                auxIndex = constants44[2];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return (0x87 ^ 0xad ^ (0x27 ^ 0x13))
                                    & (118 + 175 - 292 + 184 ^ 119 + 156 - 167 + 59 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[261];
            // jumpPower 127 has the same offsets as 126 and returns constants44[262]; in the
            // second mode the two labels start from different auxIndex values.
            case 127:
                auxIndex = constants44[2];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (0xb5 ^ 0x8b ^ (0xfb ^ 0xa4))
                                    & (16 + 111 - 22 + 57 ^ 1 + 29 - 21 + 186 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[262];
            // jumpPower 137 starts from constants44[0] and constants44[72] and returns
            // constants44[263].
            case 137:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-"   ".length() > 0) {
                            return (122 + 164 - 134 + 88 ^ 186 + 93 - 183 + 103)
                                    & (48 + 12 - -7 + 80 ^ 146 + 129 - 235 + 124 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[263];
            // jumpPower 138 has the same offsets as 137 and returns constants44[264].
            case 138:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return (0x3e ^ 0x12) & ~(0x5d ^ 0x71);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[264];
            // jumpPower 139 starts from constants44[4] and constants44[74], the default pair. A
            // constants44[58] tier again brings auxIndex to zero and raises offsetY2 to
            // constants44[74] plus constants44[3]. The result is constants44[265].
            case 139:
                auxIndex = constants44[4];
                offsetY2 = constants44[74];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (" ".length() <= 0) {
                            return (0xcc ^ 0xc2 ^ (0x26 ^ 0x2f)) & (4 ^ 0x5f ^ (0x73 ^ 0x2f) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[265];
            // jumpPower 140 starts from constants44[5] and constants44[140] and returns
            // constants44[266].
            case 140:
                auxIndex = constants44[5];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return (54 + 116 - 92 + 58 ^ 28 + 130 - -2 + 0)
                                    & (82 + 7 - 16 + 76 ^ 121 + 32 - 71 + 107 ^ -" ".length())
                                    & (" ".length() & (" ".length() ^ -" ".length()) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[266];
            // jumpPower 146 starts from constants44[3] and constants44[72] and returns
            // constants44[267]. A constants44[46] tier gives constants44[3] minus constants44[19]
            // and constants44[72] minus constants44[3].
            case 146:
                auxIndex = constants44[3];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((108 + 113 - 82 + 3 ^ 124 + 26 - 46 + 35) <= 0) {
                            return (0x7a ^ 0x75 ^ (0x34 ^ 0x6b)) & (0x79 ^ 0x1c ^ (0xa ^ 0x3f) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[267];
            // jumpPower 147 starts from constants44[73] and constants44[140] and returns
            // constants44[268]. In the second mode the same label starts from constants44[140] and
            // constants44[73] instead.
            case 147:
                auxIndex = constants44[73];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((0x40 ^ 0x31 ^ (0x1c ^ 0x68)) == 0) {
                            return (32 + 67 - 74 + 133 ^ 43 + 99 - 4 + 24)
                                    & (0xed ^ 0xc7 ^ (0x56 ^ 0x40) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[268];
            // jumpPower 148 starts from constants44[0] and constants44[140] and returns
            // constants44[269].
            case 148:
                auxIndex = constants44[0];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (((63 + 136 - 161 + 176 ^ 33 + 59 - -73 + 28)
                                & (69 + 74 - 122 + 150 ^ 21 + 90 - 47 + 124 ^ -" ".length())) > 0) {
                            return (0x41 ^ 0x75 ^ (0x28 ^ 0x4d))
                                    & (3 + 22 - -83 + 106 ^ 87 + 45 - 56 + 59 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[269];
            // jumpPower 149 has the same offsets as 147 and returns constants44[270].
            case 149:
                auxIndex = constants44[73];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((0x92 ^ 0x96) <= " ".length()) {
                            return (0x5c ^ 0x66) & ~(0xa ^ 0x30);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[270];
            // jumpPower 150 has the same offsets as 148 and returns constants44[271]. A
            // constants44[58] tier gives constants44[0] minus constants44[4] and constants44[140]
            // plus constants44[3].
            case 150:
                auxIndex = constants44[0];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (0x2c ^ 0x69) & ~(0x72 ^ 0x37);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[271];
            // jumpPower 151 has the same offsets as 147 and 149 and returns constants44[272].
            case 151:
                auxIndex = constants44[73];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (((0xf6 ^ 0xc2 ^ " ".length()) & (0x75 ^ 0x24 ^ (0x2c ^ 0x48) ^ -" ".length()))
                                > " ".length()) {
                            return (0x25 ^ 0x64 ^ (0x9b ^ 0x84)) & (0xf7 ^ 0xa3 ^ (0xa0 ^ 0xaa) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[272];
            // jumpPower 152 starts from constants44[3] and constants44[140] and returns
            // constants44[273].
            case 152:
                auxIndex = constants44[3];
                offsetY2 = constants44[140];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (" ".length() >= "   ".length()) {
                            return (0x69 ^ 0x4b) & ~(0x8f ^ 0xad);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[273];
            // jumpPower 153 starts from constants44[0] and constants44[72] and returns
            // constants44[274].
            case 153:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-"   ".length() > 0) {
                            return (0xc4 ^ 0xb6 ^ (0x23 ^ 0xc)) & (0x83 ^ 0xb8 ^ (0x26 ^ 0x40) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[274];
            // jumpPower 158 starts from constants44[73] and constants44[72]. With a
            // constants44[58] tier they become constants44[73] minus constants44[4] and
            // constants44[72] plus constants44[3]. The result is constants44[275].
            case 158:
                auxIndex = constants44[73];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (119 + 49 - 65 + 36 ^ 96 + 92 - 170 + 114)
                                    & (0x1b ^ 0x48 ^ (0xf4 ^ 0xa8) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[275];
            // jumpPower 159 starts from constants44[0] and constants44[72] and returns
            // constants44[276].
            case 159:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (0x78 ^ 0x6f) & ~(0x53 ^ 0x44);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[276];
            // jumpPower 160 starts from constants44[4] and constants44[73]. As in 139, a
            // constants44[58] tier brings auxIndex to zero. The result is constants44[277].
            case 160:
                auxIndex = constants44[4];
                offsetY2 = constants44[73];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (94 + 47 - 49 + 35 ^ (0x76 ^ 5)) & (0xd2 ^ 0x8b ^ (0xeb ^ 0xbe) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[277];
            // jumpPower 161 starts from constants44[5] and constants44[72] and returns
            // constants44[278].
            case 161:
                auxIndex = constants44[5];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((0x5d ^ 0x59) == -" ".length()) {
                            return (0xeb ^ 0xaa) & ~(0xc4 ^ 0x85);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[278];
            // jumpPower 162 starts from constants44[74] and constants44[72] and returns
            // constants44[279]. A constants44[46] tier gives constants44[74] minus constants44[19]
            // and constants44[72] minus constants44[3].
            case 162:
                auxIndex = constants44[74];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return (0x5a ^ 0x33 ^ (0x2b ^ 0x47)) & (0xff ^ 0xa9 ^ (0xcc ^ 0x9f) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[279];
            // jumpPower 163 starts from constants44[72] and constants44[73] and returns
            // constants44[280].
            case 163:
                auxIndex = constants44[72];
                offsetY2 = constants44[73];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ("   ".length() < "   ".length()) {
                            return (48 + 146 - 86 + 78 ^ 184 + 137 - 303 + 172)
                                    & (87 + 72 - 89 + 74 ^ 132 + 119 - 168 + 65 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[280];
            // jumpPower 179 has the same offsets as 161 and returns constants44[281].
            case 179:
                auxIndex = constants44[5];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (((0x96 ^ 0xa4) & ~(0x6b ^ 0x59)) != 0) {
                            return (0x8e ^ 0xc2) & ~(0xf2 ^ 0xbe);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[281];
            // jumpPower 182 has the same offsets as 161 and 179 and returns constants44[282].
            case 182:
                auxIndex = constants44[5];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-" ".length() > 0) {
                            return (46 + 154 - 140 + 101 ^ 176 + 28 - 156 + 138)
                                    & (0x66 ^ 0x41 ^ (0x17 ^ 0x2b) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[282];
            // jumpPower 185 starts from constants44[140] and constants44[72] and returns
            // constants44[283]. A constants44[58] tier gives constants44[140] minus constants44[4]
            // and constants44[72] plus constants44[3].
            case 185:
                auxIndex = constants44[140];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((0xb9 ^ 0xbd) <= " ".length()) {
                            return (0xab ^ 0xb2) & ~(0x1c ^ 5);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[283];
            // jumpPower 188 starts from constants44[0] and constants44[72] and returns
            // constants44[284].
            case 188:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-(92 + 93 - 61 + 65 ^ 85 + 73 - 119 + 146) > 0) {
                            return (0xb9 ^ 0xa6 ^ (0x3a ^ 0x33))
                                    & (77 + 56 - 86 + 128 ^ 40 + 101 - 28 + 72 ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[284];
            // jumpPower 205 has the same offsets as 188 and returns constants44[285].
            case 205:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (((0x5e ^ 0x46) & ~(0x75 ^ 0x6d)) > "  ".length()) {
                            return (6 ^ 0x55) & ~(0xf6 ^ 0xa5);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[285];
            // jumpPower 210 starts from constants44[0] and constants44[74] and returns
            // constants44[286].
            case 210:
                auxIndex = constants44[0];
                offsetY2 = constants44[74];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (((0xb0 ^ 0x94 ^ (0x35 ^ 0x17)) & (69 + 144 - 55 + 7 ^ 33 + 61 - 61 + 130 ^ -" ".length()))
                                != 0) {
                            return (0xac ^ 0xc3 ^ (0x5f ^ 0x70)) & (0x37 ^ 0x52 ^ (0x14 ^ 0x31) ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[286];
            // jumpPower 211 starts from constants44[2] and constants44[72] and returns
            // constants44[287].
            case 211:
                auxIndex = constants44[2];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ("  ".length() <= 0) {
                            return "  ".length() & ("  ".length() ^ -" ".length());
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[287];
            // jumpPower 212 starts both fields at constants44[73]. A constants44[46] tier gives
            // constants44[73] minus constants44[19] and constants44[73] minus constants44[3]. The
            // result is constants44[288].
            case 212:
                auxIndex = constants44[73];
                offsetY2 = constants44[73];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (-" ".length() > -" ".length()) {
                            return (0x5b ^ 9) & ~(0xe ^ 0x5c);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[288];
            // jumpPower 213 starts from constants44[0] and constants44[72] and returns
            // constants44[289].
            case 213:
                auxIndex = constants44[0];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ((0xab ^ 0xaf) == 0) {
                            return (0xf6 ^ 0xc1) & ~(0xa4 ^ 0x93);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[289];
            // jumpPower 214 starts from constants44[3] and constants44[72] and returns
            // constants44[290].
            case 214:
                auxIndex = constants44[3];
                offsetY2 = constants44[72];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if (null != null) {
                            return (0xe ^ 0x6d) & ~(0x7b ^ 0x18);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                return constants44[290];
            // Unlisted jumpPower values in the third mode start from constants44[4] and
            // constants44[74] and return constants44[80]. That gives them the same outcome as case
            // 2 here for every tier.
            default:
                auxIndex = constants44[4];
                offsetY2 = constants44[74];
                if (differs(layers[constants44[1]].board.tier, constants44[45])
                        && differs(layers[constants44[1]].board.tier, constants44[77])) {
                    if (intsEqual2(layers[constants44[1]].board.tier, constants44[58])) {
                        auxIndex -= constants44[4];
                        offsetY2 += constants44[3];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return (0x75 ^ 0x27) & ~(0x13 ^ 0x41);
                        }
                    } else if (intsEqual2(layers[constants44[1]].board.tier, constants44[46])) {
                        auxIndex -= constants44[19];
                        offsetY2 -= constants44[3];
                    }
                }
                // Each of the three switches returns from every branch, so no path leaves
                // computeOffset2 without setting both fields and returning a value.
                return constants44[80];
        }
    }
}
