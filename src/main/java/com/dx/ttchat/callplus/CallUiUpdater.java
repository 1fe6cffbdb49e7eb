/*
 * Redraws the bare call screen (CallPlusActivity) on the main thread (kind): 0 the state line and
 * which buttons make sense for CallPlusActivity.callState (idle, incoming, connected, ended);
 * 1 the videos of a connected call: the local preview and one remote view per remote user.
 */
package com.dx.ttchat.callplus;

import android.view.View;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusUser;

import java.util.ArrayList;
import java.util.List;

public final class CallUiUpdater implements Runnable {
    public final CallPlusActivity activity;
    public final int kind;

    public CallUiUpdater(CallPlusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallPlusActivity a = activity;
        if (a.isFinishing() || a.stateText == null) return;
        if (kind == 1) {
            bindVideos(a);
            return;
        }
        int state = CallPlusActivity.callState;
        String text;
        switch (state) {
            case 2:
                text = "来电 " + (a.callId == null ? "" : a.callId);
                break;
            case 5:
                text = "通话中";
                break;
            case 1:
                text = "通话结束";
                break;
            default:
                text = "空闲";
        }
        a.stateText.setText(text);
        boolean idle = state == 0 || state == 1;
        a.audioButton.setVisibility(idle ? View.VISIBLE : View.GONE);
        a.videoButton.setVisibility(idle ? View.VISIBLE : View.GONE);
        a.acceptButton.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        a.hangupButton.setVisibility(idle ? View.GONE : View.VISIBLE);
        if (idle) {
            a.timeText.setText("");
            a.localContainer.removeAllViews();
            a.remoteContainer.removeAllViews();
        }
    }

    private static void bindVideos(CallPlusActivity a) {
        RCCallPlusClient client = RCCallPlusClient.getInstance();
        RCCallPlusSession s = client.getCurrentCallSession();
        if (s == null || s.getMediaType() != RCCallPlusMediaType.VIDEO) return;
        RCCallPlusLocalVideoView local = new RCCallPlusLocalVideoView(a.getApplicationContext());
        a.localContainer.removeAllViews();
        a.localContainer.addView(local);
        client.setVideoView(local);
        client.startCamera();
        List<RCCallPlusRemoteVideoView> remotes = new ArrayList<>();
        a.remoteContainer.removeAllViews();
        for (RCCallPlusUser u : s.getRemoteUserList()) {
            RCCallPlusRemoteVideoView v = new RCCallPlusRemoteVideoView(u.getToken(), a.getApplicationContext(), false);
            remotes.add(v);
            a.remoteContainer.addView(v);
        }
        client.setVideoView(remotes);
    }
}
