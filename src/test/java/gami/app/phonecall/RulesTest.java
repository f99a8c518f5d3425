/*
 * Tests that build the app's list adapters, swipe wrappers, gallery loader, preference helpers,
 * usage-stats helpers and Util statics directly on the Robolectric runtime, then check their
 * visible results. The call-log and contact tests feed hand-built rows that include header entries
 * and read the results back through getView. The swipe tests dispatch synthetic touch sequences to
 * a laid-out ListView and record the listener calls in order. The gallery test fills the media
 * provider through PhoneData and waits for the loader's callback. The gallery, preference and Util
 * tests read and write static state of the classes under test.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Callable;

import gami.app.media.MediaGalleryController;
import gami.app.media.NotificationCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules and branches under the jobs of /work/shared/JOBS.md; job 23 is covered by the tests from mediaGallery on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * Application context used by every adapter and view the tests create.
	 */
	private Context context;
	/**
	 * Parent passed to getView. It is never attached to a window, so rows are inflated but not
	 * laid out.
	 */
	private ListView parent;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		parent = new ListView(context);
	}

	/**
	 * Today shifted back daysAgo days, with only the hour replaced, so minutes and seconds keep
	 * the current time's values. For example, noon(1, 12) is yesterday at 12 plus the current
	 * minutes, and noon(0, 11) is always an hour earlier than noon(0, 12).
	 */
	private static Date noon(int daysAgo, int hour) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -daysAgo);
		c.set(Calendar.HOUR_OF_DAY, hour);
		return c.getTime();
	}

	/**
	 * A call row with duration "30" and the final argument false, which every call row uses;
	 * header passes true instead.
	 */
	private static DialingClass call(String name, String number, Date date, String type) {
		return new DialingClass(name, number, "30", date, type, false);
	}

	/**
	 * A day header row: null name, empty number, duration and type, and the final argument true.
	 * The tests use only its date.
	 */
	private static DialingClass header(Date date) {
		return new DialingClass(null, "", "", date, "", true);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Compares icons by the drawable resource id that Robolectric's shadow records, not by pixels.
	 */
	private static int icon(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The first ten characters of Date.toString(), which are the weekday, month and day of month
	 * with no time or year. These compare header days and also match the text the adapter shows
	 * for older days.
	 */
	private static String day(DialingClass row) {
		return row.date.toString().substring(0, 10);
	}

	// --- LogCallAdapter (job 8) ---

	@Test
	public void callLogFilterAndRows() {
		DialingClass c1 = call("Alice", "5550101", noon(0, 12), "OUTGOING");
		DialingClass c2 = call(null, "5550102", noon(0, 11), "MISSED");
		DialingClass c3 = call("Bob", "5550103", noon(1, 12), "MISSED");
		DialingClass c4 = call("Carol", "5550104", noon(5, 12), "INCOMING");
		DialingClass c5 = call("Dan", "5550105", noon(5, 11), "MISSED");
		// Rows are laid out as the app lists them, with a header before each day's calls: today
		// (c1, c2), yesterday (c3) and five days ago (c4, c5).
		List<DialingClass> all = Arrays.asList(header(c1.date), c1, c2, header(c3.date), c3, header(c4.date), c4, c5);
		LogCallAdapter adapter = new LogCallAdapter(new Vector<DialingClass>(all), context);

		// Filtering on MISSED keeps c2, c3 and c5. The count of 6 shows that a header is placed
		// before each kept call's day: header, c2, header, c3, header, c5. Headers are compared by
		// day, not identity, because they need not be the original objects.
		adapter.filterByType("MISSED");
		assertEquals(6, adapter.getCount());
		for (int i : new int[] {0, 2, 4}) {
			assertTrue(adapter._data.get(i).checkAvailibilility);
		}
		assertEquals(day(c2), day(adapter._data.get(0)));
		assertSame(c2, adapter._data.get(1));
		assertEquals(day(c3), day(adapter._data.get(2)));
		assertSame(c3, adapter._data.get(3));
		assertEquals(day(c5), day(adapter._data.get(4)));
		assertSame(c5, adapter._data.get(5));

		// A header for today reads "Today", shows the naemWise part and hides the showContact
		// part.
		View today = adapter.getView(0, null, parent);
		assertEquals("Today", text(today, R.id.TextView01));
		assertEquals(View.VISIBLE, today.findViewById(R.id.naemWise).getVisibility());
		assertEquals(View.GONE, today.findViewById(R.id.showContact).getVisibility());
		// Yesterday's header reads "YesterDay", spelled as shown. Older days show the day() text,
		// such as the header before c5 at position 4.
		assertEquals("YesterDay", text(adapter.getView(2, null, parent), R.id.TextView01));
		assertEquals(day(c5), text(adapter.getView(4, null, parent), R.id.TextView01));
		// A missed call with a null name shows its number in place of the name, and its initial is
		// the number's first character, "5".
		View missed = adapter.getView(1, null, parent);
		assertEquals(View.VISIBLE, missed.findViewById(R.id.showContact).getVisibility());
		assertEquals(R.drawable.missedcall, icon(missed));
		assertEquals("5550102", text(missed, R.id.name));
		assertEquals("5", text(missed, R.id.textView2));

		// showAll restores the original list element for element, headers included.
		adapter.showAll();
		assertEquals(all, adapter._data);
		View outgoing = adapter.getView(1, null, parent);
		assertEquals(R.drawable.outgoing, icon(outgoing));
		assertEquals("Alice", text(outgoing, R.id.name));
		// A named call takes its initial from the first letter of the name.
		assertEquals("A", text(outgoing, R.id.textView2));
		// Position 6 is c4, an incoming call.
		assertEquals(R.drawable.incoming, icon(adapter.getView(6, null, parent)));
	}

	// --- ContactListAdapter (jobs 4, 9) ---

	private static Vector<SelectUser> contacts() {
		// Seven entries: letter headers A, B and D (final argument true), each followed by its
		// contacts. One name is lower case so that case handling is exercised. A fresh Vector is
		// built on each call.
		return new Vector<SelectUser>(Arrays.asList(new SelectUser("A", "", null, "", true),
				new SelectUser("Alice Brown", "5550101", null, "", false), new SelectUser("anna lee", "5557777", null, "", false),
				new SelectUser("B", "", null, "", true), new SelectUser("Bob Stone", "5550102", null, "", false),
				new SelectUser("D", "", null, "", true), new SelectUser("Dora White", "5550103", null, "", false)));
	}

	@Test
	public void contactFiltersSectionsAndRows() {
		List<SelectUser> all = contacts();
		ContactListAdapter adapter = new ContactListAdapter(contacts(), context);

		// The query "5550" keeps the three contacts whose numbers match it. It drops every header
		// and also the 5557777 entry.
		adapter.filter("5550");
		assertEquals(Arrays.asList(all.get(1), all.get(4), all.get(6)), adapter._data);
		// An empty query restores the full list, headers included.
		adapter.filter("");
		assertEquals(all, adapter._data);
		// Name matching ignores case: "BOB" keeps only the entry at index 4, again with no header.
		adapter.filterByName("BOB");
		assertEquals(Arrays.asList(all.get(4)), adapter._data);
		adapter.filterByName("");
		assertEquals(all, adapter._data);

		// A section letter maps to the index of its header row: B's header is at 3. C has no
		// header, which gives -1.
		assertEquals(3, adapter.getPositionForSection('B'));
		assertEquals(-1, adapter.getPositionForSection('C'));

		// A letter header row shows its letter in TextView01 and the naemWise part, and hides
		// showContact.
		View letter = adapter.getView(3, null, parent);
		assertEquals("B", text(letter, R.id.TextView01));
		assertEquals(View.VISIBLE, letter.findViewById(R.id.naemWise).getVisibility());
		assertEquals(View.GONE, letter.findViewById(R.id.showContact).getVisibility());
		// The lower-case contact at position 2 shows its name unchanged, while its initial is
		// upper-cased to "A".
		View anna = adapter.getView(2, null, parent);
		assertEquals(View.VISIBLE, anna.findViewById(R.id.showContact).getVisibility());
		assertEquals("anna lee", text(anna, R.id.name));
		assertEquals("A", text(anna, R.id.textView2));
	}

	// --- SwipeActionAdapter / SwipeActionAdapter1 (jobs 8, 9) ---

	private ListView shownList(BaseAdapter adapter, final List<String> log) {
		// A real activity window gives the list layout params of 400 by 800, and the idle lays out
		// its children. drag needs that for row positions and for getWidth.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		activity.setContentView(list, new ViewGroup.LayoutParams(400, 800));
		ShadowLooper.idleMainLooper();
		// Clicks are written into the same log as the swipe callbacks, so the test checks the
		// order across both kinds of event.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				log.add("click " + position);
			}
		});
		return list;
	}

	/** Drags the row at position from fromX to toX across the list (a tap when they are equal). */
	private static void drag(ListView list, int position, float fromX, float toX) {
		// getChildAt counts from the first visible row, so the adapter position is converted to a
		// child index first.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		// Touches land on the row's vertical middle.
		float y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// Down, two moves (halfway, then the target) and up, all with the same timestamp. For a
		// 400-pixel list, w - 10 to 10 passes through 390, 200 and 10. When fromX equals toX
		// nothing moves, and the list treats it as a tap.
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		float[] xs = {fromX, (fromX + toX) / 2, toX, toX};
		for (int i = 0; i < actions.length; i++) {
			MotionEvent event = MotionEvent.obtain(t, t, actions[i], xs[i], y, 0);
			list.dispatchTouchEvent(event);
			event.recycle();
		}
		// Moves the main looper's clock on by one second, so that anything the gesture posted,
		// animations included, runs before the next drag.
		ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void swipesReachTheListeners() {
		final List<String> log = new ArrayList<String>();
		// One header followed by three of today's calls, so list positions 1 to 3 are the calls.
		List<DialingClass> calls = Arrays.asList(header(noon(0, 12)), call("Alice", "1", noon(0, 12), "OUTGOING"),
				call("Bob", "2", noon(0, 11), "MISSED"), call("Carol", "3", noon(0, 10), "INCOMING"));
		SwipeActionAdapter swipe = new SwipeActionAdapter(new LogCallAdapter(new Vector<DialingClass>(calls), context));
		swipe.setSwipeActionListener(new SwipeActionAdapter.SwipeActionListener() {
			// Accepts every direction and logs each query.
			public boolean hasActions(int position, SwipeDirection direction) {
				log.add("has " + position + " " + direction);
				return true;
			}

			public boolean shouldDismiss(int position, SwipeDirection direction) {
				log.add("dismiss " + position + " " + direction);
				// Only a normal left swipe asks for dismissal. The expected log shows that each
				// accepted swipe calls hasActions, then shouldDismiss, then onSwipe.
				return direction == SwipeDirection.DIRECTION_NORMAL_LEFT;
			}

			public void onSwipe(int[] positions, SwipeDirection[] directions) {
				log.add("swipe " + positions[0] + " " + directions[0] + " of " + positions.length);
			}
		});
		ListView list = shownList(swipe, log);
		swipe.setListView(list);
		// Width after layout. The drags below are fractions of it.
		int w = list.getWidth();

		// Expected outcomes from the log: almost the full width leftward is FAR_LEFT; 0.8 to 0.45
		// of the width (35%) is NORMAL_LEFT; almost the full width rightward is FAR_RIGHT; a 10%
		// move from 0.5 to 0.4 reaches no listener and makes no click; a zero-length drag is only
		// a click on row 2.
		drag(list, 1, w - 10, 10);
		drag(list, 2, w * 0.8f, w * 0.45f);
		drag(list, 3, 10, w - 10);
		drag(list, 1, w * 0.5f, w * 0.4f);
		drag(list, 2, w * 0.5f, w * 0.5f);
		assertEquals(Arrays.asList("has 1 DIRECTION_FAR_LEFT", "dismiss 1 DIRECTION_FAR_LEFT", "swipe 1 DIRECTION_FAR_LEFT of 1",
				"has 2 DIRECTION_NORMAL_LEFT", "dismiss 2 DIRECTION_NORMAL_LEFT", "swipe 2 DIRECTION_NORMAL_LEFT of 1",
				"has 3 DIRECTION_FAR_RIGHT", "dismiss 3 DIRECTION_FAR_RIGHT", "swipe 3 DIRECTION_FAR_RIGHT of 1",
				"click 2"), log);

		log.clear();
		// The second wrapper has its own listener interface and direction type, and here it wraps
		// the contact adapter.
		SwipeActionAdapter1 swipe1 = new SwipeActionAdapter1(new ContactListAdapter(contacts(), context));
		swipe1.setSwipeActionListener(new SwipeActionAdapter1.SwipeActionListener() {
			public boolean hasActions1(int position, SwipeDirection1 direction) {
				log.add("has " + position + " " + direction);
				// Only left directions are accepted.
				return direction.isLeft();
			}

			public boolean shouldDismiss1(int position, SwipeDirection1 direction) {
				log.add("dismiss " + position + " " + direction);
				// Never asks for dismissal, yet onSwipe1 still runs for an accepted swipe.
				return false;
			}

			public void onSwipe1(int[] positions, SwipeDirection1[] directions) {
				log.add("swipe " + positions[0] + " " + directions[0].name());
			}
		});
		list = shownList(swipe1, log);
		swipe1.setListView(list);
		// Position 4 is a contact, and a full leftward drag goes through all three callbacks. The
		// 35% rightward drag is NORMAL_RIGHT, which hasActions1 rejects, so shouldDismiss1 and
		// onSwipe1 do not follow and no click is logged.
		drag(list, 4, w - 10, 10);
		drag(list, 2, w * 0.2f, w * 0.55f);
		assertEquals(Arrays.asList("has 4 DIRECTION_FAR_LEFT", "dismiss 4 DIRECTION_FAR_LEFT", "swipe 4 DIRECTION_FAR_LEFT",
				"has 2 DIRECTION_NORMAL_RIGHT"), log);
	}

	// --- MediaGalleryController (jobs 15, 23) ---

	@Test
	public void mediaGalleryScanAndListener() throws Exception {
		PhoneData.register();
		// Two photos go into bucket 7 under the public DCIM Camera directory.
		String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
		PhoneData.photo(camera + "c1.jpg", 7, "Camera", 2000);
		PhoneData.photo("/sdcard/Pictures/Screenshots/s1.png", 9, "Screenshots", 3000);
		PhoneData.photo("/sdcard/Download/d1.jpg", 11, "Download", 1000);
		PhoneData.photo(camera + "c0.jpg", 7, "Camera", 500);
		// A row with a null path. The expected counts show that it is left out of every album, All
		// Photos included.
		PhoneData.photo(null, 13, "Broken", 4000);
		// One-element arrays let the anonymous listener update values that the test reads
		// afterwards.
		final int[] calls = {0};
		final boolean[] onMain = {false};
		MediaGalleryController.addListener(new NotificationCenter() {
			public void didMediaLoaded() {
				calls[0]++;
				// Records whether the callback ran on the main thread.
				onMain[0] = Looper.myLooper() == Looper.getMainLooper();
			}
		});
		// The load runs off the main thread. waitFor keeps idling the main looper until the
		// callback has fired.
		new MediaGalleryController().loadGalleryPhotosAlbums(context);
		PhoneData.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return calls[0] > 0;
			}
		});
		// Exactly one callback, delivered on the main thread.
		assertEquals(1, calls[0]);
		assertTrue(onMain[0]);

		List<MediaGalleryController.AlbumEntry> albums = MediaGalleryController.albumsSorted;
		// Expected: All Photos first, holding all four photos that have a path, then Camera,
		// Screenshots and Download. Camera comes before Screenshots even though the Screenshots
		// photo (3000) is newer. Each cover is the album's newest photo, so All Photos takes s1
		// and Camera takes c1 (2000 over 500).
		assertEquals(4, albums.size());
		String[] names = {"All Photos", "Camera", "Screenshots", "Download"};
		int[] counts = {4, 2, 1, 1};
		String[] covers = {"/sdcard/Pictures/Screenshots/s1.png", camera + "c1.jpg", "/sdcard/Pictures/Screenshots/s1.png",
				"/sdcard/Download/d1.jpg"};
		for (int i = 0; i < 4; i++) {
			assertEquals(names[i], albums.get(i).bucketName);
			assertEquals(counts[i], albums.get(i).photos.size());
			assertEquals(covers[i], albums.get(i).coverPhoto.path);
		}
		// Within an album, photos run newest first: c1 (2000) then c0 (500).
		assertEquals(camera + "c0.jpg", albums.get(1).photos.get(1).path);

		// With the listener removed, a second load must not call back.
		MediaGalleryController.removeListener();
		// Any new thread at minimum priority is taken to be the loader, and it is joined for up to
		// five seconds so the checks run after it ends.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		new MediaGalleryController().loadGalleryPhotosAlbums(context);
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(t) && t.getPriority() == Thread.MIN_PRIORITY) {
				t.join(5000);
			}
		}
		ShadowLooper.idleMainLooper();
		// The count stays at 1, and the album list again holds four entries.
		assertEquals(1, calls[0]);
		assertEquals(4, MediaGalleryController.albumsSorted.size());
	}

	// --- SharedPrefsClass (job 23) ---

	@Test
	public void sharedPrefsDefaultsAndRoundTrips() {
		// Created but not started. It serves as the Context for getters that take an activity.
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// Before anything is written, every getter returns false or 0.
		assertFalse(SharedPrefsClass.getAppRateStatus(activity));
		assertEquals(0, SharedPrefsClass.getAppRateCount(activity));
		assertFalse(SharedPrefsClass.getTapServiceLockStatus(context));
		assertFalse(SharedPrefsClass.getTapServiceUnLockStatus(context));
		assertEquals(0, SharedPrefsClass.getActionShowed(context));

		// With a null context every setter is expected to do nothing and every getter to return
		// its default, without throwing.
		SharedPrefsClass.setAppRateStatus(null, true);
		SharedPrefsClass.setAppRateCount(null, 3);
		SharedPrefsClass.setTapServiceLockStatus(null, true);
		SharedPrefsClass.setTapServiceUnLockStatus(null, true);
		SharedPrefsClass.setActionShowed(null, 5);
		assertFalse(SharedPrefsClass.getAppRateStatus(null));
		assertEquals(0, SharedPrefsClass.getAppRateCount(null));
		assertFalse(SharedPrefsClass.getTapServiceLockStatus(null));
		assertFalse(SharedPrefsClass.getTapServiceUnLockStatus(null));
		assertEquals(0, SharedPrefsClass.getActionShowed(null));

		// Values are written through the application context and read back through the activity,
		// so both must reach the same preferences file.
		SharedPrefsClass.setAppRateStatus(context, true);
		SharedPrefsClass.setAppRateCount(context, 3);
		SharedPrefsClass.setTapServiceLockStatus(context, true);
		// Setting the lock flag leaves the unlock flag false, which shows they are separate
		// entries.
		assertFalse(SharedPrefsClass.getTapServiceUnLockStatus(context));
		SharedPrefsClass.setTapServiceUnLockStatus(context, true);
		// A value beyond the int range round-trips, so the action-shown value is kept as a long.
		SharedPrefsClass.setActionShowed(context, 123456789012L);
		assertTrue(SharedPrefsClass.getAppRateStatus(activity));
		assertEquals(3, SharedPrefsClass.getAppRateCount(activity));
		assertTrue(SharedPrefsClass.getTapServiceLockStatus(context));
		assertTrue(SharedPrefsClass.getTapServiceUnLockStatus(context));
		assertEquals(123456789012L, SharedPrefsClass.getActionShowed(context));
		// The tap-home getter returns true even for a null context.
		assertTrue(SharedPrefsClass.getTapHomeFromScreen(null));
		// Writing false overwrites the earlier true.
		SharedPrefsClass.setAppRateStatus(context, false);
		assertFalse(SharedPrefsClass.getAppRateStatus(activity));

		// All five values sit in this named file, one entry each, and the default preferences stay
		// empty.
		SharedPreferences file = context.getSharedPreferences("DoubleTap_ScreenLock_Appz", Context.MODE_PRIVATE);
		assertEquals(5, file.getAll().size());
		assertTrue(file.getAll().containsValue(123456789012L));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getAll().isEmpty());
	}

	// --- StatsUtils (job 23) ---

	@Test
	public void usageStatsChecks() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// With no usage records, usage stats are reported as required, and the running package
		// falls back to this app's own package name.
		assertTrue(StatsUtils.IsUsageStatsRequired(context));
		assertEquals("gami.app.phonecall", StatsUtils.getPackageRunning(context, 60000));
		// The check passes while the usage-stats app-op is at its default. Setting it to
		// MODE_IGNORED for this uid and package makes it fail.
		assertTrue(StatsUtils.usageStatsCheckAllowed(activity));
		((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode("android:get_usage_stats",
				android.os.Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
		assertFalse(StatsUtils.usageStatsCheckAllowed(activity));

		long now = System.currentTimeMillis();
		ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
		String[] packages = {"com.example.mail", "com.example.maps", "com.example.chat"};
		// Three records within the last minute. The expected answer is maps, whose last use at now
		// - 5000 is the latest, not the first record added.
		long[] used = {now - 30000, now - 5000, now - 20000};
		for (int i = 0; i < 3; i++) {
			usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
					.setPackageName(packages[i]).setFirstTimeStamp(now - 40000).setLastTimeStamp(now - 1000)
					.setLastTimeUsed(used[i]).build());
		}
		// Once records exist, usage stats are no longer reported as required.
		assertFalse(StatsUtils.IsUsageStatsRequired(context));
		assertEquals("com.example.maps", StatsUtils.getPackageRunning(context, 60000));
	}

	// --- Util.setStaticVariables (jobs 11, 23) ---

	@Test
	public void staticVariablesReadTheOpacity() {
		// A non-default seed shows that setStaticVariables overwrites the field: with nothing
		// saved it becomes 255, and a saved transparentBlackbg of 120 in the default preferences
		// is read back.
		Util.transparentBlackbg = 7;
		Util.setStaticVariables(context);
		assertEquals(255, Util.transparentBlackbg);
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("transparentBlackbg", 120).commit();
		Util.setStaticVariables(context);
		assertEquals(120, Util.transparentBlackbg);
	}
}
