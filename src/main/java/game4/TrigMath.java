/*
 * Provides integer fixed-point trigonometry and small game helpers. Class loading builds constants
 * and then sinTable, a 91-entry quarter-wave table for 0..90 degrees in which 1024 stands for 1.0.
 * initTanTable must be called afterwards to derive cosTable and tanTable; cos, cosScaled and angle
 * read those tables. sin and cos fold an angle into the first quadrant through normalizeAngle and
 * set the sign by quadrant, and the scaled forms shift right by 10 bits to remove the 1024 factor.
 * The rest covers random ranges, string splitting, countdown text, rectangle hits, integer square
 * roots and a GMT+7 calendar.
 */
package game4;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath{
	/**
	 * Sine for whole degrees 0..90, scaled so 1024 is 1.0; index 90 holds 1024.
	 */
	private static short[] sinTable;
	/**
	 * Cosine for 0..90 built by initTanTable as sinTable read backwards, so cosTable[n] equals
	 * sinTable[90-n].
	 */
	private static short[] cosTable;
	/**
	 * Tangent for 0..90 scaled by 1024, rising with the index; entry 90 holds Integer.MAX_VALUE
	 * because its cosine is 0. angle relies on that so its search always stops.
	 */
	private static int[] tanTable;
	/**
	 * Created in initSinTable, so every random helper needs class initialization to have run.
	 */
	private static Random random;
	/**
	 * Lookup values used by all methods: table size 91, angle bounds 90/180/270/360, shift 10,
	 * small counts, and the index/value pairs of the sine table.
	 */
	private static int[] constants;

	static{
		// Runs once at class load. It builds only sinTable; cosTable and tanTable stay null until
		// initTanTable is called.
		Static.regClass(138);
		initSinTable();
	}

	// inisialisasi sintable
	public static void initSinTable(){
		// Must run first because every index and value below is read from constants. Each
		// assignment stores one table entry, and the last line sets entry 90 to 1024. Calling this
		// again replaces the table and the Random.
		initConstants();
		sinTable=new short[constants[0]];

		sinTable[constants[1]]=(short)constants[1];
		sinTable[constants[8]]=(short)constants[10];
		sinTable[constants[9]]=(short)constants[11];
		sinTable[constants[12]]=(short)constants[13];
		sinTable[constants[14]]=(short)constants[15];
		sinTable[constants[16]]=(short)constants[17];
		sinTable[constants[18]]=(short)constants[19];
		sinTable[constants[20]]=(short)constants[21];
		sinTable[constants[22]]=(short)constants[23];
		sinTable[constants[24]]=(short)constants[25];
		sinTable[constants[4]]=(short)constants[26];
		sinTable[constants[27]]=(short)constants[28];
		sinTable[constants[29]]=(short)constants[30];
		sinTable[constants[31]]=(short)constants[32];
		sinTable[constants[33]]=(short)constants[34];
		sinTable[constants[35]]=(short)constants[36];
		sinTable[constants[37]]=(short)constants[38];
		sinTable[constants[39]]=(short)constants[40];
		sinTable[constants[10]]=(short)constants[41];
		sinTable[constants[42]]=(short)constants[43];
		sinTable[constants[44]]=(short)constants[45];
		sinTable[constants[46]]=(short)constants[47];
		sinTable[constants[48]]=(short)constants[49];
		sinTable[constants[50]]=(short)constants[51];
		sinTable[constants[52]]=(short)constants[53];
		sinTable[constants[54]]=(short)constants[55];
		sinTable[constants[56]]=(short)constants[57];
		sinTable[constants[58]]=(short)constants[59];
		sinTable[constants[60]]=(short)constants[61];
		sinTable[constants[62]]=(short)constants[63];
		sinTable[constants[64]]=(short)constants[65];
		sinTable[constants[66]]=(short)constants[67];
		sinTable[constants[68]]=(short)constants[69];
		sinTable[constants[70]]=(short)constants[71];
		sinTable[constants[72]]=(short)constants[73];
		sinTable[constants[74]]=(short)constants[75];
		sinTable[constants[11]]=(short)constants[76];
		sinTable[constants[77]]=(short)constants[78];
		sinTable[constants[79]]=(short)constants[80];
		sinTable[constants[81]]=(short)constants[82];
		sinTable[constants[83]]=(short)constants[84];
		sinTable[constants[85]]=(short)constants[86];
		sinTable[constants[87]]=(short)constants[88];
		sinTable[constants[89]]=(short)constants[90];
		sinTable[constants[91]]=(short)constants[92];
		sinTable[constants[93]]=(short)constants[94];
		sinTable[constants[95]]=(short)constants[96];
		sinTable[constants[97]]=(short)constants[98];
		sinTable[constants[99]]=(short)constants[100];
		sinTable[constants[101]]=(short)constants[102];
		sinTable[constants[103]]=(short)constants[104];
		sinTable[constants[105]]=(short)constants[106];
		sinTable[constants[107]]=(short)constants[108];
		sinTable[constants[109]]=(short)constants[110];
		sinTable[constants[13]]=(short)constants[111];
		sinTable[constants[112]]=(short)constants[113];
		sinTable[constants[114]]=(short)constants[115];
		sinTable[constants[116]]=(short)constants[117];
		sinTable[constants[118]]=(short)constants[119];
		sinTable[constants[120]]=(short)constants[121];
		sinTable[constants[122]]=(short)constants[123];
		sinTable[constants[124]]=(short)constants[125];
		sinTable[constants[126]]=(short)constants[127];
		sinTable[constants[128]]=(short)constants[129];
		sinTable[constants[130]]=(short)constants[131];
		sinTable[constants[132]]=(short)constants[133];
		sinTable[constants[134]]=(short)constants[135];
		sinTable[constants[136]]=(short)constants[137];
		sinTable[constants[138]]=(short)constants[139];
		sinTable[constants[140]]=(short)constants[141];
		sinTable[constants[142]]=(short)constants[143];
		sinTable[constants[15]]=(short)constants[144];
		sinTable[constants[145]]=(short)constants[146];
		sinTable[constants[147]]=(short)constants[148];
		sinTable[constants[149]]=(short)constants[150];
		sinTable[constants[151]]=(short)constants[152];
		sinTable[constants[153]]=(short)constants[154];
		sinTable[constants[155]]=(short)constants[156];
		sinTable[constants[157]]=(short)constants[158];
		sinTable[constants[159]]=(short)constants[160];
		sinTable[constants[161]]=(short)constants[162];
		sinTable[constants[163]]=(short)constants[164];
		sinTable[constants[165]]=(short)constants[166];
		sinTable[constants[167]]=(short)constants[168];
		sinTable[constants[169]]=(short)constants[170];
		sinTable[constants[171]]=(short)constants[172];
		sinTable[constants[173]]=(short)constants[174];
		sinTable[constants[175]]=(short)constants[176];
		sinTable[constants[177]]=(short)constants[176];
		sinTable[constants[17]]=(short)constants[178];
		sinTable[constants[2]]=(short)constants[178];
		
		random=new Random();
	}

	/**
	 * Returns 0..maximum-1; Random.nextInt throws IllegalArgumentException when maximum is zero or
	 * negative.
	 */
	public static int randomBelow(final int maximum){
		return random.nextInt(maximum);
	}
	
	// split string
	public static String[] split(final String value,final String on,final int n){
		// Recursive: each call cuts off the text before the first separator and recurses on the
		// rest with n+1. The deepest call, which finds no separator, allocates the array sized to
		// the piece count. Example: split("a,b,c", ",", 0) reaches n=2 on "c", creates length 3,
		// and the calls fill slots 2, 1, 0 with "c", "b", "a". A trailing separator yields a final
		// empty string. Slots below the starting n stay null.
		String[] parts;
		int at;
		if(isNonNegative(at = value.indexOf(on))){
			parts=split(value.substring(at+on.length()), on, n + constants[8]);
		}else{
			parts=new String[n + constants[8]];
			at=value.length();
		}
		parts[n]=value.substring(constants[1],at);
		return parts;
	}

	// cari nilai cosinus sudut
	public static final int cos(final int degrees){
		// Needs initTanTable to have run. Quadrants: 0..89 reads cosTable directly, 90..179
		// negates the mirror at 180-index, 180..269 negates index-180, and 270..359 reads
		// 360-index. Example: cos(120) = -cosTable[60] = -sinTable[30] = -512.
		final int index;
		if(isNonNegative(index = normalizeAngle(degrees)) && isLess(index, constants[2])){
			return cosTable[index];
		}
		if(isAtLeast(index, constants[2]) && isLess(index, constants[5])){
			return -cosTable[constants[5] - index];
		}
		if(isAtLeast(index, constants[5]) && isLess(index, constants[6])){
			return -cosTable[index - constants[5]];
		}
		return cosTable[constants[7] - index];
	}

	private static boolean isNegative(final int n){
		return n < 0;
	}

	// hitung durasi ulang kembali
		public static String formatRemaining(final long timeStart,final int timeEnd){
			// Time left is timeStart + timeEnd - now in milliseconds, truncated to whole seconds.
			// Zero or negative seconds, including anything under one second, give the empty
			// string.
			final String noTime = "";
			final long diffMs = timeStart + timeEnd - System.currentTimeMillis();
			final long secTotal = diffMs / 1000L;
			if(isNonPositive(compareLong(secTotal, 0L))){
				return noTime;
			}
			long day = 0L;
			long hours = 0L;
			long min = secTotal / 60L;
			long sec = secTotal;
			// Only the two largest units are shown. Examples: 90000 s gives day 1 and hours 1,
			// which prints "1d01h"; 3725 s gives hours 1 and min 2, which prints "1h02m"; 125 s
			// gives min 2 and sec 5, which prints "2m05s".
			if(isNonNegative(compareLong(secTotal, 86400L))){
				day = secTotal / 86400L;
				hours = secTotal % 86400L / 3600L;
			}else if(isNonNegative(compareLong(secTotal, 3600L))){
				hours = secTotal / 3600L;
				min = secTotal % 3600L / 60L;
			}else if(isNonNegative(compareLong(secTotal, 60L))){
				sec = secTotal % 60L;
			}else{
				sec = secTotal;
			}
			String s;
			// The second unit is zero-padded to two digits, and an hour or minute part of 0 is
			// left off, so exactly one day prints "1d".
			if(isPositive(compareLong(day, 0L))){
				if(isNonNegative(compareLong(day, 10L))){
					if(isNegative(compareLong(hours, 1L))){
						s = new StringBuffer().append(day).append("d").toString();
					}else if(isNegative(compareLong(hours, 10L))){
						s = new StringBuffer().append(day).append("d0").append(hours).append("h").toString();
					}else{
						s = new StringBuffer().append(day).append("d").append(hours).append("h").toString();
					}
				}else if(isNonNegative(compareLong(day, 10L))){
					return noTime;
				}else if(isNegative(compareLong(hours, 1L))){
					s = new StringBuffer().append(day).append("d").toString();
				}else if(isNegative(compareLong(hours, 10L))){
					s = new StringBuffer().append(day).append("d0").append(hours).append("h").toString();
				}else{
					s = new StringBuffer().append(day).append("d").append(hours).append("h").toString();
				}
			}else if(isPositive(compareLong(hours, 0L))){
				if(isNonNegative(compareLong(hours, 10L))){
					if(isNegative(compareLong(min, 1L))){
						s = new StringBuffer().append(hours).append("h").toString();
					}else if(isNegative(compareLong(min, 10L))){
						s = new StringBuffer().append(hours).append("h0").append(min).append("m").toString();
					}else{
						s = new StringBuffer().append(hours).append("h").append(min).append("m").toString();
					}
				}else if(isNonNegative(compareLong(hours, 10L))){
					return noTime;
				}else if(isNegative(compareLong(min, 1L))){
					s = new StringBuffer().append(hours).append("h").toString();
				}else if(isNegative(compareLong(min, 10L))){
					s = new StringBuffer().append(hours).append("h0").append(min).append("m").toString();
				}else{
					s = new StringBuffer().append(hours).append("h").append(min).append("m").toString();
				}
			}else if(isPositive(compareLong(min, 0L))){
				if(isNonNegative(compareLong(min, 10L))){
					if(isNonNegative(compareLong(sec, 10L))){
						s = new StringBuffer().append(min).append("m").append(sec).append("s").toString();
					}else if(isNonNegative(compareLong(sec, 10L))){
						return noTime;
					}else{
						s = new StringBuffer().append(min).append("m0").append(sec).append("s").toString();
					}
				}else if(isNonNegative(compareLong(min, 10L))){
					return noTime;
				}else if(isNonNegative(compareLong(sec, 10L))){
					s = new StringBuffer().append(min).append("m").append(sec).append("s").toString();
				}else if(isNonNegative(compareLong(sec, 10L))){
					return noTime;
				}else{
					s = new StringBuffer().append(min).append("m0").append(sec).append("s").toString();
				}
			}else if(isNegative(compareLong(sec, 10L))){
				s = new StringBuffer("0").append(sec).append("s").toString();
			}else{
				s = new StringBuffer().append(sec).append("s").toString();
			}
			String ret = s;
			return s;
		}

	private static boolean isZero(final int n){
		return n == 0;
	}
	
	/**
	 * A single wrap only: inputs from -360 to 719 map into 0..359. Anything outside that range
	 * stays out of range, and sin or cos then indexes past the tables.
	 */
	public static final int normalizeAngle(int degrees){
		if(isAtLeast(degrees, constants[7])){
			degrees-=360;
		}
		if(isNegative(degrees)){
			degrees+=360;
		}
		return degrees;
	}

	private static boolean isNonZero(final int n){
		return n != 0;
	}

	// mengatur sudut leer
	public static void negatePoint(final ScaledGraphics graphics){
		// Translates by the negated current offsets of the graphics. It then sets the clip to the
		// full Screen.width by Screen.height area starting at (0,0).
		graphics.translate(-graphics.getOffsetX(),-graphics.getOffsetY());
		graphics.setClipRect(constants[1], constants[1], Screen.width, Screen.height);
	}

	// hitung sudut antar dua titik
	public static final int angle(int x,int y){
		// Returns a direction in whole degrees 0..359 for the vector (x, y), and needs
		// initTanTable to have run. The slope |y*1024/x| is compared against tanTable, and the
		// first degree whose tangent reaches it is taken. Example: x=10, y=10 gives slope 1024;
		// tanTable[44] is 987 and tanTable[45] is 1024, so the result is 45. y<<10 must fit in an
		// int.
		int degree;
		if(isNonZero(x)){
			final int slope=Math.abs((y<<constants[4])/x);
			int maybeDegree=constants[1];
			degree=constants[1];
			while(isAtMost(maybeDegree, constants[2])){
				if(isAtLeast(tanTable[maybeDegree], slope)){
					degree=maybeDegree;
					break;
				}
				++maybeDegree;
			}
			// Quadrant fix-up from the first-quadrant result d. If x<0 and y>=0 the result is
			// 180-d, if both are negative it is 180+d, and if y<0 and x>=0 it is 360-d. For
			// example, (-10,10) gives 135.
			if(isNonNegative(y)&&isNegative(x)){
				degree=constants[5]-degree;
			}
			if(isNegative(y)&&isNegative(x)){
				degree+=180;
			}
			if(isNegative(y)&&!isNegative(x)){
				degree=constants[7]-degree;
			}
		}else if(isPositive(y)){
			degree=constants[2];
		}else{
			degree=constants[6];
		}
		return degree;
	}
	
	/**
	 * The cosine times r, shifted right 10 bits to remove the 1024 scale. Example: cosScaled(60,
	 * 100) = 512*100>>10 = 50. The shift rounds negative results toward minus infinity.
	 */
	public static int cosScaled(int degrees,final int r){
		return cos(normalizeAngle(degrees))*r>>constants[4];
	}
	
	/**
	 * Returns min up to max-1. max must be greater than min, otherwise nextInt throws.
	 */
	public static int randomRange(final int min,final int max){
		return min + random.nextInt(max - min);
	}
	
	/**
	 * Three-way result -1, 0 or 1, so the int sign helpers can be used on long values.
	 */
	private static int compareLong(final long l1,final long l2){
		return (l1 < l2)?-1:((l1 == l2)?0:1);
	}

	private static boolean isNonPositive(final int n){
		return n <= 0;
	}
	
	private static void initConstants(){

		constants=new int[179];
		constants[0]=91;
		constants[1]=0;
		constants[2]=90;
		constants[3]=0x7fffffff;
		constants[4]=10;
		constants[5]=180;
		constants[6]=270;
		constants[7]=360;
		constants[8]=1;
		constants[9]=2;
		constants[10]=18;
		constants[11]=36;
		constants[12]=3;
		constants[13]=54;
		constants[14]=4;
		constants[15]=71;
		constants[16]=5;
		constants[17]=89;
		constants[18]=6;
		constants[19]=107;
		constants[20]=7;
		constants[21]=125;
		constants[22]=8;
		constants[23]=143;
		constants[24]=9;
		constants[25]=160;
		constants[26]=178;
		constants[27]=11;
		constants[28]=195;
		constants[29]=12;
		constants[30]=213;
		constants[31]=13;
		constants[32]=230;
		constants[33]=14;
		constants[34]=248;
		constants[35]=15;
		constants[36]=265;
		constants[37]=16;
		constants[38]=282;
		constants[39]=17;
		constants[40]=299;
		constants[41]=316;
		constants[42]=19;
		constants[43]=333;
		constants[44]=20;
		constants[45]=350;
		constants[46]=21;
		constants[47]=367;
		constants[48]=22;
		constants[49]=384;
		constants[50]=23;
		constants[51]=400;
		constants[52]=24;
		constants[53]=416;
		constants[54]=25;
		constants[55]=433;
		constants[56]=26;
		constants[57]=449;
		constants[58]=27;
		constants[59]=465;
		constants[60]=28;
		constants[61]=481;
		constants[62]=29;
		constants[63]=496;
		constants[64]=30;
		constants[65]=512;
		constants[66]=31;
		constants[67]=527;
		constants[68]=32;
		constants[69]=543;
		constants[70]=33;
		constants[71]=558;
		constants[72]=34;
		constants[73]=573;
		constants[74]=35;
		constants[75]=587;
		constants[76]=602;
		constants[77]=37;
		constants[78]=616;
		constants[79]=38;
		constants[80]=630;
		constants[81]=39;
		constants[82]=644;
		constants[83]=40;
		constants[84]=658;
		constants[85]=41;
		constants[86]=672;
		constants[87]=42;
		constants[88]=685;
		constants[89]=43;
		constants[90]=698;
		constants[91]=44;
		constants[92]=711;
		constants[93]=45;
		constants[94]=724;
		constants[95]=46;
		constants[96]=737;
		constants[97]=47;
		constants[98]=749;
		constants[99]=48;
		constants[100]=761;
		constants[101]=49;
		constants[102]=773;
		constants[103]=50;
		constants[104]=784;
		constants[105]=51;
		constants[106]=796;
		constants[107]=52;
		constants[108]=807;
		constants[109]=53;
		constants[110]=818;
		constants[111]=828;
		constants[112]=55;
		constants[113]=839;
		constants[114]=56;
		constants[115]=849;
		constants[116]=57;
		constants[117]=859;
		constants[118]=58;
		constants[119]=868;
		constants[120]=59;
		constants[121]=878;
		constants[122]=60;
		constants[123]=887;
		constants[124]=61;
		constants[125]=896;
		constants[126]=62;
		constants[127]=904;
		constants[128]=63;
		constants[129]=912;
		constants[130]=64;
		constants[131]=920;
		constants[132]=65;
		constants[133]=928;
		constants[134]=66;
		constants[135]=935;
		constants[136]=67;
		constants[137]=943;
		constants[138]=68;
		constants[139]=949;
		constants[140]=69;
		constants[141]=956;
		constants[142]=70;
		constants[143]=962;
		constants[144]=968;
		constants[145]=72;
		constants[146]=974;
		constants[147]=73;
		constants[148]=979;
		constants[149]=74;
		constants[150]=984;
		constants[151]=75;
		constants[152]=989;
		constants[153]=76;
		constants[154]=994;
		constants[155]=77;
		constants[156]=998;
		constants[157]=78;
		constants[158]=1002;
		constants[159]=79;
		constants[160]=1005;
		constants[161]=80;
		constants[162]=1008;
		constants[163]=81;
		constants[164]=1011;
		constants[165]=82;
		constants[166]=1014;
		constants[167]=83;
		constants[168]=1016;
		constants[169]=84;
		constants[170]=1018;
		constants[171]=85;
		constants[172]=1020;
		constants[173]=86;
		constants[174]=1022;
		constants[175]=87;
		constants[176]=1023;
		constants[177]=88;
		constants[178]=1024;
	}
	
	private static boolean isPositive(final int n){
		return n > 0;
	}
	
	// cari nilai absolut
	public static int abs(final int n){
		// Zero falls through to -0, which is 0.
		if(isPositive(n)){
			return n;
		}
		return -n;
	}

	/**
	 * Calendar fixed to the GMT+7 zone, whatever the device's default zone is.
	 */
	public static Calendar getCalendar(){
		return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
	}

	// cari apakah diantara dua kordinat
	public static boolean inRect(final int x,final int y,final int x0,final int y0,final int width,final int height){
		// Half-open test: x0 and y0 count as inside, while x0+width and y0+height do not, so a
		// zero width or height never matches.
		return isAtLeast(x, x0) && isLess(x, x0 + width) && isAtLeast(y, y0) && isLess(y, y0 + height);
	}

	private static boolean isNonNegative(final int n){
		return n >= 0;
	}
	
	// hitung nilai sinuskan derajat
	public static int sinScaled(final int degrees,final int z){
		// The sine times z, shifted right 10 bits. Example: sinScaled(30, 100) = 512*100>>10 = 50.
		return (sin(normalizeAngle(degrees))*z)>>constants[4];
	}

	// hitung sinus dari derajat
	public static final int sin(int degrees){
		// Uses only sinTable. 90..179 mirrors to 180-index, 180..269 negates index-180, and
		// 270..359 negates 360-index. Example: sin(210) = -sinTable[30] = -512.
		final int index;
		if(isNonNegative(index=normalizeAngle(degrees))&&isLess(index,constants[2])){
			return sinTable[index];
		}
		if(isAtLeast(index,constants[2])&&isLess(index,constants[5])){
			return sinTable[constants[5]-index];
		}
		if(isAtLeast(index,constants[5])&&isLess(index,constants[6])){
			return -sinTable[index-constants[5]];
		}
		return -sinTable[constants[7]-index];
	}
	
	// nilai tangan sudut
	public static void initTanTable(){
		// Must follow initSinTable because both tables are derived from sinTable. Each tangent is
		// sin*1024/cos in integer division; for example, entry 45 is 724*1024/724 = 1024.
		cosTable=new short[constants[0]];
		tanTable=new int[constants[0]];
		int n=constants[1];
		while(isAtMost(n,constants[2])){
			cosTable[n]=sinTable[constants[2]-n];
			if(isZero(cosTable[n])){
				tanTable[n]=constants[3];
			}else{
				tanTable[n]=(sinTable[n]<<constants[4])/cosTable[n];
			}
			++n;
		}
	}
	
	private static boolean isLess(final int n1,final int n2){
		return n1 < n2;
	}
	
	/**
	 * Newton iteration on the integer square root, starting from (s+1)/2. Each step computes i/2 +
	 * s/(2i) and stops once the change is at most 1. Example: s=100 runs 50, 26, 14, 10, 10 and
	 * returns 10. Zero or negative s returns 0.
	 */
	public static int intSqrt(final int s){
		if(isNonPositive(s)){
			return constants[1];
		}
		int i=(s+constants[8])/constants[9];
		int ii;
		do{
			ii=i/constants[9]+(s/(i<<constants[8]));
			if(isAtMost(Math.abs(i-ii),constants[8])){
				return ii;
			}
			i=ii;
		}while(true);
	}
	
	// hitung jarak dua kordinat
	public static int distance(final int x1,final int y1,final int x2,final int y2) {
		// Euclidean distance through the same Newton steps applied to the squared distance.
		// Example: (0,0) to (3,4) gives 25, and the estimates run 13, 6, 5, so the result is 5.
		// Coincident points return 0 before any division.
		final int squaredDistance;
		if(isNonPositive(squaredDistance = (x1 - x2)*(x1 - x2) + (y1 - y2)*(y1 - y2))){
			return constants[1];
		}
		int ii;
		int i = (squaredDistance + 1)/constants[9];
		do {
			ii = i;
			i = i/constants[9] + (squaredDistance/(i << 1));
		} while (!isAtMost(Math.abs(ii - i), constants[8]));
		return i;
	}
	
	private static boolean isAtMost(final int n1,final int n2){
		return n1 <= n2;
	}

	private static boolean isAtLeast(final int n1,final int n2){
		return n1 >= n2;
	}
	public static void clears(){

	}
}
