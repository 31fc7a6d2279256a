/**
 * Builds and draws jagged line paths from a start cell out to a list of target cells, with short
 * random side branches. layoutPoints fills one bucket per target with stepped points, and render
 * treats each cell's flags as the index of the cell in the same bucket to join it to, drawing only
 * when both cells are occupied. spawn drops targets far from the origin, lays out paths in fill
 * mode and adds the tracer to Effect.effects. update redoes the layout on odd GameState.cursor
 * values, advances the start along the targets in fill mode, and removes the tracer after several
 * stages.
 */
public final class PathTracer extends Effect {
	/**
	 * One list per target, rebuilt by each layoutPoints call; render only joins cells within the
	 * same list.
	 */
	private SyncVector[] buckets;
	/**
	 * Counts cells drawn in the current render pass; together with maxCount it caps how many cells
	 * one frame reveals in fill mode.
	 */
	private int hitCount;
	private boolean alternate;
	private int[] palette;
	private int originY;
	private SyncVector points;
	private int stage;
	/**
	 * Kept in units of currentTimeMillis divided by 10.
	 */
	private long lastTickTime;
	private boolean fillMode;
	private int maxCount;
	private CellData startPoint;
	
	static {
		Static.regClass(102);
		cinitclone();
	}
	
	public PathTracer() {
		super();
		
		this.palette = new int[] { 0xFCFCFD, 0xAAB7FC };
		this.points = new SyncVector();
		this.lastTickTime = 0L;
		
		this.fillMode = false;
		this.alternate = true;
		this.stage = 0;
		this.originY = 0;
		this.hitCount = 0;
		this.maxCount = 7;
	}
	
	public static void cinitclone() {
	}
	
	private void layoutPoints(SyncVector pts, CellData start, boolean fill) {
		int i, j;
		int lastIndex;
		CellData current, other;
		CellData prev;
		SyncVector sorted;
		int size;
		int count;
		int n;
		CellData cand;
		SyncVector sorted2;
		int count2;
		int ang, len, offX, off;
		SyncVector sorted3;
		int b, c, d, e;
		CellData parent, child;
		
		if (pts.size() == 0) {
			return;
		}
		
		this.fillMode = fill;
		
		// Without fill, the targets are put in ascending column order by an in-place exchange
		// sort.
		if (!fill) {
			sorted = pts;
			size = pts.size();
			for (i = 0; i < size - 1; i++) {
				current = (CellData)sorted.elementAt(i);
				for (j = i + 1; j < size; j++) {
					other = (CellData)sorted.elementAt(j);
					if (current.column > other.column) {
						sorted.setElementAt(current, j);
						sorted.setElementAt(other, i);
						// current follows the smaller value just swapped into slot i, so later
						// comparisons for that slot use it.
						current = other;
					}
				}
			}
		}
		
		this.points = pts;
		this.startPoint = start;
		this.buckets = new SyncVector[pts.size()];
		for (i = 0; i < this.buckets.length; ++i) {
			this.buckets[i] = new SyncVector();
		}
		
		// The start cell gets flags -1, so render never uses it as a line source.
		start.flags = (byte) -1;
		this.buckets[0].addElement(start);
		lastIndex = -1;
		
		for (i = 0; i < pts.size(); ++i) {
			int baseX = start.column;
			int baseY = start.row;
			int dy;
			CellData point;
			
			// In fill mode each path after the first starts from the previous target, chaining the
			// targets in list order; otherwise every path starts at start.
			if (fill && lastIndex != -1) {
				prev = (CellData)pts.elementAt(lastIndex);
				baseX = prev.column;
				baseY = prev.row;
			}
			
			if (fill) {
				++lastIndex;
			} else {
				// pick a random point that has not been reached yet
				sorted3 = pts;
				count = 0;
				for (n = 0; n < sorted3.size(); ++n) {
					if (((CellData)sorted3.elementAt(n)).extra == -1) {
						++count;
					}
				}
				
				if (count != 0) {
					int pick = DataTrig.randomBelow(count);
					int seen = 0;
					lastIndex = -1;
					for (n = 0; n < sorted3.size(); ++n) {
						cand = (CellData)sorted3.elementAt(n);
						if (cand.extra == -1) {
							if (pick == seen) {
								cand.extra = 0;
								lastIndex = n;
								break;
							}
							++seen;
						}
					}
				} else {
					lastIndex = -1;
				}
			}
			
			// slot begins at the bucket's last existing index and rises by one per new point,
			// staying one behind the index the point is stored at.
			int slot = this.buckets[lastIndex].size() - 1;
			CellData target = (CellData)pts.elementAt(lastIndex);
			int angle = DataTrig.atan2(target.column - baseX, -(target.row - baseY));
			int radius = 10 + DataTrig.randomBelow(15);
			int step = 0;
			
			// step toward the target with a jittered direction until it is close enough
			while (true) {
				// The first step has step 0, so its point sits on the base; later steps offset the
				// bearing by randomBelow(10) minus 5.
				int theta = 0;
				if (step != 0) {
					theta = angle - 5 + DataTrig.randomBelow(10);
				}
				
				int rad = DataTrig.normalizeAngle(theta);
				// The shift by 10 divides by 1024; e.g. radius 20, step 3 and a cos value of 512
				// give dx 30.
				int dx = radius * step * DataTrig.cos(rad) >> 10;
				dy = -(radius * step * DataTrig.sin(rad)) >> 10;
				point = new CellData(baseX + dx, baseY + dy, slot++);
				this.buckets[lastIndex].addElement(point);
				
				// Stepping stops once the point's distance from the base reaches the target's
				// distance minus 20, so the path ends short of the target.
				if (DataTrig.distance(baseX, baseY, baseX + dx, baseY + dy) >= DataTrig.distance(baseX, baseY, target.column, target.row) - 20) {
					break;
				}
				
				++step;
			}
		}
		
		// For each target, flags gets its bucket's last index, and a copy with extra -1 is
		// appended at the target position so render draws it with the second colour.
		b = 0;
		while (b < this.buckets.length) {
			sorted2 = this.buckets[b];
			count2 = sorted2.size();
			
			current = (CellData)pts.elementAt(b);
			current.flags = (byte) (this.buckets[b].size() - 1);
			current.extra = -1;
			
			prev = new CellData(current.column, current.row, current.flags);
			prev.extra = -1;
			this.buckets[b].addElement(prev);
			
			// add short random side branches along the path
			for (c = 1; c < count2; ++c) {
				parent = (CellData)this.buckets[b].elementAt(c);
				
				d = DataTrig.randomBelow(2);
				for (e = 0; e < d; ++e) {
					ang = 180 + DataTrig.randomBelow(180);
					len = 5 + DataTrig.randomBelow(10);
					
					offX = len * DataTrig.cos(DataTrig.normalizeAngle(ang)) >> 10;
					off = -(len * DataTrig.sin(DataTrig.normalizeAngle(ang))) >> 10;
					
					child = new CellData(parent.column + offX, parent.row + off, c);
					child.extra = 0;
					this.buckets[b].addElement(child);
				}
			}
			
			b++;
		}
	}
	
