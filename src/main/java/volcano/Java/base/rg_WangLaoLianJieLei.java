/*
 * Wraps one TCP socket with a sender thread and a receiver loop, each fed by its own queue of
 * requests, and reports results through three registered callback delegates. init closes any
 * earlier connection and then sets up a new one. It either adopts the given socket or creates one,
 * plain or through a SOCKS proxy, applies settings and starts the sender loop. The receiver loop
 * runs on the task thread, and the caller is blocked until setup succeeds or fails. Callers queue
 * writes with rg_FaSongShuJu7 and reads with ReceiveDataObject. The loops post results through
 * rg_YingYongChengXu.sRunOnUiThread to the Notify methods, which ignore any socket other than the
 * current m_objSocket.
 */
package volcano.Java.base;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import volcano.android.base.rg_YingYongChengXu;

public class rg_WangLaoLianJieLei {
	/**
	 * Options for SendNotify: normal runs OnSocketClosed and the close callback,
	 * cs_nNotNotifySubClass runs only the callback, and cs_nNotifyNone runs neither.
	 */
	public static final int cs_nNotifyNormal = 0;
	public static final int cs_nNotifyNone = 1;
	public static final int cs_nNotNotifySubClass = 2;
	public rg_XinXiShuJuLei rg_YongHuShuJu1 = new rg_XinXiShuJuLei();
	private re_ShuJuFaSongChengGong1 rd_ShuJuFaSongChengGong1;
	private int rd_ShuJuFaSongChengGong1_tag;
	public interface re_ShuJuFaSongChengGong1 { public int dispatch(rg_WangLaoLianJieLei objThis, int nTag, int nAction, Object objInstance, int nFuWuXuHao); }
	private re_ShuJuJieShouChengGong rd_ShuJuJieShouChengGong;
	private int rd_ShuJuJieShouChengGong_tag;
	public interface re_ShuJuJieShouChengGong { public int dispatch(rg_WangLaoLianJieLei objThis, int nTag, int nAction, Object objInstance, rg_WangLaoShuJuLei rg_JieShouShuJu); }
	private re_BeiGuanBi12 rd_BeiGuanBi12;
	private int rd_BeiGuanBi12_tag;
	public interface re_BeiGuanBi12 { public int dispatch(rg_WangLaoLianJieLei objThis, int nTag, int nAction, int nFuWuXuHao, String strErrorMessage); }
	private SocketDataReceiver m_objReceiver;
	private SocketDataSender m_objSender;
	private String m_strPeerAddress = "";
	private String m_strLocalAddress = "";
	/**
	 * Peer port 0, local port -1 and empty address strings are the values ResetConnectionInfo
	 * restores.
	 */
	private int m_nPeerPort = 0;
	private int m_nLocalPort = -1;
	/**
	 * Current socket; the Notify methods compare against it by identity, and null means closed or
	 * never initialised.
	 */
	Socket m_objSocket;
	/**
	 * Handshake between init and its connect task, guarded by this object's monitor: 0 while
	 * pending, 1 once both loops exist, -1 after an exception.
	 */
	private int m_nInitState;
	/**
	 * Run by SendNotify for every option except cs_nNotNotifySubClass and cs_nNotifyNone; empty
	 * here.
	 */
	void OnSocketClosed()
	{
	}
	static class SendDataInfo
	{
		int m_id;
		Object m_objUser;
		byte[] m_binSend;
		SendDataInfo(int id, Object objUser, byte[] binSend)
		{
			m_id = id;
			m_objUser = objUser;
			m_binSend = binSend;
		}
	}
	static class ReceiveDataInfo
	{
		int m_id;
		Object m_objUser;
		Class m_clsData;
		ReceiveDataInfo(int id, Object objUser, Class clsData)
		{
			m_id = id;
			m_objUser = objUser;
			m_clsData = clsData;
		}
	}
	class SocketDataSender
	{
		private Socket m_objSendSocket;
		private List<SendDataInfo> m_lstSendingData = new ArrayList<SendDataInfo>();
		private final AtomicBoolean m_atomSenderExit = new AtomicBoolean();
		SocketDataSender(Socket objSendSocket) { m_objSendSocket = objSendSocket; }
		/**
		 * Queues a write and wakes the loop; after Exit the request is silently dropped. An id of
		 * 0 means no success notice is posted for that item.
		 */
		void Send(int id, Object objUser, byte[] binSend)
		{
			synchronized (SocketDataSender.this)
			{
				if (!m_atomSenderExit.get())
				{
					m_lstSendingData.add(new SendDataInfo(id, objUser, binSend));
					SocketDataSender.this.notify();
				}
			}
		}
		/**
		 * A second call does nothing. Discards pending writes and closes the socket so a blocked
		 * write fails, then wakes the loop so it returns.
		 */
		void Exit()
		{
			synchronized (SocketDataSender.this)
			{
				if (!m_atomSenderExit.get())
				{
					m_atomSenderExit.set(true);
					m_lstSendingData.clear();
					if (!m_objSendSocket.isClosed())
					{
						try
						{
							m_objSendSocket.close();
						}
						catch (Exception eClose)
						{
						}
					}
					SocketDataSender.this.notify();
				}
			}
		}
		private void LoopOnThread2()
		{
			while (!m_atomSenderExit.get())
			{
				Object[] data = null;
				Socket objSendSocket2;
				synchronized (SocketDataSender.this)
				{
					// Takes the whole queue as one batch under the lock, so writes happen outside
					// it and Send never waits on network I/O.
					for (;;)
					{
						if (!m_lstSendingData.isEmpty())
						{
							data = m_lstSendingData.toArray();
							m_lstSendingData.clear();
							objSendSocket2 = m_objSendSocket;
							break;
						}
						try
						{
							wait();
						}
						catch (Exception eWait)
						{
						}
						// Exit sets the flag before notify, so a woken loop sees it here and
						// returns without sending.
						if (m_atomSenderExit.get())
							return;
					}
				}
				if (data == null || data.length == 0)
					continue;
				// Seeded from the first item so a failure in getOutputStream still reports an id.
				int idCurrent = ((rg_WangLaoLianJieLei.SendDataInfo)(data[0])).m_id;
				try
				{
					OutputStream stream = objSendSocket2.getOutputStream();
					for (Object objData0 : data)
					{
						if (m_atomSenderExit.get())
							break;
						rg_WangLaoLianJieLei.SendDataInfo objData = (rg_WangLaoLianJieLei.SendDataInfo)objData0;
						idCurrent = objData.m_id;
						// Null or empty payloads write nothing but still get a success notice with
						// size 0 when their id is non-zero.
						int nSendedDataSize = (objData.m_binSend == null || objData.m_binSend.length <= 0) ? 0 : objData.m_binSend.length;
						if (nSendedDataSize > 0)
							stream.write(objData.m_binSend);
						if (idCurrent != 0 && !m_atomSenderExit.get())
						{
							final int idCurrent2 = idCurrent;
							rg_YingYongChengXu.sRunOnUiThread(new Runnable() { @Override public void run() { try { NotifySendDataSucceeded(objSendSocket2, idCurrent2, objData.m_objUser, nSendedDataSize); } catch (Exception eSendDataSucceeded) { } } });
						}
					}
					// Flushed once per batch; three queued items give three writes and one flush.
					stream.flush();
				}
				catch (Exception eSend)
				{
					// A failure caused by Exit closing the socket is not reported, because the
					// close was started on this side.
					if (m_atomSenderExit.get())
						return;
					final String strMessage = "发送数据失败: " + eSend.getMessage();
					final int idCurrent2 = idCurrent;
					// Reports the id of the item whose write failed and ends the loop; the owner
					// closes only if this socket is still current.
					rg_YingYongChengXu.sRunOnUiThread(new Runnable() { @Override public void run() { try { NotifyCloseSocket(objSendSocket2, cs_nNotifyNormal, rg_LianJieGuanBiYuanYin1.rg_FaSongShuJuShiBai, idCurrent2, strMessage); } catch (Exception eRunOnUiThread) { } } });
					return;
				}
			}
		}
		/**
		 * Marks the sender exited whichever way the loop ended, so later Send calls are ignored.
		 */
		void LoopOnThread()
		{
			LoopOnThread2();
			synchronized (SocketDataSender.this)
			{
				m_atomSenderExit.set(true);
			}
		}
	}
	class SocketDataReceiver
	{
		private Socket m_objReceiveSocket;
		private DataInputStream m_streamInput;
		private List<ReceiveDataInfo> m_lstReceivingData = new ArrayList<ReceiveDataInfo>();
		private final AtomicBoolean m_atomReceiverExit = new AtomicBoolean();
		private Thread m_objReceiverThread;
		SocketDataReceiver(Socket objReceiveSocket)
		{
			m_objReceiveSocket = objReceiveSocket;
		}
		/**
		 * clsData must be a rg_WangLaoShuJuLei subclass with an accessible no-argument
		 * constructor; otherwise the read throws and the connection is closed.
		 */
		void Receive(int id, Object objUser, Class clsData)
		{
			synchronized (SocketDataReceiver.this)
			{
				if (!m_atomReceiverExit.get())
				{
					m_lstReceivingData.add(new ReceiveDataInfo(id, objUser, clsData));
					SocketDataReceiver.this.notify();
				}
			}
		}
		/**
		 * Besides closing the stream and socket, interrupts the receiver thread unless Exit runs
		 * on that thread, so a blocked read can end.
		 */
		void Exit()
		{
			synchronized (SocketDataReceiver.this)
			{
				if (!m_atomReceiverExit.get())
				{
					m_atomReceiverExit.set(true);
					m_lstReceivingData.clear();
					if (m_streamInput != null)
					{
						try
						{
							m_streamInput.close();
						}
						catch (Exception eClose)
						{
						}
					}
					if (!m_objReceiveSocket.isClosed())
					{
						try
						{
							m_objReceiveSocket.close();
						}
						catch (Exception eClose)
						{
						}
					}
					if (m_objReceiverThread != null && m_objReceiverThread != Thread.currentThread())
					{
						try
						{
							m_objReceiverThread.interrupt();
						}
						catch (Exception eInterrupt)
						{
						}
					}
					SocketDataReceiver.this.notify();
				}
			}
		}
		private void LoopOnThread2()
		{
			m_objReceiverThread = Thread.currentThread();
receive_data:
			while (!m_atomReceiverExit.get())
			{
				Object[] data = null;
				synchronized (SocketDataReceiver.this)
				{
					for (;;)
					{
						if (!m_lstReceivingData.isEmpty())
						{
							data = m_lstReceivingData.toArray();
							m_lstReceivingData.clear();
							break;
						}
						try
						{
							wait();
						}
						catch (Exception eWait)
						{
						}
						if (m_atomReceiverExit.get())
							return;
					}
					if (data == null || data.length == 0)
						continue receive_data;
					// Opened lazily on the first batch and only once, inside the lock, so Exit can
					// see it and close it.
					if (m_streamInput == null)
					{
						try
						{
							m_streamInput = new DataInputStream(m_objReceiveSocket.getInputStream());
						}
						catch (Exception eStream)
						{
							final int id = ((rg_WangLaoLianJieLei.ReceiveDataInfo)(data[0])).m_id;
							final String strMessage = "打开输入流失败: " + eStream.getMessage();
							rg_YingYongChengXu.sRunOnUiThread(new Runnable() { @Override public void run() { try { NotifyCloseSocket(m_objReceiveSocket, cs_nNotifyNormal, rg_LianJieGuanBiYuanYin1.rg_JieShouShuJuShiBai, id, strMessage); } catch (Exception eRunOnUiThread) { } } });
							return;
						}
					}
				}
				// Requests are served one at a time in queue order, and each blocks in its own
				// read until that read completes.
				for (Object objData0 : data)
				{
					if (m_atomReceiverExit.get())
						return;
					final ReceiveDataInfo objData = (ReceiveDataInfo)objData0;
					try
					{
						final rg_WangLaoShuJuLei objReceiver = (rg_WangLaoShuJuLei)objData.m_clsData.newInstance();
						// The same DataInputStream is passed as both the raw stream and the
						// DataInput reader.
						if (objReceiver.rg_YiBuJieShouShuJu(m_streamInput, m_streamInput))
						{
							if (!m_atomReceiverExit.get())
								rg_YingYongChengXu.sRunOnUiThread(new Runnable() { @Override public void run() { try { NotifyReceiveDataSucceeded(m_objReceiveSocket, objData.m_id, objData.m_objUser, objReceiver); } catch (Exception eReceiveDataSucceeded) { } } });
						}
						else
						{
							// A false return closes the connection and ends the loop, so later
							// requests in this batch are never read.
							if (!m_atomReceiverExit.get())
								rg_YingYongChengXu.sRunOnUiThread(new Runnable() { @Override public void run() { try { NotifyCloseSocket(m_objReceiveSocket, cs_nNotifyNormal, rg_LianJieGuanBiYuanYin1.rg_JieShouShuJuShiBai, objData.m_id, "接收数据失败: 用户程序网络数据类的\"异步接收数据\"方法返回假"); } catch (Exception eCloseSocket) { } } });
							return;
						}
					}
					catch (Exception eReceive)
					{
						if (!m_atomReceiverExit.get())
						{
							final String strMessage = "接收数据失败: " + eReceive.getMessage();
							rg_YingYongChengXu.sRunOnUiThread(new Runnable() { @Override public void run() { try { NotifyCloseSocket(m_objReceiveSocket, cs_nNotifyNormal, rg_LianJieGuanBiYuanYin1.rg_JieShouShuJuShiBai, objData.m_id, strMessage); } catch (Exception eRunOnUiThread) { } } });
						}
						return;
					}
				}
			}
		}
		void LoopOnThread()
		{
			LoopOnThread2();
			synchronized (SocketDataReceiver.this)
			{
				m_atomReceiverExit.set(true);
			}
		}
	}

