/*
 * The event handlers of the screens that subscribe to the app's events with a kind: kind 21 is the
 * user home page (HomePageActivity) on "event_recharge_ok", which reloads the profile so the new
 * balance and gifts show.
 */
package callback;

import com.dx.ttchat.activity.HomePageActivity;

import rx.functions.Action1;

public final class EventAction implements Action1<Object> {
    public final Object target;
    public final int kind;

    public EventAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object event) {
        if (kind == 21) {
            ((HomePageActivity) target).loadUserHome();
        }
    }
}
