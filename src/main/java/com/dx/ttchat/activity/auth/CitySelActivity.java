/*
 * Builds the city selection screen. onCreate inflates the layout and requires four child views,
 * then wraps them in a ListBinding. It then sets up the title bar and two vertical lists and
 * requests the city list from the server. refreshAdapter attaches a CallAdapter over the shared
 * items list on its first call and only notifies it on later calls, so items must be filled before
 * calling it. If any required view is missing, creation stops with an exception naming that view.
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

import app.api.ApiClient;
import app.ui.adapter.MultiItemAdapter;
import io.rong.imkit.R;
import ui.auth.CitySelClickListener;
import ui.binding.ListBinding;
import ui.binding.TitleBarBinding;

import java.util.ArrayList;
import java.util.List;

public class CitySelActivity extends BaseActivity {
    public ListBinding binding;
    public MultiItemAdapter selector;
    public final ArrayList<com.dx.ttchat.model.City> items = new ArrayList<>();
    public int selectedIndex = 0;
    public CallAdapter adapter;
    public List<com.dx.ttchat.model.City> cities;
    public final static int DEFAULT_TYPE = 0;

    /**
     * Valid only after onCreate has built binding. The adapter gets a reference to the same items
     * list, so changing items and calling this again is enough to redraw.
     */
    public final void refreshAdapter() {
        if (adapter == null) {
            adapter = new CallAdapter(3);
            new ArrayList<>(0);
            adapter.items = items;
            adapter.listener = new CitySelClickListener(this, 2);
            binding.primaryList.setAdapter(adapter);
        }else
            adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //加载布局文件为View
        View inflate = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_city_sel, null, false);


        //集合视图为空址抛出错误提示
        View rootView = inflate;
        // id always holds the resource looked up last, so the exception at the end names exactly
        // the view that was not found.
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
                    // rootView is reused for the title bar subtree, which is bound on its own;
                    // inflate still refers to the whole layout.
                    rootView = ViewFinder.findChildViewById(id, rootView);
                    if (rootView != null) {
                        TitleBarBinding battery_dialog = TitleBarBinding.bind(rootView);
                        binding = new ListBinding((ConstraintLayout)inflate, recyclerView, parentList, progressView, battery_dialog);

                        //视图集合不为空时添加数据
                        setContentView(inflate);
                        binding.tabsBinding.backImage.setOnClickListener(new CitySelClickListener(this,0));
                        binding.tabsBinding.titleText.setText("选择城市");
                        LinearLayoutManager layout = new LinearLayoutManager(this);
                        layout.setOrientation(RecyclerView.VERTICAL);
                        binding.secondaryList.setLayoutManager(layout);

                        LinearLayoutManager layout1 = new LinearLayoutManager(this);
                        layout1.setOrientation(RecyclerView.VERTICAL);
                        binding.primaryList.setLayoutManager(layout1);

                        // Runs last, once the binding and both layout managers exist. The reply
                        // goes to an ApiResponseCallback created with this activity and 24.
                        getDataFromServer(ApiClient.getInstance().getApiService().getCityList(""),new ApiResponseCallback(this, 24));


                        return;
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));

    }

    }
