package gami.app.phonecall;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Wraps a list adapter so its rows can be dragged sideways. Each row is a FrameLayout holding the
 * background views (inflated on first use) under the wrapped adapter's view. Drags come from the
 * ListView given to setListView: a row dragged past a quarter of its width is a NORMAL swipe,
 * past half a FAR one, and on release the listener decides what happens.
 */
public class SwipeActionAdapter extends BaseAdapter implements View.OnTouchListener {

	public interface SwipeActionListener {
		boolean hasActions(int position, SwipeDirection direction);
		boolean shouldDismiss(int position, SwipeDirection direction);
		void onSwipe(int[] positionList, SwipeDirection[] directionList);
	}

	private static final long DURATION = 200;

	private final BaseAdapter mAdapter;
	private final Map<SwipeDirection, Integer> mBackgrounds = new EnumMap<SwipeDirection, Integer>(SwipeDirection.class);
	private SwipeActionListener mListener;
	private boolean mDimBackgrounds;
	private ListView mListView;
	private int mSlop;
	// The touch in progress: its row (null when it cannot be swiped), position and start point.
	private FrameLayout mRow;
	private int mPosition;
	private float mDownX, mDownY;
	private boolean mSwiping;

	public SwipeActionAdapter(BaseAdapter adapter) {
		mAdapter = adapter;
	}

	public SwipeActionAdapter setSwipeActionListener(SwipeActionListener listener) {
		mListener = listener;
		return this;
	}

	/** With dim backgrounds a background stays faded until the drag reaches a NORMAL swipe. */
	public SwipeActionAdapter setDimBackgrounds(boolean dimBackgrounds) {
		mDimBackgrounds = dimBackgrounds;
		return this;
	}

	public SwipeActionAdapter setListView(ListView listView) {
		mListView = listView;
		mSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
		listView.setOnTouchListener(this);
		return this;
	}

	public SwipeActionAdapter addBackground(SwipeDirection direction, int layoutId) {
		mBackgrounds.put(direction, layoutId);
		return this;
	}

	// The list's observers are registered on the wrapped adapter itself, so its
	// notifyDataSetChanged (after a filter, say) reaches the list.
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mAdapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return mAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return mAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return mAdapter.getItemId(position);
	}

	@Override
	public int getViewTypeCount() {
		return mAdapter.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return mAdapter.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout row = (FrameLayout) convertView;
		View old = row == null ? null : content(row);
		View content = mAdapter.getView(position, old, parent);
		if (row == null)
			row = new FrameLayout(parent.getContext());
		if (content != old) {
			if (old != null)
				row.removeView(old);
			row.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		return row;
	}

	/**
	 * Leaves taps, long presses and vertical scrolls to the list; once a drag is clearly
	 * horizontal it cancels the list's own handling and moves the row instead.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mSwiping = false;
			mDownX = event.getX();
			mDownY = event.getY();
			mPosition = mListView.pointToPosition((int) mDownX, (int) mDownY);
			mRow = mPosition == ListView.INVALID_POSITION ? null
					: (FrameLayout) mListView.getChildAt(mPosition - mListView.getFirstVisiblePosition());
			// A row still sliding back from the last swipe is left alone.
			if (mRow != null && content(mRow).getTranslationX() != 0)
				mRow = null;
			return false;
		case MotionEvent.ACTION_MOVE:
			if (mRow == null)
				return false;
			float dx = event.getX() - mDownX;
			if (!mSwiping) {
				float dy = Math.abs(event.getY() - mDownY);
				if (Math.abs(dx) <= mSlop || Math.abs(dx) <= dy) {
					if (dy > mSlop)
						mRow = null; // a vertical scroll, the list's
					return false;
				}
				mSwiping = true;
				mListView.requestDisallowInterceptTouchEvent(true);
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				mListView.onTouchEvent(cancel);
				cancel.recycle();
			}
			drag(dx);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!mSwiping)
				return false;
			release(event.getActionMasked() == MotionEvent.ACTION_UP ? event.getX() - mDownX : 0);
			mSwiping = false;
			mRow = null;
			return true;
		}
		return false;
	}

	private void drag(float dx) {
		int width = mRow.getWidth();
		View shown = background(mRow, direction(dx, width));
		for (int i = 0; i < mRow.getChildCount() - 1; i++)
			mRow.getChildAt(i).setVisibility(mRow.getChildAt(i) == shown ? View.VISIBLE : View.GONE);
		if (shown != null)
			shown.setAlpha(mDimBackgrounds && Math.abs(dx) < width / 4f ? 0.4f : 1f);
		content(mRow).setTranslationX(dx);
	}

	/**
	 * Past a quarter of the width, and if the listener has actions there, the swipe is reported
	 * (after the row slides out when it should be dismissed); the row then slides back.
	 */
	private void release(float dx) {
		final FrameLayout row = mRow;
		final int position = mPosition;
		final int width = row.getWidth();
		final SwipeDirection direction = direction(dx, width);
		final View content = content(row);
		final Runnable back = new Runnable() {
			@Override
			public void run() {
				content.animate().translationX(0).setDuration(DURATION).withEndAction(new Runnable() {
					@Override
					public void run() {
						for (int i = 0; i < row.getChildCount() - 1; i++)
							row.getChildAt(i).setVisibility(View.GONE);
					}
				});
			}
		};
		if (Math.abs(dx) < width / 4f || !mListener.hasActions(position, direction)) {
			back.run();
		} else if (mListener.shouldDismiss(position, direction)) {
			content.animate().translationX(dx < 0 ? -width : width).setDuration(DURATION)
					.withEndAction(new Runnable() {
						@Override
						public void run() {
							mListener.onSwipe(new int[] { position }, new SwipeDirection[] { direction });
							back.run();
						}
					});
		} else {
			mListener.onSwipe(new int[] { position }, new SwipeDirection[] { direction });
			back.run();
		}
	}

	private static SwipeDirection direction(float dx, int width) {
		boolean far = Math.abs(dx) >= width / 2f;
		if (dx < 0)
			return far ? SwipeDirection.DIRECTION_FAR_LEFT : SwipeDirection.DIRECTION_NORMAL_LEFT;
		return far ? SwipeDirection.DIRECTION_FAR_RIGHT : SwipeDirection.DIRECTION_NORMAL_RIGHT;
	}

	/** The wrapped adapter's view, always the row's top child. */
	private static View content(FrameLayout row) {
		return row.getChildAt(row.getChildCount() - 1);
	}

	/** The row's background for direction, inflated under the content on first use. */
	private View background(FrameLayout row, SwipeDirection direction) {
		Integer layoutId = mBackgrounds.get(direction);
		if (layoutId == null)
			return null;
		View background = row.findViewWithTag(direction);
		if (background == null) {
			background = LayoutInflater.from(row.getContext()).inflate(layoutId, row, false);
			background.setTag(direction);
			row.addView(background, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return background;
	}
}
