/*
 * One image-load target for several screens (kind): 1 the call screen's peer avatar, kept in
 * AppDataCache.cachedBitmap for the screens that show it blurred; 2 the picture of an image message
 * opened in BlurImgActivity (its snapshot image, id 2131296461); 3 a post's cover in the trend
 * pager (TrendItemViews.coverImage); 4 the test screen's first image (id 2131296448). The loaded
 * bitmap is shown; a cleared load leaves the placeholder.
 */
package com.dx.ttchat.callplus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dx.ttchat.util.AppDataCache;

import app.listener.BlurImageRunnable;
import app.trends.ui.TrendItemViews;

public class CallPlusListener extends CustomTarget<Bitmap> {
    private final Object host;
    private final int kind;

    public CallPlusListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private ImageView target() {
        switch (kind) {
            case 2:
                return host instanceof BlurImageRunnable ? find(((BlurImageRunnable) host).activity, 2131296461) : null;
            case 3:
                return host instanceof TrendItemViews ? ((TrendItemViews) host).coverImage : null;
            case 4:
                return host instanceof Activity ? find((Activity) host, 2131296448) : null;
            default:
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
            AppDataCache.getInstance().cachedBitmap = resource;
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
