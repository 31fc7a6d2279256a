package app.ui3;

public class Actor extends ComponentList
{
	public int state;
	private static int[] constants56;
	private byte variant;
	public short chestId;
	public Post[] cells;
	private int bonusHp;
	private int offsetX2;
	private boolean mirrored;
	public static boolean autoRepeat;
	
	// Sets the offsets for the code of the first cell and returns the index for this chest:
	// a tile table entry wins, otherwise the built-in values for the chest id are used.
	private int resolveIndex()
 {
  // Both outputs start from constants56[0], and the parts of resolveIndex below write [n] for
  // constants56[n]. If the first cell's code matches none of the four codes a switch checks, no
  // pair is assigned. The caller then sees these reset values, but the returned index is still the
  // chest's own. Without the reset, a miss would leave whatever the previous call wrote.
  offsetX2 = Actor.constants56[0];
  // Reset together with offsetX2 so one call never pairs a fresh value with one left over from an
  // earlier call.
  this.bonusHp = Actor.constants56[0];
  // Looked up once, before any branch, so every path needs chestId to be a valid index of
  // EffectRegistry.grids, even when no tile entry exists. A null entry is allowed and only matters
  // on a tile table hit. The grid is never consulted when a switch supplies the result.
  final SlotGrid slotGrid = EffectRegistry.grids[this.chestId];
  // Priority order: the state test comes first, then mirrored, then the layerFive path. Each path
  // first tries its own tile table and only then its built-in switch. With a matching state,
  // mirrored has no effect at all.
  if (isEqual2(this.state, Actor.constants56[5]))
  {
    // Tables are keyed by the decimal text of the id, so chest 29 is looked up as "29". Entries
    // must be TileData or the cast throws ClassCastException.
    final TileData element = (TileData) TileData.layerFour.get(String.valueOf(this.chestId));
    if (isNonNull(element))
    {
      // The second level is keyed by the cell's code as text, so code 7 looks up "7". Both levels
      // must hit for the table to be used. Only the cell at position [1] is read, so that cell and
      // its context must be non-null, or this lookup and every comparison below throws.
      final TileData element2 = (TileData) element.subTiles.get(String.valueOf(this.cells[Actor.constants56[1]].context.code));
      if (isNonNull(element2))
      {
        // The sub-tile supplies both offsets; the parent entry supplies only the return value used
        // when no grid exists.
        this.offsetX2 = element2.tileX;
        this.bonusHp = element2.tileId;
        // A grid for the chest overrides the parent's tileY as the returned index, while the
        // offsets still come from the sub-tile.
        if (isNonNull(slotGrid))
        {
          // Indexed by variant, so slots must hold more than variant entries. variant is a byte,
          // so a stored 200 reads back as -56, and any negative value makes this lookup throw.
          return slotGrid.slots[this.variant].value;
        }
        // Reached only when the chest has no grid entry.
        return element.tileY;
      }
    }
    // Reached when the chest has no layerFour entry, or has one without a sub-tile for this code;
    // in the second case the parent's tileY is ignored and the built-in index is returned. Each
    // case compares the code against [45], [77], [58] and [46] in that order, and the first one
    // isEqual2 accepts wins. [45] and [77] always get the same pair throughout this method. Every
    // case ends in an unconditional return, so nothing falls through.
    switch (this.chestId)
    {
      // Shares every pair with case 3; only the returned index differs. Unlike 157 and its group,
      // code [46] takes bonusHp from [198] rather than [141].
      case 1:
      {
        // Only this cell's code decides the pair; the other cells in the array never affect the
        // result.
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[198];
        }
        // Same index as the default case, so chest 1 differs from an unlisted chest only in its
        // offsets.
        return Actor.constants56[53];
      }
      // Same pairs as case 1, with its own index [199].
      case 3:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[199];
      }
      // Cases 5, 7, 10, 18, 20 and 22 share one set of pairs: [1]/[72] for the first two codes,
      // [2]/[140] for [58], and [200]/[141] for [46]. Each returns its own index: [42], then [201]
      // to [205]. A different pair for one of these chests has to be given its own case body.
      case 5:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[42];
      }
      // Same pairs as case 5; the index is [201].
      case 7:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[201];
      }
      // Same pairs as case 5; the index is [202].
      case 10:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[202];
      }
      // Same pairs as case 5; the index is [203].
      case 18:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[203];
      }
      // Same pairs as case 5; the index is [204].
      case 20:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[204];
      }
      // Same pairs as case 5; the index is [205].
      case 22:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[205];
      }
      // Cases 29 and 32 share their pairs. offsetX2 comes from [3] for the first two codes and
      // from [72] for [58]. bonusHp stays at [72] except for [46], which gives [198].
      case 29:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[206];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[207];
      }
      // Same pairs as case 29; only the index [208] differs.
      case 32:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[206];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[208];
      }
      // Cases 34, 36, 38 and 42 share their pairs. Their first two codes give [5]/[72], exactly as
      // the default case does, but they differ from the default on [58] and [46].
      case 34:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[209];
      }
      // Same pairs as case 34; the index is [210].
      case 36:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[210];
      }
      // Same pairs as case 34; the index is [211].
      case 38:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[211];
      }
      // Same pairs as case 34; the index is [212].
      case 42:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[212];
      }
      // For [45] and [77], offsetX2 is set to [0], the same as the reset, so only bonusHp changes
      // for those codes.
      case 94:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[0];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[0];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[140];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[213];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[214];
      }
      // Matches the case 5 group except on the first two codes, which take [5]/[140] instead of
      // [1]/[72].
      case 141:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[200];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[215];
      }
      // bonusHp goes back to the reset value [0] for three of the four codes; only [46] gives it
      // [72].
      case 154:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[0];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[0];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[0];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[216];
          this.bonusHp = Actor.constants56[72];
        }
        return Actor.constants56[217];
      }
      // Shares the first-two-code pair with case 29 but differs on [58] and [46].
      case 156:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[3];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[140];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[218];
      }
      // Cases 157, 173, 180 and 183 share their pairs. They match case 1 except that [46] takes
      // bonusHp from [141].
      case 157:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[219];
      }
      // Same pairs as case 157; the index is [220].
      case 173:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[220];
      }
      // Same pairs as case 157; the index is [221].
      case 180:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[221];
      }
      // Same pairs as case 157; the index is [222].
      case 183:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[1];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[55];
          this.bonusHp = Actor.constants56[141];
        }
        return Actor.constants56[222];
      }
      // Cases 186 and 189 are the only ones in this switch that use [73] and [74] for bonusHp.
      // They share their pairs and differ only in the returned index.
      case 186:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[198];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[223];
          this.bonusHp = Actor.constants56[74];
        }
        return Actor.constants56[224];
      }
      // Same pairs as case 186; the index is [225].
      case 189:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[72];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[198];
          this.bonusHp = Actor.constants56[73];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[223];
          this.bonusHp = Actor.constants56[74];
        }
        return Actor.constants56[225];
      }
      // Cases 197, 199 and 206 share their pairs and differ only in the index returned.
      case 197:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[74];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[226];
      }
      // Same pairs as case 197; the index is [227].
      case 199:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[74];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[227];
      }
      // Same pairs as case 197; the index is [228].
      case 206:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[2];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[74];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[54];
          this.bonusHp = Actor.constants56[198];
        }
        return Actor.constants56[228];
      }
      // Covers every chest id that has no case here, including chests that had a layerFour entry
      // but no sub-tile for this code. For [58], offsetX2 is set to [0], the reset value, so only
      // bonusHp moves.
      default:
      {
        if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
        {
          this.offsetX2 = Actor.constants56[5];
          this.bonusHp = Actor.constants56[72];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
        {
          this.offsetX2 = Actor.constants56[0];
          this.bonusHp = Actor.constants56[140];
        }
        else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
        {
          this.offsetX2 = Actor.constants56[141];
          this.bonusHp = Actor.constants56[198];
        }
        // Shares [53] with case 1.
        return Actor.constants56[53];
      }
    }
  }
  else
  {
    // The flag is turned into 1 or 0 for isFalse, and the layerSix path runs when isFalse does not
    // accept that value. This point is reached only after the state test failed.
    if (!isFalse(this.mirrored ? 1 : 0))
    {
      // Same two-level lookup as in the state branch, but against layerSix. The keys are the
      // decimal id and then the code as text.
      final TileData element3 = (TileData) TileData.layerSix.get(String.valueOf(this.chestId));
      if (isNonNull(element3))
      {
        final TileData element4 = (TileData) element3.subTiles.get(String.valueOf(this.cells[Actor.constants56[1]].context.code));
        if (isNonNull(element4))
        {
          // As in the state branch, the offsets come from the sub-tile and the index comes from
          // the grid, or failing that from the parent.
          this.offsetX2 = element4.tileX;
          this.bonusHp = element4.tileId;
          if (isNonNull(slotGrid))
          {
            // variant has the same range rule here as in the state branch.
            return slotGrid.slots[this.variant].value;
          }
          return element3.tileY;
        }
      }
      // This switch has the same cases, pairs and returned indices as the state-branch switch;
      // only the tile table in front of it differs. Changing one switch without the other makes
      // mirrored chests without a table entry resolve differently from state-matched ones.
      switch (this.chestId)
      {
        case 1:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
            // These are the values left after the block, and they match case 1 of the state
            // branch.
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[53];
        }
        // Same pairs as case 1, index [199], as in the state branch.
        case 3:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[199];
        }
        // Same group as in the state branch: cases 5, 7, 10, 18, 20 and 22 share their pairs, with
        // indices [42] and [201] to [205].
        case 5:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[42];
        }
        case 7:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[201];
        }
        case 10:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[202];
        }
        case 18:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[203];
        }
        case 20:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[204];
        }
        case 22:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[205];
        }
        // Cases 29 and 32 share their pairs here too, with indices [207] and [208].
        case 29:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[206];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[207];
        }
        case 32:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[206];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[208];
        }
        // Cases 34, 36, 38 and 42 share their pairs, with indices [209] to [212].
        case 34:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[209];
        }
        case 36:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[210];
        }
        case 38:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[211];
        }
        case 42:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[212];
        }
        // On the first two codes offsetX2 stays at the reset value [0], as in the state branch.
        case 94:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[213];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[214];
        }
        case 141:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[215];
        }
        // bonusHp is reset to [0] for three codes, exactly as in the state branch.
        case 154:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[216];
            this.bonusHp = Actor.constants56[72];
          }
          return Actor.constants56[217];
        }
        case 156:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[3];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[218];
        }
        // Cases 157, 173, 180 and 183 share their pairs, with indices [219] to [222].
        case 157:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[219];
        }
        case 173:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[220];
        }
        case 180:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[221];
        }
        case 183:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[1];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[141];
          }
          return Actor.constants56[222];
        }
        // Cases 186 and 189 share their pairs, with indices [224] and [225].
        case 186:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[223];
            this.bonusHp = Actor.constants56[74];
          }
          return Actor.constants56[224];
        }
        case 189:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[223];
            this.bonusHp = Actor.constants56[74];
          }
          return Actor.constants56[225];
        }
        // Cases 197, 199 and 206 share their pairs, with indices [226] to [228].
        case 197:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[226];
        }
        case 199:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[227];
        }
        case 206:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[54];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[228];
        }
        // Same as the state-branch default, including the shared index [53].
        default:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[140];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[141];
            this.bonusHp = Actor.constants56[198];
          }
          return Actor.constants56[53];
        }
      }
    }
    else
    {
      // Used only when state did not match and mirrored is not set. The keys and override rules
      // are the same as for the other two tables.
      final TileData element5 = (TileData) TileData.layerFive.get(String.valueOf(this.chestId));
      if (isNonNull(element5))
      {
        final TileData element6 = (TileData) element5.subTiles.get(String.valueOf(this.cells[Actor.constants56[1]].context.code));
        if (isNonNull(element6))
        {
          this.offsetX2 = element6.tileX;
          this.bonusHp = element6.tileId;
          if (isNonNull(slotGrid))
          {
            // variant has the same range rule here as in the other two branches.
            return slotGrid.slots[this.variant].value;
          }
          return element5.tileY;
        }
      }
      // The pairs here differ from both switches above. Most cases keep offsetX2 at [0] for the
      // first two codes and draw bonusHp from [2] or [73]. The returned indices mostly come from
      // the run [229] to [250].
      switch (this.chestId)
      {
        // Identical to the default case in every pair and in the returned index [21], so chest 1
        // resolves exactly as an unlisted chest on this path. Keep both in step if either changes.
        case 1:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[21];
        }
        // The only case in this switch where bonusHp is [72] for the first two codes and again for
        // [46].
        case 3:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[72];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[72];
          }
          return Actor.constants56[30];
        }
        // Cases 5, 7, 10, 18, 20 and 22 share their pairs here as well, returning [39], [229] to
        // [232], and [107].
        case 5:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[39];
        }
        // Same pairs as case 5; the index is [229].
        case 7:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[229];
        }
        // Same pairs as case 5; the index is [230].
        case 10:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[230];
        }
        // Same pairs as case 5; the index is [231].
        case 18:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[231];
        }
        // Same pairs as case 5; the index is [232].
        case 20:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[232];
        }
        // Same pairs as case 5.
        case 22:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          // Index [107] lies outside the [229] to [250] run used by the neighbouring cases, so
          // table entries can't be reordered on the assumption that this switch only reads that
          // run.
          return Actor.constants56[107];
        }
        // Cases 29 and 32 match the case 5 group, except that [58] leaves offsetX2 at the reset
        // value [0].
        case 29:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[233];
        }
        // Same pairs as case 29; the index is [234].
        case 32:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[234];
        }
        // Cases 34, 36, 38, 42 and 94 share their pairs. [58] keeps offsetX2 at the reset value
        // [0], and [46] takes offsetX2 from [74].
        case 34:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[235];
        }
        // Same pairs as case 34; the index is [236].
        case 36:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[236];
        }
        // Same pairs as case 34; the index is [237].
        case 38:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[237];
        }
        // Same pairs as case 34; the index is [238].
        case 42:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[238];
        }
        // Same pairs as case 34, unlike the state branch where chest 94 has its own pairs; the
        // index is [239].
        case 94:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[239];
        }
        // The first two codes give [73]/[2], and [58] gives [72]/[0]. Both differ from every other
        // case in this switch.
        case 141:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[141];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[240];
        }
        // The first two codes assign [0] to both outputs, the same as the reset, so for them the
        // result equals that of an unmatched code.
        case 154:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[3];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[241];
        }
        // The first two codes take offsetX2 from [5]. [58] is the only place in the method that
        // reads [4] for bonusHp.
        case 156:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[5];
            this.bonusHp = Actor.constants56[73];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[4];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          return Actor.constants56[242];
        }
        // Cases 157, 173, 180 and 183 share their pairs and differ only in the index, [243] to
        // [246].
        case 157:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[243];
        }
        // Same pairs as case 157; the index is [244].
        case 173:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[244];
        }
        // Same pairs as case 157; the index is [245].
        case 180:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[245];
        }
        // Same pairs as case 157; the index is [246].
        case 183:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[2];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[198];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[246];
        }
        // Cases 186 and 189 are identical here, in both pairs and the returned index [247], so the
        // two chests resolve the same on this path.
        case 186:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[247];
        }
        // Identical to case 186, including the index.
        case 189:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[73];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[55];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[247];
        }
        // Cases 197 and 199 share all their pairs. Case 206 matches them except for [46], which
        // takes offsetX2 from [200] instead of [74].
        case 197:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[248];
        }
        // Same pairs as case 197; the index is [249].
        case 199:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[249];
        }
        // Same as case 197 for the first three codes.
        case 206:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[72];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[140];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[200];
            this.bonusHp = Actor.constants56[2];
          }
          return Actor.constants56[250];
        }
        // Same pairs and index as case 1. This also covers chests that had a layerFive entry but
        // no sub-tile for this code.
        default:
        {
          if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[45]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[77]))
          {
            this.offsetX2 = Actor.constants56[4];
            this.bonusHp = Actor.constants56[2];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[58]))
          {
            this.offsetX2 = Actor.constants56[0];
            this.bonusHp = Actor.constants56[0];
          }
          else if (isEqual2(this.cells[Actor.constants56[1]].context.code, Actor.constants56[46]))
          {
            this.offsetX2 = Actor.constants56[74];
            this.bonusHp = Actor.constants56[73];
          }
          return Actor.constants56[21];
        }
      }
    }
  }
}
}
