/*
 * Row holder whose HeaderTextBinding field stays null until whoever creates it sets the field.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.HeaderTextBinding;

public final class DetailHolder extends RecyclerView.ViewHolder {
    public HeaderTextBinding binding;

    public DetailHolder(View view) {
      super(view);
    }
  }
