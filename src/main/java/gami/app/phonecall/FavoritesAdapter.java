/*
 * Adapter for the favourites grid, backed by the list passed in, so the grid shows whatever that
 * list holds. Every getView call recolours and relabels the cell, so a recycled cell never keeps
 * another contact's look.
 */
package gami.app.phonecall;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One favorite_item cell per starred contact: its initial over an oval of a colour picked by
 * position, and its name below.
 */
public class FavoritesAdapter extends ArrayAdapter<favriteAdd> {
	Context context;

	public FavoritesAdapter(ArrayList<favriteAdd> favorites, Context context) {
		super(context, R.layout.favorite_item, favorites);
		this.context = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.favorite_item, parent, false);
		}
		// The name must be non-empty, as its first character becomes the initial.
		String name = getItem(position).getName();
		ShapeDrawable sd = new ShapeDrawable(new OvalShape());
		// The position wraps modulo the palette's 36 colours, so position 40 takes colour 4. Each
		// cell gets a fresh drawable, so recycled cells never share a paint.
		sd.getPaint().setColor(ContactListAdapter.color1[position % ContactListAdapter.color1.length]);
		view.findViewById(R.id.fav_pic).setBackground(sd);
		((TextView) view.findViewById(R.id.fav_initial)).setText(name.substring(0, 1).toUpperCase());
		((TextView) view.findViewById(R.id.fav_name)).setText(name);
		return view;
	}
}
