/*
 * RecyclerView holder for one emoji page; the adapter that creates it fills in the grid field.
 */
package app.input;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmojiPageHolder extends RecyclerView.ViewHolder {
    public GridView grid;

    public EmojiPageHolder(View view) {
        super(view);
    }
}
