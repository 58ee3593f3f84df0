/*
 * Stand-in for the sign-in and licence service behind /HttpApi.ashx. It is a small HTTP server on
 * this machine that holds no accounts and no card keys, so it refuses every request in the
 * service's own reply form. Runs and tests point the code's API host at it through the JVM's
 * http.proxyHost/http.proxyPort settings (see point()).
 */
package httpapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpApiStandIn {
	private static final Map<String, String[]> REQUIRED = new HashMap<String, String[]>();
	private static final Map<String, String> REFUSAL = new HashMap<String, String>();
	static {
		REQUIRED.put("UserLogin", new String[] { "UserName", "UserPwd", "AppCode", "Machine", "cd", "Sign" });
		REFUSAL.put("UserLogin", "2|username_error");
		// Proxy (referrer) and Contact are sent empty: they are optional.
		REQUIRED.put("UserRegin", new String[] { "UserName", "UserPwd", "CardPwd", "Machine", "AppCode", "Sign" });
		REFUSAL.put("UserRegin", "2|cardpwd_error");
		String[] status = { "User", "Types", "AppCode", "Machine", "ucd", "cd", "Sign" };
		REQUIRED.put("CheckStatus", status);
		REFUSAL.put("CheckStatus", "2|user_error");
		REQUIRED.put("ExitStatus", status);
		REFUSAL.put("ExitStatus", "2|user_error");
	}

	private final HttpServer server;
	private final List<Map<String, String>> requests = new ArrayList<Map<String, String>>();

	/** Starts on 127.0.0.1 at the port, or at a free one for 0. */
	public HttpApiStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/HttpApi.ashx", this::handle);
		server.start();
	}

	/** Sends this JVM's plain-HTTP requests, whatever their host, to this server. */
	public void point() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}

	/** The parameters of each request received so far, oldest first. */
	public synchronized List<Map<String, String>> requests() {
		return new ArrayList<Map<String, String>>(requests);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		synchronized (this) {
			requests.add(query);
		}
		byte[] body = reply(query).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(body);
		}
	}

	private static String reply(Map<String, String> query) {
		String[] required = REQUIRED.get(query.get("action"));
		if (required == null)
			return "2|parameter_error";
		for (String name : required) {
			String value = query.get(name);
			if (value == null || value.isEmpty())
				return "2|parameter_error";
		}
		return REFUSAL.get(query.get("action"));
	}

	private static Map<String, String> parse(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery == null)
			return query;
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}
}
