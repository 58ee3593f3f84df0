/*
 * Downloads the whole body of a URL with HttpURLConnection and returns null instead of throwing.
 */
package volcano.android.base;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class rg_AnZhuoWangLaoCaoZuoLei {
	/**
	 * HTTP GET of the url. Returns the body, or null on any failure, an error status included.
	 * It blocks, so call it from a worker thread.
	 */
	public static byte[] rg_HTTPDouWenJian(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection)new URL(url).openConnection();
			try (InputStream is = conn.getInputStream()) {
				// The whole body is held in memory as one array.
				return is.readAllBytes();
			}
		} catch (Exception e) {
			return null;
		} finally {
			// disconnect runs on every path, after try-with-resources has closed the stream.
			if (conn != null)
				conn.disconnect();
		}
	}
}
