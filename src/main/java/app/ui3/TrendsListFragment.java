/*
 * Shows a paged list of trends posts in a vertical RecyclerView with pull-to-refresh. With no uid
 * argument it shows a general list chosen by list_type; with a uid it shows that user's posts.
 * onCreateView binds the layout, and onActivityCreated reads the arguments, registers for
 * location, greeting and trends events and may start the first load. loadTrends builds the request
 * from the stored location and hands the result to TrendsListCallback. bindAdapter creates the
 * adapter once and only notifies it afterwards, and for a single user's list it also toggles the
 * empty message. The loading flag set by loadTrends keeps onActivityCreated from starting a second
 * load.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.ListTotalResult2;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.api.ApiClient;
import app.dispatch2.MultiCallback;
import app.dispatch3.TaggedDispatcher;
import app.dispatch4.TaskDispatcher;
import app.media.MediaResourceHolder;
import app.ui.adapter.TrendsAdapter;
import app.util5.RefreshHelper;
import app.cache.CacheHolder;
import retrofit2.Call;
import views.ViewFinder;

public class TrendsListFragment extends BaseFragment {
    public boolean setCount;
    /**
     * Set in onCreateView: third is the error text, fourth the error container, fifth the
     * RecyclerView and sixth the SmartRefreshLayout.
     */
    public MediaResourceHolder binding;
    public TrendsAdapter adapter;
    /**
     * showEmptyState and bindAdapter check this list to decide whether to show the empty state.
     */
    public ArrayList items;
    public int listType;
    /**
     * Comes from the "uid" argument. When it is non-empty, the user-trends endpoint is used and
     * listType is not sent.
     */
    public String uid;
    /**
     * Comes from "wait_loc" and defaults to false; with listType 1 it holds back the first load
     * until MainActivity reports its location ready.
     */
    public boolean waitLocation;
    public final int pageSize = 20;
    public int page = 1;

    /**
     * bindAdapter assigns these five, in order, to the adapter's item, like, chat, avatar and
     * delete click slots, whatever their field names say.
     */
    public final TrendsItemClickListener onLoadMore = new TrendsItemClickListener(this,0);
    public final TrendsItemClickListener onRefresh = new TrendsItemClickListener(this,1);
    public final TrendsItemClickListener onItemZan = new TrendsItemClickListener(this,2);
    public final TrendsItemClickListener onItemDelete = new TrendsItemClickListener(this,3);
    public final TrendsItemClickListener onItemReply = new TrendsItemClickListener(this,4);
