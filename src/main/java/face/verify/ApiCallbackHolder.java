/*
 * Pairs a CallEndPresenter with an APICallback in two final fields and implements i_2; it has no
 * logic of its own.
 */
package face.verify;

import com.dtf.face.network.APICallback;

import faceverify.i_2;

public final class ApiCallbackHolder implements i_2 {
    public final CallEndPresenter manager;
    public final APICallback callback;

    public ApiCallbackHolder(CallEndPresenter manager, APICallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
