/*
 * The same event subscriptions as rx.RxManager, under the name the conversation list uses.
 */
package rxbus;

public class RxManager extends rx.RxManager {
}
