/*
 * Drives one step of an automatic hunt each time update runs. It first travels to the map held in
 * mode, then keeps or replaces the focused creature. It may spend the step on a ranged action
 * aimed at another user's player; otherwise it picks a skill and sends that pick and a creature
 * selection to the Controller. The fields state, level, mode and m persist between calls, so the
 * task rotates through areas 198, 199 and 200 and records each area as cleared in m. Its constants
 * come from the static table n, which the static initializer fills before any instance is built.
 */
package app.game;

// Hang level task: hunts the creatures of the three hang areas in turn
public final class HangLevel extends AutoTask2 {
	
	private int state; // current area (198-200)
	
	private int level; // creature direction value that a target must match
	
	private boolean []m; // areas already cleared
	
	private static int []n;
	
	/**
	 * Reads n, so it depends on the static block having run first: mode becomes 157, startX -2,
	 * state 199 and level 0, and m gets three cleared flags, one per area.
	 */
	public HangLevel() {
		
		super.init(); // defaults
		
		this.mode = n[0];
		
		this.enabled = n[1] != 0;
		
		this.startX = n[2];
		
		this.state = n[3];
		
		this.level = n[4];
		
		this.m = new boolean[ n[5] ];
		
	}
	
	public final String toString() {
		return "Hang 9x Lvl "+ this.level;
	}
	
