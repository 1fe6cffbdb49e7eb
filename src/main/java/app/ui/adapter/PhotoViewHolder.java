/*
 * RecyclerView holder carrying a CharmRuleDialogBinding in a public field, null until the creating
 * code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public CharmRuleDialogBinding binding;

    public PhotoViewHolder(View view) {
        super(view);
    }
}
