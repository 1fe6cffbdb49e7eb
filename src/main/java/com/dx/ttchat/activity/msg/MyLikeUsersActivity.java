/*
 * Shows a paged list of users the current user liked, plus an option popup for a row. onCreate
 * binds a generated layout, sets the header, hides a button, sets up the refresh layout and a
 * vertical list, then loads the first page. loadData sends page, size, stored location and city,
 * and a MyLikeUsersCallback built with this activity handles the reply. refreshLayout creates the
 * adapter over users the first time with item and action listeners, then only notifies it, and it
 * toggles the empty view. showOption places a popup beside the tapped row, kept inside the list's
 * bounds, and stores it in optionPopup.
 */
package com.dx.ttchat.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixedListAdapter;

import app.api.ApiClient;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import handler.MultiTargetCallback;

import header.HeaderBarBinding;

import java.util.ArrayList;

import app.util5.RefreshHelper;

import retrofit2.Call;

public class MyLikeUsersActivity extends BaseActivity {
    public LikeUser selectedUser;
    public ArrayList users;
    public int page = 1;
    public final int pageSize = 20;
    public com.google.android.material.datepicker.c_2 binding;
    public MixedListAdapter adapter;
    public PopupWindow optionPopup;
    public static final int defaultIndex = 0;

    public static void refreshLayout(MyLikeUsersActivity activity) {
        // The adapter wraps the users object present on the first call. Later calls only redraw,
        // so changes must land in that same list to appear.
        RecyclerView.Adapter currentAdapter = activity.adapter;
        if (currentAdapter == null) {
            activity.adapter = new MixedListAdapter(activity, activity.users);
            activity.getUser().getGender();
            MixedListAdapter newAdapter = activity.adapter;
            newAdapter.rowClickListener = new MyLikeItemListener(activity);
            newAdapter.rowClickListener = new MyLikeActionListener(activity, 0);
            ((RecyclerView) activity.binding.f).setAdapter(newAdapter);
        } else {
            currentAdapter.notifyDataSetChanged();
        }
        // The empty layout is shown when isListNull(users) holds, and the early return keeps it
        // visible. Otherwise it is set to GONE (8).
        if (activity.isListNull(activity.users)) {
            ((ConstraintLayout) activity.binding.d).setVisibility(0);
            return;
        }
        ((ConstraintLayout) activity.binding.d).setVisibility(8);
    }

    public static Activity getActivityContext(MyLikeUsersActivity activity) {
        return activity.mContext;
    }

    public static void showOption(MyLikeUsersActivity activity, View view) {
        int[] itemLocation = new int[2];
        view.getLocationInWindow(itemLocation);
        // The y position is the row's top edge in window coordinates, and it is logged before the
        // popup is built.
        int y = itemLocation[1];
        Log.w(activity.TAG, "showOption: y = " + y);
        View popupView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.pop_my_like_option, null);
        popupView.findViewById(2131296794).setOnClickListener(new androidx.appcompat.app.c_2(activity, 2));
        // A size of -2 is WRAP_CONTENT in both directions. The popup is stored in optionPopup so
        // other code can reach it after it is shown.
        activity.optionPopup = new PopupWindow(popupView, -2, -2);
        // A focusable popup takes key input, so the back key goes to the popup first.
        activity.optionPopup.setFocusable(true);
        // The popup height is taken as 63dp converted to pixels, for example 189 px at a density
        // of 3.
        int popupHeight = DensityUtil.dp2px(activity.mContext, 63.0F);
        int height = view.getHeight();
        int width = view.getWidth();
        int[] listLocation = new int[2];
        ((SmartRefreshLayout) activity.binding.g).getLocationInWindow(listLocation);
        int listTop = listLocation[1];
        int listHeight = ((RecyclerView) activity.binding.f).getHeight();
        // The x offset is half the row's width. With gravity 0 in showAtLocation, x and popupY are
        // offsets from the window's top-left corner.
        int x = width / 2;
        // the popup is moved up by its height when it would not fit below the item inside the list
        int popupY = y + height + popupHeight < listTop + listHeight ? height / 2 + y : height / 2 + y - popupHeight;
        // Example with a popup height of 189, list top 300 and list height 1500 (bottom edge
        // 1800). A row at y 1000 with height 200 gives 1389, which fits, so popupY is 1100. The
        // same row at y 1500 gives 1889, which does not fit, so popupY is 1600 - 189 = 1411.
        activity.optionPopup.showAtLocation((RecyclerView) activity.binding.f, 0, x, popupY);
    }

    /**
     * Reads location and city from MMKV on each call, so the request uses the latest saved values.
     */
    public final void loadData(String refreshType) {
        MMKV kv = MMKV.defaultMMKV();
        final double longi = kv.decodeDouble("longitude");
        final double lati = kv.decodeDouble("latitude");
        final String city = kv.decodeString("city");
        getDataFromServer((Call) ApiClient.getInstance().getService().getMyLikeUsers(String.valueOf(this.page), String.valueOf(this.pageSize), String.valueOf(longi), String.valueOf(lati), city, refreshType), new MyLikeUsersCallback(this, 0));
    }

    @Override
    public final boolean showNetError() {
        // The base network-error view appears only when no users are loaded. With a list already
        // present, false keeps it on screen.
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
        ((ImageView) ((HeaderBarBinding) this.binding.h).backImage).setOnClickListener(new FinishClickListener(this, 4));
        ((TextView) ((HeaderBarBinding) this.binding.h).titleText).setText("我喜欢的");
        ((Button) this.binding.b).setVisibility(8);
        RefreshHelper.setupRefreshLayout(this, (SmartRefreshLayout) this.binding.g);
        ((SmartRefreshLayout) this.binding.g).u(new MultiTargetCallback(this, 7));
        ((SmartRefreshLayout) this.binding.g).B = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        ((RecyclerView) this.binding.f).setLayoutManager(layoutManager);
        // The first load passes "refresh" with page still at 1.
        loadData("refresh");
    }
}
