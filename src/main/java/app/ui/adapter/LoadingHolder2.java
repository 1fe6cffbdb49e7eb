/*
 * Holds one RecyclerView row view and a binding field that callers assign after the constructor
 * runs.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityRealAuthFailBinding;

public final class LoadingHolder2 extends RecyclerView.ViewHolder {
    public ActivityRealAuthFailBinding binding;

    public LoadingHolder2(View view) {
      super(view);
    }
  }
