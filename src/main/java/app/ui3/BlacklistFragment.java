/*
 * Shows the user's blacklist as a paged pull-to-refresh list. onCreateView inflates the binding.
 * onActivityCreated sets the empty-state image and text, the refresh layout and a vertical
 * RecyclerView, then requests the first page. BlacklistRequestCallback fills users and calls
 * refreshList, which creates the adapter once and afterwards only notifies it. The adapter is
 * handed this same users list, so changes to users appear on the next notify.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.dispatch4.TaskDispatcher;
import app.invite.click.ActionClickListener;
import app.ui.adapter.MultiTypeAdapter3;
import app.util5.RefreshHelper;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.model.LikeUser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import retrofit2.Call;

import ui.binding.ProfileHeaderBinding;

public class BlacklistFragment extends BaseFragment {
    public ProfileHeaderBinding binding;

    /**
     * BlacklistRequestCallback's removal branch compares each loaded user's id to this value, so
     * it must be set before that request's result arrives.
     */
    public String targetUserId;

    /**
     * pageSize is both sent with each request and compared with the returned page length to detect
     * the last page.
     */
    public final int pageSize = 20;
    /**
     * pageNum is sent as the page argument of every blacklist request made by requestUsers.
     */
    public int pageNum = 1;
    public ArrayList<LikeUser> users = new ArrayList(0);
    public MultiTypeAdapter3 adapter;


    @Override
    public final boolean showEmptyState() {
        // The base class's empty state is used only when users is empty; otherwise this returns
        // false.
        if (isListEmpty(this.users)) {
            return super.showEmptyState();
        }
        return false;
    }

    /**
     * upDown is expected to be "refresh" or "loadmore", the two values the callback checks to
     * decide whether to replace or append rows.
     */
    public final void requestUsers(String upDown) {
        //获取当前经纬度
        MMKV mmkv = MMKV.defaultMMKV();
        // Location and city come from MMKV, where missing keys decode as 0.0 and null; the doubles
        // are sent as strings.
        double longitude = mmkv.decodeDouble("longitude");
        double latitude = mmkv.decodeDouble("latitude");
        String city = mmkv.decodeString("city");

        Call call = ApiClient.getInstance()
                .getService()
                .getBlacklist(String.valueOf(longitude),String.valueOf(latitude),city,String.valueOf(this.pageNum),String.valueOf(this.pageSize),upDown);
        BlacklistRequestCallback callback = new BlacklistRequestCallback(this,0);
        getDataFromServer(call, callback);
    }

    public final void refreshList() {
        // The adapter is created on the first result and bound to the same users list, so later
        // results only need notifyDataSetChanged; its two click listeners are built with kinds 5
        // and 18.
        if (adapter == null) {
            MultiTypeAdapter3 newAdapter = new MultiTypeAdapter3(0);
            newAdapter.extra = new ActionClickListener(newAdapter, 5);
            newAdapter.host = this;
            newAdapter.items = this.users;
            adapter = newAdapter;
            newAdapter.listener = new ActionClickListener(this, 18);
            ((RecyclerView) binding.panelView).setAdapter(newAdapter);
        } else {
            // After either path, the empty-state view is shown when users is empty and hidden
            // otherwise.
            adapter.notifyDataSetChanged();
        }
        if (isListEmpty(this.users)) {
            ((ConstraintLayout) binding.contentView).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout) binding.contentView).setVisibility(View.GONE);
        }
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ImageView) binding.iconView).setImageResource(2131231397);
        ((TextView) binding.headerView).setText("还没有人加入黑名单哦");

        // RefreshHelper prepares the refresh layout, and a TaskDispatcher built with this fragment
        // and kind 1 is then registered on it.
        RefreshHelper.setup(getActivity(), (SmartRefreshLayout) this.binding.footerView);
        ((SmartRefreshLayout) this.binding.footerView).u(new TaskDispatcher(this,1));
        ((SmartRefreshLayout) this.binding.footerView).B = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) this.binding.panelView).setLayoutManager(linearLayoutManager);
        // The first page is requested as a refresh, so the callback clears users before appending.
        requestUsers("refresh");
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileHeaderBinding.inflate(inflater, container);
        RelativeLayout root = (RelativeLayout) binding.titleView;
        // rootView is assigned only when inflation produced a root; the root is returned either
        // way.
        if (root != null) {
            this.rootView = root;
        }
        return root;
    }

}
