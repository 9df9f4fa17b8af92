package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog builder; hands on to the platform's.
 */
public class ab {
	private final AlertDialog.Builder builder;

	public ab(Context context) {
		builder = new AlertDialog.Builder(context);
	}

	public ab b(CharSequence message) {
		builder.setMessage(message);
		return this;
	}

	public ab a(boolean cancelable) {
		builder.setCancelable(cancelable);
		return this;
	}

	public ab a(CharSequence text, DialogInterface.OnClickListener listener) {
		builder.setPositiveButton(text, listener);
		return this;
	}

	public ab b(CharSequence text, DialogInterface.OnClickListener listener) {
		builder.setNegativeButton(text, listener);
		return this;
	}

	public AlertDialog b() {
		return builder.create();
	}
}
