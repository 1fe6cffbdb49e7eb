/*
 * The ends of RecommendDialog's animations, by kind: once the shrinking close animation (0) has
 * played the dialog closes; the turn of the cards (1) leaves them readable again.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CallSessionInfo2 extends AnimatorListenerAdapter {
    public final RecommendDialog dialog;
    public final int kind;

    public CallSessionInfo2(RecommendDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            if (dialog.isAdded()) {
                dialog.dismiss();
            }
        } else {
            View content = (View) dialog.binding.recyclerView;
            content.setRotationY(0f);
            content.setScaleX(1f);
        }
    }
}
