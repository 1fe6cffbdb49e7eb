/*
 * The application's own subscriptions to named events (call-plus end, request, error, forbidden
 * start, connected): handlers registered here get every message posted under their tag, on the
 * main thread, for the life of the process.
 */
package events;

import rx.RxManager;

public class EventRegistry extends RxManager {
}
