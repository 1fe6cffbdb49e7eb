/*
 * Shows a list of strings as single-choice tags and draws the row at selectedPosition in a
 * selected style. highlightSelected chooses between two selected styles; every other row gets the
 * plain background with its icon hidden. Each tag's text view carries its position as a tag and
 * shares itemClickListener, so the listener reads the tapped index from the view. With no
 * constructor declared, the fields start at Java defaults: position 0 selected, no highlight, and
 * items null until assigned.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import com.dx.ttchat.R;

public final class FilterTagAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * A value outside 0 to size-1 leaves every row drawn as unselected.
     */
    public int selectedPosition;

    public app.invite.click.ActionClickListener itemClickListener;

    public List items;

    /**
     * Picks which of the two selected styles the chosen row gets; it has no effect on other rows.
     */
    public boolean highlightSelected;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout must contain both the text and the icon child. A missing one throws a
        // NullPointerException naming its resource.
        View itemView = app.upload.WindowUtils.inflate(viewGroup, R.layout.item_filter_tag, viewGroup, false);
        int i2 = 2131296396;
        TextView textView = (TextView) views.ViewFinder.findChildViewById(2131296396, itemView);
        if (textView != null) {
            i2 = 2131297982;
            ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(2131297982, itemView);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                app.deviceid.ObjectHolder objectHolder = new app.deviceid.ObjectHolder(constraintLayout, textView, imageView, 11);
                InfoItemHolder infoItemHolder = new InfoItemHolder(constraintLayout);
                infoItemHolder.binding = objectHolder;
                return infoItemHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        // Each element is cast to String and becomes the tag's text.
        String str = (String) this.items.get(i);
        InfoItemHolder infoItemHolder = (InfoItemHolder) viewHolder;
        ((TextView) infoItemHolder.binding.primary).setText(str);
        int i2 = this.selectedPosition;
        app.deviceid.ObjectHolder objectHolder = infoItemHolder.binding;
        // Every branch sets both the background and the icon state, so a reused holder never keeps
        // a previous row's selected look.
        if (i == i2) {
            if (this.highlightSelected) {
                ((TextView) objectHolder.primary).setBackgroundResource(2131231082);
                ((ImageView) objectHolder.secondary).setImageResource(2131231837);
                ((ImageView) objectHolder.secondary).setVisibility(0);
            } else {
                ((TextView) objectHolder.primary).setBackgroundResource(2131231081);
                ((ImageView) objectHolder.secondary).setImageResource(2131231836);
                ((ImageView) objectHolder.secondary).setVisibility(0);
            }
        } else {
            ((TextView) objectHolder.primary).setBackgroundResource(2131231080);
            ((ImageView) objectHolder.secondary).setVisibility(8);
        }
        ((TextView) objectHolder.primary).setTag(Integer.valueOf(i));
        ((TextView) objectHolder.primary).setOnClickListener(this.itemClickListener);
    }
}
