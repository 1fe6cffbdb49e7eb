/* Stand-in for a listener type of the app's merged media code, under the renamed name
 * app.upload.OssUploader implements; the uploader calls none of its members, so it declares none. */
package video;

public interface VideoOptionClickListener {

    /** Draws a line to (x, y) in the listener's path (app.util3.AppHelper's applyScale). */
    default void lineTo(float x, float y) {
    }
}
