/*
 * Static helpers that write to or close an OutputStream without throwing. Exceptions are turned
 * into a false result, and an optional zt status object can be given to gate writes and record
 * failures.
 */
package volcano.Java.base;

import java.io.OutputStream;

public class rg_ShuChuLiu1 {
	public static void rg_GuanBi40(OutputStream stream) {
		try {
			stream.close();
		} catch (Exception e) {
		}
	}

	public static boolean rg_XieChuShuJu(
		OutputStream stream,
		byte[] buffer,
		int offset,
		int length,
		rg_ZhuangTaiLei zt) {
		// If zt is given and rg_YiShiBai1 returns true, nothing is written and false is returned.
		if (zt != null && zt.rg_YiShiBai1()) {
			return false;
		}
		try {
			stream.write(buffer, offset, length);
			return true;
		} catch (Exception e) {
			if (zt != null) {
				// Stores -1 in zt before reporting false.
				zt.rg_ZhiZhuangTai(-1);
			}
			return false;
		}
	}

	public static boolean rg_XieChuShuJu1(
		OutputStream os,
		byte[] buffer,
		rg_ZhuangTaiLei zt) {
		return rg_XieChuShuJu(os, buffer, 0, buffer.length, zt);
	}
}
