package gami.app.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;

/**
 * Opens the phone's own new-contact editor with the number in Util.contactNumber, then closes.
 */
public class AddContact extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
		intent.putExtra(ContactsContract.Intents.Insert.PHONE, Util.contactNumber);
		startActivity(intent);
		finish();
	}
}
