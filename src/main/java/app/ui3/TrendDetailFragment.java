/*
 * Shows the comments on one trends post in a vertical RecyclerView with pull-to-refresh.
 * onCreateView checks the layout and builds the binding. onActivityCreated registers for the
 * like-refresh event, sets up the refresh layout and the list, reads trend_id from the arguments
 * and loads the first page. loadComments sends trendId with page and pageSize and hands the result
 * to a ResponseCallback.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;
import app.ui.adapter.MultiTypeAdapter2;
import app.util5.RefreshHelper;
import app.cache.CacheHolder;
import views.ViewFinder;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;

public class TrendDetailFragment extends BaseFragment {
    public androidx.appcompat.app.r0_2 binding;



    public MultiTypeAdapter2 adapter;
    /**
     * Page numbers start at 1, and each comment request asks for pageSize (20) items.
     */
    public int page = 1;
    public final int pageSize = 20;


    public ArrayList items;
    /**
     * Read from the "trend_id" argument just before the first load; loadComments sends whatever
     * this holds, including null.
     */
    public String trendId;


    /**
     * filter goes through as the last argument, and the first load passes "refresh".
     */
    public final void loadComments(String filter) {
        getDataFromServer(ApiClient.getInstance().getService().getTrendComments(trendId, String.valueOf(page), String.valueOf(pageSize), filter),
                new ResponseCallback(this, 16));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        // The button, error text, error container, list, refresh layout and empty view must all
        // exist. The first one missing throws a NullPointerException naming its resource, and only
        // the root, container, list and refresh layout go into the binding.
        View inflate = inflater.inflate(R.layout.fragment_trend_detail, container, false);
        Button button = (Button) ViewFinder.findChildViewById(R.id.btn_input, inflate);
        if (button != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.error_text, inflate);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.error_container, inflate);
                if (constraintLayout != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.swipe_target, inflate);
                    if (recyclerView != null) {
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(R.id.refreshLayout, inflate);
                        if (smartRefreshLayout != null) {
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.trend_empty_view, inflate);
                            if (imageView != null) {
                                androidx.appcompat.app.r0_2 ButtonFilled = new androidx.appcompat.app.r0_2((ConstraintLayout) inflate, constraintLayout, recyclerView, smartRefreshLayout);

                                this.binding = ButtonFilled;
                                return (ConstraintLayout) inflate;
                            }
                            id = R.id.trend_empty_view;
                        } else {
                            id = R.id.refreshLayout;
                        }
                    } else {
                        id = R.id.swipe_target;
                    }
                } else {
                    id = R.id.error_container;
                }
            } else {
                id = R.id.error_text;
            }
        } else {
            id = R.id.btn_input;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventCenter.register("event_trends_zan_refresh", new CacheHolder(this, 18));
        RefreshHelper.setup(getActivity(), (SmartRefreshLayout) binding.d);
        ((SmartRefreshLayout) binding.d).u(new AudioDeviceCallback2(this, 9));
        ((SmartRefreshLayout) binding.d).B = false;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.c).setLayoutManager(linearLayoutManager);
        // trendId has to be set before loadComments, which reads it; swapping these two lines
        // would request comments with a null id.
        trendId = getArguments().getString("trend_id");
        loadComments("refresh");
    }
}
