/*
 * Callbacks of several of the app's controls that merged classes answer together: a pay task's
 * loading ended, a two-button dialog's left button, a pager's index change, and the registration of
 * an OAID service's id and limit callbacks over its binder (answering "" when sent).
 */
package app.control;

import android.os.RemoteException;

public interface ControlState {
    void dismissLoading2();

    void onLeftButtonClick();

    void onIndexChanged(int index);

    Object sendOaidCallbacks(Object service) throws RemoteException;
}
