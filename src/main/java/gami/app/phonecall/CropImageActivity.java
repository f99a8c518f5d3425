/*
 * Shows the image at Util.selectedImageUri in a crop view locked to a square, after decoding it
 * within the screen size and rotating it by its EXIF orientation. Pressing Done puts the crop into
 * the shared Util.croppedBitmap. If Util.changeBackground is set, the crop is written as the same
 * JPEG to ten lock_bg files in a Background folder under the app's external data directory; the
 * flag is then cleared and MainActivity.checkTheme is called. Otherwise the crop is resized and
 * saved as a PNG named after Util.imagename, and PhotoThemeActivity.setimage is called. The static
 * packageName is set in onCreate and read by the static saveBitmapImage, so onCreate must have run
 * before that method is used.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class CropImageActivity extends Activity {

	private File mFileTemp;
	int theme;
	CropImageView cropImageView;
	String ImagePath;
	 /**
	  * File names under the Background folder. allThemeApply writes the same image to all ten, and
	  * saveBitmapImage writes only the first. The leading slash is harmless with File(parent,
	  * child).
	  */
	 public static final String TEMP_FILE_NAME = "/lock_bg.jpg";
	 public static final String TEMP_FILE_NAME1 = "/lock_bg1.jpg";
	 
	 public static final String TEMP_FILE_NAME2 = "/lock_bg2.jpg";
	 public static final String TEMP_FILE_NAME3 = "/lock_bg3.jpg";
	 public static final String TEMP_FILE_NAME4 = "/lock_bg4.jpg";
	 public static final String TEMP_FILE_NAME5 = "/lock_bg5.jpg";
	 public static final String TEMP_FILE_NAME6 = "/lock_bg6.jpg";
	 public static final String TEMP_FILE_NAME7 = "/lock_bg7.jpg";
	 public static final String TEMP_FILE_NAME8 = "/lock_bg8.jpg";
	 public static final String TEMP_FILE_NAME9 = "/lock_bg9.jpg";
	/**
	 * Screen size in pixels, read in onCreate and passed to the decoder as bounds.
	 */
	int screenWidth, screenHeight;
	private DisplayMetrics metrics;
	static Context c;
	Button btnDone;
	boolean iscrop;
	static String packageName;
	Bitmap bmp;
	Uri selectedImageUri;
	Boolean isFromCrop = false;
	LinearLayout all;
	SharedPreferences pref;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lay_crop_image);
		findById();
		SharedPreferences 	sPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		theme = sPrefs.getInt("lock_theme", 0);
		metrics = getApplicationContext().getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		packageName = getPackageName();
		ExifInterface exi=null;
		// The Uri's string form is used as a file path by both ExifInterface and File, so it has
		// to be a plain file-system path for either to find the image.
		String path=Util.selectedImageUri.toString();
		
		try {
			exi = new ExifInterface(path);
		} catch (Exception ex) {
		}
		// ORIENTATION_UNDEFINED is taken when the image has no orientation tag or its EXIF can't be read.
		int orientation=exi == null ? ExifInterface.ORIENTATION_UNDEFINED : exi.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

		 // Passes the screen height then the width as the decode bounds; the decoded bitmap is
		 // then replaced by a copy rotated for the EXIF orientation read above.
		 bmp = BitmapCompression.decodeFile(new File(path), screenHeight, screenWidth);
		 bmp = BitmapCompression.rotateBitmapnew(bmp, orientation);
		cropImageView.setImageBitmap(bmp);
		
		super.onCreate(savedInstanceState);

	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	
	void findById(){
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		// The ratio 5:5 is 1:1, so with the fixed ratio the crop rectangle is always square.
		cropImageView.setFixedAspectRatio(true);
		cropImageView.setAspectRatio(5,5);
		new Handler();
		ImageView imageView1=(ImageView)findViewById(R.id.imageView1);
		imageView1.setOnClickListener(new OnClickListener() {
     	@Override
		public void onClick(View view) {
			finish();
		}
	});
		btnDone = (Button) findViewById(R.id.btnDone);
		 btnDone.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
					// Util.changeBackground picks the save path. Any exception here is swallowed and
					// the activity stays open.
					Util.croppedBitmap = cropImageView.getCroppedImage();
					if(Util.changeBackground){
						allThemeApply(Util.croppedBitmap);
						// The flag is cleared so that the next crop takes the PNG path unless
						// something sets it again.
						Util.changeBackground=false;
						MainActivity.checkTheme();
						finish();
					}else{
					savephoto(Util.imagename);
					PhotoThemeActivity.setimage();
			  	   finish();
					}
				} catch (Exception e) {
					
				}
				}
			});
	}
	
	/**
	 * Recreates the Background folder if needed, deletes any old lock_bg.jpg and writes the bitmap
	 * as JPEG at quality 70. A write failure is only printed, and the File is returned anyway, so
	 * the caller may get a missing or partly written file.
	 */
	public static File saveBitmapImage(Bitmap bmp) {
		File fs = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/" + packageName + "/Background");
		if (!fs.exists())
			fs.mkdirs();
	
		File destination = new
				File(fs, TEMP_FILE_NAME);
		if (destination.exists()) {
			destination.delete();
		}
		try {
			FileOutputStream fOut = new FileOutputStream(destination);
			bmp.compress(CompressFormat.JPEG, 70, fOut);
			fOut.flush();
			fOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return destination;
	}
		
		/**
		 * Compresses the same bitmap ten times, once to each lock_bg file, each at JPEG quality 70
		 * and each replacing any earlier file. One try surrounds all ten writes, so the first
		 * failure skips the rest silently: earlier files hold the new image and later ones keep
		 * their old content.
		 */
		public void allThemeApply(Bitmap bm) {
			  try{
			  	   File fs = new File(Environment.getExternalStorageDirectory()
						+ "/Android/data/" + packageName+ "/Background");
			  	   if (!fs.exists())
			  		   fs.mkdirs();
			  	   File destination = new File(fs, TEMP_FILE_NAME);
			  	   File destination1 = new File(fs, TEMP_FILE_NAME1);
			  	   File destination2 = new File(fs, TEMP_FILE_NAME2);
			  	   File destination3 = new File(fs, TEMP_FILE_NAME3);
			  	   File destination4 = new File(fs, TEMP_FILE_NAME4);
			  	   File destination5 = new File(fs, TEMP_FILE_NAME5);
			  	   File destination6 = new File(fs, TEMP_FILE_NAME6);
			  	   File destination7 = new File(fs, TEMP_FILE_NAME7);
			  	   File destination8 = new File(fs, TEMP_FILE_NAME8);
			  	   File destination9 = new File(fs, TEMP_FILE_NAME9);

			  		FileOutputStream fOut = new FileOutputStream(destination);
			  		bm.compress(CompressFormat.JPEG, 70, fOut);
			  		fOut.flush();
			  		fOut.close();
		    	  
		    	  FileOutputStream fOut1 = new FileOutputStream(destination1);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut1);
			  		fOut1.flush();
			  		fOut1.close();
		    	  
		    	  FileOutputStream fOut2 = new FileOutputStream(destination2);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut2);
			  		fOut2.flush();
			  		fOut2.close();
		    	  
		    	  FileOutputStream fOut3 = new FileOutputStream(destination3);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut3);
			  		fOut3.flush();
			  		fOut3.close();
		    	  
		    	  FileOutputStream fOut4 = new FileOutputStream(destination4);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut4);
			  		fOut4.flush();
			  		fOut4.close();
		    	  
		    	  FileOutputStream fOut5 = new FileOutputStream(destination5);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut5);
			  		fOut5.flush();
			  		fOut5.close();
		    	  
		    	  FileOutputStream fOut6 = new FileOutputStream(destination6);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut6);
			  		fOut6.flush();
			  		fOut6.close();
		    	  
		    	  FileOutputStream fOut7 = new FileOutputStream(destination7);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut7);
			  		fOut7.flush();
			  		fOut7.close();
		    	  
		    	  FileOutputStream fOut8 = new FileOutputStream(destination8);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut8);
			  		fOut8.flush();
			  		fOut8.close();
		    	  
		    	  FileOutputStream fOut9 = new FileOutputStream(destination9);
		    	  bm.compress(CompressFormat.JPEG, 70, fOut9);
			  		fOut9.flush();
			  		fOut9.close();
		       
			  }catch(Exception e){
				  
			  }
		  }
	@Override
	protected void onDestroy() {
		// Clears the keep-screen-on flag that onCreate added.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
	/**
	 * Saves a PNG at the package directory root, not in Background, and replaces any existing file
	 * of that name. Util.croppedBitmap is replaced by its resized copy before it is written.
	 */
	private void savephoto(String nameofimage) {
		// The PNG goes to the package's data folder itself, not the Background subfolder used by
		// the JPEG path.
		String root = Environment.getExternalStorageDirectory()+"/Android/data/"+ getApplicationContext().getPackageName();
		File myDir = new File(root);
		myDir.mkdirs();
		Random generator = new Random();
		int n = 100;
		n = generator.nextInt(n);
		String fname = nameofimage + ".png";
		File file = new File(myDir, fname);
		if (file.exists()) { 
			file.delete();
		}
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			FileOutputStream out = new FileOutputStream(file);
			// Resizing happens before the write and replaces the shared Util.croppedBitmap, so any
			// later reader sees the resized copy. For PNG the quality value of 100 has no effect,
			// since the format is lossless.
			Util.croppedBitmap=getResizedBitmap(Util.croppedBitmap, 500);
			Util.croppedBitmap.compress(CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Failures only show this toast; the activity still finishes and setimage is still
			// called by the Done handler.
			Toast.makeText(getApplicationContext(), "Error While Saveing Image", 2000).show();
		}

	}
	public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
		int width = image.getWidth();
		int height = image.getHeight();

		// For any bitmap with positive width and height the ratio is above zero, so the first
		// branch runs. For example, 1000x800 gives 1.25 and becomes 500x400, and 400x800 gives 0.5
		// and becomes 500x1000. maxSize therefore fixes the width, scaling up or down, not the
		// longer side.
		float bitmapRatio = (float) width / (float) height;
		if (bitmapRatio > 0) {
			width = maxSize;
			height = (int) (width / bitmapRatio);
		} else {
			height = maxSize;
			width = (int) (height * bitmapRatio);
		}
		return Bitmap.createScaledBitmap(image, width, height, true);
	}

}
