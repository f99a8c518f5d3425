package gami.app.phonecall;

import android.content.Context;

import java.util.ArrayList;

/**
 * The theme grid: one activity_img cell per item, showing the asset picture at its path1.
 */
public class LockThemeAdapter extends GridViewAdapter {
	public LockThemeAdapter(Context context, ArrayList<Util> items) {
		super(context, R.layout.activity_img, pathsOf(items));
	}

	private static ArrayList<String> pathsOf(ArrayList<Util> items) {
		ArrayList<String> paths = new ArrayList<String>();
		for (Util item : items)
			paths.add(item.path1);
		return paths;
	}
}
