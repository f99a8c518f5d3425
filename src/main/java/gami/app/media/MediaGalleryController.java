/*
 * Builds an in-memory list of photo albums from the device's external image store and tells one
 * registered callback when the list is ready. A caller registers a NotificationCenter with
 * addListener, then calls loadGalleryPhotosAlbums. That method queries the store on a worker
 * thread and wraps each row in a PhotoEntry. Each entry is filed both into a combined album and
 * into one AlbumEntry per bucket. The results live in the static albumsSorted list, which is read
 * after didMediaLoaded fires.
 */
package gami.app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import gami.app.gallery.PhotoDisplayActivity;
import gami.app.phonecall.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Scans device images on a background thread into the shared static albumsSorted list, then
 * notifies the one registered listener on the UI thread.
 */
public class MediaGalleryController {
	/**
	 * There is one slot only: addListener replaces whatever was registered and removeListener
	 * empties it, so a removal before a scan finishes drops that scan's callback.
	 */
	static NotificationCenter listener = null;
	public static void addListener(NotificationCenter listener) {
		MediaGalleryController.listener = listener;
	}
	public static void removeListener() {
		listener = null;
	}
	/**
	 * A named group of photos. The photos list keeps insertion order, which is newest first during
	 * a scan, while photosByIds indexes the same entries by imageId. A repeated imageId adds a
	 * second list item but replaces the map entry.
	 */
	public static class AlbumEntry {
		public int bucketId;
		public String bucketName;
		public PhotoEntry coverPhoto;
		public ArrayList<PhotoEntry> photos = new ArrayList<PhotoEntry>();
		public HashMap<Integer, PhotoEntry> photosByIds = new HashMap<Integer, PhotoEntry>();
		public boolean isVideo = false;
		public int sortOrder;
		public int getSortOrder() {
			return sortOrder;
		}
		public void setSortOrder(int sortOrder) {
			this.sortOrder = sortOrder;
		}
		public AlbumEntry() {
		}
		public AlbumEntry(int bucketId, String bucketName, PhotoEntry coverPhoto, boolean isVideo , int sortOrder) {
			this.bucketId = bucketId;
			this.bucketName = bucketName;
			this.coverPhoto = coverPhoto;
			this.isVideo = isVideo;
			this.sortOrder = sortOrder;
		}
		public void addPhoto(PhotoEntry photoEntry) {
			photos.add(photoEntry);
			photosByIds.put(photoEntry.imageId, photoEntry);
		}
	}
	/**
	 * One image row. thumbPath holds a content URI rather than a file path, and the scanner passes
	 * 0 for orientation.
	 */
	public static class PhotoEntry {
		public int bucketId;
		public int imageId;
		public long dateTaken;
		public String path;
		public int orientation;
		public boolean isVideo;
		private boolean isSelected;
		public String thumbPath;
		public PhotoEntry(int bucketId, int imageId, long dateTaken, String path,  int orientation, boolean isVideo,String thumbPath) {
			this.bucketId = bucketId;
			this.imageId = imageId;
			this.dateTaken = dateTaken;
			this.path = path;
			this.orientation = orientation;
			this.isVideo = isVideo;
			this.thumbPath = thumbPath;
		}
		public boolean isSelected() {
			return isSelected;
		}
		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}
	}
	public static PhotoEntry selectedPhotos = null;
    private static final String[] projectionPhotos = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.ORIENTATION
    };
    public static  ArrayList<AlbumEntry> albumsSorted = new ArrayList<AlbumEntry>();

    PhotoDisplayActivity displayActivity = new PhotoDisplayActivity();
	Context context;
    ArrayList<Integer> idList = new ArrayList<>();
	 /**
	  * Returns at once; the scan runs on a new minimum-priority thread. albumsSorted is
	  * static and is cleared at the start of every run, so its contents belong to the latest scan.
	  */
	 public void loadGalleryPhotosAlbums(final Context context) {
		 this.context = context;
		 Thread thread = new Thread(new Runnable() {
	            @SuppressLint({ "NewApi", "ShowToast" })
				@Override
	            public void run() {
	        		HashMap<Integer, AlbumEntry> albumsMap = new HashMap<Integer, AlbumEntry>();
	        		Integer cameraAlbumPhotoId = null;
    	            // Prefix that marks a photo as taken by the camera. The trailing slash keeps a
    	            // sibling folder such as Camera2 from matching.
    	            String folderName= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/"+ "Camera"+"/" ;
    	            albumsSorted.clear();
    	            Cursor cursor = null;
		        	try {
		        		albumsMap.clear();
		        		// Sorted by DATE_TAKEN descending, so the first kept row is the newest
		        		// photo and becomes the cover of the combined album, and the first row
		        		// seen for each bucket becomes that bucket's cover.
		        		cursor = MediaStore.Images.Media.query(ApplicationLoader.applicationContext.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaGalleryController.projectionPhotos, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
		        		AlbumEntry photosAlbum = null;
		        		int sortOrder = 11111;
		        		if (cursor != null) {
		        			int imageId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
		        			int bucketId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
		        			int bucketName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		        			int data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		        			int dateTaken = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
		        			while (cursor.moveToNext()) {
		        				int image = cursor.getInt(imageId);
		        				int bucket = cursor.getInt(bucketId);
		        				String name = cursor.getString(bucketName);
		        				String path = cursor.getString(data);
		        				long date = cursor.getLong(dateTaken);
		        				// Rows without a file path are dropped before any album is
		        				// touched, so every cover has a path.
		        				if (path == null || path.length() == 0) {
		        					continue;
		        				}

		        				String thumbpath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaGalleryController.getLong(cursor)) + "";

		        				PhotoEntry photoEntry = new PhotoEntry(bucket, image, date, path, 0, false,thumbpath );
		         		         				if (photosAlbum == null) {
		        					// The combined album uses bucketId 0 and goes in at index 0,
		        					// which also makes index 1 valid for the camera insert below.
		        					photosAlbum = new AlbumEntry(0, "All Photos", photoEntry, false  , sortOrder);
		        					albumsSorted.add(0, photosAlbum);
		        				}
		        				if (photosAlbum != null) {
		        					photosAlbum.addPhoto(photoEntry);
		        				}

		        				AlbumEntry albumEntry = albumsMap.get(bucket);
		        				if (albumEntry == null) {
		        					albumEntry = new AlbumEntry(bucket, name, photoEntry ,false , sortOrder);
		        					albumsMap.put(bucket, albumEntry);
		        					// Only the first bucket whose first-seen photo lies under the
		        					// camera folder goes to index 1; cameraAlbumPhotoId records
		        					// it, so later buckets are appended. Rows from Screenshots,
		        					// then Camera, then Screenshots give [All Photos, Camera,
		        					// Screenshots].
		        					if ( cameraAlbumPhotoId == null && folderName!=null && path!=null && path.startsWith(folderName)) {
		        						albumsSorted.add(1, albumEntry);
		        						cameraAlbumPhotoId = bucket;
		        					} else {
		        						albumsSorted.add(albumEntry);
		        					}
		        				}
		        				albumEntry.addPhoto(photoEntry);
		        				// Counted once per kept row and not reset here, so the total grows
		        				// across repeated scans.
		        				Util.AllP++;
		        				
		        			}
		        		}
		        	} catch (Throwable e) {
		        		// A failure is only logged; albums built before it stay in albumsSorted
		        		// and the listener is still notified below.
		        		Log.e("tmessages",  "" + e);
		        	} finally {
		        		if (cursor != null) {
		        			try {
		        				cursor.close();
		        			} catch (Exception e) {
		        			}
		        		}
		        	}
		        	  // Runs after the finally block whatever happened, and reads the listener at
		        	  // delivery time on the UI thread.
		        	  AndroidUtilites.runOnUIThread(new Runnable() {
	  	                @Override
	  	                public void run() {
	  	                	if (MediaGalleryController.listener != null) {
	  	                		MediaGalleryController.listener.didMediaLoaded();
		        			}
	  	                }
	  	            });
	            }
	        });
	        thread.setPriority(Thread.MIN_PRIORITY);
	        thread.start();
	 }
	 /**
	  * Reads _ID from the cursor's current row; getColumnIndexOrThrow throws if the column is
	  * absent from the projection.
	  */
	 private static String getLong(Cursor cursor) {
		    int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
		    return "" + cursor.getLong(idIndex);
		}
	
}
