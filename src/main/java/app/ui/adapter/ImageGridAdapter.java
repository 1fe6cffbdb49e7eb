/*
 * Shows a list of image URL strings as tiles that all use one single-image layout. When
 * clickListener is set, it pads the count to a multiple of three and fills the extra positions
 * with an add tile. onBindViewHolder decides for each position whether it is a URL tile, tagged
 * with its position Integer and wired to itemClickListener, or an add tile, tagged with addTag and
 * wired to clickListener. clickListener, itemSize and addTag are read at count and bind time, so
 * they must be set before layout, or the adapter must be notified after they change.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.invite.click.ActionClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Trends;
import app.core2.AppBridge;
import app.upload.WindowUtils;
import views.ViewFinder;

import java.util.List;

public final class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public View.OnClickListener clickListener;
    /**
     * Built with this adapter and 16, and shared by every URL tile. Each tile's tag is its
     * position, so the listener receives the index into items.
     */
    public final ActionClickListener itemClickListener = new ActionClickListener(this, 16);
    /**
     * A side length in pixels applied to width and height. Zero or a negative value leaves the
     * layout's own size.
     */
    public int itemSize;
    public final Object requestManager;
    public final List items;

    public ImageGridAdapter(Object requestManager, List items) {
        this.requestManager = requestManager;
        this.items = items;
    }
    public Trends addTag;

    @Override
    public final int getItemCount() {
        if (clickListener != null) {
            // with the add tile shown, round up to full rows of three
            int size = items.size();
            // Example: a size of 4 gives 4 % 3 = 1, so (1 + 1) * 3 = 6, and positions 4 and 5 both
            // become add tiles. A size of 6 stays 6 with no add tile, and 0 stays 0.
            return size % 3 > 0 ? (((size / 3) + 1) * 3) : size;
        }
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every tile uses this same layout.
        View itemView = WindowUtils.inflate(parent, R.layout.item_image_grid, parent, false);
        // i holds the ID being looked up so the exception can name it.
        int i = 2131297647;
        ImageView view1 = (ImageView) ViewFinder.find(2131297647, itemView);
        if (view1 != null) {
            AppBridge binding = new AppBridge((RelativeLayout) itemView, view1);
            ImageGridHolder holder = new ImageGridHolder(itemView);
            holder.binding = binding;
            return holder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < this.items.size()) {
            // Every element of items must be a String, or this cast throws ClassCastException.
            String url = (String) this.items.get(position);
            ((RelativeLayout) ((ImageGridHolder) holder).binding.getPrimary()).setTag(Integer.valueOf(position));
            ((RelativeLayout) ((ImageGridHolder) holder).binding.getPrimary()).setOnClickListener(this.itemClickListener);
            // The image's layout params are changed in place, which makes the tile square at
            // itemSize pixels.
            if (this.itemSize > 0) {
                ViewGroup.LayoutParams layoutParams = ((ImageView) ((ImageGridHolder) holder).binding.getSecondary()).getLayoutParams();
                layoutParams.width = this.itemSize;
                layoutParams.height = this.itemSize;
            }
            // e_2.u receives requestManager, the URL, a resource id, the image view and 6.
            com.bumptech.glide.e_2.u(this.requestManager, url, 2131231013, (ImageView) ((ImageGridHolder) holder).binding.getSecondary(), 6);
        } else if (this.clickListener != null) {
            ((RelativeLayout) ((ImageGridHolder) holder).binding.getPrimary()).setTag(this.addTag);
            ((RelativeLayout) ((ImageGridHolder) holder).binding.getPrimary()).setOnClickListener(this.clickListener);
            // Positions past the end of items exist only when clickListener is non-null, so this
            // branch is the add tile. It gets the same sizing, so it lines up with the photo
            // tiles.
            if (this.itemSize > 0) {
                ViewGroup.LayoutParams layoutParams2 = ((ImageView) ((ImageGridHolder) holder).binding.getSecondary()).getLayoutParams();
                layoutParams2.width = this.itemSize;
                layoutParams2.height = this.itemSize;
            }
            ((ImageView) ((ImageGridHolder) holder).binding.getSecondary()).setImageResource(2131232382);
        }
    }
}
