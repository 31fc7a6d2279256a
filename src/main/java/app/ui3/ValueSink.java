/*
 * Receiver for values keyed by an int, one call per value.
 */
package app.ui3;

public interface ValueSink {

	void accept(int key, Object value);
}
