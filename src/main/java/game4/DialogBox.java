/*
 * Runs a one-line message ticker. enqueue drops repeats, merges texts whose first eight characters
 * match, and queues the rest. Each call to update advances a state machine through slide-in, hold,
 * scroll-off, pause and waiting for the next message. paint draws the panel and the current text
 * at the offset update computed. All state is static and shared by these methods, and every
 * setting comes from the table initConstants fills first.
 */
package game4;

/**
 * Бегущая строка сообщений: очередь текстов, въезд, показ и прокрутка.
 */
public final class DialogBox
{
	
	/**
	 * Panel height used by paint: 15 at start, forced to 20 on every update in simple-panel mode,
	 * and set to 0 there once the queue is empty.
	 */
	public static int progress; // высота панели
	private static int[] constants;
	private static SyncVector queue;
	private static Message2 current;
	private static int offset; // текущая позиция текста по X
	private static int frame;
	private static int state; // 0 = въезд, 2 = показ, 3 = прокрутка, 4 = пауза, 5 = ожидание следующего
	private static int maxOffset; // позиция, к которой въезжает текст
	private static int scrollTarget; // ширина текста текущего сообщения
	
	static
	{
		Static.regClass(132);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
		queue = new SyncVector();
		// Starting in state 5 makes the first update pull a message from the queue; initConstants
		// must run before these reads.
		state = constants[6];
		maxOffset = constants[9];
		progress = constants[15];
	}
	public static void clears()
	{
	}
	
	/**
	 * Nothing is queued when the text equals the current or last queued message, or when it is
	 * merged into one of them; merging needs at least 8 characters with the same first 8.
	 */
	public static void enqueue (String text, int width, Fonts font)
	{
		int calc;	// 0 = добавить новое, 1 = не добавлять (дубликат или объединено)
		
		if ((null != current) 
				&& (null != current.text) 
				&& (text.equals(current.text)) )
		{
			calc = constants[10];
		}
		else if ((queue.size() > 0)
				&& (text.equals(((Message2) queue.lastElement()).text)) )
		{
			// Последнее в очереди уже идентичное
			calc = constants[10];
		}
		else if ((text.length() >= constants[5]) )
		{
			String tail;
			// Сообщение с тем же началом дописывается к показываемому
			if ((null != (current)) && (null != (current.text)) && (state < constants[8]) && ((current.text.length() >= constants[5])) && ((text.substring(constants[1], constants[5]).equals(current.text.substring(constants[1], constants[5])))))
			{
				// The first 8 characters already match, so the scan starts at index 7 and stops at
				// the first difference: "Received: gold" plus "Received: wood" stops at index 10
				// and becomes "Received: gold, wood".
				int i = constants[13];
				
				while ((i < text.length()) 
						&& (i < current.text.length())
						&& (text.charAt(i) == current.text.charAt(i)) )
				{
					i++;
				}
				String newText = text.substring(i, text.length());
				current.text += ", " + newText;
				
				// Merging happens only during slide-in or hold (state below 3); it switches to
				// hold and restarts the timer so the longer text gets a full showTime.
				state = constants[9];
				frame = constants[1];
				calc = constants[10];
			}
			// ... или к последнему сообщению в очереди
			else if ((queue.size() > 0)
					&& ((tail = ((Message2) queue.lastElement()).text).length() >= constants[5])
					&& (text.substring(constants[1], constants[5]).equals(tail.substring(constants[1], constants[5]))) )
			{
				int i = constants[13];
				
				while ((i < text.length()) 
						&& (i < tail.length())
						&& (text.charAt(i) == tail.charAt(i)) )
				{
					i++;
				}
				String addPart = text.substring(i, text.length());
				((Message2) queue.lastElement()).text = tail + ", " + addPart;
				calc = constants[10];
			}
			else
			{
				calc = constants[1];
			}
		}
		else
		{
			calc = constants[1];
		}
		
		if (0 == calc )
		{
			// На узком экране текст останавливается ближе к краю
			if (constants[14] == GameState.screenWidth)
			{
				maxOffset = constants[10];
			}
			
			// Очередь не разрастается слишком большой
			if (queue.size() > constants[4])
			{
				// The oldest entry is dropped once more than 10 are waiting, so the queue holds at
				// most 11 after the add.
				queue.removeElementAt(constants[1]);
			}
			
			queue.addElement(new Message2(text, font, width));
		}
	}
	
