package app.ui3;

/**
 * Keeps which mission the player follows, and removes from the bag the items a mission step takes.
 */
public class Controller {
    private static Controller instance;
    /** Id of the mission followed, -1 for none. */
    public int focusedId = -1;

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public static Controller current() {
        return getInstance();
    }

    public final void focus(int id) {
        focusedId = id;
    }

    public final void clear() {
        focusedId = -1;
    }

    /** Takes the item at index out of the player's bag. */
    public final void remove(int index) {
        Message3[] bag = Actor.getInstance().tiles;
        if (bag != null && index >= 0 && index < bag.length) {
            bag[index] = null;
        }
    }
}