	public final void update() {
		
		// While a pause is requested, the task marks itself paused (n[1] is 1, so the flag is
		// true) and does nothing else this tick.
		if(AutoTask2.isPauseRequested()) {
			AutoTask2.setPaused( n[1] != 0 );
			return;
		}
		
		// walk to the hunting map first
		if(this.mode != MapInfo.currentMapId) {
			// runStep heads toward the area map using the start fields; hunting resumes only on a
			// later tick, once currentMapId equals mode.
			this.runStep(this.mode, this.startX, this.startY, this.startDelay);
			return;
		}
		final Player player = Player.getInstance();
		
		hunt: {
		if(!AutoTask2.isBusy()) {
		
			Creature target = player.focusTarget;
			
			// keep the focused target only while it is valid and was hunted recently
			if(target == null
			|| target.mode2 == 0
			|| !target.paused2
			|| System.currentTimeMillis() - this.lastHuntTime > 5000L)
			{
				// find matching Creature
				SyncVector creatures = World.creatures;
				
				Creature found = null;

				// Takes the first living creature (attackPower above 0, mode2 neither 0 nor 1) in
				// the current area whose direction equals level, so list order decides between
				// equal candidates.
				for(int id = n[4]; id < creatures.size(); ++id)
				{
					Creature c = (Creature) creatures.elementAt(id);
					if(c != null
					&& c.attackPower > 0
					&& c.mode2 != 0
					&& c.mode2 != n[1]
					&& c.index == this.state
					&& c.direction == this.level)
					{
						found = c;
						break;
					}
				}
				target = found;
				
				// The task considers leaving the area only when nothing matched, at least one
				// second has passed since the last attack, and isReady is false.
				if(found == null
				&& System.currentTimeMillis() - this.lastHuntTime > 1000L
				&& !isReady())
				{
					// check whether any living creature is left
					SyncVector creatures2 = World.creatures;
					
					// Starts at 1 and drops to 0 at the first living creature found anywhere, so a
					// non-zero value means no creature in the whole list is alive.
					int setmode = n[1];
	
					for(int index = n[4]; index < creatures2.size(); ++index)
					{
						Creature c2 = (Creature) creatures2.elementAt(index);
						if(c2 != null
						&& c2.attackPower > 0
						&& c2.mode2 != 0
						&& c2.mode2 != n[1])
						{
							setmode = n[4];
							break;
						}
					}
	
					if(setmode != 0) {
						
						// Subtracting 198 maps areas 198, 199 and 200 to indices 0, 1 and 2.
						this.m[this.state - n[6]] = true;
						
						boolean[] cleared = this.m;
						
						// all three areas cleared
						if(cleared[n[4]] && cleared[n[1]] && cleared[n[7]]) {
							// Progress is saved once all three flags are set, and breaking out of
							// hunt then leads straight to stopWith(-1).
							Account.saveProgress();
							break hunt;
						}
					}
				
					// move on to the next area
					switch((int)this.state) {
					case 198:
						this.state = n[3];
						this.mode = n[0];
						if(this.level == 0) {
							this.level = n[8];
						}
						break hunt;
					case 199:
						this.state = n[9];
						this.mode = n[10];
						break hunt;
					case 200:
						this.state = n[6];
						this.mode = n[11];
						break;
					default:
						break;
					}
					break hunt;
				}
			}
				
			// use a ranged skill on a fallen party member
			ranged:
			if(Player.rangedEnabled
			&& World.npcs.size() > 0
			&& player.weapon.kind == n[12]
			&& player.baseX2 > 0)
			{
				// Requires weapon kind 6 and baseX2 above 0, and examines only the first unit
				// whose info.scale is 4; if that unit is still active, break ranged leaves the
				// block.
				for(int id = n[4]; id < player.animState.size(); ++id)
				{
					Unit unit = (Unit)player.animState.elementAt(id);
					if(unit != null && unit.info.scale == n[8])
					{
						if(!unit.isActive())
						{
							for(int npcIndex = n[4]; npcIndex < World.npcs.size(); ++npcIndex)
							{
								OnlineUser user = (OnlineUser) World.npcs.elementAt(npcIndex);
								if(user.slot != player.armor
								&& user.player != null
								&& user.player.baseX2 <= 0)
								{
									Player other = user.player;
									
									// Moves only when the other player is more than 50 away on
									// either axis, then waits half a second before dropping that
									// user's slot.
									if(Math.abs(player.posX - other.posX) > n[13]
									|| Math.abs(player.posY - other.posY) > n[13])
										Player.moveTo(other.posX, other.posY);
									
									Delay.pause(500L);
									
									Controller.getInstance().dropSlot(user.slot);
									
									// Starting the unit's timer here stops it from being reused
									// until its duration elapses, and the hunt ends for this tick.
									unit.startTime = System.currentTimeMillis();
									unit.flash = n[1] != 0;
									
									player.setTarget(World.actionTable[unit.info.template], n[4]);
									Delay.pause(1000L);
									break hunt;
								}
							}
						}
						break ranged;
					}
				}
			}
				
			// Attacks only when activeUnit is set and the creature is still in the current area
			// with the required direction.
			if(AutoTask2.activeUnit != null
			&& target != null
			&& target.paused2
			&& target.index == this.state
			&& target.direction == this.level)
			{
				Unit chosen = AutoTask2.activeUnit;
				
				// the current skill is busy: look for another usable one
				if(chosen.isActive() && Player.gridOverlay)
				{
					for(int unitIndex = n[4]; unitIndex < player.animState.size(); ++unitIndex)
					{
						Unit unit = (Unit)player.animState.elementAt(unitIndex);
						// Skips units with more than 300 ms of their duration left, so a skill can
						// be picked slightly before its duration has fully elapsed.
						if(unit == null
						|| System.currentTimeMillis() - unit.startTime < unit.duration - 300L)
						{
							continue;
						}
								
						// A scale-2 unit qualifies only when its template lies outside 67..72
						// (unless there is no parentCanvas and reverseOrder is set); template 31
						// also needs bodyHeight, and template 15 needs baseX2 below
						// experience*maxLevel/100.
						if(unit.info.scale == n[7])
						{
							if(((player.parentCanvas == null && Player.reverseOrder)
								|| unit.info.template < n[14]
								|| unit.info.template > n[15])
							&& (Player.bodyHeight || unit.info.template != n[16])
							&& (unit.info.template != n[17]
								|| player.baseX2 < player.experience * Player.maxLevel / n[18]))
							{
								int time = (int)(System.currentTimeMillis() / 1000L);
								
								// skip the skill while a matching item is still cooling down
								boolean coolingDown = false;
								for(int slotIndex = n[4]; slotIndex < player.action2.size(); ++slotIndex) {
									ItemSlot itemSlot = (ItemSlot) player.action2.elementAt(slotIndex);
									
									// A slot counts as cooling down when scale minus the whole
									// seconds since id leaves 2 or more; for example, scale 10
									// with id 9 seconds ago leaves 1, so the skill stays usable.
									if(itemSlot != null
									&& (itemSlot.template.templates == unit.info.amount
									|| unit.info.template == n[19]
									&& itemSlot.template.scale == n[20])
									&& itemSlot.scale - (time - itemSlot.id) >= n[7]) {
										coolingDown = true;
										break;
									}
								}
								
								if(!coolingDown) {
									chosen = unit;
									Delay.pause(500L);
									break;
								}
							}
							continue;
						}
						
						// A scale-3 unit is taken against a direction-0 creature whose attackPower
						// exceeds half its level, except template 4, which also needs debugEnabled
						// and baseX2 below experience*maxLevel/100.
						if(unit.info.scale == n[5] && target.direction == 0
						&& target.attackPower > target.level / n[7]) {
							if(unit.info.template == n[8]
							&& (!Player.debugEnabled
								|| player.baseX2 >= player.experience * Player.maxLevel / n[18])) {
								continue;
							}
						}
						else if((unit.info.template != n[20]
							&& unit.info.template != n[21]
							&& unit.info.template != n[22]
							&& unit.info.template != n[23]
							&& unit.info.template != n[24])
						|| (target.direction == 0
							&& target.attackPower < target.level / n[7])
						|| ((unit.info.template == n[20] || unit.info.template == n[21])
							&& target.alerted)
						|| ((unit.info.template == n[22] || unit.info.template == n[23])
							&& !target.pitch)
						|| (unit.info.template == n[24] && !target.active)) {
							// Every other unit must be one of templates 7, 16, 25, 34 or 43 and
							// must suit the target: 7 and 16 need it not alerted, 25 and 34 need
							// pitch, and 43 needs active. None of them is used against a
							// direction-0 creature whose attackPower is below half its level.
							continue;
						}
						
						chosen = unit;
						Delay.pause(500L);
						break;
					}
				}
				
				// get into range first
				if((chosen.info.scale == n[1] || chosen.info.scale == n[5])
				&& (MathUtil.abs(player.posX - target.targetX) > chosen.curValue
					|| MathUtil.abs(player.posY - target.targetY) > chosen.maxValue)) {
					// Scale-1 and scale-3 skills pursue the target when it lies beyond curValue
					// horizontally or beyond maxValue vertically; the pick is still sent on this
					// tick.
					this.pursue(target);
				}
				
				Controller.getInstance().sendPick(chosen.info.template);
				
				if(chosen.info.scale == n[7]) {
					// Scale-2 skills send no creature selection, so the pick is followed by a
					// close.
					Controller.getInstance().sendClose();
				}
				else {
					// Both lists are cleared on every attack and queued is not filled here, so the
					// barX limit depends on selected alone.
					AutoTask2.selected.removeAllElements();
					AutoTask2.queued.removeAllElements();
					if(target != null)
					{
						AutoTask2.selected.addElement(target);
						
						// add nearby creatures up to the skill's target limit
						for(int index = n[4]; index < World.creatures.size()
						&& AutoTask2.selected.size() + AutoTask2.queued.size() < chosen.barX; ++index)
						{
							// Neighbours must be alive and within 100 of the target on x and 50 on
							// y; with barX 3, the target plus at most two others are sent.
							Creature c = (Creature) World.creatures.elementAt(index);
							if(c != null && c.mode2 != 0 && c.mode2 != n[1]
							&& !c.equals(target)
							&& target.targetX - n[18] <= c.targetX && c.targetX <= target.targetX + n[18]
							&& target.targetY - n[13] <= c.targetY && c.targetY <= target.targetY + n[13]) {
								
								AutoTask2.selected.addElement(c);
							}
						}
					}
					
					Controller.getInstance().sendSelection(AutoTask2.selected, AutoTask2.queued, n[1]);
				}
				
				// The timer restarts only after the full duration has passed, so repeated picks
				// within that time leave startTime unchanged.
				if(System.currentTimeMillis() - chosen.startTime >= chosen.duration) {
					chosen.startTime = System.currentTimeMillis();
					chosen.flash = n[1] != 0;
					if(!Account.autoPlay) {
						player.setTarget(World.actionTable[chosen.info.template], n[4]);
					}
				}
				
				// This timestamp feeds both the five-second focus check and the one-second
				// area-leave check on the next tick.
				this.lastHuntTime = System.currentTimeMillis();
				
				if(chosen.info.template == n[17]) {
					// Template 15 gets an extra two-second wait after each use.
					Delay.pause(2000L);
				}
			}
		}
		}
		
		// Reached after any exit from the hunt block, including a normal attack tick.
		this.stopWith(n[25]);
	}

