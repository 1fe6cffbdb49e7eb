/*
 * Wraps one RecyclerView row view, with a MultiTargetHandler binding that stays null until the
 * creating code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MultiTargetHandler;

public final class FooterHolder2 extends RecyclerView.ViewHolder {
    public MultiTargetHandler binding;

    public FooterHolder2(View view) {
        super(view);
    }
}
