/*
 * Lets the user pick a lock background from the images bundled under the asset folder "set".
 * onCreate sets up a full-screen, title-less layout with an ad banner. It then lists the asset
 * names into the static files array and the matching listPath paths, and hands listPath to a
 * GridViewAdapter. A grid tap maps its position back to files and decodes that asset. The bitmap
 * goes to allThemeApply, which writes it as JPEG to ten files in the app's external Background
 * folder, and then MainActivity.checkTheme is called and the screen closes.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DefaultBackground extends Activity{

	GridView gridView;
	GridViewAdapter adp;
	LockThemeAdapter customGridAdapter;
	/**
	 * Asset paths of the form "set/<name>", built in the same order as files so one grid position
	 * indexes both; being static, it outlives a single instance of this screen.
	 */
	static ArrayList<String> listPath;
	/**
	 * Bare file names from the asset folder "set"; the click listener indexes it by grid position
	 * to reopen the tapped image.
	 */
	static String[] files;
	String[] names;
	Bitmap bmp;
	SharedPreferences mSharedPreference;
	boolean FaceDownOnOff;
	SensorManager sensorManager;
	Sensor sensor;
	int theme;
	private DisplayMetrics metrics;
	int screenWidth;
	int screenHeight;
	/**
	 * Set in onCreate and read by allThemeApply to build the output folder, so that method needs
	 * onCreate to have run first.
	 */
	static String packageName;

	/**
	 * The ten output names allThemeApply writes, each receiving the same image; File(dir, name)
	 * joins each name, leading slash included, under dir.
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

	ImageView db_back;
	AssetManager assetManager;
	Context context;
	AssetManager asset;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_default_background);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mSharedPreference =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Read with default false here and 0 for lock_theme below when the keys were never saved;
		// getDefaultSensor yields null on a device without an accelerometer.
		FaceDownOnOff = mSharedPreference.getBoolean("faceDownAction", false);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		SharedPreferences sharedPreference =  PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		theme = sharedPreference.getInt("lock_theme",0);

		metrics = getApplicationContext().getResources().getDisplayMetrics();

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		TextView textView1 = (TextView) findViewById(R.id.textView1);
		assetManager = getResources().getAssets();
		Typeface face=Typeface.createFromAsset(getAssets(),"fonts/AvenirLTStd-Medium.otf");
		textView1.setTypeface(face);
		packageName = getPackageName();
		asset=getAssets();
		gridView = (GridView)findViewById(R.id.dbPic);

		try {
			// list throws IOException on failure, which the empty catch swallows; on success a
			// name such as "a.jpg" becomes the path "set/a.jpg".
			files = assetManager.list("set");
			listPath = new ArrayList<String>();
			for (String strImageName : files) {
				String pathAssets = "set" + File.separator + (strImageName);
				listPath.add(pathAssets);
			}
		} catch (Exception e1) {

		}
		try {
			// Because listPath is static, it is null here only when no listing has ever succeeded;
			// the grid then gets no adapter and shows nothing.
			if(listPath != null) {

				adp = new GridViewAdapter(getApplicationContext(),R.layout.activity_img,listPath);
				gridView.setAdapter(adp);
			}
		} catch (Exception e) 
		{

			e.printStackTrace();
		} 
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				// position lines up with files because listPath, which feeds the grid, was built
				// from files in the same order.
				String st = files[position];
				try {
					InputStream is = assetManager.open("set/" + st);
					Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();

					// Every background file is written before MainActivity.checkTheme runs.
					allThemeApply(bitmap);
					MainActivity.checkTheme();

				} catch (IOException e) {
					e.printStackTrace();
				}
				// Reached even when the asset could not be opened, so the screen closes and the
				// toast shows either way.
				finish();
				Toast.makeText(getApplicationContext(), "Apply", 2000).show();
			}
		});


		db_back  = (ImageView)findViewById(R.id.db_back);
		db_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

	}

	/**
	 * Returns the names in the asset folder "background"; an IOException from the listing
	 * propagates to the caller.
	 */
	private String[] getImage() throws IOException {
		String[] files = getAssets().list("background");
		return files;
	}

	// Writes the chosen bitmap to every lock background file
	public void allThemeApply(Bitmap bm)
	{
		// Any exception ends the method silently: files written before it keep the new image and
		// later ones keep their old content.
		try{
			// Folder under external storage at Android/data/<package>/Background; mkdirs also
			// creates any missing parent folders.
			File dir = new File (Environment.getExternalStorageDirectory()+"/Android/data/"+packageName+"/Background");
			if(!dir.exists()){
				dir.mkdirs();
			}
			File file  = new File(dir, TEMP_FILE_NAME);
			File file1  = new File(dir, TEMP_FILE_NAME1);
			File file2  = new File(dir, TEMP_FILE_NAME2);
			File file3  = new File(dir, TEMP_FILE_NAME3);
			File file4  = new File(dir, TEMP_FILE_NAME4);
			File file5  = new File(dir, TEMP_FILE_NAME5);
			File file6  = new File(dir, TEMP_FILE_NAME6);
			File file7  = new File(dir, TEMP_FILE_NAME7);
			File file8  = new File(dir, TEMP_FILE_NAME8);
			File file9  = new File(dir, TEMP_FILE_NAME9);

			// Each FileOutputStream truncates its file, so every write replaces the previous
			// background with the bitmap at JPEG quality 70.
			FileOutputStream fos = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos);
			fos.flush();
			fos.close();

			FileOutputStream fos1 = new FileOutputStream(file1);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos1);
			fos1.flush();
			fos1.close();

			FileOutputStream fos2 = new FileOutputStream(file2);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos2);
			fos2.flush();
			fos2.close();

			FileOutputStream fos3 = new FileOutputStream(file3);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos3);
			fos3.flush();
			fos3.close();

			FileOutputStream fos4 = new FileOutputStream(file4);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos4);
			fos4.flush();
			fos4.close();

			FileOutputStream fos5 = new FileOutputStream(file5);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos5);
			fos5.flush();
			fos5.close();

			FileOutputStream fos6 = new FileOutputStream(file6);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos6);
			fos6.flush();
			fos6.close();

			FileOutputStream fos7 = new FileOutputStream(file7);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos7);
			fos7.flush();
			fos7.close();

			FileOutputStream fos8 = new FileOutputStream(file8);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos8);
			fos8.flush();
			fos8.close();

			FileOutputStream fos9 = new FileOutputStream(file9);
			bm.compress(Bitmap.CompressFormat.JPEG, 70, fos9);
			fos9.flush();
			fos9.close();

		}catch(Exception e){}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
