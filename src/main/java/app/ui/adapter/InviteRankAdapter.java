/*
 * Lists an invite leaderboard. Row 0 shows the viewer's own standing from rankInfo and avatarUrl,
 * the later rows show the entries in users, and an empty or null users list yields one placeholder
 * row instead. getItemCount and getItemViewType share the rule that, when users is non-empty,
 * every user sits one position below its list index. rankType switches both the summary row and
 * each user row between a reward kept in cents and an invite count. All fields are public and are
 * set by the owner before binding.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.click.ActionClickListener;
import app.flower.exchange.StringLogUtils;
import app.ui3.InviteRankFragment;

import com.dx.ttchat.R;
import com.dx.ttchat.model.InviteRankUser;
import com.dx.ttchat.model.InviteRkInfo;
import com.dx.ttchat.view.NoPaddingTextView;

import java.util.ArrayList;

import app.upload.WindowUtils;
import views.ViewFinder;

import binding.ActivityRealAuthFailBinding;
import binding.ActivityRealAuthInputBinding;

public final class InviteRankAdapter extends RecyclerView.Adapter {

    /**
     * Passed to e_2.z and e_2.y along with an avatar URL on every summary or user row bind.
     */
    public InviteRankFragment fragment;

    /**
     * Read by the summary row without a null check, so it must be set before row 0 is bound.
     */
    public InviteRkInfo rankInfo;

    /**
     * The summary row shows the reward only when this is 0 and the count otherwise, while user
     * rows show the count only when it is 1 and the reward otherwise.
     */
    public int rankType;

    public String avatarUrl;

    public ArrayList users;

    /**
     * Set as the click listener of the summary binding's c view on each bind.
     */
    public ActionClickListener clickListener;

    /**
     * Written into the placeholder image's layout params as its top margin on each bind.
     */
    public int topMargin;

    // The header row comes first, followed by the users or a single empty row.
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.users;
        if (arrayList != null && arrayList.size() > 0) {
            // Examples: 3 users give 4 rows (the summary plus 3 users), and a null or empty list
            // gives 2 rows (the summary plus the placeholder).
            return this.users.size() + 1;
        }
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        ArrayList arrayList = this.users;
        // Type 0 is the summary, 1 a user row and 2 the placeholder; type 2 is chosen only when
        // there are no users, so a type 1 row always has a user at position - 1.
        return (arrayList == null || arrayList.size() <= 0) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isRankRow = holder instanceof RankRowViewHolder;
        InviteRankFragment inviteRankFragment = this.fragment;
        if (isRankRow) {
            // Subtracting 1 skips the summary row, so adapter position 1 maps to users[0].
            InviteRankUser inviteRankUser = (InviteRankUser) this.users.get(position - 1);
            ActivityRealAuthInputBinding activityRealAuthInputBinding = ((RankRowViewHolder) holder).binding;
            // The id masking below turns 12345 into 1*****5; a one-character id shows that
            // character on both sides, and an empty id throws StringIndexOutOfBoundsException.
            com.bumptech.glide.e_2.z(inviteRankFragment, inviteRankUser.getAvatar(), (ImageView) activityRealAuthInputBinding.avatar);
            // Only the first and last character of the id are shown.
            ((TextView) activityRealAuthInputBinding.nameText).setText(StringLogUtils.concatThree(inviteRankUser.getId().substring(0, 1), "*****", inviteRankUser.getId().substring(inviteRankUser.getId().length() - 1)));
            // Ranks 1 to 3 get their own index color, and every later rank shares another.
            if (inviteRankUser.getIndex() <= 3) {
                ((TextView) activityRealAuthInputBinding.index).setTextColor(-46004);
            } else {
                ((TextView) activityRealAuthInputBinding.index).setTextColor(-7697782);
            }
            // This branch shows only invite_num, with the label GONE and valueText INVISIBLE so
            // that it keeps its width; any other rankType shows the reward split across two texts.
            if (this.rankType == 1) {
                ((NoPaddingTextView) activityRealAuthInputBinding.label).setVisibility(8);
                ((NoPaddingTextView) activityRealAuthInputBinding.valueText).setVisibility(4);
                ((NoPaddingTextView) activityRealAuthInputBinding.countText).setText(String.valueOf(inviteRankUser.getInvite_num()));
            } else {
                // The reward is stored in cents.
                int reward = inviteRankUser.getReward() / 100;
                // Example: a reward of 1234 gives countText 12. and cents 34; 1205 gives 12. and
                // 5, which takes the branch for values under 10.
                int cents = inviteRankUser.getReward() % 100;
                ((NoPaddingTextView) activityRealAuthInputBinding.countText).setText(reward + ".");
                ((NoPaddingTextView) activityRealAuthInputBinding.valueText).setText(cents < 10 ? androidx.activity.result.c_2.p("0", cents) : String.valueOf(cents));
            }
            ((TextView) activityRealAuthInputBinding.index).setText(String.valueOf(inviteRankUser.getIndex()));
            return;
        }
        if (holder instanceof MyRankViewHolder) {
            com.google.android.material.datepicker.c_2 rankBinding = ((MyRankViewHolder) holder).binding;
            com.bumptech.glide.e_2.y(inviteRankFragment, this.avatarUrl, 0, (ImageView) rankBinding.b);
            // When mine_in_rank is 1 the ranking is shown as No. plus the number; otherwise the e
            // text is hidden as INVISIBLE and the d image is shown instead.
            if (this.rankInfo.getMine_in_rank() == 1) {
                ((TextView) rankBinding.e).setText("No." + this.rankInfo.getRanking());
            } else {
                ((TextView) rankBinding.e).setVisibility(4);
                ((ImageView) rankBinding.d).setVisibility(0);
            }
            // A reward of 1234 is formatted as ¥12.34 with two decimals, and String.format uses
            // the default locale for the decimal separator.
            if (this.rankType == 0) {
                ((TextView) rankBinding.g).setText("邀请奖励");
                ((TextView) rankBinding.f).setText("邀请奖励");
                ((TextView) rankBinding.h).setText("¥" + String.format("%.2f", Float.valueOf((this.rankInfo.getReward() * 1.0f) / 100.0f)));
            } else {
                ((TextView) rankBinding.g).setText("邀请人数");
                ((TextView) rankBinding.f).setText("邀请人数");
                ((TextView) rankBinding.h).setText(this.rankInfo.getPeople());
            }
            ((TextView) rankBinding.c).setOnClickListener(this.clickListener);
            return;
        }
        if (holder instanceof HeaderViewHolder) {
            ActivityRealAuthFailBinding activityRealAuthFailBinding = ((HeaderViewHolder) holder).binding;
            // The placeholder row pushes its image down by topMargin; the cast requires the image
            // to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ImageView) activityRealAuthFailBinding.image).getLayoutParams();
            layoutParams.topMargin = this.topMargin;
            ((ImageView) activityRealAuthFailBinding.image).setLayoutParams(layoutParams);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        int missingId;
        if (viewType == 0) {
            // The summary row is built by passing the inflated layout to c_2.a, and the binding's
            // root a becomes the holder's item view.
            com.google.android.material.datepicker.c_2 rankBinding = com.google.android.material.datepicker.c_2.a(LayoutInflater.from(parent.getContext()).inflate(2131493311, parent, false));
            MyRankViewHolder myRankViewHolder = new MyRankViewHolder((ConstraintLayout) rankBinding.a);
            myRankViewHolder.binding = rankBinding;
            return myRankViewHolder;
        }
        // Types other than 0, 1 and 2 return null; getItemViewType only produces those three.
        if (viewType != 1) {
            if (viewType != 2) {
                return null;
            }
            ActivityRealAuthFailBinding headerBinding = ActivityRealAuthFailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder((ConstraintLayout) headerBinding.root);
            headerViewHolder.binding = headerBinding;
            return headerViewHolder;
        }
        // Type 1 checks six children of the user row layout in order, and the first absent one
        // sets missingId and falls through to the throw.
        inflate = WindowUtils.inflate(parent, R.layout.item_invite_rank, parent, false);
        ImageView imageView = (ImageView) ViewFinder.findView(2131296448, inflate);
        if (imageView == null) {
            missingId = 2131296448;
        } else {
            TextView textView = (TextView) ViewFinder.findView(2131297158, inflate);
            if (textView == null) {
                missingId = 2131297158;
            } else {
                NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewFinder.findView(2131297383, inflate);
                if (noPaddingTextView == null) {
                    missingId = 2131297383;
                } else {
                    NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewFinder.findView(2131297384, inflate);
                    if (noPaddingTextView2 == null) {
                        missingId = 2131297384;
                    } else {
                        NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewFinder.findView(2131297388, inflate);
                        if (noPaddingTextView3 == null) {
                            missingId = 2131297388;
                        } else {
                            TextView textView2 = (TextView) ViewFinder.findView(2131298489, inflate);
                            if (textView2 == null) {
                                missingId = 2131298489;
                            } else {
                                ActivityRealAuthInputBinding activityRealAuthInputBinding = new ActivityRealAuthInputBinding((ConstraintLayout) inflate, imageView, textView, noPaddingTextView, noPaddingTextView2, noPaddingTextView3, textView2);
                                RankRowViewHolder rankRowViewHolder = new RankRowViewHolder((ConstraintLayout) inflate);
                                rankRowViewHolder.binding = activityRealAuthInputBinding;
                                return rankRowViewHolder;
                            }
                        }
                    }
                }
            }
        }
        // The message names the first absent view by its resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
