/*
 * A RecyclerView holder with four view slots. The constructor leaves them null, so binding code
 * must assign them before use.
 */
package app.photo.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder
extends RecyclerView.ViewHolder {
    public ImageView selectedMark;
    public ImageView thumbnail;
    public ImageView videoIcon;
    public TextView durationText;

    public PhotoViewHolder(View view) {
        super(view);
    }
}
