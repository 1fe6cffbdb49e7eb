/*
 * A merged class of the app's copies of library internals; the constructor's slots mean, by role:
 * a media library's DRM-session event dispatcher (a: listeners, b: window index, c: media period
 * id; app.upload.OssUploader keeps one per window and period), an HTTP status line (a: protocol,
 * b: code, c: reason phrase; app.util.AppUtils.parseStatusLine) and a pointer click counter (b:
 * clicks so far, c: the view configuration, d: the previous pointer change; app.util5.AppUtil).
 */
package androidx.appcompat.widget;

public class b0_2 {
    public Object a;
    public int b;
    public Object c;
    public Object d;

    /* A lazy layout's key-index map: a the nearest range of indexes, c the content whose keys it maps. */
    public b0_2(Object a, Object c) {
        this.a = a;
        this.c = c;
        if (a instanceof kotlin.ranges.IntRange) {
            this.b = ((kotlin.ranges.IntRange) a).getFirst();
        }
    }

    public b0_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
