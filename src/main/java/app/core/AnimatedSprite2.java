/*
 * Draws a map target as a three-layer sprite or as a single fixed image, and picks a one-shot
 * animation for it. render chooses the drawing from frame.code, facing and direction, then draws
 * any animation overlay and a label; the overlay advances every second tick. tick assigns an
 * animation when the current target's mode and tile, or the next direction from GameState, match
 * this sprite's frame code. All numbers come from the cache array that initConstants fills.
 */
package app.core;

public final class AnimatedSprite2 extends Target
{
	static
	{
		Static.regClass(46);
	}

	public static SpriteFrame[] frames;
	public SpriteFrame		frame;

	/**
	 * Every numeric constant in the class is read from here by index, so initConstants must have
	 * filled it before render, tick or resetAnimations run; the static block and cinitclone both
	 * do so.
	 */
	private static int[] cache;
	private static void initConstants()
	{
		cache = new int[24];
		cache[0] = 0;
		cache[1] = - 1;
		cache[2] = 7;
		cache[3] = 1;
		cache[4] = 9;
		cache[5] = 2;
		cache[6] = 3;
		cache[7] = 10;
		cache[8] = 0x9A ^ 0x9E;
		cache[9] = 5;
		cache[10] = 11;
		cache[11] = 6;
		cache[12] = 62;
		cache[13] = 57;
		cache[14] = 15;
		cache[15] = 13;
		cache[16] = 988;
		cache[17] = 33;
		cache[18] = 1060;
		cache[19] = 31;
		cache[20] = 1291;
		cache[21] = 27;
		cache[22] = 1224;
		cache[23] = 24;
	}
	public final void render(final ScaledGraphics g)
	{
		// Sprites whose kind equals cache[14] are never drawn, and sprites whose visible field is
		// not cache[0] use the inherited drawing instead.
		if(!this.isActive() || this.kind == cache[14])
			return;
		if(this.visible != cache[0])
		{
			super.render(g);
			return;
		}
		if(this.frame == null)
			return;
		// Frame codes cache[15], cache[19] and cache[21] each draw one fixed image, with an extra
		// marker above it when the current target's owner is this sprite. Only the first also
		// prints GameConstants.points.
		if(this.frame.code == cache[15])
		{
			if(Target.current().owner != null && Target.current().owner.equals(this))
				Drawing.draw(g, cache[16], this.x, this.y - this.size - cache[3], cache[0], cache[17]);
			Drawing.draw(g, cache[18], this.x, this.y, cache[0], cache[17]);
			Fonts.small.drawString(g, String.valueOf(GameConstants.points), this.x, this.y - cache[7] - cache[5] - Fonts.normal.getHeight(), cache[5]);
			return;
		}
		if(this.frame.code == cache[19])
		{
			if(Target.current().owner != null && Target.current().owner.equals(this))
				Drawing.draw(g, cache[16], this.x, this.y - this.size - cache[3], cache[0], cache[17]);
			Drawing.draw(g, cache[20], this.x, this.y, cache[0], cache[17]);
			return;
		}
		if(this.frame.code == cache[21])
		{
			if(Target.current().owner != null && Target.current().owner.equals(this))
				Drawing.draw(g, cache[16], this.x, this.y - this.size - cache[3], cache[0], cache[17]);
			Drawing.draw(g, cache[22], this.x, this.y, cache[0], cache[17]);
			return;
		}
		// Other frames draw three layers, one from each table selected by offsetY, index and
		// imageIndex. Target.offsets[direction][layer] holds the entry index at [0] and the x and
		// y offsets at [1] and [2].
		final EntryTable t1 = GameState.entryTables[this.frame.offsetY];
		final EntryTable t2 = GameState.entryTables[this.frame.index];
		final EntryTable t3 = GameState.entryTables[this.frame.imageIndex];
		if(this.facing == cache[3])
		{
			Drawing.draw(g, t1.entries[Target.offsets[this.direction][cache[0]][cache[0]]].image, this.x + Target.offsets[this.direction][cache[0]][cache[3]] + t1.entries[Target.offsets[this.direction][cache[0]][cache[0]]].offsetX, this.y - Target.offsets[this.direction][cache[0]][cache[5]] + t1.entries[Target.offsets[this.direction][cache[0]][cache[0]]].offsetY, cache[0], cache[0]);
			Drawing.draw(g, t2.entries[Target.offsets[this.direction][cache[3]][cache[0]]].image, this.x + Target.offsets[this.direction][cache[3]][cache[3]] + t2.entries[Target.offsets[this.direction][cache[3]][cache[0]]].offsetX, this.y - Target.offsets[this.direction][cache[3]][cache[5]] + t2.entries[Target.offsets[this.direction][cache[3]][cache[0]]].offsetY, cache[0], cache[0]);
			Drawing.draw(g, t3.entries[Target.offsets[this.direction][cache[5]][cache[0]]].image, this.x + Target.offsets[this.direction][cache[5]][cache[3]] + t3.entries[Target.offsets[this.direction][cache[5]][cache[0]]].offsetX, this.y - Target.offsets[this.direction][cache[5]][cache[5]] + t3.entries[Target.offsets[this.direction][cache[5]][cache[0]]].offsetY, cache[0], cache[0]);
		}
		else
		{
			// mirrored: horizontal offsets are subtracted
			Drawing.draw(g, t1.entries[Target.offsets[this.direction][cache[0]][cache[0]]].image, this.x - Target.offsets[this.direction][cache[0]][cache[3]] - t1.entries[Target.offsets[this.direction][cache[0]][cache[0]]].offsetX, this.y - Target.offsets[this.direction][cache[0]][cache[5]] + t1.entries[Target.offsets[this.direction][cache[0]][cache[0]]].offsetY, cache[5], cache[23]);
			Drawing.draw(g, t2.entries[Target.offsets[this.direction][cache[3]][cache[0]]].image, this.x - Target.offsets[this.direction][cache[3]][cache[3]] - t2.entries[Target.offsets[this.direction][cache[3]][cache[0]]].offsetX, this.y - Target.offsets[this.direction][cache[3]][cache[5]] + t2.entries[Target.offsets[this.direction][cache[3]][cache[0]]].offsetY, cache[5], cache[23]);
			Drawing.draw(g, t3.entries[Target.offsets[this.direction][cache[5]][cache[0]]].image, this.x - Target.offsets[this.direction][cache[5]][cache[3]] - t3.entries[Target.offsets[this.direction][cache[5]][cache[0]]].offsetX, this.y - Target.offsets[this.direction][cache[5]][cache[5]] + t3.entries[Target.offsets[this.direction][cache[5]][cache[0]]].offsetY, cache[5], cache[23]);
		}
		// With three cells, frameIndex runs 0, 1, 2 and then wraps to 0. A frameIndex of cache[1],
		// which is -1 and is set by resetAnimations, skips the overlay.
		if(this.frameIndex >= cache[0] && this.animation != null && this.visible == cache[0])
		{
			Drawing.draw(g, this.animation.cells[this.frameIndex].imageIndex, this.x + this.animation.cells[this.frameIndex].offsetX, this.y + this.animation.cells[this.frameIndex].offsetY, cache[0], cache[6]);
			// advance the animation every second tick, wrapping around
			if((Clock.ticks % cache[5]) == cache[0])
			{
				this.frameIndex += cache[3];
				if(this.frameIndex >= this.animation.cells.length)
					this.frameIndex = cache[0];
			}
		}
		// When this sprite is the current target's owner, the label is raised by cache[2] instead
		// of cache[6] and a marker is drawn between it and the sprite.
		if(Target.current().owner != null && Target.current().owner.equals(this))
		{
			Fonts.large.drawString(g, this.frame.label, this.x, this.y - this.size - Fonts.normal.getHeight() - cache[2], cache[5], Fonts.color);
			Drawing.draw(g, cache[16], this.x, this.y - this.size - cache[5], cache[0], cache[17]);
		}
		else
			Fonts.large.drawString(g, this.frame.label, this.x, this.y - this.size - cache[6] - Fonts.normal.getHeight(), cache[5], Fonts.color);
	}

