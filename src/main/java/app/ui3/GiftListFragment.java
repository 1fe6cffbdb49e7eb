/*
 * Shows a three-column grid of gifts fetched from the server, with pull-to-refresh through a
 * SmartRefreshLayout. onCreateView inflates the binding, and onActivityCreated reads the "uid" and
 * "type" arguments, sets the empty-state image and text, lays out the grid and then calls loadData
 * with "refresh". loadData picks an endpoint from type and hands the reply to a
 * FollowListCallback. The static updateView builds the adapter on its first call and afterwards
 * only notifies it, then shows or hides the empty layout depending on the gifts list.
 */
package app.ui3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import binding.ActivityRealAuthInputBinding;
import app.cache.CacheHolder;
import app.util5.RefreshHelper;

public class GiftListFragment
        extends BaseFragment {
    /**
     * Profile user id from the "uid" argument; loadData sends it only when type is negative.
     */
    public String userId;
    /**
     * Handed to the adapter by reference, so later updates must change this same list rather than
     * assign a new one.
     */
    public ArrayList gifts;
    public CallAdapter adapter;
    public ActivityRealAuthInputBinding binding;
    /**
     * -1 means no "type" argument was given, and loadData then fetches by userId instead of by
     * type.
     */
    public int type = -1;

    public static void updateView(GiftListFragment fragment) {
        CallAdapter callAdapter;
        // The adapter is built once and given the current gifts list and this fragment as
        // listener; every later call only runs notifyDataSetChanged on it.
        if (fragment.adapter == null) {
            ArrayList items = fragment.gifts;
            callAdapter = new CallAdapter(8);
            new ArrayList<>(0);
            callAdapter.listener = fragment;
            callAdapter.items = items;
            Typeface typeface1 = Typeface.DEFAULT;
            Typeface.create(typeface1, Typeface.BOLD);
            Typeface.create(typeface1, Typeface.NORMAL);
            fragment.adapter = callAdapter;
            ((RecyclerView) fragment.binding.recyclerView).setAdapter(callAdapter);
        } else {
            fragment.adapter.notifyDataSetChanged();
        }

        // Visibility 0 (VISIBLE) shows the empty layout for an empty or missing list, and 8 (GONE)
        // hides it otherwise.
        if (fragment.isListEmpty(fragment.gifts)) {
            ((ConstraintLayout) fragment.binding.emptyLayout).setVisibility(0);
            return;
        }

        ((ConstraintLayout) fragment.binding.emptyLayout).setVisibility(8);
    }

    public final void loadData(String description) {
        int identifier = type;
        // For example, type 0 calls getGiftsByType("0", …) with callback mode 1, and type -1 calls
        // getUserGifts(userId, …) with mode 0.
        if ((identifier >= 0)) {
            getDataFromServer(ApiClient.getInstance().getApi().getGiftsByType(String.valueOf(type), description), new FollowListCallback(this, 1));
            return;
        } else {
            getDataFromServer(ApiClient.getInstance().getApi().getUserGifts(userId, description), new FollowListCallback(this, 0));
            return;
        }

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both arguments are read before loadData below, because loadData branches on type;
        // getArguments must not be null here.
        this.userId = this.getArguments().getString("uid");
        this.type = this.getArguments().getInt("type", -1);
        ((ImageView) this.binding.emptyImage).setImageResource(2131231405);
        int i = this.type;
        // Types 0 and 1 get the received and sent empty texts. With no type and a non-empty
        // userId, the text refers to the other user's received gifts; otherwise the layout's own
        // text stays.
        if (i == 0) {
            ((TextView) this.binding.emptyText).setText("你还没有收到礼物哦");
        } else if (i == 1) {
            ((TextView) this.binding.emptyText).setText("你还没有送出礼物哦");
        } else if (!isStringEmpty(this.userId)) {
            ((TextView) this.binding.emptyText).setText("Ta还没有收到礼物哦");
        }

        // Horizontal padding of 12.5 dp, converted to pixels, is applied to both sides of the
        // grid.
        i = DensityUtil.dip2px(this.getActivity(), 12.5f);
        ((RecyclerView) this.binding.recyclerView).setPadding(i, 0, i, 0);
        RefreshHelper.init(this.getActivity(), (SmartRefreshLayout) this.binding.refreshLayout);
        ((SmartRefreshLayout) this.binding.refreshLayout).u(new CacheHolder(this, 16));
        ((SmartRefreshLayout) this.binding.refreshLayout).B = true;
        ((SmartRefreshLayout) this.binding.refreshLayout).s(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 3);
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(layoutManager);
        this.loadData("refresh");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so that onActivityCreated and updateView can reach the list, refresh
        // and empty views.
        this.binding = ActivityRealAuthInputBinding.inflate(inflater, container);
        return (ConstraintLayout) binding.root;
    }

}
