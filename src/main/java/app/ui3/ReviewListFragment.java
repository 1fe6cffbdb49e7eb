/*
 * Shows a paged list of reviewable items. The view comes from a ProfileHeaderBinding whose
 * RelativeLayout becomes the fragment's container. Once the activity exists, the refresh layout
 * and a vertical RecyclerView are set up and the first page is requested. The result goes to a
 * ResponseCallback built with this fragment and code 10.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import app.dispatch4.TaskDispatcher;
import app.invite.click.ResponseCallback;
import app.ui.adapter.RankAdapter;
import app.util5.RefreshHelper;
import com.dx.ttchat.BaseFragment;
import ui.binding.ProfileHeaderBinding;

public class ReviewListFragment extends BaseFragment {

    public ProfileHeaderBinding binding;
    /**
     * The page number starts at 1 and is sent as a string with each request; this file never
     * changes it.
     */
    public int page = 1;
    public final int pageSize = 20;
    public RankAdapter adapter;
    public ArrayList items = new ArrayList<>(0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RelativeLayout replaces the inherited container only when it is non-null; a null
        // bannerView makes onCreateView return null.
        binding = ProfileHeaderBinding.inflate(inflater, container);
        RelativeLayout bannerView = (RelativeLayout) binding.titleView;
        if (bannerView != null) {
            this.container = bannerView;
        }
        return bannerView;
    }

    @Override
    public final boolean showEmptyState() {
        // Defers to the base empty state only while there are no items; with any items present it
        // returns false.
        if (isListEmpty(items)) {
            return super.showEmptyState();
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TextView) binding.headerView).setText("您目前尚无可评价的商品哦~");

        RefreshHelper.initRefreshLayout(getActivity(), (SmartRefreshLayout) binding.footerView);
        ((SmartRefreshLayout) binding.footerView).u(new TaskDispatcher(this, 5));

        ((SmartRefreshLayout) binding.footerView).B = true;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.panelView).setLayoutManager(layoutManager);

        // The first load runs only after the refresh layout and layout manager are in place.
        loadData("refresh");
    }

    public final void loadData(String desc) {
        getDataFromServer(ApiClient.getInstance().getApi().getReviewList(null, String.valueOf(page), String.valueOf(pageSize), desc),
                new ResponseCallback(this, 10));
    }
}
