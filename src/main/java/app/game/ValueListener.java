/*
 * Callback receiving an integer event type together with an untyped argument object.
 */
package app.game;

public interface ValueListener {
	void onEvent(int eventType, Object arg);

}
