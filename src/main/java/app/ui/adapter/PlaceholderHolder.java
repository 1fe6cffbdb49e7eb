/*
 * Holds one RecyclerView row view; its binding stays null until the creating adapter assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityRealAuthInputBinding;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public ActivityRealAuthInputBinding binding;

    public PlaceholderHolder(View view) {
      super(view);
    }
  }
