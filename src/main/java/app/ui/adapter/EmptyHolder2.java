/*
 * Wraps a RecyclerView row view without any binding or extra state.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder2 extends RecyclerView.ViewHolder {
    public EmptyHolder2(View view) {
      super(view);
    }
  }
