/**
 * Picks an int frame value for this object and, as a side effect, writes a matching pair of
 * offsets into offsetX and offsetY, taking its numbers from the shared static constants array.
 * resolveFrame reads four inputs: mode, the alternate flag, typeId and the item action in the
 * welcome slot at index constants[1]. mode and the flag choose one of three tiers. Each tier first
 * tries a two-level Message3 lookup keyed by decimal strings and, if that misses, uses a hardcoded
 * switch on typeId. The returned frame and the two offset fields belong together, so code reading
 * offsetX or offsetY sees the values left by the latest resolveFrame call.
 */
public class Player extends EffectGroup2{
    /**
     * Tier selector for resolveFrame. When intsEqual2 matches it against constants[5], the primary
     * table and primary switch are used. Any other value sends the call into the alternate-flag
     * test, which picks either the secondary tier or the fallback tier.
     */
    public int mode;
    /**
     * Static, so one value is shared by every Player instance and a write from one instance is
     * seen by all of them. resolveFrame does not read it.
     */
    public static boolean globalFlag;
    /**
     * Static table shared by all instances, from which every number in resolveFrame is read by
     * index. The highest index used is 250, so the array must hold at least 251 entries and be
     * assigned before the first call. If it is null, the reset of offsetX throws a
     * NullPointerException before anything else runs. Reaching a static field through this makes
     * no per-instance difference.
     */
    private static int[] constants;
    /**
     * Index into entries of the per-type table from App.asJavaArray. It is used only when that
     * table exists and a Message3 lookup has succeeded. A byte is signed (-128 to 127), so a
     * negative value used as an index throws ArrayIndexOutOfBoundsException, and it must also stay
     * below the entries length.
     */
    private byte variantIndex;
    /**
     * Used three ways by resolveFrame: as a direct index into App.asJavaArray, as a decimal string
     * key for the Message3 tables (typeId 186 becomes "186"), and as the selector of each
     * hardcoded switch. A negative short fails at the array index before any lookup happens.
     */
    public short typeId;
    /**
     * Only the element at index constants[1] is read, through its item.action field. That element
     * and its item must be non-null whenever resolveFrame reaches a Message3 action lookup or an
     * action comparison in a switch, or a NullPointerException follows.
     */
    public Slot[] welcome;
    /**
     * Written by resolveFrame. It is reset to constants[0] at the start, then replaced either from
     * a Message3 record's status or from a switch branch. It is meaningful only together with the
     * frame returned by the same call.
     */
    private int offsetY;
    /**
     * The horizontal counterpart of offsetY. It is reset to constants[0] and then set from a
     * Message3 record's headers field or from a switch branch during the same resolveFrame call.
     */
    private int offsetX;
    /**
     * Consulted only when mode does not match constants[5]. It is turned into 1 or 0 and passed to
     * isFalse; the answer decides between the secondary tier and the fallback tier.
     */
    private boolean alternate;

