/*
 * The ends of RecommendDialog's animations, by kind: once the shrinking close animation (0) has
 * played the dialog closes; the turn of the cards (1, com.airbnb.lottie.v_2 kind 9) leaves each
 * turned card (selectedViews) unrotated and unmirrored, its back page readable.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.ui.adapter.DatePickerItemHolder;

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
            for (Object holder : dialog.selectedViews) {
                View card = ((DatePickerItemHolder) holder).itemView;
                card.setRotationY(0f);
                card.setScaleX(1f);
            }
        }
    }
}
