/*
 * Stand-in for a Compose library's context binding under the renamed name that the app's merged
 * code remembers (app.compose.ContextBinding): context gives the context to work in, or null when
 * no provider is bound.
 */
package app.compose;

import android.content.Context;

public interface ContextBinding {

    Context context();
}
