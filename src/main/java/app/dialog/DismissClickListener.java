/*
 * Click listener that dismisses its FirstRechargeDialog; both kinds do the same, so the kind value
 * never changes the behaviour.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final FirstRechargeDialog owner;

    public DismissClickListener(FirstRechargeDialog frd, int i) {
        this.kind = i;
        this.owner = frd;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.dismiss();
                break;
            default:
                owner.dismiss();
                break;
        }
    }
}
