/*
 * Paged service list fragment for a type read from its arguments. onCreateView looks up its
 * required views in a fixed order into a BlockCache and throws with the resource name of the first
 * missing one. onActivityCreated reads type, hides the first LinearLayout, gives the
 * SmartRefreshLayout a TaggedDispatcher with code 7, sets a vertical layout manager and loads the
 * first page. Results go to a ResponseCallback with code 11, and the empty state shows only while
 * items is empty.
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

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import app.dispatch3.TaggedDispatcher;
import app.invite.click.ResponseCallback;
import app.ui.adapter.RankAdapter;
import app.util5.RefreshHelper;
import views.ViewFinder;
import ui.binding.BlockCache;
import ui.binding.ConfigBinding;

public class ServiceListFragment extends BaseFragment {
    public String label;
    public int page = 1;
    public final int pageSize = 20;
    public String name;
    public int type;
    public int count;
    public RankAdapter adapter;
    /**
     * The list starts empty, so showEmptyState defers to the base until items are added.
     */
    public ArrayList items = new ArrayList<>(0);
    /**
     * Set in onCreateView; here dirtyRect is a LinearLayout, owner the RecyclerView and manager
     * the SmartRefreshLayout.
     */
    public BlockCache binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_list, container, false);
        // id tracks the lookup in progress, so the exception below names whichever view was
        // missing.
        int id = 2131296523;
        // The lookups are nested and stop at the first missing view; their order decides only
        // which id is reported.
        LinearLayout dirtyRect = (LinearLayout) ViewFinder.findChildViewById(2131296523, view);
        if (dirtyRect != null) {
            id = 2131296536;
            TextView titleView = (TextView) ViewFinder.findChildViewById(2131296536, view);
            if (titleView != null) {
                id = 2131296537;
                TextView detailView = (TextView) ViewFinder.findChildViewById(2131296537, view);
                if (detailView != null) {
                    id = 2131296541;
                    TextView infoView = (TextView) ViewFinder.findChildViewById(2131296541, view);
                    if (infoView != null) {
                        id = 2131296887;
                        // This view and the next are checked for presence but not kept.
                        if ((ImageView) ViewFinder.findChildViewById(2131296887, view) != null) {
                            id = 2131296889;
                            if ((TextView) ViewFinder.findChildViewById(2131296889, view) != null) {
                                id = 2131296892;
                                ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296892, view);
                                if (headerLayout != null) {
                                    id = 2131297457;
                                    ImageView extraView = (ImageView) ViewFinder.findChildViewById(2131297457, view);
                                    if (extraView != null) {
                                        id = 2131297465;
                                        TextView summaryView = (TextView) ViewFinder.findChildViewById(2131297465, view);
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
                                                                ConfigBinding.bind(includedView);
                                                                // The root is cast to ConstraintLayout, so a
                                                                // different root type would throw ClassCastException
                                                                // here.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                BlockCache blockCache = new BlockCache();
                                                                blockCache.dirtyRect = dirtyRect;
                                                                blockCache.titleView = titleView;
                                                                blockCache.detailView = detailView;
                                                                blockCache.infoView = infoView;
                                                                blockCache.headerLayout = headerLayout;
                                                                blockCache.extraView = extraView;
                                                                blockCache.summaryView = summaryView;
                                                                blockCache.progressView = progressView;
                                                                blockCache.owner = recyclerView;
                                                                blockCache.manager = refreshLayout;
                                                                blockCache.dividerView = dividerView;
                                                                binding = blockCache;
                                                                // Only a non-null root replaces the inherited
                                                                // container; the same root is returned.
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
        // Reached only when a lookup failed; the saved id is turned into its resource name for the
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean showEmptyState() {
        if (isListEmpty(items)) {
            return super.showEmptyState();
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing "type" key gives 0. The LinearLayout is made INVISIBLE, not GONE, so it still
        // takes up its layout space.
        type = getArguments().getInt("type");
        ((LinearLayout) binding.dirtyRect).setVisibility(View.INVISIBLE);

        // Unlike TypedListFragment, this setup does not call s(true) on the refresh layout.
        RefreshHelper.initRefreshLayout(getActivity(), (SmartRefreshLayout) binding.manager);
        ((SmartRefreshLayout) binding.manager).u(new TaggedDispatcher(this, 7));
        ((SmartRefreshLayout) binding.manager).B = false;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.owner).setLayoutManager(layoutManager);

        // The first request uses page 1 and the "refresh" description after setup.
        loadData("refresh");
    }

    public final void loadData(String desc) {
        // type, page and pageSize are sent as strings alongside desc.
        getDataFromServer(ApiClient.getInstance().getApi().getServiceList(String.valueOf(type), String.valueOf(page), String.valueOf(pageSize), desc),
                new ResponseCallback(this, 11));
    }
}
