/*
 * The reply handler of requests whose answer changes nothing on screen: call cancel (kind 0) and
 * reject (1), call evaluation (2), third-party error notes (3), the application's plain requests
 * (4), call-ban release (5) and the SMS code request (6). Each only logs the outcome; failures
 * still get the manager's default message (onFailure returns false), except for the error notes,
 * which must never show one.
 */
package com.dx.ttchat;

import android.util.Log;

import app.api.ApiCallback;

import com.dx.ttchat.model.XtomResult;

import java.util.List;

import retrofit2.Call;

public final class ReplyCallback extends ApiCallback {
    public static final int CALL_CANCEL = 0;
    public static final int CALL_REJECT = 1;
    public static final int CALL_EVALUATE = 2;
    public static final int THIRD_ERROR = 3;
    public static final int PLAIN = 4;
    public static final int BAN_RELEASE = 5;
    public static final int SEND_CODE = 6;

    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    private String name() {
        switch (kind) {
            case CALL_CANCEL: return "call_cancel";
            case CALL_REJECT: return "call_reject";
            case CALL_EVALUATE: return "evaluate_call";
            case THIRD_ERROR: return "note_third_error";
            case BAN_RELEASE: return "release_call_ban";
            case SEND_CODE: return "send_code";
            default: return "request";
        }
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onSuccess(Call call, List list) {
        Log.d("ReplyCallback", name() + " ok");
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        Log.w("ReplyCallback", name() + " failed");
        return kind == THIRD_ERROR;
    }

    @Override
    public boolean onNetFailure(Call call) {
        return kind == THIRD_ERROR;
    }
}
