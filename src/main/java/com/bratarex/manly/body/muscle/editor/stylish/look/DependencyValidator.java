/*
 * In debuggable builds, checks that every class in DependencyList can be loaded, logging each
 * failure and then throwing.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

public class DependencyValidator {
	/**
	 * Every name is tried before the throw, so the log lists all missing classes at once rather
	 * than only the first.
	 */
	public static void validateDependencies(Context context) {
		if(!isDebugBuild(context)) {
			return;
		}
		boolean allExist = true;
		for(String s : DependencyList.classNames) {
			try {
				Class.forName(s);
			}
			catch(ClassNotFoundException e) {
				allExist = false;
				Log.e("AN Validation", "Dependency not found: "+s);
			}
			catch(Exception e) {
				allExist = false;
				Log.e("AN Validation", "Exception validating "+s);
			}
		}
		if(!allExist) {
			throw new ValidationException();
		}
		Log.d("AN Validation", "Success");
	}

	private static boolean isDebugBuild(Context context) {
        // Devices older than API 4 are always treated as debug.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.DONUT ||
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
