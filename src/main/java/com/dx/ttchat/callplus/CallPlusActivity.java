/*
 * A bare call screen for trying the call client: a callee id, audio and video call, accept and hang
 * up buttons, the call state and time, and the local and remote videos. Its call events come
 * through CallEventListener in mode 1, which sets the shared callState (1 ended, 2 incoming,
 * 5 connected), keeps callId and runs the per-second timer (CallTimerTask mode 1); CallUiUpdater
 * redraws the screen from that state. The listener is set for as long as the screen is open and the
 * app's own one (CallPlusManager's) is put back when it closes.
 */
package com.dx.ttchat.callplus;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusPushConfig;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;

import java.util.Collections;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CallPlusActivity extends AppCompatActivity {
    /** 0 idle, 1 ended, 2 incoming, 5 connected (set by CallEventListener mode 1). */
    public static int callState = 0;
    public Timer timer;
    public TimerTask timerTask;
    public String callId;
    public long callStartTime;

    EditText calleeInput;
    TextView stateText;
    TextView timeText;
    Button audioButton;
    Button videoButton;
    Button acceptButton;
    Button hangupButton;
    FrameLayout localContainer;
    FrameLayout remoteContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        calleeInput = new EditText(this);
        calleeInput.setHint("对方用户ID");
        root.addView(calleeInput);
        LinearLayout buttons = new LinearLayout(this);
        audioButton = button(buttons, "语音通话");
        videoButton = button(buttons, "视频通话");
        acceptButton = button(buttons, "接听");
        hangupButton = button(buttons, "挂断");
        root.addView(buttons);
        stateText = new TextView(this);
        root.addView(stateText);
        timeText = new TextView(this);
        root.addView(timeText);
        LinearLayout videos = new LinearLayout(this);
        localContainer = new FrameLayout(this);
        remoteContainer = new FrameLayout(this);
        videos.addView(remoteContainer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f));
        videos.addView(localContainer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        root.addView(videos, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        audioButton.setOnClickListener(v -> start(RCCallPlusMediaType.AUDIO));
        videoButton.setOnClickListener(v -> start(RCCallPlusMediaType.VIDEO));
        acceptButton.setOnClickListener(v -> {
            if (callId != null) RCCallPlusClient.getInstance().accept(callId);
        });
        hangupButton.setOnClickListener(v -> RCCallPlusClient.getInstance().hangup());
        setEventListener(new CallEventListener(this, 1));
        new CallUiUpdater(this, 0).run();
    }

    private Button button(LinearLayout row, String text) {
        Button b = new Button(this);
        b.setText(text);
        row.addView(b);
        return b;
    }

    private void start(RCCallPlusMediaType type) {
        String callee = calleeInput.getText().toString().trim();
        if (callee.isEmpty()) return;
        RCCallPlusClient.getInstance().startCall(Collections.singletonList(callee), RCCallPlusType.PRIVATE, type,
                RCCallPlusPushConfig.Builder.create().build(), "");
        stateText.setText("呼叫中...");
    }

    /** The call time as m:ss since callStartTime (set by the listener's server start time). */
    public void refreshCallTime() {
        RCCallPlusSession s = RCCallPlusClient.getInstance().getCurrentCallSession();
        long start = s != null && s.getStartTime() > 0 ? s.getStartTime() : callStartTime;
        if (start <= 0 || callState != 5) return;
        long sec = Math.max(0, (System.currentTimeMillis() - start) / 1000);
        timeText.setText(String.format(Locale.US, "%d:%02d", sec / 60, sec % 60));
    }

    private static void setEventListener(IRCCallPlusEventListener l) {
        if (l != null) RCCallPlusClient.getInstance().setCallPlusEventListener(l);
    }

    @Override
    protected void onDestroy() {
        if (timerTask != null) timerTask.cancel();
        if (timer != null) timer.cancel();
        setEventListener(CallPlusManager.getInstance().eventListener);
        super.onDestroy();
    }
}
