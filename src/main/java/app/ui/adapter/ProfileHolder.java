/*
 * Row holder carrying a CardBinding field, which stays null until the creating adapter assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardBinding;

public final class ProfileHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public ProfileHolder(View view) {
      super(view);
    }
  }
