/*
 * One of the app's merged animator update listeners, under the short name its code uses
 * (com.airbnb.lottie.v_2). Kind 5 is the user home page's slide-in (HomePageActivity): each
 * animated int becomes the top margin of the floating call button, which moves from above the
 * screen to below the title bar. Other kinds (the recommend dialog's turn, kind 9) leave their
 * views as they are.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dx.ttchat.activity.HomePageActivity;

public final class v_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 5) {
            return;
        }
        HomePageActivity activity = (HomePageActivity) target;
        View floatView = activity.binding.animationView;
        ViewGroup.LayoutParams params = floatView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (Integer) animation.getAnimatedValue();
            floatView.setLayoutParams(params);
        }
        floatView.setVisibility(View.VISIBLE);
    }
}
