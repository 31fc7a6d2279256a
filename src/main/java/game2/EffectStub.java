/*
 * Subclass of SmsSender that adds only class registration and a package-private constructor.
 */
package game2;

public final class EffectStub extends SmsSender {
    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {}

    EffectStub() {}

    public static void clears() {}
}
