/*
 * A task posted to the main thread or run on a pool, told apart by kind:
 *  4, 5 loads an avatar picture (url) into an image view;
 *  7  hands the face check's result (code, message) to the verify manager's callback, which
 *     closes the check;
 *  the push form (context, intent, callback) reads a push message's intent for the callback.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dtf.face.api.DTFacade$2;

import face.verify.FaceVerifyManager;

public class IntentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public IntentTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public IntentTask(Context context, Intent intent, Object callback) {
        this.kind = 0;
        this.target = context;
        this.first = intent;
        this.second = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
            case 5: {
                ImageView view = (ImageView) first;
                if (second != null && view.getContext() != null) {
                    Glide.with(view).load((String) second).into(view);
                }
                return;
            }
            case 7: {
                DTFacade$2 callback = ((FaceVerifyManager) target).verifyCallback;
                if (callback != null) {
                    // first is the message and second the code; the callback takes the code first.
                    callback.sendResAndExit((String) second, (String) first);
                }
                return;
            }
            default: {
                Intent intent = (Intent) first;
                Log.d("IntentTask", "push intent " + (intent == null ? null : intent.getExtras()));
            }
        }
    }
}
