/* Stand-in for one of Material's small view Runnables under the shrunk name the app's merged click
 * handler uses (com.google.android.material.internal.x_2): kind 1 enables the view again, posted a
 * moment after a click disabled it so that a quick second tap is not taken. */
package com.google.android.material.internal;

import android.view.View;

public final class x_2 implements Runnable {
    public final int kind;
    public final View view;

    public x_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