	public static void cinitclone()
	{
		initConstants();
	}
	
	static
	{
		// Registers the class under id 55, then fills n so that constructors and update can read
		// it.
		Static.regClass(55);
		cinitclone();
	}

	private static void initConstants()
	{
		n = new int[26];
		
		   n[0] = 157;
		   n[1] = 1;
		   n[2] = -2;
		   n[3] = 199;

		   n[4] = 0;
		   n[5] = 3;
		   n[6] = 198;
		   n[7] = 2;

		   n[8] = 4;
		   n[9] = 200;
		  n[10] = 158;
		  n[11] = 159;

		  n[12] = 6;
		  n[13] = 50;
		  n[14] = 67;
		  n[15] = 72;

		  n[16] = 31;
		  n[17] = 15;
		  n[18] = 100;
		  n[19] = 58;

		  n[20] = 7;
		  n[21] = 16;
		  n[22] = 25;
		  n[23] = 34;

		  n[24] = 43;
		  n[25] = -1;
	}
	
	public static void clears()
	{
		
	}
	
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}
	
	private static boolean isPositive(int i) {
		return i > 0;
	}
	
	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
	
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isNonPositive(int j) {
		return j <= 0;
	}
	
	private static boolean isLessOrEqual(int j, int k) {
		return j <= k;
	}

	private static boolean isGreaterOrEqual(int j, int k) {
		return j >= k;
	}
	
	private static boolean isLess(int j, int k) {
		return j < k;
	}

	private static boolean isGreater(int j, int k) {
		return j > k;
	}
	
	private static boolean isEqual(int j, int k) {
		return j == k;
	}

	private static boolean isNotEqual(int j, int k) {
		return j != k;
	}
	
	private static int compareLong(long j, long k) {
		// Returns -1, 0 or 1 as j is less than, equal to or greater than k.
		return j < k ? -1 : j == k ? 0 : 1;
	}
	
}
