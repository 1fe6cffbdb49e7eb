/*
 * Reports that an IFAA lock screen ended without a result, on a thread of its own after the screen
 * finished: the code (8 enrolling failed, 19 the gesture lock was left, 22 locked after too many
 * wrong patterns, 102 a PIN screen was left), the kind of screen (0 gesture, 1 PIN check, 2 PIN
 * setting) and the message, to ResultTask's listener.
 */
package ui;

import android.util.Log;

public class ErrorTask extends Thread {
    public final int code;
    public final int kind;
    public final String message;

    public ErrorTask(int code, int kind, String message) {
        super("ifaa-error");
        this.code = code;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        ResultTask.Listener l = ResultTask.listener;
        Log.i("IFAA", "error " + code + " (" + kind + "): " + message);
        if (l != null) {
            l.onError(code, kind, message);
        }
    }
}
