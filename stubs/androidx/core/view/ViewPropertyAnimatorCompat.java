/* Stand-in for AndroidX Core ViewPropertyAnimatorCompat (Google's repository is not reachable here): wraps View.animate(). */
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;
import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    private final WeakReference<View> view;

    ViewPropertyAnimatorCompat(View view) { this.view = new WeakReference<>(view); }

    private android.view.ViewPropertyAnimator a() { View v = view.get(); return v == null ? null : v.animate(); }

    public ViewPropertyAnimatorCompat alpha(float value) { if (a() != null) a().alpha(value); return this; }
    public ViewPropertyAnimatorCompat translationX(float value) { if (a() != null) a().translationX(value); return this; }
    public ViewPropertyAnimatorCompat translationY(float value) { if (a() != null) a().translationY(value); return this; }
    public ViewPropertyAnimatorCompat scaleX(float value) { if (a() != null) a().scaleX(value); return this; }
    public ViewPropertyAnimatorCompat scaleY(float value) { if (a() != null) a().scaleY(value); return this; }
    public ViewPropertyAnimatorCompat setDuration(long value) { if (a() != null) a().setDuration(value); return this; }
    public ViewPropertyAnimatorCompat setStartDelay(long value) { if (a() != null) a().setStartDelay(value); return this; }
    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) { if (a() != null) a().setInterpolator(value); return this; }
    public long getDuration() { return a() == null ? 0 : a().getDuration(); }
    public void cancel() { if (a() != null) a().cancel(); }
    public void start() { if (a() != null) a().start(); }

    public ViewPropertyAnimatorCompat setListener(ViewPropertyAnimatorListener listener) {
        final View v = view.get();
        if (v == null) return this;
        if (listener == null) { v.animate().setListener(null); return this; }
        v.animate().setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) { listener.onAnimationStart(v); }
            @Override public void onAnimationEnd(Animator animation) { listener.onAnimationEnd(v); }
            @Override public void onAnimationCancel(Animator animation) { listener.onAnimationCancel(v); }
        });
        return this;
    }

    public ViewPropertyAnimatorCompat setUpdateListener(ViewPropertyAnimatorUpdateListener listener) {
        final View v = view.get();
        if (v != null) v.animate().setUpdateListener(listener == null ? null : anim -> listener.onAnimationUpdate(v));
        return this;
    }
}
