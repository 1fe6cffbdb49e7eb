/*
 * Hosts a web page and answers actions sent by its script bridge. handleJsAction dispatches on the
 * action name and reads optional keys from the JSON object. Depending on the action it replies to
 * the page, opens a native screen or private conversation, posts a tab-switch event, or shows a
 * dialog or toast. setStatusBar reads the navigation extras into fields that onCreate checks
 * afterwards.
 */
package com.dx.ttchat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.callback.CallbackDispatcher;

import com.dx.ttchat.WebBaseActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.WebGetUserInfo;
import com.dx.ttchat.webview.CompletionHandler;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.ui.click.CommonDialog;
import app.ui.dispatch.ActionCallbackAdapter;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebActivity extends WebBaseActivity {
    /**
     * Set from the fun key of the latest h5Confirm action and reset to null first, so an earlier
     * value never carries over.
     */
    public String callbackFun;
    /**
     * The string "1" enables each option; any other value or null keeps the default layout.
     */
    public String isNoNav = null;
    public String isBackBlack = null;

    public static void start(Context context, String url) {
        Intent it = new Intent(context, CommonWebActivity.class);
        it.putExtra("url", url);
        context.startActivity(it);
    }

    @Override
    public final void sendUserInfo() {
        // Builds the reply to getUserInfo from the cached profile and gives the Gson JSON to the
        // handler the bridge kept for that request. Gender is sent as text, the version falls back
        // to "0.5.0" when MMKV has no version key, and the token gets a "Bearer " prefix.
        MyInfo myInfo = getApplicationContext().getMyInfo();
        CompletionHandler completionHandler_getUserInfo = jsBridge.getCompleteHandler_getUserInfo();
        WebGetUserInfo webInfoObject = new WebGetUserInfo();
        webInfoObject.setId(myInfo.getId());
        webInfoObject.setNickname(myInfo.getNickname());
        webInfoObject.setAvatar(myInfo.getAvatar());
        webInfoObject.setGender(String.valueOf(myInfo.getGender()));
        webInfoObject.setDevice_type("android");
        webInfoObject.setApp_version(MMKV.defaultMMKV().decodeString("version", "0.5.0"));
        webInfoObject.setToken("Bearer " + getToken());
        Gson gson = new Gson();
        String json = gson.toJson(webInfoObject);
        completionHandler_getUserInfo.complete(json);
    }

    @Override
    public void handleJsAction(String action, JSONObject object) {
        if ("getUserInfo".equals(action)) {
            sendUserInfo();
        } else if ("toRecharge".equals(action)) {
            // Gender 1 opens the account screen; every other value opens the gold recharge screen.
            if (getCurrentUser().getGender() == 1) {
                startActivity(new Intent(mContext, MyAccountActivity.class));
            } else {
                startActivity(new Intent(mContext, ChargeGoldActivity.class));
            }
        } else if ("toTabbar".equals(action)) {
            String index = null;
            int pos = -1;
            // Any failure leaves pos at -1. A missing key keeps index null, and parseInt then
            // throws, as it does for non-numeric text. So "2" posts tab 2, while "x" or "-1" post
            // nothing.
            try {
                index = object.getString("index");
            } catch (Exception e) {
            }
            try {
                pos = Integer.parseInt(index);
            } catch (Exception e) {

            }

            if (pos >= 0)
                CallbackDispatcher.getInstance().postToSubjects(pos, "event_goto_main_tab");

        } else if ("toVip".equals(action)) {
            startActivity(new Intent(mContext, VipActivity.class));
        } else if ("toTask".equals(action)) {
            startActivity(new Intent(mContext, TaskSquareActivity.class));
        } else if ("toCsc".equals(action)) {
            String id = null;
            try {
                id = object.getString("id");
            } catch (JSONException e) {
            }
            if (!isNull(id)) {
                RouteUtils.routeToConversationActivity(mContext, Conversation.ConversationType.PRIVATE, id);
            }
        } else if ("toSetting".equals(action)) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if ("h5Confirm".equals(action)) {
            callbackFun = null;
            String msg = null;
            String cancel = null;
            String ok = null;
            // All keys are read in one try, so the first missing key stops the rest. Without ok,
            // both cancel and callbackFun stay null and the dialog still shows.
            try {
                msg = object.getString("nr");
                ok = object.getString("ok");
                cancel = object.getString("cancel");
                callbackFun = object.getString("fun");
            } catch (JSONException e) {

            }
            new CommonDialog(mContext, msg, null, cancel, ok, -7697782, -46004, confirmHandler).show();
        } else if ("errorClick".equals(action)) {
            String msg = null;
            try {
                msg = object.getString("nr");
            } catch (JSONException e) {

            }
            if (!isNull(msg)) {
                ToastUtil.showToast(msg);
            }
        }
    }

    public final ActionCallbackAdapter confirmHandler = new ActionCallbackAdapter(this, 18);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isNoNav is only assigned in setStatusBar; if it is still null here, the default title
        // bar stays. The back icon is swapped only in no-nav mode with is_back_black "1".
        if ("1".equals(isNoNav)) {
            setStatusBarHeight(binding.statusBarView);
            ((RelativeLayout) binding.titleBar).setVisibility(View.GONE);
            ((LinearLayout) binding.noNavTitleBar).setVisibility(View.VISIBLE);
            if ("1".equals(isBackBlack)) {
                ((ImageView) binding.backImage).setImageResource(2131232363);
            }
        }
    }

    @Override
    public void setStatusBar() {
        // In no-nav mode, content is laid out under a transparent status bar with the fullscreen
        // and stable flags. The value returned by setStatusBarDarkFont is applied to the decor
        // view.
        isNoNav = getIntent().getStringExtra("is_no_nav");
        isBackBlack = getIntent().getStringExtra("is_back_black");
        if ("1".equals(isNoNav)) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            int n = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, false);
            getWindow().getDecorView().setSystemUiVisibility(n);
        } else {
            super.setStatusBar();
        }
    }
}
