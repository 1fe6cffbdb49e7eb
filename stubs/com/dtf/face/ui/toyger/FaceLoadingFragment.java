/* Stand-in for FaceLoadingFragment (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the loading page: a spinner, and a container for the authorization view, shown one at a time. */
package com.dtf.face.ui.toyger;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dtf.face.api.IDTLoadingFragment;

@SuppressWarnings("deprecation")
public class FaceLoadingFragment extends Fragment implements IDTLoadingFragment {
    private FrameLayout root;
    private ProgressBar loading;
    private FrameLayout authorization;
    private ICloseCallBack closeCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        authorization = new FrameLayout(inflater.getContext());
        authorization.setVisibility(View.GONE);
        root.addView(authorization, new FrameLayout.LayoutParams(-1, -1));
        loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        android.widget.TextView close = new android.widget.TextView(inflater.getContext());
        close.setText("\u2715");
        close.setTextSize(20);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(v -> {
            if (closeCallBack != null) closeCallBack.onClose();
        });
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        return root;
    }

    @Override
    public void setCloseCallBack(ICloseCallBack callback) {
        closeCallBack = callback;
    }

    @Override
    public ViewGroup getAuthorizationViewContainer() {
        return authorization;
    }

    @Override
    public void showAuthorizationView() {
        if (authorization != null) authorization.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAuthorizationView() {
        if (authorization != null) authorization.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        if (loading != null) loading.setVisibility(View.GONE);
    }

    @Override
    public void onUILoadSuccess() {
        hideLoadingView();
    }

    @Override
    public boolean showMessageBox(String title, String message, String ok, String cancel, String code,
                                  IMessageBoxCB callback) {
        if (getActivity() == null) return false;
        android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok, (d, w) -> {
                    if (callback != null) callback.onOK();
                });
        if (cancel != null) {
            b.setNegativeButton(cancel, (d, w) -> {
                if (callback != null) callback.onCancel();
            });
        }
        b.show();
        return true;
    }
}