	public static void update ()
	{
		if (GameState.simplePanels)
		{
			progress = constants[7];
		}
		
		switch (state)
		{
			case 0:
				// въезд текста
				if (((offset += (maxOffset - offset) / constants[8]) - maxOffset < constants[8]) )
				{
					// Each tick closes a third of the gap with integer division: from 176 toward 2
					// the text goes 176, 118, 80, 54, 37 and so on; within 3 pixels it snaps to
					// maxOffset + 2 and the hold begins.
					offset = maxOffset + constants[9];
					state = constants[9];
					frame = constants[1];
				}
				break;
				
			case 2:
				// показ
				if ((frame += constants[10]) > current.showTime)
				{
					state = constants[8];
					frame = constants[1];
				}
				break;
				
			// The step is 6 pixels once the text's right end lies left of maxOffset + screenWidth
			// - 160, otherwise 2; on a 176-pixel screen with maxOffset 2 that threshold is 18.
			case 3:
				// прокрутка влево: быстро, пока конец текста далеко
				if (offset + scrollTarget < maxOffset + GameState.screenWidth - constants[11])
				{
					offset -= constants[12];
				}
				else
				{
					offset -= constants[9];
				}
				if (offset + scrollTarget < maxOffset)
				{
					state = constants[3];
					frame = constants[1];
				}
				break;
				
			case 4:
				// пауза после прокрутки
				if ((frame += constants[10]) > constants[4])
				{
					state = constants[6];
					frame = constants[1];
				}
				break;
				
			case 5:
				// The head is removed even when it repeats the current text; the state then stays
				// 5, so the next call tries the following entry.
				if (queue.size() > 0)
				{
					// следующее сообщение
					Message2 msg = (Message2) queue.firstElement();
					queue.removeElementAt(constants[1]);
					
					// проверка дублирования
					if ((null != current) && (msg.text.equals(current.text)) )
					{
						break;
					}
					
					current = msg;
					scrollTarget = current.font.stringWidth(current.text);
					
					state = constants[1];
					frame = constants[1];
					// A new message starts at the right screen edge and slides in from state 0.
					offset = GameState.screenWidth;
				}
				else
				{
					current = null;
					if (GameState.simplePanels)
					{
						progress = constants[1];
					}
				}
				break;
		}
	}
	
	public static void paint (ScaledGraphics g)
	{
		final int x = constants[1];
		// The band starts 16 pixels down when the status bar is shown, else at the top.
		int y = GameState.statusBarShown ? constants[0] : constants[1];
		int width = GameState.screenWidth;
		
		if (null != current)
		{
			// отсечение по всему экрану
			g.setClip(constants[1], constants[1], GameState.screenWidth, GameState.screenHeight);
			
			// Otherwise drawPanel gets -6, y - 4, width + 10 and progress + 8, a box reaching past
			// both screen sides.
			if (GameState.simplePanels)
			{
				// упрощённый фон
				g.setColor(constants[1]);
				g.fillRect(x, y, width, progress);
			}
			else
			{
				// рамка
				Renderer.drawPanel(constants[2], y - constants[3], width + constants[4], progress + constants[5], g);
			}
			
			// текст
			g.setClip(x, y, width, progress + constants[6]);
			// The clip covers the band plus 5 pixels, cutting off text scrolled beyond it.
			current.font.drawString(g, current.text, offset, y + constants[6], constants[1]);
		}
	}
	
	private static void initConstants ()
	{
		int[] array2 = new int[16];
		
		array2[0] = 16;
		array2[1] = 0;
		array2[2] = -6;
		array2[3] = 4;
		array2[4] = 10;
		array2[5] = 8;
		array2[6] = 5;
		array2[7] = 20;
		array2[8] = 3;
		array2[9] = 2;
		array2[10] = 1;
		array2[11] = 160;
		array2[12] = 6;
		array2[13] = 7;
		array2[14] = 128;
		array2[15] = 15;
		constants = array2;
	}
}
