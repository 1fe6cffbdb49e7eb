/* One registration of the event registry: the observer's class, the event class it accepts, and
 * the tag it is registered under. */
package events;

public class Subscriber {
    public final Class<?> observer;
    public final Class<?> eventType;
    public final String tag;

    public Subscriber(Class<?> observer, Class<?> eventType, String tag) {
        this.observer = observer;
        this.eventType = eventType;
        this.tag = tag;
    }

    public Class<?> getEventType() {
        return eventType;
    }

    public Class<?> getObserver() {
        return observer;
    }
}
