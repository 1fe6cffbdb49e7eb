/*
 * RecyclerView row holder whose CharmRuleDialogBinding field starts null and is set once the
 * holder exists.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;

public final class ProgressItemHolder extends RecyclerView.ViewHolder {
    public CharmRuleDialogBinding binding;

    public ProgressItemHolder(View itemView) {
        super(itemView);
    }
}
