/*
 * Charset names accepted by Java's standard encoding APIs.
 */
package volcano.Java.base;

public class rg_WenBenBianMa {
	public static final String rg_UTF = "UTF-8";
	public static final String rg_GBK = "GBK";
	public static final String rg_ASCII = "US-ASCII";
}
