/*
 * The platform back-invoked callback that runs the activity's back handling (registered at the
 * default priority by l_2.s).
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class p_2 implements OnBackInvokedCallback {
    public final Runnable onBack;

    public p_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
