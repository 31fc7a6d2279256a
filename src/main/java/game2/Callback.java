/*
 * Declares two callbacks: one with no arguments and one taking two strings.
 */
package game2;

public interface Callback {
    void onDone();

    void onPair(String k, String v);
}
