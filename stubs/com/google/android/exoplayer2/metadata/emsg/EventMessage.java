/* Stand-in for ExoPlayer 2's EventMessage (served only by Google's repository): an "emsg" box's
 * event. The app's merged encoder reads it by the short field names a..e (schemeIdUri, value,
 * durationMs, id, messageData), which hold the same values as the real names. */
package com.google.android.exoplayer2.metadata.emsg;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

public final class EventMessage implements Metadata.Entry {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public final String a;
    public final String b;
    public final long c;
    public final long d;
    public final byte[] e;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = this.a = schemeIdUri;
        this.value = this.b = value;
        this.durationMs = this.c = durationMs;
        this.id = this.d = id;
        this.messageData = this.e = messageData;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventMessage)) return false;
        EventMessage m = (EventMessage) o;
        return durationMs == m.durationMs && id == m.id && String.valueOf(schemeIdUri).equals(String.valueOf(m.schemeIdUri))
                && String.valueOf(value).equals(String.valueOf(m.value)) && Arrays.equals(messageData, m.messageData);
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = 31 * h + String.valueOf(schemeIdUri).hashCode();
        h = 31 * h + String.valueOf(value).hashCode();
        h = 31 * h + Long.hashCode(durationMs);
        h = 31 * h + Long.hashCode(id);
        return 31 * h + Arrays.hashCode(messageData);
    }

    @Override
    public String toString() {
        return "EMSG: scheme=" + schemeIdUri + ", id=" + id + ", durationMs=" + durationMs + ", value=" + value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeIdUri);
        dest.writeString(value);
        dest.writeLong(durationMs);
        dest.writeLong(id);
        dest.writeByteArray(messageData);
    }

    public static final Creator<EventMessage> CREATOR = new Creator<EventMessage>() {
        @Override
        public EventMessage createFromParcel(Parcel in) {
            return new EventMessage(in.readString(), in.readString(), in.readLong(), in.readLong(), in.createByteArray());
        }

        @Override
        public EventMessage[] newArray(int size) {
            return new EventMessage[size];
        }
    };
}
