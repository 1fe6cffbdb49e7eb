package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaResourceHolder;

/**
 * Wraps one RecyclerView row view, with a MediaResourceHolder binding that stays null until the
 * creating code assigns it.
 */
public final class BannerHolder extends RecyclerView.ViewHolder {
    public MediaResourceHolder binding;

    public BannerHolder(View view) {
        super(view);
    }
}
