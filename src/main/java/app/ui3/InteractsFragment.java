/*
 * Shows a pull-to-refresh vertical list of interaction entries. onActivityCreated sets up the
 * SmartRefreshLayout and RecyclerView and then requests the first page. loadData sends the current
 * page and pageSize with a refresh-type string and hands the response to InteractsLoadCallback.
 * refreshList builds the adapter on its first call and only notifies it afterwards. It also shows
 * or hides the empty-state layout depending on items.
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

import app.api.ApiClient;
import app.invite.click.ActionClickListener;
import app.media.MediaResourceHolder;
import app.ui.adapter.MultiTypeAdapter3;
import app.util5.RefreshHelper;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.model.InteractsUser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class InteractsFragment extends BaseFragment {
	public MediaResourceHolder binding;
	public InteractsUser interactsUser;

	/**
	 * Starts empty. This same list object is given to the adapter, so later changes show up after
	 * notifyDataSetChanged without re-setting the adapter.
	 */
	public ArrayList items = new ArrayList(0);
	public int page = 1;
	public final int pageSize = 20;

	public MultiTypeAdapter3 adapter;

	/**
	 * Falls back to the base behaviour only while the list is empty. With any items loaded it
	 * returns false.
	 */
	@Override
	public final boolean showEmptyState() {
		if (isListEmpty(items)) {
			return super.showEmptyState();
		} else {
			return false;
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = MediaResourceHolder.inflateRefreshList(inflater,container);
		// The root view is read from binding.context and cast to RelativeLayout. rootView is
		// updated only when that root is non-null.
		RelativeLayout root = (RelativeLayout)binding.first;
		if (root != null) {
			rootView = root;
		}
		return root;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		RefreshHelper.init(getActivity(),(SmartRefreshLayout) binding.fifth);

		((SmartRefreshLayout) binding.fifth).u(new FragmentCallback(this,5));
		((SmartRefreshLayout) binding.fifth).B = true;

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		((RecyclerView) binding.fourth).setLayoutManager(linearLayoutManager);

		// The first request uses the page field (1 at this point) and the refresh type "refresh".
		loadData("refresh");

	}

	public final void loadData(String refreshType) {
		// page and pageSize go to the service as strings. The first argument is passed as null.
		getDataFromServer(ApiClient.getInstance().getService().getMyInteracts(null, String.valueOf(page), String.valueOf(pageSize), refreshType),new InteractsLoadCallback(this, 0));
	}

	public final ActionHolder loadListener = new ActionHolder(this,3);

	/**
	 * On the first call this creates the adapter, gives it click listeners and the shared items
	 * list, and attaches it to the RecyclerView. Later calls only notify it. binding.config is
	 * visible only while items is empty.
	 */
	public final void refreshList() {
		if (adapter == null) {
			adapter = new MultiTypeAdapter3(4);
			adapter.extra = new ActionClickListener(adapter, 10);
			adapter.host = this;
			adapter.items = items;
			adapter.listener = new InteractButtonClickListener(this);
			((RecyclerView) binding.fourth).setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		if (isListEmpty(items)) {
			((ConstraintLayout) binding.second).setVisibility(View.VISIBLE);
		} else {
			((ConstraintLayout) binding.second).setVisibility(View.GONE);
		}
	}
}
