/* Told of the end of a verification request: onSuccess with the code, the answer and any extra
 * value, onError with the error code, its message and any extra value. */
package facadeverify;

public interface VerifyCallback {
    void onSuccess(int code, String response, Object extra);

    void onError(int code, String message, Object extra);
}
