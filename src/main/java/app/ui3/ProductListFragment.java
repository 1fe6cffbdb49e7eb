/*
 * Paged product list for a type read from its arguments. onCreateView looks up five required views
 * in order and wraps them with the root in a ListPageHolder, throwing with the resource name of
 * the first missing id. onActivityCreated reads type, gives the refresh layout a CacheHolder with
 * code 13, sets a vertical list and requests the first page through a ResponseCallback with code
 * 12. The empty state shows only while items is empty.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import app.cache.CacheHolder;
import app.invite.click.ResponseCallback;
import app.ui.adapter.ProductAdapter;
import app.util5.RefreshHelper;
import views.ViewFinder;
import ui.binding.ListPageHolder;
import ui.binding.ProfileHeaderBinding;

public class ProductListFragment extends BaseFragment {

    public ListPageHolder binding;
    public int page = 1;
    public final int pageSize = 20;
    public int type;
    public String label;
    public int count;
    public ProductAdapter adapter;
    public ArrayList items = new ArrayList<>(0);
    public String name;
    public String label2;
    public String label3;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        // id follows each lookup, so the exception names the first missing view.
        int id = 2131297725;
        ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
        if (progressView != null) {
            id = 2131297943;
            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
            if (listView != null) {
                id = 2131298124;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124, view);
                if (refreshLayout != null) {
                    id = 2131298260;
                    View dividerView = ViewFinder.findChildViewById(2131298260, view);
                    if (dividerView != null) {
                        id = 2131298358;
                        View includedView = ViewFinder.findChildViewById(2131298358, view);
                        if (includedView != null) {
                            // The binding returned for the included view is not stored.
                            ProfileHeaderBinding.bind(includedView);
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            // The holder takes root, progress view, list, refresh layout and
                            // divider in that order; onActivityCreated reads refreshLayout and
                            // listView back from it.
                            binding = new ListPageHolder(rootLayout, progressView, listView, refreshLayout, dividerView);
                            if (rootLayout != null) {
                                this.container = rootLayout;
                            }
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the saved id becomes a resource name in the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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

        // A missing "type" key gives 0, and a fragment without arguments would throw.
        type = getArguments().getInt("type");

        RefreshHelper.initRefreshLayout(getActivity(), binding.refreshLayout);
        binding.refreshLayout.u(new CacheHolder(this, 13));
        binding.refreshLayout.B = false;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);

        // The first page is requested only after the refresh layout and list are configured.
        loadData("refresh");
    }

    public final void loadData(String desc) {
        getDataFromServer(ApiClient.getInstance().getApi().getProductList(String.valueOf(type), String.valueOf(page), String.valueOf(pageSize), desc),
                new ResponseCallback(this, 12));
    }
}
