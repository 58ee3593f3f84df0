/*
 * Clears a list of strings or adds to it, in place.
 */
package volcano.Java.base;

import java.util.ArrayList;
import java.util.Collections;

public class rg_WenBenJiGeLei {
	public static void rg_ShanChuSuoYouChengYuan40(ArrayList<String> collection) {
		collection.clear();
	}

	public static void AddCollectionElements(ArrayList<String> collection, String[] elements) {
		// Appends in array order after the existing items; duplicates are kept.
		Collections.addAll(collection, elements);
	}
}
