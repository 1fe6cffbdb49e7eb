/*
 * Row holder of BannerImageAdapter's banner images (view type 0): the image and the ObjectHolder
 * binding it was inflated with.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.ObjectHolder;

public final class ViewHolder2 extends RecyclerView.ViewHolder {
    public ObjectHolder binding;

    public ViewHolder2(View itemView) {
        super(itemView);
    }
}