	public rg_WangLaoLianJieLei()
	{
	}

	/**
	 * The identity check drops notices from a socket that was closed or replaced after the work
	 * was posted.
	 */
	void NotifySendDataSucceeded(Socket objSocket, int id, Object objUser, int nDataSize)
	{
		if (objSocket == m_objSocket)
			rg_ShuJuFaSongChengGong1(id, objUser, nDataSize);
	}

	void NotifyReceiveDataSucceeded(Socket objSocket, int id, Object objUser, rg_WangLaoShuJuLei rg_JieShouShuJuLei)
	{
		if (objSocket == m_objSocket)
			rg_ShuJuJieShouChengGong(id, objUser, rg_JieShouShuJuLei);
	}

	void NotifyCloseSocket(Socket objSocket, int nNotifyOption, int nAction, int id, String strMessage)
	{
		if (objSocket == m_objSocket)
			CloseSocket(nNotifyOption, nAction, id, strMessage);
	}

	/**
	 * Falls through on purpose: default, which covers cs_nNotifyNormal, runs OnSocketClosed and
	 * then the close callback when nAction is non-zero. cs_nNotNotifySubClass starts at the
	 * callback.
	 */
	void SendNotify(int nNotifyOption, int nAction, int id, String strMessage)
	{
		switch (nNotifyOption)
		{
		default: try { OnSocketClosed(); } catch (Exception eOnSocketClosed) { }
		case cs_nNotNotifySubClass:
			if (nAction != 0)
				rg_BeiGuanBi12(nAction, id, strMessage);
		case cs_nNotifyNone:
			break;
		}
	}

