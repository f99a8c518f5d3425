/*
 * Runs the app in Robolectric with native graphics so a maintainer can see the main window without
 * a device. It seeds contacts, calls and one photo through PhoneData before startMain, because the
 * activity reads them as it starts. It then reports which panels are visible, the keypad theme and
 * the rows of the contact, call-log and favourites adapters. Finally it draws the decor view into
 * a bitmap and writes a PNG.
 */
package gami.app.phonecall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.CallLog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example (README: mvn test -Dtest=StartApp), outside the default test run. It does the host's part:
 * the phone's data in the stand-in providers, MainActivity started as the launcher does, then prints what the
 * main window shows and saves a screenshot to target/main-window.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		PhoneData.register();
		PhoneData.contact(1, "Alice Brown", "5550101", true);
		PhoneData.contact(2, "Bob Stone", "5550102", false);
		PhoneData.contact(3, "Carol White", "5550103", false);
		// day is 86,400,000 ms, so the calls fall one minute, two minutes and one day back from
		// now.
		long now = System.currentTimeMillis(), day = 24L * 60 * 60 * 1000;
		PhoneData.call("5550101", "Alice Brown", CallLog.Calls.OUTGOING_TYPE, now - 60000);
		PhoneData.call("5550102", "Bob Stone", CallLog.Calls.INCOMING_TYPE, now - 120000);
		PhoneData.call("5550103", "Carol White", CallLog.Calls.MISSED_TYPE, now - day);
		// The photo row needs a real image file on disk, so a 64x64 solid PNG is written under
		// DCIM/Camera first.
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
		dir.mkdirs();
		File photo = new File(dir, "photo1.png");
		Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.rgb(40, 120, 200));
		FileOutputStream out = new FileOutputStream(photo);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		PhoneData.photo(photo.getPath(), 7, "Camera", now);

		MainActivity main = PhoneData.startMain();

		// Both arrays are read by the same index, so each name must sit at its view's position and
		// a new panel must be added to both.
		String[] panels = {"dialer", "calllog", "contact", "favrite", "setting"};
		View[] views = {main.dialer, main.calllog, main.contact, main.favrite, main.setting};
		for (int i = 0; i < panels.length; i++) {
			if (views[i].getVisibility() == View.VISIBLE) System.out.println("Panel shown: " + panels[i]);
		}
		// themeNo and simpleTheme are static on MainActivity, so they are read from the class and
		// not from main.
		System.out.println("Keypad theme: " + MainActivity.themeNo + (MainActivity.simpleTheme.getVisibility() == View.VISIBLE
				? " (photo keypad)" : " (keypad)"));
		print("Contacts", main.listView);
		print("Call log", main.listView1);
		GridView favourites = (GridView) main.findViewById(R.id.gridView1);
		System.out.println("Favourites: " + favourites.getAdapter().getCount() + " rows");
		for (int i = 0; i < favourites.getAdapter().getCount(); i++) {
			System.out.println("  " + ((favriteAdd) favourites.getAdapter().getItem(i)).getName());
		}

		View window = main.getWindow().getDecorView();
		// Bitmap.createBitmap throws if the decor view still has a zero width or height.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The relative path resolves against the working directory, and FileOutputStream fails if
		// target does not exist.
		File file = new File("target/main-window.png");
		out = new FileOutputStream(file);
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: " + file.getAbsolutePath());
	}

	/**
	 * Rows that are not SelectUser are cast to DialingClass, so any other row type throws
	 * ClassCastException. Checked rows print in brackets: the name, or the first ten characters of
	 * the call's date.
	 */
	private static void print(String title, ListView list) {
		System.out.println(title + ": " + list.getAdapter().getCount() + " rows");
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object row = list.getAdapter().getItem(i);
			if (row instanceof SelectUser) {
				SelectUser user = (SelectUser) row;
				System.out.println("  " + (user.checkedBox ? "[" + user.name + "]" : user.name + "  " + user.phone));
			} else {
				DialingClass call = (DialingClass) row;
				System.out.println("  " + (call.checkAvailibilility ? "[" + call.date.toString().substring(0, 10) + "]"
						: call.type + "  " + call.name + "  " + call.number));
			}
		}
	}
}
