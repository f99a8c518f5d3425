/*
 * Fills the providers registered under the contacts, call-log and media authorities with rows
 * through the application's ContentResolver, and starts MainActivity, polling the main looper
 * until its asynchronous loads have produced adapters. register has to run before contact, call or
 * photo, because those insert by URI into whatever provider answers each authority. waitFor is the
 * shared polling step: startMain and the tests use it to let background work post its results to
 * the main thread before they assert.
 */
package gami.app.phonecall;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import phone.PhoneProvider;

/** Test helper: the phone's providers (the stand-in from stubs/) with the rows a test puts in, and the app's start. */
public class PhoneData {

	/** Registers the stand-in under the phone's contacts, call-log and media authorities. */
	public static void register() {
		// Each call sets up a provider of the same class for one authority, and each insert below
		// goes to the one matching its URI's authority.
		Robolectric.setupContentProvider(PhoneProvider.class, ContactsContract.AUTHORITY);
		Robolectric.setupContentProvider(PhoneProvider.class, CallLog.AUTHORITY);
		Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);
	}

	/**
	 * Every helper goes through the Robolectric application, so rows land in the resolver that the
	 * activities under test also read.
	 */
	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Inserts a contact row and a phone row joined by CONTACT_ID. HAS_PHONE_NUMBER is always 1 and
	 * PHOTO_URI is stored as null, so readers see a contact with a number and no photo. Nothing
	 * here checks for a repeated id.
	 */
	public static void contact(long id, String name, String number, boolean starred) {
		ContentValues c = new ContentValues();
		c.put(ContactsContract.Contacts._ID, id);
		c.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		c.put(ContactsContract.Contacts.STARRED, starred ? 1 : 0);
		c.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
		context().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, c);
		ContentValues p = new ContentValues();
		p.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
		p.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
		p.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
		p.putNull(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
		context().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, p);
	}

	/**
	 * Adds one call-log row with the duration fixed at 30. type takes a CallLog.Calls type
	 * constant such as OUTGOING_TYPE.
	 */
	public static void call(String number, String name, int type, long date) {
		ContentValues v = new ContentValues();
		v.put(CallLog.Calls.NUMBER, number);
		v.put(CallLog.Calls.CACHED_NAME, name);
		v.put(CallLog.Calls.TYPE, type);
		v.put(CallLog.Calls.DATE, date);
		v.put(CallLog.Calls.DURATION, 30);
		context().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
	}

	/**
	 * Adds one image row to the external media table with orientation 0. path may be null, and the
	 * gallery test uses that for a row that has no file path.
	 */
	public static void photo(String path, int bucketId, String bucketName, long dateTaken) {
		ContentValues v = new ContentValues();
		v.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
		v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucketName);
		v.put(MediaStore.Images.Media.DATA, path);
		v.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
		v.put(MediaStore.Images.Media.ORIENTATION, 0);
		context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
	}

	/** Runs the main looper until the condition holds, while background loads finish. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		// Gives up after 500 rounds, about five seconds, without failing, so the caller's own
		// assertions have to catch a condition that never held. The sleep lets background threads
		// make progress between idles.
		for (int i = 0; i < 500 && !done.call(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		// A last idle runs anything that was posted just as the condition became true. It also
		// runs after a timeout.
		ShadowLooper.idleMainLooper();
	}

	/** Starts MainActivity as the launcher does and waits for its contact and call-log loads. */
	public static MainActivity startMain() throws Exception {
		// setup() drives the activity through create, start and resume, as a launch does.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		final MainActivity main = controller.get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Both adapter fields being non-null is the sign that the contact load and the
				// call-log load have both finished.
				return main.adapter != null && main.collAdapter != null;
			}
		});
		return main;
	}
}
