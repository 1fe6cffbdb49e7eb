/*
 * Shows a paged list of users in a RecyclerView, laid out either as one column or as a two-column
 * grid, with pull-to-refresh from a SmartRefreshLayout. onCreateView builds the binding that holds
 * the list and the refresh layout. onActivityCreated then reads the list type and grid mode,
 * registers event listeners, picks a layout manager and starts the first request. requestList
 * chooses an endpoint from the current user's type and listType and hands the call to
 * getDataFromServer. A Handler posts autoRefreshTask, which turns the banner row (dataList, the
 * server's banners) to its next banner, 3000 ms after a resume when banners are present, and pause
 * and destroy cancel it.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.dispatch2.MultiCallback;
import app.dispatch5.DispatchHolder;
import app.invite.click.ResponseCallback;
import app.listener.UiTaskRunnable;
import app.ui.adapter.UserAndBannerAdapter;
import app.util5.RefreshHelper;
import account.handlers.GridSpanSizeLookup;
import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.ListTotalResult2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomeListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView: primary is the RecyclerView and secondary the SmartRefreshLayout, so
     * every cast of these fields needs onCreateView to have run first.
     */
    public DispatchHolder binding;
    public UserAndBannerAdapter adapter;
    public UserAndBannerAdapter gridAdapter;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    /**
     * Copied from MainActivity in onActivityCreated; true selects the two-column GridLayoutManager
     * instead of the linear one.
     */
    public boolean gridMode;
    public ArrayList items;
    /**
     * Page numbers start at 1, and each request asks for pageSize (20) items, both sent as
     * strings.
     */
    public int page = 1;
    public final int pageSize = 20;
    public final rx.RxManager rxManager = new rx.RxManager();


    /**
     * onResume schedules the auto-refresh only when this list holds data.
     */
    public List dataList;
    /**
     * Comes from the "list_type" argument: 1 and 2 select the first or second list endpoint, and
     * any other value sends no request unless the user is of type 2.
     */
    public int listType;

    public final ListItemClickListener gridSwitchListener = new ListItemClickListener(this, 0);
    public final ListItemClickListener topUpListener = new ListItemClickListener(this, 1);
    /**
     * Created in onActivityCreated, so it is null before then; the lifecycle methods check for
     * null before using it.
     */
    public Handler handler;

    /**
     * One fixed instance, so that removeCallbacks can find and cancel the exact Runnable that
     * onResume posted.
     */
    public final UiTaskRunnable autoRefreshTask = new UiTaskRunnable(this, 27);

    /**
     * filter goes through unchanged as the last query argument, and the first load passes
     * "refresh"; the five arguments in between are always null here.
     */
    public final void requestList(String filter) {
        Call<ListTotalResult2<FUser>> single;
        int type=getCurrentUser().getType();

        // A user of type 2 always gets the type-two list whatever listType is, so type 2 with
        // listType 5 still sends a request while any other type with listType 5 sends nothing.
        if(type==2){
            single = ApiClient.getInstance().getService().getTypeTwoUserList(String.valueOf(page),
                    String.valueOf(pageSize),null,null,null,null,null, filter);
        }else {
            switch (listType) {
                case 1:

                    single = ApiClient.getInstance().getService().getFirstListUsers(String.valueOf(page),
                            String.valueOf(pageSize),null,null,null,null,null, filter);
                    break;
                case 2:
                    single = ApiClient.getInstance().getService().getSecondListUsers(String.valueOf(page),
                            String.valueOf(pageSize),null,null,null,null,null, filter);
                    break;
                // No endpoint matches, so the method returns without a call and no callback ever
                // runs.
                default:
                    return;
            }
        }

        getDataFromServer(single, new ResponseCallback(this, 8));
        }


    /**
     * The grid manager is reused while the RecyclerView holds it, and a rebuilt view gets a new one;
     * its GridSpanSizeLookup lets an item take more than one of the two columns.
     */
    public final void setupGrid() {
        if (gridLayoutManager == null || ((RecyclerView) binding.primary).getLayoutManager() != gridLayoutManager) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
        }

        ((RecyclerView) binding.primary).setLayoutManager(gridLayoutManager);
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here. A missing key reads as 0, which requestList treats
        // as no list unless the user is of type 2.
        listType = getArguments().getInt("list_type");
        // The host activity has to be MainActivity or this cast throws.
        gridMode = ((MainActivity) getActivity()).isGridMode();
        rxManager.on("event_firstpage_switch_grid", new AudioDeviceCallback2(this, 2));
        rxManager.on("event_firstpage_top_up_ok", new CallUiUpdater(this, 0));

        // Created on the UI thread, so the Handler uses the main Looper and autoRefreshTask runs
        // on the main thread.
        handler = new Handler();
        RefreshHelper.setup(getActivity(), ((SmartRefreshLayout) binding.secondary));
        ((SmartRefreshLayout) binding.secondary).u(new MultiCallback(this, 7));
        ((SmartRefreshLayout) binding.secondary).B = true;
        if (gridMode) {
            setupGrid();
        } else {
            // Like the grid manager, the linear manager is reused while the same RecyclerView
            // holds it, and a rebuilt view gets a new instance.
            if (linearLayoutManager == null || ((RecyclerView) binding.primary).getLayoutManager() != linearLayoutManager) {
                linearLayoutManager = new LinearLayoutManager(this.getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            }
            ((RecyclerView) binding.primary).setLayoutManager(linearLayoutManager);
        }
        // The first load starts only after the layout manager is in place.
        requestList("refresh");
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int id;
        // Each required child is looked up in turn; the first one missing sets id and ends in a
        // NullPointerException naming that resource, so a layout without swipe_target or
        // refreshLayout fails here.
        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.swipe_target, view);
        if (recyclerView != null) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refreshLayout, view);
            if (smartRefreshLayout != null) {
                DispatchHolder FragmentHomelistBinding = new DispatchHolder((ConstraintLayout) view, recyclerView, smartRefreshLayout, 8);

                this.binding = FragmentHomelistBinding;
                return (ConstraintLayout) view;
            }
            id = R.id.refreshLayout;
        } else {
            id = R.id.swipe_target;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        rxManager.clear();
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // Drops any pending auto-refresh, so the task cannot run once the fragment is destroyed.
        if (handler != null) handler.removeCallbacks(autoRefreshTask);
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        // Pausing cancels the pending auto-refresh, and onResume posts it again.
        if (handler != null) handler.removeCallbacks(autoRefreshTask);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The task is rescheduled only when an adapter exists and dataList holds data. Removing it
        // before posting keeps at most one copy pending, so several quick resumes still give a
        // single run 3000 ms after the last one.
        if (gridAdapter != null || adapter != null) {
            if (!isListEmpty(dataList) && handler != null) {
                handler.removeCallbacks(autoRefreshTask);
                handler.postDelayed(autoRefreshTask, 3000L);
            }
        }
        super.onResume();
    }

}
