/*
 * Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model), whose SDK needs its cloud and
 * native library: the base of every message body. A body encodes itself to JSON bytes (encode) and a
 * registered type rebuilds itself from them through a (byte[]) constructor; the in-process IM
 * (io.rong.imlib.ImCloud) uses that pair to hand the receiver its own copy.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;
    private String extra;

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    /** The body as JSON bytes; a registered type's (byte[]) constructor reads them back. */
    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long time) {
        this.destructTime = time;
    }

    /** An extra string that travels with the body (bodies with their own extra field override both). */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** Search words for local search; text bodies give their text. */
    public java.util.List<String> getSearchableWord() {
        return null;
    }

    /** Writes the user info attached to a body (when the app attaches sender info). */
    protected void putUserInfo(JSONObject json) {
        if (userInfo == null) return;
        try {
            JSONObject u = new JSONObject();
            u.put("id", userInfo.getUserId());
            u.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) u.put("portrait", userInfo.getPortraitUri().toString());
            json.put("user", u);
        } catch (Exception ignored) {
        }
    }

    protected UserInfo parseJsonToUserInfo(JSONObject u) {
        if (u == null) return null;
        String portrait = u.optString("portrait", null);
        return new UserInfo(u.optString("id"), u.optString("name"),
                portrait == null ? null : android.net.Uri.parse(portrait));
    }

    /** Reads the user info written by putUserInfo. */
    protected void readUserInfo(JSONObject json) {
        JSONObject u = json.optJSONObject("user");
        if (u != null) setUserInfo(parseJsonToUserInfo(u));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] data = encode();
        dest.writeString(getClass().getName());
        dest.writeByteArray(data);
    }

    /** The tag name ("RC:TxtMsg", "app:gift", ...) of a body's class, from its MessageTag. */
    public static String objectNameOf(Class<?> type) {
        io.rong.imlib.MessageTag tag = type.getAnnotation(io.rong.imlib.MessageTag.class);
        return tag == null ? type.getName() : tag.value();
    }

    /** A copy of this body made through encode() and the class's (byte[]) constructor, or this. */
    public MessageContent copy() {
        try {
            java.lang.reflect.Constructor<? extends MessageContent> c = getClass().getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            MessageContent m = c.newInstance((Object) encode());
            m.destruct = destruct;
            m.destructTime = destructTime;
            if (m.userInfo == null) m.userInfo = userInfo;
            return m;
        } catch (Throwable e) {
            return this;
        }
    }

    /** Parcelable support shared by the bodies: class name + encoded bytes. */
    public static MessageContent fromParcel(Parcel in) {
        String cls = in.readString();
        byte[] data = in.createByteArray();
        try {
            java.lang.reflect.Constructor<?> c = Class.forName(cls).getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            return (MessageContent) c.newInstance((Object) data);
        } catch (Throwable e) {
            return null;
        }
    }
}
