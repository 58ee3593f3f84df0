/*
 * Turns bytes into lowercase hex, two digits per byte: {0x0f, (byte)0xa0} gives "0fa0".
 */
package volcano.Java.shjcz.zl;

public class rg_JiaJieMiLei {
	public static String rg_ZiJieShuZuDaoShiLiuJinZhiWenBen(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