public Trends topTrends;
public Trends lastTrends;
    /**
     * Set to true when a request starts; while it is true, onActivityCreated does not start the
     * location-ready load.
     */
    public boolean loading = false;
    public String cityName;

    public final CacheHolder locationDoneTask = new CacheHolder(this, 17);


    @Override
    public final boolean showEmptyState() {
        if (isListEmpty(items)) {
            return super.showEmptyState();
        }
        return false;
    }

    public final void loadTrends(String filter) {
        Call single2;
        // Raised before the request is built, so a check made meanwhile sees a load in progress.
        loading = true;

        // Location and city are read from MMKV. A missing double key decodes as 0.0, so a device
        // with no stored fix sends "0.0" for both coordinates.
        MMKV kv = MMKV.defaultMMKV();
        double longitude = kv.decodeDouble("longitude");
        double latitude = kv.decodeDouble("latitude");
        String city =kv.decodeString("city");

        // An empty uid means a general list: a user of type 2 gets the type-two endpoint and
        // everyone else the normal one, both with listType, page, size, location and city.
        if (isStringEmpty(uid)) {
            if (getCurrentUser().getType() == 2) {

                single2 = ApiClient.getInstance().getService().getTypeTwoTrends(String.valueOf(listType), String.valueOf(page),
                        String.valueOf(pageSize),
                        String.valueOf(longitude),
                                                                   String.valueOf(latitude),
                                                                   city,
                                                                   null,

                                                                   filter);
            } else {
                single2 = ApiClient.getInstance().getService().getTrends(String.valueOf(listType), String.valueOf(page),
                        String.valueOf(pageSize),
                        String.valueOf(longitude),
                        String.valueOf(latitude),
                        city,
                        null,
                        filter);
            }
        } else {
            // With a uid, that user's trends are requested; listType and city are left out.
            single2 = ApiClient.getInstance().getService().getUserTrends(String.valueOf(page),
                    String.valueOf(pageSize),
                    String.valueOf(longitude),

                    String.valueOf(latitude), uid, filter);
        }
        getDataFromServer(single2, new TrendsRequestCallback(this, 1));

    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RefreshHelper.setup(getActivity(), (SmartRefreshLayout) binding.fifth);
        ((SmartRefreshLayout) binding.fifth).u(new TaggedDispatcher(this, 12));
        ((SmartRefreshLayout) binding.fifth).B = true;
        // The layout manager is set before any load is started, so the list can show the first
        // result.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.fourth).setLayoutManager(linearLayoutManager);
        // getArguments() must not be null here. Missing booleans default to false and a missing
        // uid stays null, which selects the general list.
        listType = getArguments().getInt("list_type");
        waitLocation = getArguments().getBoolean("wait_loc", false);
        uid = getArguments().getString("uid");
        setCount = getArguments().getBoolean("set_count", false);
        String event_location_done = "event_location_done";
        EventCenter.register(event_location_done, new AudioDeviceCallback2(this, 8));
        EventCenter.register("event_refresh_say_hello", new CallUiUpdater(this, 6));
        EventCenter.register("event_trends_info", new MultiCallback(this, 13));
        EventCenter.register("event_trends_del", new TaskDispatcher(this, 10));

        // Any listType other than 1 loads at once. listType 1 also loads at once unless wait_loc
        // is set; then it loads only if MainActivity already has a location and no load is
        // running, and otherwise no load starts here.
        if (listType == 1) {
            if (!waitLocation) {
                loadTrends("refresh");
            } else if (((MainActivity) getActivity()).locationDone && !loading) {
                loadTrends("refresh");
            }
        } else {
            loadTrends("refresh");
        }
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        // Seven child views are checked in order; the first one missing sets id and ends in a
        // NullPointerException naming that resource.
        View view = inflater.inflate(R.layout.fragment_trends_list, container, false);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(R.id.error_anim, view);
        if (lottieAnimationView != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.error_text, view);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.error_container, view);
                if (constraintLayout != null) {
                    ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(R.id.pv_loading, view);
                    if (progressView != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.swipe_target, view);
                        if (recyclerView != null) {
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refreshLayout, view);
                            if (smartRefreshLayout != null) {
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.trend_empty_view, view);
                                if (imageView != null) {
                                    MediaResourceHolder FragmentMotailBinding = new MediaResourceHolder((ConstraintLayout) view, lottieAnimationView, textView, constraintLayout, recyclerView, smartRefreshLayout, 17);

                                    this.binding = FragmentMotailBinding;
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    if (root != null) {
                                        // The root is also stored in rootView, a field of
                                        // BaseFragment.
                                        rootView = root;
                                    }
                                    return root;
                                }
                                id = R.id.trend_empty_view;
                            } else {
                                id = R.id.refreshLayout;
                            }
                        } else {
                            id = R.id.swipe_target;
                        }
                    } else {
                        id = R.id.pv_loading;
                    }
                } else {
                    id = R.id.error_container;
                }
            } else {
                id = R.id.error_text;
            }
        } else {
            id = R.id.error_anim;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The first call builds the adapter over the current items, sets its gender, distance and
     * click listeners, and attaches it to the list. Later calls only notify it, so those settings
     * are fixed from the first call onward.
     */
    public static void bindAdapter(TrendsListFragment fragment) {
        if (fragment.adapter == null) {
            fragment.adapter = new TrendsAdapter(fragment, fragment.items);
            fragment.adapter.userGender = fragment.getCurrentUser().getGender();
            // Distance is shown only in list type 1, which is also the only type that can wait for
            // a location.
            if (fragment.listType == 1) {
                fragment.adapter.showDistance = true;
            }
            fragment.adapter.itemClickListener = fragment.onLoadMore;
            fragment.adapter.likeClickListener = fragment.onRefresh;
            fragment.adapter.chatClickListener = fragment.onItemZan;
            fragment.adapter.avatarClickListener = fragment.onItemDelete;
            fragment.adapter.deleteClickListener = fragment.onItemReply;
            ((RecyclerView) fragment.binding.fourth).setAdapter(fragment.adapter);
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
        // Only a single user's list (non-empty uid) manages this empty message; general lists
        // leave the error container as it is.
        if(!fragment.isStringEmpty(fragment.uid)) {


        // Empty items show the error container with the "暂无动态" text; any item hides it.
        if (fragment.isListEmpty(fragment.items)) {

                ((TextView) fragment.binding.second).setText("暂无动态");
                ((ConstraintLayout) fragment.binding.third).setVisibility(View.VISIBLE);

        } else {

                ((ConstraintLayout) fragment.binding.third).setVisibility(View.GONE);


        }
        }

    }

}
