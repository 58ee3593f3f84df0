/*
 * A view wrapper that accepts only ViewGroups, so its subclasses wrap layouts.
 */
package volcano.android.base;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidViewGroup extends AndroidView {
	public AndroidViewGroup(Context context, ViewGroup viewGroup) {
		super(context, viewGroup);
	}
}
