/*
 * Holds a media item's metadata as a Serializable value: its Uri, name, path, type string, width
 * and height, size, time and duration. toString gives a one-line debug form.
 */
package media;

import android.net.Uri;

import androidx.activity.result.c_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class PicItem implements Serializable {
    public int duration;
    public int height;
    public String name;
    public String path;
    public long size;
    public long time;
    public String type;
    public transient Uri uri;
    public int width;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.uri == null ? null : this.uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String s = (String) in.readObject();
        this.uri = s == null ? null : Uri.parse(s);
    }

    @Override
    public final String toString() {
        // String-like fields are wrapped in single quotes and numbers are not. A null field
        // appends as the text null.
        StringBuilder sb = new StringBuilder("PicItem{uri='");
        sb.append(this.uri);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', path='");
        sb.append(this.path);
        sb.append("', type='");
        sb.append(this.type);
        sb.append("', width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", duration=");
        return c_2.t(sb, this.duration, '}');
    }
}
