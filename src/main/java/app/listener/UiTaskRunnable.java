/*
 * A piece of screen work posted to run later; kind says which, target is the screen or helper it
 * works on (reached through app.task.Calls, by the names of its methods and fields):
 *  2  the start screen's pause is over: its config is ready and it goes on when the data is too;
 *  5, 6 one second of the code screens' resend countdown, which ticks until it reaches 0;
 *  17 one round of the test screen's background work, up to maxAttempts rounds a second apart;
 *  19 the conversation list remembers where its message container sits (y and height, in MMKV);
 *  24 the voice-note wall takes taps again after its one-second pause;
 *  27 a home list that has rows asks for its first page again (a refresh) a while after it is back
 *     in front;
 *  28 one second more on a list screen's timer;
 *  29 the video waiting in an image viewer starts.
 * The other kinds name work of screens whose steps are not known here; they are logged.
 */
package app.listener;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.tencent.mmkv.MMKV;

import app.task.Calls;

public class UiTaskRunnable implements Runnable {
    private static final String TAG = "UiTaskRunnable";

    public final Object target;
    public final int kind;

    public UiTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                if (Calls.finishing(target)) {
                    return;
                }
                setInt(target, "configReady", -1);
                Calls.call(target, "gotoNextPage");
                return;
            case 5:
            case 6: {
                if (Calls.finishing(target)) {
                    return;
                }
                Object left = Calls.field(target, "countdownSeconds");
                int seconds = left instanceof Integer ? (Integer) left - 1 : 0;
                setInt(target, "countdownSeconds", Math.max(seconds, 0));
                Calls.call(target, "updateCountdownView");
                Object handler = Calls.field(target, "handler");
                if (seconds > 0 && handler instanceof Handler) {
                    ((Handler) handler).postDelayed(this, 1000L);
                }
                return;
            }
            case 17: {
                Object counter = Calls.field(target, "counter");
                Object max = Calls.field(target, "maxAttempts");
                int next = (counter instanceof Integer ? (Integer) counter : 0) + 1;
                setInt(target, "counter", next);
                Log.d(TAG, "background round " + next);
                Object handler = Calls.field(target, "workerHandler");
                if (max instanceof Integer && next < (Integer) max && handler instanceof Handler && !Calls.finishing(target)) {
                    ((Handler) handler).postDelayed(this, 1000L);
                }
                return;
            }
            case 19: {
                Object binding = Calls.field(target, "binding");
                Object container = Calls.field(binding, "secondaryView");
                if (container instanceof View) {
                    View view = (View) container;
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    if (view.getHeight() > 0) {
                        MMKV mmkv = MMKV.defaultMMKV();
                        mmkv.encode("msg_container_y_cs", location[1]);
                        mmkv.encode("msg_container_h_cs", view.getHeight());
                    }
                }
                return;
            }
            case 24: {
                Object owner = Calls.field(target, "owner");
                setBoolean(owner, "isPressed", false);
                return;
            }
            case 25: {
                // HomeTopFragment: the auto-answer hint shown by its toggle goes away after 1.5 s.
                Object hint = Calls.field(Calls.field(target, "binding"), "autoAcceptHint");
                if (hint instanceof View) {
                    ((View) hint).setVisibility(View.GONE);
                }
                return;
            }
            case 27:
                if (Calls.field(target, "handler") != null) {
                    setInt(target, "page", 1);
                    Calls.call(target, "requestList", "refresh");
                }
                return;
            case 28: {
                Object seconds = Calls.field(target, "seconds");
                setInt(target, "seconds", (seconds instanceof Integer ? (Integer) seconds : 0) + 1);
                Object handler = Calls.field(target, "handler");
                Object started = Calls.field(target, "started");
                if (handler instanceof Handler && Boolean.TRUE.equals(started)) {
                    ((Handler) handler).postDelayed(this, 1000L);
                }
                return;
            }
            case 29: {
                Object videoView = Calls.field(target, "videoView");
                if (videoView != null) {
                    Calls.call(videoView, "start");
                }
                return;
            }
            default:
                Log.d(TAG, "kind " + kind + " of " + (target == null ? "null" : target.getClass().getSimpleName()));
        }
    }

    /** Sets an int field, or a boolean field to true when value is -1. */
    static void setInt(Object target, String name, int value) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                if (f.getType() == boolean.class) {
                    f.setBoolean(target, value == -1);
                } else {
                    f.setInt(target, value);
                }
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }

    static void setBoolean(Object target, String name, boolean value) {
        if (target != null) {
            setInt(target, name, value ? -1 : 0);
        }
    }
}
