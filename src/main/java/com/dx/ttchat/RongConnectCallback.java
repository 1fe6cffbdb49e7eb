/*
 * Records the outcome of the RongIM connection in application.rongStatus, 1 on success and 2 on
 * error. On success it also hooks CallPlusManager's result and event listeners into
 * RCCallPlusClient.
 */
package com.dx.ttchat;

import cn.rongcloud.callplus.api.RCCallPlusClient;

import com.dx.ttchat.callplus.CallPlusManager;

import io.rong.imlib.RongIMClient;

import java.util.Objects;

public final class RongConnectCallback extends RongIMClient.ConnectCallback {

   public final MyApplication application;
    public RongConnectCallback( MyApplication application) {
        super();
        this.application = application;
    }
    @Override
    public final void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

    }

    @Override
    public final void onError(RongIMClient.ConnectionErrorCode code) {
        Objects.toString(code);
        application.rongStatus = 2;
    }

    @Override
    public final void onSuccess(String msg) {
        application.rongStatus = 1;
        CallPlusManager callPlusManager = CallPlusManager.getInstance();
        // The CallPlus listeners are attached only on this success path, and they are set again on
        // every successful connect.
        RCCallPlusClient.getInstance().setCallPlusResultListener(callPlusManager.resultListener);
        RCCallPlusClient.getInstance().setCallPlusEventListener(callPlusManager.eventListener);


    }
}
