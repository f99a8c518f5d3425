/*
 * Dialog fragment listing which of two permissions, overlay drawing and the accessibility service,
 * is still off, built from flags passed to newInstance. The flags travel in the arguments bundle
 * so they survive the fragment being recreated. Its positive button opens the settings screen for
 * one missing permission per tap.
 */
package gami.app.phonecall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

/**
 * Says which of the floating button's permissions is missing and opens its settings screen.
 */
public class PermissionDialog extends DialogFragment {

	public static PermissionDialog newInstance(boolean drawOverlays, boolean accessibility) {
		PermissionDialog dialog = new PermissionDialog();
		Bundle args = new Bundle();
		args.putBoolean("drawOverlays", drawOverlays);
		args.putBoolean("accessibility", accessibility);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		boolean drawOverlays = getArguments().getBoolean("drawOverlays");
		final boolean accessibility = getArguments().getBoolean("accessibility");
		String message = "The floating button needs:";
		// Either, both or neither line is added; with both flags true the message is only the
		// heading.
		if (!drawOverlays) {
			message += "\n- permission to draw over other apps";
		}
		if (!accessibility) {
			message += "\n- this app's accessibility service turned on";
		}
		return new AlertDialog.Builder(getActivity())
				.setTitle("Permission needed")
				.setMessage(message)
				.setPositiveButton("Open settings", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent;
						// When both are missing this opens the accessibility settings; the overlay
						// screen is opened only when accessibility is already on.
						if (!accessibility) {
							intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
						} else {
							// The package URI points the overlay settings at this app's own entry.
							intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
									Uri.parse("package:" + getActivity().getPackageName()));
						}
						startActivity(intent);
					}
				})
				.setNegativeButton("Close", null)
				.create();
	}
}
