/*
 * RecyclerView row holder that only wraps the item view and has no binding field.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainHolder extends RecyclerView.ViewHolder {
    public PlainHolder(View view) {
        super(view);
    }
}
