/* Stand-in for the OSS (object storage) Android SDK's ServiceException (not served on Maven Central)
 * under the renamed name the app uses (app.uploaderror.ServiceError): the storage service answered
 * with an error (HTTP status, error code, request id). */
package app.uploaderror;

public class ServiceError extends Exception {
    public final int statusCode;
    public final String errorCode;
    public final String requestId;
    public final String rawMessage;

    public ServiceError(int statusCode, String message, String errorCode, String requestId, String rawMessage) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.rawMessage = rawMessage;
    }
}
