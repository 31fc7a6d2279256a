/*
 * Callback for named string events and for the closing of their source.
 */
package game;

public interface EventListener {
   void onEvent(String name, String value);

   void onClose();
}
