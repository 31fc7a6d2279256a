package game2;

public final class PollTask implements Runnable {
    private final Post owner;
    private static int[] constants;

    static {
        Static.regClass(69);
        cinitclone();
    }

    PollTask(Post owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            // Counting from 0, a radius of 5 gives at most five polls and a radius of 0 or less
            // gives none.
            for (int i = constants[0]; isLess(i, owner.radius) && isPositive(Player.countSprites()); i++) {
                if (isZero(Board.screen instanceof GameCanvas ? 1 : 0)) {
                    break;
                }

                Mover2.getInstance().poll(owner.kind);

                Thread.sleep(20);
            }
        } catch (InterruptedException ignored) {

        }
    }

    private static boolean isLess(int n1, int mil) {
        return n1 < mil;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[1];

        constants[0] = 0;
    }
}
