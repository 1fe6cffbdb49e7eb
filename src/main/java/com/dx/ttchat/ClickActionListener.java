/*
 * Click handler that needs no screen of its own, by kind. Kind 5 ("取消" on the notice that the
 * account is being deregistered) keeps the request and leaves: the screen showing the notice
 * closes, with the screens under it. Other kinds only take the click.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;

    public ClickActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 5) {
            return;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
