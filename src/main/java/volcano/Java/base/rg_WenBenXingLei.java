/*
 * Converts between text and bytes in a named charset, parses integers and cuts substrings.
 * Failures come back as null, "" or 0 rather than as exceptions.
 */
package volcano.Java.base;

public class rg_WenBenXingLei {
	/**
	 * Returns null for a charset that is not supported.
	 */
	public static byte[] rg_WenBenDaoZhiDingBianMaZiJieShuZu(String text, String charset) {
		try {
			return text.getBytes(charset);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Null bytes or an unsupported charset give "".
	 */
	public static String rg_ZhiDingBianMaZiJieShuZuDaoWenBen(byte[] data, String charset) {
		if (data == null) {
			return "";
		}
		try {
			return new String(data, charset);
		} catch (Exception e) {
			return "";
		}
	}

	public static String rg_ZiJieShuZuDaoWenBen(byte[] data) {
		// The charset is the one named by rg_WenBenBianMa.rg_UTF.
		return rg_ZhiDingBianMaZiJieShuZuDaoWenBen(data, rg_WenBenBianMa.rg_UTF);
	}

	/**
	 * Text that is not a whole number gives 0.
	 */
	public static int rg_WenBenDaoZhengShu(String text) {
		try {
			// trim lets " 42 " parse to 42; "4.2", "" and a null text, whose trim throws inside
			// the try, all give 0.
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * start is 0-based. A negative length takes the text to its end.
	 */
	public static String rg_QuZiWenBen(String text, int start, int length) {
		// ("hello", 1, 3) gives "ell", and ("hello", 1, -1) gives "ello".
		return length < 0 ? text.substring(start) : text.substring(start, start + length);
	}
}
