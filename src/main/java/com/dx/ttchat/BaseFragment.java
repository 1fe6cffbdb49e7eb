/*
 * Base for content fragments that load data through a per-fragment CallFailureHandler, show a
 * shared empty or error layout and report page views to MobclickAgent. onCreate caches the
 * application context and builds the disposable list and a fixed list of API paths. onDestroy
 * cancels pending calls and releases the disposables. pageState ties onResume, onPause and
 * onHiddenChanged together so that each onPageStart is matched by one onPageEnd.
 */
package com.dx.ttchat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.api.ApiCallback;
import app.callback.CallbackList;

import com.dx.ttchat.model.User;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {

    public Context context;
    public ViewGroup container;
    public CallbackList disposables = null;

    public final CallFailureHandler callManager;
    /**
     * 0 means no page start has been reported yet, 1 means started and 2 means ended; only these
     * three values are ever assigned.
     */
    public int pageState = 0;
    public View rootView;
    public ArrayList apiPaths;
    public final String tag = this.getClass().getSimpleName();

    {
        // Mode 2 here against 1 in BaseDialogFragment; built in the initializer so it exists
        // before onCreate.
        callManager = new CallFailureHandler(2, this.getClass().getSimpleName(), this);
    }

    public final MyApplication getMyApplication() {
        // When the fragment is detached, falls back to the context cached in onCreate, which is
        // the application context.
        return this.getActivity() != null ? (MyApplication) this.getActivity().getApplicationContext() :  (MyApplication)this.context;
    }

    public final User getCurrentUser() {
        return this.getMyApplication().getUser();
    }

    public final boolean isListEmpty(List list) {
        return list != null && list.size() != 0 ? false : true;
    }

    public final void getDataFromServer(Call call, ApiCallback apiCallback) {
        this.callManager.getDataFromServer(call, apiCallback);
    }

    public final boolean isStringEmpty(String str) {
        return str != null && str.length() != 0 ? false : true;
    }

    public final void applyStatusBarPadding(View targetView) {
        // Reads the platform's status_bar_height dimension; a missing resource gives identifier 0
        // and leaves the view untouched.
        int identifier = this.getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        if (identifier > 0) {
            statusBarHeight = this.getActivity().getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = 0;
        }

        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            // The view's height is set to the status bar height, so the view must already have
            // layout params.
            params.height = statusBarHeight;
            targetView.setLayoutParams(params);
        }
    }

    public boolean showEmptyState() {
        boolean result = true;
        ViewGroup owner = this.container;
        // Returns false when there is no container or when inflation fails; an error_layout that
        // already exists is only made visible again, 0 being View.VISIBLE.
        if (owner != null) {
            this.rootView = owner.findViewById(R.id.error_layout);
            if (this.rootView == null) {
                try {
                    // With a root given, inflate attaches the layout to container and returns
                    // container, so the lookups below search the whole container.
                    View emptyView = this.getLayoutInflater().inflate(R.layout.layout_empty, this.container);
                    this.rootView = emptyView.findViewById(R.id.error_layout);
                    this.rootView.setOnClickListener(new ClickListener(0));
                    Button retryButton = (Button) emptyView.findViewById(R.id.empty_button);
                    retryButton.setOnClickListener(new RetryClickListener(this, 1));
                } catch (java.lang.Exception e) {
                    result = false;
                }
            } else {
                this.rootView.setVisibility(0);
            }

            return result;
        } else {
            result = false;
            return result;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (disposables == null) {
            disposables = new CallbackList();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this.getActivity().getApplicationContext();
        this.disposables = new CallbackList();
        this.apiPaths = new ArrayList();
        this.apiPaths.add("/v1/user/get_nearby");
        this.apiPaths.add("/v1/trend/get_trends");
        this.apiPaths.add("/v1/msg/get_my_interacts");
        this.apiPaths.add("/v1/msg/get_interact_mes");
        this.apiPaths.add("/v1/msg/get_user_weixins");
        this.apiPaths.add("/v1/msg/get_like_each_others");
        this.apiPaths.add("/v1/msg/get_user_blocks");
    }

    @Override
    public void onDestroy() {
        this.callManager.clearCalls();
        if (this.disposables != null) {
            this.disposables.clear();
            this.disposables = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean bHidden) {
        super.onHiddenChanged(bHidden);
        // Showing starts the page only from state 2, and hiding ends it only from state 1. A
        // fragment resumed while hidden stays at 0 and is started by its next onResume, not by
        // being shown.
        if (!bHidden) {
            if (this.pageState == 2) {
                MobclickAgent.onPageStart(this.tag);
                this.pageState = 1;
            }
        } else if (this.pageState == 1) {
            MobclickAgent.onPageEnd(this.tag);
            this.pageState = 2;
        }

        if (!bHidden) {
            System.currentTimeMillis();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.pageState == 1) {
            MobclickAgent.onPageEnd(this.tag);
            this.pageState = 2;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: onResume while visible starts the page (1), hiding ends it (2), showing starts it
        // again (1) and onPause ends it (2).
        if (this.pageState == 0 || this.pageState == 2) {
            if (!this.isHidden()) {
                MobclickAgent.onPageStart(this.tag);
                this.pageState = 1;
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!this.isHidden()) {
            System.currentTimeMillis();
        }


    }
}
