/*
 * The record an EventBusStatistics event carries when it reports one record to save
 * (TYPE_SAVE_ONE); the event only hands it on.
 */
package ac;

public class CallEndPresenter {
}
