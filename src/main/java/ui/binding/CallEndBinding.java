/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dx.ttchat.view.ProgressView;
import androidx.annotation.NonNull;

public final class CallEndBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvTopSubtitle;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final TextView tvStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final TextView tvStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final TextView tvStar3;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final ConstraintLayout layoutStars;
    @NonNull
    public final TextView tvTagTitle;
    @NonNull
    public final TextView tvTagSubtitle;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final View lineTop;
    @NonNull
    public final TextView tvBottomTitle;
    @NonNull
    public final TextView tvBottomSubtitle;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvNote;
    /** The same view as rvTags. */
    @NonNull
    public final RecyclerView tagRecyclerView;
    /** The same view as tvSubmit. */
    @NonNull
    public final TextView tagTitle;
    /** The same view as tvTopSubtitle. */
    @NonNull
    public final TextView durationText;
    /** The same view as tvStar1. */
    @NonNull
    public final TextView intimacyText;
    /** The same view as tvStar2. */
    @NonNull
    public final TextView priceText;
    /** The same view as tvStar3. */
    @NonNull
    public final TextView coinsText;
    /** The same view as tvTopTitle. */
    @NonNull
    public final TextView coinsLabel;
    /** The same view as tvBottomTitle. */
    @NonNull
    public final TextView cardGoldsText;
    /** The same view as tvBottomSubtitle. */
    @NonNull
    public final TextView ticketCountText;
    /** The same view as tvExtra. */
    @NonNull
    public final TextView forcedText;
    /** The same view as tvNote. */
    @NonNull
    public final TextView ticketLabel;
    /** The same view as layoutProgress. */
    @NonNull
    public final LinearLayout forcedLayout;
    /** The same view as layoutBottom. */
    @NonNull
    public final LinearLayout cardGoldsLayout;
    /** The same view as lineTop. */
    @NonNull
    public final View cardTagView;
    /** The same view as layoutContent. */
    @NonNull
    public final ConstraintLayout detailLayout;
    /** The same view as layoutStars. */
    @NonNull
    public final ConstraintLayout replyLayout;
    /** The same view as btnClose. */
    @NonNull
    public final View actionLayout;

    public CallEndBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAvatar, @NonNull ConstraintLayout layoutContent, @NonNull TextView tvTopTitle, @NonNull TextView tvTopSubtitle, @NonNull Button btnClose, @NonNull ImageView ivStar1, @NonNull TextView tvStar1, @NonNull ImageView ivStar2, @NonNull TextView tvStar2, @NonNull ImageView ivStar3, @NonNull TextView tvStar3, @NonNull TextView tvName, @NonNull LinearLayout layoutBottom, @NonNull TextView tvHint, @NonNull ConstraintLayout layoutStars, @NonNull TextView tvTagTitle, @NonNull TextView tvTagSubtitle, @NonNull LinearLayout layoutProgress, @NonNull ProgressView progressView, @NonNull TextView tvProgress, @NonNull RecyclerView rvTags, @NonNull View lineTop, @NonNull TextView tvBottomTitle, @NonNull TextView tvBottomSubtitle, @NonNull View lineBottom, @NonNull TextView tvSubmit, @NonNull TextView tvExtra, @NonNull TextView tvNote) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
        this.tvTopTitle = tvTopTitle;
        this.tvTopSubtitle = tvTopSubtitle;
        this.btnClose = btnClose;
        this.ivStar1 = ivStar1;
        this.tvStar1 = tvStar1;
        this.ivStar2 = ivStar2;
        this.tvStar2 = tvStar2;
        this.ivStar3 = ivStar3;
        this.tvStar3 = tvStar3;
        this.tvName = tvName;
        this.layoutBottom = layoutBottom;
        this.tvHint = tvHint;
        this.layoutStars = layoutStars;
        this.tvTagTitle = tvTagTitle;
        this.tvTagSubtitle = tvTagSubtitle;
        this.layoutProgress = layoutProgress;
        this.progressView = progressView;
        this.tvProgress = tvProgress;
        this.rvTags = rvTags;
        this.lineTop = lineTop;
        this.tvBottomTitle = tvBottomTitle;
        this.tvBottomSubtitle = tvBottomSubtitle;
        this.lineBottom = lineBottom;
        this.tvSubmit = tvSubmit;
        this.tvExtra = tvExtra;
        this.tvNote = tvNote;
        this.tagRecyclerView = rvTags;
        this.tagTitle = tvSubmit;
        this.durationText = tvTopSubtitle;
        this.intimacyText = tvStar1;
        this.priceText = tvStar2;
        this.coinsText = tvStar3;
        this.coinsLabel = tvTopTitle;
        this.cardGoldsText = tvBottomTitle;
        this.ticketCountText = tvBottomSubtitle;
        this.forcedText = tvExtra;
        this.ticketLabel = tvNote;
        this.forcedLayout = layoutProgress;
        this.cardGoldsLayout = layoutBottom;
        this.cardTagView = lineTop;
        this.detailLayout = layoutContent;
        this.replyLayout = layoutStars;
        this.actionLayout = btnClose;
    }
}
