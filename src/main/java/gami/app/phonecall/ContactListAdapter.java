/*
 * Feeds a ListView of contacts, where each SelectUser row shows either a letter header or a
 * contact with a photo or a coloured initial circle. The adapter displays _data and keeps a full
 * copy in arraylist, so the two filter methods can rebuild _data from it. Rows without a thumbnail
 * get a circle coloured from color1 through static indices that advance with each bind. A row's
 * colour therefore depends on draw order rather than position.
 */
package gami.app.phonecall;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactListAdapter extends ArrayAdapter implements AbsListView.OnScrollListener, IPinnedHeader,  Filterable {
    /**
     * The list shown by the adapter is the caller's own list object, so filtering also changes the
     * caller's list.
     */
    public List<SelectUser> _data;
    public static String number;
    Context context;
    AssetManager asset;
    Typeface face;
    GestureDetectorCompat mDetector;
    ImageView roundedImage;
    ViewHolder holder;
    /**
     * Snapshot of every contact at construction. Later changes to _data do not reach it, and both
     * filters restore from it.
     */
    private ArrayList<SelectUser> arraylist;
    public ContactListAdapter(List<SelectUser> selectUsers, Context context) {
        super(context, R.layout.lv_layout, selectUsers);
        asset = context.getAssets();
        face = Typeface.createFromAsset(asset, "fonts/AvenirLTStd-Medium.otf");
        this._data = selectUsers;
        this.context = context;
        this.arraylist = new ArrayList<SelectUser>();
        this.arraylist.addAll(_data);
    }
    /**
     * Every position is its own view type, so a recycled view is only handed back for the same
     * position. The type count follows getCount at the moment the ListView asks, and is at least
     * 1, since a ListView refuses an adapter with none.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    /**
     * Static, so these colour cursors are shared by every adapter instance and keep their values
     * from one list to the next.
     */
    public static int evenColorIndex = 0;
    public  static int oddColorIndex = 5;
    static int colo = 0;
    static int colo1 = 0;
    static class ViewHolder {
        LinearLayout showContact ,namewise ;
        TextView mainTitle ,name,Title;
        ImageView imageView;
        CircleImageView profile;
    }

    static int[] color1 = { -14521120, -1092784, -1294214, -5552196, -12627531, -14575885, -10011977, -14273992,
            -8825528, -16611119, -16742021, -16757440, -13154481, -10453621, -16728876, -12434878, -10354454, -11922292,
            -6381922, -8825528, -2937041, -12756226, -12232092, -14983648, -37120, -10011977, -8708190, -16725933,
            -16540699, -720809, -769226, -16742021, -2818048, -16752540, -14606047, -16728155};


    @TargetApi(21)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled view is given. The lookups below run on
        // every call either way, so the holder field describes the latest row bound.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.lv_layout, null);
            Log.e("Inside", "here--------------------------- In view1");
        } else
            Log.e("Inside", "here--------------------------- In view2");
        holder = new ViewHolder();
        holder.showContact = (LinearLayout) view.findViewById(R.id.showContact);
        holder.namewise = (LinearLayout) view.findViewById(R.id.naemWise);
        holder.mainTitle = (TextView) view.findViewById(R.id.textView2);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.Title = (TextView)view.findViewById(R.id.TextView01);
        holder.mainTitle.setTypeface(face);
        holder.name.setTypeface(face);
        holder.Title.setTypeface(face);
        holder.imageView = (ImageView) view.findViewById(R.id.pic);
        // Both fields point to the same R.id.pic view, once as an ImageView for Glide and once as
        // a CircleImageView for the coloured background.
        holder.profile = (CircleImageView) view.findViewById(R.id.pic);
        // checkedBox marks a header row: only the namewise block shows, holding the name in upper
        // case.
        if (_data.get(i).checkedBox) {
            SelectUser data = _data.get(i);
            holder.showContact.setVisibility(View.GONE);
            holder.namewise.setVisibility(View.VISIBLE);
            holder.Title.setText(data.getName().toUpperCase()+"");
        } else{
            holder.showContact.setVisibility(View.VISIBLE);
            holder.namewise.setVisibility(View.GONE);
            SelectUser data = _data.get(i);
            holder.name.setText(data.getName());
        try {
            if (data.getThumb() != null) {
                // A thumbnail goes to Glide with the launcher icon as placeholder and error image,
                // and the initial-letter branch is skipped.
                Glide.with(context)
                        .load(data.getThumb())
                        .placeholder(R.drawable.ic_launcher)
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .centerCrop()
                        .error(R.drawable.ic_launcher)
                        .into(holder.imageView);

            } else {


                holder.mainTitle.setVisibility(View.VISIBLE);

                // Expects a non-empty name: substring(0, 1) on an empty one throws, and only
                // OutOfMemoryError is caught here.
                holder.mainTitle.setText(_data.get(i).getName().substring(0, 1).toUpperCase() + "");
                ShapeDrawable sd = new ShapeDrawable(new OvalShape());
                sd.setIntrinsicHeight(100);
                sd.setIntrinsicWidth(100);

                // This first colour is replaced below, since the even or odd branch sets the same
                // drawable's paint again. Past row 29 this step also advances the static colo1
                // until it reaches 29.
                if (i < 29) {
                    sd.getPaint().setColor(color1[i]);
                    holder.profile.setBackground(sd);
                } else if (i > 29) {
                    if (colo1 < 29) {
                        sd.getPaint().setColor(color1[colo1]);
                        holder.profile.setBackground(sd);
                        colo1++;
                    }
                } else {
                    sd.getPaint().setColor(color1[i]);
                    holder.profile.setBackground(sd);
                }
                // Even rows take evenColorIndex and then move it forward, wrapping from 29 to 0,
                // so they use 0 to 28 in turn. Odd rows step oddColorIndex back first: from its
                // start of 5 the first odd row gets index 4. After index 0 is used the value jumps
                // to 29, so the next odd row gets 28.
                if (i % 2 == 0) {
                    sd.getPaint().setColor(color1[evenColorIndex]);
                    holder.profile.setBackground(sd);
                    evenColorIndex++;
                    if (evenColorIndex == 29)
                        evenColorIndex = 0;
                } else {
                    oddColorIndex--;
                    sd.getPaint().setColor(color1[oddColorIndex]);
                    holder.profile.setBackground(sd);

                    if (oddColorIndex == 0) {
                        oddColorIndex = 29;
                    }
                }
            }


        }catch (OutOfMemoryError e){
           holder.imageView.setImageDrawable(context.getDrawable(R.drawable.ic_launcher));
            e.printStackTrace();
        }

        }
        return view;
    }

    /**
     * Keeps rows whose phone number contains the text, ignoring case under the default locale;
     * empty text restores the full snapshot. For example, "55" keeps 555-0100 but not 123-4567.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        _data.clear();
        if (charText.length() == 0) {
            _data.addAll(arraylist);
        } else {
            for (SelectUser wp : arraylist) {
                if (wp.getPhone().toLowerCase(Locale.getDefault()).contains(charText)) {
                    _data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same as filter but matches against the name, so "an" keeps both Anna and Dan.
     */
    public void filterByName(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        _data.clear();
        if (charText.length() == 0) {
            _data.addAll(arraylist);
        } else {
            for (SelectUser wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    _data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * section is compared as a character code, so 'B' (66) returns the first row whose upper-cased
     * name starts with B, or -1 when none does. An empty name throws here.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < this.getCount(); i++) {
            String sortStr = this._data.get(i).name;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Returns 0 for every position; the header and scroll callbacks below do nothing.
     */
    @Override
    public int getPinnedHeaderState(int position) {
        return 0;
    }
    @Override
    public void configurePinnedHeader(View header, int position) {
    }
    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
    }
    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }
}
