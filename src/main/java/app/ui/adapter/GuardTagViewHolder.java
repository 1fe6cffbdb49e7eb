/*
 * Holds a row view and its CallbackDispatcher binding, which is assigned after construction.
 */
package app.ui.adapter;

import android.view.View;

public final class GuardTagViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public app.ui.dispatch.CallbackDispatcher binding;

    public GuardTagViewHolder(View view) {
        super(view);
    }
}
