package gami.app.phonecall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A key of the photo keypad. A picture set through setImageBitmap is scaled to the view and cut
 * to the mask's shape; setBitmap shows a bitmap as it is (the bare shape on a key with no photo).
 */
public class PanZoomViewDraw extends ImageView {
	private Bitmap mask;
	private Bitmap picture;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final PorterDuffXfermode srcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	private final Rect bounds = new Rect();

	public PanZoomViewDraw(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The shape pictures are cut to; null shows them uncut. */
	public void setMask(Bitmap mask) {
		this.mask = mask;
		invalidate();
	}

	public void setBitmap(Bitmap bitmap) {
		picture = null;
		super.setImageBitmap(bitmap);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		picture = bm;
		super.setImageBitmap(bm);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (picture == null || mask == null) {
			super.onDraw(canvas);
			return;
		}
		bounds.set(0, 0, getWidth(), getHeight());
		// The mask goes into an offscreen layer, then SRC_IN keeps the picture only where the
		// mask is opaque.
		int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		canvas.drawBitmap(mask, null, bounds, paint);
		paint.setXfermode(srcIn);
		canvas.drawBitmap(picture, null, bounds, paint);
		paint.setXfermode(null);
		canvas.restoreToCount(layer);
	}
}
