/*
 * Callback with one method for a command's result string and one for completion.
 */
package app.game;

public interface CommandHandler {
	void onResult(String command, String result);

	void onDone();

}
