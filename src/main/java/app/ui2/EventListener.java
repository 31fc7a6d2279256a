/*
 * Callback taking an integer event code plus one arbitrary object.
 */
package app.ui2;

public interface EventListener {
    void onEvent(int i, Object obj);
}
