/*
 * Shows a two-column grid list with pull-to-refresh. onCreateView inflates the layout, checks
 * every required view and packs them into a MediaResourceHolder. onActivityCreated, which needs
 * that holder, wires the click handler, refresh layout and grid manager, then fires the first
 * request. requestData hands a getGridList call to the base fragment with a GridListCallback;
 * items, page and adapter are left for that callback and the adapter to fill.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter2;
import app.api.ApiClient;
import app.dispatch3.TaggedDispatcher;
import app.media.MediaResourceHolder;
import app.util5.RefreshHelper;
import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.ClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class GridListFragment extends BaseFragment {
    public ArrayList items;
    public int page;

    public MultiTypeAdapter2 adapter;

    public MediaResourceHolder binding;

    /**
     * Reports an empty state only when the item list is empty and the base fragment also agrees.
     */
    @Override
    public final boolean showEmptyState() {
        ArrayList arrayList = this.items;
        return isListEmpty(arrayList) && super.showEmptyState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_grid_list, container, false);
        // id always holds the resource currently being looked up, so when a lookup returns null
        // the exception below names exactly that missing view.
        int id = 2131296889;
        if ((TextView) ViewFinder.findView(2131296889, inflate) != null) {
            id = 2131296891;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(2131296891, inflate);
            if (constraintLayout != null) {
                id = 2131296988;
                TextView textView = (TextView) ViewFinder.findView(2131296988, inflate);
                if (textView != null) {
                    id = 2131297725;
                    ProgressView progressView = (ProgressView) ViewFinder.findView(2131297725, inflate);
                    if (progressView != null) {
                        id = 2131297943;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131297943, inflate);
                        if (recyclerView != null) {
                            id = 2131298124;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findView(2131298124, inflate);
                            if (smartRefreshLayout != null) {
                                id = 2131298258;
                                if ((ImageView) ViewFinder.findView(2131298258, inflate) != null) {
                                    // The first TextView and the final ImageView are only checked
                                    // to exist; neither is kept in the holder.
                                    binding = new MediaResourceHolder((ConstraintLayout) inflate, constraintLayout, textView, progressView, recyclerView, smartRefreshLayout, 14);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) binding.second).setOnClickListener(new ClickListener(10));
        // RefreshHelper prepares the layout first. Afterwards a TaggedDispatcher is attached with
        // u, B is set, and s(false) is called, the same call GuardListCallback makes after a short
        // page.
        RefreshHelper.init(getContext(), (SmartRefreshLayout) binding.fifth);
        ((SmartRefreshLayout) binding.fifth).u(new TaggedDispatcher(this, 10));
        ((SmartRefreshLayout) binding.fifth).B = true;
        ((SmartRefreshLayout) binding.fifth).s(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ((RecyclerView) binding.fourth).setLayoutManager(layoutManager);
        // The first load runs as soon as the views are wired, without waiting for a refresh
        // gesture.
        requestData();
    }

    public final void requestData() {
        // The null argument goes straight to getGridList, and the callback type is fixed at 0.
        getDataFromServer(ApiClient.getInstance().getApi().getGridList(null), new OwnerCallback(this, 0));
    }
}
