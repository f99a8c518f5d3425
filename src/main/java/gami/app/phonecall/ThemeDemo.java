/*
 * Displays a demo keypad whose twelve key images follow the theme number stored under "theme" in
 * the app's default shared preferences. It also offers a button that opens the AllTheme screen.
 * onCreate loads the layout, stores the preferences in a static field, binds the views through
 * findviewbyid and only then calls checkTheme. checkTheme reads the number and sets one drawable
 * on every key image. checkTheme is static and reads static fields that only onCreate fills, so
 * onCreate must run first; before that those fields are null.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ThemeDemo extends Activity {
	/**
	 * Last theme number read by checkTheme, shared by every instance of this activity because it
	 * is static.
	 */
	static int themeNo;
	/**
	 * Static so the static checkTheme can reach them; each onCreate overwrites them with the views
	 * of the newest layout.
	 */
	static ImageView imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix,
			imgSeven, imgEight, imgNinght, imgZero, imgStar, imgHash;
	TextView txtOne, txtTwo, txtThree, txtFour, txtFive, txtSix, txtSeven,
			txtEight, txtninght, txtZero, txtStar, txtHash;

	/**
	 * Static for the same reason as the image views; assigned in onCreate before checkTheme reads
	 * from it.
	 */
	static SharedPreferences mSharedPreference;
	SharedPreferences.Editor mEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.demo);

		mSharedPreference = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		mEditor = mSharedPreference.edit();

		// Views must be bound before checkTheme, which dereferences every image field and would
		// throw a NullPointerException otherwise.
		findviewbyid();
		checkTheme();

		Button btn = (Button) findViewById(R.id.button1);
		btn.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Starts the theme list on top of this screen; this activity is not finished, so
				// it stays on the back stack beneath it.
				Intent i = new Intent(getApplicationContext(), AllTheme.class);
				startActivity(i);

			}
		});

	}

	/**
	 * Binds the twelve key images and twelve key labels from R.layout.demo. It must run after
	 * setContentView, or findViewById returns null for each of them.
	 */
	public void findviewbyid() {
		imgOne = (ImageView) findViewById(R.id.imgOne);
		imgTwo = (ImageView) findViewById(R.id.imgTwo);
		imgThree = (ImageView) findViewById(R.id.imgThree);
		imgFour = (ImageView) findViewById(R.id.imgFour);
		imgFive = (ImageView) findViewById(R.id.imgFive);
		imgSix = (ImageView) findViewById(R.id.imgSix);
		imgSeven = (ImageView) findViewById(R.id.imgSeven);
		imgEight = (ImageView) findViewById(R.id.imgEight);
		imgNinght = (ImageView) findViewById(R.id.imgNinght);
		imgZero = (ImageView) findViewById(R.id.imgZero);
		imgStar = (ImageView) findViewById(R.id.imgStar);
		imgHash = (ImageView) findViewById(R.id.imgHash);

		txtOne = (TextView) findViewById(R.id.txtOne);
		txtTwo = (TextView) findViewById(R.id.txtTwo);
		txtThree = (TextView) findViewById(R.id.txtThree);
		txtFour = (TextView) findViewById(R.id.txtFour);
		txtFive = (TextView) findViewById(R.id.txtFive);
		txtSix = (TextView) findViewById(R.id.txtSix);
		txtSeven = (TextView) findViewById(R.id.txtSeven);
		txtEight = (TextView) findViewById(R.id.txtEight);
		txtninght = (TextView) findViewById(R.id.txtninght);
		txtZero = (TextView) findViewById(R.id.txtZero);
		txtStar = (TextView) findViewById(R.id.txtStar);
		txtHash = (TextView) findViewById(R.id.txtHash);
	}

	/**
	 * Reads the stored theme, defaulting to 0 when the key is absent, and applies one drawable to
	 * all twelve keys. For example, theme 1 sets bubble on each key, while 0, 2 and 3 all set
	 * heart. Any other value matches no branch and leaves the images as the layout defined them.
	 */
	public static void checkTheme() {
		themeNo = mSharedPreference.getInt("theme", 0);
		if (themeNo == 0) {
			imgOne.setImageResource(R.drawable.heart);
			imgTwo.setImageResource(R.drawable.heart);
			imgThree.setImageResource(R.drawable.heart);
			imgFour.setImageResource(R.drawable.heart);
			imgFive.setImageResource(R.drawable.heart);
			imgSix.setImageResource(R.drawable.heart);
			imgSeven.setImageResource(R.drawable.heart);
			imgEight.setImageResource(R.drawable.heart);
			imgNinght.setImageResource(R.drawable.heart);
			imgZero.setImageResource(R.drawable.heart);
			imgStar.setImageResource(R.drawable.heart);
			imgHash.setImageResource(R.drawable.heart);

		} else if (themeNo == 1) {
			imgOne.setImageResource(R.drawable.bubble);
			imgTwo.setImageResource(R.drawable.bubble);
			imgThree.setImageResource(R.drawable.bubble);
			imgFour.setImageResource(R.drawable.bubble);
			imgFive.setImageResource(R.drawable.bubble);
			imgSix.setImageResource(R.drawable.bubble);
			imgSeven.setImageResource(R.drawable.bubble);
			imgEight.setImageResource(R.drawable.bubble);
			imgNinght.setImageResource(R.drawable.bubble);
			imgZero.setImageResource(R.drawable.bubble);
			imgStar.setImageResource(R.drawable.bubble);
			imgHash.setImageResource(R.drawable.bubble);

		} else if (themeNo == 2) {
			imgOne.setImageResource(R.drawable.heart);
			imgTwo.setImageResource(R.drawable.heart);
			imgThree.setImageResource(R.drawable.heart);
			imgFour.setImageResource(R.drawable.heart);
			imgFive.setImageResource(R.drawable.heart);
			imgSix.setImageResource(R.drawable.heart);
			imgSeven.setImageResource(R.drawable.heart);
			imgEight.setImageResource(R.drawable.heart);
			imgNinght.setImageResource(R.drawable.heart);
			imgZero.setImageResource(R.drawable.heart);
			imgStar.setImageResource(R.drawable.heart);
			imgHash.setImageResource(R.drawable.heart);
		} else if (themeNo == 3) {
			imgOne.setImageResource(R.drawable.heart);
			imgTwo.setImageResource(R.drawable.heart);
			imgThree.setImageResource(R.drawable.heart);
			imgFour.setImageResource(R.drawable.heart);
			imgFive.setImageResource(R.drawable.heart);
			imgSix.setImageResource(R.drawable.heart);
			imgSeven.setImageResource(R.drawable.heart);
			imgEight.setImageResource(R.drawable.heart);
			imgNinght.setImageResource(R.drawable.heart);
			imgZero.setImageResource(R.drawable.heart);
			imgStar.setImageResource(R.drawable.heart);
			imgHash.setImageResource(R.drawable.heart);
		}

	}

}
