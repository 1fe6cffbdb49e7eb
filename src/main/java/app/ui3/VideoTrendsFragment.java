/*
 * Shows one user's video posts in a two-column grid with pull-to-refresh, reading the user id and
 * a count flag from its arguments. onCreateView inflates the binding, and onActivityCreated then
 * sets up the views, subscribes to delete and refresh events and requests page one with the
 * "refresh" description. updateList runs after the data changes: it builds the adapter once over
 * the shared trendsList, later only notifies it, and then shows or hides the empty-state layout.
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

import app.api.ApiClient;
import binding.ActivityRealAuthInputBinding;
import app.dispatch2.MultiCallback;
import app.dispatch3.TaggedDispatcher;
import app.dispatch4.TaskDispatcher;
import app.ui.adapter.MixedListAdapter;
import app.util5.RefreshHelper;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class VideoTrendsFragment extends BaseFragment implements TrendListPage {
    public ActivityRealAuthInputBinding binding;
    public ArrayList trendsList;
    public MixedListAdapter adapter;
    /**
     * Sent with every request as the page size, next to page.
     */
    public final int pageSize;
    /**
     * Starts at 1 and is sent as a string in each request.
     */
    public int page;
    public String uid;
    public Trends trends;
    public boolean showCount;
    public String myUid;
    /**
     * Built once in the constructor and holds a reference to this fragment.
     */
    public final TaggedDispatcher refreshListener;
    public final rx.RxManager rxManager = new rx.RxManager();

    public VideoTrendsFragment() {
        super();
        this.page = 1;
        this.pageSize = 20;
        this.refreshListener = new TaggedDispatcher(this, 13);
    }

    public static void updateList(VideoTrendsFragment fragment) {
        // The first call creates the adapter; later calls reuse it.
        RecyclerView.Adapter currentAdapter = fragment.adapter;
        if (currentAdapter == null) {
            ArrayList trendsList = fragment.trendsList;
            MixedListAdapter newAdapter = new MixedListAdapter(3);
            ArrayList empty = new ArrayList(0);
            newAdapter.glideRequests = fragment;
            // The adapter gets the same list object, so changes made in place to trendsList show
            // after notifyDataSetChanged.
            newAdapter.items = trendsList;

            Typeface defaultFont = Typeface.DEFAULT;
            Typeface bold = Typeface.create(defaultFont, 1);
            Typeface normal = Typeface.create(defaultFont, 0);

            fragment.adapter = newAdapter;
            String myUid = fragment.myUid;
            newAdapter.avatarClickListener = myUid;
            // Tap and long-press use one listener class, told apart by 0 and 1.
            newAdapter.rowClickListener = new TrendsClickListener(fragment, 0);
            newAdapter.rowLongClickListener = new TrendsClickListener(fragment, 1);
            ((RecyclerView) fragment.binding.recyclerView).setAdapter(newAdapter);
        } else {
            currentAdapter.notifyDataSetChanged();
        }
        // Runs on both paths, so the empty view follows the list after every update; 0 shows it
        // and 8 hides it.
        if (fragment.isListEmpty(fragment.trendsList)) {
            ((ConstraintLayout) fragment.binding.emptyLayout).setVisibility(0);
            return;
        }
        ((ConstraintLayout) fragment.binding.emptyLayout).setVisibility(8);
    }

    /**
     * Builds the trends call from uid, page and pageSize and hands it to getDataFromServer with a
     * TrendsListCallback. The description is passed into the request unchanged.
     */
    public final void loadTrends(String description) {
        ApiClient client = ApiClient.getInstance();
        app.api.ApiService service = client.getService();
        Call trendsCall = service.getUserStreams(this.uid, String.valueOf(this.page), String.valueOf(this.pageSize), null, null, description);
        getDataFromServer(trendsCall, new TrendsListCallback(this, 0));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are required. "uid" picks whose videos load, and "set_count" defaults to
        // false.
        Bundle args = getArguments();
        this.uid = args.getString("uid");
        Bundle countArgs = getArguments();
        this.showCount = countArgs.getBoolean("set_count", false);
        this.myUid = getCurrentUser().getUid();
        ((ImageView) this.binding.emptyIcon).setImageResource(2131231413);
        ((TextView) this.binding.emptyText).setText("暂无视频");
        // Converts 12.5 dp to pixels for the current density and applies it on the left and right
        // only.
        int padding = DensityUtil.dp2px(getActivity(), 12.5f);
        ((RecyclerView) this.binding.recyclerView).setPadding(padding, 0, padding, 0);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.binding.refreshLayout;
        RefreshHelper.setup(getActivity(), refreshLayout);


        ((SmartRefreshLayout) this.binding.refreshLayout).u(new TaskDispatcher(this, 11));
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.binding.refreshLayout;
        smartRefreshLayout.B = true;
        smartRefreshLayout.s(true);

        GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 2);

        ((RecyclerView) this.binding.recyclerView).setLayoutManager(gridLayout);

        // Registered on every run of onActivityCreated, and the handlers keep a reference to this
        // fragment until onDestroyView clears them.
        rxManager.on("event_trends_del", new ActionHolder(this, 7));

        rxManager.on("event_video_trends_refresh", new MultiCallback(this, 14));
        // Started last, after the layout manager and listeners are in place, so the first result
        // lands in a ready grid.
        loadTrends("refresh");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Android calls this before onActivityCreated, so binding is set before the setup code
        // uses it.
        this.binding = ActivityRealAuthInputBinding.inflate(inflater, container);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        return root;
    }

    @Override
    public void onDestroyView() {
        rxManager.clear();
        super.onDestroyView();
    }

    public java.util.List<?> getTrends() { return trendsList; }
    public void onTrendsChanged() { updateList(this); }
}
