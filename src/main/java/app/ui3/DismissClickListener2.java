/*
 * Click listener that dismisses its TrendDialogFragment. Kind selects a branch, but both branches
 * dismiss, so the icon (kind 0) and the root layout (kind 1) behave the same.
 */
package app.ui3;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;

    public final TrendDialogFragment owner;
    public DismissClickListener2(TrendDialogFragment trendsDetailActivity, int i) {
        this.kind=i;
        this.owner=trendsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                owner.dismiss();
                return;
            default:
                ((TrendDialogFragment) this.owner).dismiss();
        }

    }


}
