package crocodile8008.sonicbadman.helpers;

import android.app.ActivityManager;

import crocodile8008.sonicbadman.Options;

import java.text.NumberFormat;

public class MemoryGet {

	public static String getMemory(ActivityManager am) {

		NumberFormat formatter = NumberFormat.getNumberInstance();
		String strMem = "";
		Runtime rt = Runtime.getRuntime();
		// The collection runs first so the figures show memory still reachable, at the cost of a
		// possible pause.
		rt.gc();
		long total = rt.totalMemory();
		long free = rt.freeMemory();
		long used = total - free;
		
		// In megabytes, as the memory class below is.
		String usedStr = formatter.format(used / (1024 * 1024));
		
		// The memory class is the per-app heap limit in megabytes.
		int memoryClass = am.getMemoryClass();
		
		strMem = "mem: " + usedStr + " /  " + String.valueOf(memoryClass) + " mb";

		Options.saveLog(strMem);

		return strMem;
	}
}
