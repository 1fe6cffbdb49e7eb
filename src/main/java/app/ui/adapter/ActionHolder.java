/*
 * RecyclerView row holder whose AidlServiceImpl binding field is assigned by its adapter after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.helper.AidlServiceImpl;

public final class ActionHolder extends RecyclerView.ViewHolder {
    public AidlServiceImpl binding;

    public ActionHolder(View view) {
        super(view);
    }
}
