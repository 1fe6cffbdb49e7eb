/*
 * RecyclerView row holder whose ActivityQuestionDoneBinding field is set by the adapter after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityQuestionDoneBinding;

public final class MediaHolder extends RecyclerView.ViewHolder {
    public ActivityQuestionDoneBinding binding;

    public MediaHolder(View view) {
        super(view);
    }
}
