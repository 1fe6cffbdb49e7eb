/*
 * The two buttons of ChargePackDialog2, under the name the dialog uses: kind 0 asks for the selected pack's order, any other kind closes the dialog (as ButtonClickListener).
 */
package app.dialog;

import android.view.View;

public final class SettingItemClickListener implements View.OnClickListener {
    public final ChargePackDialog2 dialog;
    public final int kind;
    private final ButtonClickListener delegate;

    public SettingItemClickListener(ChargePackDialog2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
        this.delegate = new ButtonClickListener(dialog, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
