/*
 * Builds a screen of twelve image keys, one per digit plus star and hash, all cut to the shape of
 * the theme named by the "themeSelector" intent extra ("round", "hexa" or "hart"). onCreate
 * decodes that shape, sizes and masks the keys, and builds one PNG path per key from a theme
 * prefix. It then calls setimage, which shows either each key's saved picture or the bare shape.
 * Tapping a key stores that key's file base name in Util.imagename and opens PhotoDisplayActivity,
 * and the apply button saves the theme as a number in the default shared preferences. The key
 * views, paths, files and shape are static, so setimage depends on onCreate having filled them,
 * and onActivityResult passes a picked gallery image on to CropImageActivity through
 * Util.selectedImageUri.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import gami.app.gallery.PhotoDisplayActivity;

import java.io.File;

/**
 * Key state is kept in parallel sets of twelve fields, one per key: a view, a label, a path and a
 * file. The sets are tied together only by their names, so a key added or renamed in one set must
 * be changed in all of them.
 */
public class PhotoThemeActivity extends Activity {
	/**
	 * Static so that the static setimage can reach the key views. Each one stays null until
	 * onCreate runs and is replaced on every onCreate by the view found in the current layout.
	 */
	static PanZoomViewDraw zero = null;
	static PanZoomViewDraw one = null;
	static PanZoomViewDraw two = null;
	static PanZoomViewDraw three = null;
	static PanZoomViewDraw four = null;
	static PanZoomViewDraw five = null;
	static PanZoomViewDraw six = null;
	static PanZoomViewDraw seven = null;
	static PanZoomViewDraw eight = null;
	static PanZoomViewDraw nine = null;
	static PanZoomViewDraw star = null;
	static PanZoomViewDraw hash = null;

	TextView txt_zero;
	TextView txt_one;
	TextView txt_two;
	TextView txt_three;
	TextView txt_four;
	TextView txt_five;
	TextView txt_six;
	TextView txt_seven;
	TextView txt_eight;
	TextView txt_nine;
	TextView txt_star;
	TextView txt_hash;
	
	/**
	 * Default shared preferences of the application, plus one editor kept for the apply button's
	 * writes.
	 */
	SharedPreferences mSharedPreference;
	SharedPreferences.Editor mEditor;
	
	/**
	 * Per-key files for the current theme, each made from the matching path field. setimage only
	 * asks whether each one exists.
	 */
	static File zeroFile;
	static File oneFile;
	static File starFile;
	static File hashFile;
	static File twoFile;
	static File threeFile;
	static File fourFile;
	static File fiveFile;
	static File sixFile;
	static File sevenFile;
	static File eightFile;
	static File nineFile;
	
	/**
	 * mask1 is what setimage() shows on a key with no saved picture. The instance field mask holds
	 * the same shape and is the one handed to setMask().
	 */
	static Bitmap mask1;
	static Bitmap keyImage ;
	
	/**
	 * Absolute PNG path per key for the current theme, of the form external storage +
	 * /Android/data/ + package name + / + prefix_key + .png, where the prefix is ro, hexa or hart.
	 */
	static String zeroPath;
	static String onePath;
	static String starPath;
	static String hashPath;
	static String twoPath;
	static String threePath;
	static String fourPath;
	static String fivePath;
	static String sixPath;
	static String sevenPath;
	static String eightPath;
	static String ninePath;
	
	Bitmap mask;
	/**
	 * Theme name read from the launching intent. Every branch below compares it with "round",
	 * "hexa" and "hart", and a value other than these matches none of them, so the static shape,
	 * paths and files are not reassigned by this run.
	 */
	String themeSelector;
	DisplayMetrics displayMetrics;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must supply the twelve key views, the twelve labels, and the back and apply
		// images looked up below, because findViewById returns null for an id that the layout
		// lacks.
		setContentView(R.layout.demo);

		// Preferences and the editor are set up here, before any click can reach mEditor.
		mSharedPreference = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		mEditor = mSharedPreference.edit();

		ImageView backImageF = (ImageView) findViewById(R.id.backImageF);

