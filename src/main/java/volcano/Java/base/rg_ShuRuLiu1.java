/*
 * Static helpers for reading from an InputStream: a single read, a loop that fills an exact byte
 * count, and a close that ignores errors. Failures become -1 or false, and an optional zt status
 * object both gates reads and records failures.
 */
package volcano.Java.base;

import java.io.InputStream;

public class rg_ShuRuLiu1 {
	public static int rg_DouRuShuJu2(
		InputStream is,
		byte[] buffer,
		int offset,
		int length,
		rg_ZhuangTaiLei zt) {
		if (zt != null && zt.rg_YiShiBai1()) {
			return -1;
		}
		try {
			// Returns the stream's own count, which is -1 at end of stream, so callers see end of
			// data and an exception the same way.
			return is.read(buffer, offset, length);
		} catch (Exception e) {
			if (zt != null) {
				zt.rg_ZhiZhuangTai(-1);
			}
			return -1;
		}
	}

	public static int rg_DouRuShuJu3(
		InputStream is,
		byte[] buffer,
		rg_ZhuangTaiLei zt) {
		return rg_DouRuShuJu2(is, buffer, 0, buffer.length, zt);
	}

	public static boolean rg_DouRuZhiDingCheCunShuJu(
		InputStream is,
		byte[] buffer,
		int offset,
		int length,
		rg_ZhuangTaiLei zt) {
		// Reads until length bytes have arrived. For example, with length 10 and reads of 4 then
		// 6, the second call asks for 6 bytes at offset+4. A length of zero returns true without
		// reading.
		for (int readCount, totalReadCount = 0; totalReadCount < length;) {
			readCount = rg_DouRuShuJu2(
				is,
				buffer,
				offset + totalReadCount,
				length - totalReadCount,
				zt);
			// A negative count aborts with false; bytes already read are left in buffer.
			if (readCount < 0) {
				return false;
			}
			totalReadCount += readCount;
		}
		return true;
	}

	public static boolean rg_DouRuZhiDingCheCunShuJu1(
		InputStream is,
		byte[] buffer,
		rg_ZhuangTaiLei zt) {
		return rg_DouRuZhiDingCheCunShuJu(is, buffer, 0, buffer.length, zt);
	}

	public static void rg_GuanBi38(InputStream is) {
		try {
			is.close();
		} catch (Exception e) {
		}
	}
}
