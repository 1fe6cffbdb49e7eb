/*
 * Stand-in for RongCloud IMLib's ImageMessage (io.rong.message, "RC:ImgMsg"): an image body with a
 * thumbnail, the local file and the remote URL.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;
    private boolean upLoadExp;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        readMedia(json);
        String t = json.optString("thumUri", null);
        thumUri = t == null ? null : Uri.parse(t);
        full = json.optBoolean("isFull");
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        m.full = isFull;
        return m;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri uri) {
        this.thumUri = uri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public void setLocalUri(Uri uri) {
        setLocalPath(uri);
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public void setRemoteUri(Uri uri) {
        setMediaUrl(uri);
    }

    public boolean isFull() {
        return full;
    }

    public void setIsFull(boolean full) {
        this.full = full;
    }

    public boolean isUpLoadExp() {
        return upLoadExp;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            putMedia(json);
            if (thumUri != null) json.put("thumUri", thumUri.toString());
            json.put("isFull", full);
        } catch (Exception ignored) {
        }
        return bytes(json);
    }
}
