/*
 * Lists recent profile visitors below a fixed first row. Position 0 is always a LoadingHolder
 * built from a separate layout, and each later position shows the RecentUser at items[position -
 * 1] in a ScoreEntryHolder. getItemCount, getItemViewType and onBindViewHolder share that one-row
 * offset, so a null or empty items list still yields the single first row. isSelf switches the
 * title wording and whether the avatar gets a click listener. host, the listeners and items are
 * public fields the owner sets before binding.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.click.ActionClickListener;

import views.ViewFinder;

import com.dx.ttchat.activity.msg.RecentVisitorClickListener;
import com.dx.ttchat.model.RecentUser;

import app.upload.WindowUtils;

import io.rong.imkit.R;

import java.util.ArrayList;

import ui.binding.AvatarTextBinding;

public final class RecentVisitAdapter extends RecyclerView.Adapter {
    /**
     * Attached to avatars only when isSelf is true; each avatar's tag carries the user's id.
     */
    public ActionClickListener avatarClickListener;
    public Object host;
    public ArrayList items;
    public boolean isSelf;
    /**
     * Attached to every row's badge, whose tag is that row's RecentUser.
     */
    public RecentVisitorClickListener itemClickListener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null list still counts the first row, so the count is never below 1; three visitors
        // give 4.
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 1;
        }
        return arrayList.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Position 0 is type 0 and everything else is type 1, matching the two branches of
        // onCreateViewHolder.
        if (position != 0) {
            return 1;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof LoadingHolder) && (holder instanceof ScoreEntryHolder)) {
            AvatarTextBinding avatarTextBinding = ((ScoreEntryHolder) holder).binding;
            // Position 1 shows items[0]. The first row never reaches this branch because it is a
            // LoadingHolder.
            RecentUser recentUser = (RecentUser) this.items.get(position - 1);
            // When isSelf is true the title leads with the visitor's nickname, followed by "看了你",
            // the visit count and "次". Otherwise it starts with the fixed "Ta看了你".
            if (this.isSelf) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(recentUser.getNickname());
                sb2.append("看了你");
                sb2.append(recentUser.getVisit_counts());
                sb2.append("次");
                avatarTextBinding.title.setText(sb2.toString());
            } else {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Ta看了你");
                sb3.append(recentUser.getVisit_counts());
                sb3.append("次");
                avatarTextBinding.title.setText(sb3.toString());
            }
            avatarTextBinding.subtitle.setText(recentUser.getUpdated_at());
            ImageView imageView = avatarTextBinding.avatar;
            // When isSelf is true, the avatar URL, host and a placeholder resource go to e_2.y,
            // and the view is tagged with the user id for avatarClickListener. Otherwise they go
            // to e_2.w and no listener is set here.
            if (this.isSelf) {
                com.bumptech.glide.e_2.y(this.host, recentUser.getAvatar(), 2131230851, imageView);
                imageView.setTag(recentUser.getId());
                imageView = avatarTextBinding.avatar;
                imageView.setOnClickListener(this.avatarClickListener);
            } else {
                com.bumptech.glide.e_2.w(this.host, recentUser.getAvatar(), 2131230851, imageView);
            }
            // video_status == 1 takes precedence over voice_status == 1. With neither set, a third
            // icon is used, and the badge is always made VISIBLE.
            if (recentUser.getVideo_status() == 1) {
                avatarTextBinding.badge.setImageResource(2131231459);
            } else if (recentUser.getVoice_status() == 1) {
                avatarTextBinding.badge.setImageResource(2131231460);
            } else {
                avatarTextBinding.badge.setImageResource(2131232368);
            }
            avatarTextBinding.badge.setVisibility(0);
            avatarTextBinding.badge.setTag(recentUser);
            avatarTextBinding.badge.setOnClickListener(this.itemClickListener);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 builds a visitor row and type 0 the first row; other types return null. Required
        // views are fetched in order, and the first missing ID ends up in the NullPointerException
        // message.
        int missingId = 2131296448;
        if (viewType != 0) {
            if (viewType != 1) {
                return null;
            }
            View inflate = WindowUtils.inflate(viewGroup, com.dx.ttchat.R.layout.item_recent_visit, viewGroup, false);
            ImageView imageView = (ImageView) ViewFinder.findView(2131296448, inflate);
            if (imageView == null) {
                missingId = 2131296448;
            } else {
                ImageView imageView2 = (ImageView) ViewFinder.findView(2131297119, inflate);
                if (imageView2 == null) {
                    missingId = 2131297119;
                } else {
                    TextView textView = (TextView) ViewFinder.findView(2131297471, inflate);
                    if (textView == null) {
                        missingId = 2131297471;
                    } else if (((ImageView) ViewFinder.findView(2131297601, inflate)) == null) {
                        missingId = 2131297601;
                    } else {
                        TextView textView2 = (TextView) ViewFinder.findView(R.id.time, inflate);
                        if (textView2 != null) {
                            // The cast means the row layout's root must be a ConstraintLayout.
                            AvatarTextBinding avatarTextBinding = new AvatarTextBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2);
                            ScoreEntryHolder scoreEntryHolder = new ScoreEntryHolder(inflate);
                            scoreEntryHolder.binding = avatarTextBinding;
                            return scoreEntryHolder;
                        }
                        missingId = R.id.time;
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The first row checks one TextView but keeps only the root in its LoadingHolder.
        View inflate2 = WindowUtils.inflate(viewGroup, 2131493339, viewGroup, false);
        if (((TextView) ViewFinder.findView(2131298244, inflate2)) == null) {
            String resourceName2 = inflate2.getResources().getResourceName(2131298244);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        LoadingHolder loadingHolder = new LoadingHolder((ConstraintLayout) inflate2);
        return loadingHolder;
    }
}
