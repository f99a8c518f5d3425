/*
 * Robolectric tests that drive MainActivity through its views and check the intents, preferences,
 * files and adapters it produces. Each test first seeds contacts and calls through PhoneData and
 * only then calls PhoneData.startMain, so the activity loads what was seeded. setUp resets the
 * Util statics the activity reads and writes. The helpers click views, read text and take the next
 * started intent from the shadow, which hands each intent out once. So assertCall and assertOpens
 * consume it, and a later assertNull(next()) shows that nothing more was started.
 */
package gami.app.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import gami.app.gallery.PhotoDisplayActivity;

/** The main screen, jobs 1-12 of JOBS.md, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * One day in milliseconds. Calls placed now minus DAY fall on the previous day's header.
	 */
	static final long DAY = 24L * 60 * 60 * 1000;
	/**
	 * The folder under external storage where the activity writes background images and where
	 * keypad photo files are read from.
	 */
	static final String APP_DIR = "/Android/data/gami.app.phonecall/";
	MainActivity main;

	@Before
	public void setUp() {
		// Util fields are static and outlive a single test. Clearing them means a value left by an
		// earlier test cannot satisfy a later assertion, such as Util.changeBackground in the
		// settings test.
		PhoneData.register();
		Util.changeBackground = false;
		Util.contactNumber = Util.name = Util.number = null;
	}

	SharedPreferences prefs() {
		// The tests write settings here before startMain and read back what the activity stored
		// after clicks.
		return PreferenceManager.getDefaultSharedPreferences(PhoneData.context());
	}

	void click(int id) {
		main.findViewById(id).performClick();
	}

	void longPress(int id) {
		main.findViewById(id).performLongClick();
	}

	String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	Intent next() {
		// Returns null when nothing further was started.
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * Expects a direct dial, ACTION_CALL with a tel: URI holding the digits exactly as typed; for
	 * example "11234567890*" keeps its star.
	 */
	void assertCall(String number) {
		Intent call = next();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + number, call.getDataString());
	}

	void assertOpens(Class<?> screen) {
		assertEquals(screen.getName(), next().getComponent().getClassName());
	}

	static int res(Drawable drawable) {
		// Robolectric records the resource id a drawable was created from, so the test can compare
		// it with R.drawable ids.
		return shadowOf(drawable).getCreatedFromResId();
	}

	static int icon(View image) {
		return res(((ImageView) image).getDrawable());
	}

	static int keyBitmapRes(View key) {
		// Photo keypad keys hold BitmapDrawables, so the id is taken from the bitmap, which
		// records the mask resource it was decoded from.
		return shadowOf(((BitmapDrawable) ((ImageView) key).getDrawable()).getBitmap()).getCreatedFromResId();
	}

	// Job 1
	@Test
	public void startUpWritesBackgroundsAppliesThemeAndLoadsLists() throws Exception {
		// The boolean marks a starred contact, as the favourites counts in these tests show: one
		// starred contact here gives one grid item.
		PhoneData.contact(1, "Alice Brown", "5550101", true);
		PhoneData.contact(2, "Bob Stone", "5550102", false);
		PhoneData.call("5550102", "Bob Stone", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis());
		main = PhoneData.startMain();
		// The empty suffix gives lock_bg.jpg, and 1 to 8 give lock_bg1.jpg to lock_bg8.jpg: nine
		// files that must each exist with content after startup.
		String[] names = {"", "1", "2", "3", "4", "5", "6", "7", "8"};
		for (String n : names) {
			File f = new File(Environment.getExternalStorageDirectory() + APP_DIR + "Background/lock_bg" + n + ".jpg");
			assertTrue(f.getPath(), f.length() > 0);
		}
		// With no "theme" preference stored, the activity is expected to use theme 5, whose keypad
		// uses main_theme_selector, as checkTheme's test also shows.
		assertEquals(5, MainActivity.themeNo);
		assertEquals(R.drawable.main_theme_selector, icon(main.findViewById(R.id.imgOne)));
		assertEquals(View.VISIBLE, main.findViewById(R.id.two).getVisibility());
		// Two contacts with different initials give four rows (a header and a contact for each
		// letter). One call gives two rows (its day header and the call).
		assertEquals(4, main.listView.getAdapter().getCount());
		assertEquals(2, main.listView1.getAdapter().getCount());
		assertEquals(1, ((GridView) main.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	// Job 2; contacts and settings also ask the ad stand-in
	@Test
	public void tabsShowOnePanelAndTheirIcon() throws Exception {
		main = PhoneData.startMain();
		int[] tabs = {R.id.callogTab, R.id.contactTab, R.id.favriteTab, R.id.settingTab, R.id.dialerTab};
		View[] panels = {main.calllog, main.contact, main.favrite, main.setting, main.dialer};
		ImageView[] icons = {main.CalllogShow, main.Contact, main.favriteShow, main.settingShow, main.dialerShow};
		int[] pressed = {R.drawable.logs_presed, R.drawable.contacts_presed, R.drawable.favourite_presed,
				R.drawable.setting_presed, R.drawable.dial_presed};
		int[] unpressed = {R.drawable.logs_unpresed, R.drawable.contacts_unpresed, R.drawable.favourite_unpresed,
				R.drawable.setting_unpresed, R.drawable.dial_unpresed};
		// All five panels and icons are checked after every click, so a tab that leaves another
		// panel showing or another icon pressed is caught.
		for (int t = 0; t < tabs.length; t++) {
			click(tabs[t]);
			for (int p = 0; p < panels.length; p++) {
				assertEquals("tab " + t + " panel " + p, p == t ? View.VISIBLE : View.GONE, panels[p].getVisibility());
				assertEquals("tab " + t + " icon " + p, p == t ? pressed[p] : unpressed[p], icon(icons[p]));
			}
		}
		click(R.id.settingTab);
		// The dailing view in settings leads to the dialer panel just as the dialer tab does.
		click(R.id.dailing);
		assertEquals(View.VISIBLE, main.dialer.getVisibility());
		assertEquals(View.GONE, main.setting.getVisibility());
	}

	// Job 3
	@Test
	public void keypadTypesDeletesCallsAndSounds() throws Exception {
		prefs().edit().putBoolean("sound", true).commit();
		// ShadowMediaPlayer needs media info registered for a data source before it will play it,
		// so the sound4 resource URI is registered before startup.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://gami.app.phonecall/" + R.raw.sound4),
				new ShadowMediaPlayer.MediaInfo());
		main = PhoneData.startMain();
		((Spinner) main.findViewById(R.id.spinner2)).setSelection(3);
		// The spinner's selection callback is posted to the main looper; idling delivers it, after
		// which index 3 is stored under "sound_set".
		ShadowLooper.idleMainLooper();
		assertEquals(3, prefs().getInt("sound_set", -1));
		int[] keys = {R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix, R.id.btnSeven,
				R.id.btnEight, R.id.btnNine, R.id.btnZero, R.id.btnAterisk, R.id.btnHash};
		// The first key is pressed once here to capture its player and again in the loop, hence
		// the leading "11" below. That first player must reach END, so pressing a key is expected
		// to release the previous key's player, while the last one plays sound4.
		click(keys[0]);
		MediaPlayer first = main.mediaPlayer;
		for (int key : keys) {
			click(key);
		}
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals("11234567890*#", text(R.id.edtPhoneNumber));
		assertEquals(R.raw.sound4, shadowOf(main.mediaPlayer).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.mediaPlayer).getState());
		click(R.id.btndel);
		assertEquals("11234567890*", text(R.id.edtPhoneNumber));
		click(R.id.btnCall);
		assertCall("11234567890*");
		// A long press on delete clears the whole field, whereas a click removes one character.
		longPress(R.id.btndel);
		assertEquals("", text(R.id.edtPhoneNumber));
	}

	// Job 4
	@Test
	public void suggestionsFilterByNumberAndCallTheTappedContact() throws Exception {
		// Typing 123 matches numbers that contain 123 anywhere: the second and third contacts
		// match, and the first does not. The third contact is item 1.
		PhoneData.contact(1, "Amy Lee", "5550000", false);
		PhoneData.contact(2, "Ben Cole", "9912345", false);
		PhoneData.contact(3, "Cat Dorn", "7712399", false);
		main = PhoneData.startMain();
		click(R.id.btnOne);
		click(R.id.btnTwo);
		click(R.id.btnThree);
		assertEquals(View.VISIBLE, main.suggestionList.getVisibility());
		assertEquals(2, main.suggestionList.getAdapter().getCount());
		assertEquals("Cat Dorn", ((SelectUser) main.suggestionList.getAdapter().getItem(1)).name);
		main.suggestionList.performItemClick(null, 1, 1);
		assertCall("7712399");
		// Three deletions empty the field, and an empty field hides the suggestion list.
		for (int i = 0; i < 3; i++) {
			click(R.id.btndel);
		}
		assertEquals(View.GONE, main.suggestionList.getVisibility());
	}

	// Job 5
	@Test
	public void photoKeypadTypesDeletesAndCalls() throws Exception {
		// Theme 7 selects the photo keypad, which types into edtPhoneNumber1 rather than
		// edtPhoneNumber.
		prefs().edit().putInt("theme", 7).commit();
		main = PhoneData.startMain();
		assertEquals(View.VISIBLE, MainActivity.simpleTheme.getVisibility());
		assertEquals(View.GONE, MainActivity.blanckBaground.getVisibility());
		int[] keys = {R.id.img_oner, R.id.img_twor, R.id.img_threer, R.id.img_fourr, R.id.img_fiver, R.id.img_sixr,
				R.id.img_sevenr, R.id.img_eightr, R.id.img_ninieer, R.id.img_zeror, R.id.img_starrr, R.id.img_hasher};
		for (int key : keys) {
			click(key);
		}
		assertEquals("1234567890*#", text(R.id.edtPhoneNumber1));
		click(R.id.btndelT);
		assertEquals("1234567890*", text(R.id.edtPhoneNumber1));
		click(R.id.btnCallT);
		assertCall("1234567890*");
		// A long press on this delete clears both number fields, not only the photo keypad's.
		longPress(R.id.delete);
		assertEquals("", text(R.id.edtPhoneNumber1));
		assertEquals("", text(R.id.edtPhoneNumber));
	}

	// Job 6
	@Test
	public void addContactNeedsANumberAndHandsItOn() throws Exception {
		main = PhoneData.startMain();
		click(R.id.addContact);
		// With an empty number only a toast appears, compared character for character, and no
		// activity is started.
		assertEquals("Please firat a fall enter valid number", ShadowToast.getTextOfLatestToast());
		assertNull(next());
		click(R.id.btnFive);
		click(R.id.btnSix);
		click(R.id.addContact);
		assertOpens(AddContact.class);
		// The main keypad hands its number over in Util.contactNumber. The photo keypad's
		// addContacts carries it in the intent, read back through editorNumber. The add view opens
		// AddContact with the contact item type and no number.
		assertEquals("56", Util.contactNumber);
		click(R.id.img_sevenr);
		click(R.id.addContacts);
		Intent dialerAdd = next();
		assertEquals(AddContact.class.getName(), dialerAdd.getComponent().getClassName());
		assertEquals("7", editorNumber(dialerAdd));
		click(R.id.add);
		Intent add = next();
		assertEquals(AddContact.class.getName(), add.getComponent().getClassName());
		assertEquals(ContactsContract.Contacts.CONTENT_ITEM_TYPE, add.getType());
		assertNull(editorNumber(add));
	}

	/**
	 * Runs AddContact on the given intent and reads the PHONE extra of the activity it starts;
	 * getStringExtra gives null when no number was passed.
	 */
	static String editorNumber(Intent addContact) {
		AddContact screen = Robolectric.buildActivity(AddContact.class, addContact).setup().get();
		return shadowOf(screen).getNextStartedActivity().getStringExtra(ContactsContract.Intents.Insert.PHONE);
	}

	// Job 7
	@Test
	public void speedDialCallsStoredNumbersOnBothKeypads() throws Exception {
		// Speed-dial numbers are stored under "one", "ningh" and "zero" for keys 1, 9 and 0. Key 2
		// has none, so a long press on it, on either keypad, starts nothing.
		prefs().edit().putString("one", "5550001").putString("ningh", "5550009").putString("zero", "5550000").commit();
		main = PhoneData.startMain();
		longPress(R.id.btnOne);
		assertCall("5550001");
		longPress(R.id.btnNine);
		assertCall("5550009");
		longPress(R.id.img_zeror);
		assertCall("5550000");
		longPress(R.id.btnTwo);
		longPress(R.id.img_twor);
		assertNull(next());
	}

	// Job 8
	@Test
	public void callLogShowsDaysFiltersByTypeAndSwipes() throws Exception {
		// Two calls today and one yesterday give five rows: Today, two calls, YesterDay, one call.
		// The call saved without a name shows its number instead, and row 2, the missed call, gets
		// the missedcall icon.
		long now = System.currentTimeMillis();
		PhoneData.call("5550101", "Alice Brown", CallLog.Calls.OUTGOING_TYPE, now);
		PhoneData.call("5550102", "Bob Stone", CallLog.Calls.MISSED_TYPE, now - 1000);
		PhoneData.call("5550103", null, CallLog.Calls.INCOMING_TYPE, now - DAY);
		main = PhoneData.startMain();
		assertEquals(5, main.listView1.getAdapter().getCount());
		assertEquals("Today", rowText(0, R.id.TextView01));
		assertEquals("Alice Brown", rowText(1, R.id.name));
		assertEquals("YesterDay", rowText(3, R.id.TextView01));
		assertEquals("5550103", rowText(4, R.id.name));
		assertEquals(R.drawable.missedcall, icon(main.collAdapter.getView(2, null, main.listView1).findViewById(R.id.imageView1)));

		((Spinner) main.findViewById(R.id.spinner1)).setSelection(1);
		ShadowLooper.idleMainLooper();
		assertEquals(2, main.listView1.getAdapter().getCount());
		main.onSwipe(new int[]{0}, new SwipeDirection[]{SwipeDirection.DIRECTION_FAR_RIGHT});
		assertNull(next());
		main.onSwipe(new int[]{1}, new SwipeDirection[]{SwipeDirection.DIRECTION_FAR_RIGHT});
		assertCall("5550102");
		main.onSwipe(new int[]{1}, new SwipeDirection[]{SwipeDirection.DIRECTION_FAR_LEFT});
		Intent sms = next();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("5550102", sms.getStringExtra("address"));

		((Spinner) main.findViewById(R.id.spinner1)).setSelection(0);
		// Selecting index 0 again brings back all five rows.
		ShadowLooper.idleMainLooper();
		assertEquals(5, main.listView1.getAdapter().getCount());
	}

	String rowText(int position, int id) {
		// Builds a fresh row from collAdapter itself, not from the list's swipe wrapper, so no
		// recycled view is involved.
		return ((TextView) main.collAdapter.getView(position, null, main.listView1).findViewById(id)).getText().toString();
	}

	// Job 9
	@Test
	public void contactsHaveLettersSideBarSearchTapAndSwipe() throws Exception {
		// Sixteen contacts with initials A to P give sixteen headers plus sixteen contacts, 32
		// rows. Numbers run from 5550110 to 5550125. Row 2 is the header "B", marked by
		// checkedBox.
		String[] names = {"Alice", "Bob", "Carol", "Dave", "Erin", "Frank", "Gina", "Hank", "Ivy", "Jack", "Kim",
				"Liam", "Mia", "Ned", "Olga", "Pete"};
		for (int i = 0; i < names.length; i++) {
			PhoneData.contact(i + 1, names[i] + " Smith", "55501" + (10 + i), false);
		}
		main = PhoneData.startMain();
		assertEquals(32, main.listView.getAdapter().getCount());
		assertTrue(((SelectUser) main.listView.getAdapter().getItem(2)).checkedBox);
		assertEquals("B", ((SelectUser) main.listView.getAdapter().getItem(2)).name);

		click(R.id.contactTab);
		ShadowLooper.idleMainLooper();
		SideBar bar = main.sideBar;
		// The expected result treats the sidebar as 26 equal letter slots: y at 4.5/26 of its
		// height is the middle of the fifth slot, E. The list then jumps to E's header at position
		// 8, after four headers and four contacts, and tittiel shows the letter.
		float y = bar.getHeight() * (4.5f / 26);
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
		ShadowLooper.idleMainLooper();
		assertEquals("E", main.tittiel.getText().toString());
		assertEquals(8, main.listView.getFirstVisiblePosition());

		// Filtering leaves one row with no header. Tapping it opens ViewContactActivity with
		// Util.name and Util.number set, and a far right swipe through onSwipe1 dials that number.
		main.editText1.setText("pete");
		assertEquals(1, main.listView.getAdapter().getCount());
		main.listView.performItemClick(null, 0, 0);
		assertOpens(ViewContactActivity.class);
		assertEquals("Pete Smith", Util.name);
		assertEquals("5550125", Util.number);
		main.onSwipe1(new int[]{0}, new SwipeDirection1[]{SwipeDirection1.DIRECTION_FAR_RIGHT});
		assertCall("5550125");
	}

	// Job 10
	@Test
	public void favouritesCallTheTappedStarredContact() throws Exception {
		PhoneData.contact(1, "Alice Brown", "5550101", true);
		PhoneData.contact(2, "Bob Stone", "5550102", false);
		PhoneData.contact(3, "Carol White", "5550103", true);
		PhoneData.contact(4, "Dan Grey", "5550104", true);
		// The fourth contact stays starred but loses its phone rows. It still appears in the grid,
		// three items, and tapping it starts nothing.
		PhoneData.context().getContentResolver().delete(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{"4"});
		main = PhoneData.startMain();
		click(R.id.favriteTab);
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("Carol White", ((favriteAdd) grid.getAdapter().getItem(1)).getName());
		grid.performItemClick(null, 1, 1);
		assertCall("5550103");
		grid.performItemClick(null, 2, 2);
		assertNull(next());
		// addFromFavritr switches from favourites to the dialer panel.
		click(R.id.addFromFavritr);
		assertEquals(View.VISIBLE, main.dialer.getVisibility());
		assertEquals(View.GONE, main.favrite.getVisibility());
	}

	// Job 11
	@Test
	public void settingsStoreTogglesAndOpenTheirScreens() throws Exception {
		main = PhoneData.startMain();
		click(R.id.settingTab);
		assertEquals(View.VISIBLE, main.setting.getVisibility());

		// Each click flips "sound", so two clicks return it to false.
		click(R.id.sound);
		assertTrue(prefs().getBoolean("sound", false));
		click(R.id.sound);
		assertFalse(prefs().getBoolean("sound", true));

		// The first click broadcasts an install-shortcut intent named "Phone Call" and the second
		// an uninstall, leaving "shorcutEffect" false.
		click(R.id.shorcut);
		click(R.id.shorcut);
		List<Intent> broadcasts = shadowOf(main.getApplication()).getBroadcastIntents();
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcasts.get(0).getAction());
		assertEquals("Phone Call", broadcasts.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", broadcasts.get(1).getAction());
		assertFalse(prefs().getBoolean("shorcutEffect", true));

		// Turning the service on stores true and shows a PermissionDialog under the tag
		// "permissionDialog" once the looper runs.
		click(R.id.ServiceOnOff);
		ShadowLooper.idleMainLooper();
		assertTrue(prefs().getBoolean("ServiceOnOff", false));
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("permissionDialog") instanceof PermissionDialog);

		SeekBar seekBar = (SeekBar) main.findViewById(R.id.seekBar1);
		// Progress maps straight to alpha as progress/255, so 100 gives about 0.392. The value is
		// stored in "transparentBlackbg" only when tracking stops.
		seekBar.setProgress(100);
		assertEquals(100 / 255f, MainActivity.imageView4.getAlpha(), 0.001f);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(100, prefs().getInt("transparentBlackbg", -1));

		// Each remaining settings row starts its own screen. LinearLayout02 also sets
		// Util.changeBackground before opening the photo picker, and backImage finishes the
		// activity.
		click(R.id.LineRateus);
		Intent rate = next();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=gami.app.phonecall", rate.getDataString());
		click(R.id.settingThe);
		assertOpens(AllTheme.class);
		click(R.id.defaultbackgroumd);
		assertOpens(DefaultBackground.class);
		click(R.id.LinearLayout02);
		assertOpens(PhotoDisplayActivity.class);
		assertTrue(Util.changeBackground);
		click(R.id.speedDialer);
		assertOpens(SpeedDialer.class);
		click(R.id.backImage);
		assertTrue(main.isFinishing());
	}

	// Job 12
	@Test
	public void refusedStoragePermissionIsAskedAgain() throws Exception {
		main = PhoneData.startMain();
		ShadowActivity activity = shadowOf(main);
		// A denied storage result with request code 1 makes the activity ask again for the same
		// permission with code 1.
		main.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
				new int[]{PackageManager.PERMISSION_DENIED});
		ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
		// Once the permission is granted, another denied result must not ask again, so the last
		// request stays the very same object.
		shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		main.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
				new int[]{PackageManager.PERMISSION_DENIED});
		assertSame(request, activity.getLastRequestedPermission());
	}

	// Rules: getIndexedContacts through LoadContact
	@Test
	public void contactRowsDropRepeatsAndShareOneHeaderPerInitial() throws Exception {
		// Contacts 2 and 3 repeat both name and number, so only one is kept. Contact 6 repeats the
		// name with another number and is kept. Rows sort and group by initial regardless of case,
		// so "adam" comes first under A and "bob" falls under B. The suggestion list holds the
		// five remaining contacts with no headers.
		PhoneData.contact(1, "adam Cole", "111", false);
		PhoneData.contact(2, "Alice Brown", "222", false);
		PhoneData.contact(3, "Alice Brown", "222", false);
		PhoneData.contact(6, "Alice Brown", "555", false);
		PhoneData.contact(5, "Amy Fox", "555", false);
		PhoneData.contact(4, "bob Stone", "333", false);
		main = PhoneData.startMain();
		String[] rows = {"A", "adam Cole", "Alice Brown", "Alice Brown", "Amy Fox", "B", "bob Stone"};
		assertEquals(rows.length, main.listView.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], ((SelectUser) main.listView.getAdapter().getItem(i)).name);
		}
		assertEquals("555", ((SelectUser) main.listView.getAdapter().getItem(3)).phone);
		assertEquals(5, main.suggestionList.getAdapter().getCount());
	}

	// Rules: getIndexedCalls, newest first, one header per day
	@Test
	public void callLogGroupsCallsUnderOneHeaderPerDay() throws Exception {
		long now = System.currentTimeMillis();
		// Calls are inserted out of order; rows come out newest first. That gives five rows:
		// today's header, "New", a dated header, "Old", then "Older", which is a second earlier on
		// the same day.
		PhoneData.call("3", "Old", CallLog.Calls.INCOMING_TYPE, now - 3 * DAY);
		PhoneData.call("1", "New", CallLog.Calls.INCOMING_TYPE, now);
		PhoneData.call("2", "Older", CallLog.Calls.OUTGOING_TYPE, now - 3 * DAY - 1000);
		main = PhoneData.startMain();
		assertEquals(5, main.listView1.getAdapter().getCount());
		// checkAvailibilility marks row 0 as a header rather than a call.
		assertTrue(main.callLogRows.get(0).checkAvailibilility);
		assertEquals("New", main.callLogRows.get(1).name);
		// Days before yesterday are labelled with the first ten characters of Date.toString for
		// that day.
		assertEquals(new Date(now - 3 * DAY).toString().substring(0, 10), rowText(2, R.id.TextView01));
		assertEquals("Old", main.callLogRows.get(3).name);
		assertEquals("Older", main.callLogRows.get(4).name);
	}

	// Rules: checkTheme's branches, as AllTheme and PhotoThemeActivity apply them
	@Test
	public void checkThemeStylesEachKeypad() throws Exception {
		// checkTheme is static and restyles the static views from the stored "theme" each time it
		// runs. Theme 0 uses the plain keypad with heart keys, white text, hidden letter labels
		// and lock_bg.jpg as the background.
		main = PhoneData.startMain();
		prefs().edit().putInt("theme", 0).commit();
		MainActivity.checkTheme();
		assertEquals(View.VISIBLE, MainActivity.blanckBaground.getVisibility());
		assertEquals(View.GONE, MainActivity.simpleTheme.getVisibility());
		assertEquals(R.drawable.heart_theme_selector, icon(MainActivity.imgFive));
		assertEquals(Color.WHITE, MainActivity.txtFive.getCurrentTextColor());
		assertEquals(View.GONE, MainActivity.fiveLabel.getVisibility());
		assertEquals(Environment.getExternalStorageDirectory() + APP_DIR + "Background/lock_bg.jpg", shadowOf(
				((BitmapDrawable) MainActivity.AllThemeBackground.getBackground()).getBitmap()).getCreatedFromPath());

		prefs().edit().putInt("theme", 3).commit();
		MainActivity.checkTheme();
		assertEquals(R.drawable.round_textcolor_theme_selector, icon(MainActivity.imgFive));
		assertEquals(R.drawable.color_call_selector, res(MainActivity.call.getBackground()));
		assertEquals(R.drawable.round_textcoloer_theme, res(MainActivity.AllThemeBackground.getBackground()));

		// Theme 5 goes back to the main keypad with black text and visible letter labels.
		prefs().edit().putInt("theme", 5).commit();
		MainActivity.checkTheme();
		assertEquals(R.drawable.main_theme_selector, icon(MainActivity.imgFive));
		assertEquals(R.drawable.callselector, res(MainActivity.call.getBackground()));
		assertEquals(Color.BLACK, MainActivity.txtFive.getCurrentTextColor());
		assertEquals(View.VISIBLE, MainActivity.fiveLabel.getVisibility());

		// Themes 6, 7 and 8 use the photo keypad, each with its own file prefix and mask. The
		// three-byte file only has to exist at that path. Key one is expected to show a bitmap
		// made from the file, while keys with no file get the mask resource.
		String[] prefixes = {"ro_", "hexa_", "hart_"};
		int[] masks = {R.drawable.mask_round, R.drawable.hex_image, R.drawable.heart};
		for (int t = 0; t < 3; t++) {
			File photo = new File(Environment.getExternalStorageDirectory() + APP_DIR + prefixes[t] + "one.png");
			FileOutputStream out = new FileOutputStream(photo);
			out.write(new byte[]{1, 2, 3});
			out.close();
			prefs().edit().putInt("theme", 6 + t).commit();
			MainActivity.checkTheme();
			assertEquals(View.VISIBLE, MainActivity.simpleTheme.getVisibility());
			assertEquals(View.GONE, MainActivity.blanckBaground.getVisibility());
			assertEquals(masks[t], keyBitmapRes(MainActivity.two));
			assertEquals(masks[t], keyBitmapRes(MainActivity.hash));
			assertEquals(photo.getPath(), shadowOf(((BitmapDrawable) MainActivity.one.getDrawable()).getBitmap())
					.getCreatedFromPath());
		}
	}

	// Rules: an empty phone still gets its lists
	@Test
	public void emptyContactsAndCallLogStillGetAdapters() throws Exception {
		main = PhoneData.startMain();
		// Even with no contacts or calls, both lists must get their swipe wrappers and the grid an
		// adapter, each reporting zero items.
		assertTrue(main.listView.getAdapter() instanceof SwipeActionAdapter1);
		assertTrue(main.listView1.getAdapter() instanceof SwipeActionAdapter);
		assertEquals(0, main.listView.getAdapter().getCount());
		assertEquals(0, main.listView1.getAdapter().getCount());
		assertEquals(0, ((GridView) main.findViewById(R.id.gridView1)).getAdapter().getCount());
	}
}
