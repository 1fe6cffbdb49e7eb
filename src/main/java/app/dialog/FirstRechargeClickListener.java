/*
 * The two buttons of FirstRechargeDialog, under the name the dialog uses: both close it (as DismissClickListener).
 */
package app.dialog;

import android.view.View;

public final class FirstRechargeClickListener implements View.OnClickListener {
    public final FirstRechargeDialog dialog;
    public final int kind;
    private final DismissClickListener delegate;

    public FirstRechargeClickListener(FirstRechargeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
        this.delegate = new DismissClickListener(dialog, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
