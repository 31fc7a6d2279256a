/*
 * SmsSender subclass with a package-private constructor and no behaviour of its own.
 */
package app.ui2;

public final class EffectSpecial
	extends SmsSender
{
	static
	{
		Static.regClass(139);
		cinitclone();
	}

EffectSpecial()
{
}

public static void cinitclone()
{
}

public static void clears()
{
}

}
