/*
 * Tests three stream helpers. rg_DouRuZhiDingCheCunShuJu1 must fill a buffer completely across
 * short reads. rg_XieChuShuJu1 must refuse every write once an rg_ZhuangTaiLei has recorded a
 * failure. rg_ChuangJian162 must give null for a string it cannot parse as a URL.
 */
package volcano.Java.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;

public class StreamHelpersTest {
	@Test
	public void readsFillExactlyAndFailedWritesStopLaterOnes() {
		// A stream that hands out at most two bytes a read.
		ByteArrayInputStream in = new ByteArrayInputStream(new byte[] { 1, 2, 3, 4, 5 }) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				// Caps each read at two bytes, so a four-byte buffer needs two reads, 1,2 and then
				// 3,4.
				return super.read(b, off, Math.min(len, 2));
			}
		};
		byte[] buffer = new byte[4];
		assertTrue(rg_ShuRuLiu1.rg_DouRuZhiDingCheCunShuJu1(in, buffer, null));
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, buffer);
		// Only byte 5 is left, so the next four-byte fill cannot complete and returns false.
		assertFalse("the stream ends first", rg_ShuRuLiu1.rg_DouRuZhiDingCheCunShuJu1(in, buffer, null));

		// A one-element array lets the anonymous stream see the flag change later.
		final boolean[] broken = { true };
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		OutputStream out = new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				if (broken[0])
					throw new IOException("broken");
				written.write(b);
			}
		};
		rg_ZhuangTaiLei status = new rg_ZhuangTaiLei();
		assertFalse(rg_ShuChuLiu1.rg_XieChuShuJu1(out, new byte[] { 1 }, status));
		assertTrue(status.rg_YiShiBai1());
		broken[0] = false;
		// Once the status records a failure, later writes with it are refused before touching the
		// stream, so nothing is written.
		assertFalse("later writes are refused", rg_ShuChuLiu1.rg_XieChuShuJu1(out, new byte[] { 2 }, status));
		assertEquals(0, written.size());

		assertNull(rg_URLLei.rg_ChuangJian162("no scheme"));
	}
}
