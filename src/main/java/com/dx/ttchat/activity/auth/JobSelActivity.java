/*
 * Builds the job (industry and function) selection screen with the same flow as the city screen.
 * It inflates, checks four required views, builds a ListBinding, sets the title and layout
 * managers, then requests the job list. The one layout difference is that the primary list uses a
 * FlexboxLayoutManager, so its items wrap across rows instead of stacking. refreshAdapter lazily
 * attaches a CallAdapter created with 6 over the shared items list, and only notifies it on later
 * calls.
 */
package com.dx.ttchat.activity.auth;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.view.ProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.api.ApiClient;
import app.ui.adapter.MultiItemAdapter;
import io.rong.imkit.R;
import ui.auth.JobSelClickListener;
import ui.binding.ListBinding;
import ui.binding.TitleBarBinding;

import java.util.ArrayList;
import java.util.List;

public class JobSelActivity extends BaseActivity {
    public ListBinding binding;
    public MultiItemAdapter selector;
    public List<com.dx.ttchat.model.Job> jobs;
    public final ArrayList<com.dx.ttchat.model.Job> items = new ArrayList<>();
    public int selectedIndex = 0;
    public CallAdapter adapter;
    public final static int DEFAULT_TYPE = 0;

    /**
     * Needs binding from onCreate. Because adapter.items is the same list object as items,
     * updating items and calling this again is how new data reaches the screen.
     */
    public final void refreshAdapter() {
        if (adapter == null) {
            adapter = new CallAdapter(6);
            new ArrayList<>(0);
            adapter.items = items;
            adapter.listener = new JobSelClickListener(this, 2);
            binding.primaryList.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    //视图绑定

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_job_sel, null, false);
        View rootView = inflate;
        // id tracks the last lookup so the final exception reports the missing view by resource
        // name.
        int id = 2131296685;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (recyclerView != null) {
            id = R.id.parent;
            RecyclerView parentList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (parentList != null) {
                id = 2131297725;
                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, rootView);
                if (progressView != null) {
                    id = 2131298316;
                    // rootView now points at the title bar subtree only; inflate keeps the full
                    // layout for the binding and setContentView.
                    rootView = ViewFinder.findChildViewById(id, rootView);
                    if (rootView != null) {
                        TitleBarBinding battery_dialog = TitleBarBinding.bind(rootView);
                        binding = new ListBinding((ConstraintLayout) inflate, recyclerView, parentList, progressView, battery_dialog);
                        setContentView(inflate);
                        binding.tabsBinding.backImage.setOnClickListener(new JobSelClickListener(this, 0));
                        binding.tabsBinding.titleText.setText("行业职能");
                        LinearLayoutManager layout = new LinearLayoutManager(this);
                        layout.setOrientation(RecyclerView.VERTICAL);
                        binding.secondaryList.setLayoutManager(layout);
                        // Uses mContext rather than the activity itself, unlike the linear
                        // manager above.
                        FlexboxLayoutManager layout2 = new FlexboxLayoutManager(mContext);
                        binding.primaryList.setLayoutManager(layout2);
                        // Issued only after all views and layout managers are set. The reply is
                        // handled by an ApiResponseCallback built with this activity and 25.
                        getDataFromServer(ApiClient.getInstance().getApiService().getJobList(""), new ApiResponseCallback(this, 25));
                        return;
                    }
                }
            }
        }
        // Thrown only when a required child view lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }



}
