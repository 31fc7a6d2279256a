package game4;

/**
 * SmsSender subclass that adds no members of its own; loading it calls Static.regClass.
 */
public final class Fallback extends SmsSender {
    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    Fallback() {
    }

    public static void clears() {
    }
}
