/*
 * The fixed work a beauty kit controller of mode 0 runs on its worker in place of the work given to
 * runAction: it records in the kit's log the item it runs for (its handle).
 */
package app.feature;

import app.log.SdkLog;
import controller.SingleController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControllerTask implements Function0<Unit> {
    public final SingleController controller;
    public final int kind;

    public ControllerTask(SingleController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        SdkLog.info(controller.tag, "controller task " + kind + "  handle:" + controller.handle);
        return Unit.INSTANCE;
    }
}
