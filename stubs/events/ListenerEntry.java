/* Stand-in for ExoPlayer's ListenerSet.ListenerHolder under the short name the app's merged classes
 * use (events.ListenerEntry; ExoPlayer is not served as a plain jar here): one listener with the
 * flags of the events sent to it since its last finished event. */
package events;

import java.util.BitSet;

public final class ListenerEntry {
    /** The set of event ids sent in one iteration. */
    public static final class Flags {
        private final BitSet bits;

        Flags(BitSet bits) {
            this.bits = bits;
        }

        public boolean contains(int event) {
            return bits.get(event);
        }

        public int size() {
            return bits.cardinality();
        }
    }

    /** Collects event ids; build makes the Flags. */
    public static final class FlagsBuilder {
        private final BitSet bits = new BitSet();

        public FlagsBuilder add(int event) {
            bits.set(event);
            return this;
        }

        public Flags build() {
            return new Flags((BitSet) bits.clone());
        }
    }

    public final Object listener;
    public FlagsBuilder flagsBuilder = new FlagsBuilder();
    public boolean needsFinishedEvent;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }

    /** Sends one event to the listener unless it was released. */
    public void invoke(int eventFlag, analytics.EventAction event) {
        if (released) return;
        if (eventFlag != -1) flagsBuilder.add(eventFlag);
        needsFinishedEvent = true;
        event.invoke(listener);
    }
}
