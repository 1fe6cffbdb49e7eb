/*
 * Reports the outcome of an IFAA lock screen (the gesture lock and the PIN screens) on a thread of
 * its own, after the screen has finished: code 0 the password (pattern or PIN) was set, 1 it was
 * verified. The one waiting for the screen registers a Listener; without one the outcome is only
 * logged.
 */
package ui;

import android.util.Log;

public class ResultTask extends Thread {
    /** Told the outcome of the lock screens. */
    public interface Listener {
        void onResult(int code);

        /** code: what failed (8 enrolling, 19 and 102 cancelled, 22 locked after too many tries). */
        void onError(int code, int kind, String message);
    }

    public static volatile Listener listener;

    public final int code;

    public ResultTask(int code) {
        super("ifaa-result");
        this.code = code;
    }

    @Override
    public void run() {
        Listener l = listener;
        Log.i("IFAA", "result " + code);
        if (l != null) {
            l.onResult(code);
        }
    }
}
