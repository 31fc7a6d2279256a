/*
 * Single-method callback receiving an integer code together with an arbitrary object value.
 */
package app.ui;

public interface ValueListener {

   void accept(int code, Object value);
}
