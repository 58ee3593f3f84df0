/*
 * Compiles a regular expression with Pattern flags; bad syntax throws PatternSyntaxException.
 */
package volcano.Java.gn.zhzbdsh;

import java.util.regex.Pattern;

public class rg_ZhengZeBiaoDaShiLei {
	public static Pattern rg_BianYi(String regex, int flags) {
		return Pattern.compile(regex, flags);
	}
}
