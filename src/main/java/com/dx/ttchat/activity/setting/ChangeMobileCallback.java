/*
 * Hears event_change_mobile on AccountSecActivity: the new number (the event's message) is shown
 * with its middle four digits hidden, as the screen shows the number it starts with.
 */
package com.dx.ttchat.activity.setting;

import android.widget.TextView;

import rx.functions.Action1;

public final class ChangeMobileCallback implements Action1 {
    public final AccountSecActivity activity;
    public final int kind;

    public ChangeMobileCallback(AccountSecActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** 13812345678 becomes 138****5678; a number shorter than eight digits is shown as it is. */
    public static String mask(String mobile) {
        if (mobile == null || mobile.length() < 8) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    @Override
    public void call(Object message) {
        if (message instanceof String && !((String) message).isEmpty()) {
            ((TextView) activity.binding.third).setText(mask((String) message));
        }
    }
}
