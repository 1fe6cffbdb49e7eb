package com.dx.ttchat.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RecentVisitAdapter;
import app.api.ApiClient;
import app.ui.dispatch.ActionCallbackAdapter;
import app.ui.dispatch.CallbackDispatcher;
import app.util5.RefreshHelper;
import header.HeaderBarBinding;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.model.RecentUser;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.util.AppDataCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RecentVisitorActivity extends BaseActivity{

    public com.google.android.material.datepicker.c_2 binding;

    public ArrayList visitors;

    public RecentVisitAdapter adapter;

    public int page = 1;
    public final int pageSize = 20;

    public static final int INITIAL_TYPE = 0;

    public int total;

    public RecentUser selectedUser;

    // 返回当前页面的上下文
    public static Activity contextOf(RecentVisitorActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity hostContext(RecentVisitorActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity activityContext(RecentVisitorActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = com.google.android.material.datepicker.c_2.d(getLayoutInflater());
        setContentView((ConstraintLayout) binding.a);

        ((ImageView) ((HeaderBarBinding) binding.h).backImage).setOnClickListener(new FinishClickListener(this, 6));
        ((TextView) ((HeaderBarBinding) binding.h).titleText).setText("最近来访");

        ((Button) binding.b).setText("解锁全部");
        ((Button) binding.b).setOnClickListener(new androidx.appcompat.app.c_2(this, 3));

        RefreshHelper.initRefreshLayout(this, (SmartRefreshLayout) binding.g);
        ((SmartRefreshLayout) binding.g).u(new ActionCallbackAdapter(this, 7));
        ((SmartRefreshLayout) binding.g).B = false;

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.f).setLayoutManager(manager);
        List<SystemUser> users = AppDataCache.getInstance().getSystemUsers();
        String sysId = null;
        if (!isListNull(users)) {
            for (SystemUser user : users) {
                if (user.getType().equals("visit")) {
                    sysId = user.getId();
                    break;
                }
            }
        }
        //清除消息未读
        if (sysId != null) {
            IMCenter.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, sysId, null);
        }

        mRxManager.subscribe("event_buy_vip", new CallbackDispatcher(this, 6));

        loadVisitors("refresh");
    }

    public final void loadVisitors(String type) {
        getDataFromServer(ApiClient.getInstance().getApiService().getRecentVisitors(null, String.valueOf(page), String.valueOf(pageSize), type), new ApiResponseCallback(this, 4));
    }

    @Override
    public final boolean showNetError() {
        boolean show = false;
        if (isListNull(visitors)) {
            show = super.showNetError();
        }
        return show;
    }
}
