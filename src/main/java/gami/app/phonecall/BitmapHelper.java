package gami.app.phonecall;

import android.graphics.BitmapFactory;

public class BitmapHelper {
	/**
	 * The largest power of two that keeps the decoded width and height (from outWidth and
	 * outHeight) at or above the ones asked for; 1 when the picture is no larger.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}
}
