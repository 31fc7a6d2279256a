/*
 * Callback that receives a value paired with an integer key.
 */
package game;

public interface ValueListener {
   void onValue(int key, Object value);
}
