/*
 * Adapter for grids of pictures stored under assets, keyed by asset path. For each cell getView
 * opens the asset twice: once to read its size, and once to decode it at the sample size
 * BitmapHelper picks for a square a third of the screen width wide.
 */
package gami.app.phonecall;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One cell of the given layout per asset path, in the list's order, each showing that asset
 * picture decoded down to about a third of the screen width.
 */
public class GridViewAdapter extends ArrayAdapter<String> {
	Context context;
	int layoutId;

	public GridViewAdapter(Context context, int layoutId, ArrayList<String> assetPaths) {
		super(context, layoutId, assetPaths);
		this.context = context;
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		ImageView image = (ImageView) view.findViewById(R.id.imageView1);
		// The target for both sides. On a 1080-pixel-wide screen it is 360, so a 2000x2000 asset
		// decodes at sample size 4 (500x500).
		int size = context.getResources().getDisplayMetrics().widthPixels / 3;
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			// Bounds-only pass. This stream has been read, so it is closed and a fresh one is
			// opened for the real decode.
			InputStream in = context.getAssets().open(getItem(position));
			BitmapFactory.decodeStream(in, null, opts);
			in.close();
			opts.inSampleSize = BitmapHelper.calculateInSampleSize(opts, size, size);
			opts.inJustDecodeBounds = false;
			in = context.getAssets().open(getItem(position));
			image.setImageBitmap(BitmapFactory.decodeStream(in, null, opts));
			in.close();
		} catch (IOException e) {
			// An unreadable asset leaves the cell's previous picture in place, since the image is
			// set only on success.
			e.printStackTrace();
		}
		return view;
	}
}
