/*
 * Shows a ten-slot speed-dial screen whose slots are keyed one through nine and zero. onCreate
 * binds the layouts and labels, then setTextView reads each slot's stored name from the default
 * SharedPreferences and reveals the label of every slot that holds a real name. Tapping a slot
 * opens ContactListActivity with an "addcontact" extra naming that slot, while the back image
 * closes the screen. The preferences handle, labels and read names are static, so all instances
 * share them and they hold whatever the latest onCreate assigned.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SpeedDialer extends Activity implements View.OnClickListener {

    LinearLayout one, two, three, four, five, six, seven, eight, ningh, zero;

    /**
     * Static so the static setTextView can reach it; it is assigned in onCreate and is null until
     * then.
     */
    static SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;
    /**
     * One static label per slot, reassigned by every onCreate, so they refer to the views of the
     * most recently created instance.
     */
    static TextView selectone, selecttwo, selectthree, selectfour, selectfive, selectsix, selectseven, selecteight, selectninght, selectzero;
    /**
     * Names last read by setTextView, holding "abc" for a key that was never written.
     */
    static String ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINGHT, ZERO;

    /**
     * Needs onCreate to have run first, since it dereferences the static preferences and labels. A
     * slot counts as set only if its name is neither empty nor the "abc" default. For example, a
     * stored "Home" makes the label visible with "Home". An empty string or a missing key leaves
     * the label in whatever visibility the layout or an earlier call gave it, because nothing here
     * hides a label.
     */
    public static void setTextView() {

        ONE = mSharedPreference.getString("one_name", "abc");
        TWO = mSharedPreference.getString("two_name", "abc");
        THREE = mSharedPreference.getString("three_name", "abc");
        FOUR = mSharedPreference.getString("four_name", "abc");
        FIVE = mSharedPreference.getString("five_name", "abc");
        SIX = mSharedPreference.getString("six_name", "abc");
        SEVEN = mSharedPreference.getString("seven_name", "abc");
        EIGHT = mSharedPreference.getString("eight_name", "abc");
        NINGHT = mSharedPreference.getString("ningh_name", "abc");
        ZERO = mSharedPreference.getString("zero_name", "abc");


        // The label text is read again from the same key, so it matches the value just checked in
        // ONE.
        if (!ONE.equals("") && !ONE.equals("abc")) {
            selectone.setVisibility(View.VISIBLE);
            selectone.setText("" + mSharedPreference.getString("one_name", "abc"));

        }

        if (!TWO.equals("") && !TWO.equals("abc")) {
            selecttwo.setVisibility(View.VISIBLE);
            selecttwo.setText("" + mSharedPreference.getString("two_name", "abc"));
        }

        if (!THREE.equals("") && !THREE.equals("abc")) {
            selectthree.setVisibility(View.VISIBLE);
            selectthree.setText("" + mSharedPreference.getString("three_name", "abc"));
        }

        if (!FOUR.equals("") && !FOUR.equals("abc")) {
            selectfour.setVisibility(View.VISIBLE);
            selectfour.setText("" + mSharedPreference.getString("four_name", "abc"));
        }

        if (!FIVE.equals("") && !FIVE.equals("abc")) {
            selectfive.setVisibility(View.VISIBLE);
            selectfive.setText("" + mSharedPreference.getString("five_name", "abc"));
        }

        if (!SIX.equals("") && !SIX.equals("abc")) {
            selectsix.setVisibility(View.VISIBLE);
            selectsix.setText("" + mSharedPreference.getString("six_name", "abc"));
        }

        if (!SEVEN.equals("") && !SEVEN.equals("abc")) {
            selectseven.setVisibility(View.VISIBLE);
            selectseven.setText("" + mSharedPreference.getString("seven_name", "abc"));

        }

        if (!EIGHT.equals("") && !EIGHT.equals("abc")) {
            selecteight.setVisibility(View.VISIBLE);
            selecteight.setText("" + mSharedPreference.getString("eight_name", "abc"));
        }

        // The ninth slot uses the key "ningh_name" and the view id selectNingh; the key must be
        // spelled exactly so for a stored name to be found.
        if (!NINGHT.equals("") && !NINGHT.equals("abc")) {
            selectninght.setVisibility(View.VISIBLE);
            selectninght.setText("" + mSharedPreference.getString("ningh_name", "abc"));
        }
        if (!ZERO.equals("") && !ZERO.equals("abc")) {
            selectzero.setVisibility(View.VISIBLE);
            selectzero.setText("" + mSharedPreference.getString("zero_name", "abc"));
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_dialer);

        // Uses the app's default preferences file, not the one SharedPrefsClass names, so slot
        // names are kept apart from those settings.
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mEditor = mSharedPreference.edit();

        selectone = (TextView) findViewById(R.id.selectone);
        selecttwo = (TextView) findViewById(R.id.selectTwo);
        selectthree = (TextView) findViewById(R.id.selectThree);
        selectfour = (TextView) findViewById(R.id.selectFour);
        selectfive = (TextView) findViewById(R.id.selectFive);
        selectsix = (TextView) findViewById(R.id.selectSix);
        selectseven = (TextView) findViewById(R.id.selectSeven);
        selecteight = (TextView) findViewById(R.id.selectEight);
        selectninght = (TextView) findViewById(R.id.selectNingh);
        selectzero = (TextView) findViewById(R.id.selectZero);


        one = (LinearLayout) findViewById(R.id.one);
        two = (LinearLayout) findViewById(R.id.two);
        three = (LinearLayout) findViewById(R.id.three);
        four = (LinearLayout) findViewById(R.id.four);
        five = (LinearLayout) findViewById(R.id.five);
        six = (LinearLayout) findViewById(R.id.six);
        seven = (LinearLayout) findViewById(R.id.seven);
        eight = (LinearLayout) findViewById(R.id.eight);
        ningh = (LinearLayout) findViewById(R.id.ningh);
        zero = (LinearLayout) findViewById(R.id.zero);


        // All ten slot layouts and the back image share this activity as their listener; onClick
        // tells them apart by view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        ningh.setOnClickListener(this);
        zero.setOnClickListener(this);


        ImageView backImage = (ImageView) findViewById(R.id.backImage);
        backImage.setOnClickListener(this);
        // Shows the names of the slots set on earlier visits.
        setTextView();
    }

    @Override
    public void onClick(View view) {
        // The intent is built before the switch on every click, including the back image, where it
        // is never started. Each slot case passes its own word as the "addcontact" extra, matching
        // the prefix of the "<word>_name" key that setTextView reads.
        Intent intent = new Intent(getApplicationContext(), ContactListActivity.class);
        switch (view.getId()) {
            case R.id.one:

                intent.putExtra("addcontact", "one");
                startActivity(intent);
                break;
            case R.id.two:

                intent.putExtra("addcontact", "two");
                startActivity(intent);
                break;
            case R.id.three:

                intent.putExtra("addcontact", "three");
                startActivity(intent);
                break;
            case R.id.four:

                intent.putExtra("addcontact", "four");
                startActivity(intent);
                break;
            case R.id.five:

                intent.putExtra("addcontact", "five");
                startActivity(intent);
                break;
            case R.id.six:

                intent.putExtra("addcontact", "six");
                startActivity(intent);
                break;
            case R.id.seven:

                intent.putExtra("addcontact", "seven");
                startActivity(intent);
                break;
            case R.id.eight:

                intent.putExtra("addcontact", "eight");
                startActivity(intent);
                break;
            case R.id.ningh:

                intent.putExtra("addcontact", "ningh");
                startActivity(intent);
                break;
            case R.id.zero:

                intent.putExtra("addcontact", "zero");
                startActivity(intent);
                break; 
            case R.id.backImage:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling already finishes this activity; the following finish call
        // leaves the outcome the same.
        super.onBackPressed();
        finish();
    }
}
