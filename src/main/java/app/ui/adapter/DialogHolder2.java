/*
 * Wraps a RecyclerView row view; the constructor leaves the binding field null for the caller to
 * set.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.app.r0_2;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogHolder2 extends RecyclerView.ViewHolder {
    public r0_2 binding;

    public DialogHolder2(View view) {
      super(view);
    }
  }
