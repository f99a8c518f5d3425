/*
 * Runs a phone dialer screen with five panels (dialer keypad, call log, contacts, favorites and
 * settings), which onClick switches by showing one panel and hiding the other four. Keypad presses
 * reach buttonClickEvent, which appends characters to one of two number fields, copies them into
 * the search view that filters suggestions, and places ACTION_CALL intents; long presses in
 * onLongClick dial numbers saved in SharedPreferences. onCreate loads preferences, writes
 * background images to external storage, looks up views, applies the saved theme through the
 * static checkTheme and setimage, and then starts two AsyncTasks that fill the contact and call
 * log lists with header rows. Widgets, preferences and the context are held in static fields so
 * that the static theme methods can restyle the keypad without an instance.
 */
package gami.app.phonecall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import gami.app.gallery.PhotoDisplayActivity;
import gami.app.media.MediaGalleryController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * One instance is the click, long-click and swipe listener for both lists. onSwipe, hasActions and
 * shouldDismiss answer the call log wrapper, and the methods ending in 1 answer the contact list
 * wrapper. The static fields are reassigned by findviewbyid and onCreate, so a second instance of
 * this activity overwrites what the first one stored there.
 */
public class MainActivity extends FragmentActivity implements OnClickListener,SwipeActionAdapter.SwipeActionListener,SwipeActionAdapter1.SwipeActionListener, OnLongClickListener
{
	/**
	 * btndel and delete wipe the ImageView keypad field and the photo keypad field on long press.
	 * LineRateus opens a fixed web URI on click.
	 */
	LinearLayout btndel,delete,LineRateus ;
	/**
	 * Static so that the static checkTheme can read the theme without an instance. It is assigned
	 * in onCreate before checkTheme first runs.
	 */
	static SharedPreferences mSharedPreference;
	protected SwipeActionAdapter mAdapter;
	/**
	 * phones is opened in onCreate and then read and closed by LoadContact. Each tap in the
	 * favorites grid later reassigns it to a cursor for one contact.
	 */
	Cursor phones, email;
	LinearLayout dialerTab, callogTab, contactTab,settingTAb,settingThe,LinearLayout02,defaultbackgroumd,favriteTab;
	public static int i;
	/**
	 * simpleTheme holds the photo keypad and is visible only after checkTheme runs with theme 6, 7
	 * or 8; the branches for themes 0 to 5 set it GONE. speedDialer is the settings row that opens
	 * the SpeedDialer screen.
	 */
	static LinearLayout simpleTheme, speedDialer;
	/**
	 * Photo keypad key image files. They are set only by checkTheme when the theme is 6 to 8, and setimage
	 * depends on them.
	 */
	static File zeroImageFile,oneImageFile,tenImageFile,elevenImageFile,nineImageFile,eightImageFile,sevenImageFile,sixImageFile,fiveImageFile,fourImageFile,threeImageFile,twoImageFile;
	FrameLayout contact;
	EditText editText1;
	ListView suggestionList;
	ArrayList<SelectUser> selectUsers;
	List<SelectUser> temp;
	/**
	 * Contacts collected by LoadContact in cursor order. A row is added only if contains() finds
	 * no equal element, so what counts as a duplicate depends on SelectUser.equals.
	 */
	protected Vector<SelectUser> selectUser = new Vector<SelectUser>();
	/**
	 * Letter header rows interleaved with contacts, built by getIndexedContacts. List clicks,
	 * onSwipe1 and the adapters all index this vector, so its positions must stay aligned with the
	 * rows shown in listView.
	 */
	Vector<SelectUser> contactRows;
	/**
	 * Filled by getCallDetails on the worker thread and read by getIndexedCalls once LoadCallLog
	 * has finished.
	 */
	public Vector<DialingClass> callDetails = new Vector<DialingClass>();
	/**
	 * Day header rows interleaved with calls, built by getIndexedCalls from callDetails and also
	 * published as Util.callLogRows. Swipe positions in onSwipe index this vector.
	 */
	Vector<DialingClass> callLogRows;
	ContentResolver resolver;
	ToggleButton shorcut;
	Uri contactsUri;
	ContactListAdapter adapter;
	/**
	 * Adapter over getDistinctContacts(selectUser), which has no header rows. The search view
	 * filters it, and suggestion clicks read its _data by position. It stays null until
	 * LoadContact.onPostExecute runs.
	 */
	ContactListAdapter suggestionAdapter;
	/**
	 * Call log adapter, created in LoadCallLog.onPostExecute. The call log type spinner filters
	 * it, and it stays null if building the list throws.
	 */
	LogCallAdapter collAdapter;
	/**
	 * soundEffect, shorcutEffect and ServiceOnOffEffect mirror the boolean preferences "sound",
	 * "shorcutEffect" and "ServiceOnOff". Each toggle listener flips its field and commits the new
	 * value, so field and stored value agree as long as only those listeners write them.
	 */
	boolean soundEffect;
	boolean shorcutEffect,ServiceOnOffEffect;
	ToggleButton sound;
	TextView tittiel, lblinfo, ratuus;
	/**
	 * Last theme read from the "theme" preference. onCreate and checkTheme both read it with
	 * default 5.
	 */
	static int themeNo;
	ImageView imageView3;
	String data;
	/**
	 * Spinner labels for the call log filter. The spinner listener compares against these exact
	 * strings, so a label changed here must also be changed there.
	 */
	String[] callLogTypes = {"Alllogs", "Misscall", "Incommingcall", "OutgpoingCall"};
	/**
	 * Key sound labels. The listener stores a label's position as "sound_set", and
	 * buttonClickEvent maps 0 to 5 onto R.raw.sound1 to sound6. For example, "Sound4" is stored as
	 * 3 and plays sound4.
	 */
	String[] soundNames = {"Sound1", "Sound2", "Sound3", "Sound4","Sound5","Sound6"};
	SideBar sideBar;
	FrameLayout calllog;
	ListView listView, listView1;
	ToggleButton ServiceOnOff;
	LinearLayout dialer, setting;
	ImageView dailing, dialerShow, CalllogShow, Contact, favriteShow,settingShow;
	/**
	 * Keys of the ImageView keypad, the theme overlay imageView4, and call1 of the photo keypad.
	 * They are static so that checkTheme can restyle them.
	 */
	static ImageView imageView4, imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix, imgSeven, imgEight, imgNinght, imgZero, imgStar, imgHash, call, call1, addFavrite, addContact, erase;
	static LinearLayout AllThemeBackground;
	/**
	 * edtPhoneNo is the number field of the ImageView keypad and edtPhoneNo1 that of the photo
	 * keypad; buttonClickEvent edits whichever field belongs to the pressed key. The labels from
	 * twow to ninght are the letter labels, which are shown only for theme 5.
	 */
	static TextView txtOne, txtTwo, txtThree, txtFour, txtFive, txtSix, txtSeven, txtEight, txtninght, txtZero, txtHash, txtStar, edtPhoneNo,sixx,fourLabel,fiveLabel,sevenn,eightt,ninght,threee,edtPhoneNo1,twow;
	/**
	 * Container of the ImageView keypad: VISIBLE for themes 0 to 5 and GONE for 6 to 8, the
	 * reverse of simpleTheme.
	 */
	static LinearLayout blanckBaground;
	SearchView search,editsearch;
	FrameLayout btnZero, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine,favrite;
	MediaPlayer mediaPlayer;
	TextView selectTheam,selectSound,defaultBackfround,createShortcut, general,keySound,keybordTheme,changeBackground,addFloatingButton,changeOpacity,SpeedDialer;
	/**
	 * mask is the shape bitmap of the current photo theme; it sizes the keys and is the fallback
	 * key image. keyImage holds the last key photo decoded by setimage.
	 */
	static Bitmap keyImage, mask;
	/**
	 * Photo keypad keys. findviewbyid gives star and hash no long-click listener, so only the
	 * digit keys speed dial on long press.
	 */
	static PanZoomViewDraw hash = null, star = null, zero = null, one = null, two = null, three = null, four = null, five = null, six = null, seven = null, eight = null, nine = null;
	static TextView txt_zero, txt_one, txt_two, txt_three, txt_four, txt_five, txt_six, txt_seven, txt_eight, txt_nine;
	LinearLayout opacity;
	DisplayMetrics om ;
	/**
	 * Set to this activity in onCreate, before checkTheme uses it for resources and the package
	 * name.
	 */
	static Context context;
	/**
	 * Fragment tag under which the permission dialog is shown, so that clearOldDialogFragment can
	 * find an earlier one.
	 */
	private static final String permissionDialogTAG = "permissionDialog";
	/**
	 * Starred contacts gathered by getfavoriteLIst. Grid position n maps to favorites.get(n) in
	 * the grid click handler.
	 */
	ArrayList<favriteAdd> favorites = new ArrayList<favriteAdd>();
	/**
	 * Absolute paths of the photo key images. checkTheme sets them alongside the File fields, and
	 * setimage passes them to BitmapFactory.decodeFile.
	 */
	static String zeroImagePath,oneImagePath,tenImagePath,elevenImagePath,nineImagePath,eightImagePath,sevenImagePath,sixImagePath,fiveImagePath,fourImagePath,threeImagePath,twoImagePath;
	/**
	 * One editor is shared by all preference writes in this class. Each write is followed by
	 * commit(), which stores it synchronously.
	 */
	SharedPreferences.Editor mEditor;
	MediaGalleryController mediaGalleryController;
	/**
	 * Creates the gallery controller and starts its album load with the application context.
	 * onCreate calls this once, before context is set.
	 */
	void loadMedia()
	{

		mediaGalleryController = new MediaGalleryController();
		mediaGalleryController.loadGalleryPhotosAlbums(getApplicationContext());
	}

