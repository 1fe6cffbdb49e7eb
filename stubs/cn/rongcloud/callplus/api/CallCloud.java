/*
 * Part of the stand-in for RongCloud CallPlus (cn.rongcloud.callplus.api): the other side of calls,
 * since there is no call cloud here. It decides how the called user answers an outgoing call and lets
 * the app's stand-in server or a test make the remote side act:
 *   - answerDelayMs (default 1500): the callee accepts after this long; setPeer(fn) decides per call
 *     (PeerAnswer.accept(ms), decline(ms) or none() = never answers, ending in NO_ANSWER after
 *     noAnswerTimeoutMs).
 *   - incomingCall(fromUserId, mediaType, extra): another user calls the signed-in user.
 *   - remoteHangup(): the other side hangs up (or cancels / declines before connecting).
 *   - lastEnded(): the last call that ended and why.
 *   - setWebhook(hook): the cloud's calls to the app's server (its stand-in sets one): a call
 *     "connected" and "ended" (with the session, whose extra is what the caller sent with it).
 */
package cn.rongcloud.callplus.api;

import java.util.function.Function;

public final class CallCloud {
    /** What the call cloud tells the app's server about a call. */
    public interface Webhook {
        void onEvent(String event, RCCallPlusSession session, RCCallPlusReason reason);
    }

    public static final class PeerAnswer {
        static final int ACCEPT = 1, DECLINE = 2, NONE = 3;
        final int action;
        final long delayMs;

        private PeerAnswer(int action, long delayMs) {
            this.action = action;
            this.delayMs = delayMs;
        }

        public static PeerAnswer accept(long delayMs) {
            return new PeerAnswer(ACCEPT, delayMs);
        }

        public static PeerAnswer decline(long delayMs) {
            return new PeerAnswer(DECLINE, delayMs);
        }

        public static PeerAnswer none() {
            return new PeerAnswer(NONE, 0);
        }
    }

    public static volatile long answerDelayMs = 1500;
    public static volatile long noAnswerTimeoutMs = 60000;
    private static volatile Function<RCCallPlusSession, PeerAnswer> peer;
    private static volatile RCCallPlusSession lastEnded;
    private static volatile RCCallPlusReason lastReason;
    private static volatile Webhook webhook;

    private CallCloud() {
    }

    public static void setPeer(Function<RCCallPlusSession, PeerAnswer> fn) {
        peer = fn;
    }

    static PeerAnswer peerAnswer(RCCallPlusSession s) {
        Function<RCCallPlusSession, PeerAnswer> p = peer;
        PeerAnswer a = p == null ? null : p.apply(s);
        return a == null ? PeerAnswer.accept(answerDelayMs) : a;
    }

    public static RCCallPlusSession incomingCall(String fromUserId, RCCallPlusMediaType mediaType, String extra) {
        return RCCallPlusClient.getInstance().receive(fromUserId, mediaType, extra);
    }

    public static void remoteAccept() {
        RCCallPlusSession s = RCCallPlusClient.getInstance().getCurrentCallSession();
        if (s != null) RCCallPlusClient.getInstance().remoteAccepted(s);
    }

    public static void remoteHangup() {
        RCCallPlusClient.getInstance().remoteEnded();
    }

    public static void setWebhook(Webhook hook) {
        webhook = hook;
    }

    static void connected(RCCallPlusSession s) {
        Webhook h = webhook;
        if (h != null) h.onEvent("connected", s, null);
    }

    static void ended(RCCallPlusSession s, RCCallPlusReason reason) {
        lastEnded = s;
        lastReason = reason;
        Webhook h = webhook;
        if (h != null) h.onEvent("ended", s, reason);
    }

    public static RCCallPlusSession lastEnded() {
        return lastEnded;
    }

    public static RCCallPlusReason lastReason() {
        return lastReason;
    }
}
