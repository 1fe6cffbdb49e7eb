/*
 * Wraps a row view with an ImageTextBinding field, null until set by the code creating the holder.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageTextBinding;

public final class ListHolder extends RecyclerView.ViewHolder {
    public ImageTextBinding binding;

    public ListHolder(View view) {
      super(view);
    }
  }
