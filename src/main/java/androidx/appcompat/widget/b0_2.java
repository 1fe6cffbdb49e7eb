/*
 * The app's copy of a media library's DRM-session event dispatcher: the listeners, the window
 * index (b) and the media period id (c) that the events are for (app.upload.OssUploader keeps one
 * per window and period).
 */
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class b0_2 {
    public final CopyOnWriteArrayList<?> a;
    public final int b;
    public final Object c;

    public b0_2(CopyOnWriteArrayList<?> listeners, int windowIndex, Object periodId) {
        this.a = listeners;
        this.b = windowIndex;
        this.c = periodId;
    }
}
