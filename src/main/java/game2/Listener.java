/*
 * Declares a single handler that takes an integer id and an object.
 */
package game2;

public interface Listener {
    void handleEvent(int id, Object obj);
}
