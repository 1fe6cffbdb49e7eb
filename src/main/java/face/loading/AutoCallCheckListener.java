/* The loading page's close button: asks whether to leave the check (exit question, source 1). */
package face.loading;

import com.dtf.face.api.IDTLoadingFragment;

public final class AutoCallCheckListener implements IDTLoadingFragment.ICloseCallBack {
    public final LoadingActivity activity;

    public AutoCallCheckListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.showExitDialog(1);
    }
}
