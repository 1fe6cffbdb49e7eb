/* Stand-in for ExoPlayer 2's Metadata (served only by Google's repository): a list of timed
 * metadata entries, parcelable. */
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class Metadata implements Parcelable {
    /** One metadata entry. */
    public interface Entry extends Parcelable {
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries == null ? new Entry[0] : entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }

    Metadata(Parcel in) {
        Parcelable[] p = in.readParcelableArray(Entry.class.getClassLoader());
        entries = new Entry[p == null ? 0 : p.length];
        for (int i = 0; i < entries.length; i++) entries[i] = (Entry) p[i];
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }

    public Metadata copyWithAppendedEntries(Entry... more) {
        Entry[] all = Arrays.copyOf(entries, entries.length + more.length);
        System.arraycopy(more, 0, all, entries.length, more.length);
        return new Metadata(all);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Metadata && Arrays.equals(entries, ((Metadata) o).entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(entries, flags);
    }

    public static final Creator<Metadata> CREATOR = new Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel in) {
            return new Metadata(in);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };
}
