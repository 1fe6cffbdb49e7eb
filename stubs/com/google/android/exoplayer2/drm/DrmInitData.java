/* Stand-in for ExoPlayer 2's DrmInitData (served only by Google's repository): the DRM scheme
 * data of a stream (scheme UUID, mime type, init data per scheme), parcelable. */
package com.google.android.exoplayer2.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DrmInitData implements Parcelable {
    public static final class SchemeData {
        public final UUID uuid;
        public final String mimeType;
        public final byte[] data;

        public SchemeData(UUID uuid, String mimeType, byte[] data) {
            this.uuid = uuid;
            this.mimeType = mimeType;
            this.data = data;
        }
    }

    public final String schemeType;
    private final List<SchemeData> schemeDatas;

    public DrmInitData(String schemeType, List<SchemeData> schemeDatas) {
        this.schemeType = schemeType;
        this.schemeDatas = new ArrayList<>(schemeDatas);
    }

    public int size() {
        return schemeDatas.size();
    }

    public SchemeData get(int index) {
        return schemeDatas.get(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeInt(schemeDatas.size());
        for (SchemeData d : schemeDatas) {
            dest.writeLong(d.uuid.getMostSignificantBits());
            dest.writeLong(d.uuid.getLeastSignificantBits());
            dest.writeString(d.mimeType);
            dest.writeByteArray(d.data);
        }
    }

    public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel in) {
            String type = in.readString();
            int n = in.readInt();
            List<SchemeData> list = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                UUID uuid = new UUID(in.readLong(), in.readLong());
                list.add(new SchemeData(uuid, in.readString(), in.createByteArray()));
            }
            return new DrmInitData(type, list);
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };
}
