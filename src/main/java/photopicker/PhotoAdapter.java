/*
 * The four-column grid of PhotosActivity. When showCamera is set, position 0 is a camera cell
 * (PhotoGridClickListener action 0) and the media items follow it, so item index = position -
 * getHeaderCount(). Each media cell shows its picture, a video's length and a check mark: tapping
 * the picture opens the preview at that item (action 1, the PicItem as tag and its index under
 * the preview-index tag), tapping the check toggles the selection (gridClickListener, the position
 * as tag). selectedMap keeps the picks by path in the order they were made; callback holds the
 * PhotosActivity the click listeners report to (its target).
 */
package photopicker;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.MultiCallback;
import app.photo.ui.PhotoGridClickListener;
import com.bumptech.glide.Glide;
import com.dx.ttchat.R;
import com.dx.ttchat.commonview.photo.PhotosActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;

import media.PicItem;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The view tag under which a media cell carries its index into the preview list. */
    public static final int TAG_PREVIEW_INDEX = 2131298062;
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_MEDIA = 1;

    public LinkedList<PicItem> items;
    public LinkedHashMap<String, PicItem> selectedMap;
    public boolean showCamera;
    /** Toggles a cell's selection; its view tag is the adapter position. */
    public PhotoGridClickListener gridClickListener;
    public PhotosActivity context;
    /** Most images that may be picked together. */
    public int maxCount;
    /** Single mode: a pick replaces the earlier one. */
    public boolean singleMode;
    /** Its target is the PhotosActivity that hears about selection changes. */
    public MultiCallback callback;

    private final PhotoGridClickListener cameraClickListener = new PhotoGridClickListener(this, 0);
    private final PhotoGridClickListener previewClickListener = new PhotoGridClickListener(this, 1);

    /** The selected items in the order they were picked. */
    public ArrayList<PicItem> getSelectedItems() {
        return new ArrayList<>(selectedMap.values());
    }

    /** Rows before the first media item: the camera cell when shown. */
    public int getHeaderCount() {
        return showCamera ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        float density = parent.getResources().getDisplayMetrics().density;
        if (viewType == TYPE_CAMERA) {
            ImageView camera = new ImageView(parent.getContext());
            camera.setScaleType(ImageView.ScaleType.CENTER);
            camera.setImageResource(android.R.drawable.ic_menu_camera);
            camera.setBackgroundColor(0xff333333);
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(cameraClickListener);
            return new CameraHolder(cell);
        }
        MediaHolder holder = new MediaHolder(cell);
        holder.picture = new ImageView(parent.getContext());
        holder.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(holder.picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.duration = new TextView(parent.getContext());
        holder.duration.setTextColor(Color.WHITE);
        holder.duration.setTextSize(11);
        int pad = (int) (4 * density);
        holder.duration.setPadding(pad, pad, pad, pad);
        cell.addView(holder.duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        holder.check = new ImageView(parent.getContext());
        holder.check.setPadding(pad, pad, pad, pad);
        int checkSize = (int) (32 * density);
        cell.addView(holder.check, new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END));
        holder.picture.setOnClickListener(previewClickListener);
        holder.check.setOnClickListener(gridClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof MediaHolder)) {
            return;
        }
        MediaHolder holder = (MediaHolder) viewHolder;
        int index = position - getHeaderCount();
        PicItem item = items.get(index);
        holder.picture.setTag(item);
        holder.picture.setTag(TAG_PREVIEW_INDEX, index);
        holder.check.setTag(position);
        if (gridClickListener != null) {
            holder.check.setOnClickListener(gridClickListener);
        }
        Object source = item.uri != null ? item.uri : item.path;
        Glide.with(holder.picture).load(source).centerCrop().into(holder.picture);
        if (item.type != null && item.type.contains("video")) {
            long seconds = item.duration / 1000L;
            holder.duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            holder.duration.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
        }
        boolean selected = selectedMap != null && selectedMap.containsKey(item.path);
        holder.check.setImageResource(selected ? R.drawable.yuantu_press : R.drawable.send_origin_img);
        holder.check.setSelected(selected);
    }

    static final class CameraHolder extends RecyclerView.ViewHolder {
        CameraHolder(View itemView) {
            super(itemView);
        }
    }

    static final class MediaHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView duration;
        ImageView check;

        MediaHolder(View itemView) {
            super(itemView);
        }
    }
}
