/*
 * Callback for keyed text events, with a separate completion notification.
 */
package app.ui3;

public interface TextCallback {

	void onEvent(String key, String text);

	void complete();
}
