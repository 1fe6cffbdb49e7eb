/*
 * The second page of MyDaojuActivity: the user's cards (MyCard, as its adapter's card rows and
 * ShareClickListener read them) as a pull-to-refresh list.
 * ResponseCallback kind 15 fills items from the server, builds the MultiTypeAdapter3 (its use
 * buttons go to ShareClickListener mode 2) and shows the empty view when there is nothing.
 */
package app.ui3;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;
import app.ui.adapter.MultiTypeAdapter3;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;

public class RecyclerListFragment extends BaseFragment implements OnRefreshListener {
    public Binding binding;
    public ArrayList items;
    public MultiTypeAdapter3 adapter;

    /** The views of the page, built in code. */
    public static final class Binding {
        public View rootView;
        public View refreshLayout;
        public View recyclerView;
        public View progressView;
        /** A ConstraintLayout with the "no props yet" text, shown when the list is empty. */
        public View emptyLayout;
    }

    public final void requestData() {
        getDataFromServer((Call) ApiClient.getInstance().getService().getCardList(null), new ResponseCallback(this, 15));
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

        ConstraintLayout empty = new ConstraintLayout(inflater.getContext());
        TextView emptyText = new TextView(inflater.getContext());
        emptyText.setText("暂无道具");
        emptyText.setTextColor(0xFF999999);
        emptyText.setGravity(Gravity.CENTER);
        empty.addView(emptyText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setVisibility(View.GONE);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressView progress = new ProgressView(inflater.getContext(), null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.rootView = root;
        b.refreshLayout = refresh;
        b.recyclerView = list;
        b.progressView = progress;
        b.emptyLayout = empty;
        binding = b;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        SmartRefreshLayout refresh = (SmartRefreshLayout) binding.refreshLayout;
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public boolean showEmptyState() {
        return isListEmpty(items) && super.showEmptyState();
    }
}
