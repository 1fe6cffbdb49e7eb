/*
 * Holds a listener of positions and hands each position to it.
 */
package app.base;

import kotlin.jvm.functions.Function1;

public class ListenerHolder {
    public Function1<? super PositionHolder, ?> listener;

    public ListenerHolder(Function1<? super PositionHolder, ?> listener) {
        this.listener = listener;
    }

    public void dispatch(PositionHolder position) {
        if (listener != null) {
            listener.invoke(position);
        }
    }
}
