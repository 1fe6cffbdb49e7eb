/*
 * One image-load target for several screens (kind): 1 the call screen's peer avatar, kept in
 * AppDataCache.avatarBitmap for the screens that show it blurred; 2 the picture of an image message
 * opened in BlurImgActivity (its snapshot image, id 2131296461); 3 a post's cover in the trend
 * pager (TrendItemViews.coverImage); 4 the test screen's first image (id 2131296448). The loaded
 * bitmap is shown; a cleared load leaves the placeholder. The hosts' public fields
 * (BlurImageRunnable.activity, TrendItemViews.coverImage) and AppDataCache's avatarBitmap are
 * reached by name, so that this class does not tie itself to the classes that use it.
 */
package com.dx.ttchat.callplus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CallPlusListener extends CustomTarget<Bitmap> {
    private final Object host;
    private final int kind;

    public CallPlusListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private ImageView target() {
        switch (kind) {
            case 2: {
                Object activity = field("activity");
                return activity instanceof Activity ? find((Activity) activity, 2131296461) : null;
            }
            case 3: {
                Object cover = field("coverImage");
                return cover instanceof ImageView ? (ImageView) cover : null;
            }
            case 4:
                return host instanceof Activity ? find((Activity) host, 2131296448) : null;
            default:
                return null;
        }
    }

    private Object field(String name) {
        if (host == null) return null;
        try {
            return host.getClass().getField(name).get(host);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static ImageView find(Activity activity, int id) {
        if (activity == null) return null;
        android.view.View v = activity.findViewById(id);
        return v instanceof ImageView ? (ImageView) v : null;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (kind == 1) {
            try {
                Class<?> cache = Class.forName("com.dx.ttchat.util.AppDataCache");
                Object instance = cache.getMethod("getInstance").invoke(null);
                cache.getField("avatarBitmap").set(instance, resource);
            } catch (ReflectiveOperationException ignored) {
            }
            return;
        }
        ImageView view = target();
        if (view != null) view.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ImageView view = target();
        if (view != null && placeholder != null) view.setImageDrawable(placeholder);
    }
}
