/*
 * Work a beauty kit controller runs on its worker after its bundle loaded (kind 9) or in place of
 * the work given to runAction (kind 17): it records in the kit's log which controller item it ran
 * for (its handle), the step the kit's other tasks follow.
 */
package action;

import app.log.SdkLog;
import controller.SingleController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0<Unit> {
    public final SingleController controller;
    public final int kind;

    public ControllerAction(SingleController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        SdkLog.info(controller.tag, (kind == 9 ? "bundle loaded" : "controller action " + kind)
                + "  handle:" + controller.handle);
        return Unit.INSTANCE;
    }
}
