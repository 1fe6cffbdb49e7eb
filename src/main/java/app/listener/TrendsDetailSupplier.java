/*
 * Supplies the comment-check Observable that TrendsDetailClickListener defers. Mode 0, used when a
 * reply target exists, calls validateComment, and any other mode calls validateCommentAsync. Since
 * defer calls this at subscription, the check starts on the subscribeOn scheduler.
 */
package app.listener;

import com.dx.ttchat.activity.TrendsDetailActivity;

import rx.functions.Func0;

public final class TrendsDetailSupplier implements Func0 {
    public final int mode;
    public final TrendsDetailActivity activity;
    public TrendsDetailSupplier(TrendsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default:
                TrendsDetailActivity activity = this.activity;
                return TrendsDetailActivity.validateCommentAsync(activity);
            case 0:
                TrendsDetailActivity activity_2 = this.activity;
                return TrendsDetailActivity.validateComment(activity_2);
        }
    }
}
