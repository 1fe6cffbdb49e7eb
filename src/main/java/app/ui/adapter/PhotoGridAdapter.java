/*
 * Shows a grid of photo path strings capped at maxCount, plus a trailing add cell while there is
 * room. getItemCount and getItemViewType agree on this shape: the cell at index photos.size() is
 * type 1 (add) only when there are fewer than maxCount photos, and every other cell is type 0
 * (photo). onBindViewHolder sizes each cell to imageSize and attaches PhotoClickListener instances
 * with action codes 0, 1 and 2. On photo cells it also stores the position as an Integer tag on
 * the two clickable views.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.device.helper.AidlServiceImpl;
import app.upload.WindowUtils;
import views.ViewFinder;

import io.rong.imkit.R;

import java.util.ArrayList;

import ui.binding.SimpleRowBinding;

public final class PhotoGridAdapter extends RecyclerView.Adapter {

    /**
     * Handed to e_2.u together with the photo path on every photo bind.
     */
    public final Context context;

    /**
     * Upper bound on visible cells; with 9 or more photos the count stays at 9 and the add cell is
     * dropped.
     */
    public int maxCount = 9;
    /**
     * Side length written to both the width and the height of every cell on bind; it starts at 0,
     * so callers set it before the cells are bound.
     */
    public int imageSize;
    public Object clickListener = null;
    /**
     * Photo path strings; the constructor replaces this initial empty list with the caller's list,
     * which may be null.
     */
    public ArrayList photos = new ArrayList();

    public PhotoGridAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.photos = arrayList;
    }

    // One extra cell for the add button until the grid is full.
    @Override
    public final int getItemCount() {
        // Examples with maxCount 9: 3 photos give 4 cells (3 photos plus add), 12 photos give 9,
        // and a null list gives only the add cell.
        ArrayList arrayList = this.photos;
        if (arrayList != null) {
            int size = arrayList.size();
            int max = this.maxCount;
            if (size >= max) {
                return max;
            }
        }
        ArrayList arrayList2 = this.photos;
        if (arrayList2 == null) {
            return 1;
        }
        return arrayList2.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList arrayList = this.photos;
        // The add cell exists only below the cap, so at the cap every position is a photo. A null
        // list is replaced by an empty one here, so later calls see size 0 and position 0 becomes
        // the add cell.
        if (arrayList == null || arrayList.size() < this.maxCount) {
            if (this.photos == null) {
                this.photos = new ArrayList();
            }
            if (position == this.photos.size()) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddPhotoViewHolder) {
            AidlServiceImpl aidlServiceImpl = ((AddPhotoViewHolder) holder).binding;
            // The add cell's container is resized to the same square as the photo cells, and its
            // add ImageView gets action code 0.
            ViewGroup.LayoutParams layoutParams = ((RelativeLayout) aidlServiceImpl.data).getLayoutParams();
            layoutParams.height = this.imageSize;
            layoutParams.width = this.imageSize;
            ((ImageView) aidlServiceImpl.source).setOnClickListener(new PhotoClickListener(this, 0));
            return;
        }
        if (holder instanceof TagItemHolder) {
            SimpleRowBinding simpleRowBinding = ((TagItemHolder) holder).binding;
            ViewGroup.LayoutParams layoutParams2 = simpleRowBinding.container.getLayoutParams();
            layoutParams2.height = this.imageSize;
            layoutParams2.width = this.imageSize;
            // Positions here are always below photos.size(), because the only position without a
            // photo behind it is the add cell at index size().
            String str = (String) this.photos.get(position);
            Context context = this.context;
            ImageView imageView = simpleRowBinding.rightIcon;
            com.bumptech.glide.e_2.u(context, str, 0, imageView, 6);
            // The tag has to be rewritten on every bind, because holders move between positions
            // and the tag is the only position the clicked view carries.
            imageView.setTag(Integer.valueOf(position));
            imageView.setOnClickListener(new PhotoClickListener(this, 1));
            View leftIcon = simpleRowBinding.leftIcon;
            leftIcon.setTag(Integer.valueOf(position));
            leftIcon.setOnClickListener(new PhotoClickListener(this, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        int missingId;
        // Type 0 needs center, the photo image and the second icon in the photo layout, while type
        // 1 needs add and center in the add layout; the first absent view ends at the shared
        // throw.
        if (viewType == 0) {
            inflate = WindowUtils.inflate(parent, com.dx.ttchat.R.layout.item_photo_grid, parent, false);
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.center, inflate);
            if (relativeLayout != null) {
                ImageView imageView = (ImageView) ViewFinder.findView(2131296795, inflate);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewFinder.findView(2131297119, inflate);
                    if (imageView2 != null) {
                        SimpleRowBinding simpleRowBinding = new SimpleRowBinding((RelativeLayout) inflate, relativeLayout, imageView, imageView2);
                        TagItemHolder photoViewHolder = new TagItemHolder((RelativeLayout) inflate);
                        photoViewHolder.binding = simpleRowBinding;
                        return photoViewHolder;
                    }
                    missingId = 2131297119;
                } else {
                    missingId = 2131296795;
                }
            } else {
                missingId = R.id.center;
            }
        } else {
            if (viewType != 1) {
                // Types other than 0 and 1 return null; getItemViewType only yields those two
                // values.
                return null;
            }
            inflate = WindowUtils.inflate(parent, 2131493335, parent, false);
            ImageView imageView3 = (ImageView) ViewFinder.findView(R.id.add, inflate);
            if (imageView3 == null) {
                missingId = R.id.add;
            } else {
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(R.id.center, inflate);
                if (relativeLayout2 == null) {
                    missingId = R.id.center;
                } else {
                    AidlServiceImpl aidlServiceImpl = new AidlServiceImpl((RelativeLayout) inflate, imageView3, relativeLayout2);
                    AddPhotoViewHolder addPhotoViewHolder = new AddPhotoViewHolder((RelativeLayout) inflate);
                    addPhotoViewHolder.binding = aidlServiceImpl;
                    return addPhotoViewHolder;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
