/*
 * Callback for a submitted text entry with an extra string, and for closing.
 */
package app.core;

public interface TextListener {
	public abstract void onEntry(String data, String extra);

	public abstract void onClose();
}
