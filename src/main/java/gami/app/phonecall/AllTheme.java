/*
 * Lets the user pick a theme from a grid built from the asset files under themes, and shows a
 * banner ad. Grid positions map straight to theme choices, so the order of the asset listing
 * decides which file stands for which stored index.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the files under assets/themes in a grid; tapping one of the first six cells stores its
 * position as the "theme" preference, and the next three open the round, hexa and hart photo
 * keypads.
 */
public class AllTheme extends Activity {

	/**
	 * One Util per asset file, holding its path relative to the assets root, in listing order.
	 */
	ArrayList<Util> gridArray = new ArrayList<>();
	AssetManager asset;
	String[] names;
	android.content.SharedPreferences.Editor mEditor;
	SharedPreferences mSharedPreference;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_theme);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The editor is made once here and reused for every tap.
		mEditor = mSharedPreference.edit();
		asset = getAssets();
		try {
			// list() gives bare file names, so the loop below adds the themes/ prefix to each.
			names = getImage();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		for(int i=0;i<names.length;i++)
		gridArray.add(new Util("themes/"+names[i]) );
		
		
		GridView gridView = (GridView) findViewById(R.id.gridView1);
		// With two columns, positions 0 and 1 form the first row and the numbering runs left to
		// right.
		gridView.setNumColumns(2);
		LockThemeAdapter     customGridAdapter = new LockThemeAdapter(this, gridArray);
		gridView.setAdapter(customGridAdapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions 0 to 5 are saved here; 6 to 8 open PhotoThemeActivity, whose apply saves
				// them. commit writes synchronously, so the value is stored before checkTheme runs.
				if(position==0){
					mEditor.putInt("theme", 0); mEditor.commit();
					MainActivity.checkTheme();
					Toast.makeText(getApplicationContext(),"Theame Apply",2000).show();
				}
				if(position==1){
					mEditor.putInt("theme", 1); mEditor.commit();
					MainActivity.checkTheme();
					Toast.makeText(getApplicationContext(),"Theame Apply",2000).show();
				}
				if(position==2){
					mEditor.putInt("theme", 2); mEditor.commit();
					MainActivity.checkTheme();
					Toast.makeText(getApplicationContext(),"Theame Apply",2000).show();
				}
				if(position==3){
					mEditor.putInt("theme", 3); mEditor.commit();
					MainActivity.checkTheme();
					Toast.makeText(getApplicationContext(),"Theame Apply",2000).show();
				}
				if(position==4){
					mEditor.putInt("theme", 4); mEditor.commit();
					MainActivity.checkTheme();
					Toast.makeText(getApplicationContext(),"Theame Apply",2000).show();
				}
				
				if(position==5){
					mEditor.putInt("theme", 5); mEditor.commit();
					MainActivity.checkTheme();
					Toast.makeText(getApplicationContext(),"Theame Apply",2000).show();
				}
				if(position>=6 && position<=8){
					Intent i = new Intent(getApplicationContext(), PhotoThemeActivity.class);
					// The position picks the keypad shape by offset: position 7 gives index 1,
					// hexa. Taps past position 8 do nothing.
					i.putExtra("themeSelector", new String[]{"round", "hexa", "hart"}[position-6]); startActivity(i);
				}
				
			}
		});
	
			}

	/**
	 * Returns the entry names directly under the themes asset folder; an IOException from the
	 * asset manager passes up to onCreate.
	 */
	private String[] getImage() throws IOException {
		String[] files = getAssets().list("themes");
		return  files;
	}

}
