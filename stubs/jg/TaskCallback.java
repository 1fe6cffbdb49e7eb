/* Stand-in for a waiting step of ExoPlayer's loader (served only by Google's repository) under the
 * renamed name the app uses: blocks until a background task has finished. */
package jg;

public interface TaskCallback {
    void waitForResult();
}
