/*
 * Network client that connects a socket on a background thread and reports the outcome on the UI
 * thread. rg_LianJie7 first runs the inherited init with the proxy and config, then connects the
 * socket field as captured at that moment. On success it fills in connection info and dispatches
 * the registered connected callback; on failure or timeout it hands that socket to
 * NotifyCloseSocket with an error code. The callback and its tag are always read and written
 * together under the object's lock.
 */
package volcano.Java.base;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import volcano.android.base.rg_YingYongChengXu;

public class rg_WangLaoKeHuDuan extends rg_WangLaoLianJieLei {
	public interface re_LianJieChengGong1 {
		int dispatch(rg_WangLaoKeHuDuan sender, int tag);
	}

	/**
	 * Set together with connectedCallback by the setter below, and read as a pair when
	 * dispatching.
	 */
	private int connectedCallbackTag;
	private re_LianJieChengGong1 connectedCallback;

	public rg_WangLaoKeHuDuan() {
		super();
	}

	public void rg_LianJie7(
		final String host,
		final int port,
		final int timeoutMillis,
		final rg_WangLaoPeiZhiLei config,
		final String proxyHost,
		final int proxyPort) {
		// If init fails, the failure is notified with cause rg_LianJieFuWuQiShiBai and no thread
		// is started.
		if (!init(
				proxyHost,
				proxyPort,
				null,
				null,
				config)) {
			SendNotify(
				cs_nNotifyNormal,
				rg_LianJieGuanBiYuanYin1.rg_LianJieFuWuQiShiBai,
				-1,
				"初始化对象失败");
			return;
		}
		// Captures the socket now, so the worker and the later UI-thread check both refer to the
		// one init produced, even if m_objSocket is replaced.
		final Socket objSocket = m_objSocket;
		Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						int errorCode;
						String errorStr;
						try {
							// Blocks the worker for up to timeoutMillis; with java.net.Socket, a
							// timeout of zero waits without limit.
							objSocket.connect(
								new InetSocketAddress(host, port),
								timeoutMillis);
							if (objSocket.isConnected()) {
								// Skip if the client's socket was replaced meanwhile.
								rg_YingYongChengXu.sRunOnUiThread(new Runnable() {
											@Override
											public void run() {
												try {
													if (objSocket == m_objSocket) {
														FillConnectionInfo();
														rg_LianJieChengGong1();
													}
												} catch (Exception e) {
												}
											}
										});
								// Returns here so the failure notify below runs only on the error
								// paths.
								return;
							}
							// connect returned normally but the socket is not connected; this is
							// reported with the same code as a general failure.
							errorCode = -3;
							errorStr = "取连接信息失败";
						} catch (SocketTimeoutException e) {
							// Timeouts get -2, which sets them apart from other connect failures
							// (-3).
							errorCode = -2;
							errorStr = "连接服务器超时: " + e.getMessage();
						} catch (Exception e) {
							errorCode = -3;
							errorStr = "连接服务器失败: " + e.getMessage();
						}
						// Copies into final locals because the anonymous Runnable can only capture
						// effectively final variables.
						final int finalErrorCode = errorCode;
						final String finalErrorStr = errorStr;
						rg_YingYongChengXu.sRunOnUiThread(new Runnable() {
									@Override
									public void run() {
										try {
											// Passes the captured socket, not the current field,
											// together with the failure cause, code and message.
											NotifyCloseSocket(
												objSocket,
												cs_nNotifyNormal,
												rg_LianJieGuanBiYuanYin1.rg_LianJieFuWuQiShiBai,
												finalErrorCode,
												finalErrorStr);
										} catch (Exception e) {
										}
									}
								});
					}//public void run() {
				});//new Runnable() {
		// Returns at once; the result arrives only through the UI-thread runnables above.
		t.start();
	}//public void rg_LianJie7(...

	/** dispatch connected event */
	public int rg_LianJieChengGong1() {
		re_LianJieChengGong1 callback;
		int tag;
		// Copies the pair under the lock but calls the callback outside it, so the callback runs
		// without holding the object's lock.
		synchronized (this) {
			callback = connectedCallback;
			tag = connectedCallbackTag;
		}
		// Returns the callback's result, or 0 when none is registered.
		return callback != null ? callback.dispatch(this, tag) : 0;
	}

	/** set connected callback */
	public void rl_WangLaoKeHuDuan_LianJieChengGong1(
		re_LianJieChengGong1 callback,
		int tag) {
		// Passing null stops later dispatches.
		synchronized (this) {
			connectedCallback = callback;
			connectedCallbackTag = tag;
		}
	}
}//public class rg_WangLaoKeHuDuan extends rg_WangLaoLianJieLei {