	void ResetConnectionInfo()
	{
		m_nPeerPort = 0;
		m_nLocalPort = -1;
		m_strPeerAddress = "";
		m_strLocalAddress = "";
	}

	/**
	 * Stops both loops before closing the socket. When m_objSocket is already null it returns
	 * before SendNotify, so a second close raises no notice.
	 */
	void CloseSocket(int nNotifyOption, int nAction, int id, String strMessage)
	{
		if (m_objSender != null)
		{
			m_objSender.Exit();
			m_objSender = null;
		}
		if (m_objReceiver != null)
		{
			m_objReceiver.Exit();
			m_objReceiver = null;
		}
		ResetConnectionInfo();
		if (m_objSocket != null)
		{
			if (!m_objSocket.isClosed())
			{
				try
				{
					m_objSocket.close();
				}
				catch (Exception eClose)
				{
				}
			}
			m_objSocket = null;
		}
		else
		{
			return;
		}
		SendNotify(nNotifyOption, nAction, id, strMessage);
	}

	/**
	 * A wildcard local address and an unconnected peer both give an empty string; any exception
	 * leaves the reset values in place.
	 */
	public void FillConnectionInfo()
	{
		ResetConnectionInfo();
		try
		{
			InetAddress objAddress = m_objSocket.getLocalAddress();
			m_strLocalAddress = objAddress.isAnyLocalAddress() ? "" : objAddress.getHostAddress();
			m_nLocalPort = m_objSocket.getLocalPort();
			objAddress = m_objSocket.getInetAddress();
			m_strPeerAddress = objAddress == null ? "" : objAddress.getHostAddress();
			m_nPeerPort = m_objSocket.getPort();
		}
		catch (Exception eFillAddress)
		{
		}
	}

