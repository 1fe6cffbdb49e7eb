/*
 * Paged list fragment for a type read from its arguments. onCreateView looks up each required
 * child of the inflated layout in a fixed order and collects them into a BlockCache, throwing with
 * the resource name of the first missing one. onActivityCreated reads type, gives the
 * SmartRefreshLayout a CallbackDispatcher with code 28, puts a vertical layout manager on the
 * RecyclerView and loads the first page. Results go to a ResponseCallback with code 4, and the
 * empty state shows only while items is empty.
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

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.invite.click.ResponseCallback;
import app.util5.RefreshHelper;
import views.ViewFinder;
import ui.binding.BlockCache;
import ui.binding.SettingsPanelBinding;

public class TypedListFragment extends BaseFragment {

    /**
     * Set in onCreateView, where owner holds the RecyclerView and manager holds the
     * SmartRefreshLayout.
     */
    public BlockCache binding;
    public int page = 1;
    public final int pageSize = 20;
    public int type;
    public CallAdapter adapter;
    /**
     * The list starts empty, so showEmptyState defers to the base until items are added.
     */
    public ArrayList items = new ArrayList<>(0);

    public int offset;
    public int limit;
    public int total;
    public int count;

    @Override
    public final boolean showEmptyState() {
        if (isListEmpty(items)) {
            return super.showEmptyState();
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_typed_list, container, false);
        // id always holds the id being looked up, so when a lookup returns null the exception
        // names exactly that view.
        int id = 2131296523;
        // The lookups are nested so they stop at the first missing view; the order decides only
        // which id is reported.
        RelativeLayout dirtyRect = (RelativeLayout) ViewFinder.findChildViewById(2131296523, view);
        if (dirtyRect != null) {
            id = 2131296887;
            // This view and the next are checked for presence but not kept.
            if ((ImageView) ViewFinder.findChildViewById(2131296887, view) != null) {
                id = 2131296889;
                if ((TextView) ViewFinder.findChildViewById(2131296889, view) != null) {
                    id = 2131296892;
                    ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296892, view);
                    if (headerLayout != null) {
                        id = 2131296981;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(2131296981, view);
                        if (titleView != null) {
                            id = 2131297457;
                            ImageView detailView = (ImageView) ViewFinder.findChildViewById(2131297457, view);
                            if (detailView != null) {
                                id = 2131297464;
                                TextView infoView = (TextView) ViewFinder.findChildViewById(2131297464, view);
                                if (infoView != null) {
                                    id = 2131297465;
                                    TextView extraView = (TextView) ViewFinder.findChildViewById(2131297465, view);
                                    if (extraView != null) {
                                        id = 2131297466;
                                        TextView summaryView = (TextView) ViewFinder.findChildViewById(2131297466, view);
                                        if (summaryView != null) {
                                            id = 2131297725;
                                            ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
                                            if (progressView != null) {
                                                id = 2131297943;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
                                                if (recyclerView != null) {
                                                    id = 2131298124;
                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124,
                                                            view);
                                                    if (refreshLayout != null) {
                                                        id = 2131298260;
                                                        View dividerView = ViewFinder.findChildViewById(2131298260, view);
                                                        if (dividerView != null) {
                                                            id = 2131298358;
                                                            View includedView = ViewFinder.findChildViewById(2131298358, view);
                                                            if (includedView != null) {
                                                                // The binding returned for the included view is not
                                                                // stored.
                                                                SettingsPanelBinding.bind(includedView);
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // with a different root type would throw
                                                                // ClassCastException here.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                BlockCache blockCache = new BlockCache();
                                                                blockCache.dirtyRect = dirtyRect;
                                                                blockCache.headerLayout = headerLayout;
                                                                blockCache.titleView = titleView;
                                                                blockCache.detailView = detailView;
                                                                blockCache.infoView = infoView;
                                                                blockCache.extraView = extraView;
                                                                blockCache.summaryView = summaryView;
                                                                blockCache.progressView = progressView;
                                                                blockCache.owner = recyclerView;
                                                                blockCache.manager = refreshLayout;
                                                                blockCache.dividerView = dividerView;
                                                                binding = blockCache;
                                                                // Only a non-null root replaces the inherited
                                                                // container; the same root is returned as the
                                                                // fragment's view.
                                                                if (rootLayout != null) {
                                                                    this.container = rootLayout;
                                                                }
                                                                return rootLayout;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the saved id into a readable
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing "type" key yields 0, and a fragment without arguments would throw here.
        type = getArguments().getInt("type");

        // initRefreshLayout runs first, then the dispatcher and flags are applied to the same
        // refresh layout.
        RefreshHelper.initRefreshLayout(getActivity(), (SmartRefreshLayout) binding.manager);
        ((SmartRefreshLayout) binding.manager).u(new CallbackDispatcher(this, 28));
        ((SmartRefreshLayout) binding.manager).B = false;
        ((SmartRefreshLayout) binding.manager).s(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.owner).setLayoutManager(layoutManager);

        // The first request uses page 1 and the "refresh" description once the list is configured.
        loadData("refresh");
    }

    public final void loadData(String desc) {
        // type, page and pageSize are all sent as strings, and desc is passed through unchanged.
        getDataFromServer(ApiClient.getInstance().getApi().getCallList(String.valueOf(type), String.valueOf(page), String.valueOf(pageSize), desc),
                new ResponseCallback(this, 4));
    }

}
