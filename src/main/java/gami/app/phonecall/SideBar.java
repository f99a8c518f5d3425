/*
 * Draws the 26 letters in equal slots filling the view's height and turns touches into letter
 * picks for one listener. onTouchEvent maps the finger's y to a slot and keeps it in chosen, so a
 * drag reports a letter only when it enters a new slot. Lifting or cancelling clears chosen, so
 * the next touch reports again.
 */
package gami.app.phonecall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letters A to Z down the side of the contact list. Touching or dragging over them reports
 * each new letter under the finger.
 */
public class SideBar extends View {
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	private static final String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	private OnTouchingLetterChangedListener listener;
	/**
	 * -1 means no letter is held, so the same letter can be reported again on a fresh touch.
	 */
	private int chosen = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.parseColor("#1E88E5"));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float slot = (float) getHeight() / letters.length;
		// Text fits the smaller of slot height and width, with its baseline 80% down the slot. On
		// a 520-pixel-tall view each slot is 20 pixels and the text is 16.
		paint.setTextSize(Math.min(slot * 0.8f, getWidth() * 0.8f));
		for (int i = 0; i < letters.length; i++) {
			canvas.drawText(letters[i], getWidth() / 2f, slot * i + slot * 0.8f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: y 250 on a 520-pixel view gives 250/520*26 = 12.5, truncated to 12, the letter
		// M. Indexes outside 0 to 25 are ignored below.
		int index = (int) (event.getY() / getHeight() * letters.length);
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				chosen = -1;
				break;
			default:
				if (index != chosen && index >= 0 && index < letters.length) {
					chosen = index;
					if (listener != null)
						listener.onTouchingLetterChanged(letters[index]);
				}
		}
		// Always consumes the event, so the view keeps getting the move and up events of the
		// gesture.
		return true;
	}
}
