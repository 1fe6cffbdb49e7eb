/*
 * RecyclerView row holder whose MultiTargetHandler binding field is set after construction and is
 * null before.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.util.MultiTargetHandler;

public final class TagHolder2 extends RecyclerView.ViewHolder {
    public MultiTargetHandler binding;

    public TagHolder2(View view) {
        super(view);
    }
}
