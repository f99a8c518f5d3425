package gami.app.media;

import android.os.Handler;
import android.os.Looper;

public class AndroidUtilites {
	private static final Handler handler = new Handler(Looper.getMainLooper());

	/** Runs the runnable on the main thread. */
	public static void runOnUIThread(Runnable runnable) {
		handler.post(runnable);
	}
}
