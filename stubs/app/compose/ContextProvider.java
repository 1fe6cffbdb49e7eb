/*
 * Stand-in for a Compose library's context provider under the renamed name that the app's merged
 * code reads from a composition local (app.compose.ContextProvider): it gives the context that a
 * binding works in.
 */
package app.compose;

import android.content.Context;

public interface ContextProvider {

    Context provide(Context base);
}
