/* Stand-in for Jetpack Navigation's Navigator (Google's repository is not reachable here) under the
 * renamed name the app's merged lambdas use (navigation.Navigator): shows a destination (answering the
 * destination shown, or null), with its state holding the controller. */
package navigation;

import android.os.Bundle;

public abstract class Navigator {
    /** NavigatorState: the controller the navigator belongs to. */
    public static class State {
        public final Controller controller;

        public State(Controller controller) {
            this.controller = controller;
        }
    }

    private State state;

    public void attach(State state) {
        this.state = state;
    }

    public State state() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public abstract Destination navigate(Destination destination, Bundle args, Options options);
}
