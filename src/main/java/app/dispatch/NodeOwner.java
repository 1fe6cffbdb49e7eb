/*
 * Contract for a measurable node that exposes its parent, coordinator and layout info, tracks
 * attachment, takes content and handles layout requests.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;
import layout.Measurable;

public interface NodeOwner extends Measurable {
    CallTimerTask getLayoutInfo();

    CallStatusHolder getNodeCoordinator();

    NodeOwner getParent();

    boolean isAttached();

    void onDetach();

    void relayout();

    void requestLayout();

    void setContent(Function1 action);
}
