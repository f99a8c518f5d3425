/*
 * Gives the contact list the swipe rows and touch handling of SwipeActionAdapter while its
 * listener speaks SwipeDirection1. Every adapter call is forwarded to one inner
 * SwipeActionAdapter, and the listener is wrapped in an anonymous
 * SwipeActionAdapter.SwipeActionListener that converts each direction before calling through;
 * addBackground converts the other way. setListView hands the ListView's touches to the inner
 * adapter. A listener must be set before a drag is released past a quarter of the row width,
 * because that is when the inner adapter calls it.
 */
package gami.app.phonecall;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * SwipeActionAdapter for the contact list, reporting to its own listener (hasActions1,
 * shouldDismiss1, onSwipe1) with SwipeDirection1, mapped from SwipeDirection by ordinal. It holds
 * a SwipeActionAdapter rather than extending it: MainActivity implements both listeners, so an
 * inherited setSwipeActionListener would make its call ambiguous.
 */
public class SwipeActionAdapter1 extends BaseAdapter {

	public interface SwipeActionListener {
		boolean hasActions1(int position, SwipeDirection1 direction);
		boolean shouldDismiss1(int position, SwipeDirection1 direction);
		void onSwipe1(int[] positionList, SwipeDirection1[] directionList);
	}

	/**
	 * Holds all the state: the wrapped list adapter, backgrounds, listener and touch in progress.
	 * This class keeps none of its own.
	 */
	private final SwipeActionAdapter mSwipe;

	public SwipeActionAdapter1(BaseAdapter adapter) {
		mSwipe = new SwipeActionAdapter(adapter);
	}

	/**
	 * The inner adapter stores only the anonymous listener, so each hasActions or shouldDismiss
	 * during a release is answered by converting the direction and asking the given listener.
	 */
	public SwipeActionAdapter1 setSwipeActionListener(final SwipeActionListener listener) {
		mSwipe.setSwipeActionListener(new SwipeActionAdapter.SwipeActionListener() {
			@Override
			public boolean hasActions(int position, SwipeDirection direction) {
				return listener.hasActions1(position, map(direction));
			}

			@Override
			public boolean shouldDismiss(int position, SwipeDirection direction) {
				return listener.shouldDismiss1(position, map(direction));
			}

			@Override
			public void onSwipe(int[] positionList, SwipeDirection[] directionList) {
				// A new array of the same length is filled element by element, and positions pass
				// through unchanged. The inner adapter's release sends one element each.
				SwipeDirection1[] directions = new SwipeDirection1[directionList.length];
				for (int i = 0; i < directions.length; i++)
					directions[i] = map(directionList[i]);
				listener.onSwipe1(positionList, directions);
			}
		});
		return this;
	}

	public SwipeActionAdapter1 setDimBackgrounds(boolean dimBackgrounds) {
		mSwipe.setDimBackgrounds(dimBackgrounds);
		return this;
	}

	public SwipeActionAdapter1 setListView(ListView listView) {
		mSwipe.setListView(listView);
		return this;
	}

	public SwipeActionAdapter1 addBackground(SwipeDirection1 direction, int layoutId) {
		// Mapping by ordinal holds only while both enums list their constants in the same order. A
		// reordering would attach a background to the wrong direction with no error.
		mSwipe.addBackground(SwipeDirection.values()[direction.ordinal()], layoutId);
		return this;
	}

	/**
	 * DIRECTION_FAR_LEFT has ordinal 0 and so maps to SwipeDirection1.DIRECTION_FAR_LEFT;
	 * DIRECTION_NORMAL_RIGHT, ordinal 2, maps to SwipeDirection1.DIRECTION_NORMAL_RIGHT.
	 */
	private static SwipeDirection1 map(SwipeDirection direction) {
		return SwipeDirection1.values()[direction.ordinal()];
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// The inner adapter passes the observer on to the wrapped list adapter, so that adapter's
		// notifyDataSetChanged reaches the ListView directly.
		mSwipe.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mSwipe.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return mSwipe.getCount();
	}

	@Override
	public Object getItem(int position) {
		return mSwipe.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return mSwipe.getItemId(position);
	}

	@Override
	public int getViewTypeCount() {
		return mSwipe.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return mSwipe.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows must come from the inner adapter. Its onTouch casts the ListView's children to
		// FrameLayout and treats the last child as the content.
		return mSwipe.getView(position, convertView, parent);
	}
}
