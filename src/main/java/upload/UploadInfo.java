/*
 * Context that the image downloader (app.util3.AppHelper) appends to its log lines: threadInfo()
 * names the thread that runs the download.
 */
package upload;

public final class UploadInfo {

    private UploadInfo() {
    }

    public static String threadInfo() {
        return Thread.currentThread().getName();
    }
}
