/*
 * The recommended-users page of the home screen (first page of HomeTopFragment's and
 * FirstPageFragment2's pager): a pull-to-refresh list of users with a banner row on top and a
 * "complete your profile" row. ResponseCallback kind 7 fills userItems and advertisements from the
 * server's page and builds userAdapter (user clicks open the home page, the chat button says hello
 * or opens the chat, banner clicks go through bannerCallback). While banners are shown,
 * autoRefreshTask turns them every 3 seconds.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;
import app.listener.BannerClickListener;
import app.ui.adapter.UserListAdapter;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MineFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    public Binding binding;
    public UserListAdapter userAdapter;
    public ArrayList userItems;
    public List advertisements;
    /** Position of the "complete your profile" row, or -1 for none. */
    public int promoPosition = -1;
    public int page = 1;
    public final int pageSize = 20;
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Banner clicks: BannerClickListener's default mode opens the banner's page. */
    public final BannerClickListener bannerCallback = new BannerClickListener(this, 100);
    /** Moves the banner to its next page while banners are shown, every 3 seconds. */
    public final Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (userAdapter != null && userAdapter.bannerPager != null && !isListEmpty(advertisements)) {
                int next = (userAdapter.bannerPager.getCurrentItem() + 1) % advertisements.size();
                userAdapter.bannerPager.setCurrentItem(next, true);
            }
            if (!isListEmpty(advertisements)) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 3000L);
            }
        }
    };

    /** The views of the page, built in code. */
    public static final class Binding {
        public View rootView;
        /** The SmartRefreshLayout around the list. */
        public View refreshLayout;
        /** The RecyclerView of users. */
        public View recyclerView;
        public View progressView;
    }

    /** The list's adapter, as TaggedDispatcher reads it. */
    public RecyclerView.Adapter getAdapter() {
        return userAdapter;
    }

    public final void requestList(String description) {
        Call call = ApiClient.getInstance().getService().getFirstListUsers(String.valueOf(page),
                String.valueOf(pageSize), null, null, null, null, null, description);
        getDataFromServer(call, new ResponseCallback(this, 7));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(inflater.getContext());
        SmartRefreshLayout refresh = new SmartRefreshLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        refresh.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressView progress = new ProgressView(inflater.getContext(), null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.rootView = root;
        b.refreshLayout = refresh;
        b.recyclerView = list;
        b.progressView = progress;
        binding = b;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        SmartRefreshLayout refresh = (SmartRefreshLayout) binding.refreshLayout;
        refresh.setOnRefreshLoadMoreListener(this);
        requestList("refresh");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestList("refresh");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestList("loadmore");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userAdapter != null && !isListEmpty(advertisements)) {
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 3000L);
        }
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(autoRefreshTask);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(autoRefreshTask);
        super.onDestroy();
    }
}
