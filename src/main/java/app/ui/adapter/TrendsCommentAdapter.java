/*
 * Shows one flat list of TrendsComment objects in which each top-level comment is followed
 * directly by its replies. getItemViewType maps each entry to 0 (top-level) or 1 (reply) through
 * isReply. onCreateViewHolder builds a PhotoViewHolder or a SettingViewHolder2 for that type, and
 * onBindViewHolder fills it and attaches the listener fields. Whether a row shows its expand label
 * or its trailing control depends on whether the next entry is a reply, so the order of the list
 * is part of the state. The comments list, glideManager and the listeners are read on every bind,
 * so the owner must assign them before the list is laid out.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.click.ActionClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.model.TrendsComment;
import binding.CharmRuleDialogBinding;
import app.ui3.CommentClickListener;
import app.ui3.CommentClickListener2;
import app.ui3.CommentStore;
import app.upload.WindowUtils;
import views.ViewFinder;

import java.util.ArrayList;

public final class TrendsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly on every count and bind, and never copied. Nothing in this class calls a
     * notify method, so code that changes the list must notify the adapter itself. It must be
     * non-null before getItemCount runs.
     */
    public ArrayList<TrendsComment> comments;
    /**
     * Passed unchanged as the first argument to e_2.y for every avatar.
     */
    public CommentStore glideManager;
    /**
     * Attached to the whole row, whose tag is set to the TrendsComment just before, so the
     * listener can read the comment back from the clicked view.
     */
    public CommentClickListener itemClickListener;
    /**
     * Attached to the avatar view, whose tag is the user id from getUser_id, not the comment
     * object.
     */
    public ActionClickListener avatarClickListener;
    /**
     * Attached only on reply rows that end a run of replies, with the reply comment as tag.
     */
    public CommentClickListener moreClickListener;
    /**
     * Attached only to the expand label of a top-level comment whose replies are not yet in the
     * list.
     */
    public CommentClickListener replyClickListener;
    /**
     * Attached to the like icon, tagged with its comment.
     */
    public CommentClickListener2 likeClickListener;

    @Override
    public final int getItemCount() {
        // Counts top-level comments and replies together, because both occupy their own row.
        return this.comments.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only 0 and 1 are returned, and onCreateViewHolder has a case for exactly these two
        // values.
        if (this.comments.get(position).isReply()) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class. Type 0 always yields a PhotoViewHolder and type 1
        // a SettingViewHolder2, so the holder class matches the entry's isReply value.
        if (holder instanceof PhotoViewHolder) {
            TrendsComment comment = this.comments.get(position);
            PhotoViewHolder holder1 = (PhotoViewHolder) holder;
            ((ConstraintLayout) holder1.binding.primaryView).setTag(comment);
            ((ConstraintLayout) holder1.binding.primaryView).setOnClickListener(this.itemClickListener);
            ((TextView) holder1.binding.secondaryView).setText(comment.getUser_nickname());
            ((TextView) holder1.binding.tertiaryView).setText(comment.getComment_content());
            ((TextView) holder1.binding.quaternaryView).setText(comment.getCreated_at());
            ((TextView) holder1.binding.quinaryView).setText(String.valueOf(comment.getLike_count()));
            // The comparison is against the string "1". Any other value, including null, selects
            // the second image resource.
            if ("1".equals(comment.getIs_like())) {
                ((ImageView) holder1.binding.senaryView).setImageResource(2131232644);
            } else {
                ((ImageView) holder1.binding.senaryView).setImageResource(2131232643);
            }
            ((ConstraintLayout) holder1.binding.primaryView).setTag(comment);
            ((ConstraintLayout) holder1.binding.primaryView).setOnClickListener(this.itemClickListener);
            ((ImageView) holder1.binding.senaryView).setTag(comment);
            ((ImageView) holder1.binding.senaryView).setOnClickListener(this.likeClickListener);
            // e_2.y receives glideManager, the avatar URL, a resource id and the avatar view. The
            // view's tag is then set to the user id for avatarClickListener.
            com.bumptech.glide.e_2.y(this.glideManager, comment.getUser_avatar(), 2131230851, (ImageView) holder1.binding.primaryText);
            ((ImageView) holder1.binding.primaryText).setTag(comment.getUser_id());
            ((ImageView) holder1.binding.primaryText).setOnClickListener(this.avatarClickListener);
            // A zero or negative reply count always hides the label, at the end of this branch.
            if (comment.getComments_number() > 0) {
                // replies already listed below this comment: no expand link
                int nextIndex = position + 1;
                // Example: with the list [A(3 replies), B reply, C reply], binding A finds index 1
                // is a reply, so the label is hidden. With the list [A(3 replies), D top-level],
                // index 1 is not a reply, so the label shows the count 3. For the last entry the
                // bounds check also leads to the label.
                if (nextIndex < this.comments.size() && this.comments.get(nextIndex).isReply()) {
                    ((TextView) holder1.binding.septenaryView).setVisibility(8);
                    // The early return skips the label setup below, so a recycled holder keeps no
                    // old tag or listener effect from being visible.
                    return;
                }
                ((TextView) holder1.binding.septenaryView).setText("展开" + comment.getComments_number() + "条回复");
                ((TextView) holder1.binding.septenaryView).setVisibility(0);
                ((TextView) holder1.binding.septenaryView).setTag(comment);
                ((TextView) holder1.binding.septenaryView).setOnClickListener(this.replyClickListener);
                return;
            }
            ((TextView) holder1.binding.septenaryView).setVisibility(8);
        } else if (holder instanceof SettingViewHolder2) {
            // Reply rows fill different binding fields than top-level rows. For example, the
            // nickname goes to septenaryView here but to secondaryView above, matching the
            // argument order used in case 1 of onCreateViewHolder.
            TrendsComment comment2 = this.comments.get(position);
            SettingViewHolder2 holder2 = (SettingViewHolder2) holder;
            ((RelativeLayout) holder2.binding.primaryView).setTag(comment2);
            ((RelativeLayout) holder2.binding.primaryView).setOnClickListener(this.itemClickListener);
            ((TextView) holder2.binding.septenaryView).setText(comment2.getUser_nickname());
            ((TextView) holder2.binding.quaternaryView).setText(comment2.getComment_content());
            ((TextView) holder2.binding.secondaryView).setText(comment2.getCreated_at());
            ((TextView) holder2.binding.quinaryView).setText(String.valueOf(comment2.getLike_count()));
            if ("1".equals(comment2.getIs_like())) {
                ((ImageView) holder2.binding.senaryView).setImageResource(2131232644);
            } else {
                ((ImageView) holder2.binding.senaryView).setImageResource(2131232643);
            }
            ((RelativeLayout) holder2.binding.primaryView).setTag(comment2);
            ((RelativeLayout) holder2.binding.primaryView).setOnClickListener(this.itemClickListener);
            ((ImageView) holder2.binding.senaryView).setTag(comment2);
            ((ImageView) holder2.binding.senaryView).setOnClickListener(this.likeClickListener);
            // Same avatar handling as for top-level rows: e_2.y is called, and the tag is the user
            // id.
            com.bumptech.glide.e_2.y(this.glideManager, comment2.getUser_avatar(), 2131230851, (ImageView) holder2.binding.primaryText);
            ((ImageView) holder2.binding.primaryText).setTag(comment2.getUser_id());
            ((ImageView) holder2.binding.primaryText).setOnClickListener(this.avatarClickListener);
            // This checks whether this reply is the last one before a non-reply or before the end
            // of the list.
            int nextIndex2 = position + 1;
            // Example: in the list [A, B reply, C reply, D], B sees C (a reply), so both trailing
            // views are set to GONE (8). C sees D (not a reply), so tertiaryView gets
            // moreClickListener and both views become VISIBLE (0).
            if (nextIndex2 >= this.comments.size() || !this.comments.get(nextIndex2).isReply()) {
                ((TextView) holder2.binding.tertiaryView).setTag(comment2);
                ((TextView) holder2.binding.tertiaryView).setOnClickListener(this.moreClickListener);
                ((TextView) holder2.binding.tertiaryView).setVisibility(0);
                ((View) holder2.binding.tertiaryText).setVisibility(0);
                // Returning here keeps the GONE calls below from running for the last reply.
                return;
            }
            ((TextView) holder2.binding.tertiaryView).setVisibility(8);
            ((View) holder2.binding.tertiaryText).setVisibility(8);
        }
    }

    /**
     * The layout and the required-view checks depend on viewType. A missing view fails at creation
     * rather than later at bind time.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // This is the layout for top-level comments (type 0). The lookups below search
                // inside this inflated view.
                View viewInflate = WindowUtils.inflate(parent, R.layout.item_trends_comment, parent, false);
                // i always holds the ID currently being looked up, so the exception below names
                // the first view that ViewFinder.find returned null for.
                int i = 2131296448;
                ImageView avatar = (ImageView) ViewFinder.find(2131296448, viewInflate);
                if (avatar != null) {
                    i = 2131296524;
                    View deleteButton = ViewFinder.find(2131296524, viewInflate);
                    if (deleteButton != null) {
                        i = 2131296731;
                        TextView userNameTextView = (TextView) ViewFinder.find(2131296731, viewInflate);
                        if (userNameTextView != null) {
                            i = 2131296735;
                            TextView userProfileTextView = (TextView) ViewFinder.find(2131296735, viewInflate);
                            if (userProfileTextView != null) {
                                i = 2131297471;
                                TextView addToMuteTextView = (TextView) ViewFinder.find(2131297471, viewInflate);
                                if (addToMuteTextView != null) {
                                    i = 2131298110;
                                    TextView reportTextView = (TextView) ViewFinder.find(2131298110, viewInflate);
                                    if (reportTextView != null) {
                                        i = 2131298650;
                                        ImageView likeIcon = (ImageView) ViewFinder.find(2131298650, viewInflate);
                                        if (likeIcon != null) {
                                            i = 2131298652;
                                            LinearLayout likePanel = (LinearLayout) ViewFinder.find(2131298652, viewInflate);
                                            if (likePanel != null) {
                                                i = 2131298654;
                                                TextView likeTextView = (TextView) ViewFinder.find(2131298654, viewInflate);
                                                if (likeTextView != null) {
                                                    // The binding is built only after every lookup has
                                                    // succeeded. The views are passed in the order that
                                                    // the type-0 bind branch's field usage relies on.
                                                    CharmRuleDialogBinding binding = new CharmRuleDialogBinding((ConstraintLayout) viewInflate, avatar, deleteButton, userNameTextView, userProfileTextView, addToMuteTextView, reportTextView, likeIcon, likeTextView);
                                                    // The binding is assigned after construction, so the
                                                    // holder's binding is null until this line.
                                                    PhotoViewHolder holder = new PhotoViewHolder((ConstraintLayout) viewInflate);
                                                    holder.binding = binding;
                                                    return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. getResourceName turns i into the readable
                // resource name of the missing ID.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 1:
                // This is the layout for replies (type 1). It requires ID 2131296718, which case 0
                // does not require, instead of 2131298110.
                View viewInflate2 = WindowUtils.inflate(parent, 2131493355, parent, false);
                // i2 plays the same role as i in case 0 and tracks the ID being looked up.
                int i2 = 2131296448;
                ImageView avatar2 = (ImageView) ViewFinder.find(2131296448, viewInflate2);
                if (avatar2 != null) {
                    i2 = 2131296524;
                    View deleteButton2 = ViewFinder.find(2131296524, viewInflate2);
                    if (deleteButton2 != null) {
                        i2 = 2131296718;
                        TextView userProfileTextView2 = (TextView) ViewFinder.find(2131296718, viewInflate2);
                        if (userProfileTextView2 != null) {
                            i2 = 2131296731;
                            TextView reportTextView2 = (TextView) ViewFinder.find(2131296731, viewInflate2);
                            if (reportTextView2 != null) {
                                i2 = 2131296735;
                                TextView userNameTextView2 = (TextView) ViewFinder.find(2131296735, viewInflate2);
                                if (userNameTextView2 != null) {
                                    i2 = 2131297471;
                                    TextView addToMuteTextView2 = (TextView) ViewFinder.find(2131297471, viewInflate2);
                                    if (addToMuteTextView2 != null) {
                                        i2 = 2131298650;
                                        ImageView likeIcon2 = (ImageView) ViewFinder.find(2131298650, viewInflate2);
                                        if (likeIcon2 != null) {
                                            i2 = 2131298652;
                                            LinearLayout likePanel2 = (LinearLayout) ViewFinder.find(2131298652, viewInflate2);
                                            if (likePanel2 != null) {
                                                i2 = 2131298654;
                                                TextView likeTextView2 = (TextView) ViewFinder.find(2131298654, viewInflate2);
                                                if (likeTextView2 != null) {
                                                    // The arguments are in a different order from case
                                                    // 0, so the same binding field maps to a different
                                                    // view ID for replies. Reordering them changes which
                                                    // view shows which text in the reply bind branch.
                                                    CharmRuleDialogBinding binding2 = new CharmRuleDialogBinding((RelativeLayout) viewInflate2, avatar2, deleteButton2, userProfileTextView2, reportTextView2, userNameTextView2, addToMuteTextView2, likeIcon2, likeTextView2);
                                                    SettingViewHolder2 holder2 = new SettingViewHolder2((RelativeLayout) viewInflate2);
                                                    holder2.binding = binding2;
                                                    return holder2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing view of the reply layout.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            // getItemViewType never produces any other value, so this adapter's own view types
            // never reach this case.
            default:
                return null;
        }
    }
}
