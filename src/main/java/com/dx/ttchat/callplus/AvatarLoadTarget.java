/*
 * Image-load target of the call end screen (kind 0): the peer's avatar goes into the small round
 * avatar (iv_small_head) and, strongly blurred (scaled down to a few pixels and drawn back up),
 * into the background picture (iv_head).
 */
package com.dx.ttchat.callplus;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dx.ttchat.R;

public class AvatarLoadTarget extends CustomTarget<Bitmap> {
    private final Activity host;
    private final int kind;

    public AvatarLoadTarget(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private ImageView view(int id) {
        View v = host == null ? null : host.findViewById(id);
        return v instanceof ImageView ? (ImageView) v : null;
    }

    static Bitmap toBitmap(Object resource) {
        if (resource instanceof Bitmap) return (Bitmap) resource;
        if (resource instanceof BitmapDrawable) return ((BitmapDrawable) resource).getBitmap();
        if (resource instanceof Drawable) {
            Drawable d = (Drawable) resource;
            int w = Math.max(1, d.getIntrinsicWidth());
            int h = Math.max(1, d.getIntrinsicHeight());
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            d.setBounds(0, 0, w, h);
            d.draw(c);
            return b;
        }
        return null;
    }

    /** A cheap strong blur: down to at most 8 px on the longer side, then back up with filtering. */
    static Bitmap blur(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        float scale = 8f / Math.max(1, Math.max(w, h));
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
        return Bitmap.createScaledBitmap(small, Math.max(1, w), Math.max(1, h), true);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (kind != 0) return;
        Bitmap bitmap = toBitmap(resource);
        if (bitmap == null) return;
        ImageView small = view(R.id.iv_small_head);
        if (small != null) small.setImageBitmap(bitmap);
        ImageView head = view(R.id.iv_head);
        if (head != null) head.setImageBitmap(blur(bitmap));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ImageView small = view(R.id.iv_small_head);
        if (small != null && placeholder != null) small.setImageDrawable(placeholder);
    }
}
