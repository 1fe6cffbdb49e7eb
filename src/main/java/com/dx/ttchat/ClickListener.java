/*
 * Click handler for views that need no screen of their own to act on, chosen by kind. Kind 3 (the
 * forced-logout notice's "退出") closes every screen of the app. The other kinds only take the
 * click, so it does not fall through to the views behind (the empty-state layer, decorative
 * options). Built with a screen instead, a click hides that screen's soft keyboard.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ClickListener implements View.OnClickListener {
    public static final int KIND_EXIT = 3;
    public static final int KIND_HIDE_KEYBOARD = -1;

    public final int kind;
    public final Object target;

    public ClickListener(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public ClickListener(Object target) {
        this.kind = KIND_HIDE_KEYBOARD;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case KIND_EXIT: {
                Context context = view.getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finishAffinity();
                }
                return;
            }
            case KIND_HIDE_KEYBOARD: {
                if (target instanceof Activity) {
                    Activity activity = (Activity) target;
                    View focus = activity.getCurrentFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (focus != null && imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        focus.clearFocus();
                    }
                }
                return;
            }
            default:
                // Taken and ignored.
                return;
        }
    }
}
