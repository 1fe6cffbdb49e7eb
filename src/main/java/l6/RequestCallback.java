/*
 * The answer to a verification request: its result, or the failure.
 */
package l6;

public interface RequestCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
