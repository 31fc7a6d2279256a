/*
 * Plain holder of a label, a name and an integer priority.
 */
package app.ui2;

public final class LabeledValue
{
	public String label;
	public String name;
	public int priority;

	static
	{
		Static.regClass(57);
		cinitclone();
	}

public static void cinitclone()
{
}

public static void clears()
{
}

}
