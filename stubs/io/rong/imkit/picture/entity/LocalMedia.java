/*
 * Stand-in for RongCloud IMKit's LocalMedia (io.rong.imkit.picture.entity): a picked picture or video
 * (path, duration, type, mime type).
 */
package io.rong.imkit.picture.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    private String path;
    private long duration;
    private int mimeType;
    private String mimeTypeName;
    private boolean original;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String mimeTypeName) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.mimeTypeName = mimeTypeName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeInt(mimeType);
        dest.writeString(mimeTypeName);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readLong(), in.readInt(), in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
