/*
 * Stand-in for RongCloud IMKit's GlideKitImageEngine (io.rong.imkit): loads the kit's pictures. It
 * decodes them itself (file paths, file:// and content:// URIs on the spot; http(s) URLs on a worker
 * thread, shown on the main thread) so that the kit needs no image library.
 */
package io.rong.imkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlideKitImageEngine implements KitImageEngine {
    private static final ExecutorService IO = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "kit-image");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The last URL asked for each view, so that a late download does not overwrite a newer one. */
    private static final java.util.Map<ImageView, String> LATEST = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        LATEST.put(imageView, url);
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(android.R.drawable.ic_menu_gallery);
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            IO.execute(() -> {
                Bitmap b = null;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(10000);
                    try (InputStream in = c.getInputStream()) {
                        b = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception ignored) {
                }
                Bitmap bitmap = b;
                MAIN.post(() -> {
                    if (url.equals(LATEST.get(imageView))) show(imageView, bitmap);
                });
            });
            return;
        }
        Bitmap b = null;
        try {
            Uri uri = Uri.parse(url);
            if ("content".equals(uri.getScheme()) || "android.resource".equals(uri.getScheme())) {
                try (InputStream in = imageView.getContext().getContentResolver().openInputStream(uri)) {
                    b = BitmapFactory.decodeStream(in);
                }
            } else {
                b = BitmapFactory.decodeFile(uri.getPath() != null ? uri.getPath() : url);
            }
        } catch (Exception ignored) {
        }
        show(imageView, b);
    }

    private static void show(ImageView iv, Bitmap b) {
        if (b != null) iv.setImageBitmap(b);
        else iv.setImageResource(android.R.drawable.ic_menu_gallery);
    }

    @Override
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        loadImage(context, url, imageView);
    }
}
