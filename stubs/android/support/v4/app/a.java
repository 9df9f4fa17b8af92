package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity compat; hands on to the platform's permission
 * request.
 */
public class a {
	public static void a(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
