/*
 * Holds shared game constants: preference keys, the log tag, physics values, and the integer codes
 * for Sonic's states and animations.
 */
package crocodile8008.sonicbadman.helpers;

public class Co {

	/**
	 * Digits, a space, a parenthesized Cyrillic suffix and trailing spaces.
	 */
	public static final String dispBaseString = "0123456789 (м.)       ";
	public static final String SCORE_BEST00 = "scoreBest00";
	public static final String SCORE_LAST = "scoreLast";	
	public static final String LOGTMP = "logTmp";
	public static final String SOUND = "Sounds";
	public static final String log = "Sonic Badman";

	public static final float GRAVITY = 1.40f;
	public static final float SPEED_NORMAL = 12.00f;
	/**
	 * Multiplies a speed, so 12.00 times 2.60 gives 31.2.
	 */
	public static final float SUPERSPEED_MULT = 2.60f;

	/**
	 * The state codes skip 4, so SONIC_DIE is 5, not the next value.
	 */
	public static final int SONIC_STAY = 0;
	public static final int SONIC_RUN = 1;
	public static final int SONIC_JUMP = 2;
	public static final int SONIC_GODMOD = 3;
	public static final int SONIC_DIE = 5;

	public static final int SONIC_ANIM_RUN = 1500;
	public static final int SONIC_ANIM_JUMP = 1000;
	public static final int SONIC_ANIM_GOD = 1000;

	public static final float JUMP2SPEED_MULT = 1.0f;

	public static final int DIST_MEASURE = 40;
	public static final int BONUS_FOR_GOD = 10;

	public static final float SONIC_DIE_UP_SPEED = 5.00f;
}
