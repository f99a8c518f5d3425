/*
 * Starts the app's secondary screens with Robolectric as the app starts them, drives their buttons
 * and grid items, and checks the intents they fire, the preferences and files they write, and the
 * MainActivity static views they restyle. setUp registers the phone providers with two contacts
 * and one outgoing call. It also resets the Util, ServiceFloating and MediaGalleryController
 * statics that the screens share, so each test starts from the same values. Tests whose checks
 * read MainActivity's static views call PhoneData.startMain first. Pictures are written to
 * external storage by picture, and backgrounds and key images are read back from the app's
 * directory.
 */
package gami.app.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import gami.app.gallery.PhotoDisplayActivity;
import gami.app.media.MediaGalleryController;

/** The screens other than the main one (jobs 13-22 of JOBS.md), started the way the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The photo keypad's key views in dial-pad order: 0 to 9, then star and hash. Indexes line up
	 * with colour(i) and with MainActivity's keys in the apply test.
	 */
	static final int[] KEYS = {R.id.img_zeror, R.id.img_oner, R.id.img_twor, R.id.img_threer, R.id.img_fourr, R.id.img_fiver,
			R.id.img_sixr, R.id.img_sevenr, R.id.img_eightr, R.id.img_ninieer, R.id.img_starrr, R.id.img_hasher};

	Context context;
	SharedPreferences prefs;
	File appDir;

	@Before
	public void setUp() {
		PhoneData.register();
		PhoneData.contact(1, "Alice Brown", "5550101", false);
		PhoneData.contact(2, "Bob Stone", "5550102", false);
		PhoneData.call("5550101", "Alice Brown", CallLog.Calls.OUTGOING_TYPE, System.currentTimeMillis());
		context = PhoneData.context();
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// App directory under external storage. Backgrounds go under Background/, and key photos
		// are named from Util.imagename.
		appDir = new File(Environment.getExternalStorageDirectory(), "Android/data/gami.app.phonecall");
		// Statics that screens read to choose a branch are reset for every test.
		Util.changeBackground = false;
		Util.imagename = null;
		Util.selectedImageUri = null;
		ServiceFloating.mMouseView = null;
		MediaGalleryController.removeListener();
	}

	@Test
	public void allThemeSavesKeypadThemeOrOpensPhotoKeypad() throws Exception {
		// Main must be running, because the theme clicks restyle its static views imgOne and
		// simpleTheme.
		PhoneData.startMain();
		AllTheme screen = Robolectric.buildActivity(AllTheme.class).setup().get();
		GridView grid = (GridView) screen.findViewById(R.id.gridView1);
		// One grid item for each file in assets/themes.
		assertEquals(context.getAssets().list("themes").length, grid.getAdapter().getCount());
		int[] faces = {R.drawable.heart_theme_selector, R.drawable.bubbletheme_selector, R.drawable.round_them_selector,
				R.drawable.round_textcolor_theme_selector, R.drawable.round_round_theme_selector, R.drawable.main_theme_selector};
		// Items 0 to 5 save their index as "theme", put the matching selector drawable on main's
		// first key and hide simpleTheme.
		for (int i = 0; i < 6; i++) {
			grid.performItemClick(null, i, i);
			assertEquals(i, prefs.getInt("theme", -1));
			assertEquals(faces[i], shadowOf(MainActivity.imgOne.getDrawable()).getCreatedFromResId());
			assertEquals(View.GONE, MainActivity.simpleTheme.getVisibility());
		}
		String[] shapes = {"round", "hexa", "hart"};
		// Items 6 to 8 open the photo keypad with the shape name in themeSelector. The saved theme
		// stays at 5, the last keypad theme chosen.
		for (int i = 6; i < 9; i++) {
			grid.performItemClick(null, i, i);
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(PhotoThemeActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(shapes[i - 6], started.getStringExtra("themeSelector"));
		}
		assertEquals(5, prefs.getInt("theme", -1));
	}

	@Test
	public void defaultBackgroundWritesAllTenBackgroundsAndRestylesMain() throws Exception {
		prefs.edit().putInt("theme", 0).commit();
		PhoneData.startMain();
		ActivityController<DefaultBackground> controller = Robolectric.buildActivity(DefaultBackground.class).setup();
		GridView grid = (GridView) controller.get().findViewById(R.id.dbPic);
		String[] set = context.getAssets().list("set");
		assertEquals(set.length, grid.getAdapter().getCount());
		// Choosing item 4 writes that asset's image into all ten background files and onto main's
		// background. Colours are compared at the centre pixel with a tolerance, because the files
		// are JPEG.
		grid.performItemClick(null, 4, 4);
		int chosen = centre(BitmapFactory.decodeStream(context.getAssets().open("set/" + set[4])));
		for (int i = 0; i < 10; i++) {
			assertColour(chosen, centre(BitmapFactory.decodeFile(background(i).getPath())));
		}
		assertColour(chosen, centre(((BitmapDrawable) MainActivity.AllThemeBackground.getBackground()).getBitmap()));
		// The screen finishes once a background is chosen.
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void photoDisplayListsAlbumsAndOpensCropOnATappedPhoto() throws Exception {
		// Real files in distinct colours, with provider rows pointing at them. The Other photo
		// (2000) is newer than the Camera one (1000).
		File camera = picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/a.png"), 16, 16, Color.RED);
		File other = picture(new File(Environment.getExternalStorageDirectory(), "Pictures/Other/b.png"), 16, 16, Color.BLUE);
		PhoneData.photo(other.getPath(), 9, "Other", 2000);
		PhoneData.photo(camera.getPath(), 7, "Camera", 1000);
		PhotoDisplayActivity screen = Robolectric.buildActivity(PhotoDisplayActivity.class).setup().get();
		final GridView grid = (GridView) screen.findViewById(R.id.gridView);
		// Waits for the asynchronous album load: All Photos, Camera and Other make three items.
		PhoneData.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter().getCount() == 3;
			}
		});
		// All Photos comes first with a count of "2", and Camera comes before Other even though
		// Other's photo is newer.
		assertEquals("All Photos", albumRow(grid, 0, R.id.albumName));
		assertEquals("2", albumRow(grid, 0, R.id.photoCount));
		assertEquals("Camera", albumRow(grid, 1, R.id.albumName));
		assertEquals("Other", albumRow(grid, 2, R.id.albumName));
		TextView title = (TextView) screen.findViewById(R.id.title);
		assertEquals("Select Album", title.getText().toString());

		// Tapping an album switches the grid to its photos and the title to the album name. Back
		// returns to the album list without finishing.
		grid.performItemClick(null, 2, 2);
		assertEquals("Other", title.getText().toString());
		assertEquals(1, grid.getAdapter().getCount());
		screen.onBackPressed();
		assertEquals(3, grid.getAdapter().getCount());
		assertFalse(screen.isFinishing());

		// Opens Camera, then taps its only photo. Its path becomes Util.selectedImageUri, the crop
		// screen opens and this screen finishes.
		grid.performItemClick(null, 1, 1);
		grid.performItemClick(null, 0, 0);
		assertEquals(camera.getPath(), Util.selectedImageUri.toString());
		assertEquals(CropImageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void cropFromSettingsWritesAllTenBackgroundsAndRestylesMain() throws Exception {
		prefs.edit().putInt("theme", 0).commit();
		PhoneData.startMain();
		// With changeBackground set, the crop result is expected to become the background rather
		// than a key photo.
		Util.changeBackground = true;
		// A path with no file behind it. The crop screen is expected to stay open rather than
		// finish.
		Util.selectedImageUri = Uri.parse(new File(appDir, "gone.jpg").getPath());
		assertFalse(startCrop().isFinishing());
		Util.selectedImageUri = Uri.parse(picture(new File(Environment.getExternalStorageDirectory(), "DCIM/red.png"), 120, 80, Color.RED).getPath());
		CropImageActivity crop = startCrop();
		// Done writes red into all ten backgrounds and main's background, clears changeBackground
		// and finishes.
		crop.findViewById(R.id.btnDone).performClick();
		for (int i = 0; i < 10; i++) {
			assertColour(Color.RED, centre(BitmapFactory.decodeFile(background(i).getPath())));
		}
		assertColour(Color.RED, centre(((BitmapDrawable) MainActivity.AllThemeBackground.getBackground()).getBitmap()));
		assertFalse(Util.changeBackground);
		assertTrue(crop.isFinishing());
	}

	@Test
	public void cropForAKeySavesTurnedSquarePngAndRefreshesThePhotoKeypad() throws Exception {
		// Util.changeBackground is still true here, as after the "Change background" that was
		// backed out of.
		Util.changeBackground = true; // left by a "Change background" that was backed out of
		PhotoThemeActivity keypad = Robolectric.buildActivity(PhotoThemeActivity.class,
				new Intent(context, PhotoThemeActivity.class).putExtra("themeSelector", "hexa")).setup().get();
		// Pressing key one on the hexa keypad sets Util.imagename to "hexa_one", which names the
		// file the crop saves.
		keypad.findViewById(R.id.img_oner).performClick();
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/turned.jpg");
		picture(photo, 200, 100, Color.GREEN);
		// A 200x100 image tagged ROTATE_90 in its EXIF data. The crop screen's bitmap is expected
		// to be turned to 100x200.
		ExifInterface exif = new ExifInterface(photo.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
		exif.saveAttributes();
		Util.selectedImageUri = Uri.parse(photo.getPath());
		CropImageActivity crop = startCrop();
		assertEquals(100, crop.bmp.getWidth());
		assertEquals(200, crop.bmp.getHeight());

		// Done saves a 500x500 PNG, shows it on PhotoThemeActivity's static key view and finishes.
		// It writes no background, even though changeBackground was left true.
		crop.findViewById(R.id.btnDone).performClick();
		Bitmap saved = BitmapFactory.decodeFile(new File(appDir, "hexa_one.png").getPath());
		assertEquals(500, saved.getWidth());
		assertEquals(500, saved.getHeight());
		assertEquals(500, ((BitmapDrawable) PhotoThemeActivity.one.getDrawable()).getBitmap().getWidth());
		assertTrue(crop.isFinishing());
		assertFalse(background(0).exists());
	}

	@Test
	public void photoKeypadShowsEachThemesMaskOnEveryKey() {
		String[] themes = {"round", "hexa", "hart"};
		int[] masks = {R.drawable.mask_round, R.drawable.hex_image, R.drawable.heart};
		// Before any photo is chosen, each theme shows its mask drawable on all twelve keys,
		// compared pixel for pixel with the decoded resource.
		for (int t = 0; t < 3; t++) {
			PhotoThemeActivity screen = Robolectric.buildActivity(PhotoThemeActivity.class,
					new Intent(context, PhotoThemeActivity.class).putExtra("themeSelector", themes[t])).setup().get();
			Bitmap mask = BitmapFactory.decodeResource(context.getResources(), masks[t]);
			for (int key : KEYS) {
				assertTrue(themes[t], shown((ImageView) screen.findViewById(key)).sameAs(mask));
			}
		}
	}

	@Test
	public void photoKeypadKeysPickTheirOwnPhotoAndApplyRestylesMain() throws Exception {
		PhoneData.startMain();
		PhotoThemeActivity screen = Robolectric.buildActivity(PhotoThemeActivity.class,
				new Intent(context, PhotoThemeActivity.class).putExtra("themeSelector", "hexa")).setup().get();
		// Each key opens the photo picker and sets Util.imagename. The test then writes an 8x8
		// file in that key's own colour under that name directly, without going through the crop
		// screen.
		for (int i = 0; i < KEYS.length; i++) {
			screen.findViewById(KEYS[i]).performClick();
			assertEquals(PhotoDisplayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			if (KEYS[i] == R.id.img_oner) assertEquals("hexa_one", Util.imagename);
			picture(new File(appDir, Util.imagename + ".png"), 8, 8, colour(i));
		}
		// setimage reloads every key from its file, so each key shows its own colour.
		PhotoThemeActivity.setimage();
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(colour(i), shown((ImageView) screen.findViewById(KEYS[i])).getPixel(0, 0));
		}

		// Apply saves theme 7, shows simpleTheme and puts each key's picture on main's key in the
		// same order.
		screen.findViewById(R.id.apply).performClick();
		assertEquals(7, prefs.getInt("theme", -1));
		assertEquals(View.VISIBLE, MainActivity.simpleTheme.getVisibility());
		PanZoomViewDraw[] mainKeys = {MainActivity.zero, MainActivity.one, MainActivity.two, MainActivity.three, MainActivity.four,
				MainActivity.five, MainActivity.six, MainActivity.seven, MainActivity.eight, MainActivity.nine, MainActivity.star, MainActivity.hash};
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(colour(i), shown(mainKeys[i]).getPixel(0, 0));
		}
	}

	@Test
	public void speedDialSlotTakesTheContactPickedFromTheList() throws Exception {
		// one_name is saved as empty. Its slot view is still expected to be hidden at the end.
		prefs.edit().putString("one_name", "").commit();
		SpeedDialer dialer = Robolectric.buildActivity(SpeedDialer.class).setup().get();
		TextView nine = (TextView) dialer.findViewById(R.id.selectNingh);
		assertEquals(View.GONE, nine.getVisibility());
		// Tapping slot nine opens the contact list, passing the slot key "ningh" in addcontact.
		dialer.findViewById(R.id.ningh).performClick();
		Intent started = shadowOf(dialer).getNextStartedActivity();
		assertEquals(ContactListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("ningh", started.getStringExtra("addcontact"));

		ContactListActivity list = Robolectric.buildActivity(ContactListActivity.class, started).setup().get();
		final ListView rows = (ListView) list.findViewById(R.id.listView1);
		// Waits for the list's adapter to be attached. The two rows match the two contacts in the
		// provider.
		PhoneData.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return rows.getAdapter() != null;
			}
		});
		assertEquals(2, rows.getAdapter().getCount());
		// Picking position 1 saves that contact's number under the slot key and its name under the
		// slot key plus "_name". The list then finishes, and the dialer, which is still open,
		// shows the name in its slot.
		rows.performItemClick(null, 1, 1);
		assertEquals("5550102", prefs.getString("ningh", null));
		assertEquals("Bob Stone", prefs.getString("ningh_name", null));
		assertTrue(list.isFinishing());
		assertEquals(View.VISIBLE, nine.getVisibility());
		assertEquals("Bob Stone", nine.getText().toString());
		assertEquals(View.GONE, dialer.findViewById(R.id.selectone).getVisibility());
		assertEquals(View.GONE, dialer.findViewById(R.id.selectTwo).getVisibility());

		// On main, a long press on button nine starts ACTION_CALL to the saved number.
		MainActivity main = PhoneData.startMain();
		main.findViewById(R.id.btnNine).performLongClick();
		started = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, started.getAction());
		assertEquals("tel:5550102", started.getDataString());
	}

	@Test
	public void speedDialerShowsTheNamesSavedEarlierWhenOpened() {
		// Names saved under the slot key plus "_name" before the dialer opens are shown straight
		// away.
		prefs.edit().putString("three", "5550103").putString("three_name", "Carol White").commit();
		SpeedDialer dialer = Robolectric.buildActivity(SpeedDialer.class).setup().get();
		TextView three = (TextView) dialer.findViewById(R.id.selectThree);
		assertEquals(View.VISIBLE, three.getVisibility());
		assertEquals("Carol White", three.getText().toString());
	}

	@Test
	public void themeDemoShowsSavedThemeAndOpensAllTheme() {
		// Theme 1 shows the bubble drawable on the first key, and button1 opens the theme list.
		prefs.edit().putInt("theme", 1).commit();
		ThemeDemo demo = Robolectric.buildActivity(ThemeDemo.class).setup().get();
		ImageView one = (ImageView) demo.findViewById(R.id.imgOne);
		assertEquals(R.drawable.bubble, shadowOf(one.getDrawable()).getCreatedFromResId());
		demo.findViewById(R.id.button1).performClick();
		assertEquals(AllTheme.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void viewContactShowsTheTappedContact() {
		// The screen takes its data from Util statics. With no photo, the name's first letter,
		// upper-cased, is shown as the initial.
		Util.name = "bob Stone";
		Util.number = "5550102";
		Util.Photos = null;
		ViewContactActivity screen = Robolectric.buildActivity(ViewContactActivity.class).setup().get();
		assertEquals("bob Stone", ((TextView) screen.findViewById(R.id.name)).getText().toString());
		assertEquals("5550102", ((TextView) screen.findViewById(R.id.number)).getText().toString());
		TextView initial = (TextView) screen.findViewById(R.id.initial);
		assertEquals(View.VISIBLE, initial.getVisibility());
		assertEquals("B", initial.getText().toString());
		screen.findViewById(R.id.back).performClick();
		assertTrue(screen.isFinishing());

		// Any photo URI hides the initial.
		Util.Photos = "content://com.android.contacts/contacts/2/photo";
		screen = Robolectric.buildActivity(ViewContactActivity.class).setup().get();
		assertEquals(View.GONE, screen.findViewById(R.id.initial).getVisibility());
	}

	@Test
	public void addContactHandsTheNumberToTheContactEditor() {
		// The screen hands Util.contactNumber to the contact editor through ACTION_INSERT and
		// finishes at once.
		Util.contactNumber = "5550199";
		AddContact screen = Robolectric.buildActivity(AddContact.class).setup().get();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT, started.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, started.getData());
		assertEquals("5550199", started.getStringExtra(ContactsContract.Intents.Insert.PHONE));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void floatingButtonShowsWhileTheSettingIsOnAndOpensTheDialer() {
		// With ServiceOnOff true, the button is visible after onServiceConnected. A tap opens main
		// with FLAG_ACTIVITY_NEW_TASK, which is required when starting an activity from a service.
		prefs.edit().putBoolean("ServiceOnOff", true).commit();
		ServiceController<ServiceFloating> service = Robolectric.buildService(ServiceFloating.class).create();
		service.get().onServiceConnected();
		View button = ServiceFloating.mMouseView;
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		Intent started = shadowOf(service.get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// Destroying the service clears the static button view.
		service.destroy();
		assertNull(ServiceFloating.mMouseView);

		// With the setting off, the button still exists but is GONE.
		prefs.edit().putBoolean("ServiceOnOff", false).commit();
		service = Robolectric.buildService(ServiceFloating.class).create();
		service.get().onServiceConnected();
		assertEquals(View.GONE, ServiceFloating.mMouseView.getVisibility());
	}

	@Test
	public void permissionDialogOpensTheMissingPermissionsSettings() throws Exception {
		MainActivity main = PhoneData.startMain();
		// Turning the service switch on saves ServiceOnOff and shows the permission dialog. Its
		// positive button opens the accessibility settings.
		main.ServiceOnOff.performClick();
		assertTrue(prefs.getBoolean("ServiceOnOff", false));
		pressOpenSettings(main);
		assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

		// With these arguments, the dialog's positive button opens the overlay-permission settings
		// for this package.
		PermissionDialog.newInstance(false, true).show(main.getSupportFragmentManager(), "permissionDialog");
		pressOpenSettings(main);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
		assertEquals("package:gami.app.phonecall", started.getDataString());
	}

	private static void pressOpenSettings(MainActivity main) {
		// Commits the pending show and lets the dialog appear before it is found by its tag. The
		// last idle runs whatever the click posted.
		main.getSupportFragmentManager().executePendingTransactions();
		ShadowLooper.idleMainLooper();
		DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("permissionDialog");
		((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	private CropImageActivity startCrop() {
		// Idling runs anything the screen posted while starting, before the test reads bmp or
		// whether it is finishing.
		CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return crop;
	}

	private File background(int i) {
		// Index 0 maps to lock_bg.jpg and the others to lock_bgN.jpg; for example, 3 gives
		// lock_bg3.jpg.
		return new File(appDir, "Background/lock_bg" + (i == 0 ? "" : "" + i) + ".jpg");
	}

	private static String albumRow(GridView grid, int position, int id) {
		// Inflates a fresh row from the adapter instead of reading a laid-out child, so it works
		// for rows that are not on screen.
		View row = grid.getAdapter().getView(position, null, grid);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static int colour(int i) {
		// A distinct colour per key: red is 10 + 20i, so key 0 is rgb(10, 80, 160) and key 11 is
		// rgb(230, 80, 160), which stays under 255.
		return Color.rgb(10 + 20 * i, 80, 160);
	}

	private static int centre(Bitmap bitmap) {
		// The middle pixel; for example, (60, 40) in a 120x80 bitmap.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	private static void assertColour(int expected, int actual) {
		// Each channel must be within 15 of the expected value, to allow for JPEG loss and
		// scaling. The message shows both colours in hex.
		assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
				Math.abs(Color.red(expected) - Color.red(actual)) < 16 && Math.abs(Color.green(expected) - Color.green(actual)) < 16
						&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
	}

	private static File picture(File file, int width, int height, int colour) throws Exception {
		// Creates the parent directories, fills the bitmap with one colour and writes JPEG for
		// names ending ".jpg", PNG otherwise, at quality 100. Returns the same file so calls can
		// be chained.
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(file.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
