/*
 * Row holder with a SettingsPanelBinding field that its creator fills in only after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.SettingsPanelBinding;

public final class CounterHolder extends RecyclerView.ViewHolder {
    public SettingsPanelBinding binding;

    public CounterHolder(View view) {
      super(view);
    }
  }
