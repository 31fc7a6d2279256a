package app.ui3;

/**
 * Runs one auto task at a time: start hands the task a thread of its own, stop ends it after
 * the action in hand. currentTask is null while nothing runs. The game's menu lists the tasks
 * by their names (menu); choosing one starts it, choosing the running one stops it.
 */
public final class AutoPlay {
	/** The action of a task's key; with no listener it goes to the handler, GameState.accept. */
	public static final int CHOOSE = 7001;
	public static BaseTask currentTask;

	/**
	 * One key for each task, in the order the menu shows them. The PK boss task heads for the map
	 * the PK tasks keep (70 until one is saved).
	 */
	public static ObjectList menu() {
		BaseTask[] tasks = { new AutoQuestTask2(Actor.getInstance().animator.index), new AutoFightPk(),
				new AutoWaitPk(), new HogHunter(), new EscortBot(), new WinState(), new LoseState(), new KilledState(),
				new HangTask(), new PkBossTask(ByteCodec.savedMode == -1 ? 70 : ByteCodec.savedMode) };
		ObjectList keys = new ObjectList();
		for (int i = 0; i < tasks.length; i++) {
			keys.addElement(new SoftKey(tasks[i].toString(), null, CHOOSE, tasks[i]));
		}
		return keys;
	}

	public static void choose(Object task) {
		if (currentTask != null && currentTask.getClass() == task.getClass()) {
			stop();
		} else {
			start((BaseTask) task);
		}
	}

	public static synchronized void start(BaseTask task) {
		task.refresh();
		currentTask = task;
		new Thread(task).start();
	}

	public static synchronized void stop() {
		currentTask = null;
		// the end of a task keeps the settings (the "V7ProSetting" record)
		Actor.saveAuto();
	}
}
