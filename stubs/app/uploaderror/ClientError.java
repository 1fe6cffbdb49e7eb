/* Stand-in for the OSS (object storage) Android SDK's ClientException (not served on Maven Central)
 * under the renamed name the app uses (app.uploaderror.ClientError): a request that failed on this
 * side (network, canceled, bad input). */
package app.uploaderror;

public class ClientError extends Exception {
    public final boolean canceled;

    public ClientError(String message) {
        this(message, null, false);
    }

    public ClientError(String message, Throwable cause, boolean canceled) {
        super(message, cause);
        this.canceled = canceled;
    }

    public boolean isCanceledException() {
        return canceled;
    }
}
