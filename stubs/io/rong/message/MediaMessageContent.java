/*
 * Stand-in for RongCloud IMLib's MediaMessageContent (io.rong.message): a body with a local file and
 * the URL it was uploaded to (in the in-process IM the local URI stands for both).
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;
    protected String extra;

    protected MediaMessageContent() {
    }

    protected MediaMessageContent(byte[] data) {
        super(data);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    protected void putMedia(JSONObject json) throws org.json.JSONException {
        if (localPath != null) json.put("localPath", localPath.toString());
        if (mediaUrl != null) json.put("remoteUrl", mediaUrl.toString());
        if (name != null) json.put("name", name);
        if (extra != null) json.put("extra", extra);
        putUserInfo(json);
    }

    protected void readMedia(JSONObject json) {
        String l = json.optString("localPath", null);
        String r = json.optString("remoteUrl", null);
        localPath = l == null ? null : Uri.parse(l);
        mediaUrl = r == null ? null : Uri.parse(r);
        name = json.optString("name", null);
        extra = json.optString("extra", null);
        readUserInfo(json);
    }

    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data, java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
