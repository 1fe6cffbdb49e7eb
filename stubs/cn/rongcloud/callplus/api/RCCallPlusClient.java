/*
 * Stand-in for RongCloud CallPlus's RCCallPlusClient (cn.rongcloud.callplus.api), whose SDK needs the
 * RTC cloud and a native media engine: a call client that runs one-to-one calls in process, with no
 * camera or media. Results and events reach the listeners on the main thread.
 *
 * An outgoing call (startCall) is answered by the stand-in peer (CallCloud: by default it accepts
 * after CallCloud.answerDelayMs); a connected call counts its time from getStartTime until one side
 * hangs up; the end gives onCallEnded and the call record (onReceivedCallPlusSummaryMessage). An
 * incoming call comes from CallCloud.incomingCall (the stand-in server or a test).
 */
package cn.rongcloud.callplus.api;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;
import cn.rongcloud.callplus.manager.GroupCallEventManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RCCallPlusClient {
    private static final RCCallPlusClient INSTANCE = new RCCallPlusClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private RCCallPlusConfig config;
    private RCCallPlusVideoConfig videoConfig = RCCallPlusVideoConfig.Builder.create().build();
    private IRCCallPlusResultListener resultListener;
    private IRCCallPlusEventListener eventListener;
    private RCCallPlusSession session;
    private RCCallPlusLocalVideoView localView;
    private final List<RCCallPlusRemoteVideoView> remoteViews = new ArrayList<>();
    private boolean cameraOn;
    private boolean frontCamera = true;
    private boolean microphoneOn = true;
    private boolean speakerOn;
    private Runnable pendingTimeout;
    private Runnable frameTick;

    public static RCCallPlusClient getInstance() {
        return INSTANCE;
    }

    public void init(RCCallPlusConfig config) {
        this.config = config;
        this.initialized = true;
        RCRTCEngine.getInstance().init();
    }

    public void unInit() {
        if (session != null && session.state != RCCallPlusSessionStatus.ENDED) {
            end(RCCallPlusReason.HANGUP);
        }
        stopCamera();
        initialized = false;
        RCRTCEngine.getInstance().unInit();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setCallPlusResultListener(IRCCallPlusResultListener listener) {
        this.resultListener = listener;
    }

    public void setCallPlusEventListener(IRCCallPlusEventListener listener) {
        this.eventListener = listener;
    }

    public void setVideoConfig(RCCallPlusVideoConfig config) {
        if (config != null) this.videoConfig = config;
    }

    public RCCallPlusVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public RCCallPlusSession getCurrentCallSession() {
        return session;
    }

    // ---------------------------------------------------------------- media (no devices)

    public void setVideoView(RCCallPlusLocalVideoView view) {
        if (localView != null && localView != view) localView.setRendering(false);
        localView = view;
        if (view != null) view.setRendering(cameraOn);
    }

    public void setVideoView(List<RCCallPlusRemoteVideoView> views) {
        remoteViews.clear();
        if (views == null) return;
        for (RCCallPlusRemoteVideoView v : views) {
            remoteViews.add(v);
            GroupCallEventManager.getInstance().putRemoteVideoView(v);
            v.setRendering(session != null && session.state == RCCallPlusSessionStatus.ON_CALL
                    && session.mediaType == RCCallPlusMediaType.VIDEO);
        }
    }

    public void removeVideoView(List<String> userIds) {
        if (userIds == null) return;
        for (String id : userIds) {
            for (int i = remoteViews.size() - 1; i >= 0; i--) {
                if (id != null && id.equals(remoteViews.get(i).getUserId())) {
                    remoteViews.get(i).setRendering(false);
                    remoteViews.remove(i);
                }
            }
            GroupCallEventManager.getInstance().removeRemoteVideoView(id);
        }
    }

    /** Turns the (pretend) camera on: the local view shows frames and the default stream gets them. */
    public void startCamera() {
        if (cameraOn) return;
        cameraOn = true;
        if (localView != null) localView.setRendering(true);
        frameTick = new Runnable() {
            @Override
            public void run() {
                if (!cameraOn) return;
                RCRTCVideoOutputStream stream = RCRTCEngine.getInstance().getDefaultVideoStream();
                if (stream != null) {
                    RCCallPlusVideoResolution r = videoConfig.getVideoResolution();
                    stream.deliverFrame(new RCRTCVideoFrame(null, r.getWidth(), r.getHeight(),
                            frontCamera ? 270 : 90, -1, System.nanoTime()));
                }
                main.postDelayed(this, 1000L / videoConfig.getVideoFps().getFps());
            }
        };
        main.post(frameTick);
    }

    public void stopCamera() {
        cameraOn = false;
        if (frameTick != null) main.removeCallbacks(frameTick);
        frameTick = null;
        if (localView != null) localView.setRendering(false);
    }

    public boolean isCameraEnabled() {
        return cameraOn;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void enableMicrophone(boolean enable) {
        microphoneOn = enable;
    }

    public boolean isMicrophoneEnabled() {
        return microphoneOn;
    }

    public void enableSpeaker(boolean enable) {
        speakerOn = enable;
        RCCallPlusAudioRouteClient.getInstance().setRoute(enable ? RCCallPlusAudioRouteType.SPEAKER_PHONE
                : RCCallPlusAudioRouteType.EARPIECE);
    }

    public boolean isSpeakerEnabled() {
        return speakerOn;
    }

    // ---------------------------------------------------------------- calls

    private void result(java.util.function.Consumer<IRCCallPlusResultListener> r) {
        IRCCallPlusResultListener l = resultListener;
        if (l != null) main.post(() -> r.accept(l));
    }

    private void event(java.util.function.Consumer<IRCCallPlusEventListener> r) {
        IRCCallPlusEventListener l = eventListener;
        if (l != null) main.post(() -> r.accept(l));
    }

    private String me() {
        return RongCoreClient.getInstance().getCurrentUserId();
    }

    public void startCall(List<String> userIds, RCCallPlusType type, RCCallPlusMediaType mediaType,
                          RCCallPlusPushConfig pushConfig, String extra) {
        if (!initialized) {
            result(l -> l.onStartCall(RCCallPlusCode.SDK_NOT_INITIALIZED, null, new ArrayList<>()));
            return;
        }
        if (userIds == null || userIds.isEmpty()) {
            result(l -> l.onStartCall(RCCallPlusCode.USER_LIST_INVALID, null, new ArrayList<>()));
            return;
        }
        String me = me();
        if (me == null) {
            result(l -> l.onStartCall(RCCallPlusCode.IM_NOT_CONNECTED, null, new ArrayList<>()));
            return;
        }
        if (session != null && session.state != RCCallPlusSessionStatus.ENDED) {
            result(l -> l.onStartCall(RCCallPlusCode.ON_CALLING, null, new ArrayList<>()));
            return;
        }
        RCCallPlusSession s = new RCCallPlusSession(UUID.randomUUID().toString(), me,
                type == null ? RCCallPlusType.PRIVATE : type, mediaType == null ? RCCallPlusMediaType.AUDIO : mediaType,
                RCCallPlusSessionStatus.CALLING, extra);
        for (String id : userIds) s.remoteUsers.add(new RCCallPlusUser(id, RCCallPlusUserSessionStatus.RINGING));
        session = s;
        String callId = s.getCallId();
        result(l -> l.onStartCall(RCCallPlusCode.SUCCESS, callId, new ArrayList<>()));
        for (String id : userIds) {
            event(l -> l.onRemoteUserStateChanged(callId, id, RCCallPlusUserSessionStatus.RINGING, null));
        }
        CallCloud.PeerAnswer answer = CallCloud.peerAnswer(s);
        if (answer.action == CallCloud.PeerAnswer.ACCEPT) {
            schedule(answer.delayMs, () -> remoteAccepted(s));
        } else if (answer.action == CallCloud.PeerAnswer.DECLINE) {
            schedule(answer.delayMs, () -> {
                if (s == session && s.state == RCCallPlusSessionStatus.CALLING) {
                    for (RCCallPlusUser u : s.remoteUsers) {
                        u.status = RCCallPlusUserSessionStatus.DECLINED;
                        event(l -> l.onRemoteUserStateChanged(callId, u.getUserId(), RCCallPlusUserSessionStatus.DECLINED, RCCallPlusReason.REMOTE_DECLINED));
                    }
                    end(RCCallPlusReason.REMOTE_DECLINED);
                }
            });
        } else {
            schedule(CallCloud.noAnswerTimeoutMs, () -> {
                if (s == session && s.state == RCCallPlusSessionStatus.CALLING) end(RCCallPlusReason.NO_ANSWER);
            });
        }
    }

    private void schedule(long delayMs, Runnable r) {
        pendingTimeout = r;
        main.postDelayed(r, Math.max(0, delayMs));
    }

    /** The peer answered an outgoing call. */
    void remoteAccepted(RCCallPlusSession s) {
        if (s != session || s.state != RCCallPlusSessionStatus.CALLING) return;
        connect(s);
    }

    private void connect(RCCallPlusSession s) {
        s.state = RCCallPlusSessionStatus.ON_CALL;
        s.startTime = System.currentTimeMillis();
        for (RCCallPlusUser u : s.remoteUsers) u.status = RCCallPlusUserSessionStatus.ON_CALL;
        boolean video = s.mediaType == RCCallPlusMediaType.VIDEO;
        for (RCCallPlusRemoteVideoView v : remoteViews) v.setRendering(video);
        String callId = s.getCallId();
        long start = s.startTime;
        for (RCCallPlusUser u : s.remoteUsers) {
            event(l -> l.onRemoteUserStateChanged(callId, u.getUserId(), RCCallPlusUserSessionStatus.ON_CALL, null));
        }
        CallCloud.connected(s);
        event(l -> l.onCallConnected(s));
        event(l -> l.onCallStartTimeFromServer(start));
    }

    /** A call from another user to the signed-in user (CallCloud.incomingCall). */
    RCCallPlusSession receive(String fromUserId, RCCallPlusMediaType mediaType, String extra) {
        String me = me();
        if (me == null) return null; // rings through the IM connection, before init (the app inits to answer)
        if (session != null && session.state != RCCallPlusSessionStatus.ENDED) return null;
        RCCallPlusSession s = new RCCallPlusSession(UUID.randomUUID().toString(), fromUserId, RCCallPlusType.PRIVATE,
                mediaType == null ? RCCallPlusMediaType.AUDIO : mediaType, RCCallPlusSessionStatus.INVITED, extra);
        s.remoteUsers.add(new RCCallPlusUser(fromUserId, RCCallPlusUserSessionStatus.CALLING));
        session = s;
        event(l -> l.onReceivedCall(s, extra));
        schedule(CallCloud.noAnswerTimeoutMs, () -> {
            if (s == session && s.state == RCCallPlusSessionStatus.INVITED) end(RCCallPlusReason.NO_ANSWER);
        });
        return s;
    }

    public void accept(String callId) {
        RCCallPlusSession s = session;
        if (s == null || callId == null || !callId.equals(s.getCallId()) || s.state != RCCallPlusSessionStatus.INVITED) {
            result(l -> l.onAccept(s == null ? RCCallPlusCode.CALL_NOT_EXIST : RCCallPlusCode.CALL_ID_INVALID, callId));
            return;
        }
        if (pendingTimeout != null) main.removeCallbacks(pendingTimeout);
        result(l -> l.onAccept(RCCallPlusCode.SUCCESS, callId));
        connect(s);
    }

    public void hangup() {
        RCCallPlusSession s = session;
        hangup(s == null ? null : s.getCallId());
    }

    public void hangup(String callId) {
        RCCallPlusSession s = session;
        if (s == null || s.state == RCCallPlusSessionStatus.ENDED || callId == null || !callId.equals(s.getCallId())) {
            result(l -> l.onHangup(s == null ? RCCallPlusCode.CALL_NOT_EXIST : RCCallPlusCode.CALL_ID_INVALID, callId));
            return;
        }
        RCCallPlusReason reason;
        if (s.state == RCCallPlusSessionStatus.ON_CALL) reason = RCCallPlusReason.HANGUP;
        else if (s.state == RCCallPlusSessionStatus.INVITED) reason = RCCallPlusReason.DECLINED;
        else reason = RCCallPlusReason.CANCELED;
        result(l -> l.onHangup(RCCallPlusCode.SUCCESS, callId));
        end(reason);
    }

    /** The remote side ended the current call (CallCloud.remoteHangup). */
    void remoteEnded() {
        RCCallPlusSession s = session;
        if (s == null || s.state == RCCallPlusSessionStatus.ENDED) return;
        RCCallPlusReason reason = s.state == RCCallPlusSessionStatus.ON_CALL ? RCCallPlusReason.REMOTE_HANGUP
                : s.state == RCCallPlusSessionStatus.INVITED ? RCCallPlusReason.REMOTE_CANCELED : RCCallPlusReason.REMOTE_DECLINED;
        for (RCCallPlusUser u : s.remoteUsers) {
            u.status = RCCallPlusUserSessionStatus.ENDED;
            event(l -> l.onRemoteUserStateChanged(s.getCallId(), u.getUserId(), RCCallPlusUserSessionStatus.ENDED, RCCallPlusReason.ENDED));
        }
        end(reason);
    }

    private void end(RCCallPlusReason reason) {
        RCCallPlusSession s = session;
        if (s == null || s.state == RCCallPlusSessionStatus.ENDED) return;
        if (pendingTimeout != null) main.removeCallbacks(pendingTimeout);
        pendingTimeout = null;
        s.state = RCCallPlusSessionStatus.ENDED;
        s.endTime = System.currentTimeMillis();
        for (RCCallPlusRemoteVideoView v : remoteViews) v.setRendering(false);
        event(l -> l.onCallEnded(s, reason));
        String me = me();
        String target = s.getCallerUserId() != null && s.getCallerUserId().equals(me)
                ? (s.remoteUsers.isEmpty() ? null : s.remoteUsers.get(0).getUserId()) : s.getCallerUserId();
        if (target != null) {
            RCCallPlusSummaryMessageContent summary = RCCallPlusSummaryMessageContent.of(s, target, reason);
            Message m = Message.obtain(target, Conversation.ConversationType.PRIVATE, summary);
            m.setSenderUserId(s.getCallerUserId());
            m.setMessageDirection(s.getCallerUserId().equals(me) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            m.setSentStatus(Message.SentStatus.SENT);
            m.setSentTime(s.endTime);
            m.setReceivedTime(s.endTime);
            event(l -> l.onReceivedCallPlusSummaryMessage(m));
        }
        CallCloud.ended(s, reason);
    }
}
