/*
 * Integer trigonometry in whole degrees, with sine and cosine scaled by 1024, plus helpers for
 * random numbers, string splitting, countdown text, integer square roots, distances, rectangle
 * hits and screen clipping. Loading the class runs cinitclone, which fills the constants array and
 * the sine table. initTables must then be called before cos, cosScaled or atan2, because it builds
 * cosTab and tanTab from sinTab. Angles pass through normalizeAngle and are then folded by
 * quadrant onto the 0..90 tables. Most literals are read from the shared constants array, so each
 * index must keep its value.
 */
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigUtil {
	private static final int degree = 360;
	
	/**
	 * Holds 91 entries for 0..90 degrees; it is filled when the class loads.
	 */
	private static short[] sinTab;
	/**
	 * Holds cosine times 1024 for 0..90 degrees; it stays null until initTables runs.
	 */
	private static short[] cosTab;
	/**
	 * Holds tangent times 1024 for 0..90 degrees in rising order; entry 90 is Integer.MAX_VALUE,
	 * so the atan2 search always stops by 90.
	 */
	private static int[] tanTab;
	private static Random random;

	static {
		Static.regClass(138);
		cinitclone();
	}

	public static void cinitclone(){
		initConstants();
		// Sine of 0..90 degrees, scaled by 1024.
		sinTab = new short[]{
			0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
			178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
			350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
			512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
			658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
			784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
			887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
			962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
			1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
			1024
		};
		random = new Random();
	}
	public static int randomBelow(int range) {
		return random.nextInt(range);
	}
	public static int randomInRange(int min,int max) {
		// The result lies in [min, max); max must be greater than min or nextInt throws.
		return min + random.nextInt(max-min);
	}
	/**
	 * Recursion first counts the pieces, then fills the array on the way back, where size is this
	 * piece's index. For split("a,b,c", ",", 0) the last call allocates 3 slots and stores "c",
	 * then "b" and "a" are stored as the calls return. Adjacent delimiters give empty pieces.
	 */
	public static String[] split(String str,String delim,int size){
		String res[];
		int i=str.indexOf(delim);
		if(isNonNegative(i)){
			res= split(str.substring(i+delim.length()),delim,size+constants[8]);
		} else {
			i=str.length();
			res=new String[size+constants[8]];
		}
		res[size]=str.substring(constants[1],i);
		return res;
	}
	// Time left until startTime + duration, e.g. "2d05h", "3h12m", "4m07s" or "09s"; empty once passed.
	public static String formatRemainingTime(long startTime, int duration) {
		// startTime and duration are in milliseconds; integer division truncates to whole seconds.
		long remaining = (startTime + duration - System.currentTimeMillis()) / 1000L;
		if (remaining <= 0L) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		long minutes = remaining / 60L;
		long seconds = remaining;
		// For 7500 seconds: hours = 2, minutes = 300 / 60 = 5, giving "2h05m". In the day branch
		// any leftover minutes are dropped.
		if (remaining >= 86400L) {
			days = remaining / 86400L;
			hours = remaining % 86400L / 3600L;
		} else if (remaining >= 3600L) {
			hours = remaining / 3600L;
			minutes = remaining % 3600L / 60L;
		} else if (remaining >= 60L) {
			// For 125 seconds: minutes = 2, seconds = 5, giving "2m05s".
			seconds = remaining % 60L;
		}
		if (days > 0L) {
			if (hours < 1L) {
				return days + "d";
			} else if (hours < 10L) {
				return days + "d0" + hours + "h";
			}
			return days + "d" + hours + "h";
		}
		if (hours > 0L) {
			if (minutes < 1L) {
				return hours + "h";
			} else if (minutes < 10L) {
				return hours + "h0" + minutes + "m";
			}
			return hours + "h" + minutes + "m";
		}
		if (minutes > 0L) {
			if (seconds >= 10L) {
				return minutes + "m" + seconds + "s";
			}
			return minutes + "m0" + seconds + "s";
		}
		if (seconds < 10L) {
			return "0" + seconds + "s";
		}
		return seconds + "s";
	}
	/**
	 * Maps an index to a fixed value: table size, zero, the quarter turns, the shift of 10 for the
	 * 1024 scale, one and two.
	 */
	private static int[] constants;
	private static void initConstants() {
		constants = new int[10];
		constants[0] = 91;
		constants[1] = 0;
		constants[2] = 90;
		constants[3] = Integer.MAX_VALUE;
		constants[4] = 10;
		constants[5] = 180;
		constants[6] = 270;
		constants[7] = 360;
		constants[8] = 1;
		constants[9] = 2;
	}
	/**
	 * Returns cosine times 1024 and needs initTables first. For 120: -cosTab[60] = -512.
	 */
	public static final int cos(int input){
		input=normalizeAngle(input);
		if(isNonNegative(input) && isLessThan(input,constants[2]))
			return cosTab[input];
		if(isAtLeast(input,constants[2]) && isLessThan(input,constants[5]))
			return -cosTab[constants[5]-input];
		if(isAtLeast(input,constants[5]) && isLessThan(input,constants[6]))
			return -cosTab[input-constants[5]];
		return cosTab[constants[7]-input];
	}
	public static int cosScaled(int input, int scale) {
		// The right shift by 10 removes the 1024 scale: cosScaled(60, 100) = 512 * 100 >> 10 = 50.
		return cos(normalizeAngle(input)) * scale >> constants[4];
	}
	/**
	 * Reads sinTab directly, so initTables is not needed. For 200: -sinTab[20] = -350.
	 */
	public static final int sin(int input){
		input=normalizeAngle(input);
		if(isNonNegative(input) && isLessThan(input,constants[2]))
			return sinTab[input];
		if(isAtLeast(input,constants[2]) && isLessThan(input,constants[5]))
			return sinTab[constants[5]-input];
		if(isAtLeast(input,constants[5]) && isLessThan(input,constants[6]))
			return -sinTab[input-constants[5]];
		return -sinTab[constants[7]-input];
	}
	public static int sinScaled(int input, int scale) {
		return sin(normalizeAngle(input)) * scale >> constants[4];
	}
	/**
	 * Adds or removes only one full turn, so only inputs in [-360, 720) land in [0, 360): 400
	 * gives 40 and -30 gives 330.
	 */
	public static final int normalizeAngle(int input){
		if(isAtLeast(input,constants[7])) input-=degree;
		if(isNegative(input)) input+=degree;
		return input;
	}
	public static void initTables(){
		cosTab=new short[constants[0]];
		tanTab=new int[constants[0]];
		// Mirrors sine into cosine. At 45 degrees both are 724, so tanTab[45] = (724 << 10) / 724
		// = 1024.
		for(int i=constants[1];isAtMost(i,constants[2]);i++){
			cosTab[i]=sinTab[constants[2]-i];
			if(isZero(cosTab[i])){
				tanTab[i]=constants[3];
			} else
				tanTab[i]=(sinTab[i] << constants[4]) / cosTab[i];
		}
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isNegative(int value) {
		return value < 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private static boolean isNonPositive(int value) {
		return value <= 0;
	}
	private static boolean isLessThan(int value, int limit) {
		return value < limit;
	}
	private static boolean isAtMost(int value, int limit) {
		return value <= limit;
	}
	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}
	// Angle in degrees of the vector (x, y), looked up in the tangent table.
	public static final int atan2(int x,int y){
		if(isNonZero(x)){
			int abs=Math.abs(((y)<<10)/x);
			int angled=constants[1];
			for(int i=constants[1];isAtMost(i,constants[2]);i++){
				if(isAtLeast(tanTab[i],abs)){
					angled=i;
					break;
				}
			}
			if(isNonNegative(y) && isNegative(x))
				angled=constants[5]-angled;
			if(isNegative(y) && isNegative(x))
				angled+=constants[5];
			if(isNegative(y) && isNonNegative(x))
				angled=constants[7]-angled;
			return(angled);

		} else return (isPositive(y)?constants[2]:constants[6]);
	}
	public static Calendar getCalendar() {
		// Uses the fixed GMT+7 zone, whatever the device's own zone is.
		return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
	}
	/**
	 * Newton iteration from (i + 1) / 2 that stops once two estimates differ by at most 1. For
	 * 100: 50, 26, 14, 10, 10.
	 */
	public static int sqrt(int i) {
		if (isNonPositive(i)) return constants[1];
		int res = (i + constants[8]) / constants[9];
		for(;;){
			int alt = (res / constants[9] + (i / (res << constants[8])));
			if(isAtMost(Math.abs(res-alt),constants[8])) return alt;
			res = alt;
		}
	}
	public static int distance(int x1, int y1, int x2, int y2) {
		// Runs the same iteration as sqrt on the squared distance: (0,0) to (6,8) gives k = 100
		// and then 10.
		int k = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (isNonPositive(k)){
			return constants[1];
		}
		int res = (k + constants[8]) / constants[9];
		int previous;
		for(;;){
			previous = res;
			res = (res / constants[9] + (k / (res << constants[8])));
			if(isAtMost(Math.abs(previous - res), constants[8])){
				return res;
			}
		}
	}
	public static int abs(int i){
		return isPositive(i) ? i : -i;
	}
	public static boolean isInRect(int px, int py, int rx,
								   int ry, int rw, int rh) {
		// The rectangle includes its left and top edges but not its right and bottom edges.
		return isAtLeast(px,rx) && isLessThan(px,rx+rw) &&
			isAtLeast(py,ry) && isLessThan(py,ry+rh)
				?
			constants[8]!=0
				:
			constants[1]!=0;
	}
	public static void clears() {
	}
	public static void flipPoint(ScaledGraphics g2) {
		// Translates by the negated offsets that g2 reports, then clips to the whole screen size
		// taken from GameState.
		g2.translate(-g2.getOffsetX(),-g2.getOffsetY());
		g2.setClip(constants[1],constants[1],GameState.screenWidth,GameState.screenHeight);
	}
}
