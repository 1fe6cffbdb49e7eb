/*
 * One click-listener class for several views of a ChatActivity; kind picks the activity's static
 * handler: 0-3 the title bar's handlers (handleSetTitleFinish0..3), 4 and 6 the profile panel arrow
 * and its tap area (handleUserinfoArrowClick), 5 the intimacy view (handleShowQinmiDialog). The
 * handlers are looked up by name on the activity's class, so this listener does not tie itself to
 * the screen it serves.
 */
package com.dx.ttchat.rong.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ChatClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private String handler() {
        switch (kind) {
            case 0:
                return "handleSetTitleFinish0";
            case 1:
                return "handleSetTitleFinish1";
            case 2:
                return "handleSetTitleFinish2";
            case 3:
                return "handleSetTitleFinish3";
            case 5:
                return "handleShowQinmiDialog";
            default:
                return "handleUserinfoArrowClick";
        }
    }

    @Override
    public void onClick(View view) {
        try {
            Method m = activity.getClass().getMethod(handler(), activity.getClass(), View.class);
            m.invoke(null, activity, view);
        } catch (ReflectiveOperationException e) {
            Log.w("ChatClickListener", "no handler " + handler(), e);
        }
    }
}
