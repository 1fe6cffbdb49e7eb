/*
 * Receives the outcome of the Rong IM connection for MainActivity and records it on the activity
 * and on the application context: status 1 on success, 2 on error. Both paths post
 * "event_rong_connect_done" through CallbackDispatcher with that status, so subscribers learn that
 * connecting ended either way. On success it also attaches the CallPlus result and event
 * listeners. It also seeds the Rong user info cache with system users once per logged-in user.
 */
package app.listener;

import android.net.Uri;

import cn.rongcloud.callplus.api.RCCallPlusClient;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.callplus.CallPlusManager;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public final class RongConnectCallback extends RongIMClient.ConnectCallback {

    public final MainActivity activity;
    public RongConnectCallback(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
        // This callback only logs and leaves the connection status unchanged in both cases.
        if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {
            activity.log_w("Rong onDatabaseOpened ok");

        } else {
            activity.log_w("Rong onDatabaseOpened error");
        }
    }

    @Override
    public final void onError(RongIMClient.ConnectionErrorCode errorCode) {
        activity.log_w("mlp Rong onError  errorCode:" + errorCode);

        // The error status is stored on the activity and the application context before the event
        // is posted.
        activity.rongStatus = 2;
        activity.getApplicationContext().setRong_status(activity.rongStatus);
        CallbackDispatcher.getInstance().postToSubjects(2, "event_rong_connect_done");
        // RC_CONNECTION_EXIST only clears pendingActions. Every other error code is reported with
        // its numeric value under category 5, and in that case pendingActions is left as it is.
        if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST)) {
            activity.pendingQueue.clear();
        } else {
            int ev1 = errorCode.getValue();
            activity.getApplicationContext().note_third_error(5, String.valueOf(ev1), "");
        }


        AppLogger.log("MainActivity connect_RongIM onError  errorCode" + errorCode);
        errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
    }

    @Override
    public final void onSuccess(String userId) {
        activity.log_w("mlp Rong onSuccess");
        activity.rongStatus = 1;
        activity.getApplicationContext().setRong_status(activity.rongStatus);
        CallPlusManager callPlusManager = CallPlusManager.getInstance();
        // The CallPlus listeners are attached only after a successful connect, and both come from
        // the CallPlusManager singleton.
        RCCallPlusClient.getInstance().setCallPlusResultListener(callPlusManager.resultListener);
        RCCallPlusClient.getInstance().setCallPlusEventListener(callPlusManager.eventListener);

        MMKV mmKV = MMKV.defaultMMKV();
        String old_user_id = activity.getCurrentUser().getUser_id();
        // The MMKV flag is keyed by user id, so each account pushes the system users into the
        // cache once. If the cached list is empty, the flag stays false and the next successful
        // connect tries again.
        boolean can_set = mmKV.getBoolean("set_SystemUser_" + old_user_id, false);
        if (!can_set) {
            List<SystemUser> systemUsers = AppDataCache.getInstance().getSystemUsers();
            if (!activity.isListNull(systemUsers)) {
                for (SystemUser item : systemUsers) {
                    UserInfo info = new UserInfo(item.getId(), item.getName(), Uri.parse(item.getAvatar()));
                    RongUserInfoManager.getInstance().refreshUserInfoCache(info);
                }
                mmKV.encode("set_SystemUser_" + old_user_id, true);
            }
        }
        CallbackDispatcher.getInstance().postToSubjects(1, "event_rong_connect_done");
        activity.pendingQueue.clear();
        AppLogger.log("MainActivity connect_RongIM onSuccess");

    }


}