	/**
	 * On failure, the new fields and any adopted socket are both closed before false is returned.
	 */
	boolean init(final String strProxyHost, final int nProxyPort, final Socket objConnectedSocket, final ExecutorService objThreadPool, final rg_WangLaoPeiZhiLei setting)
	{
		Runnable connectTask = new Runnable() {
			@Override
			public void run()
			{
				try
				{
					if (objConnectedSocket != null)
					{
						m_objSocket = objConnectedSocket;
						FillConnectionInfo();
					}
                    else if(strProxyHost != null && !strProxyHost.isEmpty())
                    {
						// 经SOCKS代理创建尚未连接的套接字
                        Proxy objProxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(strProxyHost, nProxyPort));
						m_objSocket = new Socket(objProxy);
                    }
					else
					{
						// 创建尚未连接的套接字
						m_objSocket = new Socket();
					}
					if (setting != null)
						setting.Apply(m_objSocket);
					// The loops run the objects made here, even if a close or a new init replaces the fields
					final SocketDataSender objSender = m_objSender = new SocketDataSender(m_objSocket);
					final SocketDataReceiver objReceiver = m_objReceiver = new SocketDataReceiver(m_objSocket);
					Runnable doSendTask = new Runnable() {
						@Override
						public void run()
						{
							objSender.LoopOnThread();
						}
					};
					// The sender gets its own thread, while the receiver loop keeps this task's
					// thread until the connection ends.
					if (objThreadPool != null)
						objThreadPool.execute(doSendTask);
					else
						(new Thread(doSendTask)).start();
					// Success is signalled only after both loops exist, so rg_FaSongShuJu7 and
					// ReceiveDataObject work as soon as init returns true.
					synchronized (rg_WangLaoLianJieLei.this)
					{
						m_nInitState = 1;
						rg_WangLaoLianJieLei.this.notify();
					}
					objReceiver.LoopOnThread();
				}
				catch (Exception eConnect)
				{
					synchronized (rg_WangLaoLianJieLei.this)
					{
						m_nInitState = -1;
						rg_WangLaoLianJieLei.this.notify();
					}
				}
			}
		};
		// Any previous connection is closed here without raising notices.
		CloseSocket(cs_nNotifyNone, 0, 0, "");
		boolean retval = false;
		m_nInitState = 0;
		try
		{
			if (objThreadPool != null)
				objThreadPool.execute(connectTask);
			else
				(new Thread(connectTask)).start();
			synchronized (this)
			{
				// Looping on the state guards against spurious wakeups; if execute throws, retval
				// stays false.
				while (m_nInitState == 0)
				{
					try
					{
						wait();
					}
					catch (Exception eWait)
					{
					}
				}
				retval = m_nInitState == 1;
			}
		}
		catch (Exception eStart)
		{
		}
		if (!retval)
		{
			CloseSocket(cs_nNotifyNone, 0, 0, "");
			if (objConnectedSocket != null)
			{
				try
				{
					objConnectedSocket.close();
				}
				catch (Exception eClose)
				{
				}
			}
		}
		return retval;
	}

	public void rl_WangLaoLianJieLei_ShuJuFaSongChengGong1(re_ShuJuFaSongChengGong1 rd, int nTag)
	{
		synchronized (this)
		{
			rd_ShuJuFaSongChengGong1 = rd;
			rd_ShuJuFaSongChengGong1_tag = nTag;
		}
	}

	/**
	 * Delegate and tag are read under the lock but dispatched outside it, and the result is 0 when
	 * no delegate is registered. The arguments fill the interface parameters by position.
	 */
	public int rg_ShuJuFaSongChengGong1(int id, Object objUser, int nDataSize)
	{
		re_ShuJuFaSongChengGong1 rd;
		int nTag;
		synchronized (this)
		{
			rd = rd_ShuJuFaSongChengGong1;
			nTag = rd_ShuJuFaSongChengGong1_tag;
		}
		return rd == null ? 0 : rd.dispatch(this, nTag, id, objUser, nDataSize);
	}

	public void rl_WangLaoLianJieLei_ShuJuJieShouChengGong(re_ShuJuJieShouChengGong rd, int nTag)
	{
		synchronized (this)
		{
			rd_ShuJuJieShouChengGong = rd;
			rd_ShuJuJieShouChengGong_tag = nTag;
		}
	}

	public int rg_ShuJuJieShouChengGong(int id, Object objUser, rg_WangLaoShuJuLei rg_JieShouShuJuLei)
	{
		re_ShuJuJieShouChengGong rd;
		int nTag;
		synchronized (this)
		{
			rd = rd_ShuJuJieShouChengGong;
			nTag = rd_ShuJuJieShouChengGong_tag;
		}
		return rd == null ? 0 : rd.dispatch(this, nTag, id, objUser, rg_JieShouShuJuLei);
	}

	public void rl_WangLaoLianJieLei_BeiGuanBi12(re_BeiGuanBi12 rd, int nTag)
	{
		synchronized (this)
		{
			rd_BeiGuanBi12 = rd;
			rd_BeiGuanBi12_tag = nTag;
		}
	}

	public int rg_BeiGuanBi12(int nAction, int nFuWuXuHao, String strErrorMessage)
	{
		re_BeiGuanBi12 rd;
		int nTag;
		synchronized (this)
		{
			rd = rd_BeiGuanBi12;
			nTag = rd_BeiGuanBi12_tag;
		}
		return rd == null ? 0 : rd.dispatch(this, nTag, nAction, nFuWuXuHao, strErrorMessage);
	}

	/**
	 * True before init and after any close, since CloseSocket sets the socket to null.
	 */
	public boolean rg_ShiFouYiGuanBi()
	{
		return (m_objSocket == null);
	}

	/**
	 * Does nothing when there is no sender, that is before init or after a close.
	 */
	public void rg_FaSongShuJu7(byte[] binSend, int id, Object objUser)
	{
		if (m_objSender != null)
			m_objSender.Send(id, objUser, binSend);
	}

	public void ReceiveDataObject(int id, Object objUser, Class clsData)
	{
		if (m_objReceiver != null)
			m_objReceiver.Receive(id, objUser, clsData);
	}

	/**
	 * Uses action 0, so OnSocketClosed runs but the rg_BeiGuanBi12 callback is not raised.
	 */
	public void rg_GuanBi42()
	{
		CloseSocket(cs_nNotifyNormal, 0, 0, "");
	}

}
