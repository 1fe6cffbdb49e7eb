/* Stand-in for Aliyun OSS Android SDK's ServiceException under the renamed name the app imports
 * (object storage can't be had here): an upload the storage service refused, with its status. */
package errors;

public class ServiceError extends Exception {
    public final int statusCode;

    public ServiceError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
