/*
 * Handles one API request for MyLikeUsersActivity, with mode naming the request kind. Mode 0
 * receives a page of liked users and merges it into users, while any other mode treats success as
 * the selected user being gone and removes every entry with that id. Both modes spin the progress
 * view from onBefore to onAfter, log failures, and refresh the activity's adapter after success.
 */
package com.dx.ttchat.activity.msg;

import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public final class MyLikeUsersCallback extends ApiCallback {
    public final MyLikeUsersActivity activity;
    public final int mode;
    public MyLikeUsersCallback(MyLikeUsersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public boolean onFailure(Call call, XtomResult objectResult) {
        switch (mode){
            case 0:
                activity.log_w("onFailure");
                break;
            default:
                activity.log_w("onFailure");
                break;
        }

        return false;
    }

    @Override
    public void onBefore(){
        switch (mode){
            case 0:
                ((ProgressView)activity.binding.e).startRotation();
                break;
            default:
                ((ProgressView)activity.binding.e).startRotation();
                break;
        }
    }
    @Override
    public void onAfter() {
        switch (mode){
            case 0:
                ((ProgressView)activity.binding.e).stopRotation();
                break;
            default:
                ((ProgressView)activity.binding.e).stopRotation();
                break;
        }
    }
    @Override
    public void onSuccess(final Call call, List objectResult) {
        switch (mode){
            case 0:
                List<LikeUser> items = objectResult;
                // The request's description header tells which load this page answers: refresh
                // replaces the list, loadmore appends to it, and any other value appends without
                // touching the refresh layout.
                String tag = call.request().header("description");
                if ("refresh".equals(tag)) {
                    //下拉刷新
                    if (activity.users == null) {
                        activity.users = new ArrayList<>();
                    } else {
                        activity.users.clear();
                    }
                    ((SmartRefreshLayout)activity.binding.g).k();
                } else if ("loadmore".equals(tag)) {
                    //上拉加载更多
                    ((SmartRefreshLayout)activity.binding.g).h();
                }
                // A null or empty page adds nothing but still reaches the end check and the
                // adapter update.
                if (items != null && items.size() > 0) {
                    activity.users.addAll(items);
                }
                // A short page marks the end: with pageSize 20, a reply of 12 items or null runs
                // this branch, while exactly 20 leaves further loading possible.
                if (items == null || items.size() < activity.pageSize) {
                    //没有更多了
                    ((SmartRefreshLayout)activity.binding.g).s(false);
                    ((SmartRefreshLayout)activity.binding.g).j();
                }
                MyLikeUsersActivity.refreshLayout(activity);
                break;
            default:
                // Removes every match by id through the iterator, which allows removal during the
                // loop; each entry's id must be non-null for the equals call.
                for (Iterator iterator = activity.users.iterator(); iterator.hasNext();) {
                    LikeUser user = (LikeUser) iterator.next();
                    if (user.getId().equals(activity.selectedUser.getId())) {
                        iterator.remove();
                    }
                }
                MyLikeUsersActivity.refreshLayout(activity);
                break;
        }

    }
}
