/*
 * Shows meet candidates, taken from a one-hour local cache or fetched from the server. onCreate
 * verifies and binds the views, sets the header, subscribes to the say-hello refresh event and
 * configures the list. It then either restores cached meets from MMKV JSON and calls refreshList,
 * or requests meets by location. refreshList builds the adapter once and toggles the empty-state
 * layout. onItemClick uses the tapped label either to greet the user or to open a chat, and
 * showNetError keeps an existing list on screen.
 */
package com.dx.ttchat.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter3;

import app.api.ApiClient;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Meet;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;

import header.HeaderBarBinding;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.m_2;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;
import java.util.List;

import app.media.MediaResourceHolder;

import app.util5.RefreshHelper;

import retrofit2.Call;

import views.ViewFinder;

public class MeetActivity extends BaseActivity {
    public MediaResourceHolder binding;
    /**
     * Created once with the activity and handed to the adapter as its extra listener in
     * refreshList, so every row shares this instance.
     */
    public final MeetClickListener clickListener = new MeetClickListener(this, 0);
    public List meets;
    public MultiTypeAdapter3 adapter;
    public static final int defaultIndex = 0;

    /**
     * Expects a TextView whose tag is the user id as a String, and any other view or tag type
     * fails its cast. The current label picks the branch: the greeting label marks the user seen,
     * posts event_refresh_say_hello with an empty payload and then greets. Any other label opens a
     * private conversation with that user.
     */
    public static void onItemClick(MeetActivity meetActivity, View view) {
        String userId = (String) view.getTag();
        String actionText = ((TextView) view).getText().toString();
        if ("打招呼".equals(actionText)) {
            AppDataCache.getInstance().markSeen(userId);
            CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
            meetActivity.getApplicationContext().sayHello(userId,false);
        } else {
            RouteUtils.routeToConversationActivity(meetActivity.mContext, Conversation.ConversationType.PRIVATE, userId);
        }
    }

    public static Activity getActivityContext(MeetActivity meetActivity) {
        return meetActivity.mContext;
    }

    @Override
    public final boolean showNetError() {
        // The base error view is shown only when isListNull(meets) holds. Otherwise false is
        // returned and the loaded list stays visible.
        if (isListNull(this.meets)) {
            return super.showNetError();
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_meet, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int viewId = 2131296889;
        // Presence check only, and the view is not kept.
        if ((TextView) ViewFinder.findChildViewById(2131296889, root) != null) {
            viewId = 2131296891;
            ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296891, root);
            if (emptyLayout != null) {
                viewId = 2131297725;
                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, root);
                if (progressView != null) {
                    viewId = 2131297943;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, root);
                    if (recyclerView != null) {
                        viewId = 2131298124;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124, root);
                        if (refreshLayout != null) {
                            viewId = 2131298244;
                            // Presence check only, and this ImageView is not passed to the
                            // binding.
                            if ((ImageView) ViewFinder.findChildViewById(2131298244, root) != null) {
                                viewId = 2131298316;
                                View titleBarView = ViewFinder.findChildViewById(2131298316, root);
                                if (titleBarView != null) {
                                    HeaderBarBinding titleBar = HeaderBarBinding.bind(titleBarView);
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    // Later code reaches these views by casting the holder's
                                    // fields: cacheLock as HeaderBarBinding, extra as
                                    // SmartRefreshLayout, state as RecyclerView and context as the
                                    // empty-state ConstraintLayout.
                                    this.binding = new MediaResourceHolder(rootLayout, emptyLayout, progressView,
                                            recyclerView, refreshLayout, titleBar, 8);
                                    setContentView(rootLayout);
                                    ((ImageView) ((HeaderBarBinding) this.binding.fifth).backImage).setOnClickListener(new MeetClickListener(this, 1));
                                    ((TextView) ((HeaderBarBinding) this.binding.fifth).titleText).setText("偶遇");
                                    // Registered before any data is loaded, so the subscription
                                    // exists even when the cache path returns early below.
                                    this.mRxManager.on("event_refresh_say_hello", new CallbackDispatcher(this,5));
                                    RefreshHelper.setupRefreshLayout(this, (SmartRefreshLayout) this.binding.fourth);
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.binding.fourth;
                                    smartRefreshLayout.B = false;
                                    smartRefreshLayout.s(false);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                    layoutManager.setOrientation(1);
                                    ((RecyclerView) this.binding.third).setLayoutManager(layoutManager);
                                    MMKV kv = MMKV.defaultMMKV();
                                    String userId = kv.decodeString("userId");
                                    String key = m_2.n("meet_", userId);
                                    // The timestamp key is per user ("meet_time_" plus userId), so
                                    // the age check only uses this account's save time.
                                    long lastTime = kv.decodeLong("meet_time_" + userId);
                                    long currentTime = System.currentTimeMillis();

                                    // cached meets are reused for one hour
                                    if (currentTime - lastTime < 1000 * 3600L) {
                                        String cachedMeetsJson = kv.decodeString(key);
                                        if (!TextUtils.isEmpty(cachedMeetsJson)) {
                                            // The anonymous TypeToken subclass keeps the generic
                                            // type List<Meet>, so Gson builds Meet elements rather
                                            // than generic maps.
                                            Type type = new TypeToken<List<Meet>>() {
                                            }.getType();
                                            List cachedMeets = new Gson().fromJson(cachedMeetsJson, type);
                                            // A null or empty cached list falls through to the
                                            // network request instead of showing an empty page.
                                            if (!isListNull(cachedMeets)) {
                                                this.meets = cachedMeets;
                                                refreshList();
                                                return;
                                            }
                                        }
                                    }
                                    MMKV locationKv = MMKV.defaultMMKV();
                                    final double longi = locationKv.decodeDouble("longitude");
                                    final double lati = locationKv.decodeDouble("latitude");
                                    final String city = locationKv.decodeString("city");
                                    // Reached when the cache is stale, missing or empty. The reply
                                    // goes to an ApiResponseCallback built with this activity and
                                    // 2.
                                    getDataFromServer((Call) ApiClient.getInstance().getService().getMeetUsers(String.valueOf(longi), String.valueOf(lati), city), new ApiResponseCallback(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshList() {
        // On the first call the adapter is given the current meets list object. Later calls only
        // notify, so a list assigned to meets afterwards is not seen unless the adapter's items
        // field is updated too.
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            MultiTypeAdapter3 multiTypeAdapter3 = new MultiTypeAdapter3(5);
            multiTypeAdapter3.host = this;
            List list = this.meets;
            multiTypeAdapter3.items = list;
            this.adapter = multiTypeAdapter3;
            multiTypeAdapter3.extra = this.clickListener;
            androidx.appcompat.app.c_2 listener = new androidx.appcompat.app.c_2(this,1);
            multiTypeAdapter3.listener = listener;
            ((RecyclerView) this.binding.third).setAdapter(multiTypeAdapter3);
        } else {
            currentAdapter.notifyDataSetChanged();
        }
        // The empty-state layout becomes visible (0) when isListNull(meets) holds and is hidden
        // with GONE (8) otherwise.
        if (isListNull(this.meets)) {
            ((ConstraintLayout) this.binding.first).setVisibility(0);
        } else {
            ((ConstraintLayout) this.binding.first).setVisibility(8);
        }
    }
}