    // Looks up the frame for typeId and the first slot's action; also sets offsetX and offsetY.
    private int resolveFrame() {
        // Both offsets start at constants[0] on every call. In a hardcoded switch, an action
        // matching none of the four compared constants assigns nothing, so without this reset the
        // offsets would keep whatever an earlier call left and would no longer match the frame
        // returned now.
        this.offsetX = this.constants[0];
        this.offsetY = this.constants[0];
        // Fetched once, before any branching, and shared by the table-hit paths of all three
        // tiers; the switch paths fetch it but never read it. typeId indexes App.asJavaArray
        // directly, so typeId must lie between 0 and the array length minus one. An element that
        // notNull3 rejects means the Message3 record's xFrame is returned instead of an entry
        // header.
        layers entryTable = App.asJavaArray[this.typeId];
        // Holds the per-type Message3 record once a table lookup succeeds. It is assigned inside
        // the if conditions below, so it is valid only inside the branch where that lookup
        // succeeded.
        Message3 pureTimeOfDay;
        // Holds the per-action record taken from pureTimeOfDay.byItem. It supplies the two offsets
        // on a table hit and is assigned only when the per-type lookup already passed, because the
        // && in each condition short-circuits.
        Message3 sanX;
        // Primary tier. Every path inside this branch returns, so when mode matches constants[5]
        // control never reaches the fallbackTable lookup at the end of the method, even if
        // primaryTable has no record for this type.
        if (intsEqual2 (this.mode, this.constants[5])) {
            // Two-level lookup: typeId as a decimal string in primaryTable, then the slot's action
            // as a decimal string in that record's byItem. For typeId 29 and action 5 the keys are
            // "29" and then "5". If the type record exists but has no entry for this action, the
            // code drops to the hardcoded switch below and does not try another table.
            if (notNull3(pureTimeOfDay = (Message3)Message3.primaryTable.get(String.valueOf(this.typeId))) && notNull3(sanX = (Message3)pureTimeOfDay.byItem.get(String.valueOf(this.welcome[this.constants[1]].item.action)))) {
                // On a table hit both offsets come from the per-action record, headers giving x
                // and status giving y, and they replace the constants[0] reset values.
                this.offsetX = sanX.headers;
                this.offsetY = sanX.status;
                // A per-type entry table from App.asJavaArray takes priority for the frame: its
                // entry at variantIndex supplies the header, while the offsets set just above
                // still come from sanX. That entries array must hold more than variantIndex
                // elements.
                if (notNull3(entryTable)) {
                    return entryTable.entries[this.variantIndex].header;
                }
                // With no per-type entry table, the frame is the per-type record's own xFrame
                // field.
                return pureTimeOfDay.xFrame;
            } else {
                // Hardcoded primary values. In each case the frame returned depends only on
                // typeId, and the slot's action only picks the offsets. Actions are tested against
                // constants[45], [77], [58] and [46] in that order and the first match wins. The
                // [45] and [77] branches always assign the same pair. An action matching none of
                // them keeps the constants[0] offsets but still returns the case's frame.
                switch (this.typeId) {
                    // Trace: typeId 1 with an action equal to constants[58] sets offsetX to
                    // constants[2] and offsetY to constants[140], then returns constants[53]. With
                    // an unmatched action both offsets stay constants[0] and the return is still
                    // constants[53].
                    case 1:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[198];
                        }
                        // Type 1 returns the same frame as the default case, constants[53], but
                        // with different offsets. The default uses constants[5]/[72] for the first
                        // two actions, [0]/[140] for [58] and [141]/[198] for [46].
                        return this.constants[53];
                    // Type 3 assigns exactly the offsets of type 1 for every action. Only the
                    // returned frame differs: constants[199] instead of constants[53].
                    case 3:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[199];
                    // Types 5, 7, 10, 18, 20 and 22 share one offset pattern: constants[1]/[72]
                    // for the first two actions, [2]/[140] for [58] and [200]/[141] for [46]. Each
                    // returns its own frame, from constants[42] for type 5 through constants[201]
                    // to [205] for the others.
                    case 5:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[42];
                    // Same offsets as type 5; only the returned frame, constants[201], sets type 7
                    // apart.
                    case 7:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[201];
                    // Same offsets as type 5; type 10 returns constants[202].
                    case 10:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[202];
                    // Same offsets as type 5; type 18 returns constants[203].
                    case 18:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[203];
                    // Same offsets as type 5; type 20 returns constants[204].
                    case 20:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[204];
                    // Same offsets as type 5; type 22 returns constants[205], the last of this
                    // group.
                    case 22:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[205];
                    // Types 29 and 32 share offsets: x from constants[3] with y from [72] for the
                    // first two actions, both axes from [72] for [58], and [206]/[198] for [46].
                    // They return constants[207] and [208].
                    case 29:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[3];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[3];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[206];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[207];
                    // Offsets identical to type 29; type 32 differs only in returning
                    // constants[208].
                    case 32:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[3];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[3];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[206];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[208];
                    // Types 34, 36, 38 and 42 use x from constants[5] for the first two actions,
                    // where the type 5 group uses [1]. For [46] they pair [55] with y [141]. They
                    // return constants[209] through [212] in case order.
                    case 34:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[209];
                    // Same offsets as type 34; type 36 returns constants[210].
                    case 36:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[210];
                    // Same offsets as type 34; type 38 returns constants[211].
                    case 38:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[211];
                    // Same offsets as type 34; type 42 returns constants[212].
                    case 42:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[212];
                    // Type 94 has its own pattern: x constants[0] and y [140] for the first two
                    // actions, both axes [140] for [58], and [213]/[141] for [46]. With the first
                    // two actions only offsetY moves away from its reset value.
                    case 94:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[0];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[0];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[140];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[213];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[214];
                    // Type 141 takes x from constants[5] like the 34 group, but its y for the
                    // first two actions is [140] instead of [72], and its [46] branch uses x [200]
                    // as the type 5 group does.
                    case 141:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[200];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[215];
                    // In this switch, type 154 is the only case that sets y to constants[0] for
                    // three of the four actions; only [46] moves y, to [72]. Its x values are
                    // [72], [55] and [216].
                    case 154:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[0];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[0];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[0];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[216];
                            this.offsetY = this.constants[72];
                        }
                        return this.constants[217];
                    // Type 156 mixes patterns: x [3] with y [72] for the first two actions, as
                    // types 29 and 32 do, then [140]/[72] for [58] and [54]/[141] for [46]. It
                    // returns constants[218].
                    case 156:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[3];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[3];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[140];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[54];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[218];
                    // Types 157, 173, 180 and 183 share offsets that match type 1 except for the
                    // [46] branch, where y is [141] instead of [198]. They return constants[219]
                    // through [222].
                    case 157:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[219];
                    // Same offsets as type 157; type 173 returns constants[220].
                    case 173:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[220];
                    // Same offsets as type 157; type 180 returns constants[221].
                    case 180:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[221];
                    // Same offsets as type 157; type 183 returns constants[222].
                    case 183:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[1];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[55];
                            this.offsetY = this.constants[141];
                        }
                        return this.constants[222];
                    // Types 186 and 189 are the only primary cases that use constants[73] and
                    // [74]. y is [73] for the first three actions and [74] for [46]. Their frames
                    // differ: constants[224] and [225].
                    case 186:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[73];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[73];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[198];
                            this.offsetY = this.constants[73];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[223];
                            this.offsetY = this.constants[74];
                        }
                        return this.constants[224];
                    // Same offsets as type 186; type 189 returns constants[225].
                    case 189:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[73];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[72];
                            this.offsetY = this.constants[73];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[198];
                            this.offsetY = this.constants[73];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[223];
                            this.offsetY = this.constants[74];
                        }
                        return this.constants[225];
                    // Types 197, 199 and 206 share offsets: [2]/[140] for the first two actions,
                    // [74]/[140] for [58] and [54]/[198] for [46]. They return constants[226],
                    // [227] and [228].
                    case 197:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[74];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[54];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[226];
                    // Same offsets as type 197; type 199 returns constants[227].
                    case 199:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[74];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[54];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[227];
                    // Same offsets as type 197; type 206 returns constants[228].
                    case 206:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[2];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[74];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[54];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[228];
                    // Any typeId not listed above lands here, for example 2 or 100, and gets the
                    // same frame as type 1 with its own offset set. A typeId with no case and no
                    // primaryTable record never fails in this switch, but it still needs a valid
                    // App.asJavaArray index and a non-null slot item.
                    default:
                        if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                            this.offsetX = this.constants[5];
                            this.offsetY = this.constants[72];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                            this.offsetX = this.constants[0];
                            this.offsetY = this.constants[140];
                        } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                            this.offsetX = this.constants[141];
                            this.offsetY = this.constants[198];
                        }
                        return this.constants[53];
                }
            }
        } else {
            // Reached when mode does not match constants[5]. The flag becomes 1 or 0 for isFalse.
            // If isFalse accepts it, this secondary tier runs and returns on every path. Otherwise
            // the whole else finishes without returning and control continues at the fallbackTable
            // lookup after it.
            if (isFalse(this.alternate?1:0)) {
                // Same two-level lookup as the primary tier, but against secondaryTable. A type
                // present only in primaryTable misses here and gets the secondary switch values.
                if (notNull3(pureTimeOfDay = (Message3)Message3.secondaryTable.get(String.valueOf(this.typeId))) && notNull3(sanX = (Message3)pureTimeOfDay.byItem.get(String.valueOf(this.welcome[this.constants[1]].item.action)))) {
                    // As in the primary tier, the per-action record supplies both offsets, and the
                    // entry table, when present, supplies the frame.
                    this.offsetX = sanX.headers;
                    this.offsetY = sanX.status;
                    if (notNull3(entryTable)) {
                        // The entry-table header wins over xFrame in this tier too. variantIndex
                        // must be a valid index into that table's entries.
                        return entryTable.entries[this.variantIndex].header;
                    }
                    return pureTimeOfDay.xFrame;
                } else {
                    // The secondary switch covers the same set of typeIds as the primary one but
                    // uses its own offsets and frames. y values here come mostly from
                    // constants[73] and [2], and none of the frames match the primary switch's
                    // frames.
                    switch (this.typeId) {
                        // Type 1 and the secondary default produce identical offsets and both
                        // return constants[21], so in this tier type 1 behaves exactly like an
                        // unlisted type. Trace: an action equal to constants[46] gives offsetX
                        // constants[74] and offsetY constants[73].
                        case 1:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[4];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[4];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[21];
                        // Type 3 differs from type 1 here: x stays constants[0] for the first
                        // three actions. y is [72], [72], [2] and then [72] for [46], and the
                        // frame is constants[30].
                        case 3:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[72];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[72];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[72];
                            }
                            return this.constants[30];
                        // Types 5, 7, 10, 18, 20 and 22 share secondary offsets: [0]/[73] for the
                        // first two actions, [2]/[2] for [58] and [198]/[73] for [46]. Frames are
                        // constants[39] for type 5, then [229], [230], [231], and [107] for type
                        // 22.
                        case 5:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[39];
                        // Same secondary offsets as type 5; type 7 returns constants[229].
                        case 7:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[229];
                        // Same secondary offsets as type 5; type 10 returns constants[230].
                        case 10:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[230];
                        // Same secondary offsets as type 5; type 18 returns constants[231].
                        case 18:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[231];
                        // Same secondary offsets as type 5; type 20 returns constants[232].
                        case 20:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[232];
                        // Same secondary offsets as type 5; type 22 returns constants[107], an
                        // index outside the run used by its neighbours.
                        case 22:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[107];
                        // Types 29 and 32 match the type 5 group except for the [58] branch, where
                        // x is constants[0] instead of [2]. Trace: type 29 with action
                        // constants[58] leaves offsetX at constants[0], sets offsetY to
                        // constants[2] and returns constants[233].
                        case 29:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[233];
                        // Same secondary offsets as type 29; type 32 returns constants[234].
                        case 32:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[234];
                        // Types 34, 36, 38, 42 and 94 share secondary offsets: [0]/[73] for the
                        // first two actions, [0]/[2] for [58] and [74]/[73] for [46]. They return
                        // constants[235] through [239] in case order.
                        case 34:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[235];
                        // Same secondary offsets as type 34; type 36 returns constants[236].
                        case 36:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[236];
                        // Same secondary offsets as type 34; type 38 returns constants[237].
                        case 38:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[237];
                        // Same secondary offsets as type 34; type 42 returns constants[238].
                        case 42:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[238];
                        // Same secondary offsets as type 34; type 94 returns constants[239].
                        case 94:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[239];
                        // Type 141 has its own secondary set: x [73] with y [2] for the first two
                        // actions, [72]/[0] for [58] and [141]/[2] for [46]. It returns
                        // constants[240].
                        case 141:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[73];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[73];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[141];
                                this.offsetY = this.constants[2];
                            }
                            return this.constants[240];
                        // For type 154 the first two actions assign constants[0] to both axes, the
                        // same values as the reset, so those actions end with the same offsets as
                        // an unmatched action. [58] changes only y, to [3]; [46] gives [72]/[2].
                        case 154:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[3];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[2];
                            }
                            return this.constants[241];
                        // Type 156: x [5] with y [73] for the first two actions, then [0]/[4] for
                        // [58] and [72]/[0] for [46]. It is the only case in this file that reads
                        // constants[4] into offsetY.
                        case 156:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[5];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[5];
                                this.offsetY = this.constants[73];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[4];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            }
                            return this.constants[242];
                        // Types 157, 173, 180 and 183 share secondary offsets: [0]/[2] for the
                        // first two actions, [2]/[2] for [58] and [198]/[73] for [46]. They return
                        // constants[243] through [246].
                        case 157:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[243];
                        // Same secondary offsets as type 157; type 173 returns constants[244].
                        case 173:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[244];
                        // Same secondary offsets as type 157; type 180 returns constants[245].
                        case 180:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[245];
                        // Same secondary offsets as type 157; type 183 returns constants[246].
                        case 183:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[2];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[198];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[246];
                        // Types 186 and 189 give identical offsets and both return constants[247],
                        // so in this tier the two types cannot be told apart by the result. In the
                        // primary and fallback tiers they return different frames.
                        case 186:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[73];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[55];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[247];
                        // Identical to type 186 in both offsets and frame, constants[247].
                        case 189:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[73];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[55];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[247];
                        // Types 197 and 199 share secondary offsets: [72]/[0] for the first two
                        // actions, [140]/[0] for [58] and [74]/[2] for [46]. Type 206 matches them
                        // except that its [46] branch uses x [200].
                        case 197:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[140];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[2];
                            }
                            return this.constants[248];
                        // Same secondary offsets as type 197; type 199 returns constants[249].
                        case 199:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[140];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[2];
                            }
                            return this.constants[249];
                        // Differs from types 197 and 199 only in the [46] branch, where x is
                        // constants[200] instead of [74]. It returns constants[250], the highest
                        // index read from constants.
                        case 206:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[72];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[140];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[200];
                                this.offsetY = this.constants[2];
                            }
                            return this.constants[250];
                        // Secondary fallback for unlisted typeIds. Its offsets and frame match
                        // secondary type 1 exactly.
                        default:
                            if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                                this.offsetX = this.constants[4];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                                this.offsetX = this.constants[4];
                                this.offsetY = this.constants[2];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                                this.offsetX = this.constants[0];
                                this.offsetY = this.constants[0];
                            } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                                this.offsetX = this.constants[74];
                                this.offsetY = this.constants[73];
                            }
                            return this.constants[21];
                    }
                }
            }
        }
        // Fallback tier, reached only when mode does not match constants[5] and isFalse rejected
        // the alternate flag's value. It repeats the two-level lookup against fallbackTable,
        // reading the per-type entry table fetched at the start.
        if (notNull3(pureTimeOfDay = (Message3)Message3.fallbackTable.get(String.valueOf(this.typeId))) && notNull3(sanX = (Message3)pureTimeOfDay.byItem.get(String.valueOf(this.welcome[this.constants[1]].item.action)))) {
            // Same hit handling as the other tiers: headers into offsetX, status into offsetY.
            this.offsetX = sanX.headers;
            this.offsetY = sanX.status;
            if (notNull3(entryTable)) {
                // The per-type entry header, chosen by variantIndex, overrides the record's xFrame
                // here as well.
                return entryTable.entries[this.variantIndex].header;
            }
            return pureTimeOfDay.xFrame;
        } else {
            // When fallbackTable misses, this switch leaves, for every typeId and action, the same
            // final offsets and frame as the primary switch. So a primaryTable miss and a
            // fallbackTable miss produce identical results even though different mode and flag
            // values lead to them.
            switch (this.typeId) {
                case 1:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        // Both pairs below are assigned in sequence, so the method leaves the
                        // second pair, constants[1] and [140]. That matches primary type 1, and
                        // the first pair has no effect on the result.
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        // As in the branch above, the later constants[1]/[140] assignment replaces
                        // the constants[5]/[72] pair just written.
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[53];
                // Same offsets as type 1 in this tier; type 3 returns constants[199], as in the
                // primary switch.
                case 3:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[199];
                // Types 5 through 22 mirror the primary group: [1]/[72], [2]/[140] and
                // [200]/[141], returning constants[42] and [201] through [205].
                case 5:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[42];
                // Same offsets as type 5; type 7 returns constants[201].
                case 7:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[201];
                // Same offsets as type 5; type 10 returns constants[202].
                case 10:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[202];
                // Same offsets as type 5; type 18 returns constants[203].
                case 18:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[203];
                // Same offsets as type 5; type 20 returns constants[204].
                case 20:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[204];
                // Same offsets as type 5; type 22 returns constants[205].
                case 22:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[205];
                // Types 29 and 32 mirror the primary pair: [3]/[72], both axes [72] for [58], and
                // [206]/[198] for [46].
                case 29:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[3];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[3];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[206];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[207];
                // Same offsets as type 29; type 32 returns constants[208].
                case 32:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[3];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[3];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[206];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[208];
                // Types 34, 36, 38 and 42 mirror the primary group: [5]/[72], [2]/[140] and
                // [55]/[141], returning constants[209] through [212].
                case 34:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[209];
                // Same offsets as type 34; type 36 returns constants[210].
                case 36:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[210];
                // Same offsets as type 34; type 38 returns constants[211].
                case 38:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[211];
                // Same offsets as type 34; type 42 returns constants[212].
                case 42:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[212];
                // Type 94 mirrors the primary case: offsetX stays constants[0] for the first two
                // actions, both axes are [140] for [58], and [46] gives [213]/[141].
                case 94:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[0];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[0];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[140];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[213];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[214];
                // Type 141 mirrors the primary case, with y [140] for the first three actions and
                // [141] for [46].
                case 141:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[200];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[215];
                // Type 154 mirrors the primary case, keeping y at constants[0] for all but the
                // [46] action.
                case 154:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[0];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[0];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[0];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[216];
                        this.offsetY = this.constants[72];
                    }
                    return this.constants[217];
                // Type 156 mirrors the primary case and returns constants[218].
                case 156:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[3];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[3];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[140];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[54];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[218];
                // Types 157, 173, 180 and 183 mirror the primary group: [1]/[140], [2]/[140] and
                // [55]/[141].
                case 157:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[219];
                // Same offsets as type 157; type 173 returns constants[220].
                case 173:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[220];
                // Same offsets as type 157; type 180 returns constants[221].
                case 180:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[221];
                // Same offsets as type 157; type 183 returns constants[222].
                case 183:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[1];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[55];
                        this.offsetY = this.constants[141];
                    }
                    return this.constants[222];
                // Types 186 and 189 mirror the primary pair, using [73] and [74] for y and
                // returning different frames.
                case 186:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[73];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[73];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[198];
                        this.offsetY = this.constants[73];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[223];
                        this.offsetY = this.constants[74];
                    }
                    return this.constants[224];
                // Same offsets as type 186; type 189 returns constants[225].
                case 189:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[73];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[72];
                        this.offsetY = this.constants[73];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[198];
                        this.offsetY = this.constants[73];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[223];
                        this.offsetY = this.constants[74];
                    }
                    return this.constants[225];
                // Types 197, 199 and 206 mirror the primary group: [2]/[140], [74]/[140] and
                // [54]/[198].
                case 197:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[74];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[54];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[226];
                // Same offsets as type 197; type 199 returns constants[227].
                case 199:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[74];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[54];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[227];
                // Same offsets as type 197; type 206 returns constants[228].
                case 206:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[2];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[74];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[54];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[228];
                // Unlisted typeIds get the primary default's offsets and frame. Trace: typeId 2
                // with action constants[46] sets offsetX to constants[141] and offsetY to
                // constants[198], then returns constants[53], the same frame type 1 returns.
                default:
                    if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[45])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[77])) {
                        this.offsetX = this.constants[5];
                        this.offsetY = this.constants[72];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[58])) {
                        this.offsetX = this.constants[0];
                        this.offsetY = this.constants[140];
                    } else if (intsEqual2 (this.welcome[this.constants[1]].item.action, this.constants[46])) {
                        this.offsetX = this.constants[141];
                        this.offsetY = this.constants[198];
                    }
                    return this.constants[53];
            }
        }
    }
}
