/*
 * Lets the user pick a phone contact and stores its number and name in the default shared
 * preferences under a slot key. The slot key comes from the "addcontact" intent extra. onCreate
 * queries every phone-number row sorted by display name, then starts LoadContact, which copies the
 * rows into selectUser on a background thread and attaches the list adapter once it finishes.
 * Tapping a row writes that row's number under the slot key and its name under the key plus
 * "_name", commits, asks SpeedDialer to refresh, and closes the screen.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Vector;

public class ContactListActivity extends Activity {
	/**
	 * Filled only by LoadContact in cursor order (display name ascending), so a list position
	 * indexes straight into it when a row is tapped.
	 */
	protected Vector<SelectUser> selectUser = new Vector<SelectUser>();
	Cursor email, phones;
	ListView listView1;
	/**
	 * Slot key from the intent extra; it must be non-null, because the tap handler calls equals on
	 * it.
	 */
	String conatctAdd;
	SharedPreferences mSharedPreference;
	SharedPreferences.Editor mEditor;
	ContentResolver resolver;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
	setContentView( R.layout.activity_contact_list);
	mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	 mEditor = mSharedPreference.edit();
	conatctAdd = getIntent().getStringExtra("addcontact");
	listView1=(ListView)findViewById(R.id.listView1);
	resolver = this.getContentResolver();
   ImageView backImage=(ImageView)findViewById(R.id.backImage);
   backImage.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View arg0) {
		finish();
		
	}
});
   listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

       @Override
       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

           // Only "one" to "eight", "ningh" and "zero" are matched. Any other key writes nothing,
           // but the commit, toast, refresh and finish below still run.
           if(conatctAdd.equals("one"))   
           {
          	 mEditor.putString("one", selectUser.get(position).getPhone());
          	 mEditor.putString("one_name", selectUser.get(position).getName());
           } else if(conatctAdd.equals("two"))
           {
          	 mEditor.putString("two", selectUser.get(position).getPhone());
          	 mEditor.putString("two_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("three"))
           {
          	 mEditor.putString("three", selectUser.get(position).getPhone());
          	 mEditor.putString("three_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("four"))
           {
          	 mEditor.putString("four",selectUser.get(position).getPhone());
          	 mEditor.putString("four_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("five"))
           {
          	 mEditor.putString("five",selectUser.get(position).getPhone());
          	 mEditor.putString("five_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("six"))
           {
          	 mEditor.putString("six",selectUser.get(position).getPhone());
          	 mEditor.putString("six_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("seven"))
           {
          	 mEditor.putString("seven",selectUser.get(position).getPhone());
          	 mEditor.putString("seven_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("eight"))
           {
          	 mEditor.putString("eight",selectUser.get(position).getPhone());
          	 mEditor.putString("eight_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("ningh"))
           {
          	 mEditor.putString("ningh", selectUser.get(position).getPhone());
          	 mEditor.putString("ningh_name", selectUser.get(position).getName());

           }	else if(conatctAdd.equals("zero"))
           {
          	 mEditor.putString("zero", selectUser.get(position).getPhone());
          	 mEditor.putString("zero_name", selectUser.get(position).getName());

           } 
           // commit writes synchronously, so the new values are stored before
           // SpeedDialer.setTextView is called.
           mEditor.commit(); 
           Toast.makeText(getApplicationContext(), "Aplly on "+conatctAdd+" "+"Long Press", 2000).show();
           SpeedDialer.setTextView();
           finish();
       }
   });
	// Read phone contacts
				phones = getContentResolver().query(
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
						null,
						null,
						null,ContactsContract.Contacts.DISPLAY_NAME+ " ASC");
	// The query above runs on the main thread; the task only walks the resulting cursor, which it
	// reads through the shared phones field.
	LoadContact readContacts = new LoadContact();
	readContacts.execute();	
  }


@Override
public void onBackPressed() {
	super.onBackPressed();
	finish();
}
	class LoadContact extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... voids) {
			// Get Contact list from Phone
			if (phones != null && phones.moveToFirst()) {
				Log.e("count", "" + phones.getCount());
				// The return value is discarded; the count is only used by the log line above.
				phones.getCount();
				do {
					String id = phones
							.getString(phones
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
					String name = phones
							.getString(phones
									.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					String phoneNumber = phones
							.getString(phones
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					String image_thumb = phones
							.getString(phones
									.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

					SelectUser selectUser1 = new SelectUser();
					selectUser1.setThumb(image_thumb);
					selectUser1.setName(name);
					selectUser1.setTitile(name);
					selectUser1.setPhone(phoneNumber);
					// The contact id, not an email address, is stored through setEmail.
					selectUser1.setEmail(id);
					selectUser1.setCheckedBox(false);
					selectUser.add(selectUser1);
					// Each number is also appended to the shared Util.addSelection; this task only
					// adds to it and never removes entries.
					Util.addSelection.add(phoneNumber);
				} while (phones.moveToNext());
			} else {
				Log.e("Cursor close 1", "----------------");
			}
			// The cursor is closed after one pass, so the rows can be read only once per activity
			// instance.
			phones.close();
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

			// create adapter object and attach it to the list
			ContactListAdapter c=new ContactListAdapter(selectUser, getApplicationContext());
			// onPostExecute runs on the UI thread after doInBackground returns, so the adapter is
			// built from the fully loaded vector.
			listView1.setAdapter(c);
			}
	}
}
