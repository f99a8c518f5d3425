package gami.app.media;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context where code without a Context of its own (the gallery scan) can
 * reach it.
 */
public class ApplicationLoader extends Application {
	public static volatile Context applicationContext;

	@Override
	public void onCreate() {
		super.onCreate();
		applicationContext = getApplicationContext();
	}
}
