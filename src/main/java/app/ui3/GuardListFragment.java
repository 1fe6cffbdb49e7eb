/*
 * Shows one of three guard lists, chosen by the "type" argument. Data is loaded page by page from
 * the API, and an empty-state view appears when nothing comes back. onCreateView binds the profile
 * layout. onActivityCreated sets the empty text for the type, wires refresh and event
 * subscriptions, and starts the first "refresh" load. The static updateList renders dataList into
 * an adapter it creates on first use. That adapter shares dataList by reference, so the list must
 * be changed in place before updateList runs.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.dispatch2.MultiCallback;
import app.invite.click.ActionClickListener;
import app.invite.click.ResponseCallback;
import app.ui.adapter.MultiTypeAdapter3;
import app.util5.RefreshHelper;
import views.ViewFinder;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.GuardForBoy;
import com.dx.ttchat.model.ListTotalResult2;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import retrofit2.Call;
import ui.binding.ProfileHeaderBinding;

public class GuardListFragment extends BaseFragment {
    /**
     * Handed to the adapter on the first render, after which renders only notify it. Replacing
     * this field after the adapter exists would leave the adapter showing the old list.
     */
    public ArrayList dataList;
    /**
     * 1 means waiting guards, 2 current guards and 3 recent guards. Any other value makes loadData
     * send nothing.
     */
    public int listType;
    public ProfileHeaderBinding binding;
    public MultiTypeAdapter3 adapter;
    /**
     * Page number sent with every request, starting at 1, together with a page size of 20.
     */
    public int page = 1;
    public final int pageSize = 20;
    public final rx.RxManager rxManager = new rx.RxManager();

    /**
     * The first call creates MultiTypeAdapter3 (mode 2) over dataList and attaches it to the
     * RecyclerView held in binding.toolbar; later calls only notify it. The empty-state
     * contentView is shown when isListEmpty reports dataList as empty and hidden otherwise.
     */
    public static void updateList(GuardListFragment fragment) {
        String childId = fragment.getCurrentUser().getUser_id();
        MMKV.defaultMMKV().decodeLong("max_vouchers_time_" + childId);
        if (fragment.adapter == null) {
            ArrayList data = fragment.dataList;
            MultiTypeAdapter3 newAdapter = new MultiTypeAdapter3(2);
            // The click hooks are set before the adapter is attached, so they apply from the first
            // bind.
            newAdapter.extra = new ActionClickListener(newAdapter, 7);
            newAdapter.host = fragment;
            newAdapter.items = data;
            fragment.adapter = newAdapter;
            newAdapter.listener = new ConversationClickListener2(fragment);
            ((RecyclerView) fragment.binding.panelView).setAdapter(fragment.adapter);
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
        if (fragment.isListEmpty(fragment.dataList)) {
            ((ConstraintLayout) fragment.binding.contentView).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout) fragment.binding.contentView).setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the request from listType. Type 1 fetches waiting guards, while types 2 and 3 both
     * call getGuards and differ only in the first argument, "0" or "1". mode is passed through
     * unchanged, for example "refresh" at start-up.
     */
    public final void loadData(String mode) {
        Call<ListTotalResult2<GuardForBoy>> call = null;
        if (this.listType == 1) {
            call = ApiClient.getInstance().getApi().getWaitingGuards(String.valueOf(this.page), String.valueOf(this.pageSize), mode);
        } else if (this.listType == 2) {
            call = ApiClient.getInstance().getApi().getGuards("0", String.valueOf(this.page), String.valueOf(this.pageSize), mode);
        } else if (this.listType == 3) {
            call = ApiClient.getInstance().getApi().getGuards("1", String.valueOf(this.page), String.valueOf(this.pageSize), mode);
        }
        // Unknown types return here without a request, so no response callback runs.
        if (call == null) return;
        this.getDataFromServer(call, new ResponseCallback(this, 13));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be set and should carry an int "type". A missing key reads as 0,
        // which matches no branch, leaves the empty text unset and loads nothing.
        this.listType = this.getArguments().getInt("type");
        ((ImageView) binding.iconView).setImageResource(R.drawable.male_1);
        ((LinearLayout) binding.headerView).setVisibility(View.INVISIBLE);
        if (this.listType == 1) {
            ((TextView) binding.titleView).setText("还没有等待守护哦");
        } else if (this.listType == 2) {
            ((TextView) binding.titleView).setText("还没有正在守护哦");
        } else if (this.listType == 3) {
            ((TextView) binding.titleView).setText("还没有最近守护哦");
        }

        ((LinearLayout) binding.headerView).setOnClickListener(new TabSwitchListener(this, 0));
        RefreshHelper.setup(this.getActivity(), (SmartRefreshLayout) binding.footerView);
        ((SmartRefreshLayout) binding.footerView).u(new MultiCallback(this, 9));
        ((SmartRefreshLayout) binding.footerView).B = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.panelView).setLayoutManager(layoutManager);
        rxManager.on("event_get_free_vouchers", new AudioDeviceCallback2(this, 4));
        rxManager.on("event_call_free_no", new CallUiUpdater(this, 2));
        // The first load runs only after the refresh layout, list layout manager and subscriptions
        // are in place. It uses the current page, which is 1 on a new instance.
        loadData("refresh");
    }

    @Override
    public void onDestroyView() {
        rxManager.clear();
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same lookup chain as the other fragments: id tracks the child being searched, so the
        // exception names the first missing one. The binding is built only if all eight lookups
        // succeed.
        View view = inflater.inflate(R.layout.profile_activity, container, false);
        int id = R.id.anchor_incentive_loader;
        TextView incentiveLoader = (TextView) ViewFinder.findView(R.id.anchor_incentive_loader, view);
        if (incentiveLoader != null) {
            id = R.id.content_view;
            ConstraintLayout contentView = (ConstraintLayout) ViewFinder.findView(R.id.content_view, view);
            if (contentView != null) {
                id = R.id.guest_activity_stage;
                TextView guestActivityStage = (TextView) ViewFinder.findView(R.id.guest_activity_stage, view);
                if (guestActivityStage != null) {
                    id = R.id.loading_bar;
                    ProgressView loadingBar = (ProgressView) ViewFinder.findView(R.id.loading_bar, view);
                    if (loadingBar != null) {
                        id = R.id.mainServerCmd;
                        RecyclerView mainServerCmd = (RecyclerView) ViewFinder.findView(R.id.mainServerCmd, view);
                        if (mainServerCmd != null) {
                            id = R.id.talentCenter;
                            SmartRefreshLayout talentCenter = (SmartRefreshLayout) ViewFinder.findView(R.id.talentCenter, view);
                            if (talentCenter != null) {
                                id = R.id.user_avatar;
                                ImageView userAvatar = (ImageView) ViewFinder.findView(R.id.user_avatar, view);
                                if (userAvatar != null) {
                                    id = R.id.user_location;
                                    LinearLayout userLocation = (LinearLayout) ViewFinder.findView(R.id.user_location, view);
                                    if (userLocation != null) {
                                        this.binding = new ProfileHeaderBinding((ConstraintLayout) view, incentiveLoader, contentView, guestActivityStage, mainServerCmd, talentCenter, userAvatar, userLocation);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
