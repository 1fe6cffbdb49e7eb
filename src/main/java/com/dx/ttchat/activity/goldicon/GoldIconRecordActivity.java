/*
 * Shows a paged list of records. onCreate inflates the layout, checks seven required views in
 * order, builds a MediaResourceHolder binding around them, sets up the title bar, the
 * SmartRefreshLayout and a vertical list, and then issues the first request. loadRecords sends the
 * current page and pageSize with a mode string to getGoldRecords, and an ApiResponseCallback with
 * code 27 receives the reply. showNetError defers to the base error handling only while isListNull
 * holds for records.
 */
package com.dx.ttchat.activity.goldicon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.TitleBarBinding;

import app.support.MultiTargetHandler;

import java.util.ArrayList;

import app.listener.BannerClickListener;

import app.media.MediaResourceHolder;

import app.input.MultiTypeAdapter;

import app.util5.RefreshHelper;

import retrofit2.Call;

import views.ViewFinder;

public class GoldIconRecordActivity extends BaseActivity {
    public static final int CLASS_INIT;

    /**
     * Fixed at 20 by the constructor and sent as a string with every request.
     */
    public final int pageSize;
    /**
     * Starts at 1 and is sent as-is by loadRecords; this class never changes it.
     */
    public int page = 1;
    public MultiTypeAdapter recordPresenter;
    public MediaResourceHolder binding;
    /**
     * Not assigned in this class; showNetError tests it with isListNull.
     */
    public ArrayList records;

    static {
        CLASS_INIT = 0;
    }

    public GoldIconRecordActivity() {
        pageSize = 20;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The root must be a ConstraintLayout, because it is cast to one for the binding and for
        // setContentView.
        View layoutInflater = getLayoutInflater().inflate(R.layout.activity_gold_icon_record, null, false);
        // id of the first required view that is missing, reported in the exception below
        int i = 2131296889;
        // This uses the same nested null-check chain as the charge screen. A null lookup stores
        // its id in i and falls to the throw; for example, a missing SmartRefreshLayout gives i =
        // 2131298124.
        TextView textView = (TextView) ViewFinder.findView(2131296889, layoutInflater);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(2131296891, layoutInflater);
            if (constraintLayout != null) {
                ProgressView progressView = (ProgressView) ViewFinder.findView(2131297725, layoutInflater);
                if (progressView != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131297943, layoutInflater);
                    if (recyclerView != null) {
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findView(2131298124, layoutInflater);
                        if (smartRefreshLayout != null) {
                            ImageView imageView = (ImageView) ViewFinder.findView(2131298244, layoutInflater);
                            if (imageView != null) {
                                View titleBar = ViewFinder.findView(2131298316, layoutInflater);
                                if (titleBar != null) {
                                    // The title bar view is bound through TitleBarBinding.bind
                                    // before it is handed over, and the trailing 6 is passed to
                                    // MediaResourceHolder as given.
                                    this.binding = new MediaResourceHolder((ConstraintLayout) layoutInflater, constraintLayout, progressView, recyclerView, smartRefreshLayout, TitleBarBinding.bind(titleBar), 6);
                                    setContentView((ConstraintLayout) layoutInflater);
                                    ((TitleBarBinding) this.binding.fifth).backImage.setOnClickListener(new BannerClickListener(this, 15));
                                    ((TitleBarBinding) this.binding.fifth).titleText.setText("糖豆记录");
                                    // RefreshHelper.setup runs first. Then the handler with code
                                    // 28 is registered and B is cleared, all on the same
                                    // SmartRefreshLayout stored as extra.
                                    RefreshHelper.setup(this, (SmartRefreshLayout) this.binding.fourth);
                                    ((SmartRefreshLayout) this.binding.fourth).u(new MultiTargetHandler(this, 28));
                                    ((SmartRefreshLayout) this.binding.fourth).B = false;
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                    // Orientation 1 is RecyclerView's VERTICAL constant.
                                    linearLayoutManager.setOrientation(1);
                                    ((RecyclerView) this.binding.third).setLayoutManager(linearLayoutManager);
                                    // The first load goes out with page 1, size 20 and the mode
                                    // string refresh, after the list and the refresh layout are
                                    // ready.
                                    loadRecords("refresh");
                                    return;
                                }
                                i = 2131298316;
                            } else {
                                i = 2131298244;
                            }
                        } else {
                            i = 2131298124;
                        }
                    } else {
                        i = 2131297943;
                    }
                } else {
                    i = 2131297725;
                }
            } else {
                i = 2131296891;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layoutInflater.getResources().getResourceName(i)));
    }

    /**
     * Because of &&, super.showNetError is called only when isListNull(records) is true. Otherwise
     * this returns false without calling the base method.
     */
    @Override
    public final boolean showNetError() {
        return isListNull(this.records) && super.showNetError();
    }

    /**
     * str is passed as the last argument, and the first argument is always null. page and pageSize
     * are converted with String.valueOf, giving "1" and "20" on the first call.
     */
    public final void loadRecords(String str) {
        getDataFromServer((Call) ApiClient.getInstance().getService().getGoldRecords(null, String.valueOf(this.page), String.valueOf(this.pageSize), str), new ApiResponseCallback(this, 27));
    }
}
