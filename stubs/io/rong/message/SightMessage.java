/*
 * Stand-in for RongCloud IMLib's SightMessage (io.rong.message, "RC:SightMsg"): a short video file,
 * its length in seconds and a thumbnail.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private int duration;
    private long size;
    private Uri thumbUri;

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = parse(data);
        readMedia(json);
        duration = json.optInt("duration");
        size = json.optLong("size");
        String t = json.optString("thumbUri", null);
        thumbUri = t == null ? null : Uri.parse(t);
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        if (localUri != null && localUri.getPath() != null) {
            java.io.File f = new java.io.File(localUri.getPath());
            m.size = f.length();
            m.setName(f.getName());
        }
        return m;
    }

    public static SightMessage obtain(android.content.Context context, Uri localUri, int duration) {
        return obtain(localUri, duration);
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri uri) {
        this.thumbUri = uri;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            putMedia(json);
            json.put("duration", duration);
            json.put("size", size);
            if (thumbUri != null) json.put("thumbUri", thumbUri.toString());
        } catch (Exception ignored) {
        }
        return bytes(json);
    }
}
