/*
 * Callback with two hooks: one taking a title and text, one taking nothing.
 */
package app.ui;

public interface StatusListener {

   void onText(String title, String text);

   void onFinish();
}
