/*
 * The activity base that the app's screens share, between AndroidX's ComponentActivity and its
 * FragmentActivity: it keeps the fully-drawn reporter (mFullyDrawnReporter) that j_2 waits on,
 * and the two static hooks a and b that e_2 and d_2 call to restore and save the state of the
 * activity-result registry.
 */
package androidx.activity;

import android.os.Bundle;

public class k_2 extends ComponentActivity {
    public final n_2 mFullyDrawnReporter = new n_2();
    /* Saved registry state handed to a when the activity's context becomes available. */
    public Bundle restoredResults;

    public k_2() {
        super();
    }

    public k_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void reportFullyDrawn() {
        this.mFullyDrawnReporter.c();
        super.reportFullyDrawn();
    }

    /* Restores the activity-result registry from the state saved by b, if any. */
    public static void a(k_2 activity) {
        Bundle saved = activity.restoredResults;
        if (saved != null) {
            activity.getActivityResultRegistry().onRestoreInstanceState(saved);
            activity.restoredResults = null;
        }
    }

    /* Saves the activity-result registry's keys and request codes into a new Bundle. */
    public static Bundle b(k_2 activity) {
        Bundle out = new Bundle();
        activity.getActivityResultRegistry().onSaveInstanceState(out);
        return out;
    }
}
