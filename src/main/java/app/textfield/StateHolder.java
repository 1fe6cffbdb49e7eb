/*
 * A text field's state as its action handling sees it: onAction is told each input action.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;

public class StateHolder {
    public final Function1<Object, ?> onAction;

    public StateHolder(Function1<Object, ?> onAction) {
        this.onAction = onAction;
    }
}
