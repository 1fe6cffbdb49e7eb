/*
 * Stand-in for a Compose library's locals holder under the renamed name that the app's merged code
 * reads (app.compose.ComposeLocals): defaultState is the shared default state.
 */
package app.compose;

import app.compose.state.ComposeState;

public final class ComposeLocals {

    public static final ComposeState defaultState = new ComposeState();

    private ComposeLocals() {
    }
}