		// The back image only closes this screen and saves nothing.
		backImageF.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		
		// The extra is read before any theme check. Every later comparison calls equals on
		// themeSelector, so the caller has to put this extra in the intent.
		Intent intent = getIntent();
		if (intent != null) {
			themeSelector = intent.getStringExtra("themeSelector");
		}
		// These lookups overwrite the static key fields, so after the activity is recreated (for
		// example on rotation) they point at the newest layout's views.
		zero = (PanZoomViewDraw) findViewById(R.id.img_zeror);
		one = (PanZoomViewDraw) findViewById(R.id.img_oner);
		two = (PanZoomViewDraw) findViewById(R.id.img_twor);
		three = (PanZoomViewDraw) findViewById(R.id.img_threer);
		four = (PanZoomViewDraw) findViewById(R.id.img_fourr);
		five = (PanZoomViewDraw) findViewById(R.id.img_fiver);
		six = (PanZoomViewDraw) findViewById(R.id.img_sixr);
		seven = (PanZoomViewDraw) findViewById(R.id.img_sevenr);
		eight = (PanZoomViewDraw) findViewById(R.id.img_eightr);
		nine = (PanZoomViewDraw) findViewById(R.id.img_ninieer);
		star = (PanZoomViewDraw) findViewById(R.id.img_starrr);
		hash = (PanZoomViewDraw) findViewById(R.id.img_hasher);
		
		txt_zero = (TextView)findViewById(R.id.txt_zero);
		txt_one = (TextView)findViewById(R.id.txt_one);
		txt_two = (TextView)findViewById(R.id.txt_two);
		txt_three = (TextView)findViewById(R.id.txt_three);
		txt_four = (TextView)findViewById(R.id.txt_four);
		txt_five = (TextView)findViewById(R.id.txt_five);
		txt_six = (TextView)findViewById(R.id.txt_six);
		txt_seven = (TextView)findViewById(R.id.txt_seven);
		txt_eight = (TextView)findViewById(R.id.txt_eight);
		txt_nine = (TextView)findViewById(R.id.txt_nine);

		txt_star = (TextView)findViewById(R.id.txt_star);
		txt_hash = (TextView)findViewById(R.id.txt_hash);
		
		// Every key starts labelled "+", whichever picture it later shows.
		txt_one.setText("+");
		txt_zero.setText("+");
		txt_two.setText("+");
		txt_three.setText("+");
		txt_four.setText("+");
		txt_five.setText("+");
		txt_six.setText("+");
		txt_seven.setText("+");
		txt_nine.setText("+");
		txt_eight.setText("+");
		txt_star.setText("+");
		txt_hash.setText("+");

