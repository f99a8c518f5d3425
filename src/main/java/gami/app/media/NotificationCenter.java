/*
 * Callback the media scanner invokes on the UI thread after a scan.
 */
package gami.app.media;

public interface NotificationCenter {
	 void didMediaLoaded();
}
