/*
 * Callback pair: one receives an action and text, the other signals closing.
 */
package app.ui2;

public interface MessageListener {
    void onResult(String action, String text);
    void onClose();
}
