// Stand-in for AndEngine's Debug: only e(Throwable), written to the Android log; no levels or other tags.
package org.andengine.util.debug;

import android.util.Log;

/**
 * Logging helper.
 */
public class Debug {

	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", String.valueOf(pThrowable), pThrowable);
	}
}
