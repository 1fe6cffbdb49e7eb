/* Stand-in for ExoPlayer's DashMediaSource (served only by Google's repository) under the renamed name
 * the app uses (app.dash.DashSource): the part that the clock-sync (UTC timing) load reports to. It
 * keeps the server-minus-local clock offset, tells its listeners of load events, and processes the
 * manifest (telling the listener the current manifest with the offset) once the clock is known. */
package app.dash;

import android.os.SystemClock;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.loader.LoadInfo;
import app.upstream.ParsedLoad;

public class DashSource {
    /** Told of each load event: completed, error or canceled, with its details. */
    public interface LoadListener {
        void onLoadEvent(String kind, LoadInfo info, int dataType, IOException error);
    }

    /** Told each time the manifest is processed. */
    public interface ManifestListener {
        void onManifest(Object manifest, long elapsedRealtimeOffsetMs, long nowUnixTimeMs, boolean scheduleRefresh);
    }

    /** Tells the listeners about loads (ExoPlayer's MediaSourceEventListener.EventDispatcher). */
    public static final class EventDispatcher {
        public final List<LoadListener> listeners = new CopyOnWriteArrayList<>();

        public void loadCompleted(LoadInfo info, int dataType, int trackType, Object trackFormat, int trackSelectionReason,
                                  Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            dispatch("completed", info, dataType, null);
        }

        public void loadCanceled(LoadInfo info, int dataType) {
            dispatch("canceled", info, dataType, null);
        }

        public void loadError(LoadInfo info, int dataType, IOException error, boolean wasCanceled) {
            dispatch("error", info, dataType, error);
        }

        private void dispatch(String kind, LoadInfo info, int dataType, IOException error) {
            for (LoadListener listener : listeners) {
                listener.onLoadEvent(kind, info, dataType, error);
            }
        }
    }

    public final EventDispatcher eventDispatcher = new EventDispatcher();
    /** Server time minus local elapsed realtime, in ms; 0 until a timing load sets it. */
    public long elapsedRealtimeOffsetMs;
    /** The manifest now in use (null until loaded). */
    public Object manifest;
    public ManifestListener manifestListener;
    public int processedCount;

    /** A canceled load only ends: its loader is free again and its statistics are reported. */
    public void handleLoadCanceled(ParsedLoad load) {
        if (load != null) {
            eventDispatcher.loadCanceled(new LoadInfo(load.dataSource.lastHeaders), load.dataType);
        }
    }

    /** Works out the windows of the manifest with the current clock offset. */
    public void processManifest(boolean scheduleRefresh) {
        processedCount++;
        long nowUnixTimeMs = SystemClock.elapsedRealtime() + elapsedRealtimeOffsetMs;
        if (manifestListener != null) {
            manifestListener.onManifest(manifest, elapsedRealtimeOffsetMs, nowUnixTimeMs, scheduleRefresh);
        }
    }
}
