/*
 * Single-method listener receiving an int id and an Object value.
 */
package game3;

public interface ValueListener {
   void onEvent(int id, Object value);
}
