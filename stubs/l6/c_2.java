/* Stand-in for the OSS SDK's ServiceException under the name the app uses: the storage service
 * answered with an error (HTTP status, error code and message). */
package l6;

public class c_2 extends Exception {
    public final int statusCode;
    public final String errorCode;

    public c_2(int statusCode, String message, String errorCode) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }
}