	public final void render(ScaledGraphics g) {
		int i, j;
		CellData head, headCopy;
		CellData cell, next;
		
		// hitCount restarts each frame while maxCount grows by 7 on every early return, so a
		// fill-mode path shows seven more cells per frame until all of it fits.
		this.hitCount = 0;
		this.originY += 1;
		if (this.originY >= 12) {
			this.originY = 0;
		}
		
		if (this.buckets == null) {
			return;
		}
		
		for (i = 0; i < this.buckets.length; ++i) {
			for (j = 0; j < this.buckets[i].size(); ++j) {
				cell = (CellData)this.buckets[i].elementAt(j);
				// Cells with a negative or out-of-range flags value, such as the start cell, are
				// neither drawn nor counted.
				if (cell.flags < 0 || cell.flags >= this.buckets[i].size()) {
					continue;
				}
				
				next = (CellData)this.buckets[i].elementAt(cell.flags);
				if (GameState.isOccupied(cell.column, cell.row) && GameState.isOccupied(next.column, next.row)) {
					g.setColor(this.palette[0]);
					g.drawLine(cell.column, cell.row, next.column, next.row);
					
					// Target cells (extra -1) get a second line one pixel to the left in the
					// second colour, and in fill mode a third line one pixel to the right.
					if (cell.extra == -1) {
						g.setColor(this.palette[1]);
						g.drawLine(cell.column - 1, cell.row, next.column - 1, next.row);
						
						if (this.fillMode && this.alternate) {
							g.drawLine(cell.column + 1, cell.row, next.column + 1, next.row);
						}
					}
				}
				
				if (this.fillMode && this.alternate) {
					this.hitCount += 1;
					if (this.hitCount >= this.maxCount) {
						this.maxCount += 7;
						return;
					}
				}
			}
			
			head = (CellData)this.points.elementAt(i);
			headCopy = head;
			headCopy.kind += 1;
			if (headCopy.kind >= 12) {
				headCopy.kind = 0;
			}
		}
	}
	
	public final void update() {
		int i;
		CellData cell;
		
		// With no start point, the tracer hands itself to Effect.pool instead of updating.
		if (this.startPoint == null) {
			Effect.pool.addElement(this);
			return;
		}
		
		try {
			// Work happens only on odd cursor values. Resetting extra and flags to -1 marks every
			// target as unreached again before the new layout.
			if ((GameState.cursor % 2) == 1) {
				this.startPoint.flags = (byte) -1;
				this.startPoint.extra = -1;
				
				for (i = 0; i < this.points.size(); ++i) {
					cell = (CellData)this.points.elementAt(i);
					cell.extra = -1;
					cell.flags = -1;
				}
				
				// In fill mode, at most once per more than 30 units (about 300 ms), the first
				// target becomes the new start and leaves the list.
				if (this.fillMode && this.alternate && this.points.size() > 1 && (System.currentTimeMillis() / 10L) - this.lastTickTime > 30L) {
					this.lastTickTime = System.currentTimeMillis() / 10L;
					this.startPoint = (CellData)this.points.elementAt(0);
					this.points.removeElementAt(0);
				}
				
				layoutPoints(this.points, this.startPoint, this.fillMode);
				// Removal comes on the call where stage is already 4, which is the fifth relayout;
				// maxCount is reset first.
				if (this.stage > 3) {
					this.maxCount = 7;
					Effect.effects.removeElement(this);
				}
				
				this.stage += 1;
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void spawn(SyncVector pts, CellData origin, int p) {
		PathTracer t;
		int i;
		CellData cell;
		
		t = new PathTracer();
		// p replaces the second colour, the one used for lines at target cells.
		t.palette[1] = p;
		
		for (i = 0; i < pts.size(); ++i) {
			cell = (CellData)pts.elementAt(i);
			// Targets at least 100 columns or 50 rows from origin are removed from the caller's
			// list in place; i steps back so the shifted element is still checked.
			if (cell != null && (DataTrig.abs(cell.column - origin.column) >= 100 || DataTrig.abs(cell.row - origin.row) >= 50)) {
				pts.removeElementAt(i);
				--i;
			}
		}
		
		t.layoutPoints(pts, origin, true);
		Effect.effects.addElement(t);
	}
	
	public static void clears() {
	}
}
