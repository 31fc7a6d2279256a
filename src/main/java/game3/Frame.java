/*
 * Works out where a tile for a message is placed. The constructor picks an origin pair from
 * GameState by the message's kind, indexed by its level, and takes the tile id from that level in
 * every case.
 */
package game3;

public final class Frame
{
    int originX;
    int originY;
    int tileId;
    private static int[] defaults;

    /**
     * 静态初始化块
     * 1. 注册类标识符到静态注册表
     * 2. 调用cinitclone方法进行具体的静态初始化工作
     */
    static {
        Static.regClass(136);     // 注册Frame类到静态系统，标识符为136

        cinitclone();  // 执行静态初始化
    }
    public static void cinitclone() {
        initDefaults();
    }

    private static void initDefaults() {
        // " ".length() is 1, so the table holds one zero slot.
        Frame.defaults = new int[" ".length()];
        Frame.defaults[0] = 0;
    }

    /**
     * Kinds are checked in a fixed order, so a message that is both special and sealed gets the
     * special origin; message.level must index every GameState array used here.
     */
    public Frame(Message2 message) {
        if (isNonZero(message.isSpecial() ? 1 : 0)) {
            this.originX = GameState.specialOriginX[message.level];
            this.originY = GameState.specialOriginY[message.level];
        } else if (isNonZero(message.isSealed() ? 1 : 0)) {
            this.originX = GameState.sealedOriginX[message.level];
            this.originY = GameState.sealedOriginY[message.level];
        } else if (isNonZero(message.isFirst() ? 1 : 0)) {
            this.originX = GameState.firstOriginX[message.level];
            this.originY = GameState.firstOriginY[message.level];
        } else {
            // A message of no listed kind is placed at 0,0.
            this.originX = Frame.defaults[0];
            this.originY = Frame.defaults[0];
        }
        this.tileId = GameState.tileIds[message.level];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    public static void clears() {
    }
}
