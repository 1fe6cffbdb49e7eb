/*
 * Shows a list of DictItem entries in a RecyclerView. onCreateViewHolder inflates a row, checks
 * its four required child views and wraps three of them in a binding kept on the holder;
 * onBindViewHolder then fills that binding from the item at the position. The items, listener and
 * selectable fields are public, set from outside and read on every bind, so they must be set
 * before the list is shown.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityQuestionDoneBinding;
import app.inflate.ViewInflater;
import app.listener.TagItemClickListener;
import views.ViewFinder;
import com.dx.ttchat.R;
import com.dx.ttchat.model.DictItem;
import com.hjq.shape.layout.ShapeRelativeLayout;
import java.util.ArrayList;

public final class DictAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to DictItem when bound, and the list size is the row count.
     */
    public ArrayList items;
    /**
     * One shared handler for every row's action icon; it can read the clicked DictItem from the
     * icon's tag.
     */
    public TagItemClickListener listener;
    /**
     * True shows the action icon; false makes it INVISIBLE, which still keeps its space in the
     * row.
     */
    public boolean selectable;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DictItem tag = (DictItem) items.get(position);

        // The cast holds because onCreateViewHolder only returns DictHolder; the root's click
        // listener is cleared so a recycled row keeps no earlier handler.
        ActivityQuestionDoneBinding itemBinding = ((DictHolder) holder).binding;
        ((RelativeLayout) itemBinding.root).setTag(tag);
        ((RelativeLayout) itemBinding.root).setOnClickListener(null);
        ImageView actionIcon = (ImageView) itemBinding.actionIcon;
        // Tagging the icon with the item lets the one shared listener tell which row was tapped.
        actionIcon.setTag(tag);
        actionIcon.setOnClickListener(listener);
        ((TextView) itemBinding.titleText).setText(tag.getDict_value());

        ImageView stateIcon = (ImageView) itemBinding.stateIcon;
        if(selectable) {
            actionIcon.setVisibility(View.VISIBLE);
            stateIcon.setImageResource(2131232353);
        }
        else{
            actionIcon.setVisibility(View.INVISIBLE);
            stateIcon.setImageResource(2131232353);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_dict, parent, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = 2131296792;
        // Each lookup runs only if the previous one succeeded and sets missingId first, so if the
        // action icon is found but the title text is not, the exception names the title text's id.
        ImageView actionIcon = (ImageView) ViewFinder.find(2131296792, view);
        if (actionIcon != null) {
            missingId = 2131298236;
            TextView titleText = (TextView) ViewFinder.find(2131298236, view);
            if (titleText != null) {
                missingId = 2131298244;
                ImageView stateIcon = (ImageView) ViewFinder.find(2131298244, view);
                if (stateIcon != null) {
                    missingId = 2131298256;
                    // This view is only checked for presence and is not kept in the binding.
                    if ((ShapeRelativeLayout) ViewFinder.find(2131298256, view) != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        ActivityQuestionDoneBinding itemBinding = new ActivityQuestionDoneBinding(root, actionIcon, titleText, stateIcon);
                        DictHolder holder = new DictHolder(root);
                        holder.binding = itemBinding;
                        return holder;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name points the error at that
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
