/*
 * EditText that hides the soft keyboard when the back key reaches it before the input method;
 * returning false lets the back event continue to normal handling. key joins KeyPartOne.keyPart
 * and KeyPartTwo.keyPart once, when the class initializes.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Items4 extends EditText {
	Context context;
	public static String key = KeyPartOne.keyPart + KeyPartTwo.keyPart;

	public Items4(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.context = context;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager inputMethodManager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
		}
		return false;
	}
}
