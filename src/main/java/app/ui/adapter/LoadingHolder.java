/*
 * Wraps a row view that carries no binding, so nothing is attached after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingHolder extends RecyclerView.ViewHolder {
    public LoadingHolder(View view) {
        super(view);
    }
}
