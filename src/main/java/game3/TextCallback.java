/*
 * Two-method callback: onText takes two strings, onDone takes no arguments.
 */
package game3;

public interface TextCallback {
   void onText(String first, String second);

   void onDone();
}
