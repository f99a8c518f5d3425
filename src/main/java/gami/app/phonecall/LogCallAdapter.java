/*
 * Renders a call log list in which some rows are date headers and the rest are calls. The
 * constructor keeps a copy of the original entries in arraylist. filterByType rebuilds the shown
 * list from that copy, keeping entries whose type contains the filter text and inserting a flagged
 * header entry whenever the day changes; showAll restores the copy. getView labels header rows
 * Today, YesterDay or a short date, and draws call rows with a colored circle, a direction icon,
 * the name or number with its initial, and a timestamp. Circle colors come from static counters
 * shared by every instance.
 */
package gami.app.phonecall;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class LogCallAdapter extends ArrayAdapter {
	ViewHolder holder;
	/**
	 * The same list object handed to the superclass, so clearing and refilling it in filterByType
	 * and showAll changes what the adapter displays.
	 */
	public List<DialingClass> _data = new Vector<DialingClass>();
	Context _c;
	AssetManager asset;
	Typeface face;
	/**
	 * Snapshot of the entries given to the constructor; every filter rebuilds from it, so entries
	 * added to the caller's list later are not included.
	 */
	private Vector<DialingClass> arraylist;
	static int colo = 0;
	/**
	 * Static counter used only for rows past index 29, advancing once per such row until it
	 * reaches 29.
	 */
	static int colo1 = 0;
	/**
	 * Colors passed to Paint.setColor as packed ARGB ints, which is why they are negative.
	 */
	static int color1[] = { -14521120, -1092784,
			-1294214, -5552196, -12627531,
			-14575885, -10011977, -14273992,
			-8825528, -16611119, -16742021,
			-16757440, -13154481, -10453621,
			-16728876, -12434878, -10354454,
			-11922292, -6381922, -8825528,
			-2937041, -12756226, -12232092,
			-14983648, -37120, -10011977,
			-8708190, -16725933, -16540699,
			-720809, -769226, -16742021,
			-2818048, -16752540, -14606047,
			-16728155 };

	public LogCallAdapter(List<DialingClass> userList, Context mainActivity) {
		super(mainActivity, R.layout.view_log, userList);
		asset = mainActivity.getAssets();
		face=Typeface.createFromAsset(asset,"fonts/AvenirLTStd-Medium.otf");
		_data = userList;
		_c = mainActivity;
		this.arraylist = new Vector<DialingClass>();
		this.arraylist.addAll(_data);
	}
	
	/**
	 * Every position is its own view type and getViewTypeCount returns the row count, so a
	 * recycled view only comes back for the same position; with 5 rows the types run from 0 to 4.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// At least 1: a ListView refuses an adapter with no view type, as an empty log would give.
		return Math.max(1, getCount());
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public View getView(final int i,View v,ViewGroup vv){
		View view = v;
		if (view == null) {
			LayoutInflater mInflater = (LayoutInflater) _c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = mInflater.inflate(R.layout.view_log, null);
			Log.e("Inside","here--------------------------- In view1");
		}else{
			view = v;
			Log.e("Inside","here--------------------------- In view2");
		}
		// A new holder is made and every view looked up on each call, so recycled and freshly
		// inflated views are filled the same way.
		holder = new ViewHolder();
		holder.number = (TextView)view.findViewById(R.id.all);
		holder.iv = (ImageView) view.findViewById(R.id.imageView1);
		holder.profile = (CircleImageView)view.findViewById(R.id.pic);
		holder.type = (TextView)view.findViewById(R.id.name);
		holder.Name = (TextView)view.findViewById(R.id.TextView01);
		holder.namewise = (LinearLayout)view.findViewById(R.id.naemWise);
		holder.allCalllog = (LinearLayout)view.findViewById(R.id.showContact);
		holder.profilename = (TextView)view.findViewById(R.id.textView2);
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.main);
		holder.number.setTypeface(face);
		holder.type.setTypeface(face);
		holder.Name.setTypeface(face);
		holder.profilename.setTypeface(face);
		// Rows flagged this way are the date headers that filterByType inserts, and all others are
		// calls.
		if(_data.get(i).isCheckAvailibilility())
		{
			// Date header row: label it Today, YesterDay or the date itself
			holder.allCalllog.setVisibility(LinearLayout.GONE);
			holder.namewise.setVisibility(LinearLayout.VISIBLE);
			// Today as yyyy/MM/dd, parsed back into midnight of today; yesterday's string also
			// carries a time, but parse reads only its leading date part.
			String today = toDate();
			SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd");
			try {
				Date todayDate = simpleDate.parse(today);
				Date yesterdayDate = simpleDate.parse(getYesterdayDateString());
				// Only the first 10 characters of Date.toString are compared, and these hold the
				// weekday, month and day of month but no year.
				if (todayDate.toString().substring(0, 10).equals(_data.get(i).getDate().toString().substring(0, 10))) {
					holder.Name.setText("Today");
				} else if (yesterdayDate.toString().substring(0, 10).equals(_data.get(i).getDate().toString().substring(0, 10))) {
					holder.Name.setText("YesterDay");
				} else {
					holder.Name.setText("" + _data.get(i).getDate().toString().substring(0, 10));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		else{
        		
		holder.allCalllog.setVisibility(LinearLayout.VISIBLE);
		holder.namewise.setVisibility(LinearLayout.GONE);
		holder.profilename.setVisibility(TextView.VISIBLE);
		ShapeDrawable sd = new ShapeDrawable(new OvalShape());
		sd.setIntrinsicHeight(100);
		sd.setIntrinsicWidth(100);
		// Provisional circle color: color1[i] below 29, color1[29] at exactly 29, and colo1's next
		// color above 29; the block below then overrides it.
		if(i < 29)
		{
			sd.getPaint().setColor(color1[i]);
			holder.profile.setBackground(sd);
		}
		else if (i > 29)
		{
			if (colo1 < 29 ) 
			{
				sd.getPaint().setColor(color1[colo1]);
				holder.profile.setBackground(sd);
				colo1++ ;
			} 
		}
		else
		{
			sd.getPaint().setColor(color1[i]);
			holder.profile.setBackground(sd);
		}
		// evenColorIndex and oddColorIndex are static, so this color sequence carries on across calls
		// and adapters. Even rows step evenColorIndex forward and wrap it at 29. Odd rows step
		// oddColorIndex back and reset it to 29 once it reaches 0. This color replaces any color set above.
		if (i % 2 == 0) 
		{
			sd.getPaint().setColor(color1[evenColorIndex]);
			holder.profile.setBackground(sd);
			evenColorIndex++;
			if(evenColorIndex==29)
			{
				evenColorIndex=0;
			}
		}
		else
		{
			// The decrement comes first, so starting from 5 the first odd row uses color1[4];
			// after the row that uses color1[0] the index resets to 29, and the next odd row uses
			// color1[28].
			oddColorIndex--;
			sd.getPaint().setColor(color1[oddColorIndex]);
			holder.profile.setBackground(sd);
			if(oddColorIndex==0)
			{
				oddColorIndex=29;
			}
		}

		// Types other than OUTGOING, INCOMING and MISSED fall back to the outgoing icon.
		if (_data.get(i).getType().equals("OUTGOING")) {
			holder.iv.setImageResource(R.drawable.outgoing);
		} else if (_data.get(i).type.equals("INCOMING")) {
			holder.iv.setImageResource(R.drawable.incoming);
		} else if (_data.get(i).type.equals("MISSED")) {
			holder.iv.setImageResource(R.drawable.missedcall);
		} else {
			holder.iv.setImageResource(R.drawable.outgoing);
		}
		// With no name, the number is shown and its first character becomes the initial, so the
		// shown text needs at least one character.
		if (_data.get(i).getName() == null) {
			holder.type.setText(""+ (_data.get(i).getNumber()));
			holder.profilename.setText(""+ (_data.get(i).getNumber().substring(0, 1).toUpperCase()));
		} else {
			holder.type.setText(""+ (_data.get(i).getName()));
			holder.profilename.setText(""+ (_data.get(i).name.substring(0, 1).toUpperCase()));

		}
		// The first 19 characters of Date.toString give the weekday, month, day and HH:mm:ss.
		holder.number.setText("Mobile-"+_data.get(i).date.toString().substring(0, 19));
		}
		return view;
	}

	/**
	 * Splits seconds into hours, minutes and seconds without zero padding: 3725 gives 62 minutes
	 * and 5 seconds, then 1 hour and 2 minutes, returning "1:2:5".
	 */
	private static String timeConversion(int totalSeconds) {
		final int MINUTES_IN_AN_HOUR = 60;
		final int SECONDS_IN_A_MINUTE = 60;
		int seconds = totalSeconds % SECONDS_IN_A_MINUTE;
		int totalMinutes = totalSeconds / SECONDS_IN_A_MINUTE;
		int minutes = totalMinutes % MINUTES_IN_AN_HOUR;
		int hours = totalMinutes / MINUTES_IN_AN_HOUR;
		return hours + ":" + minutes + ":" + seconds;
	}
	public static int evenColorIndex = 0;
	/**
	 * Starts at 5 rather than 0, so odd rows begin partway into the table and walk downward.
	 */
	public static int oddColorIndex = 5;

	// Filters the list by call type, inserting a date header before each new day
	public void filterByType(String charText) {
		// lastDay holds the first 10 characters of the date that last got a header; it starts
		// null, so the first matching entry always gets a header.
		String lastDay=null;
		_data.clear();
		// Empty text restores every entry with no header rows; any other text keeps the entries
		// whose type contains it, such as "MISSED".
		if (charText.length() == 0) {
			_data.addAll(this.arraylist);
		} else {
			for (int i = 0; i < this.arraylist.size(); i++) {
				DialingClass wp = this.arraylist.elementAt(i);

				if (wp.getType().contains(charText)) {

						String dateText = "" + wp.getDate();
						String day = dateText.substring(0, 10);

						if (!(day.equalsIgnoreCase(lastDay)) && wp.getDate() != null)
						{
							// A header entry carries only the date and the true flag that getView
							// checks; each run of consecutive matching entries from one day gets
							// one header, so entries must be grouped by day to get one header per
							// day.
							_data.add(new DialingClass(null, "", "", wp.getDate(), "",true));

							lastDay = day;
						}
						
						_data.add(wp);
				}
			}
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Undoes any filterByType by restoring every entry.
	 */
	public void showAll(){
		_data.clear();
		_data.addAll(this.arraylist);
		notifyDataSetChanged();
	}
	@SuppressLint("SimpleDateFormat")
	private String toDate(){
        final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        final Date date = new Date();
        return dateFormat.format(date).toString();
    }

	
	private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }
	
	private String getYesterdayDateString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");         
        return dateFormat.format(yesterday());
    }
	
	
	/**
	 * Groups the row views that getView looks up by id.
	 */
	static class ViewHolder {
		CircleImageView profile;
		TextView Name;
		TextView number;
		TextView type;
		ImageView iv;
		TextView date;
		TextView profilename;
		LinearLayout namewise,allCalllog;
	}
}
