/*
 * Buttons of the loading screen's exit question (source 1: the page's close button, 2: the back
 * key): OK ends the check as cancelled by the user (Z1008), cancel keeps the user on the page.
 */
package face.loading;

import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.log.RecordService;

public final class ClickHandler implements IDTLoadingFragment.IMessageBoxCB {
    public final LoadingActivity activity;
    public final int source;

    public ClickHandler(LoadingActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onOK() {
        RecordService.getInstance().recordEvent(2, "userBack", "type", "exit", "source", String.valueOf(source));
        activity.exitWithCode("Z1008");
    }

    @Override
    public void onCancel() {
        RecordService.getInstance().recordEvent(2, "userBack", "type", "stay", "source", String.valueOf(source));
    }
}
