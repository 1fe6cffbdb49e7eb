/*
 * Builds and sends image messages: a picked picture (LocalMedia) becomes an ImageMessage whose
 * thumbnail is a JPEG of at most 240 px on its longer side written to the cache ("rong_thumb"), and
 * whose local file is the picture itself (isFull: sent as the original). sendImage sends it to a
 * conversation through IMCenter, one at a time in the order given.
 */
package com.dx.ttchat.rong.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();
    private static final int THUMB_SIZE = 240;
    private final Deque<Message> queue = new ArrayDeque<>();
    private boolean sending;

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    /** The ImageMessage for a picked picture (with its thumbnail), or null when the file can't be read. */
    public MessageContent getImageMessageContent(LocalMedia media, boolean isFull) {
        if (media == null || media.getPath() == null) return null;
        String path = media.getPath();
        Uri local = path.startsWith("file://") || path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Uri thumb = thumbnail(local);
        ImageMessage m = ImageMessage.obtain(thumb != null ? thumb : local, local, isFull);
        return m;
    }

    private Uri thumbnail(Uri local) {
        Context context = IMCenter.getInstance().getContext();
        String path = local.getPath();
        if (context == null || path == null) return null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            if (o.outWidth <= 0 || o.outHeight <= 0) return null;
            int sample = 1;
            while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= THUMB_SIZE) sample *= 2;
            o.inJustDecodeBounds = false;
            o.inSampleSize = sample;
            Bitmap b = BitmapFactory.decodeFile(path, o);
            if (b == null) return null;
            float scale = Math.min(1f, THUMB_SIZE / (float) Math.max(b.getWidth(), b.getHeight()));
            if (scale < 1f) {
                b = Bitmap.createScaledBitmap(b, Math.max(1, (int) (b.getWidth() * scale)), Math.max(1, (int) (b.getHeight() * scale)), true);
            }
            File dir = new File(context.getCacheDir(), "rong_thumb");
            if (!dir.exists()) dir.mkdirs();
            File out = new File(dir, "thumb_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return Uri.fromFile(out);
        } catch (Exception e) {
            return null;
        }
    }

    /** Sends the picture to the conversation (queued behind pictures still being sent). */
    public void sendImage(ConversationIdentifier identifier, LocalMedia media, boolean isFull, boolean isDestruct) {
        MessageContent content = getImageMessageContent(media, isFull);
        if (content == null) return;
        content.setDestruct(isDestruct);
        synchronized (queue) {
            queue.add(Message.obtain(identifier, content));
        }
        next();
    }

    private void next() {
        Message m;
        synchronized (queue) {
            if (sending || queue.isEmpty()) return;
            sending = true;
            m = queue.poll();
        }
        IMCenter.getInstance().sendMediaMessage(m, "[图片]", null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onCanceled(Message message) {
                done();
            }

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                done();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                done();
            }
        });
    }

    private void done() {
        synchronized (queue) {
            sending = false;
        }
        next();
    }

    public void reset() {
        synchronized (queue) {
            queue.clear();
            sending = false;
        }
    }
}
