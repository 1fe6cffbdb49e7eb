/*
 * Row holder with a CharmRuleDialogBinding field, the type TrendsCommentAdapter builds, assigned
 * after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;

public final class CommentHolder extends RecyclerView.ViewHolder {
    public CharmRuleDialogBinding binding;

    public CommentHolder(View view) {
        super(view);
    }
}
