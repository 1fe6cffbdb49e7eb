/*
 * Reacts to an Rx emission by showing a RechargeDialog over the owning fragment; the emitted value
 * is ignored.
 */
package app.ui3;

import androidx.fragment.app.Fragment;

import app.dialog.RechargeDialog;

import rx.functions.Action1;

public final class RechargeDialogAction implements Action1 {
    public final int mType;
    public final ImageLoader owner;

    public RechargeDialogAction(ImageLoader imageLoader, int type) {
        this.mType = type;
        this.owner = imageLoader;
    }

    @Override
    public void call(Object o) {
        switch (this.mType) {
            default:
                Fragment fragment = this.owner;
                // Type 0 does nothing. Other types show the dialog only while the fragment is
                // neither hidden nor invisible, so it appears only over a fragment on screen.
                if (fragment.isHidden() || !fragment.isVisible()) return;
                new RechargeDialog().show(fragment.getChildFragmentManager(), "RechargeDialog");
                break;
            case 0: {
                break;
            }
        }
    }
}
