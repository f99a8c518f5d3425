/*
 * Lets the user pick one gallery photo in two steps on a single grid: first the albums, then the
 * photos of the tapped album. onCreate registers this activity with MediaGalleryController and
 * starts a scan, and didMediaLoaded fills the album list and redraws. The field album sets the
 * mode. GalleryAdapter and the click listener both read it to decide whether a position indexes
 * albums or that album's photos, so showGrid must follow every change to it. Back in photo mode
 * returns to the album list.
 */
package gami.app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gami.app.media.MediaGalleryController;
import gami.app.media.MediaGalleryController.AlbumEntry;
import gami.app.media.MediaGalleryController.PhotoEntry;
import gami.app.media.NotificationCenter;
import gami.app.phonecall.CropImageActivity;
import gami.app.phonecall.R;
import gami.app.phonecall.Util;

import java.io.File;
import java.util.ArrayList;

/**
 * Photo picker: a grid of albums, then the photos of the tapped album. The tapped photo goes to
 * CropImageActivity through Util.selectedImageUri.
 */
public class PhotoDisplayActivity extends Activity implements NotificationCenter {
	GridView gridView;
	TextView title;
	GalleryAdapter adapter;
	/**
	 * Empty until didMediaLoaded runs, so the grid starts with no cells.
	 */
	ArrayList<AlbumEntry> albums = new ArrayList<AlbumEntry>();
	/** The album whose photos are shown; null while the albums are shown. */
	AlbumEntry album;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_photo_display);
		title = (TextView) findViewById(R.id.title);
		gridView = (GridView) findViewById(R.id.gridView);
		adapter = new GalleryAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In album mode the tap opens that album; in photo mode it picks the photo at the
				// same position in album.photos.
				if (album == null) {
					album = albums.get(position);
					showGrid();
				} else {
					Util.selectedImageUri = Uri.parse(album.photos.get(position).path);
					startActivity(new Intent(getApplicationContext(), CropImageActivity.class));
					// Finishing right after starting the crop screen keeps the picker off the back
					// stack.
					finish();
				}
			}
		});
		// Registered before the scan starts so the completion callback reaches this activity;
		// onDestroy removes it.
		MediaGalleryController.addListener(this);
		new MediaGalleryController().loadGalleryPhotosAlbums(getApplicationContext());
	}

	@Override
	public void didMediaLoaded() {
		// A copy, so a later scan clearing the shared list does not change the grid under it.
		albums = new ArrayList<AlbumEntry>(MediaGalleryController.albumsSorted);
		showGrid();
	}

	void showGrid() {
		title.setText(album == null ? "Select Album" : album.bucketName);
		adapter.notifyDataSetChanged();
		// Scrolls back to the top, since positions now index a different list.
		gridView.setSelection(0);
	}

	@Override
	public void onBackPressed() {
		// Back first leaves photo mode; only from the album list does it close the activity.
		if (album != null) {
			album = null;
			showGrid();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		MediaGalleryController.removeListener();
		super.onDestroy();
	}

	class GalleryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Both branches follow the current mode, so notifyDataSetChanged after a mode switch
			// is enough to swap the grid's contents.
			return album == null ? albums.size() : album.photos.size();
		}

		@Override
		public Object getItem(int position) {
			return album == null ? albums.get(position) : album.photos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.photo_item, parent, false);
			}
			ImageView photo = (ImageView) view.findViewById(R.id.photo);
			TextView name = (TextView) view.findViewById(R.id.albumName);
			TextView count = (TextView) view.findViewById(R.id.photoCount);
			PhotoEntry entry;
			// Album cells show the cover photo with name and count; photo cells hide both labels,
			// and visibility is set again on each call because a view can be reused across a mode
			// switch.
			if (album == null) {
				AlbumEntry albumEntry = albums.get(position);
				entry = albumEntry.coverPhoto;
				name.setText(albumEntry.bucketName);
				count.setText("" + albumEntry.photos.size());
				name.setVisibility(View.VISIBLE);
				count.setVisibility(View.VISIBLE);
			} else {
				entry = album.photos.get(position);
				name.setVisibility(View.GONE);
				count.setVisibility(View.GONE);
			}
			// Glide loads the file and shows the launcher icon until the picture arrives.
			Glide.with(PhotoDisplayActivity.this).load(new File(entry.path)).placeholder(R.drawable.ic_launcher).centerCrop().into(photo);
			return view;
		}
	}
}
