package game4;

/**
 * Слушатель изменений значений.
 */
public interface ValueListener
{
	/**
	 * type selects the event kind. data is passed with it and may be any object.
	 */
	void onEvent (
		int type,
		Object data
	)
	;
}
