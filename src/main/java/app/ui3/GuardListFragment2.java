/*
 * Lists guards with pull-to-refresh and paging. onActivityCreated reads the type argument, sets
 * the empty-state image and text, and wires the refresh layout and a vertical list. It then calls
 * loadGuards("refresh") and starts the spinner. loadGuards sends the page request, and
 * GuardListCallback fills items and calls updateView. updateView builds the adapter on first use
 * and only notifies it afterwards, then toggles the empty view and stops the spinner.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixedListAdapter;
import app.api.ApiClient;
import binding.ActivityRealAuthInputBinding;
import app.invite.click.ActionClickListener;
import app.util5.RefreshHelper;
import app.dispatch4.TaskDispatcher;
import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class GuardListFragment2 extends BaseFragment {
    public int page = 1;
    /**
     * GuardListCallback compares each returned page's size against this to decide how to settle
     * the refresh layout.
     */
    public final int pageSize = 20;

    public int type;
    public ArrayList items;
    public GuardMe guardMe;

    public ActivityRealAuthInputBinding binding;

    public MixedListAdapter adapter;

    public final void updateView() {
        // Nothing is drawn until both the list and guardMe are present, and the spinner keeps
        // turning until then because stopRotation is skipped.
        if (items == null || guardMe == null) {
            return;
        }
        RecyclerView.Adapter adapter1 = adapter;
        // The adapter is created once and given the same items list object. Later callbacks that
        // clear or extend items are therefore shown by notifyDataSetChanged without a rebuild.
        if (adapter1 == null) {
            MixedListAdapter listAdapter = new MixedListAdapter(1);
            new ArrayList<>();
            listAdapter.rowLongClickListener = new ActionClickListener(listAdapter, 8);
            listAdapter.glideRequests = this;
            listAdapter.items = items;
            adapter = listAdapter;
            listAdapter.rowClickListener = guardMe;
            // Clicks passed to avatarClickListener reach GuardItemClickListener, which reads each
            // row's GuardForGirl tag.
            listAdapter.avatarClickListener = new GuardItemClickListener(this);
            ((RecyclerView) binding.recyclerView).setAdapter(listAdapter);
        } else {
            adapter1.notifyDataSetChanged();
        }
        // The empty view is shown or hidden only after the adapter is set or notified, so it
        // matches the list just applied.
        if (isListEmpty(items)) {
            ((ConstraintLayout) binding.emptyView).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout) binding.emptyView).setVisibility(View.GONE);
        }
        ((ProgressView) binding.loadingView).stopRotation();
    }

    public final void loadGuards(String tag) {
        // Type 1 asks for the current user's guard list and uses callback type 0. Any other type
        // asks for the general list with callback type 1, which reaches the callback's default
        // branch.
        if (type == 1) {
            String userId = getCurrentUser().getUser_id();
            // page and pageSize are sent as strings, for example "1" and "20" on the first load.
            getDataFromServer(ApiClient.getInstance().getApi().getUserGuardList(userId, "0", String.valueOf(page), String.valueOf(pageSize), tag), new GuardListCallback(this, 0));
        }
        else {
            getDataFromServer(ApiClient.getInstance().getApi().getGuardList(String.valueOf(page), String.valueOf(pageSize), tag), new GuardListCallback(this, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_activity_real_auth_input, container, false);
        // viewId follows the view being looked up, so the exception names the missing one.
        int viewId = 2131296889;
        TextView tv_guard_hint = (TextView) ViewFinder.findView(2131296889, view);
        if (tv_guard_hint != null) {
            viewId = 2131296891;
            ConstraintLayout ui_empty_view = (ConstraintLayout) ViewFinder.findView(2131296891, view);
            if (ui_empty_view != null) {
                viewId = 2131297725;
                ProgressView ui_loading_view = (ProgressView) ViewFinder.findView(2131297725, view);
                if (ui_loading_view != null) {
                    viewId = 2131297943;
                    RecyclerView lv_content = (RecyclerView) ViewFinder.findView(2131297943, view);
                    if (lv_content != null) {
                        viewId = 2131298124;
                        SmartRefreshLayout smart_refresh_layout = (SmartRefreshLayout) ViewFinder.findView(2131298124, view);
                        if (smart_refresh_layout != null) {
                            viewId = 2131298244;
                            ImageView iv_empty = (ImageView) ViewFinder.findView(2131298244, view);
                            if (iv_empty != null) {
                                binding = new ActivityRealAuthInputBinding((ConstraintLayout) view, tv_guard_hint, ui_empty_view, ui_loading_view, lv_content, smart_refresh_layout, iv_empty);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // The arguments must hold an int under "type"; without that key getInt yields 0, which
        // loadGuards treats like any type other than 1.
        type = arguments.getInt("type");
        ((ImageView) binding.emptyImage).setImageResource(2131231409);
        ((TextView) binding.hintText).setText("还没有守护者哦");
        RefreshHelper.init(getActivity(), (SmartRefreshLayout) binding.refreshLayout);
        ((SmartRefreshLayout) binding.refreshLayout).u(new TaskDispatcher(this, 6));
        ((SmartRefreshLayout) binding.refreshLayout).B = false;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        // The first load is tagged refresh, so the callback creates or empties items before adding
        // the first page.
        loadGuards("refresh");
        ((ProgressView) binding.loadingView).startRotation();
    }
}
