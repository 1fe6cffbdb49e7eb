/*
 * Keeps a row view plus a MultiTargetHandler field that the constructor leaves unset for callers
 * to assign.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.util.MultiTargetHandler;

public final class ToolHolder extends RecyclerView.ViewHolder {
    public MultiTargetHandler binding;

    public ToolHolder(View view) {
      super(view);
    }
  }
