package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends ComponentList {
    public static boolean soundEnabled;
    public static boolean musicEnabled;
    public static boolean debugMode3;
    public static int maxRetries;
    public static boolean flipped;
    public static int maxHealth;
    public static boolean fullBright;
    private static short baseDamage;
    private int counter;
    public static boolean debugMode;
    public static boolean tutorialDone;
    public static boolean invertAxis;
    public static boolean paused;
    public static boolean smoothScroll;
    public static boolean invertY;
    public static boolean autoRepeat;
    private static int[] types;
    public int value;
    public static boolean cheatMode;
    public static int difficultyRank;
    public static boolean muteVoice;
    public static boolean allowUndo;
    public static boolean cheatsAllowed;
    public static boolean challengeMode;
    public static byte[] keyMap;
    public static boolean baseOffset;
    public static boolean lockedCamera;
    public static boolean noAds;
    public static boolean avoidWater;
    public static boolean debugMode2;
    public static boolean lockOrientation;
    public static int instanceCount;
    public static boolean colorBlind;
    public static boolean aggressive2;
    public static boolean edgeScroll;
    public static int bestScore;
    private static boolean inBattle;
    private static SyncHashtable blockCache;
    public static boolean holdEnabled;
    public static boolean bigFont;
    public static boolean flashWarnings;
    public static int columnCount;
    private static Fonts[] fonts;
    public static boolean edgeScroll2;
    public static boolean skipIntro;
    public static boolean confirmExit;
    public static boolean autoPause;
    public static boolean debugDraw;
    public static boolean compressed;
    public static int[][][] frameTable;
    public static boolean loopMusic;
    public static boolean autoCollect;
    public static boolean changed;
    public static int maxHeight;
    public static boolean canShoot;

    /**
     * Installs built-in defaults for every setting, then overwrites them from the saved settings
     * record. A read failure ends the restore early, so fields read before it keep the saved
     * values and later fields keep the defaults set here.
     */
    public static void loadAuto() {
        // Every index and constant below comes from types, so initValues must run before anything
        // else in this method.
        initValues();

        // Frame table: each entry holds four rows of three values
        int[][][] table = new int[types[40]][][];

        // Each group has types[1] rows and each row has types[5] cells. Only the rows at types[0],
        // types[3], types[4] and types[5] and the cells at types[0], types[3] and types[4] are
        // written. Cells not written stay 0.
        int[][] group0 = new int[types[1]][];

        group0[types[0]] = new int[types[5]];
        group0[types[0]][types[0]] = types[0];
        group0[types[0]][types[3]] = types[54];
        group0[types[0]][types[4]] = types[9];
        group0[types[3]] = new int[types[5]];
        group0[types[3]][types[0]] = types[3];
        group0[types[3]][types[3]] = types[141];
        group0[types[3]][types[4]] = types[19];
        group0[types[4]] = new int[types[5]];
        group0[types[4]][types[0]] = types[3];
        group0[types[4]][types[3]] = types[206];
        group0[types[4]][types[4]] = types[57];
        group0[types[5]] = new int[types[5]];
        group0[types[5]][types[0]] = types[3];
        group0[types[5]][types[3]] = types[200];
        group0[types[5]][types[4]] = types[199];
        table[types[0]] = group0;

        int[][] group1 = new int[types[1]][];

        group1[types[0]] = new int[types[5]];
        group1[types[0]][types[0]] = types[0];
        group1[types[0]][types[3]] = types[54];
        group1[types[0]][types[4]] = types[80];
        group1[types[3]] = new int[types[5]];
        group1[types[3]][types[0]] = types[3];
        group1[types[3]][types[3]] = types[141];
        group1[types[3]][types[4]] = types[19];
        group1[types[4]] = new int[types[5]];
        group1[types[4]][types[0]] = types[3];
        group1[types[4]][types[3]] = types[206];
        group1[types[4]][types[4]] = types[11];
        group1[types[5]] = new int[types[5]];
        group1[types[5]][types[0]] = types[3];
        group1[types[5]][types[3]] = types[200];
        group1[types[5]][types[4]] = types[332];
        table[types[3]] = group1;

        int[][] group2 = new int[types[1]][];

        group2[types[0]] = new int[types[5]];
        group2[types[0]][types[0]] = types[3];
        group2[types[0]][types[3]] = types[54];
        group2[types[0]][types[4]] = types[80];
        group2[types[3]] = new int[types[5]];
        group2[types[3]][types[0]] = types[4];
        group2[types[3]][types[3]] = types[54];
        group2[types[3]][types[4]] = types[10];
        group2[types[4]] = new int[types[5]];
        group2[types[4]][types[0]] = types[4];
        group2[types[4]][types[3]] = types[200];
        group2[types[4]][types[4]] = types[11];
        group2[types[5]] = new int[types[5]];
        group2[types[5]][types[0]] = types[3];
        group2[types[5]][types[3]] = types[213];
        group2[types[5]][types[4]] = types[81];
        table[types[4]] = group2;

        int[][] group3 = new int[types[1]][];

        group3[types[0]] = new int[types[5]];
        group3[types[0]][types[0]] = types[3];
        group3[types[0]][types[3]] = types[54];
        group3[types[0]][types[4]] = types[9];
        group3[types[3]] = new int[types[5]];
        group3[types[3]][types[0]] = types[5];
        group3[types[3]][types[3]] = types[206];
        group3[types[3]][types[4]] = types[21];
        group3[types[4]] = new int[types[5]];
        group3[types[4]][types[0]] = types[5];
        group3[types[4]][types[3]] = types[206];
        group3[types[4]][types[4]] = types[11];
        group3[types[5]] = new int[types[5]];
        group3[types[5]][types[0]] = types[3];
        group3[types[5]][types[3]] = types[333];
        group3[types[5]][types[4]] = types[334];
        table[types[5]] = group3;

        int[][] group4 = new int[types[1]][];

        group4[types[0]] = new int[types[5]];
        group4[types[0]][types[0]] = types[3];
        group4[types[0]][types[3]] = types[54];
        group4[types[0]][types[4]] = types[335];
        group4[types[3]] = new int[types[5]];
        group4[types[3]][types[0]] = types[1];
        group4[types[3]][types[3]] = types[200];
        group4[types[3]][types[4]] = types[21];
        group4[types[4]] = new int[types[5]];
        group4[types[4]][types[0]] = types[1];
        group4[types[4]][types[3]] = types[55];
        group4[types[4]][types[4]] = types[11];
        group4[types[5]] = new int[types[5]];
        group4[types[5]][types[0]] = types[3];
        group4[types[5]][types[3]] = types[213];
        group4[types[5]][types[4]] = types[334];
        table[types[1]] = group4;

        int[][] group5 = new int[types[1]][];

        group5[types[0]] = new int[types[5]];
        group5[types[0]][types[0]] = types[3];
        group5[types[0]][types[3]] = types[54];
        group5[types[0]][types[4]] = types[335];
        group5[types[3]] = new int[types[5]];
        group5[types[3]][types[0]] = types[7];
        group5[types[3]][types[3]] = types[206];
        group5[types[3]][types[4]] = types[10];
        group5[types[4]] = new int[types[5]];
        group5[types[4]][types[0]] = types[7];
        group5[types[4]][types[3]] = types[54];
        group5[types[4]][types[4]] = types[48];
        group5[types[5]] = new int[types[5]];
        group5[types[5]][types[0]] = types[3];
        group5[types[5]][types[3]] = types[333];
        group5[types[5]][types[4]] = types[81];
        table[types[7]] = group5;

        int[][] group6 = new int[types[1]][];

        group6[types[0]] = new int[types[5]];
        group6[types[0]][types[0]] = types[3];
        group6[types[0]][types[3]] = types[54];
        group6[types[0]][types[4]] = types[80];
        group6[types[3]] = new int[types[5]];
        group6[types[3]][types[0]] = types[18];
        group6[types[3]][types[3]] = types[200];
        group6[types[3]][types[4]] = types[21];
        group6[types[4]] = new int[types[5]];
        group6[types[4]][types[0]] = types[18];
        group6[types[4]][types[3]] = types[55];
        group6[types[4]][types[4]] = types[11];
        group6[types[5]] = new int[types[5]];
        group6[types[5]][types[0]] = types[3];
        group6[types[5]][types[3]] = types[213];
        group6[types[5]][types[4]] = types[334];
        table[types[18]] = group6;

        int[][] group7 = new int[types[1]][];

        group7[types[0]] = new int[types[5]];
        group7[types[0]][types[0]] = types[0];
        group7[types[0]][types[3]] = types[200];
        group7[types[0]][types[4]] = types[308];
        group7[types[3]] = new int[types[5]];
        group7[types[3]][types[0]] = types[19];
        group7[types[3]][types[3]] = types[74];
        group7[types[3]][types[4]] = types[57];
        group7[types[4]] = new int[types[5]];
        group7[types[4]][types[0]] = types[19];
        group7[types[4]][types[3]] = types[54];
        group7[types[4]][types[4]] = types[56];
        group7[types[5]] = new int[types[5]];
        group7[types[5]][types[0]] = types[3];
        group7[types[5]][types[3]] = types[55];
        group7[types[5]][types[4]] = types[81];
        table[types[19]] = group7;

        int[][] group8 = new int[types[1]][];

        group8[types[0]] = new int[types[5]];
        group8[types[0]][types[0]] = types[1];
        group8[types[0]][types[3]] = types[333];
        group8[types[0]][types[4]] = types[87];
        group8[types[3]] = new int[types[5]];
        // Rows that are allocated but never filled hold all zeros, not null. Readers can index
        // them without a null check.
        group8[types[4]] = new int[types[5]];
        group8[types[5]] = new int[types[5]];
        table[types[20]] = group8;

        int[][] group9 = new int[types[1]][];

        group9[types[0]] = new int[types[5]];
        group9[types[0]][types[0]] = types[7];
        group9[types[0]][types[3]] = types[333];
        group9[types[0]][types[4]] = types[60];
        group9[types[3]] = new int[types[5]];
        group9[types[4]] = new int[types[5]];
        group9[types[5]] = new int[types[5]];
        table[types[21]] = group9;

        int[][] group10 = new int[types[1]][];

        group10[types[0]] = new int[types[5]];
        group10[types[0]][types[0]] = types[18];
        group10[types[0]][types[3]] = types[213];
        group10[types[0]][types[4]] = types[87];
        group10[types[3]] = new int[types[5]];
        group10[types[4]] = new int[types[5]];
        group10[types[5]] = new int[types[5]];
        table[types[17]] = group10;

        int[][] group11 = new int[types[1]][];

        group11[types[0]] = new int[types[5]];
        group11[types[0]][types[0]] = types[19];
        group11[types[0]][types[3]] = types[333];
        group11[types[0]][types[4]] = types[60];
        group11[types[3]] = new int[types[5]];
        group11[types[4]] = new int[types[5]];
        group11[types[5]] = new int[types[5]];
        table[types[10]] = group11;

        int[][] group12 = new int[types[1]][];

        group12[types[0]] = new int[types[5]];
        group12[types[0]][types[0]] = types[0];
        group12[types[0]][types[3]] = types[200];
        group12[types[0]][types[4]] = types[336];
        group12[types[3]] = new int[types[5]];
        group12[types[3]][types[0]] = types[20];
        group12[types[3]][types[3]] = types[140];
        group12[types[3]][types[4]] = types[53];
        group12[types[4]] = new int[types[5]];
        group12[types[4]][types[0]] = types[20];
        group12[types[4]][types[3]] = types[223];
        group12[types[4]][types[4]] = types[75];
        group12[types[5]] = new int[types[5]];
        group12[types[5]][types[0]] = types[3];
        group12[types[5]][types[3]] = types[200];
        group12[types[5]][types[4]] = types[81];
        table[types[52]] = group12;

        int[][] group13 = new int[types[1]][];

        group13[types[0]] = new int[types[5]];
        group13[types[0]][types[0]] = types[0];
        group13[types[0]][types[3]] = types[200];
        group13[types[0]][types[4]] = types[337];
        group13[types[3]] = new int[types[5]];
        group13[types[3]][types[0]] = types[21];
        group13[types[3]][types[3]] = types[206];
        group13[types[3]][types[4]] = types[20];
        group13[types[4]] = new int[types[5]];
        group13[types[4]][types[0]] = types[17];
        group13[types[4]][types[3]] = types[54];
        group13[types[4]][types[4]] = types[48];
        // The last row of this group is left at zero, unlike the earlier groups where it is
        // filled.
        group13[types[5]] = new int[types[5]];
        table[types[53]] = group13;

        int[][] group14 = new int[types[1]][];

        group14[types[0]] = new int[types[5]];
        group14[types[0]][types[0]] = types[4];
        group14[types[0]][types[3]] = types[141];
        group14[types[0]][types[4]] = types[80];
        group14[types[3]] = new int[types[5]];
        group14[types[3]][types[0]] = types[21];
        group14[types[3]][types[3]] = types[206];
        group14[types[3]][types[4]] = types[20];
        group14[types[4]] = new int[types[5]];
        group14[types[4]][types[0]] = types[10];
        group14[types[4]][types[3]] = types[55];
        group14[types[4]][types[4]] = types[57];
        group14[types[5]] = new int[types[5]];
        table[types[47]] = group14;

        int[][] group15 = new int[types[1]][];

        group15[types[0]] = new int[types[5]];
        group15[types[0]][types[0]] = types[4];
        group15[types[0]][types[3]] = types[55];
        group15[types[0]][types[4]] = types[9];
        group15[types[3]] = new int[types[5]];
        group15[types[3]][types[0]] = types[21];
        group15[types[3]][types[3]] = types[206];
        group15[types[3]][types[4]] = types[20];
        group15[types[4]] = new int[types[5]];
        group15[types[4]][types[0]] = types[52];
        group15[types[4]][types[3]] = types[55];
        group15[types[4]][types[4]] = types[47];
        group15[types[5]] = new int[types[5]];
        table[types[57]] = group15;

        int[][] group16 = new int[types[1]][];

        group16[types[0]] = new int[types[5]];
        group16[types[0]][types[0]] = types[4];
        group16[types[0]][types[3]] = types[141];
        group16[types[0]][types[4]] = types[9];
        group16[types[3]] = new int[types[5]];
        group16[types[3]][types[0]] = types[21];
        group16[types[3]][types[3]] = types[206];
        group16[types[3]][types[4]] = types[20];
        group16[types[4]] = new int[types[5]];
        group16[types[4]][types[0]] = types[53];
        group16[types[4]][types[3]] = types[213];
        group16[types[4]][types[4]] = types[57];
        group16[types[5]] = new int[types[5]];
        table[types[11]] = group16;

        int[][] group17 = new int[types[1]][];

        group17[types[0]] = new int[types[5]];
        group17[types[0]][types[0]] = types[0];
        group17[types[0]][types[3]] = types[206];
        group17[types[0]][types[4]] = types[337];
        group17[types[3]] = new int[types[5]];
        group17[types[3]][types[0]] = types[21];
        group17[types[3]][types[3]] = types[206];
        group17[types[3]][types[4]] = types[20];
        group17[types[4]] = new int[types[5]];
        group17[types[4]][types[0]] = types[47];
        group17[types[4]][types[3]] = types[216];
        group17[types[4]][types[4]] = types[49];
        group17[types[5]] = new int[types[5]];
        table[types[48]] = group17;

        int[][] group18 = new int[types[1]][];

        group18[types[0]] = new int[types[5]];
        group18[types[0]][types[0]] = types[4];
        group18[types[0]][types[3]] = types[200];
        group18[types[0]][types[4]] = types[9];
        group18[types[3]] = new int[types[5]];
        group18[types[3]][types[0]] = types[21];
        group18[types[3]][types[3]] = types[206];
        group18[types[3]][types[4]] = types[20];
        group18[types[4]] = new int[types[5]];
        group18[types[4]][types[0]] = types[57];
        group18[types[4]][types[3]] = types[333];
        group18[types[4]][types[4]] = types[59];
        group18[types[5]] = new int[types[5]];
        table[types[49]] = group18;

        int[][] group19 = new int[types[1]][];

        group19[types[0]] = new int[types[5]];
        group19[types[0]][types[0]] = types[4];
        group19[types[0]][types[3]] = types[200];
        group19[types[0]][types[4]] = types[337];
        group19[types[3]] = new int[types[5]];
        group19[types[3]][types[0]] = types[21];
        group19[types[3]][types[3]] = types[206];
        group19[types[3]][types[4]] = types[20];
        group19[types[4]] = new int[types[5]];
        group19[types[4]][types[0]] = types[11];
        group19[types[4]][types[3]] = types[141];
        group19[types[4]][types[4]] = types[8];
        group19[types[5]] = new int[types[5]];
        table[types[59]] = group19;

        int[][] group20 = new int[types[1]][];

        group20[types[0]] = new int[types[5]];
        group20[types[0]][types[0]] = types[4];
        group20[types[0]][types[3]] = types[200];
        group20[types[0]][types[4]] = types[9];
        group20[types[3]] = new int[types[5]];
        group20[types[3]][types[0]] = types[21];
        group20[types[3]][types[3]] = types[206];
        group20[types[3]][types[4]] = types[20];
        group20[types[4]] = new int[types[5]];
        group20[types[4]][types[0]] = types[48];
        group20[types[4]][types[3]] = types[206];
        group20[types[4]][types[4]] = types[49];
        group20[types[5]] = new int[types[5]];
        table[types[36]] = group20;

        int[][] group21 = new int[types[1]][];

        group21[types[0]] = new int[types[5]];
        group21[types[0]][types[0]] = types[5];
        group21[types[0]][types[3]] = types[213];
        group21[types[0]][types[4]] = types[335];
        group21[types[3]] = new int[types[5]];
        group21[types[3]][types[0]] = types[20];
        group21[types[3]][types[3]] = types[140];
        group21[types[3]][types[4]] = types[53];
        group21[types[4]] = new int[types[5]];
        group21[types[4]][types[0]] = types[20];
        group21[types[4]][types[3]] = types[216];
        group21[types[4]][types[4]] = types[60];
        group21[types[5]] = new int[types[5]];
        group21[types[5]][types[0]] = types[3];
        group21[types[5]][types[3]] = types[54];
        group21[types[5]][types[4]] = types[332];
        table[types[56]] = group21;

        int[][] group22 = new int[types[1]][];

        group22[types[0]] = new int[types[5]];
        group22[types[0]][types[0]] = types[0];
        group22[types[0]][types[3]] = types[200];
        group22[types[0]][types[4]] = types[9];
        group22[types[3]] = new int[types[5]];
        group22[types[3]][types[0]] = types[20];
        group22[types[3]][types[3]] = types[140];
        group22[types[3]][types[4]] = types[21];
        group22[types[4]] = new int[types[5]];
        group22[types[4]][types[0]] = types[17];
        group22[types[4]][types[3]] = types[54];
        group22[types[4]][types[4]] = types[49];
        group22[types[5]] = new int[types[5]];
        table[types[8]] = group22;

        int[][] group23 = new int[types[1]][];

        group23[types[0]] = new int[types[5]];
        group23[types[0]][types[0]] = types[4];
        group23[types[0]][types[3]] = types[141];
        group23[types[0]][types[4]] = types[335];
        group23[types[3]] = new int[types[5]];
        group23[types[3]][types[0]] = types[20];
        group23[types[3]][types[3]] = types[140];
        group23[types[3]][types[4]] = types[21];
        group23[types[4]] = new int[types[5]];
        group23[types[4]][types[0]] = types[10];
        group23[types[4]][types[3]] = types[55];
        group23[types[4]][types[4]] = types[11];
        group23[types[5]] = new int[types[5]];
        table[types[68]] = group23;

        int[][] group24 = new int[types[1]][];

        group24[types[0]] = new int[types[5]];
        group24[types[0]][types[0]] = types[4];
        group24[types[0]][types[3]] = types[55];
        group24[types[0]][types[4]] = types[80];
        group24[types[3]] = new int[types[5]];
        group24[types[3]][types[0]] = types[20];
        group24[types[3]][types[3]] = types[140];
        group24[types[3]][types[4]] = types[21];
        group24[types[4]] = new int[types[5]];
        group24[types[4]][types[0]] = types[52];
        group24[types[4]][types[3]] = types[55];
        group24[types[4]][types[4]] = types[57];
        group24[types[5]] = new int[types[5]];
        table[types[6]] = group24;

        int[][] group25 = new int[types[1]][];

        group25[types[0]] = new int[types[5]];
        group25[types[0]][types[0]] = types[4];
        group25[types[0]][types[3]] = types[141];
        group25[types[0]][types[4]] = types[80];
        group25[types[3]] = new int[types[5]];
        group25[types[3]][types[0]] = types[20];
        group25[types[3]][types[3]] = types[140];
        group25[types[3]][types[4]] = types[21];
        group25[types[4]] = new int[types[5]];
        group25[types[4]][types[0]] = types[53];
        group25[types[4]][types[3]] = types[213];
        group25[types[4]][types[4]] = types[11];
        group25[types[5]] = new int[types[5]];
        table[types[60]] = group25;

        int[][] group26 = new int[types[1]][];

        group26[types[0]] = new int[types[5]];
        group26[types[0]][types[0]] = types[0];
        group26[types[0]][types[3]] = types[206];
        group26[types[0]][types[4]] = types[9];
        group26[types[3]] = new int[types[5]];
        group26[types[3]][types[0]] = types[19];
        group26[types[3]][types[3]] = types[74];
        group26[types[3]][types[4]] = types[21];
        group26[types[4]] = new int[types[5]];
        group26[types[4]][types[0]] = types[47];
        group26[types[4]][types[3]] = types[216];
        group26[types[4]][types[4]] = types[59];
        group26[types[5]] = new int[types[5]];
        table[types[87]] = group26;

        int[][] group27 = new int[types[1]][];

        group27[types[0]] = new int[types[5]];
        group27[types[0]][types[0]] = types[4];
        group27[types[0]][types[3]] = types[200];
        group27[types[0]][types[4]] = types[80];
        group27[types[3]] = new int[types[5]];
        group27[types[3]][types[0]] = types[19];
        group27[types[3]][types[3]] = types[74];
        group27[types[3]][types[4]] = types[21];
        group27[types[4]] = new int[types[5]];
        group27[types[4]][types[0]] = types[57];
        group27[types[4]][types[3]] = types[333];
        group27[types[4]][types[4]] = types[36];
        group27[types[5]] = new int[types[5]];
        table[types[75]] = group27;

        int[][] group28 = new int[types[1]][];

        group28[types[0]] = new int[types[5]];
        group28[types[0]][types[0]] = types[4];
        group28[types[0]][types[3]] = types[200];
        group28[types[0]][types[4]] = types[9];
        group28[types[3]] = new int[types[5]];
        group28[types[3]][types[0]] = types[19];
        group28[types[3]][types[3]] = types[74];
        group28[types[3]][types[4]] = types[21];
        group28[types[4]] = new int[types[5]];
        group28[types[4]][types[0]] = types[11];
        group28[types[4]][types[3]] = types[141];
        group28[types[4]][types[4]] = types[68];
        group28[types[5]] = new int[types[5]];
        table[types[338]] = group28;

        int[][] group29 = new int[types[1]][];

        group29[types[0]] = new int[types[5]];
        group29[types[0]][types[0]] = types[4];
        group29[types[0]][types[3]] = types[200];
        group29[types[0]][types[4]] = types[80];
        group29[types[3]] = new int[types[5]];
        group29[types[3]][types[0]] = types[19];
        group29[types[3]][types[3]] = types[74];
        group29[types[3]][types[4]] = types[21];
        group29[types[4]] = new int[types[5]];
        group29[types[4]][types[0]] = types[48];
        group29[types[4]][types[3]] = types[206];
        group29[types[4]][types[4]] = types[59];
        group29[types[5]] = new int[types[5]];
        table[types[31]] = group29;
        // Published only after every group is filled. Outer slots of table that no group was
        // assigned to stay null.
        frameTable = table;

        // firstValues and secondValues have types[10] slots. Indices not assigned below stay 0.
        int[] firstValues = new int[types[10]];

        firstValues[types[0]] = types[73];
        firstValues[types[3]] = types[198];
        firstValues[types[4]] = types[8];
        firstValues[types[5]] = types[56];
        firstValues[types[1]] = types[59];
        firstValues[types[7]] = types[8];
        firstValues[types[18]] = types[17];
        firstValues[types[19]] = types[73];
        firstValues[types[20]] = types[73];
        firstValues[types[21]] = types[7];
        firstValues[types[17]] = types[59];

        int[] secondValues = new int[types[10]];

        secondValues[types[0]] = types[21];
        secondValues[types[3]] = types[8];
        secondValues[types[4]] = types[60];
        secondValues[types[5]] = types[48];
        secondValues[types[1]] = types[87];
        secondValues[types[7]] = types[339];
        secondValues[types[18]] = types[308];
        secondValues[types[19]] = types[81];
        secondValues[types[20]] = types[34];
        secondValues[types[21]] = types[340];
        secondValues[types[17]] = types[308];
        // Defaults for fields that the saved record also carries. Each one is replaced only if the
        // read of that field succeeds below.
        colorBlind = types[3] != 0;
        lockedCamera = types[3] != 0;
        baseOffset = types[0] != 0;
        allowUndo = types[0] != 0;
        avoidWater = types[3] != 0;
        smoothScroll = types[3] != 0;
        cheatMode = types[0] != 0;
        cheatsAllowed = types[3] != 0;
        compressed = types[0] != 0;
        loopMusic = types[0] != 0;
        debugMode2 = types[3] != 0;
        flashWarnings = types[3] != 0;
        soundEnabled = types[3] != 0;
        skipIntro = types[3] != 0;
        bigFont = types[3] != 0;
        confirmExit = types[3] != 0;
        invertY = types[3] != 0;
        invertAxis = types[3] != 0;
        edgeScroll = types[3] != 0;
        debugMode3 = types[3] != 0;
        fullBright = types[3] != 0;
        noAds = types[0] != 0;
        autoCollect = types[0] != 0;
        muteVoice = types[0] != 0;
        tutorialDone = types[0] != 0;
        holdEnabled = types[0] != 0;
        columnCount = types[36];
        maxHeight = types[36];
        bestScore = types[39];
        maxHealth = types[40];
        instanceCount = types[5];
        difficultyRank = types[7];
        maxRetries = types[40];
        // inBattle, keyMap, baseDamage, blockCache, fonts and changed are never read from the
        // saved record. They always take the values set here.
        inBattle = types[3] != 0;

        // Each (byte) cast keeps only the low 8 bits of the value from types. Slots of the
        // types[52]-long array that are not assigned stay 0.
        byte[] keyBytes = new byte[types[52]];

        keyBytes[types[0]] = (byte) types[0];
        keyBytes[types[3]] = (byte) types[0];
        keyBytes[types[4]] = (byte) types[0];
        keyBytes[types[5]] = (byte) types[2];
        keyBytes[types[1]] = (byte) types[2];
        keyBytes[types[7]] = (byte) types[2];
        keyBytes[types[18]] = (byte) types[73];
        keyBytes[types[19]] = (byte) types[73];
        keyBytes[types[20]] = (byte) types[73];
        keyBytes[types[21]] = (byte) types[2];
        keyBytes[types[17]] = (byte) types[2];
        keyBytes[types[10]] = (byte) types[2];
        keyMap = keyBytes;
        // The (short) cast keeps only the low 16 bits of types[341].
        baseDamage = (short) types[341];
        blockCache = new SyncHashtable();

        // The array has types[1] slots and only four are filled. Any further slots remain null.
        Fonts[] fontList = new Fonts[types[1]];

        fontList[types[0]] = Fonts.FIRST;
        fontList[types[3]] = Fonts.SECOND;
        fontList[types[4]] = Fonts.THIRD;
        fontList[types[5]] = Fonts.FOURTH;
        fonts = fontList;
        changed = types[0] != 0;

        System.out.println("Load Auto");

        // Restore the saved settings record
        try {
            ByteArrayInputStream bin;
            DataInputStream in = new DataInputStream(
                    bin = new ByteArrayInputStream(ee
                            .a_2("V7ProSetting")));

            // Fields are read back strictly in this order with no tags or separators. The writer
            // must emit the same sequence and widths: readBoolean takes one byte, readInt four
            // big-endian bytes, readShort two. Adding, removing or reordering one read shifts
            // every later field and misreads the rest of the record.
            paused = in.readBoolean();
            // columnCount, maxHeight, bestScore, maxHealth, instanceCount, difficultyRank and
            // maxRetries had defaults from types above. A missing record leaves those defaults in
            // place.
            columnCount = in.readInt();
            debugDraw = in.readBoolean();
            maxHeight = in.readInt();
            canShoot = in.readBoolean();
            bestScore = in.readInt();
            colorBlind = in.readBoolean();
            baseOffset = in.readBoolean();
            allowUndo = in.readBoolean();
            lockedCamera = in.readBoolean();
            avoidWater = in.readBoolean();
            smoothScroll = in.readBoolean();
            maxHealth = in.readInt();
            autoRepeat = in.readBoolean();
            instanceCount = in.readInt();
            flipped = in.readBoolean();
            difficultyRank = in.readInt();
            aggressive2 = in.readBoolean();
            cheatMode = in.readBoolean();
            maxRetries = in.readInt();
            edgeScroll2 = in.readBoolean();
            cheatsAllowed = in.readBoolean();
            autoPause = in.readBoolean();
            debugMode = in.readBoolean();
            challengeMode = in.readBoolean();
            debugMode2 = in.readBoolean();
            flashWarnings = in.readBoolean();
            soundEnabled = in.readBoolean();
            skipIntro = in.readBoolean();
            bigFont = in.readBoolean();
            confirmExit = in.readBoolean();
            noAds = in.readBoolean();
            invertY = in.readBoolean();
            invertAxis = in.readBoolean();
            edgeScroll = in.readBoolean();
            debugMode3 = in.readBoolean();
            musicEnabled = in.readBoolean();
            lockOrientation = in.readBoolean();
            fullBright = in.readBoolean();
            // These two ByteCodec flags sit in the middle of the settings fields. Their position
            // in the record must match the writer like any other field.
            ByteCodec.compressFlag = in.readBoolean();
            ByteCodec.useFile = in.readBoolean();
            holdEnabled = in.readBoolean();
            tutorialDone = in.readBoolean();

            // This count comes before its shorts and decides how many are read. It also drives the
            // growth step below.
            int primaryLength = in.readInt();
            System.out.println(new StringBuffer("lent: ").append(primaryLength).toString());
            // The array is only replaced when it is too short for the stored count, so it never
            // shrinks. When the existing array is longer, slots past the stored count keep
            // whatever they held before this load.
            if (isBelow(ByteCodec.primary.length, primaryLength)) {
                // Sizes the new array as whole blocks of types[17] entries. If types[17] were 16
                // and types[3] were 1, a stored count of 40 would give 16 * (40 / 16 + 1) = 16 * 3
                // = 48 slots. A count that is an exact multiple still gets one extra block.
                ByteCodec.primary = new short[types[17]
                        * ((primaryLength / types[17]) + types[3])];
            }

            // The loop bound is the stored count, not the array length. The growth step above must
            // run first so every index written here exists.
            for (int count = types[0]; isBelow(count, primaryLength); count++) {
                ByteCodec.primary[count] = in.readShort();
            }

            // entryCount is stored on its own. It is not the count used for the typeIds/valueList
            // pairs further down.
            ByteCodec.entryCount = in.readInt();
            compressed = in.readBoolean();
            loopMusic = in.readBoolean();

            // The same grow-then-fill rule as primary applies to deletedIds, with the same block
            // rounding.
            int deletedLength = in.readInt();
            System.out
                    .println(new StringBuffer("lentDel: ").append(deletedLength).toString());

            if (isBelow(ByteCodec.deletedIds.length, deletedLength)) {
                ByteCodec.deletedIds = new short[types[17]
                        * ((deletedLength / types[17]) + types[3])];
            }

            for (int count1 = types[0]; isBelow(count1, deletedLength); count1++) {
                ByteCodec.deletedIds[count1] = in.readShort();
            }

            // The same grow-then-fill rule as primary applies to throwIds.
            int throwLength = in.readInt();
            System.out.println(new StringBuffer("lentThrow: ").append(throwLength)
                    .toString());

            if (isBelow(ByteCodec.throwIds.length, throwLength)) {
                ByteCodec.throwIds = new short[types[17]
                        * ((throwLength / types[17]) + types[3])];
            }

            for (int count2 = types[0]; isBelow(count2, throwLength); count2++) {
                ByteCodec.throwIds[count2] = in.readShort();
            }

            autoCollect = in.readBoolean();

            // This count gives the number of (short, int) pairs that follow.
            int entryTotal = in.readInt();

            // typeIds and valueList are appended to, not cleared. Entries already in those lists
            // stay in front, and a second load adds its pairs again.
            for (int count3 = types[0]; isBelow(count3, entryTotal); count3++) {
                // Each pair is added as a short then an int. A read failure on the int leaves
                // typeIds one element longer than valueList.
                ByteCodec.typeIds.addElement(new Integer(in.readShort()));
                ByteCodec.valueList.addElement(new Integer(in.readInt()));
            }

            muteVoice = in.readBoolean();
            ByteCodec.rotation = in.readBoolean();
            // The close calls are reached only when every read succeeded. On the exception path
            // neither stream is closed here.
            bin.close();
            in.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