		// Each theme decodes its shape into mask1, the fallback image for empty keys.
		if (themeSelector.equals("round")) {
			// The round theme keeps the key sizes the layout gives; only the other two themes
			// resize the keys.
			mask1 = BitmapFactory.decodeResource(getResources(), R.drawable.mask_round);
		} else if (themeSelector.equals("hexa")) {
			mask1 = BitmapFactory.decodeResource(getResources(), R.drawable.hex_image);
			
			// Each key is sized to the decoded shape's pixel width and height, which
			// decodeResource scales to the screen density, and is centred in its parent. The
			// params are FrameLayout params, so each key's parent is expected to be a FrameLayout,
			// and all twelve views hold this same params object.
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					mask1.getWidth(), mask1.getHeight());
			layoutParams.gravity = Gravity.CENTER;
			three.setLayoutParams(layoutParams);
			zero.setLayoutParams(layoutParams);
			one.setLayoutParams(layoutParams);
			two.setLayoutParams(layoutParams);
			four.setLayoutParams(layoutParams);
			five.setLayoutParams(layoutParams);
			six.setLayoutParams(layoutParams);
			seven.setLayoutParams(layoutParams);
			eight.setLayoutParams(layoutParams);
			nine.setLayoutParams(layoutParams);
			zero.setLayoutParams(layoutParams);
			star.setLayoutParams(layoutParams);
			hash.setLayoutParams(layoutParams);

		} else if (themeSelector.equals("hart")) {
			// Same sizing as the hexa branch, using the heart shape's dimensions.
			mask1 = BitmapFactory.decodeResource(getResources(), R.drawable.heart);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					mask1.getWidth(), mask1.getHeight());
			layoutParams.gravity = Gravity.CENTER;
			three.setLayoutParams(layoutParams);
			zero.setLayoutParams(layoutParams);
			one.setLayoutParams(layoutParams);
			two.setLayoutParams(layoutParams);
			four.setLayoutParams(layoutParams);
			five.setLayoutParams(layoutParams);
			six.setLayoutParams(layoutParams);
			seven.setLayoutParams(layoutParams);
			eight.setLayoutParams(layoutParams);
			nine.setLayoutParams(layoutParams);
			zero.setLayoutParams(layoutParams);
			star.setLayoutParams(layoutParams);
			hash.setLayoutParams(layoutParams);

		}
		// All keys are cut to the theme's shape.
		mask = mask1;
		// setMask has to come after the decode above, because it takes whatever mask1 holds at
		// this point.
		zero.setMask(mask);
		one.setMask(mask);
		two.setMask(mask);
		three.setMask(mask);
		four.setMask(mask);
		five.setMask(mask);
		six.setMask(mask);
		seven.setMask(mask);
		eight.setMask(mask);
		nine.setMask(mask);
		star.setMask(mask);
		hash.setMask(mask);
		
		// A second theme check builds the paths. Only the prefix differs between themes, so one
		// key maps to three separate files, one per theme. For example, the hexa theme with key
		// two gives external storage + /Android/data/ + package + /hexa_two.png.
		if (themeSelector.equals("round"))
			
		{
			
			zeroPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_zero"+".png";
			zeroFile = new File(zeroPath);
			
			onePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_one"+".png";
			oneFile = new File(onePath);
			
			twoPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_two"+".png";
			twoFile = new File(twoPath);
			
			threePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_three"+".png";
			threeFile = new File(threePath);
			
			fourPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_four"+".png";
			fourFile = new File(fourPath);

			fivePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_five"+".png";
			fiveFile = new File(fivePath);

			sixPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_six"+".png";
			sixFile = new File(sixPath);

			sevenPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_seven"+".png";
			sevenFile = new File(sevenPath);
			
			eightPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_eight"+".png";
			eightFile = new File(eightPath);
			
			// The nine key's base name is ningh, both here and in the click handler. The two must
			// stay equal, or a picture saved for nine will not be found.
			ninePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_ningh"+".png";
			nineFile = new File(ninePath);

			starPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_star"+".png";
			starFile = new File(starPath);

			hashPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/ro_hash"+".png";
			hashFile = new File(hashPath);
			
		}
		else if (themeSelector.equals("hexa"))
		{
			
			zeroPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_zero"+".png";
			zeroFile = new File(zeroPath);
			
			onePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_one"+".png";
			oneFile = new File(onePath);
			
			twoPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_two"+".png";
			twoFile = new File(twoPath);
			
			threePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_three"+".png";
			threeFile = new File(threePath);
			
			fourPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_four"+".png";
			fourFile = new File(fourPath);

			fivePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_five"+".png";
			fiveFile = new File(fivePath);

			sixPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_six"+".png";
			sixFile = new File(sixPath);

			sevenPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_seven"+".png";
			sevenFile = new File(sevenPath);
			
			eightPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_eight"+".png";
			eightFile = new File(eightPath);
			
			ninePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_ningh"+".png";
			nineFile = new File(ninePath);

			starPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_star"+".png";
			starFile = new File(starPath);

			hashPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hexa_hash"+".png";
			hashFile = new File(hashPath);
			
		}
		else if (themeSelector.equals("hart"))
		{
			zeroPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_zero"+".png";
			zeroFile = new File(zeroPath);
			
			onePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_one"+".png";
			oneFile = new File(onePath);
			
			twoPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_two"+".png";
			twoFile = new File(twoPath);
			
			threePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_three"+".png";
			threeFile = new File(threePath);
			
			fourPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_four"+".png";
			fourFile = new File(fourPath);

			fivePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_five"+".png";
			fiveFile = new File(fivePath);

			sixPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_six"+".png";
			sixFile = new File(sixPath);

			sevenPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_seven"+".png";
			sevenFile = new File(sevenPath);

			
			eightPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_eight"+".png";
			eightFile = new File(eightPath);
			
			ninePath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_ningh"+".png";
			nineFile = new File(ninePath);

			starPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_star"+".png";
			starFile = new File(starPath);

			hashPath = Environment.getExternalStorageDirectory()+"/Android/data/"+getApplicationContext().getPackageName()+"/hart_hash"+".png";
			hashFile = new File(hashPath);
			
		}
		
		// setimage runs only after all twelve files are set, because it calls exists on each one.
		setimage();
		// One listener serves all twelve keys and tells them apart by view id.
		zero.setOnClickListener(btnClickListener);
		one.setOnClickListener(btnClickListener);
		two.setOnClickListener(btnClickListener);
		three.setOnClickListener(btnClickListener);
		four.setOnClickListener(btnClickListener);
		five.setOnClickListener(btnClickListener);
		six.setOnClickListener(btnClickListener);
		seven.setOnClickListener(btnClickListener);
		eight.setOnClickListener(btnClickListener);
		nine.setOnClickListener(btnClickListener);
		star.setOnClickListener(btnClickListener);
		hash.setOnClickListener(btnClickListener);

		// The apply button stores the theme number: round is 6, hexa is 7 and hart is 8.
		ImageView button2 = (ImageView) findViewById(R.id.apply);
		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// commit writes synchronously, so MainActivity.checkTheme is called only after the
				// new value is stored. With an unknown theme name nothing is written, but the
				// toast below still shows.
				if (themeSelector.equals("round")) {
					mEditor.putInt("theme", 6);
					mEditor.commit();
					MainActivity.checkTheme();
				} else if (themeSelector.equals("hexa")) {
					mEditor.putInt("theme", 7);
					mEditor.commit();
					MainActivity.checkTheme();
				} else if (themeSelector.equals("hart")) {
					mEditor.putInt("theme", 8);
					mEditor.commit();
					MainActivity.checkTheme();
				}
				Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();

			}
		});
	}

	// Shows the saved picture for each key, or the theme mask when none is saved yet.
	public static void setimage()
	{
		
		
		// Existence is the only test: a key counts as filled as soon as its PNG is on disk.
		if(zeroFile.exists())
		{
			// A new Options object is made for each key and asks for ARGB_8888, 32-bit colour with
			// alpha, so any transparency in the saved PNG is kept.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			// decodeFile returns null when the file exists but cannot be decoded, and that null is
			// passed straight to the view. keyImage only holds the latest decode, so each view
			// keeps its own bitmap.
			keyImage = BitmapFactory.decodeFile(zeroPath,options);
			zero.setImageBitmap(keyImage);
		}
		else
		{
			// An empty key gets the shape through setBitmap, a different call from the
			// setImageBitmap used for saved pictures.
			zero.setBitmap(mask1);
		}
		
		if(oneFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(onePath,options);
			one.setImageBitmap(keyImage);
		}
		else
		{
			one.setBitmap(mask1);
		}
		
		if(twoFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(twoPath,options);
			two.setImageBitmap(keyImage);
		}
		else
		{
			two.setBitmap(mask1);
		}
		
		if(threeFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(threePath,options);
			three.setImageBitmap(keyImage);
		}
		else
		{
			three.setBitmap(mask1);
		}
		
		if(fourFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(fourPath,options);
			four.setImageBitmap(keyImage);
		}
		else
		{
			four.setBitmap(mask1);
		}
		
		if(fiveFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(fivePath,options);
			five.setImageBitmap(keyImage);
		}
		else
		{
			five.setBitmap(mask1);
		}
		
		if(sixFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(sixPath,options);
			six.setImageBitmap(keyImage);
		}
		else
		{
			six.setBitmap(mask1);
		}
		
		if(sevenFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(sevenPath,options);
			seven.setImageBitmap(keyImage);
		}
		else
		{
			seven.setBitmap(mask1);
		}
		
		if(eightFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(eightPath,options);
			eight.setImageBitmap(keyImage);
		}
		else
		{
			eight.setBitmap(mask1);
		}
		
		// Same pattern for the remaining keys. Each key reads only its own path and file pair, so
		// adding a key means adding a pair here and in onCreate.
		if(nineFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(ninePath,options);
			nine.setImageBitmap(keyImage);
		}
		else
		{
			nine.setBitmap(mask1);
		}
		
		if(starFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(starPath,options);
			star.setImageBitmap(keyImage);
		}
		else
		{
			star.setBitmap(mask1);
		}
		
		
		if(hashFile.exists())
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			keyImage = BitmapFactory.decodeFile(hashPath,options);
			hash.setImageBitmap(keyImage);
		}
		else
		{
			hash.setBitmap(mask1);
		}
		
	}

	/**
	 * Held in a field so that onCreate can attach the same instance to every key.
	 */
	OnClickListener btnClickListener = new OnClickListener() {

		@Override
		public void onClick(View arg0) {
			Intent intent;
			// The gallery opens for this key alone, so the crop that follows saves the key's picture.
			Util.changeBackground = false;
			// Each case picks the base name for its key from the theme, then starts
			// PhotoDisplayActivity. The names equal the file names built in onCreate without the
			// .png ending, so a picture saved under Util.imagename in that folder is the one
			// setimage loads for that key.
			switch (arg0.getId()) {
			case R.id.img_oner:

				
				// With an unknown theme no branch runs, and Util.imagename keeps whatever an
				// earlier click set.
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_one";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_one";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_one";
				}
				
				// The gallery is started without asking for a result, so no result callback comes
				// back from it.
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_twor:
			
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_two";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_two";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_two";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_threer:

				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_three";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_three";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_three";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_fourr:
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_four";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_four";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_four";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_fiver:
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_five";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_five";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_five";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_sixr:
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_six";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_six";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_six";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_sevenr:
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_seven";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_seven";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_seven";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_eightr:
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_eight";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_eight";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_eight";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			// The nine key is matched by the view id img_ninieer, and its base name uses ningh,
			// both exactly as written in the layout and in onCreate.
			case R.id.img_ninieer:

				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_ningh";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_ningh";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_ningh";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_starrr:

				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_star";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_star";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_star";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_zeror:
				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_zero";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_zero";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_zero";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			case R.id.img_hasher:

				if (themeSelector.equals("round"))
					
				{
					Util.imagename = "ro_hash";
				}
				else if (themeSelector.equals("hexa"))
				{
					Util.imagename = "hexa_hash";
				}
				else if (themeSelector.equals("hart"))
				{
					Util.imagename = "hart_hash";
				}
				intent = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
				startActivity(intent);
				break;
			// Clicks from any view other than the twelve keys do nothing.
			default:
				break;
			}
		}
	};
	/**
	 * File-system path of the most recently picked image, read from the media provider in
	 * onActivityResult.
	 */
	String selectedpath;
	/**
	 * Handles results with request code 1000. Only an OK result that carries data goes on to the
	 * crop screen; any other result is dropped without notice.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    if (requestCode == 1000) {
	        if (resultCode == RESULT_OK) {
	            if (data != null)

	            {
	            Uri selectedImage = data.getData();
	            // Asks the media provider for the picked image's DATA column, its file path on
	            // disk.
	            String[] filePathColumn = {MediaStore.Images.Media.DATA};
	            Cursor cursor = getContentResolver().query(selectedImage,
	                    filePathColumn, null, null, null);
	            // moveToFirst moves to the first row the query returned for that Uri, and the path
	            // column is read from that row.
	            cursor.moveToFirst();

	            // The Uri is stored in Util before the crop screen starts, and that is how the
	            // chosen picture reaches it.
	            Util.selectedImageUri = selectedImage;
	            
	            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
	             selectedpath = cursor.getString(columnIndex);
	             // The cursor is closed once the path is read, before the next screen starts.
	             cursor.close();
	             // The intent carries only the extras isFromMain set to true and camera set to
	             // "gallery". The picture itself goes through Util.selectedImageUri.
	             Intent intent = new Intent(PhotoThemeActivity.this, CropImageActivity.class);
		           intent.putExtra("isFromMain", true);
		           
		           intent.putExtra("camera", "gallery");
		        startActivity(intent);
	           
	        }
	        }
	}
	}
}
