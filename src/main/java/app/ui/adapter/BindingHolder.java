/*
 * Plain recycler view holder whose ActivityQuestionDoneBinding field stays null until the creating
 * code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityQuestionDoneBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public ActivityQuestionDoneBinding binding;
    public BindingHolder(View view) {
        super(view);

    }
}
