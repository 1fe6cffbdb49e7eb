/* Told of the end of one of the face-verification SDK's network requests (device init, OCR
 * identify): onSuccess with the transport code, the reply body and any extra value, onError with
 * the code, its message and any extra value. */
package facadeverify;

public interface RequestCallback {
    void onSuccess(int code, String response, Object extra);

    void onError(int code, String message, Object extra);
}
