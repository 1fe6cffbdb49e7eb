/*
 * Shows a list of text tags, one per row, in a single view type. The constructor and setDatas swap
 * a null list for an empty one, so getItemCount and binding never see null. onCreateViewHolder
 * inflates the row, checks that both expected child views exist and wraps the label in a
 * ViewHolderOrder, whose text onBindViewHolder sets from datas.
 */
package com.dx.ttchat.rong.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dx.ttchat.R;

import ui.binding.RelativeImageBinding;
import ui.binding.LayoutTextBinding;

import java.util.ArrayList;
import java.util.List;

import app.upload.WindowUtils;

public class UserTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Object object;
    /**
     * Tags to show; never null after construction or setDatas.
     */
    List<String> datas = new ArrayList(0);
    View.OnClickListener itemClickListener;
    /**
     * Read only for ViewHolderAge rows, where 1 selects a fixed icon.
     */
    private int gender;
    /**
     * The only view type, returned for every position.
     */
    private static final int TYPE_NORMAL = 0;

    public UserTagAdapter(Object object, List<String> datas) {
        this.object = object;
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas = new ArrayList(0);
        }
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Positions past the end of the list are skipped, leaving the row as it was.
        if (position < this.datas.size()) {
            if (viewHolder instanceof ViewHolderOrder) {
                ((ViewHolderOrder) viewHolder).itemBinding.labelText.setText(this.datas.get(position));
            } else if (viewHolder instanceof ViewHolderAge) {
                String str = this.datas.get(position);
                ViewHolderAge viewHolderAge = (ViewHolderAge) viewHolder;
                viewHolderAge.itemBinding.labelText.setText(str);
                // Value 1 swaps the icon; other values leave whatever image the row already had.
                if (gender == 1) {
                    viewHolderAge.itemBinding.iconImage.setImageResource(R.drawable.st_other_man);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NORMAL) {
            View view = WindowUtils.inflate(viewGroup, R.layout.itme_text_layout, viewGroup, false);
            // Binds the child views, reporting the first one that is missing
            int missingId = 2131298228;
            // The image view must exist, though only the label is kept in the binding.
            if ((ImageView) ViewFinder.findById(2131298228, view) != null) {
                missingId = 2131298236;
                TextView labelText = (TextView) ViewFinder.findById(2131298236, view);
                if (labelText != null) {
                    return new ViewHolderOrder(new LayoutTextBinding((RelativeLayout) view, labelText));
                }
            }
            // Names the first missing view in the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // getItemViewType returns only TYPE_NORMAL, so this null is not reached through it.
        return null;
    }

    /**
     * Does not notify; call notifyDataSetChanged after replacing the list.
     */
    public void setDatas(List<String> list) {
        if (list != null) {
            this.datas = list;
        } else {
            this.datas = new ArrayList(0);
        }
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    public static class ViewHolderAge extends RecyclerView.ViewHolder {
        private RelativeImageBinding itemBinding;
        public ViewHolderAge(RelativeImageBinding binding) {
            super(binding.containerLayout);
            this.itemBinding = binding;
        }
    }

    public static class ViewHolderOrder extends RecyclerView.ViewHolder {
        private LayoutTextBinding itemBinding;
        public ViewHolderOrder(LayoutTextBinding binding) {
            super(binding.containerLayout);
            this.itemBinding = binding;
        }
    }
}