	/**
	 * Applies the saved theme, preference key "theme" with default 5, to the static keypad views.
	 * Values 0 to 8 are handled; 6, 7 and 8 are the round, hexa and hart photo keypads. Any other
	 * value leaves the views as the layout inflated them. Callers must have assigned
	 * mSharedPreference, context and all the widget fields first.
	 */
	public static void checkTheme()
	{
		// Reading the preference again, instead of using the value onCreate stored, lets a later
		// call pick up a theme saved since then.
		themeNo = mSharedPreference.getInt("theme", 5);
		
// This block has to run before the photo keypad branch below, because setimage at the end of that
// branch calls exists() on these File objects. They stay null until a theme 6, 7 or 8 pass has run.
if(themeNo==6 || themeNo==7 || themeNo==8)
{
	// Each photo keypad keeps its key photos under its own prefix and cuts them to its own shape.
	String prefix = themeNo==6 ? "ro_" : themeNo==7 ? "hexa_" : "hart_";
	// mask is decoded again on every call with theme 6, 7 or 8. For any other theme it keeps
	// whatever an earlier call left, or stays null.
	mask = BitmapFactory.decodeResource(context.getResources(), themeNo==6 ? R.drawable.mask_round : themeNo==7 ? R.drawable.hex_image : R.drawable.heart);
	
	// Each key path is <external storage>/Android/data/<package>/<prefix><key>.png. For example,
	// theme 7 gives hexa_zero.png for zero and hexa_star.png for star. Only the File object is
	// made here; setimage checks whether the file exists.
	zeroImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"zero.png";
	zeroImageFile=new File(zeroImagePath);
	
	oneImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"one.png";
	oneImageFile=new File(oneImagePath);
	
	twoImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"two.png";
	twoImageFile=new File(twoImagePath);
	
	threeImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"three.png";
	threeImageFile=new File(threeImagePath);
	
	fourImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"four.png";
	fourImageFile=new File(fourImagePath);
	
	fiveImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"five.png";
	fiveImageFile=new File(fiveImagePath);
	
	sixImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"six.png";
	sixImageFile=new File(sixImagePath);
	
	sevenImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"seven.png";
	sevenImageFile=new File(sevenImagePath);
	

	eightImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"eight.png";
	eightImageFile=new File(eightImagePath);
	

	// The nine key reads "<prefix>ningh.png". Star is stored in the ten* fields and hash in the eleven*
	// fields.
	nineImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"ningh.png";
	nineImageFile=new File(nineImagePath);
	
	tenImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"star.png";
	tenImageFile=new File(tenImagePath);
	
	elevenImagePath=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/"+prefix+"hash.png";
	elevenImageFile=new File(elevenImagePath);
}
	
		
		if (themeNo == 0)
		{
			// Themes 0, 1, 2, 4 and 6 to 8 take their background from a JPEG that
			// appdataStoreImage writes in the Background folder. When decodeFile cannot read the
			// file it returns null, and the drawable then has no bitmap to draw.
			String name=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/Background/lock_bg.jpg";
			imageView4.setVisibility(View.VISIBLE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000") );
			Bitmap DefaultBitmap=BitmapFactory.decodeFile(name);
			@SuppressWarnings("deprecation")
			BitmapDrawable bdBackground = new BitmapDrawable(DefaultBitmap);
			AllThemeBackground.setBackgroundDrawable(bdBackground);
			// Theme 0 uses lock_bg.jpg behind a dark overlay on imageView4, whose strength the
			// opacity seek bar in onCreate controls.
			call.setBackgroundResource(R.drawable.harttt_call);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			// The alpha is the stored 0 to 255 value scaled to 0..1; for example, 153 gives 0.6.
			// Themes 0, 1, 2, 4 and 6 to 8 apply it, while themes 3 and 5 give imageView4 a
			// drawable background instead.
			imageView4.setAlpha((float)Util.transparentBlackbg/255);
			imgOne.setImageResource(R.drawable.heart_theme_selector);
			imgTwo.setImageResource(R.drawable.heart_theme_selector);
			imgThree.setImageResource(R.drawable.heart_theme_selector);
			imgFour.setImageResource(R.drawable.heart_theme_selector);
			imgFive.setImageResource(R.drawable.heart_theme_selector);
			imgSix.setImageResource(R.drawable.heart_theme_selector);
			imgSeven.setImageResource(R.drawable.heart_theme_selector);
			imgEight.setImageResource(R.drawable.heart_theme_selector);
			imgNinght.setImageResource(R.drawable.heart_theme_selector);
			imgZero.setImageResource(R.drawable.heart_theme_selector);
			imgStar.setImageResource(R.drawable.heart_theme_selector);
			imgHash.setImageResource(R.drawable.heart_theme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);

			// The letter labels under the digits are hidden in every theme except 5, the only
			// branch that makes them VISIBLE again.
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fourLabel.setVisibility(View.GONE);
			fiveLabel.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);

			// White digit text is set for themes 0, 1, 2 and 4; themes 3 and 5 set colours of
			// their own.
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));

		}
		else if (themeNo == 1)
		{
			// Theme 1 reads lock_bg1.jpg, which appdataStoreImage fills from the fourth entry of
			// the assets folder "set", not the second.
			call.setBackgroundResource(R.drawable.water_call_selector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			String name=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/Background/lock_bg1.jpg";
			Bitmap DefaultBitmap=BitmapFactory.decodeFile(name);
			@SuppressWarnings("deprecation")
			BitmapDrawable bdBackground = new BitmapDrawable(DefaultBitmap);
			AllThemeBackground.setBackgroundDrawable(bdBackground);
			imageView4.setBackgroundColor(Color.parseColor("#99000000") );
			imageView4.setAlpha((float)Util.transparentBlackbg/255);

			imgOne.setImageResource(R.drawable.bubbletheme_selector);
			imgTwo.setImageResource(R.drawable.bubbletheme_selector);
			imgThree.setImageResource(R.drawable.bubbletheme_selector);
			imgFour.setImageResource(R.drawable.bubbletheme_selector);
			imgFive.setImageResource(R.drawable.bubbletheme_selector);
			imgSix.setImageResource(R.drawable.bubbletheme_selector);
			imgSeven.setImageResource(R.drawable.bubbletheme_selector);
			imgEight.setImageResource(R.drawable.bubbletheme_selector);
			imgNinght.setImageResource(R.drawable.bubbletheme_selector);
			imgZero.setImageResource(R.drawable.bubbletheme_selector);
			imgStar.setImageResource(R.drawable.bubbletheme_selector);
			imgHash.setImageResource(R.drawable.bubbletheme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fourLabel.setVisibility(View.GONE);
			fiveLabel.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);

			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		}
		else if (themeNo == 2)
		{
			// Theme 2 reads lock_bg2.jpg, which is made from the second entry of the assets folder
			// "set".
			call.setBackgroundResource(R.drawable.round_call_selector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			String name=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/Background/lock_bg2.jpg";
			Bitmap DefaultBitmap=BitmapFactory.decodeFile(name);
			@SuppressWarnings("deprecation")
			BitmapDrawable bdBackground = new BitmapDrawable(DefaultBitmap);
			AllThemeBackground.setBackgroundDrawable(bdBackground);
			imageView4.setBackgroundColor(Color.parseColor("#99000000") );
			imageView4.setAlpha((float)Util.transparentBlackbg/255);

			imgOne.setImageResource(R.drawable.round_them_selector);
			imgTwo.setImageResource(R.drawable.round_them_selector);
			imgThree.setImageResource(R.drawable.round_them_selector);
			imgFour.setImageResource(R.drawable.round_them_selector);
			imgFive.setImageResource(R.drawable.round_them_selector);
			imgSix.setImageResource(R.drawable.round_them_selector);
			imgSeven.setImageResource(R.drawable.round_them_selector);
			imgEight.setImageResource(R.drawable.round_them_selector);
			imgNinght.setImageResource(R.drawable.round_them_selector);
			imgZero.setImageResource(R.drawable.round_them_selector);
			imgStar.setImageResource(R.drawable.round_them_selector);
			imgHash.setImageResource(R.drawable.round_them_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fourLabel.setVisibility(View.GONE);
			fiveLabel.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);

			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		}
		else if (themeNo == 3)
		{
			// Theme 3 uses no photo: both AllThemeBackground and the overlay take drawable
			// resources. Each digit gets its own text colour, and the number field is black.
			call.setBackgroundResource(R.drawable.color_call_selector);
			AllThemeBackground.setBackgroundResource(R.drawable.round_textcoloer_theme);
			AllThemeBackground.setAlpha(255555);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			blanckBaground.setBackgroundResource(R.drawable.balnck_bg_theme);
			imageView4.setBackgroundResource(R.drawable.balnck_bg_theme);

			imgOne.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgTwo.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgThree.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgFour.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgFive.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgSix.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgSeven.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgEight.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgNinght.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgZero.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgStar.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgHash.setImageResource(R.drawable.round_textcolor_theme_selector);

			addContact.setImageResource(R.drawable.round_theme_add_selector);
			erase.setImageResource(R.drawable.round_theme_erase_selector);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fourLabel.setVisibility(View.GONE);
			fiveLabel.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);

			txtOne.setTextColor(Color.parseColor("#bb5966"));
			txtTwo.setTextColor(Color.parseColor("#4872a6"));
			txtThree.setTextColor(Color.parseColor("#4abe7c"));
			txtFive.setTextColor(Color.parseColor("#d03b84"));
			txtFour.setTextColor(Color.parseColor("#f9d66b"));
			txtSeven.setTextColor(Color.parseColor("#a33c5a"));
			txtSix.setTextColor(Color.parseColor("#60bade"));
			txtStar.setTextColor(Color.parseColor("#d5e950"));
			txtEight.setTextColor(Color.parseColor("#45474b"));
			txtninght.setTextColor(Color.parseColor("#a9c374"));
			txtZero.setTextColor(Color.parseColor("#1a49a1"));
			txtHash.setTextColor(Color.parseColor("#b07f94"));
			edtPhoneNo.setTextColor(Color.parseColor("#000000"));
		}
		else if (themeNo == 4)
		{
			// Theme 4 reads lock_bg3.jpg, made from the third entry of the assets folder "set",
			// and uses the plain call selector.
			call.setBackgroundResource(R.drawable.callselector);
			String name=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/Background/lock_bg3.jpg";
			Bitmap DefaultBitmap=BitmapFactory.decodeFile(name);
			@SuppressWarnings("deprecation")
			BitmapDrawable bdBackground = new BitmapDrawable(DefaultBitmap);
			AllThemeBackground.setBackgroundDrawable(bdBackground);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000") );
			imageView4.setAlpha((float)Util.transparentBlackbg/255);

			imgOne.setImageResource(R.drawable.round_round_theme_selector);
			imgTwo.setImageResource(R.drawable.round_round_theme_selector);
			imgThree.setImageResource(R.drawable.round_round_theme_selector);
			imgFour.setImageResource(R.drawable.round_round_theme_selector);
			imgFive.setImageResource(R.drawable.round_round_theme_selector);
			imgSix.setImageResource(R.drawable.round_round_theme_selector);
			imgSeven.setImageResource(R.drawable.round_round_theme_selector);
			imgEight.setImageResource(R.drawable.round_round_theme_selector);
			imgNinght.setImageResource(R.drawable.round_round_theme_selector);
			imgZero.setImageResource(R.drawable.round_round_theme_selector);
			imgStar.setImageResource(R.drawable.round_round_theme_selector);
			imgHash.setImageResource(R.drawable.round_round_theme_selector);

			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);

			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fourLabel.setVisibility(View.GONE);
			fiveLabel.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);

			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));

		}
		else if (themeNo == 5)
		{
			// Theme 5 applies when no "theme" preference exists. It is the only theme that shows
			// the letter labels, and it uses black text and the default add and erase selectors.
			call.setBackgroundResource(R.drawable.callselector);
			simpleTheme.setVisibility(View.GONE);
			blanckBaground.setVisibility(View.VISIBLE);

			AllThemeBackground.setBackgroundResource(R.drawable.balnck_bg_theme);
			imageView4.setBackgroundResource(R.drawable.balnck_bg_theme);


			imgOne.setImageResource(R.drawable.main_theme_selector);
			imgTwo.setImageResource(R.drawable.main_theme_selector);
			imgThree.setImageResource(R.drawable.main_theme_selector);
			imgFour.setImageResource(R.drawable.main_theme_selector);
			imgFive.setImageResource(R.drawable.main_theme_selector);
			imgSix.setImageResource(R.drawable.main_theme_selector);
			imgSeven.setImageResource(R.drawable.main_theme_selector);
			imgEight.setImageResource(R.drawable.main_theme_selector);
			imgNinght.setImageResource(R.drawable.main_theme_selector);
			imgZero.setImageResource(R.drawable.main_theme_selector);
			imgStar.setImageResource(R.drawable.main_theme_selector);
			imgHash.setImageResource(R.drawable.main_theme_selector);

			twow.setVisibility(View.VISIBLE);
			threee.setVisibility(View.VISIBLE);
			fourLabel.setVisibility(View.VISIBLE);
			fiveLabel.setVisibility(View.VISIBLE);
			sixx.setVisibility(View.VISIBLE);
			sevenn.setVisibility(View.VISIBLE);
			eightt.setVisibility(View.VISIBLE);
			ninght.setVisibility(View.VISIBLE);

			txtOne.setTextColor(Color.parseColor("#000000"));
			txtTwo.setTextColor(Color.parseColor("#000000"));
			txtThree.setTextColor(Color.parseColor("#000000"));
			txtFive.setTextColor(Color.parseColor("#000000"));
			txtFour.setTextColor(Color.parseColor("#000000"));
			txtSeven.setTextColor(Color.parseColor("#000000"));
			txtSix.setTextColor(Color.parseColor("#000000"));
			txtStar.setTextColor(Color.parseColor("#000000"));
			txtEight.setTextColor(Color.parseColor("#000000"));
			txtninght.setTextColor(Color.parseColor("#000000"));
			txtZero.setTextColor(Color.parseColor("#000000"));
			txtHash.setTextColor(Color.parseColor("#000000"));
			edtPhoneNo.setTextColor(Color.parseColor("#000000"));

			addContact.setImageResource(R.drawable.default_add_selector);
			erase.setImageResource(R.drawable.default_erase_selector);

		}
		else if (themeNo == 6 || themeNo == 7 || themeNo == 8)
		{
			// Themes 6 to 8 switch to the simpleTheme keypad and hide blanckBaground. That keypad has
			// its own call button (call1), its own number field (edtPhoneNo1) and the
			// PanZoomViewDraw keys instead of the ImageView keys.
			call1.setBackgroundResource(R.drawable.round_call_selector);
			// Themes 6, 7 and 8 share lock_bg4.jpg. They differ only in the file prefix and mask
			// chosen at the top of this method.
			String name=Environment.getExternalStorageDirectory()+"/Android/data/"+context.getPackageName()+"/Background/lock_bg4.jpg";
			Bitmap DefaultBitmap=BitmapFactory.decodeFile(name);
			@SuppressWarnings("deprecation")
			BitmapDrawable bdBackground = new BitmapDrawable(DefaultBitmap);
			AllThemeBackground.setBackgroundDrawable(bdBackground);
			simpleTheme.setVisibility(View.VISIBLE);
			blanckBaground.setVisibility(View.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000") );
			imageView4.setAlpha((float)Util.transparentBlackbg/255);
			// mask holds the theme's shape, set at the top of this method. Its width and height size
			// every photo key just below.
			zero.setMask(mask);
			twow.setVisibility(View.GONE);
			threee.setVisibility(View.GONE);
			fourLabel.setVisibility(View.GONE);
			fiveLabel.setVisibility(View.GONE);
			sixx.setVisibility(View.GONE);
			sevenn.setVisibility(View.GONE);
			eightt.setVisibility(View.GONE);
			ninght.setVisibility(View.GONE);
			// One LayoutParams object is shared by all photo keys, so every key takes the mask's
			// pixel size, centred in its cell. For example, a 200 by 200 mask makes every key 200
			// by 200 pixels.
			FrameLayout.LayoutParams param2 = new FrameLayout.LayoutParams(mask.getWidth(),mask.getHeight());
			param2.gravity = Gravity.CENTER;
			three.setLayoutParams(param2);
			zero.setLayoutParams(param2);
			one.setLayoutParams(param2);
			two.setLayoutParams(param2);
			four.setLayoutParams(param2);
			five.setLayoutParams(param2);
			six.setLayoutParams(param2);
			seven.setLayoutParams(param2);
			eight.setLayoutParams(param2);
			nine.setLayoutParams(param2);
			zero.setLayoutParams(param2);
			star.setLayoutParams(param2);
			hash.setLayoutParams(param2);
			// The masks are set after the layout params. setimage then fills each key and uses
			// mask again for any key without a saved photo.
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

			setimage();
		}


	}
	
	/**
	 * Each call builds a new interstitial, requests an ad and shows it from onAdLoaded. The ad
	 * therefore appears only once loading finishes and never when loading fails. The contacts and
	 * settings tabs call this inside try blocks.
	 */
	public void showadd()
	 {
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));
			AdRequest myaddrequest=new AdRequest.Builder().build();
			mInterstitialAd.loadAd(myaddrequest);
			mInterstitialAd.setAdListener(new AdListener()
			 {
				    @Override
					public void onAdLoaded()
				        {
						
				        	// isLoaded is checked again inside the callback before show() is
				        	// called.
				        	if (mInterstitialAd.isLoaded())
				        	{
				        	mInterstitialAd.show();
								  
				            }
						
							
				        }
				  
				    @Override
				    public void onAdClosed()
				     {
				        super.onAdClosed();
				     }
				   
				    });
	}
	/**
	 * Replaced by each showadd call. The listener reads this field, not a local copy, so it checks
	 * whichever ad showadd created last.
	 */
	InterstitialAd mInterstitialAd;
	
	/**
	 * Handles request code 1 only. When the first result is denied and external storage read
	 * access is still not granted, the same request is made again with code 1, so this method runs
	 * again with the new answer.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull   String permissions[], @NonNull int[] grantResults)
	{
		switch (requestCode)
		{
			case 1:

				{
					if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
					{
						if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED)
						{
							requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
						}
					}


				}



		}
	}
	/**
	 * Fills each photo keypad key with the user's own image when its file exists, otherwise with mask.
	 * Star uses the ten* file and hash the eleven* file. It relies on checkTheme having created
	 * the File objects first.
	 */
	public static void setimage()
	{


		// A key with a saved photo gets it through setImageBitmap; a key without one gets the bare
		// shape through setBitmap. Each key reads only its own file, so the order of the blocks
		// does not matter.
		if(zeroImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			// ARGB_8888 keeps an alpha channel in the decoded photo.
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			// keyImage is overwritten by every key, so after this method it holds only the last
			// decoded image.
			keyImage=BitmapFactory.decodeFile(zeroImagePath,options);
			zero.setImageBitmap(keyImage);

		}
		else
		{
			zero.setBitmap(mask);
		}
		if(oneImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(oneImagePath, options);
			one.setImageBitmap(keyImage);

		}
		else
		{
			one.setBitmap(mask);
		}
		if(twoImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(twoImagePath, options);
			two.setImageBitmap(keyImage);

		}
		else
		{
			two.setBitmap(mask);
		}
		if(threeImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(threeImagePath, options);
			three.setImageBitmap(keyImage);

		}
		else
		{
			three.setBitmap(mask);
		}
		if(fourImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(fourImagePath, options);
			four.setImageBitmap(keyImage);

		}
		else
		{
			four.setBitmap(mask);
		}
		if(fiveImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(fiveImagePath, options);
			five.setImageBitmap(keyImage);

		}
		else
		{
			five.setBitmap(mask);
		}
		if(sixImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(sixImagePath, options);
			six.setImageBitmap(keyImage);

		}
		else
		{
			six.setBitmap(mask);
		}
		if(sevenImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(sevenImagePath, options);
			seven.setImageBitmap(keyImage);

		}
		else
		{
			seven.setBitmap(mask);
		}
		if(eightImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(eightImagePath, options);
			eight.setImageBitmap(keyImage);

		}
		else
		{
			eight.setBitmap(mask);
		}
		if(nineImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(nineImagePath, options);
			nine.setImageBitmap(keyImage);

		}
		else
		{
			nine.setBitmap(mask);
		}
		if(tenImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(tenImagePath, options);
			star.setImageBitmap(keyImage);

		}
		else
		{
			star.setBitmap(mask);
		}
		if(elevenImageFile.exists())
		{
			BitmapFactory.Options options=new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			keyImage=BitmapFactory.decodeFile(elevenImagePath, options);
			hash.setImageBitmap(keyImage);

		}
		else
		{
			hash.setBitmap(mask);
		}

	}

	/**
	 * Must run after setContentView, because every lookup searches the inflated activity_main
	 * layout. Besides finding views, it starts the banner ad load, applies one font from assets to
	 * the labels, and registers this activity as the click or long-click listener on tabs,
	 * settings rows and digit keys.
	 */
	public void findviewbyid()
	{
		// Loaded once from assets and shared by every TextView below.
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
		// The banner request is sent as soon as its view is found, before the theme is applied.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		sound = (ToggleButton) findViewById(R.id.sound);
		shorcut = (ToggleButton) findViewById(R.id.shorcut);
		ServiceOnOff = (ToggleButton) findViewById(R.id.ServiceOnOff);
		TextView album=(TextView) findViewById(R.id.album);
		album.setTypeface(face);
		imageView4 = (ImageView) findViewById(R.id.imageView4);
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
		addContact = (ImageView) findViewById(R.id.addContact);
		erase = (ImageView) findViewById(R.id.erase);
		call = (ImageView) findViewById(R.id.btnCall);
		call1 = (ImageView) findViewById(R.id.btnCallT);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		dailing = (ImageView) findViewById(R.id.dailing);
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
		selectTheam=(TextView) findViewById(R.id.selectTheam);
		keySound=(TextView) findViewById(R.id.KeySound);
		changeBackground=(TextView) findViewById(R.id.changeBack);
		selectSound=(TextView) findViewById(R.id.selectSound);
		defaultBackfround=(TextView) findViewById(R.id.defaultBAckGround);
		keybordTheme=(TextView) findViewById(R.id.keyBordTheme);
		SpeedDialer=(TextView) findViewById(R.id.speedDialerTxt);
		createShortcut=(TextView) findViewById(R.id.createShotcut);
		addFloatingButton=(TextView) findViewById(R.id.addFloating);
		changeOpacity=(TextView) findViewById(R.id.chageOpacity);
		general=(TextView) findViewById(R.id.General);
		ratuus=(TextView) findViewById(R.id.Rateus);
		selectTheam.setTypeface(face);
		keySound.setTypeface(face);
		changeBackground.setTypeface(face);
		selectSound.setTypeface(face);
		defaultBackfround.setTypeface(face);
		keybordTheme.setTypeface(face);
		SpeedDialer.setTypeface(face);
		createShortcut.setTypeface(face);
		addFloatingButton.setTypeface(face);
		changeOpacity.setTypeface(face);
		general.setTypeface(face);
		ratuus.setTypeface(face);
		tittiel = (TextView) findViewById(R.id.textView2);
		txtOne.setTypeface(face);
		txtTwo.setTypeface(face);
		txtThree.setTypeface(face);
		txtFour.setTypeface(face);
		txtFive.setTypeface(face);
		txtSix.setTypeface(face);
		txtSeven.setTypeface(face);
		txtEight.setTypeface(face);
		txtninght.setTypeface(face);
		txtZero.setTypeface(face);
		txtStar.setTypeface(face);
		txtHash.setTypeface(face);
		dialerShow = (ImageView) findViewById(R.id.dialerShow);
		CalllogShow = (ImageView) findViewById(R.id.callLogShow);
		Contact = (ImageView) findViewById(R.id.contactShow);
		dialer = (LinearLayout) findViewById(R.id.dialer);
		calllog = (FrameLayout) findViewById(R.id.calllog);
		contact = (FrameLayout) findViewById(R.id.contact);
		dialerTab = (LinearLayout) findViewById(R.id.dialerTab);
		callogTab = (LinearLayout) findViewById(R.id.callogTab);
		contactTab = (LinearLayout) findViewById(R.id.contactTab);
		speedDialer = (LinearLayout) findViewById(R.id.speedDialer);
		LinearLayout02 = (LinearLayout) findViewById(R.id.LinearLayout02);
		defaultbackgroumd = (LinearLayout) findViewById(R.id.defaultbackgroumd);
		LineRateus = (LinearLayout) findViewById(R.id.LineRateus);
		// LineRateus, the tabs and the settings rows send clicks to onClick. Short presses on
		// keypad keys are not registered in this method.
		LineRateus.setOnClickListener(this);


		delete = (LinearLayout) findViewById(R.id.delete);
		// delete and btndel wipe the whole field on long press; see onLongClick.
		delete.setOnLongClickListener(this);
		btndel = (LinearLayout) findViewById(R.id.btndel);
		btndel.setOnLongClickListener(this);

		favrite = (FrameLayout) findViewById(R.id.favrite);

		btnZero = (FrameLayout) findViewById(R.id.btnZero);
		btnOne = (FrameLayout) findViewById(R.id.btnOne);
		btnTwo = (FrameLayout) findViewById(R.id.btnTwo);
		btnThree = (FrameLayout) findViewById(R.id.btnThree);
		btnFive = (FrameLayout) findViewById(R.id.btnFive);
		btnFour = (FrameLayout) findViewById(R.id.btnFour);
		btnSix = (FrameLayout) findViewById(R.id.btnSix);
		btnSeven = (FrameLayout) findViewById(R.id.btnSeven);
		btnEight = (FrameLayout) findViewById(R.id.btnEight);
		btnNine = (FrameLayout) findViewById(R.id.btnNine);

		// A long press on a digit key starts speed dial in onLongClick.
		btnOne.setOnLongClickListener(this);
		btnZero.setOnLongClickListener(this);
		btnTwo.setOnLongClickListener(this);
		btnThree.setOnLongClickListener(this);
		btnFour.setOnLongClickListener(this);
		btnFive.setOnLongClickListener(this);
		btnSix.setOnLongClickListener(this);
		btnSeven.setOnLongClickListener(this);
		btnEight.setOnLongClickListener(this);
		btnNine.setOnLongClickListener(this);
		btnZero.setOnLongClickListener(this);

		setting=(LinearLayout) findViewById(R.id.setting);

		favriteTab=(LinearLayout) findViewById(R.id.favriteTab);
		settingTAb=(LinearLayout) findViewById(R.id.settingTab);
		settingThe=(LinearLayout) findViewById(R.id.settingThe);
		favriteShow=(ImageView) findViewById(R.id.faviriteShow);
		settingShow=(ImageView) findViewById(R.id.settingShow);
		AllThemeBackground = (LinearLayout) findViewById(R.id.AllThemeBackground);
		opacity = (LinearLayout) findViewById(R.id.opacity);
		blanckBaground = (LinearLayout) findViewById(R.id.blanckBaground);
		simpleTheme=(LinearLayout) findViewById(R.id.simpleTheme);
		edtPhoneNo = (TextView) findViewById(R.id.edtPhoneNumber);
		edtPhoneNo1 = (TextView) findViewById(R.id.edtPhoneNumber1);
		edtPhoneNo.setTypeface(face);
		edtPhoneNo1.setTypeface(face);
		lblinfo = (TextView) findViewById(R.id.lblinfo);
		lblinfo.setTypeface(face);

		dialerTab.setOnClickListener(this);
		callogTab.setOnClickListener(this);
		contactTab.setOnClickListener(this);
		favriteTab.setOnClickListener(this);
		settingTAb.setOnClickListener(this);
		LinearLayout02.setOnClickListener(this);
		defaultbackgroumd.setOnClickListener(this);
		opacity.setOnClickListener(this);
		speedDialer.setOnClickListener(this);
		dailing.setOnClickListener(this);
		// suggestionList shows search matches on the dialer, and listView1 is the call log list.
		suggestionList = (ListView) findViewById(R.id.log);
		listView1 = (ListView) findViewById(R.id.callLog);
		// The photo keypad digits share the speed dial path in onLongClick with the ImageView
		// keys.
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
		zero.setOnLongClickListener(this);
		one.setOnLongClickListener(this);
		two.setOnLongClickListener(this);
		three.setOnLongClickListener(this);
		four.setOnLongClickListener(this);
		five.setOnLongClickListener(this);
		six.setOnLongClickListener(this);
		seven.setOnLongClickListener(this);
		eight.setOnLongClickListener(this);
		nine.setOnLongClickListener(this);
		txt_zero = (TextView) findViewById(R.id.txt_zero);
		txt_zero.setTypeface(face);
		txt_one = (TextView) findViewById(R.id.txt_one);
		txt_one.setTypeface(face);
		txt_two = (TextView) findViewById(R.id.txt_two);
		txt_three = (TextView) findViewById(R.id.txt_three);
		txt_four = (TextView) findViewById(R.id.txt_four);
		txt_five = (TextView) findViewById(R.id.txt_five);
		txt_six = (TextView) findViewById(R.id.txt_six);
		txt_seven = (TextView) findViewById(R.id.txt_seven);
		txt_eight = (TextView) findViewById(R.id.txt_eight);
		txt_nine = (TextView) findViewById(R.id.txt_nine);
		txt_two.setTypeface(face);
		txt_nine.setTypeface(face);
		txt_eight.setTypeface(face);
		txt_seven.setTypeface(face);
		txt_six.setTypeface(face);
		txt_five.setTypeface(face);
		txt_four.setTypeface(face);
		txt_three.setTypeface(face);
		star = (PanZoomViewDraw) findViewById(R.id.img_starrr);
		hash = (PanZoomViewDraw) findViewById(R.id.img_hasher);
		twow = (TextView) findViewById(R.id.two);
		threee = (TextView) findViewById(R.id.three);
		fourLabel = (TextView) findViewById(R.id.f);
		fiveLabel = (TextView) findViewById(R.id.fi);
		sixx = (TextView) findViewById(R.id.six);
		eightt = (TextView) findViewById(R.id.eight);
		ninght = (TextView) findViewById(R.id.ningh);
		sevenn = (TextView) findViewById(R.id.seven);
		twow.setTypeface(face);
		threee.setTypeface(face);
		fourLabel.setTypeface(face);
		fiveLabel.setTypeface(face);
		sixx.setTypeface(face);
		eightt.setTypeface(face);
		sevenn.setTypeface(face);
		ninght.setTypeface(face);
		// Contact list and its letter index bar. Both are used only after LoadContact sets the
		// adapter.
		listView = (ListView) findViewById(R.id.contacts_list);
		sideBar = (SideBar) findViewById(R.id.sidrbar);


	}

	/**
	 * Returns a new vector with a header row before each run of calls that share a day key. For
	 * example, two calls on one day followed by one on the previous day give header, call, call,
	 * header, call. The input is expected newest first, as getCallDetails queries it, so calls
	 * from the same day are adjacent. The input vector is not changed.
	 */
	@SuppressWarnings("static-access")
	@SuppressLint("ShowToast")
	private Vector<DialingClass> getIndexedCalls(Vector<DialingClass> calls)
	{
		Vector<DialingClass> v = new Vector<DialingClass>();
		// idx2 starts null and equalsIgnoreCase(null) is false, so the first call always gets a
		// header.
		String idx1, idx2 = null;
		DialingClass temp;
		for (int i = 0; i < calls.size(); i++)

		{
			temp = calls.elementAt(i);
			// calls are grouped by the first 10 characters of the date text
			// Date.toString() starts with "EEE MMM dd", which is 3+1+3+1+2 = 10 characters. The
			// key is therefore weekday, month and day, with no time or year. The comparison
			// ignores case.
			idx1 = ("" + temp.getDate()).substring(0, 10);
			if (!idx1.equalsIgnoreCase(idx2))
			{
				// A header row carries the date of the first call in its group and true as its
				// last constructor argument. getCallDetails sets checkAvailibilility to false on
				// real calls, and onSwipe acts only on rows where it is false.
				v.add(new DialingClass(null, "", "", temp.getDate(), "", true));
				idx2 = idx1;
			}

			v.add(temp);
		}
		return v;
	}

	/**
	 * Drops a contact only when both its name and phone equal those of the last kept contact, so
	 * only adjacent duplicates are removed. For example, A/1, A/1, A/2, A/1 gives A/1, A/2, A/1.
	 * LoadContact passes selectUser, which follows the upper-case name order of the phones query.
	 */
	@SuppressLint("ShowToast")
	private Vector<SelectUser> getDistinctContacts(Vector<SelectUser> contacts)
	{
		Vector<SelectUser> v = new Vector<SelectUser>();
		// Both start null, so the first contact is always kept.
		String name2 = null;
		String number1 = null;
		SelectUser temp;
		for (int i = 0; i < contacts.size(); i++)
		{
			temp = contacts.elementAt(i);
			String name = temp.name;

			String number = temp.phone;
			if (name.equals(name2) == false || number.equals(number1) == false)
			{
				name2 = name;
				number1 = number;
				v.add(temp);
			}
		}
		return v;
	}

	/**
	 * Applies the same adjacent-duplicate rule as getDistinctContacts, and adds an upper-case
	 * letter header whenever a kept contact's first character differs, ignoring case, from the
	 * previous header's. For example, adam, Amy, bob give A, adam, Amy, B, bob. A contact whose
	 * getName() is null gets no header and stays under the previous letter.
	 */
	@SuppressWarnings("static-access")
	@SuppressLint("ShowToast")
	private Vector<SelectUser> getIndexedContacts(Vector<SelectUser> contacts)
	{
		Vector<SelectUser> v = new Vector<SelectUser>();
		// idx2 starts null, so the first named contact always opens a header.
		String idx1, idx2 = null;
		SelectUser temp;
		String name2 = null;
		String number1 = null;
		for (int i = 0; i < contacts.size(); i++)
		{
			temp = contacts.elementAt(i);
			String name = temp.name;

			String number = temp.phone;
			if (name.equals(name2) == false || number.equals(number1) == false)
			{
				name2 = name;
				number1 = number;
				if (temp.getName() != null)
				{
					// The header key is the first character as written; it is upper-cased only
					// when the header row is made.
					idx1 = temp.getName().substring(0, 1);
					if (!idx1.equalsIgnoreCase(idx2)) {
						// A header row is built with an empty phone, a null field and true as its
						// last argument. List clicks and onSwipe1 act only on rows whose
						// checkedBox is false.
						v.add(new SelectUser(idx1.toUpperCase(), "", null, "", true));
						// Every header and row is also appended to Util.contactRows.
						// LoadContact.onPostExecute then replaces Util.contactRows with the returned
						// vector, so Util.contactRows and contactRows share positions.
						Util.contactRows.add(new SelectUser(idx1.toUpperCase(), "", null, "", true));
						idx2 = idx1;
					}
				}
				v.add(temp);
				Util.contactRows.add(temp);
			}

		}
		return v;
	}

	/**
	 * Appends one DialingClass per call log row to callDetails, newest first, without clearing it
	 * first. The TYPE column is mapped to "OUTGOING", "INCOMING" or "MISSED", and any other type
	 * to "Msg"; the call log spinner filters on these same strings. It runs on LoadCallLog's
	 * worker thread.
	 */
	@SuppressLint("InlinedApi")
	public void getCallDetails(Context context)
	{
		// Sorting by DATE descending hands getIndexedCalls the calls newest first, with each day's
		// calls together.
		Cursor managedCursor=context.getContentResolver().query(CallLog.Calls.CONTENT_URI,null,null,null,CallLog.Calls.DATE + " DESC");
		int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
		int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
		int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
		int duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION);
		int name = managedCursor.getColumnIndex(android.provider.CallLog.Calls.CACHED_NAME);
		while (managedCursor.moveToNext())
		{
			String phNumber = managedCursor.getString(number);
			String callType = managedCursor.getString(type);
			String callDate = managedCursor.getString(date);
			// DATE holds milliseconds since the epoch; it is read as text and parsed back into a
			// long.
			Date callDayTime = new Date(Long.valueOf(callDate));
			String callDuration = managedCursor.getString(duration);
			String name1 = managedCursor.getString(name);
			String dir = null;
			// TYPE is also read as text, and Integer.parseInt turns it back into the int compared
			// below.
			int dircode = Integer.parseInt(callType);
			switch (dircode)
			{
				case CallLog.Calls.OUTGOING_TYPE:
					dir = "OUTGOING";
					break;

				case CallLog.Calls.INCOMING_TYPE:
					dir = "INCOMING";
					break;

				case CallLog.Calls.MISSED_TYPE:
					dir = "MISSED";
					break;
				default:
					dir = "Msg";
			}
			DialingClass d = new DialingClass();
			d.setDate(callDayTime);
			d.setDuration(callDuration);
			d.setNumber(phNumber);
			d.setType(dir);
			// false marks a real call, as opposed to the day headers that getIndexedCalls inserts.
			d.setCheckAvailibilility(false);
			d.setName(name1);
			callDetails.add(d);
		}
		// Closed here because the cursor is local to this method.
		managedCursor.close();
	}

	/**
	 * Left and right swipes are offered on every row, headers included; onSwipe ignores header
	 * rows.
	 */
	@Override
	public boolean hasActions(int position, SwipeDirection direction) {
		if(direction.isLeft()) return true;
		if(direction.isRight()) return true;
		return false;
	}

	/**
	 * Only a normal left swipe asks the wrapper to dismiss the row; far swipes lead to the actions
	 * in onSwipe.
	 */
	@Override
	public boolean shouldDismiss(int position, SwipeDirection direction)
	{
		return direction == SwipeDirection.DIRECTION_NORMAL_LEFT;
	}

	/**
	 * Call log swipes. A far-left swipe opens the SMS composer and a far-right swipe places the
	 * call. Positions index callLogRows, the same vector given to collAdapter, so they match
	 * list rows. Header rows (checkAvailibilility true) are ignored.
	 */
	@Override
	public void onSwipe(int[] positionList, SwipeDirection[] directionList) {
		// The wrapper can report several swipes at once; positionList and directionList are read
		// in pairs by index.
		for(int i=0;i<positionList.length;i++) {
			SwipeDirection direction = directionList[i];
			int position = positionList[i];
			if(this.callLogRows.get(position).checkAvailibilility== false) {
				switch (direction) {
					case DIRECTION_FAR_LEFT:
						// Opens an activity that handles the vnd.android-dir/mms-sms type, with
						// the number in the "address" extra and an empty body.
						Intent smsIntent = new Intent(Intent.ACTION_VIEW);
						smsIntent.setType("vnd.android-dir/mms-sms");
						smsIntent.putExtra("address", this.callLogRows
								.get(position).number);
						smsIntent.putExtra("sms_body", "");
						startActivity(smsIntent);
						break;
					case DIRECTION_FAR_RIGHT:
						Uri number = Uri
								.parse("tel:" + this.callLogRows.get(position).number);
						// ACTION_CALL places the call at once, without a dialer confirmation step,
						// and needs the CALL_PHONE permission.
						Intent callIntent = new Intent(Intent.ACTION_CALL, number);
						startActivity(callIntent);
						break;
				}
				// Runs after every swipe on a non-header row, whatever its direction.
				collAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Adds every starred contact to favorites, one entry per contact. Must run before the favorites
	 * GridView adapter is created in onCreate. With no starred contacts, favorites stays empty.
	 */
	public void getfavoriteLIst()
	{
		// get all contacts marked as favorites
		String[] projection = new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,ContactsContract.Contacts.STARRED,ContactsContract.Contacts.HAS_PHONE_NUMBER};
		// Selects contacts whose STARRED column equals "1". managedQuery ties the cursor to the
		// activity's lifecycle, so it is not closed here.
		Cursor faviriteContact=managedQuery(ContactsContract.Contacts.CONTENT_URI,projection,ContactsContract.Contacts.STARRED + "=?",new String[]{"1"},null);
		if( faviriteContact == null || !faviriteContact.moveToFirst() )
		{
			// No favorites found
		}
		else
		{
			do
			{
				// favriteAdd receives (id, name), and the grid click later queries phones by getId().
				String contactName = faviriteContact.getString(faviriteContact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String contactId = faviriteContact.getString(faviriteContact.getColumnIndex(ContactsContract.Contacts._ID));
				favriteAdd favorite=	new favriteAdd(contactId, contactName);
				favorites.add(favorite);
			} while (faviriteContact.moveToNext());
		}
	}

	/**
	 * Same rule as hasActions, for the contact list.
	 */
	@Override
	public boolean hasActions1(int position, SwipeDirection1 direction) {
		if(direction.isLeft()) return true;
		if(direction.isRight()) return true;
		return false;
	}

	/**
	 * Same rule as shouldDismiss, for the contact list.
	 */
	@Override
	public boolean shouldDismiss1(int position, SwipeDirection1 direction)
	{
		return direction == SwipeDirection1.DIRECTION_NORMAL_LEFT;
	}

	/**
	 * Contact list swipes, with the same actions as onSwipe but using the phone of contactRows
	 * rows. Letter header rows (checkedBox true) are ignored.
	 */
	@Override
	public void onSwipe1(int[] positionList, SwipeDirection1[] directionList) {
		for(int i=0;i<positionList.length;i++) {
			SwipeDirection1 direction = directionList[i];
			int position = positionList[i];
			if(this.contactRows.get(position).checkedBox== false) {
				switch (direction) {
					case DIRECTION_FAR_LEFT:
						Intent smsIntent = new Intent(Intent.ACTION_VIEW);
						smsIntent.setType("vnd.android-dir/mms-sms");
						smsIntent.putExtra("address", this.contactRows
								.get(position).phone);
						smsIntent.putExtra("sms_body", "");
						startActivity(smsIntent);
						break;
					case DIRECTION_FAR_RIGHT:
						Uri number = Uri
								.parse("tel:" + this.contactRows.get(position).phone);
						Intent callIntent = new Intent(Intent.ACTION_CALL, number);
						startActivity(callIntent);
						break;
				}
				// The refresh goes to the inner contact adapter, not to the swipe wrapper.
				adapter.notifyDataSetChanged();
			}
		}
	}

 /**
  * Speed dial and field clearing on long press. Each digit reads a preference named after its key
  * ("one" to "eight", "ningh" for nine, and "zero"); the default "abc" means nothing is stored,
  * and then no call is made. Both keypads share these keys, so btnFive and img_fiver dial the same
  * number. It returns false for every view, so the long press is not reported as consumed.
  */
 @Override
public boolean onLongClick(View arg0)
 {

	 switch (arg0.getId())
		{
		// Clears the photo keypad field, and btndel below clears the ImageView keypad field.
		// Neither case updates the search query.
		case R.id.delete:
			if (!edtPhoneNo1.getText().toString().equals(""))
			{
				edtPhoneNo1.setText("");
			} 
			break;

		case R.id.btndel:
			if (!edtPhoneNo.getText().toString().equals(""))
			{
				edtPhoneNo.setText("");
			} 
			break;
			

		case R.id.btnOne:
			
			// For example, with "one" stored as 12345, a long press on 1 places a call to
			// tel:12345.
			String oneNumber = mSharedPreference.getString("one", "abc");
			
			
			if (!oneNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + oneNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			break;
			
		case R.id.btnTwo:
			String twoNumber = mSharedPreference.getString("two", "abc");
			
			if (!twoNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + twoNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
		
		case R.id.btnThree:
			String threeNumber = mSharedPreference.getString("three", "abc");
			
			if (!threeNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + threeNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
		
		case R.id.btnFour:
			String fourNumber = mSharedPreference.getString("four", "abc");
			
			if (!fourNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + fourNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
		case R.id.btnFive:
			String fiveNumber = mSharedPreference.getString("five", "abc");
			
			if (!fiveNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + fiveNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
			
		case R.id.btnSix:
			String sixNumber = mSharedPreference.getString("six", "abc");
			
			if (!sixNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + sixNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
			
		case R.id.btnSeven:
			String sevenNumber = mSharedPreference.getString("seven", "abc");
			
			if (!sevenNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + sevenNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
					
		case R.id.btnEight:
			String eightNumber = mSharedPreference.getString("eight", "abc");
			
			if (!eightNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + eightNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
			
		case R.id.btnNine:
			// Nine uses the preference key "ningh", not "nine", and any code that stores speed
			// dial entries has to use the same spelling.
			String nineNumber = mSharedPreference.getString("ningh", "abc");
			
			if (!nineNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + nineNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			}
			
			
			break;
			
		case R.id.btnZero:
			String zeroNumber = mSharedPreference.getString("zero", "abc");
			
			if (!zeroNumber.equals("abc"))
			{
				Uri number = Uri.parse("tel:" + zeroNumber);
				Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				startActivity(callIntent);
			} 
			
			break;
			
			
			// The photo keypad cases repeat the digit cases above with the same preference keys.
			case R.id.img_oner:
				String photoOneNumber = mSharedPreference.getString("one", "abc");


				if (!photoOneNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoOneNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}

				break;

			case R.id.img_twor:
				String photoTwoNumber = mSharedPreference.getString("two", "abc");

				if (!photoTwoNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoTwoNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_threer:
				String photoThreeNumber = mSharedPreference.getString("three", "abc");

				if (!photoThreeNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoThreeNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_fourr:
				String photoFourNumber = mSharedPreference.getString("four", "abc");

				if (!photoFourNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoFourNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;
			case R.id.img_fiver:
				String photoFiveNumber = mSharedPreference.getString("five", "abc");

				if (!photoFiveNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoFiveNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_sixr:
				String photoSixNumber = mSharedPreference.getString("six", "abc");

				if (!photoSixNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoSixNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_sevenr:
				String photoSevenNumber = mSharedPreference.getString("seven", "abc");

				if (!photoSevenNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoSevenNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_eightr:
				String photoEightNumber = mSharedPreference.getString("eight", "abc");

				if (!photoEightNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoEightNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_ninieer:
				String photoNineNumber = mSharedPreference.getString("ningh", "abc");

				if (!photoNineNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoNineNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;

			case R.id.img_zeror:
				String photoZeroNumber = mSharedPreference.getString("zero", "abc");

				if (!photoZeroNumber.equals("abc"))
				{
					Uri number = Uri.parse("tel:" + photoZeroNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}


				break;
			
			default:
			break;
		}
      return false;
	}
/**
 * Loads contacts off the UI thread. doInBackground reads the phones cursor opened in onCreate into
 * selectUser; onPostExecute then builds, on the UI thread, the header rows and the list,
 * suggestion and swipe adapters. phones must be open before execute() is called.
 */
class LoadContact extends AsyncTask<Void, Void, Void>
{
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected Void doInBackground(Void... params) {

		// A null or empty cursor skips the loop and only logs, which leaves selectUser empty and
		// the lists without rows.
		if (phones != null && phones.moveToFirst())
		{
			Log.e("count", "" + phones.getCount());
			int contactNumber = phones.getCount();
			do {

				String id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
				String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
				String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

				SelectUser selectUser1;
				selectUser1 = new SelectUser();
				// The PHOTO_URI text is stored as the thumbnail; list clicks later copy it into
				// Util.Photos.
				String image_thumb = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
				selectUser1.setThumb(image_thumb);

				selectUser1.setName(name);
				selectUser1.setTitile(name);
				selectUser1.setPhone(phoneNumber);
				selectUser1.setCheckedBox(false);

				if (!selectUser.contains(selectUser1))

				{
					selectUser.add(selectUser1);
				}

				// Every number read goes into Util.addSelection, even when its contact was not
				// added to selectUser.
				Util.addSelection.add(phoneNumber);

			} while (phones.moveToNext());
		} else {
			Log.e("Cursor close 1", "----------------");
		}
		phones.close();
		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		super.onPostExecute(aVoid);
		// This runs on the UI thread after doInBackground, so contactRows and the adapters are
		// built where views may be touched.
		contactRows = getIndexedContacts(selectUser);
		Util.contactRows = contactRows;
		adapter = new ContactListAdapter(contactRows,
				getApplicationContext());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Header rows are ignored. For a contact row, its name, phone, email and thumbnail are
			// copied into Util fields after startActivity is called. The check reads
			// Util.contactRows while the values come from contactRows; after the assignment above
			// both names refer to the same vector.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!Util.contactRows.get(position).checkedBox)
				{

					Intent i = new Intent(getApplicationContext(), ViewContactActivity.class);
					startActivity(i);
					Util.name = contactRows.get(position).getName();
					Util.number = contactRows.get(position).getPhone();
					Util.Email = contactRows.get(position).getEmail();

					Util.Photos = contactRows.get(position).getThumb();
				}
			}
		});

		// Suggestions use the deduplicated list without headers, so their positions differ from
		// contactRows positions. That is why the suggestion click handler reads
		// suggestionAdapter._data instead.
		suggestionAdapter = new ContactListAdapter(getDistinctContacts(selectUser),getApplicationContext());
		suggestionList.setAdapter(suggestionAdapter);

		// Wraps adapter so the swipe backgrounds and onSwipe1 callbacks apply to the contact list;
		// row positions stay those of contactRows.
		SwipeActionAdapter1 mAdapter = new SwipeActionAdapter1(adapter);
		mAdapter.setSwipeActionListener(MainActivity.this).setDimBackgrounds(true)
				.setListView(listView);
		listView.setAdapter(mAdapter);
		// Background layouts are registered per swipe direction on the wrapper after it has been
		// attached to the list.
		mAdapter.addBackground(SwipeDirection1.DIRECTION_FAR_LEFT, R.layout.row_bg_left_far)
				.addBackground(SwipeDirection1.DIRECTION_NORMAL_LEFT, R.layout.row_bg_left)
				.addBackground(SwipeDirection1.DIRECTION_FAR_RIGHT, R.layout.row_bg_right_far)
				.addBackground(SwipeDirection1.DIRECTION_NORMAL_RIGHT, R.layout.row_bg_right);

	}
}

	/**
	 * Loads the call log off the UI thread. doInBackground fills callDetails through
	 * getCallDetails, and onPostExecute builds the day-grouped rows, the adapter and the swipe
	 * wrapper on the UI thread.
	 */
	class LoadCallLog extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			getCallDetails(getApplicationContext());
			return null;
		}
		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

			// Any exception while building the list is caught and dropped, which leaves listView1
			// and collAdapter as they were.
			try
			{
				callLogRows = getIndexedCalls(callDetails);
				Util.callLogRows = callLogRows;
				collAdapter = new LogCallAdapter(callLogRows,
						getApplicationContext());
				listView1.setAdapter(collAdapter);

				// The wrapper is set as the list's adapter after the plain one, and swipe actions
				// reach onSwipe on this activity.
				SwipeActionAdapter mAdapter1 = new SwipeActionAdapter(collAdapter);
				mAdapter1.setSwipeActionListener(MainActivity.this).setDimBackgrounds(true)
						.setListView(listView1);
				listView1.setAdapter(mAdapter1);
				mAdapter1.addBackground(SwipeDirection.DIRECTION_FAR_LEFT, R.layout.row_bg_left_far)
						.addBackground(SwipeDirection.DIRECTION_NORMAL_LEFT, R.layout.row_bg_left)
						.addBackground(SwipeDirection.DIRECTION_FAR_RIGHT, R.layout.row_bg_right_far)
						.addBackground(SwipeDirection.DIRECTION_NORMAL_RIGHT, R.layout.row_bg_right);

			} catch (Exception e)
			{
			}
		}
	}

	/**
	 * Makes sure the Background folder holds lock_bg.jpg to lock_bg8.jpg, creating each missing
	 * file from an image in the assets folder "set". An existing file is kept and never replaced.
	 * Each file takes the entry at a fixed index of getAssets().list("set"): 0 for lock_bg, 1 for
	 * lock_bg2, 2 for lock_bg3, 3 for lock_bg1, and 4 to 8 for lock_bg4 to lock_bg8. It runs on
	 * the UI thread from onCreate, before checkTheme reads these files.
	 */
	public void appdataStoreImage()
	{
		
		File dir=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background");
		if(!dir.exists())
		{
			dir.mkdirs();
		}
		
		File lockBgFile=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg.jpg");
		File lockBg1File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg1.jpg");
		File lockBg2File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg2.jpg");
		File lockBg3File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg3.jpg");
		File lockBg4File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg4.jpg");
		File lockBg5File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg5.jpg");
		File lockBg6File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg6.jpg");
		File lockBg7File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg7.jpg");
		File lockBg8File=new File(Environment.getExternalStorageDirectory()+"/Android/data/"+getPackageName()+"/Background/lock_bg8.jpg");
		
		if (!lockBgFile.exists())
		{
			try
			{
				// The target size is the screen width by the screen height minus 100 pixels; on a
				// 1080 by 1920 screen that is 1080 by 1820.
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				// This first decode fills opts.outWidth and opts.outHeight. opts then goes, with
				// the target size, to BitmapHelper.calculateInSampleSize, whose result becomes
				// inSampleSize for the second decode.
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[0]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[0]), new Rect(0, 0, 0, 0), opts);

				// The sampled bitmap is written as JPEG at quality 70. An IOException, for example
				// from an unreadable asset or an unwritable folder, is dropped and leaves that
				// file missing.
				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBgFile));
			}catch(IOException e){}
		}
		
		if (!lockBg2File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[1]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[1]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg2File));
			}catch(IOException e){}
		}
		
		if (!lockBg3File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[2]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[2]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg3File));
			}catch(IOException e){}
		}
		
		// lock_bg1.jpg is filled from index 3, after lock_bg2 and lock_bg3, so theme 1 shows the
		// fourth asset.
		if (!lockBg1File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[3]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[3]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg1File));
			}catch(IOException e){}
		}

		if (!lockBg4File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[4]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[4]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg4File));
			}catch(IOException e){}
		}

		if (!lockBg5File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[5]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[5]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg5File));
			}catch(IOException e){}
		}
		if (!lockBg6File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[6]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[6]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg6File));
			}catch(IOException e){}
		}
		if (!lockBg7File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[7]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[7]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg7File));
			}catch(IOException e){}
		}
		
		if (!lockBg8File.exists())
		{
			try
			{
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int h = metrics.heightPixels;
				int w = metrics.widthPixels;
		
	
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[8]), new Rect(0, 0, 0, 0), opts);
				opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, w, h - 100);
				opts.inJustDecodeBounds = false;
				bmp = BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[8]), new Rect(0, 0, 0, 0), opts);

				bmp.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(lockBg8File));
		 
			}catch(IOException e){}
		}
		
	}



	private boolean checkSystemAlertWindowPermission() {
		boolean result = true;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
		}
		return result;
	}

	/**
	 * Returns true only when accessibility is enabled globally and the list of enabled services
	 * contains this package name, compared in lower case. A missing ACCESSIBILITY_ENABLED setting
	 * leaves the value at 0 and gives false. The check is a substring match on the whole list, so
	 * any enabled service whose name contains the package name counts.
	 */
	public boolean isAccessibilitySettingsOn() {
		int accessibilityEnabled = 0;
		try {
			accessibilityEnabled = Settings.Secure.getInt(
					getContentResolver(),
					Settings.Secure.ACCESSIBILITY_ENABLED);
		} catch (Settings.SettingNotFoundException e) {
		}

		if (accessibilityEnabled == 1) {
			String services = Settings.Secure.getString(getContentResolver(),
					Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
			if (services != null) {
				return services.toLowerCase().contains(getPackageName().toLowerCase());
			}
		}
		return false;
	}
	/**
	 * Dismisses and removes a dialog fragment still attached under the tag, before a new one is
	 * shown with the same tag.
	 */
	private void clearOldDialogFragment(String Tag) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		Fragment prev = getSupportFragmentManager()
				.findFragmentByTag(Tag);
		if (prev != null) {
			DialogFragment df = (DialogFragment) prev;
			df.dismiss();
			ft.remove(prev);
		}
		ft.addToBackStack(null);
	}

	/**
	 * Startup order matters. The preferences must be loaded before checkTheme reads them, context
	 * must be set before checkTheme builds paths from it, and findviewbyid must run before
	 * checkTheme touches the static views. getfavoriteLIst must fill favorites before the favorites
	 * grid adapter is built, and the phones cursor must be opened before LoadContact starts
	 * reading it.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.M)
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; the platform throws if a window
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		// The preferences come from the application's default file, the same one any screen
		// reading PreferenceManager.getDefaultSharedPreferences sees.
		mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		mEditor=mSharedPreference.edit();
		themeNo=mSharedPreference.getInt("theme",5);
		soundEffect = mSharedPreference.getBoolean("sound", false);
		shorcutEffect = mSharedPreference.getBoolean("shorcutEffect", false);
		ServiceOnOffEffect = mSharedPreference.getBoolean("ServiceOnOff", false);
		Util.setStaticVariables(getApplicationContext());

		
		loadMedia();
		
		// context holds the activity itself, not the application context, for as long as the
		// static field keeps it.
		context = this;

		// The background JPEGs are written before checkTheme decodes them, so the first start
		// already has files to show.
		appdataStoreImage();
		
		
		findviewbyid();
		checkTheme();
		getfavoriteLIst();

		// The slider works on the same 0 to 255 value as checkTheme. Each progress change updates
		// the overlay at once, and only releasing the thumb writes "transparentBlackbg" to
		// preferences. For example, releasing at 64 stores 64 and leaves the overlay at alpha
		// 64/255, about 0.25.
		SeekBar seekBar1 = (SeekBar) findViewById(R.id.seekBar1);
		seekBar1.setProgress(Util.transparentBlackbg);
		seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				mEditor.putInt("transparentBlackbg",Util.transparentBlackbg);
				mEditor.commit();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Util.transparentBlackbg = progress;
				imageView4.setAlpha((float)progress/255);
			}
		});

		// The toggle states are restored from the fields loaded above, and the listeners below
		// keep those fields in step with the preferences.
		sound.setChecked(soundEffect);
		shorcut.setChecked(shorcutEffect);
		ServiceOnOff.setChecked(ServiceOnOffEffect);
		// Turning on saves true before the checks, so the preference reads on even when the
		// permission dialog appears instead of the floating view. Turning off hides
		// ServiceFloating.mMouseView, and exceptions there, such as the view not existing yet, are
		// ignored.
		ServiceOnOff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (ServiceOnOffEffect) {
					mEditor.putBoolean("ServiceOnOff", false);
					mEditor.commit();
					ServiceOnOffEffect = false;
					try {
						ServiceFloating.mMouseView.setVisibility(View.GONE);
					}catch (Exception e)
					{}
				} else {
					try {
						mEditor.putBoolean("ServiceOnOff", true);
						mEditor.commit();
						ServiceOnOffEffect = true;

						// Both flags are passed to PermissionDialog.newInstance; the dialog
						// appears only when at least one of them is false.
						boolean drawOverlays = checkSystemAlertWindowPermission();
						boolean accessibility = isAccessibilitySettingsOn();
						if (drawOverlays && accessibility) {
							ServiceFloating.mMouseView.setVisibility(View.VISIBLE);
						} else {
							clearOldDialogFragment(permissionDialogTAG);
							PermissionDialog permissionDialog = PermissionDialog.newInstance(drawOverlays, accessibility);
							permissionDialog.show(getSupportFragmentManager(), permissionDialogTAG);
						}
					}catch (Exception e)
					{}
				}
			}
		});
		// Creates or removes a home screen shortcut to MainActivity by sending the launcher
		// broadcasts INSTALL_SHORTCUT and UNINSTALL_SHORTCUT. Both use the app_name string as the
		// label, and only installation sends an icon.
		shorcut.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (shorcutEffect)
				{
					mEditor.putBoolean("shorcutEffect", false);
					mEditor.commit();
					shorcutEffect = false;
					Resources appR = getApplicationContext().getResources();
					// The label is looked up by resource name at run time, so it follows the
					// app_name string of the package.
					String txt = appR.getText(appR.getIdentifier("app_name", "string", getApplicationContext().getPackageName())).toString();

					// create the shortcut intent based on the current application
					Intent shortcutIntent = new Intent(getApplicationContext(), MainActivity.class);
					shortcutIntent.setAction(Intent.ACTION_MAIN);

					// create the remove action intent
					Intent addIntent = new Intent();
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, txt);

					addIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
					getApplicationContext().sendBroadcast(addIntent);
				} else
				{
					mEditor.putBoolean("shorcutEffect", true);
					mEditor.commit();
					shorcutEffect = true;
					Resources appR = getApplicationContext().getResources();
					String txt = appR.getText(appR.getIdentifier("app_name", "string", getApplicationContext().getPackageName())).toString();
					Intent shortcutIntent = new Intent(getApplicationContext(), MainActivity.class);
					shortcutIntent.setAction(Intent.ACTION_MAIN);

					// create the add action intent
					Intent addIntent = new Intent();
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, txt);
					addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.ic_launcher));
					addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
					getApplicationContext().sendBroadcast(addIntent);

				}
			}

		});

		// Only the field and the preference change here; buttonClickEvent reads soundEffect on
		// every press.
		sound.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (soundEffect) {
					mEditor.putBoolean("sound", false);
					mEditor.commit();
					soundEffect = false;
				} else {
					mEditor.putBoolean("sound", true);
					mEditor.commit();
					soundEffect = true;

				}

			}
		});

		// spin filters the call log, and spinner2 picks the key sound.
		Spinner spin = (Spinner) findViewById(R.id.spinner1);
		Spinner spinner2=(Spinner) findViewById(R.id.spinner2);
		ArrayAdapter aa1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, soundNames);
		aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(aa1);
		
		
		editText1 = (EditText) findViewById(R.id.editText1);
		ArrayAdapter aa = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, callLogTypes);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);
		// Restores the saved sound index, or 0 when none is stored.
		spinner2.setSelection(mSharedPreference.getInt("sound_set", 0));
		// Each label is stored as its position in soundNames; for example, "Sound2" stores 1.
		// Because labels and indexes follow the array order, the six checks store the same value
		// as position itself.
		spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			                           int position, long id) {

				try {
					if (soundNames[position].equals("Sound1")) {
						mEditor.putInt("sound_set", 0);
						mEditor.commit();
					}
					if (soundNames[position].equals("Sound2")) {
						mEditor.putInt("sound_set", 1);
						mEditor.commit();
					}
					if (soundNames[position].equals("Sound3")) {
						mEditor.putInt("sound_set", 2);
						mEditor.commit();
					}
					if (soundNames[position].equals("Sound4")) {
						mEditor.putInt("sound_set", 3);
						mEditor.commit();
					}
					if (soundNames[position].equals("Sound5")) {
						mEditor.putInt("sound_set", 4);
						mEditor.commit();

					}
					if (soundNames[position].equals("Sound6")) {
						mEditor.putInt("sound_set", 5);
						mEditor.commit();

					}

				} catch (Exception e) {

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Filters the call log by the type strings set in getCallDetails. "Alllogs" clears the
		// filter. collAdapter exists only after LoadCallLog finishes; a selection before then
		// throws and the catch drops it.
		spin.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
			                           int position, long id) {

				try {
					String name="";
					if (callLogTypes[position].equals("Incommingcall")) {
						name="INCOMING";
						collAdapter.filterByType(name);
					}
					if (callLogTypes[position].equals("Misscall")) {
						name="MISSED";
						collAdapter.filterByType(name);
					}
					if (callLogTypes[position].equals("OutgpoingCall")) {
						name="OUTGOING";
						collAdapter.filterByType(name);
					}
					if (callLogTypes[position].equals("Alllogs")) {

						collAdapter.showAll();
					}
				} catch (Exception e) {

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// finishAffinity closes this activity and the activities below it in the task that share
		// its affinity.
		ImageView backImage = (ImageView) findViewById(R.id.backImage);
		backImage.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finishAffinity();
			}
		});

		// favorites must already be filled by getfavoriteLIst; the grid shows the list as it is at
		// this point.
		try
		{
			GridView gridView = (GridView) findViewById(R.id.gridView1);
			FavoritesAdapter favoritesAdapter = new FavoritesAdapter(favorites,getApplicationContext());
			gridView.setAdapter(favoritesAdapter);

			/**
			 * On Click event for Single Gridview Item
			 * */
			gridView.setOnItemClickListener(new OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id)
				{
					// Calls the first phone row found for the tapped favorite's contact id. It
					// reuses the phones field and closes that cursor before dialing; a contact
					// with no phone row is not called.
					String phoneNumber = "";
					phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + favorites.get(position).getId(),null,null);

					if (!phones.moveToNext()) {
						phones.close();
						return;
					}

					phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					phones.close();
					Uri number = Uri.parse("tel:" + phoneNumber);
					Intent callIntent = new Intent(Intent.ACTION_CALL, number);
					startActivity(callIntent);
				}
			});
		} catch (Exception e)
		{

		}

		
		
		
		// Opens AllTheme. Within this class checkTheme is called only from onCreate, so returning
		// from that screen does not reapply the theme here.
		settingThe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i =new Intent(getApplicationContext(),AllTheme.class);
				startActivity(i);
			}
		});
		
		// The field is empty at creation, so suggestions start hidden until a query change shows
		// them.
		if (edtPhoneNo.getText().toString().equals("")) {
			suggestionList.setVisibility(View.GONE);
		}
		editsearch = (SearchView) findViewById(R.id.search);
		// Every text change makes the suggestions visible and filters them. buttonClickEvent
		// passes each keypad change here through setQuery, so dialing digits also filters
		// contacts. suggestionAdapter is set only once LoadContact finishes.
		editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {

				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				suggestionList.setVisibility(View.VISIBLE);
				suggestionAdapter.filter(newText);

				return false;
			}
		});

		 // Positions index suggestionAdapter._data, the filtered suggestions, and the tapped
		 // contact is called at once.
		 suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 @Override
			 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				 String number1 =suggestionAdapter._data.get(position).getPhone();
				 Uri number = Uri.parse("tel:" + number1);
				 Intent callIntent = new Intent(Intent.ACTION_CALL, number);
				 startActivity(callIntent);
			 }
		 });

		selectUsers = new ArrayList<SelectUser>();
		resolver = getContentResolver();
		// Sorting on upper(display name) gives the letter order getIndexedContacts needs, one header
		// per initial regardless of case. LoadContact reads and closes this cursor.
		phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,null, null, "upper("+ContactsContract.Contacts.DISPLAY_NAME + ") ASC");

		// On API 11 and later the default AsyncTask executor runs tasks one at a time. The contact
		// load therefore finishes its background work before the call log load starts.
		LoadContact loadContact = new LoadContact();
		loadContact.execute();
		LoadCallLog loadCallLog =new LoadCallLog();
		loadCallLog.execute();
		// Touching a letter shows it in the overlay, stores it in data, and scrolls listView to
		// the adapter's position for that letter when there is one (-1 means none). A hide of the
		// overlay is posted for 2000 ms later.
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				 data = s;
				imageView3.setVisibility(View.VISIBLE);
				tittiel.setVisibility(View.VISIBLE);
				tittiel.setText("" + s);
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					listView.setSelection(position);
				}
				
				Handler h=new Handler();
				h.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						
						imageView3.setVisibility(View.GONE);
						tittiel.setVisibility(View.GONE);
						
					}
				}, 2000);	
			}
		});
		// Opens AddContact with the contact item MIME type set on the intent.
		ImageView b = (ImageView) findViewById(R.id.add);
		b.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), AddContact.class);
				i.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
				startActivity(i);
			}
		});
	}

	/**
	 * Panel switching. Each tab case makes one of dialer, calllog, contact, favrite and setting
	 * visible, hides the other four, and shows the pressed icon only on its own tab. dailing and
	 * dialerTab lead to the same state.
	 */
	@Override
	public void onClick(View v)
	{
		
		switch (v.getId()) {

		case R.id.dailing:
			dialer.setVisibility(View.VISIBLE);
			calllog.setVisibility(View.GONE);
			contact.setVisibility(View.GONE);
            favrite.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dial_presed);
			CalllogShow.setImageResource(R.drawable.logs_unpresed);
			Contact.setImageResource(R.drawable.contacts_unpresed);
			favriteShow.setImageResource(R.drawable.favourite_unpresed);
			settingShow.setImageResource(R.drawable.setting_unpresed);
			
			break;
			
		// Starts the photo display screen and then sets Util.changeBackground to true.
		case R.id.LinearLayout02:
			Intent i=new Intent(getApplicationContext(),PhotoDisplayActivity.class);
			startActivity(i);
			Util.changeBackground=true;
			break;
			
		case R.id.defaultbackgroumd:
			Intent i1=new Intent(getApplicationContext(),DefaultBackground.class);
			startActivity(i1);
			break;
			
		case R.id.speedDialer:
			Intent i2=new Intent(getApplicationContext(),SpeedDialer.class);
			startActivity(i2);
			break;
			
		// Opens a fixed store URI with ACTION_VIEW. An exception, such as no installed app
		// handling the URI, is ignored.
		case R.id.LineRateus:
			try
			{
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=gami.app.phonecall");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				startActivity(intent);
			} catch (Exception e)
			{

			}


			break;
			
		case R.id.dialerTab:
			dialer.setVisibility(View.VISIBLE);
			calllog.setVisibility(View.GONE);
			contact.setVisibility(View.GONE);
           favrite.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dial_presed);
			CalllogShow.setImageResource(R.drawable.logs_unpresed);
			Contact.setImageResource(R.drawable.contacts_unpresed);
			favriteShow.setImageResource(R.drawable.favourite_unpresed);
			settingShow.setImageResource(R.drawable.setting_unpresed);

			break;
		case R.id.callogTab:

			dialer.setVisibility(View.GONE);
			calllog.setVisibility(View.VISIBLE);
			contact.setVisibility(View.GONE);
           favrite.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dial_unpresed);
			CalllogShow.setImageResource(R.drawable.logs_presed);
			Contact.setImageResource(R.drawable.contacts_unpresed);
			favriteShow.setImageResource(R.drawable.favourite_unpresed);
			settingShow.setImageResource(R.drawable.setting_unpresed);

			break;
		// The contacts and settings tabs first try to show an interstitial. Failures are ignored,
		// and the panel switches either way.
		case R.id.contactTab:
			try
			{


				showadd();
			} catch (Exception e)
			{
			}
			dialer.setVisibility(View.GONE);
			calllog.setVisibility(View.GONE);
			contact.setVisibility(View.VISIBLE);
		   favrite.setVisibility(View.GONE);
			setting.setVisibility(View.GONE);
			dialerShow.setImageResource(R.drawable.dial_unpresed);
			CalllogShow.setImageResource(R.drawable.logs_unpresed);
			Contact.setImageResource(R.drawable.contacts_presed);
			favriteShow.setImageResource(R.drawable.favourite_unpresed);
			settingShow.setImageResource(R.drawable.setting_unpresed);

			break;
			case R.id.favriteTab:
				dialer.setVisibility(View.GONE);
				calllog.setVisibility(View.GONE);
				contact.setVisibility(View.GONE);
				favrite.setVisibility(View.VISIBLE);
				setting.setVisibility(View.GONE);
				dialerShow.setImageResource(R.drawable.dial_unpresed);
				CalllogShow.setImageResource(R.drawable.logs_unpresed);
				Contact.setImageResource(R.drawable.contacts_unpresed);
				favriteShow.setImageResource(R.drawable.favourite_presed);
				settingShow.setImageResource(R.drawable.setting_unpresed);

				break;
		case R.id.settingTab:

			try
			{

				showadd();
			} catch (Exception e)
			{
			}

			dialer.setVisibility(View.GONE);
			calllog.setVisibility(View.GONE);
			contact.setVisibility(View.GONE);
			favrite.setVisibility(View.GONE);
			setting.setVisibility(View.VISIBLE);
			dialerShow.setImageResource(R.drawable.dial_unpresed);
			CalllogShow.setImageResource(R.drawable.logs_unpresed);
			Contact.setImageResource(R.drawable.contacts_unpresed);
			favriteShow.setImageResource(R.drawable.favourite_unpresed);
			settingShow.setImageResource(R.drawable.setting_presed);

			break;
			
		


		default:
			break;
		}
	}

	/**
	 * Handles every keypad press; its public void signature with one View parameter is the form a
	 * layout's android:onClick attribute calls. Keys with btn ids edit edtPhoneNo and keys with
	 * img_ ids edit edtPhoneNo1. Each digit or symbol press plays the key sound when it is on,
	 * clears lblinfo, appends one character and copies the new text into editsearch. For example,
	 * with "55" shown, pressing btnTwo sets "552" and filters suggestions by "552".
	 */
	public void buttonClickEvent(View v) {
		String phoneNo = edtPhoneNo.getText().toString();
		String phoneNo1 = edtPhoneNo1.getText().toString();
		
		// A new MediaPlayer is created on every press from "sound_set", which defaults to 1 here,
		// and the one it replaces is released. Values outside 0 to 5 keep the previous player.
		// MediaPlayer.create returns null on failure, and start() on null is caught by the outer
		// catch.
		MediaPlayer previousPlayer = mediaPlayer;
		// The sound index defaults to 1 here when nothing is stored.
		int i=mSharedPreference.getInt("sound_set", 1);
		if(i==0)
		{
			mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound1);
		}
		else if(i==1)
		{
			mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound2);
		}
		else if(i==2)
		{
			mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound3);
		}
		else if(i==3)
		{
			mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound4);
		}
		else if(i==4)
		{
			mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound5);
		}
		else if(i==5)
		{
			mediaPlayer=MediaPlayer.create(getApplicationContext(), R.raw.sound6);
		}
		if (previousPlayer != null && previousPlayer != mediaPlayer) {
			previousPlayer.release();
		}
		try {

			// The whole switch sits in one try block whose catch ignores every exception, so a
			// failing start() or startActivity just ends the press.
			switch (v.getId()) {

				// Calls the photo keypad number; an empty field gives the URI tel: with no digits.
				case R.id.btnCallT:
				String callInfo1 = "tel:" + phoneNo1;
				Intent callIntent1 = new Intent(Intent.ACTION_CALL);
				callIntent1.setData(Uri.parse(callInfo1));
				startActivity(callIntent1);
				break;

				// Backspace for the photo keypad: "123" becomes "12", an empty field stays empty,
				// and the suggestions hide once the field is empty.
				case R.id.btndelT:
				lblinfo.setText("");
				if (phoneNo1 != null && phoneNo1.length() > 0) {
					phoneNo1 = phoneNo1.substring(0, phoneNo1.length() - 1);
				}
				edtPhoneNo1.setText(phoneNo1);

				// Passing false sets the query without submitting it, so only onQueryTextChange
				// reacts.
				editsearch.setQuery(phoneNo1, false);
				if (phoneNo1.equals("")) {
					suggestionList.setVisibility(View.GONE);
				}

				break;

				// Star and hash exist on both keypads: btnAterisk and btnHash write to edtPhoneNo,
				// while img_starrr and img_hasher write to edtPhoneNo1.
				case R.id.btnAterisk:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "*";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.img_starrr:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "*";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

				case R.id.btnHash:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "#";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);
				break;

				case R.id.img_hasher:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "#";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

				case R.id.btnCall:
				String callInfo = "tel:" + phoneNo;
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse(callInfo));
				startActivity(callIntent);
				break;

				// addContacts takes the photo keypad number and addContact the ImageView keypad
				// number. Either one passes the number to AddContact through Util.contactNumber,
				// or shows a toast when the field is empty.
				case R.id.addContacts:
				if (edtPhoneNo1.getText().toString().equals(""))
				{
					Toast.makeText(getApplicationContext(), "Please firat a fall enter valid number", 2000).show();
				} else
				{
					Intent addContact = new Intent(getApplicationContext(), AddContact.class);
					Util.contactNumber = edtPhoneNo1.getText().toString();

					startActivity(addContact);
				}
				break;

				case R.id.addContact:
				if (edtPhoneNo.getText().toString().equals(""))
				{
					Toast.makeText(getApplicationContext(), "Please firat a fall enter valid number", 2000).show();
				} else
					{
					Intent addContact = new Intent(getApplicationContext(), AddContact.class);
					Util.contactNumber = edtPhoneNo.getText().toString();

					startActivity(addContact);
				}
				break;

				// Same backspace rule as btndelT, applied to the ImageView keypad field.
				case R.id.btndel:
				lblinfo.setText("");
				if (phoneNo != null && phoneNo.length() > 0)
				{
					phoneNo = phoneNo.substring(0, phoneNo.length() - 1);
				}
				edtPhoneNo.setText(phoneNo);

				editsearch.setQuery(phoneNo, false);
				if (phoneNo.equals(""))
				{
					suggestionList.setVisibility(View.GONE);
				}

				break;

				case R.id.btnOne:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "1";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnTwo:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "2";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnThree:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "3";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnFour:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "4";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnFive:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "5";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnSix:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "6";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnSeven:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "7";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

				case R.id.btnEight:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "8";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);
				break;

				case R.id.btnNine:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "9";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);
				break;

			case R.id.btnZero:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo = phoneNo + "0";
				edtPhoneNo.setText(phoneNo);
				editsearch.setQuery(phoneNo, false);

				break;

			// Photo keypad digits follow the same steps as the btn cases, but on edtPhoneNo1.
			case R.id.img_zeror:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "0";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_oner:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "1";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_twor:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "2";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_threer:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "3";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_fourr:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "4";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_fiver:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "5";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_sixr:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "6";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_sevenr:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "7";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_eightr:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "8";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			case R.id.img_ninieer:
				if (soundEffect == true) {
					mediaPlayer.start();
				}
				lblinfo.setText("");
				phoneNo1 = phoneNo1 + "9";
				edtPhoneNo1.setText(phoneNo1);
				editsearch.setQuery(phoneNo1, false);

				break;

			// Switches back to the dialer panel, leaving the same tab state as dialerTab does in
			// onClick.
			case R.id.addFromFavritr:

				dialer.setVisibility(View.VISIBLE);
				calllog.setVisibility(View.GONE);
				contact.setVisibility(View.GONE);
				favrite.setVisibility(View.GONE);
				setting.setVisibility(View.GONE);
				dialerShow.setImageResource(R.drawable.dial_presed);
				CalllogShow.setImageResource(R.drawable.logs_unpresed);
				Contact.setImageResource(R.drawable.contacts_unpresed);
				favriteShow.setImageResource(R.drawable.favourite_unpresed);
				settingShow.setImageResource(R.drawable.setting_unpresed);
			break;

			default:
			break;
		}
	}
		catch (Exception e)
		{
		}
	}

	
	  
	/**
	 * editText1 is found in onCreate, so the watcher is attached here, after onCreate has run.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		editText1.addTextChangedListener(filterTextWatcher);
		super.onPostCreate(savedInstanceState);
	}

	/**
	 * Filters the contact adapter by the full text after each edit. Until LoadContact has set
	 * adapter, the null check skips the filter.
	 */
	private TextWatcher filterTextWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			String str = s.toString();
			if (adapter != null && str != null)
				adapter.filterByName(str);
			SwipeActionAdapter1 s1 = new SwipeActionAdapter1(adapter);
			s1.notifyDataSetChanged();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};

}
