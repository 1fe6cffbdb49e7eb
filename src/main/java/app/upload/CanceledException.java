/*
 * Thrown by the image downloader (app.util3.AppHelper's download path) when its request is
 * cancelled between two steps.
 */
package app.upload;

public class CanceledException extends Exception {

    public CanceledException() {
        super("canceled");
    }
}
