/*
 * Stand-in for the game server, which is not rebuilt here: a small server on 127.0.0.1 that
 * speaks the client's framing (a type byte, a two-byte length, the bytes; the key packet -27
 * turns the byte mask on both ways) and answers the requests of app.ui3.ActionDispatcher with the
 * messages app.ui3.ByteCodec2 reads, from the state it keeps in memory: accounts, characters,
 * their places and bags. It shares no code with the client.
 *
 * Start: java -cp target/classes server.GameServer [port [first quest [client version [gold]]]]
 *   (default 14444, 9, 2.1.7, 1000)
 * Point the client at it with the system property app.ui3.server=127.0.0.1:PORT.
 */
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;

public final class GameServer implements Runnable {
    /** Accounts by name. */
    final Hashtable accounts = new Hashtable();
    /** Characters by name, over all accounts. */
    final Hashtable characters = new Hashtable();
    /** The clients connected now. */
    final java.util.Vector links = new java.util.Vector();
    /** The arena's fight in each zone (World.enterArena): the second it began and its length. */
    final Hashtable fights = new Hashtable();
    /** The quest a new character starts on. */
    public int firstQuest = 9;
    /** The gold a new character starts with. */
    public int startGold = 1000;
    /** The client version in use: a login from another one gets the link to it (message 7). */
    public String version = "2.1.7";
    private final ServerSocket listener;
    private int nextId = 1;

    public GameServer(int port) throws IOException {
        listener = new ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"));
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    /** Starts accepting on a thread of its own. */
    public GameServer start() {
        Thread t = new Thread(this, "game-server");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void run() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                Thread t = new Thread(new ClientLink(this, s), "game-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public void close() throws IOException {
        listener.close();
    }

    /** Drops the connection of the client playing that character; false when none does. */
    public boolean drop(String name) throws IOException {
        Object[] all = links.toArray();
        for (int i = 0; i < all.length; i++) {
            if (((ClientLink) all[i]).drop(name)) {
                return true;
            }
        }
        return false;
    }

    synchronized int newId() {
        return nextId++;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14444;
        GameServer server = new GameServer(port);
        if (args.length > 1) {
            server.firstQuest = Integer.parseInt(args[1]);
        }
        if (args.length > 2) {
            server.version = args[2];
        }
        if (args.length > 3) {
            server.startGold = Integer.parseInt(args[3]);
        }
        System.out.println("game server stand-in on 127.0.0.1:" + server.getPort());
        server.run();
    }

    /** An account: its password and its three character slots. */
    static final class Account {
        final String name;
        final String password;
        final Hero[] slots = new Hero[3];

        Account(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }

    /** A character and where it stands. */
    static final class Hero {
        int id;
        String name;
        int job;
        int look;
        int level = 1;
        static final int MAX_HP = 100, MAX_MP = 50;
        int hp = MAX_HP;
        int mp = MAX_MP;
        int gold;
        int exp;
        int map = 1;
        /** The hero's quest in the quest line, the stage reached in it, and its number of stages. */
        int quest = 9;
        int questStage;
        int questStages = 3;
        int zone;
        /** The id of the child the hero leads on the escort quest, 0 for none. */
        int child;
        /** The skills he knows (ids 1 up): two, and one more for each book read. */
        int skills = 2;
        /** The zones of World.GATHER_MAP whose quest item he has picked up (a bit a zone). */
        int gathered;
        /** The id and hit points of the hero's opponent on his stage of quest 13, 0 for none. */
        int foe;
        int foeHp;
        int x = 48;
        int y = 216;
        /** Bag item ids by slot, 0 for none. */
        final int[] bag = new int[20];
        /** The bag and the body (Items). */
        final Items items = new Items(this);
    }
}
