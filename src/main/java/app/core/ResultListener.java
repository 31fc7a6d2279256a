/*
 * Callback that receives an integer result code with an accompanying object.
 */
package app.core;

public interface ResultListener{
	void onResult(int code, Object obj);
}
