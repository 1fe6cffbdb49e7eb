/* Stand-in for ExoPlayer's DefaultAnalyticsCollector under the short name the app's merged classes
 * use (analytics.EventCollector; ExoPlayer is not served as a plain jar here): keeps the analytics
 * listeners in a listener set and sends each event to them with the time it was sent at. */
package analytics;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

import events.IterationCallback;
import events.ListenerEntry;

public class EventCollector {
    /** ExoPlayer's ListenerSet: the listeners, the finished-event callback, and the released flag. */
    public static final class ListenerSet {
        public final CopyOnWriteArraySet<ListenerEntry> holders = new CopyOnWriteArraySet<>();
        public final IterationCallback finishedEvent;
        public boolean released;

        public ListenerSet(IterationCallback finishedEvent) {
            this.finishedEvent = finishedEvent;
        }

        public void add(Object listener) {
            if (released) return;
            holders.add(new ListenerEntry(listener));
        }

        public void remove(Object listener) {
            for (ListenerEntry entry : holders) {
                if (entry.listener.equals(listener)) {
                    entry.released = true;
                    holders.remove(entry);
                }
            }
        }
    }

    public final ListenerSet listenerSet;
    /** The time of the last event sent. */
    public long lastEventTime;

    public EventCollector(IterationCallback finishedEvent) {
        this.listenerSet = new ListenerSet(finishedEvent);
    }

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Sends one event to every listener; then their finished events go out. */
    public void sendEvent(long eventTime, int eventFlag, EventAction action) {
        lastEventTime = eventTime;
        if (listenerSet.released) return;
        for (ListenerEntry entry : listenerSet.holders) {
            entry.invoke(eventFlag, action);
        }
        for (ListenerEntry entry : listenerSet.holders) {
            if (!entry.released && entry.needsFinishedEvent) {
                ListenerEntry.Flags flags = entry.flagsBuilder.build();
                entry.flagsBuilder = new ListenerEntry.FlagsBuilder();
                entry.needsFinishedEvent = false;
                listenerSet.finishedEvent.invoke(entry.listener, flags);
            }
        }
    }
}
