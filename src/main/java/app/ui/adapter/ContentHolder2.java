/*
 * ViewHolder that carries an AppBridge as its binding, which stays null until the holder's creator
 * assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppBridge;

public final class ContentHolder2 extends RecyclerView.ViewHolder {

    public AppBridge binding;

    public ContentHolder2(View view) {
        super(view);
    }
}
