/*
 * Draws random whole numbers from the calling thread's own generator.
 */
package volcano.Java.base;

import java.util.concurrent.ThreadLocalRandom;

public class rg_ShuXueYunSuanLei {
	/**
	 * A random whole number from min to max, both included.
	 */
	public static long rg_QuZhengShuSuiJiShu2(long min, long max) {
		// nextLong's upper bound is exclusive, hence max + 1: min 1 and max 6 can give 6.
		return ThreadLocalRandom.current().nextLong(min, max + 1);
	}
}
