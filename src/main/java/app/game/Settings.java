/*
 * Holds one shared Settings object whose integer fields start at fixed defaults, built at class
 * load after the constants table is filled and handed out by getInstance.
 */
package app.game;

// Class index: 154
public final class Settings {
	private static int[] constants;
	public int lives;
	public int baseSpeed;
	public int jumpHeight;
	public int gravity;
	/**
	 * Field initializers run inside the constructor, so constants must be filled before any
	 * Settings is built; cinitclone keeps that order.
	 */
	public int startIndex = Settings.constants[0];
	public int maxLevel;
	public int timeLimit;
	public int scoreStep;
	public int bonus;
	private static Settings instance;

	static {
		Static.regClass(154);
		cinitclone();
	}

	private static void initConstants() {
		Settings.constants = new int[9];
		Settings.constants[0] = 0;
		Settings.constants[1] = 13;
		Settings.constants[2] = 6;
		// Evaluates to 6 - 1 - 1 = 4.
		Settings.constants[3] = 6 - 1 - (6 - 5);
		Settings.constants[4] = 11;
		Settings.constants[5] = 2;
		Settings.constants[6] = 7;
		Settings.constants[7] = 8;
		Settings.constants[8] = 15;
	}

	/**
	 * Defaults: baseSpeed 13, jumpHeight 6, gravity 4, lives 11, maxLevel 2, scoreStep 7,
	 * timeLimit 8, bonus 15, startIndex 0.
	 */
	public Settings() {
		this.baseSpeed = Settings.constants[1];
		this.jumpHeight = Settings.constants[2];
		this.gravity = Settings.constants[3];
		this.lives = Settings.constants[4];
		this.maxLevel = Settings.constants[5];
		this.scoreStep = Settings.constants[6];
		this.timeLimit = Settings.constants[7];
		this.bonus = Settings.constants[8];
	}

	public static Settings getInstance() {
		return Settings.instance;
	}

	/**
	 * Calling this again refills constants and replaces the shared instance, dropping any changes
	 * made to the old one.
	 */
	public static void cinitclone() {
		initConstants();
		Settings.instance = new Settings();
	}

	public static void clears() {
	}
}
