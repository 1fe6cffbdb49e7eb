/*
 * The app's image and keyboard helper, kept by the build under Glide's package with a short name
 * (the screens call it com.bumptech.glide.e_2). Each loader takes the screen that asks (an
 * activity, fragment, dialog, context or anything else; Glide then follows the image view's own
 * screen), the image's URL or path, a placeholder drawable id (0 for none) and the ImageView:
 * v loads as it is, t centre-crops with the placeholder, u rounds the corners by the given dp,
 * w, x and y crop the avatar to a circle. s clears an image view, n gives the RequestManager of a
 * context, and D tells a listener when the soft keyboard of an activity opens or closes.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import visibility.DialogVisibilityListener;

public final class e_2 {
    private e_2() {
    }

    private static RequestManager manager(Object host, ImageView view) {
        return Glide.with(view);
    }

    private static boolean usable(ImageView view) {
        if (view == null) return false;
        Context c = view.getContext();
        return !(c instanceof Activity) || !((Activity) c).isDestroyed();
    }

    /** Loads the image as it is. */
    public static void v(Object host, String url, ImageView view) {
        if (!usable(view)) return;
        manager(host, view).load(url).into(view);
    }

    /** Centre-cropped, with the placeholder while loading and on error. */
    public static void t(Object host, String url, int placeholder, ImageView view) {
        if (!usable(view)) return;
        RequestBuilder<?> b = manager(host, view).load(url).centerCrop();
        if (placeholder != 0) b = b.placeholder(placeholder).error(placeholder);
        b.into(view);
    }

    /** Centre-cropped with corners rounded by radiusDp. */
    public static void u(Object host, String url, int placeholder, ImageView view, int radiusDp) {
        if (!usable(view)) return;
        int px = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                view.getResources().getDisplayMetrics()));
        RequestBuilder<?> b = manager(host, view).load(url).transform(new CenterCrop(), new RoundedCorners(px));
        if (placeholder != 0) b = b.placeholder(placeholder).error(placeholder);
        b.into(view);
    }

    /** Circle-cropped, no placeholder (avatars). */
    public static void z(Object host, String url, ImageView view) {
        circle(host, url, 0, view);
    }

    /** Circle-cropped (avatars). */
    public static void w(Object host, String url, int placeholder, ImageView view) {
        circle(host, url, placeholder, view);
    }

    /** Circle-cropped (avatars). */
    public static void x(Object host, String url, int placeholder, ImageView view) {
        circle(host, url, placeholder, view);
    }

    /** Circle-cropped (avatars). */
    public static void y(Object host, String url, int placeholder, ImageView view) {
        circle(host, url, placeholder, view);
    }

    private static void circle(Object host, String url, int placeholder, ImageView view) {
        if (!usable(view)) return;
        RequestBuilder<?> b = manager(host, view).load(url).circleCrop();
        if (placeholder != 0) b = b.placeholder(placeholder).error(placeholder);
        b.into(view);
    }

    /** Cancels any load into the view and clears it. */
    public static void s(Object host, ImageView view) {
        if (!usable(view)) return;
        manager(host, view).clear(view);
    }

    /** The RequestManager of a context, fragment or view, or null when its activity is gone. */
    public static RequestManager n(Object host) {
        if (host instanceof View) return Glide.with((View) host);
        if (host instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) host;
            return f.getActivity() == null ? null : Glide.with(f);
        }
        if (!(host instanceof Context)) return null;
        Context context = (Context) host;
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return null;
        return Glide.with(context);
    }

    /** Tells the listener each time the activity's soft keyboard opens or closes (the visible
     * part of its window shrinking by more than a seventh of the screen counts as open). */
    public static void D(Activity activity, DialogVisibilityListener listener) {
        if (activity == null || listener == null) return;
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean open;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = root.getRootView().getHeight();
                boolean now = height > 0 && height - r.height() > height / 7;
                if (open == null || open != now) {
                    boolean changed = open != null;
                    open = now;
                    if (changed) listener.onVisibilityChanged(now);
                }
            }
        });
    }
}