	/**
	 * Clears every sprite's animation and sets frameIndex to -1. Each element of GameState.sprites
	 * must be an AnimatedSprite2, or the cast throws.
	 */
	public static void resetAnimations()
	{
		for(int i = cache[0]; i < GameState.sprites.size(); ++i)
		{
			final AnimatedSprite2 s = (AnimatedSprite2) GameState.sprites.elementAt(i);
			s.animation = null;
			s.frameIndex = cache[1];
		}
	}

	/**
	 * Only looks for an animation while none is set. It always calls super.tick afterwards,
	 * whether or not an animation was chosen.
	 */
	public final void tick()
	{
		if(this.animation == null)
		{
			// frame code expected for each tile index
			final byte[] directions = new byte[cache[2]];
			directions[cache[0]] = (byte) cache[1];
			directions[cache[3]] = (byte) cache[4];
			directions[cache[5]] = (byte) cache[4];
			directions[cache[6]] = (byte) cache[7];
			directions[cache[8]] = (byte) cache[7];
			directions[cache[9]] = (byte) cache[10];
			directions[cache[11]] = (byte) cache[10];
			final byte[] dir = directions;
			// The lookup is reached only when mode lies within cache[4] to cache[7] and tile index
			// is positive, and it assumes that index is at most 6. A mismatch instead advances
			// GameState and compares its next direction.
			if(Target.current().mode < cache[4] || Target.current().mode > cache[7] || Target.current().tile.index <= cache[0] || dir[Target.current().tile.index] != this.frame.code)
			{
				GameState.advance();
				final byte dir2 = GameState.nextDirection();
				if(Target.current().sequence == null && dir2 == this.frame.code)
				{
					this.animation = GameState.animations[cache[13]];
					this.frameIndex = cache[0];
				}
				else if(Target.current().sequence != null && dir2 == this.frame.code)
				{
					// On the last step of the sequence the animation is cache[12]; on any earlier
					// step it is cache[13].
					if(Target.current().sequence.index + cache[3] == Target.current().sequence.indices.length)
						this.animation = GameState.animations[cache[12]];
					else
						this.animation = GameState.animations[cache[13]];
					this.frameIndex = cache[0];
				}
			}
			else if(Target.current().sequence == null)
			{
				this.animation = GameState.animations[cache[13]];
				this.frameIndex = cache[0];
			}
			else if(Target.current().sequence != null && Target.current().sequence.index + cache[3] == Target.current().sequence.indices.length)
			{
				this.animation = GameState.animations[cache[12]];
				this.frameIndex = cache[0];
			}
		}
		super.tick();
	}

	/**
	 * AnimatedSprite2.frames must be filled before construction, because ty indexes it directly
	 * and a null frame leaves render drawing nothing.
	 */
	public AnimatedSprite2(final int k, final int px, final int py, final int ty)
	{
		this.x = px;
		this.y = py;
		this.kind = k;
		this.frame = AnimatedSprite2.frames[ty];
	}

	static
	{
		initConstants();
	}

	/**
	 * Rebuilds the constants array from scratch.
	 */
	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}
}
