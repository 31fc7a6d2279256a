/*
 * Runs one of two effects, chosen by the constructor and kept in updater. Mode 1 rises from a
 * spawn point and then chases an Actor until it reaches it or times out. Mode 2 sways five
 * particles upward around a fixed origin. Each update call advances one frame and removes the
 * object from World.enemies when its mode ends, and draw picks one of two animation frames from
 * Display2.frameCounter.
 */
package game;

public final class Enemy {

	private int state;
	
	private int ox, oy;
	
	private int timer;

	static {
		Static.regClass(117);
		cinitclone();
	}

    public Enemy(int x, int y, Actor btg)
    {
        state = 1;
        pt_x = x;
        pt_y = y;
        ox = x;
        // The chase starts only after the object rises to a point 20 plus GameMath.randomBelow(40)
        // above the spawn height.
        oy = y - (20 + GameMath.randomBelow(40));
    	updater = 1;
    	source_obj = btg;
    	
    }

    public Enemy(int x, int y) {
    	state = 1;
    	updater = 2;
    	ox = x;
    	oy = y;
    	
    	particleX = new int[5];
    	particleY = new int[5];
    	particleDir = new int[5];
    	
    	timer = 300;
    	for (int i0 = 0; i0 < particleX.length; i0++) {
			particleX[i0] = GameMath.randomBetween(ox - 20, ox + 20);
			particleY[i0] = oy - 10;
			// Even-indexed particles start moving right and odd ones left.
			particleDir[i0] = (i0 % 2 == 0 ? 1 : -1);
		}
		
	}

	public final void update()
    {
		if(updater == 1){
		    if(source_obj == null)
		    {
		        World.enemies.removeElement(this);
		    } else
		    if(state == 1)
		    {
		        // rise until the start height is reached, then chase the target
		        if(pt_y > oy)
		        {
		            pt_y -= 2;
		            // 1 - frameCounter % 3 cycles through 1, 0 and -1, so the rise wobbles
		            // sideways without drifting.
		            pt_x += 1 - Display2.frameCounter % 3;
		        } else
		        {
		            state = 2;
		        }
		        // This is reset on every rising frame, so the chase always starts with 100 frames
		        // before timer goes negative.
		        timer = 100;
		    } else
		    {
		        timer--;
		        // When the gap is at least 50 on both axes, the object closes a tenth of it, so a
		        // gap of 100 moves it 10; otherwise it closes a quarter.
		        if(GameMath.abs(source_obj.x - pt_x) >= 50 && GameMath.abs(source_obj.y - pt_y) >= 50)
		        {
					pt_x += (source_obj.x - pt_x) / 10; 
		            pt_y += (source_obj.y - pt_y) / 10;
		        } else
		        {
		            pt_x += (source_obj.x - pt_x) / 4;
		            pt_y += (source_obj.y - pt_y) / 4;
		        }
		        // Once time runs out, the object sticks to the actor's middle and is removed after
		        // timer passes -5.
		        if(timer < 0)
		        {
		            pt_x = source_obj.x;
		            pt_y = source_obj.y - source_obj.height / 2;
		            if(timer < -5)
		                World.enemies.removeElement(this);
		        } else
		        if(GameMath.abs(source_obj.x - pt_x) < 10 && GameMath.abs(source_obj.y - pt_y) < 10)
		            World.enemies.removeElement(this);
		    }
		} else
		if(updater == 2){
	    	// particles drift upwards and sway sideways around the origin
	    	for (int i0 = 0; i0 < particleX.length; i0++) {
	    		particleY[i0] -= Display2.frameCounter % 5;
	    		if(particleDir[i0] == -1)
	    			particleX[i0] -= 1;
	    		else
	    			particleX[i0] += 1;
	    		if(particleX[i0] <= ox - 20 || particleX[i0] >= ox + 20){
	    			particleDir[i0] = -particleDir[i0];
	    		}
	    		if(particleY[i0] < 0){
	    			World.enemies.removeElement(this);
	    		}
	    	}
		}
    }
    
    public final void draw(ScaledGraphics c)
    {
        if(updater == 1){
		    if(Display2.frameCounter % 5 > 2)
		        Renderer.drawFrame(c, 1433, pt_x, pt_y, 0, 3);
		    else
		        Renderer.drawFrame(c, 1434, pt_x, pt_y, 0, 3);
        } else
    {
	   for(int i1 = 0; i1 < particleX.length; i1++)
        	if(Display2.frameCounter % 5 > 2)
		        Renderer.drawFrame(c, 1433, particleX[i1], particleY[i1], 0, 3);
		    else
		        Renderer.drawFrame(c, 1434, particleX[i1], particleY[i1], 0, 3);
    }
    }

	public static void cinitclone() {}

	public static void clears() {}

	private int[] particleX;
	private int[] particleY;
	private int[] particleDir;
	
	private int pt_x;
	private int pt_y;
	
	private Actor source_obj;
	private int updater;
}
