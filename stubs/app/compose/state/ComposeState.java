/*
 * Stand-in for a Compose library's default state marker under the renamed name that the app's
 * merged code reads (app.compose.state.ComposeState, ComposeLocals.defaultState). The code names
 * only the type.
 */
package app.compose.state;

public final class ComposeState {
}
