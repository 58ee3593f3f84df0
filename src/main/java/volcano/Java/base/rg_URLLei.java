/*
 * Wraps URL creation and connection opening so that any exception gives null instead of
 * propagating, so callers must check each result for null.
 */
package volcano.Java.base;

import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

public final class rg_URLLei {
	public static URL rg_ChuangJian162(String spec) {
		URL url = null;
		try {
			url = new URL(spec);
		} catch (Exception e) {
		}
		return url;
	}

	public static URLConnection rg_DaKaiLianJie(URL url) {
		URLConnection uc = null;
		try {
			// A null url throws inside the try, so it also gives null.
			uc = url.openConnection();
		} catch (Exception e) {
		}
		return uc;
	}

	public static URLConnection rg_DaKaiLianJie1(URL url, Proxy proxy) {
		URLConnection uc = null;
		try {
			uc = url.openConnection(proxy);
		} catch (Exception e) {
		}
		return uc;
	}
}
