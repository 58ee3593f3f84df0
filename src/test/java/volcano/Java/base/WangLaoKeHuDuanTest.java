/*
 * Tests rg_WangLaoKeHuDuan against a ServerSocket on the loopback address. It covers connecting,
 * sending with and without an id, reading into a caller's data class, and the closed notices for a
 * local close, a server close and a refused connect. client() registers four listeners that log to
 * thread-safe lists. await idles the main looper between sleeps, because the connected listener is
 * expected to run on that thread.
 */
package volcano.Java.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WangLaoKeHuDuanTest {
	/** A caller's data class: one int. */
	public static class Number extends rg_WangLaoShuJuLei {
		int value;

		@Override
		public boolean rg_YiBuJieShouShuJu(InputStream objStream, DataInput objReader) {
			try {
				value = objReader.readInt();
				return true;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Copy-on-write lists, because listeners add to them from other threads while the test reads.
	 */
	private final List<String> events = new CopyOnWriteArrayList<String>();
	private final List<Object> received = new CopyOnWriteArrayList<Object>();

	private rg_WangLaoKeHuDuan client() {
		rg_WangLaoKeHuDuan client = new rg_WangLaoKeHuDuan();
		client.rl_WangLaoKeHuDuan_LianJieChengGong1((sender, tag) -> {
			events.add("connected on " + (Looper.myLooper() == Looper.getMainLooper() ? "ui" : "worker"));
			return 0;
		}, 0);
		// List.add always returns true, so each ternary only records the event and returns 0.
		client.rl_WangLaoLianJieLei_ShuJuFaSongChengGong1((sender, tag, id, user, size) -> events.add("sent " + id + " " + size) ? 0 : 0, 0);
		client.rl_WangLaoLianJieLei_ShuJuJieShouChengGong((sender, tag, id, user, data) -> received.add(data) ? 0 : 0, 0);
		client.rl_WangLaoLianJieLei_BeiGuanBi12((sender, tag, action, id, message) -> events.add("closed " + action) ? 0 : 0, 0);
		return client;
	}

	/**
	 * 250 rounds of 20 ms give five seconds at most; unlike the base-class version, it fails when
	 * time runs out.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	private static Object field(String name, Object owner) throws Exception {
		// The field is read from rg_WangLaoLianJieLei, where it is declared, so the owner must be
		// an instance of that class.
		java.lang.reflect.Field field = rg_WangLaoLianJieLei.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void connectSendReceiveAndClose() throws Exception {
		try (ServerSocket server = new ServerSocket(0)) {
			rg_WangLaoPeiZhiLei config = new rg_WangLaoPeiZhiLei();
			config.rg_MoYanChiFaSong = 1;
			rg_WangLaoKeHuDuan client = client();
			client.rg_LianJie7("127.0.0.1", server.getLocalPort(), 2000, config, null, 0);
			Socket peer = server.accept();
			await(() -> events.contains("connected on ui"));
			// With rg_MoYanChiFaSong set to 1, the socket is expected to have Nagle's algorithm
			// turned off.
			assertTrue(client.m_objSocket.getTcpNoDelay());
			assertEquals("127.0.0.1", field("m_strPeerAddress", client));
			assertEquals(server.getLocalPort(), field("m_nPeerPort", client));
			// The client's local port is the remote port the server sees on the accepted socket.
			assertEquals(peer.getPort(), field("m_nLocalPort", client));

			client.rg_FaSongShuJu7(new byte[] { 1, 2, 3 }, 0, null);
			client.rg_FaSongShuJu7(new byte[] { 4, 5 }, 7, null);
			byte[] got = new byte[5];
			new DataInputStream(peer.getInputStream()).readFully(got);
			// The two sends arrive back to back in call order, with no framing bytes between them.
			assertEquals("[1, 2, 3, 4, 5]", java.util.Arrays.toString(got));
			await(() -> events.contains("sent 7 2"));
			// The two events are the connection and the send with id 7, reported with its byte
			// count of 2.
			assertEquals("an id of 0 gives no notice", 2, events.size());

			client.ReceiveDataObject(5, null, Number.class);
			// Four bytes, exactly what Number reads.
			new DataOutputStream(peer.getOutputStream()).writeInt(4242);
			await(() -> received.size() == 1);
			assertEquals(4242, ((Number)received.get(0)).value);

			client.rg_GuanBi42();
			assertTrue(client.rg_ShiFouYiGuanBi());
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			// A close made on this side is expected to give no closed notice.
			assertFalse(events.toString(), events.stream().anyMatch(e -> e.startsWith("closed")));
			peer.close();
		}
	}

	@Test
	public void serverCloseAndRefusedConnectGiveClosedNotices() throws Exception {
		rg_WangLaoKeHuDuan client = client();
		try (ServerSocket server = new ServerSocket(0)) {
			client.rg_LianJie7("127.0.0.1", server.getLocalPort(), 2000, null, "", 0);
			Socket peer = server.accept();
			await(() -> events.contains("connected on ui"));
			// A pending receive makes the server's close visible, and it is expected to be
			// reported as action -3.
			client.ReceiveDataObject(1, null, Number.class);
			Thread.sleep(100);
			peer.close();
			await(() -> events.contains("closed -3"));
			assertTrue(client.rg_ShiFouYiGuanBi());
		}

		int closedPort;
		// A port whose server socket was just closed, so connecting to it is refused and reported
		// as action -1.
		try (ServerSocket gone = new ServerSocket(0)) {
			closedPort = gone.getLocalPort();
		}
		client.rg_LianJie7("127.0.0.1", closedPort, 2000, null, null, 0);
		await(() -> events.contains("closed -1"));
	}
}
