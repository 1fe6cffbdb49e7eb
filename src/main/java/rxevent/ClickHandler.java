/*
 * The chat screen's event-bus subscriptions (register a handler for a tag, clear them all when the
 * screen goes): the app's RxManager.
 */
package rxevent;

public class ClickHandler extends rx.RxManager {
}
