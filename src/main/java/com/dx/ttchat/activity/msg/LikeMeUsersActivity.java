/*
 * Shows a paged list of users who liked the current user. onCreate binds a generated layout, sets
 * the header title and the empty-state text, hides a button, sets up the refresh layout and a
 * vertical list, clears unread marks on one system conversation, and requests the first page.
 * loadLikeMeUsers sends page, pageSize, stored location and city to the server, and an
 * ApiResponseCallback built with this activity handles the reply. No method here writes
 * selectedUser, users or adapter.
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

import app.ui.adapter.MixedListAdapter;

import app.api.ApiClient;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.SysInit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import header.HeaderBarBinding;

import app.ui2.MultiTypeHolder;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import app.util5.RefreshHelper;

import retrofit2.Call;

public class LikeMeUsersActivity extends BaseActivity {
    public LikeUser selectedUser;
    public ArrayList users;
    public int page = 1;
    public final int pageSize = 20;
    public com.google.android.material.datepicker.c_2 binding;
    public MixedListAdapter adapter;
    public static final int defaultIndex = 0;

    /**
     * Static accessor that returns the activity's mContext, so code holding only the instance can
     * reach it.
     */
    public static Activity getActivityContext(LikeMeUsersActivity activity) {
        return activity.mContext;
    }

    /**
     * Coordinates and city are read from the default MMKV store on every call, so each page
     * request uses whatever values were saved last.
     */
    public final void loadLikeMeUsers(String refreshType) {
        MMKV kv = MMKV.defaultMMKV();
        final double longi = kv.decodeDouble("longitude");
        final double lati = kv.decodeDouble("latitude");
        final String city = kv.decodeString("city");
        // Numbers are sent as strings, so on the first call page and pageSize go out as "1" and
        // "20".
        getDataFromServer((Call) ApiClient.getInstance().getService().getLikeMeUsers(String.valueOf(this.page), String.valueOf(this.pageSize), String.valueOf(longi), String.valueOf(lati), city, refreshType), new ApiResponseCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.android.material.datepicker.c_2 inflatedBinding = com.google.android.material.datepicker.c_2.d(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView((ConstraintLayout) inflatedBinding.a);
        ((ImageView) ((HeaderBarBinding) this.binding.h).backImage).setOnClickListener(new FinishClickListener(this, 3));
        ((TextView) ((HeaderBarBinding) this.binding.h).titleText).setText("喜欢我的");
        ((TextView) this.binding.c).setText("还没有人喜欢你哦");
        ((Button) this.binding.b).setVisibility(8);
        // Applies the shared refresh setup before this screen's own refresh-layout settings on the
        // lines that follow.
        RefreshHelper.setupRefreshLayout(this, (SmartRefreshLayout) this.binding.g);
        ((SmartRefreshLayout) this.binding.g).u(new MultiTypeHolder(this, 4));
        ((SmartRefreshLayout) this.binding.g).B = false;
        // Orientation 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        ((RecyclerView) this.binding.f).setLayoutManager(layoutManager);
        SysInit sysInitInfo = MMKV.defaultMMKV().decodeParcelable("sysInit", SysInit.class);
        // The id stored in the SysInit record names the system conversation whose unread status is
        // cleared on opening this list.
        String targetId = sysInitInfo.getChat_others_like_id();
        // A null id skips the clear, and the list still loads.
        if (targetId != null) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.SYSTEM;
            // The null callback means the outcome of the clear is not observed.
            IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
        // The first load always passes "refresh" with page at its initial value of 1.
        loadLikeMeUsers("refresh");
    }
}
