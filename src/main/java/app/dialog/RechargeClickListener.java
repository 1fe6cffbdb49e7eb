/*
 * The clicks of RechargeDialog, under the name the dialog uses: the kind picks the action as in RechargeDialogClickListener (1 picks an amount, 2-4 switch the tab, 5 orders, 6 closes, 7 opens the coin page, others reload).
 */
package app.dialog;

import android.view.View;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeDialog dialog;
    public final int kind;
    private final RechargeDialogClickListener delegate;

    public RechargeClickListener(RechargeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
        this.delegate = new RechargeDialogClickListener(dialog, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
