/*
 * Base for dialog fragments that load data through a per-fragment CallFailureHandler and release
 * it together with the fragment. onCreate caches the application and builds the disposable list
 * and a fixed list of API paths. onCreateDialog wraps the window callback so touches reach the
 * application. onDestroy cancels pending calls, clears the disposables and calls deal_touch. show
 * and dismiss are guarded against a FragmentManager whose state is already saved.
 */
package com.dx.ttchat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.api.ApiCallback;
import app.callback.CallbackList;

import com.dx.ttchat.model.User;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseDialogFragment extends DialogFragment {

    public final CallFailureHandler callManager;
    public MyApplication application;

    public ArrayList apiPaths;
    public CallbackList disposables = null;
    public final String tag = this.getClass().getSimpleName();


    {
        // Built in the instance initializer, so every subclass has its manager before any
        // lifecycle method runs; mode 1 and the class's simple name are passed in.
        callManager = new CallFailureHandler(1, this.getClass().getSimpleName(), this);
    }

    @Override
    public final void dismiss() {
        FragmentManager fragmentManager = null;
        try {
            // getParentFragmentManager throws when the fragment is not attached; the empty catch
            // leaves the manager null, so dismissal falls back to dismissAllowingStateLoss.
            fragmentManager = this.getParentFragmentManager();
        } catch (Exception e) {
        }
        if (fragmentManager != null && (!fragmentManager.isStateSaved())) {
            super.dismiss();
        } else {
            super.dismissAllowingStateLoss();
        }
    }

    public final MyApplication getMyApplication() {
        // Falls back to the field cached in onCreate once the fragment is no longer attached to an
        // activity.
        if (this.getActivity() != null) {
            return (MyApplication) this.getActivity().getApplicationContext();
        }

        return application;
    }

    public final User getCurrentUser() {
        return this.getMyApplication().getUser_2();
    }

    public final void getDataFromServer(Call call, ApiCallback callback) {
        this.callManager.getDataFromServer(call, callback);
    }

    public final boolean isListEmpty(List list) {

        if (list != null && list.size() != 0) {

            return false;
        } else {

            return true;
        }

    }

    public final boolean isStringEmpty(String str) {

        if (str != null && str.length() != 0) {

            return false;
        } else {

            return true;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreate already builds the list, so this acts only if the list is null at this point.
        if (disposables == null) {
            disposables = new CallbackList();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.application = (MyApplication) this.getActivity().getApplicationContext();
        this.disposables = new CallbackList();
        // The path list is rebuilt on every onCreate.
        this.apiPaths = new ArrayList();
        this.apiPaths.add("app/goods/getSearchList");
        this.apiPaths.add("app/common/getHotKeywords");
        this.apiPaths.add("app/goods/getGoodsCategory");
        this.apiPaths.add("app/goods/getGoodsEffect");
        this.apiPaths.add("app/goods/getGoodsBrand");
        this.apiPaths.add("app/goods/getDetailFromApp");
        this.apiPaths.add("app/goods/getNewsNoticeList");
        this.apiPaths.add("app/brand/getConciseDetailAndGoods");
        this.apiPaths.add("app/brand/getDetail");
        this.apiPaths.add("app/brand/getGoodsList");
        this.apiPaths.add("app/goods/getDefaultSpecs");
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        WindowCallbackWrapper callback = new WindowCallbackWrapper(this, window.getCallback());
        dialog.getWindow().setCallback(callback);
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Cancels every call recorded through getDataFromServer and marks the manager canceled
        // before the rest of teardown and super.onDestroy.
        this.callManager.clearCalls();
        if (this.disposables != null) {
            this.disposables.clear();
            this.disposables = null;
        }

        if (this.application != null) {
            this.application.deal_touch();
        }

        super.onDestroy();
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // When the state is already saved the dialog is simply not shown, which avoids the
        // exception that committing after onSaveInstanceState raises.
        if (!fragmentManager.isStateSaved()) {
            super.show(fragmentManager, str);
        }

    }
}
