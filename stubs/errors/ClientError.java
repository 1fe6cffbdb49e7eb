/* Stand-in for Aliyun OSS Android SDK's ClientException under the renamed name the app imports
 * (object storage can't be had here): a failure on this side of an upload (network, file). */
package errors;

public class ClientError extends Exception {
    public ClientError(String message) {
        super(message);
    }

    public ClientError(String message, Throwable cause) {
        super(message, cause);
    }
}
