/*
 * Creates a MessageDigest for a named algorithm such as SHA-256, or gives null when the algorithm
 * is missing.
 */
package volcano.Java.shjcz.zl;

import java.security.MessageDigest;

public class rg_ShuJuZhaiYaoLei {
	/**
	 * Returns null for an algorithm that is not available.
	 */
	public static MessageDigest rg_ChuangJian212(String algorithm) {
		try {
			return MessageDigest.getInstance(algorithm);
		} catch (Exception e) {
			return null;
		}
	}
}
