/* Stand-in for APICallback (Alibaba Cloud real-person face verification SDK; its service can't be
 * had here): told how a call to the verification service ended. */
package com.dtf.face.network;

public interface APICallback {
    void onSuccess(Object response);

    void onError(String code, String message, String response);
}
