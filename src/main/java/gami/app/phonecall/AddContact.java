package gami.app.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;

/**
 * Opens the phone's own new-contact editor, then closes. Started from the dialer, it hands on the
 * number in Util.contactNumber; started with the type Contacts.CONTENT_ITEM_TYPE, it hands on none.
 */
public class AddContact extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
		if (!ContactsContract.Contacts.CONTENT_ITEM_TYPE.equals(getIntent().getType()))
			intent.putExtra(ContactsContract.Intents.Insert.PHONE, Util.contactNumber);
		startActivity(intent);
		finish();
	}
}
