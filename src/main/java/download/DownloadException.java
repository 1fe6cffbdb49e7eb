/*
 * A failed image download of app.util3.AppHelper's downloader, with the code of the step that
 * failed (3 response code, 4 bad status, 5 cancelled, 6 cache commit, 7 short body, 8 read,
 * 9 cache open, 10 cache entry lost, 11 other).
 */
package download;

public class DownloadException extends Exception {

    public final int code;

    public DownloadException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public DownloadException(String message, int code) {
        super(message);
        this.code = code;
    }
}
