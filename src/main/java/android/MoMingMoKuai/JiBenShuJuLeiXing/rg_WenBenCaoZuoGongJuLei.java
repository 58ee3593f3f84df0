/*
 * Splits text into an array of pieces on a literal separator, optionally dropping empty pieces.
 */
package android.MoMingMoKuai.JiBenShuJuLeiXing;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class rg_WenBenCaoZuoGongJuLei {
	/**
	 * Splits on the literal separator. With keepEmpty false, empty pieces are dropped.
	 */
	public static String[] rg_string_FenGeWenBen(String text, String separator, boolean keepEmpty) {
		ArrayList<String> pieces = new ArrayList<String>();
		// quote makes regex characters literal, and -1 keeps trailing empty pieces: "a,,b," with
		// "," gives a, "", b, "", or a, b when empties are dropped.
		for (String piece : text.split(Pattern.quote(separator), -1)) {
			if (keepEmpty || !piece.isEmpty()) {
				pieces.add(piece);
			}
		}
		return pieces.toArray(new String[0]);
	}
}
