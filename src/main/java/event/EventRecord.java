/*
 * One statistics event waiting to be reported (a row of event_t): its id, its type and its
 * parameters as text.
 */
package event;

public final class EventRecord {
    public int id;
    public int type;
    public String param;
}
