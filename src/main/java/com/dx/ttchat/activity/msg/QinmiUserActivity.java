/*
 * Shows a paged list of intimacy users. onCreate binds a generated layout, sets the header title,
 * hides a button, sets up the refresh layout and a vertical list, then requests the first page.
 * Unlike the two like-list screens, loadData sends no location, only page, pageSize and the
 * refresh type, and an ApiResponseCallback built with this activity and 3 handles the reply.
 * showNetError shows the error view only when no users are loaded.
 */
package com.dx.ttchat.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter3;

import app.api.ApiClient;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.model.IntimacyUser;
import com.dx.ttchat.util.MultiTargetHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import header.HeaderBarBinding;

import java.util.ArrayList;

import app.util5.RefreshHelper;

import retrofit2.Call;

public class QinmiUserActivity extends BaseActivity {
    public IntimacyUser selectedUser;
    public ArrayList users;
    public int page = 1;
    public final int pageSize = 20;
    public com.google.android.material.datepicker.c_2 binding;
    public MultiTypeAdapter3 adapter;
    public static final int defaultIndex = 0;

    /**
     * Static accessor returning mContext for code that holds only the instance.
     */
    public static Activity getActivityContext(QinmiUserActivity activity) {
        return activity.mContext;
    }

    public final void loadData(String refreshType) {
        // With the initial values, the page and size are sent as "1" and "20".
        getDataFromServer((Call) ApiClient.getInstance().getService().getIntimacyUsers(String.valueOf(this.page), String.valueOf(this.pageSize), refreshType), new ApiResponseCallback(this, 3));
    }

    @Override
    public final boolean showNetError() {
        // Keeps an already loaded list visible by returning false instead of calling the base
        // error display.
        if (isListNull(this.users)) {
            return super.showNetError();
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.android.material.datepicker.c_2 inflatedBinding = com.google.android.material.datepicker.c_2.d(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView((ConstraintLayout) inflatedBinding.a);
        ((ImageView) ((HeaderBarBinding) this.binding.h).backImage).setOnClickListener(new FinishClickListener(this, 5));
        ((TextView) ((HeaderBarBinding) this.binding.h).titleText).setText("亲密关系");
        ((Button) this.binding.b).setVisibility(8);
        RefreshHelper.setupRefreshLayout(this, (SmartRefreshLayout) this.binding.g);
        ((SmartRefreshLayout) this.binding.g).u(new MultiTargetHandler(this, 4));
        ((SmartRefreshLayout) this.binding.g).B = false;
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        ((RecyclerView) this.binding.f).setLayoutManager(layoutManager);
        // The first load always uses "refresh" with page at its initial value of 1.
        loadData("refresh");
    }
}
