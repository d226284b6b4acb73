/*
 * Holds app-wide settings, scores and a debug log in static fields backed by SharedPreferences.
 * readOptions must run first: it stores the preferences object that every read and save uses, then
 * loads sound, last score, best score and the log into the fields. Each save updates its field and
 * commits synchronously. Save failures are caught and ignored, while the read methods let
 * exceptions through.
 */
package crocodile8008.sonicbadman;

import android.content.SharedPreferences;

import crocodile8008.sonicbadman.helpers.Co;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Options {

	public static final boolean TEST_MODE = false;
	public static final boolean NEED_LOG = false;

	public static int cntGameRun = 0;
	public static boolean sound = true;

	public static SharedPreferences mSettings;
	public static int scoreBest = 0;
	public static int scoreLast = 0;

	/**
	 * In-memory copy of the log. saveLog appends to it and writes the whole string back.
	 */
	public static String logTmp = "";
	public static int cntLogOnLoad = 0;
	
	
	public static void readOptions(SharedPreferences mSet) {
		mSettings = mSet;
		readSound();
		readScoreLast();

		readScoreBest00();
		
		readLog();
			
	}

	public static void readSound() {
		sound = mSettings.getBoolean(Co.SOUND, true);
	}
	
	public static void readScoreLast() {
		scoreLast = mSettings.getInt(Co.SCORE_LAST, 0);
	}
	
	public static void readScoreBest00() {
		scoreBest = mSettings.getInt(Co.SCORE_BEST00, 0);
	}

	// Keeps only the last 1200 characters of the stored log
	public static void readLog() {
		logTmp = mSettings.getString(Co.LOGTMP, "->");
		
		// Example: a 1500-character log becomes substring(300), its last 1200 characters, with
		// "... \n" put in front for 1205 in total. The next saveLog stores this shortened text.
		if(logTmp.length()>1200){
			logTmp = logTmp.substring(logTmp.length()-1200);
			
			logTmp = "... \n" + logTmp;
		}
		

	}

	public static void saveLog(String log) {
		try {

			// Each entry is a blank line, then the HH:mm:ss time, two spaces, the message, " :"
			// and the current cntLogOnLoad.
			logTmp = logTmp + " \n\n" + getDataTime() + "  " + log + " :"
					+ cntLogOnLoad;

			SharedPreferences.Editor editor1 = mSettings.edit();
			editor1.putString(Co.LOGTMP, logTmp);
			editor1.commit();

		} catch (Exception e) {

		}
	}

	public static void setSound(Boolean soun) {
		try {
			// The field changes even when mSettings is null and the commit below fails.
			sound = soun;
			SharedPreferences.Editor editor1 = mSettings.edit();
			editor1.putBoolean(Co.SOUND, soun);
			editor1.commit();
		} catch (Exception e) {

		}
	}
	
	public static void saveScoreLast(int scor) {
		try {
			scoreLast = scor;
			SharedPreferences.Editor editor1 = mSettings.edit();
			editor1.putInt(Co.SCORE_LAST, scoreLast);
			editor1.commit();
		} catch (Exception e) {

		}
	}

	public static void saveScoreBest00(int scor) {
		try {
			scoreBest = scor;
			SharedPreferences.Editor editor1 = mSettings.edit();
			editor1.putInt(Co.SCORE_BEST00, scoreBest);
			editor1.commit();
		} catch (Exception e) {

		}
	}
	
	public static String getDataTime() {

		SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
		return format1.format(new Date());

	}
	
}
