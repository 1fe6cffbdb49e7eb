/*
 * Stand-in for a Compose library's empty context binding under the renamed name that the app's
 * merged code uses when no provider is present (app.compose.EmptyContextBinding.INSTANCE).
 */
package app.compose;

import android.content.Context;

public final class EmptyContextBinding implements ContextBinding {

    public static final EmptyContextBinding INSTANCE = new EmptyContextBinding();

    private EmptyContextBinding() {
    }

    @Override
    public Context context() {
        return null;
    }
}
