/*
 * Wraps an item view for RecyclerView: the dictionary-chip row (a chip whose text is a dictionary
 * value); its binding holds the row and its chip, set by the adapter after construction.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MultiTargetHandler;

public final class DictChipHolder extends RecyclerView.ViewHolder {
    public MultiTargetHandler binding;

    public DictChipHolder(View view) {
        super(view);
    }
}
