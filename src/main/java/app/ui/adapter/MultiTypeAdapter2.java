/*
 * One adapter for several small lists, chosen by type: 1 the user's props (name, count, expiry
 * and a "使用" button tagged with the Daoju), 2 the profile pictures of a home page (full pictures
 * for a pager), 3 system notices (title, text and time, in dateFormat when the time is a number),
 * 4 tags to pick (a tag in selectedValues shows as chosen; the row is tagged with its DictItem),
 * 5 the users who liked a post (avatar, name and when; tagged with the user's id). A tap goes to
 * listener (types 1, 3, 4, 5) or onItemClick (type 2, tagged with the position).
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dx.ttchat.model.Daoju;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.SystemMsg;
import com.dx.ttchat.model.TrendsLikeUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class MultiTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PROPS = 1;
    public static final int TYPE_PICTURES = 2;
    public static final int TYPE_NOTICES = 3;
    public static final int TYPE_TAGS = 4;
    public static final int TYPE_LIKE_USERS = 5;

    public final int type;
    /** The screen the lists belong to (a Fragment, an Activity or a Context). */
    public Object context;
    public Object owner;
    public List items = new ArrayList();
    public Object listener;
    public View.OnClickListener onItemClick;
    public SimpleDateFormat dateFormat;
    public Set selectedValues;

    public MultiTypeAdapter2(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    private static int dp(View v, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, v.getResources().getDisplayMetrics());
    }

    private static TextView text(LinearLayout parent, int color, float sp) {
        TextView t = new TextView(parent.getContext());
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        parent.addView(t);
        return t;
    }

    private View.OnClickListener clicks() {
        return listener instanceof View.OnClickListener ? (View.OnClickListener) listener : null;
    }

    /** Row views are built in code; a row keeps its parts as tagged children. */
    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView first;
        final TextView second;
        final TextView third;
        final TextView button;

        Holder(View root, ImageView image, TextView first, TextView second, TextView third, TextView button) {
            super(root);
            this.image = image;
            this.first = first;
            this.second = second;
            this.third = third;
            this.button = button;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        if (viewType == TYPE_PICTURES) {
            ImageView image = new ImageView(ctx);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(image, image, null, null, null, null);
        }
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(parent, 12);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(viewType == TYPE_TAGS ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = null;
        if (viewType == TYPE_PROPS || viewType == TYPE_LIKE_USERS) {
            image = new ImageView(ctx);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = dp(parent, 44);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView first = text(texts, 0xFF333333, 15);
        TextView second = text(texts, 0xFF666666, 13);
        TextView third = text(texts, 0xFF999999, 12);
        row.addView(texts, new LinearLayout.LayoutParams(viewType == TYPE_TAGS ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, viewType == TYPE_TAGS ? 0f : 1f));
        TextView button = null;
        if (viewType == TYPE_PROPS) {
            button = new TextView(ctx);
            button.setText("使用");
            button.setTextColor(Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFF4C4C);
            bg.setCornerRadius(dp(parent, 14));
            button.setBackground(bg);
            button.setPadding(pad, dp(parent, 4), pad, dp(parent, 4));
            row.addView(button);
        }
        return new Holder(row, image, first, second, third, button);
    }

    private String formatTime(String raw) {
        if (raw == null || dateFormat == null) {
            return raw;
        }
        try {
            long value = Long.parseLong(raw.trim());
            return dateFormat.format(new Date(value < 100000000000L ? value * 1000L : value));
        } catch (NumberFormatException e) {
            return raw;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Holder h = (Holder) viewHolder;
        Object item = items.get(position);
        View root = h.itemView;
        switch (type) {
            case TYPE_PICTURES: {
                Glide.with(root).load(String.valueOf(item)).into(h.image);
                root.setTag(position);
                root.setOnClickListener(onItemClick);
                break;
            }
            case TYPE_PROPS: {
                Daoju prop = (Daoju) item;
                String name = prop.getTemplate() == null ? "" : prop.getTemplate().getName();
                h.first.setText(name);
                h.second.setText("数量 " + prop.getQuantity());
                h.third.setText(prop.getExpiration_time() == null ? "" : "有效期至 " + prop.getExpiration_time());
                if (prop.getTemplate() != null && prop.getTemplate().getAvatar() != null) {
                    Glide.with(root).load(prop.getTemplate().getAvatar()).into(h.image);
                }
                h.button.setVisibility(prop.getIs_used() == 1 ? View.GONE : View.VISIBLE);
                h.button.setTag(prop);
                h.button.setOnClickListener(clicks());
                break;
            }
            case TYPE_NOTICES: {
                SystemMsg msg = (SystemMsg) item;
                h.first.setText(msg.getTitle());
                h.second.setText(msg.getContent());
                h.third.setText(formatTime(msg.getCreated_at()));
                root.setTag(msg);
                root.setOnClickListener(clicks());
                break;
            }
            case TYPE_TAGS: {
                DictItem tag = (DictItem) item;
                h.first.setText(tag.getDict_value());
                h.second.setVisibility(View.GONE);
                h.third.setVisibility(View.GONE);
                boolean chosen = selectedValues != null && selectedValues.contains(tag.getDict_value());
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(chosen ? 0xFFFFE5E5 : 0xFFF2F2F2);
                bg.setCornerRadius(dp(root, 16));
                root.setBackground(bg);
                h.first.setTextColor(chosen ? 0xFFFF4C4C : 0xFF333333);
                root.setTag(tag);
                root.setOnClickListener(clicks());
                break;
            }
            case TYPE_LIKE_USERS: {
                TrendsLikeUser user = (TrendsLikeUser) item;
                h.first.setText(user.getNickname());
                h.second.setText(user.getTime_desc());
                h.third.setVisibility(View.GONE);
                Glide.with(root).load(user.getAvatar()).into(h.image);
                root.setTag(user.getUser_id());
                root.setOnClickListener(clicks());
                break;
            }
            default:
                break;
        }
    }
}
