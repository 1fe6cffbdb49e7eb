/*
 * The answer channel of one script call made through DWebView: a native method that takes a
 * CompletionHandler answers the page later, once (complete) or in steps (setProgressData, then
 * complete).
 */
package com.dx.ttchat.webview;

public interface CompletionHandler<T> {
    /** Sends the final value and closes the call. */
    void complete(T retValue);

    /** Closes the call without a value. */
    void complete();

    /** Sends an intermediate value; the call stays open. */
    void setProgressData(T value);
}
