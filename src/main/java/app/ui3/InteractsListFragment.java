/*
 * Shows a paged list of InteractsUser entries. loadData requests one page from the API using the
 * current page and page size, and a callback is handed the result. refreshList binds the shared
 * items list to a RecyclerView adapter and toggles the empty-state view. The view binding is
 * created in onCreateView and every later step uses it. So onActivityCreated sets up the
 * pull-to-refresh layout and a vertical layout manager before it issues the first load, tagged
 * "refresh".
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.model.InteractsUser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.invite.click.ActionClickListener;
import app.api.ApiClient;
import app.dispatch.Dispatcher2;
import app.dispatch3.TaggedDispatcher;
import app.media.MediaResourceHolder;
import app.ui.adapter.MultiTypeAdapter3;
import app.util5.RefreshHelper;

import java.util.ArrayList;

public class InteractsListFragment extends BaseFragment {
    public MediaResourceHolder binding;
    /**
     * Page number sent with each request. It starts at 1 and goes out as a string, e.g. "1".
     */
    public int page = 1;

    public final int pageSize = 20;
    public MultiTypeAdapter3 adapter;
    /**
     * The adapter created in refreshList holds this same list reference, so later loads must
     * change it in place. Assigning a new list here would leave the adapter showing the old one.
     */
    public ArrayList items = new ArrayList(0);
    public InteractsUser currentUser;
    public InteractsListFragment() {
    }

    public final void loadData(String description) {
        // The description string is passed as the last request argument, after page and pageSize;
        // e.g. page 1 and size 20 are sent as "1" and "20". The callback is built with kind 0.
        getDataFromServer(ApiClient.getInstance().getApi().getInteractsUsers(null, String.valueOf(page), String.valueOf(pageSize), description), new InteractsListCallback(this, 0));
    }

    public final void refreshList() {
        // The adapter is created only on the first call and attached to the RecyclerView. Later
        // calls just notify it that the shared list changed.
        if (adapter == null) {
            // view type 3 of the shared adapter
            MultiTypeAdapter3 newAdapter = new MultiTypeAdapter3(3);
            newAdapter.extra = new ActionClickListener(newAdapter, 9);
            newAdapter.host = this;
            newAdapter.items = items;
            adapter = newAdapter;
            newAdapter.listener = new InteractsUserClickListener(this);
            RecyclerView recyclerView=(RecyclerView) binding.fourth;
            recyclerView.setAdapter(newAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The empty-state view is re-evaluated on every call. It is shown only while isListEmpty
        // reports no items.
        if (isListEmpty(items)) {
            ((ConstraintLayout)binding.second).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout)binding.second).setVisibility(View.GONE);
        }
    }

    public final Dispatcher2 removeCallback=new Dispatcher2(this,14);

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);


        RefreshHelper.setup(this.getActivity(), (SmartRefreshLayout)binding.fifth);
        ((SmartRefreshLayout)binding.fifth).u(new TaggedDispatcher(this,8));
        final  SmartRefreshLayout refreshLayout=(SmartRefreshLayout)binding.fifth;
        refreshLayout.B=true;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        // Orientation 1 is RecyclerView's vertical orientation.
        linearLayoutManager.setOrientation(1);
        RecyclerView recyclerView=(RecyclerView)binding.fourth;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first load runs only after the layout manager is set, and is tagged as a refresh.
        loadData("refresh");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = MediaResourceHolder.inflateRefreshList(layoutInflater,viewGroup);
        RelativeLayout root = (RelativeLayout) binding.first;
        // contentView is only replaced when inflation produced a root view; the root is returned
        // either way.
        if (root != null) {
            rootView = root;
        }
        return root;
    }

    @Override
    public final boolean showEmptyState() {
        // The base empty state is offered only when there are no items; otherwise this returns
        // false.
        if (isListEmpty(items))
            return super.showEmptyState();

        return false;
    }
}
