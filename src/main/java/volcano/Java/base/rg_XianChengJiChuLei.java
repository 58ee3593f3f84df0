/*
 * Pauses the calling thread for some milliseconds without passing a checked exception to the
 * caller.
 */
package volcano.Java.base;

public class rg_XianChengJiChuLei {
	/**
	 * An interrupt ends the sleep early and keeps the thread's interrupt status.
	 */
	public static void rg_ShuiMianDangQianXianCheng(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
