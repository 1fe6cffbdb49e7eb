/* Told when a media compression command ends: 0 is success, 255 a cancel by the user, anything
 * else a failure. */
package app.media;

public interface CompressCallback {
    void onCommandResult(int returnCode);
}
