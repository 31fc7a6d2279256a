/*
 * Links one vertex of a VertexBuffer, by index, with visibility, an owner creature and a Player;
 * getDepth returns that vertex's z.
 */
package app.game;

public final class SceneNode
{
	public VertexBuffer mesh;

	public int index;

    public boolean visible;

    public Creature owner;

    public final int getDepth()
    {
        return mesh.vertices[index].z;
    }

    public Player material;
	
    public static void clears() {}
	
	static
	{
		Static.regClass(131);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
}
