/*
 * Row holder whose CharmRuleDialogBinding callers set after passing up the root view.
 */
package app.ui.adapter;

import android.view.View;

import binding.CharmRuleDialogBinding;

public final class SettingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CharmRuleDialogBinding binding;

    public SettingViewHolder2(View view) {
        super(view);
    }
}
