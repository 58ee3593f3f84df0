/*
 * Adds edit-box setters to the text box wrapper: single line, hint text and colour, input type,
 * focus, and a cursor placed after the last character.
 */
package volcano.android.base;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

public class rg_edit_box extends rg_text_box {
	public rg_edit_box(Context context, EditText view) {
		super(context, view);
	}

	public void rg_ChanHangMoShi(boolean singleLine) {
		GetTextView().setSingleLine(singleLine);
	}

	public void rg_DiShiWenBen4(String hint) {
		GetTextView().setHint(hint);
	}

	public void rg_DiShiWenBenYanSe2(int color) {
		GetTextView().setHintTextColor(color);
	}

	/**
	 * 1 is plain text and 2 a password.
	 */
	public void rg_ChangYongShuRuLeiXing1(int type) {
		// Any type other than 2, such as 1 or 0, gives plain text.
		GetTextView().setInputType(type == 2
				? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
				: InputType.TYPE_CLASS_TEXT);
	}

	/**
	 * Focus moves only if the view can take it; requestFocus's result is not passed back.
	 */
	public void rg_HuoDeJiaoDian1() {
		m_view.requestFocus();
	}

	public void rg_GuangBiaoDaoWenBenWei() {
		((EditText)m_view).setSelection(GetTextView().length());
	}
}
