/*
 * Wraps a row view for RecyclerView, with a ListPanelBinding field the caller fills in after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListPanelBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public ListPanelBinding binding;

    public ItemHolder(View view) {
      super(view);
    }
  }
