/*
 * Shows a paged list of users that can be laid out either as a single-column list or as a
 * two-column grid. onCreateView inflates and binds the views. onActivityCreated reads the
 * "list_type" argument and the grid mode from MainActivity, subscribes to bus events, wires
 * pull-to-refresh, installs a layout manager and issues the first "refresh" request. requestList
 * picks a filter and an endpoint from listType and the current user's type and hands the response
 * to UserListCallback. refreshList then builds or reuses the adapter for the active mode from
 * filteredItems and items. One Handler runs autoScrollTask and hideTask, and the lifecycle methods
 * cancel and re-post them.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.FirstPageFilter;
import com.dx.ttchat.model.ListTotalResult2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;

import account.handlers.GridSpanSizeLookup;
import app.api.ApiClient;
import app.cache.CacheHolder;
import app.dispatch2.MultiCallback;
import app.dispatch3.TaggedDispatcher;
import app.dispatch4.TaskDispatcher;
import app.listener.LottieAnimationListener;
import app.ui.adapter.ProgressItemHolder;
import app.ui.adapter.UserAndBannerAdapter;
import app.util2.ImageDecodeHelper;
import app.util5.RefreshHelper;
import views.ViewFinder;
import binding.CharmRuleDialogBinding;
import com.dx.ttchat.util.DensityUtil;

public class FirstPageFragment extends BaseFragment implements View.OnClickListener, PagedListPage {

    /**
     * Built in onCreateView; the rest of the class reads first as the RecyclerView, second as the
     * root ConstraintLayout and third as the SmartRefreshLayout.
     */
    public ImageDecodeHelper binding;
    /**
     * One adapter per mode, each created lazily by refreshList and kept, so switching modes back
     * and forth reuses the earlier adapter instead of rebuilding it.
     */
    public UserAndBannerAdapter listAdapter;
    public UserAndBannerAdapter gridAdapter;
    /**
     * Copied from MainActivity.isGridMode in onActivityCreated; it decides both the layout manager
     * and which adapter refreshList touches.
     */
    public boolean gridMode;
    /**
     * Y coordinate of MainActivity's container on screen, taken from index 1 of the
     * getLocationOnScreen result.
     */
    public int screenTop;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;

    /**
     * filteredItems becomes the adapter's dataList on every refresh, while items is only passed to
     * the adapter constructor.
     */
    public List filteredItems;
    public ArrayList items;

    /**
     * Read from the "list_type" argument. The values 1, 2 and 3 choose the filter and the
     * endpoint; any other value makes requestList return without sending a request.
     */
    public int listType;

    /**
     * 1-based page number, sent to the server as a string together with pageSize.
     */
    public int page = 1;
    public final int pageSize = 20;

    /**
     * Mirrors the last onHiddenChanged value; onResume posts hideTask only while this is false.
     */
    public boolean hidden;
    public long lastRefreshTime;
    public boolean refreshing;
    public Handler handler;
    /**
     * Adapter position that resetPlayingItem looks up; -1 means no item.
     */
    public int playingPosition = -1;
    /**
     * Excluded from the candidates in randomIndex.
     */
    public int lastPosition = -1;
    /**
     * Span count of the grid layout manager; randomIndex also skips this value as an index.
     */
    public final int columnCount = 2;

    public FUser selectedUser;
    /**
     * The three listeners differ only by their int selector and are given to whichever adapter
     * refreshList creates.
     */
    public final UserItemClickListener itemClickListener = new UserItemClickListener(this, 0);
    public final UserItemClickListener actionClickListener = new UserItemClickListener(this, 1);
    public final UserItemClickListener secondaryClickListener = new UserItemClickListener(this, 2);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            if (handler != null) {
                handler.removeCallbacks(hideTask);
                handler.postDelayed(hideTask, 200);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be created with arguments, because a null bundle would throw on the
        // next line.
        Bundle arguments = this.getArguments();
        listType = arguments.getInt("list_type");

        // The host activity must be MainActivity; its grid flag, container and filters are all
        // read from it.
        MainActivity mainActivity = (MainActivity) this.getActivity();
        gridMode = mainActivity.isGridMode();
        FrameLayout parent = (FrameLayout) mainActivity.binding.appBar;
        int[] loc = new int[2];
        parent.getLocationOnScreen(loc);
        screenTop = loc[1];

        // Each handler wraps this fragment with an int that selects which reaction it performs
        // when the named event arrives.
        EventBus.observe("event_firstpage_switch_grid", new TaskDispatcher(this, 4));
        EventBus.observe("event_firstpage_filter_done", new TaggedDispatcher(this, 6));
        EventBus.observe("event_firstpage_vp_sel", new CacheHolder(this, 12));
        EventBus.observe("event_call_free_no", new FragmentEventHandler(this, 3));
        EventBus.observe("event_refresh_firstpage", new ActionHolder(this, 1));

        // Applies the shared refresh-layout setup and registers a MultiCallback as the refresh
        // listener.
        RefreshHelper.setupRefreshLayout(getActivity(), (SmartRefreshLayout) binding.third);
        ((SmartRefreshLayout) binding.third).u(new MultiCallback(this, 8));
        ((SmartRefreshLayout) binding.third).B = true;
        // The handler exists only from here on, which is why onHiddenChanged, onResume, onPause
        // and onDestroy check it for null.
        handler = new Handler();

        if (gridMode) {
            setupGridLayout();
        } else {
            // The layout manager is reused while the same RecyclerView holds it, and a rebuilt
            // view gets a new instance.
            if (linearLayoutManager == null || ((RecyclerView) binding.first).getLayoutManager() != linearLayoutManager) {
                linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            }

            ((RecyclerView) binding.first).setLayoutManager(linearLayoutManager);
        }

        // The first load uses "refresh", which also makes requestList zero the offsets.
        requestList("refresh");
    }

    /**
     * Creates the two-span GridLayoutManager, with span sizes supplied by GridSpanSizeLookup,
     * unless the RecyclerView already holds it (a rebuilt view gets a new one), and attaches it.
     */
    public void setupGridLayout() {
        if (gridLayoutManager == null || ((RecyclerView) binding.first).getLayoutManager() != gridLayoutManager) {
            gridLayoutManager = new GridLayoutManager(getActivity(), columnCount);
            gridLayoutManager.g = new GridSpanSizeLookup(this, 2);
        }
        ((RecyclerView) binding.first).setLayoutManager(gridLayoutManager);
        ((RecyclerView) binding.first).h(new androidx.recyclerview.widget.u(this, 1));
    }

    /**
     * Touches only the adapter of the current mode. An existing adapter gets filteredItems as its
     * new dataList, has its refreshed flag set and items prepared, is set again on a rebuilt
     * RecyclerView, and is then notified. Otherwise
     * a new adapter is built, with mode 1 and prepareItems(-1) for the grid or mode 0 and
     * prepareItems(1) for the list, given the three listeners and set on the RecyclerView.
     */
    public static void refreshList(FirstPageFragment fragment) {
        UserItemClickListener secondary = fragment.secondaryClickListener;
        UserItemClickListener action = fragment.actionClickListener;
        UserItemClickListener item = fragment.itemClickListener;
        if (fragment.gridMode) {
            UserAndBannerAdapter current = fragment.gridAdapter;
            if (current != null) {
                current.banners = fragment.filteredItems;
                current.compact = true;
                current.setVisibleLimit(-1);
                if (((RecyclerView) fragment.binding.first).getAdapter() != current) {
                    ((RecyclerView) fragment.binding.first).setAdapter(current);
                }
                fragment.gridAdapter.notifyDataSetChanged();
                return;
            }
            UserAndBannerAdapter adapter = new UserAndBannerAdapter(fragment, fragment.filteredItems, fragment.items, 1);
            fragment.gridAdapter = adapter;
            adapter.itemClickListener = item;
            adapter.actionClickListener = action;
            adapter.bannerSelectListener = secondary;
            adapter.setVisibleLimit(-1);
            ((RecyclerView) fragment.binding.first).setAdapter(fragment.gridAdapter);
            return;
        }
        UserAndBannerAdapter current = fragment.listAdapter;
        if (current != null) {
            current.banners = fragment.filteredItems;
            current.forceRebind = true;
            current.setVisibleLimit(1);
            if (((RecyclerView) fragment.binding.first).getAdapter() != current) {
                ((RecyclerView) fragment.binding.first).setAdapter(current);
            }
            fragment.listAdapter.notifyDataSetChanged();
            return;
        }
        UserAndBannerAdapter adapter = new UserAndBannerAdapter(fragment, fragment.filteredItems, fragment.items, 0);
        fragment.listAdapter = adapter;
        adapter.itemClickListener = item;
        adapter.actionClickListener = action;
        adapter.bannerSelectListener = secondary;
        adapter.setVisibleLimit(1);
        ((RecyclerView) fragment.binding.first).setAdapter(fragment.listAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId always holds the id being looked up, so when a required child is absent the
        // exception names that view.
        View view = inflater.inflate(2131493160, container, false);
        int missingId = 2131297943;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
        if (recyclerView != null) {
            missingId = 2131298124;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124, view);
            if (refreshLayout != null) {
                binding = new ImageDecodeHelper((ConstraintLayout) view, recyclerView, refreshLayout, 17);

                // Reads the platform "status_bar_height" dimension; getIdentifier returns 0 when
                // the resource does not exist, which leaves the height at 0.
                int status_height = 0;
                int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    status_height = getActivity().getResources().getDimensionPixelSize(resourceId);
                }
                if (status_height == 0) {
                    DensityUtil.dp2px(getActivity(), 25.0F);
                }

                return (ConstraintLayout) binding.second;
            }
        }
        // Turns the missing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Posted 3 seconds after resume, and only once an adapter exists and filteredItems is
     * non-empty; onPause and onDestroy cancel it.
     */
    public final PlayCheckTask autoScrollTask = new PlayCheckTask(this, 0);

    @Override
    public void onResume() {
        // Either adapter counts, so the check holds in both list and grid mode.
        if (gridAdapter != null || listAdapter != null) {
            if (!isListEmpty(filteredItems)) {
                if (handler != null) {
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, 3000);
                }
            }
        }
        if (!hidden) {
            if (handler != null) {
                handler.removeCallbacks(hideTask);
                handler.postDelayed(hideTask, 200);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancels the delayed autoScrollTask before the item is reset; hideTask is removed inside
        // resetPlayingItem.
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
        resetPlayingItem();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
        resetPlayingItem();
        super.onDestroy();
    }

    public final PlayCheckTask hideTask = new PlayCheckTask(this, 1);
    public final LottieAnimationListener scrollListener = new LottieAnimationListener(this, 1);

    /**
     * Looks up the view holder at playingPosition. If it is a ProgressItemHolder, its cover image
     * is shown again and its Lottie view is stopped through a() and hidden. hideTask is removed in
     * every case, even when no holder is found.
     */
    public void resetPlayingItem() {
        androidx.recyclerview.widget.z1_2 holder = ((RecyclerView) binding.first).D(playingPosition);
        if (holder instanceof ProgressItemHolder) {
            ProgressItemHolder itemHolder = (ProgressItemHolder) holder;
            ((ImageView) itemHolder.binding.coverView).setVisibility(View.VISIBLE);
            CharmRuleDialogBinding holderBinding = itemHolder.binding;
            ((LottieAnimationView) holderBinding.lottieView).cancelAnimation();
            ((LottieAnimationView) holderBinding.lottieView).setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideTask);
    }

    /**
     * Collects every index from begin to end inclusive except lastPosition and columnCount, then
     * picks one at random. For example, begin 0, end 3 and lastPosition 1 leave 0 and 3, because 2
     * is columnCount. If nothing is left, nextInt(0) throws IllegalArgumentException.
     */
    public int randomIndex(int begin, int end) {
        Random random = new Random();
        ArrayList arr = new ArrayList(0);
        for (int i = begin; i <= end; i++) {
            if (i != lastPosition && i != columnCount) {
                arr.add(i);
            }
        }
        return (Integer) arr.get(random.nextInt(arr.size()));
    }

    /**
     * listType 1 uses MainActivity's primary filter, while types 2 and 3 create their filter on
     * MainActivity the first time, so later requests see the same instance.
     */
    public void requestList(String str) {
        MainActivity mainActivity = (MainActivity) this.getActivity();
        FirstPageFilter filter;
        if (listType == 1) {
            filter = mainActivity.getFirstPageFilter();
        } else if (listType == 2) {
            if (mainActivity.genderFilter == null) {
                mainActivity.genderFilter = new FirstPageFilter();
            }
            filter = mainActivity.genderFilter;
        } else if (listType == 3) {
            if (mainActivity.ageFilter == null) {
                mainActivity.ageFilter = new FirstPageFilter();
            }
            filter = mainActivity.ageFilter;
        } else {
            return;
        }
        String callType = null;
        // call_type 0, 1 and 2 map to "1", "2" and "3"; any other value sends no call type.
        if (filter.getCall_type() == 0) {
            callType = "1";
        } else if (filter.getCall_type() == 1) {
            callType = "2";
        } else if (filter.getCall_type() == 2) {
            callType = "3";
        }
        String minPrice;
        String maxPrice;
        // A price range is sent only as a pair, for example price_1 0 and price_2 100 send "0" and
        // "100", while price_2 of 0 sends neither.
        if (filter.getPrice_1() >= 0 && filter.getPrice_2() > 0) {
            minPrice = String.valueOf(filter.getPrice_1());
            maxPrice = String.valueOf(filter.getPrice_2());
        } else {
            minPrice = null;
            maxPrice = null;
        }
        String minAge;
        String maxAge;
        // Both ages must be positive. An upper age of 55 is sent as "99", so 18 to 55 becomes "18"
        // and "99".
        if (filter.getAge_1() > 0 && filter.getAge_2() > 0) {
            minAge = String.valueOf(filter.getAge_1());
            if (filter.getAge_2() == 55) {
                maxAge = "99";
            } else {
                maxAge = String.valueOf(filter.getAge_2());
            }
        } else {
            minAge = null;
            maxAge = null;
        }
        // the call type is only sent together with a price or age range
        if (minPrice == null && maxPrice == null && minAge == null && maxAge == null) {
            callType = null;
        }
        // Only a "refresh" request zeroes the offsets; page is not changed here.
        if ("refresh".equals(str)) {

            offsetA = 0;
            offsetB = 0;
            offsetC = 0;
            offsetD = 0;
            offsetE = 0;
        }

        int userType = this.getCurrentUser().getType();
        Call<ListTotalResult2<FUser>> call;
        // A user of type 2 always gets the role user list, whatever listType is; every other user
        // gets the endpoint for listType.
        if (userType == 2) {
            call = ApiClient.getInstance().getApiService().getRoleUserList(String.valueOf(page), String.valueOf(pageSize), callType, minPrice, maxPrice, minAge, maxAge, str);
        } else {
            if (listType == 1) {
                call = ApiClient.getInstance().getApiService().getFirstTabUsers(String.valueOf(page), String.valueOf(pageSize), callType, minPrice, maxPrice, minAge, maxAge, str);
            } else if (listType == 2) {
                call = ApiClient.getInstance().getApiService().getSecondTabUsers(String.valueOf(page), String.valueOf(pageSize), callType, minPrice, maxPrice, minAge, maxAge, str);
            } else if (listType == 3) {
                call = ApiClient.getInstance().getApiService().getThirdTabUsers(String.valueOf(page), String.valueOf(pageSize), callType, minPrice, maxPrice, minAge, maxAge, str);
            } else {
                return;
            }
        }
        // The callback receives the user type along with the fragment.
        getDataFromServer(call, new UserListCallback(this, userType, 0));
    }

    /**
     * Zeroed by requestList on each "refresh" request.
     */
    public int offsetA;
    public int offsetB;
    public int offsetC;
    public int offsetD;
    public int offsetE;

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public void loadData(String mode) { requestList(mode); }
}
