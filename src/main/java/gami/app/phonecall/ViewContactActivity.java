/*
 * Displays one contact full-screen from the static Util.name, Util.number and Util.Photos, not
 * from intent extras, so the caller must set them before starting it. With a photo URI the picture
 * is loaded through Glide. Without one, the picture view gets a filled oval background and the
 * name's first letter, upper-cased, is shown over it. The back view only finishes the activity.
 */
package gami.app.phonecall;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows the contact MainActivity put in Util.name, Util.number and Util.Photos.
 */
public class ViewContactActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView; the framework throws if it is
		// requested later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_view_contact);
		TextView name = (TextView) findViewById(R.id.name);
		TextView number = (TextView) findViewById(R.id.number);
		TextView initial = (TextView) findViewById(R.id.initial);
		CircleImageView pic = (CircleImageView) findViewById(R.id.pic);
		name.setText(Util.name);
		number.setText(Util.number);
		if (Util.Photos != null) {
			// The launcher icon shows until the load completes, and dontAnimate skips the fade-in
			// once the image arrives.
			Glide.with(this).load(Uri.parse(Util.Photos)).placeholder(R.drawable.ic_launcher).dontAnimate().centerCrop().into(pic);
		} else {
			ShapeDrawable sd = new ShapeDrawable(new OvalShape());
			sd.getPaint().setColor(0xFF1565C0);
			pic.setBackground(sd);
			// Util.name must be non-null and non-empty here. An empty name makes substring(0, 1)
			// throw.
			initial.setText(Util.name.substring(0, 1).toUpperCase());
			initial.setVisibility(View.VISIBLE);
		}
		findViewById(R.id.back).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
