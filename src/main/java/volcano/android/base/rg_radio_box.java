/*
 * Wraps a RadioButton so it can be checked or unchecked from code.
 */
package volcano.android.base;

import android.content.Context;
import android.widget.RadioButton;

public class rg_radio_box extends AndroidView {
	public rg_radio_box(Context context, RadioButton view) {
		super(context, view);
	}

	/**
	 * Changing the state also fires any checked-change listener on the button.
	 */
	public void rg_XuanZhong5(boolean checked) {
		((RadioButton)m_view).setChecked(checked);
	}
}
