/*
 * The guard ranking list of ProductListFragment (ResponseCallback kind 12 builds it): a header row
 * with the user's own avatar, nickname, guardian value and rank (or "not ranked" when mineInRank is
 * 0), then one row per GuardForGirl entry with its index, avatar, nickname and guardian value.
 * Rows are itemHeight pixels high when that is set. items is the fragment's list, shared by
 * reference, so the fragment only notifies after a page is added.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.model.GuardForGirl;

import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** The fragment the images are loaded for. */
    public Object owner;
    public List items;
    public String avatar;
    public String nickname;
    public String ranking;
    public String guardianValue;
    public int mineInRank;
    /** Height of each entry row in pixels; 0 or less keeps the row's own height. */
    public int itemHeight;

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView indexText;
        final ImageView avatarImage;
        final TextView nameText;
        final TextView valueText;

        RowHolder(LinearLayout row, TextView indexText, ImageView avatarImage, TextView nameText, TextView valueText) {
            super(row);
            this.indexText = indexText;
            this.avatarImage = avatarImage;
            this.nameText = nameText;
            this.valueText = valueText;
        }
    }

    @Override
    public int getItemCount() {
        return 1 + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        int height = viewType == TYPE_ITEM && itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView indexText = new TextView(context);
        indexText.setMinWidth((int) (32 * density));
        ImageView avatarImage = new ImageView(context);
        int size = (int) (44 * density);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(size, size);
        avatarParams.setMargins(pad / 2, 0, pad / 2, 0);
        TextView nameText = new TextView(context);
        TextView valueText = new TextView(context);
        row.addView(indexText);
        row.addView(avatarImage, avatarParams);
        row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueText);
        return new RowHolder(row, indexText, avatarImage, nameText, valueText);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        if (position == 0) {
            row.indexText.setText(mineInRank == 0 ? "未上榜" : (ranking == null ? "" : ranking));
            com.bumptech.glide.e_2.y(owner, avatar, 0, row.avatarImage);
            row.nameText.setText(nickname == null ? "" : nickname);
            row.valueText.setText(guardianValue == null ? "" : guardianValue);
            row.itemView.setVisibility(View.VISIBLE);
            return;
        }
        GuardForGirl girl = (GuardForGirl) items.get(position - 1);
        row.indexText.setText(String.valueOf(girl.getIndex()));
        com.bumptech.glide.e_2.y(owner, girl.getAvatar(), 0, row.avatarImage);
        row.nameText.setText(girl.getNickname());
        row.valueText.setText(girl.getGuardian_value());
        row.itemView.setTag(girl);
    }
}
