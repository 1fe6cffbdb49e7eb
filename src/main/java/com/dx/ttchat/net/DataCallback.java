/*
 * What a screen hears of one server request: the reply's data (onReceiveData), a reply without
 * data (onDataIsNull), or the server's message for a reply that failed (onReceiveMessage, which by
 * default only logs it). code is the reply's code and type the request's tag.
 */
package com.dx.ttchat.net;

import android.util.Log;

public interface DataCallback<T> {

    void onReceiveData(T data);

    void onDataIsNull(String message, int code, int type);

    default void onReceiveMessage(String message, int code, int type) {
        Log.w("DataCallback", "code " + code + ": " + message);
    }
}
