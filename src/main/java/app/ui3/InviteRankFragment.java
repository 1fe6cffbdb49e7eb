/*
 * Shows a ranked list of invite or activity results under a summary header. onCreateView binds the
 * required views into a ListPageHolder. onActivityCreated reads "type" and "activity_type" from
 * the arguments, sets up the refresh layout and the list, starts the loading spinner and sends two
 * requests: the summary and the first page. activityType 0 selects the invite endpoints, and any
 * other value selects the activity endpoints. InviteRankCallback stores both results and calls
 * refreshUi. refreshUi draws nothing until both have arrived, then builds the adapter once and
 * afterwards only notifies it.
 */
package app.ui3;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.dispatch2.MultiCallback;
import app.invite.click.ActionClickListener;
import app.ui.adapter.InviteRankAdapter;
import app.util5.RefreshHelper;
import views.ViewFinder;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.InviteRkInfo;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.binding.ListPageHolder;

import java.util.ArrayList;

public class InviteRankFragment extends BaseFragment {
	public ListPageHolder binding;

	public int type;
	public int activityType;
	/**
	 * Stays null until the first list response arrives. Until then refreshUi draws nothing.
	 */
	public ArrayList items = null;

	/**
	 * The current page counter. The list callback also uses it to number ranks when the request
	 * carries no usable page field.
	 */
	public int page = 1;
	public final int pageSize = 20;

	public InviteRkInfo rankInfo;
	public InviteRankAdapter adapter;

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
		View view = inflater.inflate(R.layout.fragment_invite_rank, container, false);
		// i holds the ID currently being looked up, so the exception below names the first
		// required view that is missing.
		int i = 2131297725;
		ProgressView loadingIndicator = ((ProgressView) ViewFinder.findChildViewById(i, view));
		if (loadingIndicator != null) {
			i = 2131297943;
			RecyclerView listView = ((RecyclerView) ViewFinder.findChildViewById(i, view));
			if (listView != null) {
				i = 2131298124;
				SmartRefreshLayout refreshLayout = ((SmartRefreshLayout) ViewFinder.findChildViewById(i, view));
				if (refreshLayout != null) {
					i = 2131298261;
					View dialogEmpty = ViewFinder.findChildViewById(i, view);
					if (dialogEmpty != null) {
						i = 2131298358;
						View vInviteDetail = ViewFinder.findChildViewById(i, view);
						if (vInviteDetail != null) {
							com.google.android.material.datepicker.c_2.a(vInviteDetail);
							// The layout's root must be a ConstraintLayout. vInviteDetail is
							// checked for presence but not stored in the binding.
							ConstraintLayout root = (ConstraintLayout) view;
							binding = new ListPageHolder(root, loadingIndicator, listView, refreshLayout, dialogEmpty);
							if (root != null) {
								rootView = root;
							}
							return root;
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// getArguments() must be non-null. A missing key reads as 0, so without "activity_type"
		// the invite endpoints are used.
		type = getArguments().getInt("type");
		activityType = getArguments().getInt("activity_type");

		RefreshHelper.init(getActivity(),binding.refreshLayout);

		binding.refreshLayout.u(new MultiCallback(this,10));
		binding.refreshLayout.B = false;
		binding.refreshLayout.s(true);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		binding.listView.setLayoutManager(linearLayoutManager);

		// The spinner keeps rotating until refreshUi has both the list and the summary and stops
		// it.
		binding.loadingIndicator.startRotation();

		// The summary request uses callback type 1 or 2. Both types store the first element in
		// rankInfo.
		if (activityType == 0) {
			getDataFromServer(ApiClient.getInstance().getService().getInviteRankInfo(String.valueOf(type)),new InviteRankCallback(this,1));
		} else {
			getDataFromServer(ApiClient.getInstance().getService().getActivityRankInfo(String.valueOf(type)),new InviteRankCallback(this,2));
		}
		// The first page is requested right after the summary, so the two responses can arrive in
		// either order.
		loadData("refresh");
	}

	/**
	 * Both endpoints use callback type 0. refreshType is sent with the request, and the callback
	 * reads it back from the "description" header to decide between replacing and appending.
	 */
	public final void loadData (String refreshType) {
		if(activityType == 0){
			getDataFromServer(ApiClient.getInstance().getService().getInviteRankList(String.valueOf(type),String.valueOf(page),String.valueOf(pageSize),refreshType),new InviteRankCallback(this,0));
		} else {
			getDataFromServer(ApiClient.getInstance().getService().getActivityRankList(String.valueOf(type),String.valueOf(page),String.valueOf(pageSize),refreshType),new InviteRankCallback(this,0));
		}
	}

	/**
	 * Static and a no-op until both items and rankInfo are non-null.
	 */
	public static void refreshUi(InviteRankFragment f) {
		if(f.items != null && f.rankInfo != null) {
			if (f.adapter == null) {
				// Header top margin: 35% of the space left beside the 250dp header and 120dp button area
				DisplayMetrics dm = f.getResources().getDisplayMetrics();
				int listHeight = f.binding.listView.getHeight();
				// If the list has not been laid out yet (height 0), 85% of the screen height is
				// used instead.
				int containHeight = listHeight == 0 ? (int) (dm.heightPixels * 0.85) : listHeight;
				int headHeight = (int) (250 * dm.density);
				int btnHeight = (int) (120 * dm.density);
				// For example, at density 3 with a list height of 2000 px, the header takes 750
				// and the buttons 360, so the margin is (2000-750-360)*0.35 = 311.5, truncated to
				// 311. A small list can make it negative.
				int headMarginTop = (int) ((containHeight - headHeight - btnHeight) * 0.35);

				ArrayList items = f.items;

				// The margin is computed only when the adapter is first created. The adapter keeps
				// the same items list, so pages added later show up after notifyDataSetChanged.
				f.adapter = new InviteRankAdapter();
				f.adapter.fragment = f;
				f.adapter.users = items;

				f.adapter.rankInfo = f.rankInfo;
				f.adapter.topMargin = headMarginTop;
				f.adapter.clickListener = new ActionClickListener(f, 21);
				MyInfo myinfo = f.getMyApplication().getMyInfo();
				// getMyInfo() must return non-null here, otherwise getAvatar throws.
				f.adapter.avatarUrl = myinfo.getAvatar();

				f.adapter.rankType = f.activityType;

				f.binding.listView.setAdapter(f.adapter);
			} else {
				f.adapter.notifyDataSetChanged();
			}

			// The spinner is stopped on every draw, including the first one.
			f.binding.loadingIndicator.stopRotation();
		}
	}
}
