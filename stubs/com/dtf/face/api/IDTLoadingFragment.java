/* Stand-in for IDTLoadingFragment (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the loading page the verification shows. */
package com.dtf.face.api;

import android.view.ViewGroup;

public interface IDTLoadingFragment {
    /** Told the user's choice in a message box. */
    interface IMessageBoxCB {
        void onOK();

        void onCancel();
    }

    /** Told when the user closes the page with its close button. */
    interface ICloseCallBack {
        void onClose();
    }

    void setCloseCallBack(ICloseCallBack callback);

    ViewGroup getAuthorizationViewContainer();

    void showAuthorizationView();

    void hideAuthorizationView();

    void showLoadingView();

    void hideLoadingView();

    void onUILoadSuccess();

    /** Shows a message box (title, message, OK text, cancel text or null, error code) whose
     * buttons tell the callback; true when shown. */
    boolean showMessageBox(String title, String message, String ok, String cancel, String code, IMessageBoxCB callback);
}
