/*
 * Photo loading helpers: a two-pass decode that samples a file down towards a requested size, and
 * a matrix transform that undoes an EXIF orientation. decodeFile relies on
 * BitmapHelper.calculateInSampleSize to pick the power-of-two step.
 */
package gami.app.phonecall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;

public class BitmapCompression {
	/**
	 * The file's picture sampled down to about the size asked for, or null when it can't be read.
	 */
	public static Bitmap decodeFile(File file, int requiredHeight, int requiredWidth) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only outWidth and outHeight. For example, a 4000x3000 file with
		// 1000x1000 asked gives sample size 2 (2000x1500), since 4 would give 1000x750, under the
		// height.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		options.inSampleSize = BitmapHelper.calculateInSampleSize(options, requiredWidth, requiredHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/**
	 * Turns the bitmap upright for an EXIF orientation; normal or undefined returns it unchanged.
	 */
	public static Bitmap rotateBitmapnew(Bitmap bitmap, int orientation) {
		Matrix matrix = new Matrix();
		switch (orientation) {
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				matrix.setScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				matrix.setRotate(180);
				break;
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				matrix.setScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				// Transpose and transverse combine a quarter turn with a horizontal mirror;
				// postScale applies the mirror after the rotation.
				matrix.setRotate(90);
				matrix.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				matrix.setRotate(90);
				break;
			case ExifInterface.ORIENTATION_TRANSVERSE:
				matrix.setRotate(-90);
				matrix.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				matrix.setRotate(-90);
				break;
			default:
				return bitmap;
		}
		// true turns on filtering while the matrix is applied.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
