package com.dx.ttchat.activity.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter2;
import app.api.ApiClient;
import app.ui2.MultiTypeHolder;
import app.util5.RefreshHelper;
import app.util4.TitleBarBinding;

import views.ViewFinder;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityQuestionDoneBinding;

public class SystemMsgActivity extends BaseActivity {

    public ActivityQuestionDoneBinding binding;
    public int page = 1;
    public final int pageSize = 20;
    public MultiTypeAdapter2 adapter;

    public ArrayList notices;

    public static final int INITIAL_TYPE = 0;

    // 返回当前页面的上下文
    public static Activity contextOf(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity hostContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity activityContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity ownerContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity currentContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity screenContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity pageContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    // 返回当前页面的上下文
    public static Activity viewContext(SystemMsgActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 手动绑定布局中的各个视图，缺失时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_system_msg, null, false);
        ProgressView progressView = (ProgressView) ViewFinder.findById(2131297725, root);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131297725)));
        }
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(2131297943, root);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131297943)));
        }
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findById(2131298124, root);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131298124)));
        }
        View titleBar = ViewFinder.findById(2131298316, root);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131298316)));
        }
        TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new ActivityQuestionDoneBinding(layout, progressView, recyclerView, refreshLayout, titleBarBinding);
        setContentView(layout);

        ((ImageView) ((TitleBarBinding) binding.titleBar).backView).setOnClickListener(new FinishClickListener(this, 7));
        ((TextView) ((TitleBarBinding) binding.titleBar).titleView).setText("系统消息");

        List<SystemUser> users = AppDataCache.getInstance().getSystemUsers();

        String sysId = null;
        if (!isListNull(users)) {
            for (SystemUser user : users) {
                if (user.getType().equals("notice")) {
                    sysId = user.getId();
                    break;
                }
            }
        }

        //清除消息未读
        if (sysId != null) {
            IMCenter.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, sysId, null);
        }

        RefreshHelper.initRefreshLayout(this, (SmartRefreshLayout) binding.refreshLayout);
        ((SmartRefreshLayout) binding.refreshLayout).u(new MultiTypeHolder(this, 5));
        ((SmartRefreshLayout) binding.refreshLayout).B = false;

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.recyclerView).setLayoutManager(manager);

        loadNotices("refresh");
    }

    public static void openMyAccount(SystemMsgActivity activity) {
        if (activity.getUser().getGender() == 1) {
            activity.startActivity(new Intent(activity.mContext, MyAccountActivity.class));
        } else {
            activity.startActivity(new Intent(activity.mContext, MyAccountGirlActivity.class));
        }
    }

    public final androidx.appcompat.app.c_2 backClickListener = new androidx.appcompat.app.c_2(this, 4);

    {
        new SystemMsgLinkSpan(this);
    }

    public final void loadNotices(String type) {
        getDataFromServer(ApiClient.getInstance().getApiService().getSystemMessages(String.valueOf(page), String.valueOf(pageSize), type), new ApiResponseCallback(this, 5));
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(0xFFF4F4F4);
    }
}
