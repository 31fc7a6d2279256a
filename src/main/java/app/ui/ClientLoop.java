package app.ui;

public final class ClientLoop implements Runnable {
    static {
        Static.regClass(120);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Each session has its own reconnect loop.
     */
    ClientLoop(Session s) {
        this.owner = s;
    }

    public final void run() {
        // The loop repeats the whole open/connect/login sequence until the session drops or the
        // clock reaches END_WORLD. An interrupt is only logged and does not end the loop.
        while (true) {
            try {
                Clock.tick();
                owner.open();
                // Waits 5 seconds after open before connecting.
                Thread.sleep(5000);
                owner.connect(Session.host, Session.port);
                GameMidlet.serverLogin = Session.loginName;
                Audio.getInstance().sendLogin(Version.product, Version.build, "2.1.7");
                Session.waitFor(15000);
                Audio.getInstance().sendName(MenuScreen2.selectedName);
                Session.waitFor(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!Session.connected || Clock.currentState == World.END_WORLD) break;
        }
    }

    public static void clears() {
    }

    private Session owner;
}
