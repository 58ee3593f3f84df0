/*
 * Reads where a Matcher's last match starts and ends in its input; the end index is exclusive.
 */
package volcano.Java.gn.zhzbdsh;

import java.util.regex.Matcher;

public class rg_ZhengZePiPeiQiLei {
	public static int rg_QuPiPeiWenBenDuanQiShiWeiZhi(Matcher matcher) {
		return matcher.start();
	}

	public static int rg_QuPiPeiWenBenDuanJieShuWeiZhi(Matcher matcher) {
		return matcher.end();
	}
}
