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
    }
}
