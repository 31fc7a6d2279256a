/*
 * Callback contract: onText receives raw text with a status, onDone takes nothing.
 */
package game4;

/**
 * Обработчик результатов.
 */
public interface ResultHandler
{
	void onText (
		String raw,
		String status
	)
	;
	
	void onDone ()
	;
	
}
