/*
 * Row holder of DictAdapter's dictionary list (tag and option choices): the row and its
 * ActivityQuestionDoneBinding (action icon, title text, state icon).
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityQuestionDoneBinding;

public final class DictHolder extends RecyclerView.ViewHolder {
    public ActivityQuestionDoneBinding binding;

    public DictHolder(View itemView) {
        super(itemView);
    }
}
