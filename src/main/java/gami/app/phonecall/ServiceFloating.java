/*
 * Accessibility service used to host an overlay. When it connects it adds an icon button through
 * the window manager, and onDestroy removes it. Tapping the button opens MainActivity in a new
 * task. Its starting visibility follows the ServiceOnOff preference, and after that the static
 * mMouseView is the handle through which other code shows or hides it.
 */
package gami.app.phonecall;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

/**
 * Keeps a floating app-icon button over other apps while the service runs. MainActivity's
 * ServiceOnOff toggle shows and hides it through mMouseView.
 */
public class ServiceFloating extends AccessibilityService {
	public static View mMouseView;

	@Override
	protected void onServiceConnected() {
		super.onServiceConnected();
		ImageView button = new ImageView(this);
		button.setImageResource(R.drawable.ic_launcher);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		// Defaults to hidden when the preference was never set.
		boolean on = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ServiceOnOff", false);
		button.setVisibility(on ? View.VISIBLE : View.GONE);
		// TYPE_ACCESSIBILITY_OVERLAY lets an accessibility service draw over other apps without
		// the separate overlay permission; FLAG_NOT_FOCUSABLE leaves key input with the app
		// underneath.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(button, params);
		// Set only after addView, so the field is non-null exactly while the button is attached.
		mMouseView = button;
	}

	@Override
	public void onDestroy() {
		// Null when the service never connected, in which case removeView is skipped.
		if (mMouseView != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(mMouseView);
			mMouseView = null;
		}
		super.onDestroy();
	}

	/**
	 * Events are ignored; the service is used for its overlay window.
	 */
	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
	}

	@Override
	public void onInterrupt() {
	}
}
