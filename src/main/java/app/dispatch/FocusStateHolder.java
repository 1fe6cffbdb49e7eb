/*
 * Focus flag shared across the whole process: canFocus is static, so every instance, including
 * shared, reads and writes the same value.
 */
package app.dispatch;

import focus.FocusState;

public final class FocusStateHolder implements FocusState {
    public static Boolean canFocus;
    public static final FocusStateHolder shared = new FocusStateHolder();

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Reading before any setCanFocus call throws instead of falling back to a default.
        throw new IllegalStateException("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean value) {
        canFocus = Boolean.valueOf(value);
    }
}
