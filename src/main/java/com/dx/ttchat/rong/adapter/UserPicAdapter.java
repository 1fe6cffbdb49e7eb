/*
 * Shows up to four pictures from a list of image sources, marking the fourth when more exist.
 * getItemCount caps the count and records in showMore whether the list was cut, and
 * onBindViewHolder reads that flag, so binding relies on the count being taken first, as
 * RecyclerView does. Each row is tagged with its position for the shared click listener.
 */
package com.dx.ttchat.rong.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.bumptech.glide.e_2;
import com.dx.ttchat.R;

import ui.binding.RelativeStatusBinding;

import java.util.ArrayList;
import java.util.List;

import app.upload.WindowUtils;

public class UserPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Image sources, one per row, of which only the first four are shown.
     */
    List<String> datas = new ArrayList(0);
    Object object;
    View.OnClickListener itemClickListener;
    private View.OnClickListener itemListener;
    /**
     * Selected position kept for callers through the getter and setter; -1 means none, and binding
     * does not read it.
     */
    int selIndex = -1;

    /**
     * Set by getItemCount when the list holds more than four items and read when binding the last
     * row.
     */
    boolean showMore = false;

    public UserPicAdapter(Object object, List<String> datas) {
        this.object = object;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // With 7 pictures this returns 4 and sets showMore, so position 3 shows the label.
        int count = this.datas.size();
        if (count > 4) {
            showMore = true;
            return 4;
        }
        showMore = false;
        return count;
    }

    public int getSelIndex() {
        return this.selIndex;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String userPicMod = this.datas.get(position);
        ViewHolderOrder holderOrder = (ViewHolderOrder) viewHolder;
        // The position tag tells the shared click listener, through the clicked view, which
        // picture was tapped.
        holderOrder.itemBinding.containerLayout.setTag(position);
        holderOrder.itemBinding.containerLayout.setOnClickListener(itemClickListener);
        e_2.u(this.object, userPicMod, 0, holderOrder.itemBinding.iconImage, 6);

        // Only the fourth shown row carries the label, and only when pictures were cut off.
        if (position == 3 && showMore) {
            holderOrder.itemBinding.labelText.setVisibility(View.VISIBLE);
        } else {
            holderOrder.itemBinding.labelText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated and its two child views found by id; the holder wraps the root
        // layout as the container.
        View view = WindowUtils.inflate(viewGroup, R.layout.photo_item, viewGroup, false);
        // Binds the child views, reporting the first one that is missing
        int missingId = 2131297119;
        ImageView iconImage = (ImageView) ViewFinder.findById(2131297119, view);
        if (iconImage != null) {
            missingId = 2131298551;
            TextView labelText = (TextView) ViewFinder.findById(2131298551, view);
            if (labelText != null) {
                return new ViewHolderOrder(new RelativeStatusBinding(iconImage, (RelativeLayout) view, labelText));
            }
        }
        // Names the first missing view in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces the list and redraws, which also recomputes showMore through getItemCount.
     */
    public void setDatas(List<String> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    public void setItemListener(View.OnClickListener onClickListener) {
        this.itemListener = onClickListener;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    public static class ViewHolderOrder extends RecyclerView.ViewHolder {
        private RelativeStatusBinding itemBinding;
        public ViewHolderOrder(RelativeStatusBinding binding) {
            super(binding.containerLayout);
            this.itemBinding = binding;
        }
    }
}
