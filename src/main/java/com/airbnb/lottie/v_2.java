/*
 * One of the app's merged animator update listeners, under the short name its code uses
 * (com.airbnb.lottie.v_2). Kind 5 is the user home page's slide-in (HomePageActivity): each
 * animated int becomes the top margin of the floating call button, which moves from above the
 * screen to below the title bar. Kind 9 is the recommend dialog's 换一批 turn (RecommendDialog):
 * the animated float runs from 1 to -1, and each collected card (selectedViews) turns about its
 * vertical axis with it, showing its front page (avatar b, name f) while the value is positive and
 * the preloaded back page (avatar c, name g) once it is past the middle; scaleX -1 keeps the back
 * page from reading mirrored.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dx.ttchat.activity.HomePageActivity;
import com.google.android.material.datepicker.c_2;

import app.dialog.RecommendDialog;
import app.ui.adapter.DatePickerItemHolder;

public final class v_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 9) {
            float value = (Float) animation.getAnimatedValue();
            for (Object holder : ((RecommendDialog) target).selectedViews) {
                View card = ((DatePickerItemHolder) holder).itemView;
                c_2 views = ((DatePickerItemHolder) holder).binding;
                card.setRotationY(90f * (1f - value));
                card.setScaleX(value < 0 ? -1f : 1f);
                int front = value < 0 ? View.INVISIBLE : View.VISIBLE;
                int back = value < 0 ? View.VISIBLE : View.INVISIBLE;
                ((View) views.b).setVisibility(front);
                ((View) views.f).setVisibility(front);
                ((View) views.c).setVisibility(back);
                ((View) views.g).setVisibility(back);
            }
            return;
        }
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
