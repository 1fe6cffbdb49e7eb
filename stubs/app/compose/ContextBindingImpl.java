/*
 * Stand-in for a Compose library's context binding under the renamed name that the app's merged
 * code makes (app.compose.ContextBindingImpl): the composition's context as the provider gives it.
 */
package app.compose;

import android.content.Context;

public final class ContextBindingImpl implements ContextBinding {

    private final Context base;
    private final ContextProvider provider;

    public ContextBindingImpl(Context base, ContextProvider provider) {
        this.base = base;
        this.provider = provider;
    }

    @Override
    public Context context() {
        return provider.provide(base);
    }
}
