/* Stand-in for ExoPlayer's media-source event plumbing (served only from Google's repository) under
 * the names the app's copy of its forwarding listener uses (app.upload.OssUploader);
 * media.EventDispatcher is MediaSourceEventListener.EventDispatcher: tells each registered listener
 * on its own handler's thread, stamping the window index and period id it was made for. */
package media;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public static final class ListenerAndHandler {
        public final Handler handler;
        public final MenuClickListener listener;

        public ListenerAndHandler(Handler handler, MenuClickListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    private interface Event {
        void sendTo(MenuClickListener listener);
    }

    public final CopyOnWriteArrayList<ListenerAndHandler> listeners;
    public final int windowIndex;
    public final PeriodId periodId;
    public final long mediaTimeOffsetMs;

    public EventDispatcher() {
        this(new CopyOnWriteArrayList<>(), 0, null, 0L);
    }

    @SuppressWarnings("unchecked")
    public EventDispatcher(CopyOnWriteArrayList<?> listeners, int windowIndex, PeriodId periodId, long mediaTimeOffsetMs) {
        this.listeners = (CopyOnWriteArrayList<ListenerAndHandler>) listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    public void addEventListener(Handler handler, MenuClickListener listener) {
        listeners.add(new ListenerAndHandler(handler, listener));
    }

    public void removeEventListener(MenuClickListener listener) {
        for (ListenerAndHandler entry : listeners) {
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }

    private void send(Event event) {
        for (ListenerAndHandler entry : listeners) {
            MenuClickListener listener = entry.listener;
            if (entry.handler == null) {
                event.sendTo(listener);
            } else {
                entry.handler.post(() -> event.sendTo(listener));
            }
        }
    }

    public void dispatchUploadStart(LoadData loadData) {
        send(l -> l.onUploadStart(windowIndex, periodId, loadData));
    }

    public void dispatchUploadSuccess(LoadData loadData) {
        send(l -> l.onUploadSuccess(windowIndex, periodId, loadData));
    }

    public void dispatchUploadProgress(LoadEventInfo loadInfo, LoadData loadData) {
        send(l -> l.onUploadProgress(windowIndex, periodId, loadInfo, loadData));
    }

    public void dispatchUploadResponse(LoadEventInfo loadInfo, LoadData loadData) {
        send(l -> l.onUploadResponse(windowIndex, periodId, loadInfo, loadData));
    }

    public void dispatchUploadCancel(LoadEventInfo loadInfo, LoadData loadData) {
        send(l -> l.onUploadCancel(windowIndex, periodId, loadInfo, loadData));
    }

    public void dispatchUploadError(LoadEventInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        send(l -> l.onUploadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled));
    }
}
