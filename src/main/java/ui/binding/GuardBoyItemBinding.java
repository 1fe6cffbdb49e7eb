/*
 * Stores the views of two layouts that share this binding: the share dialog (WeChat, moments and
 * copy-link buttons) and a guardian ranking row (avatar, place, coins, guard count, id). Fields of
 * the other layout stay null.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GuardBoyItemBinding {
    public final ConstraintLayout root;
    public TextView wechatButton;
    public TextView momentCloudTextView;
    public ImageView copyIconImageView;
    public TextView copyLinkTextView;
    public ImageView closeButton;
    public TextView titleTextView;
    public ImageView copyIcon;
    public TextView copyLinkButton;
    public TextView imageHint;
    public TextView momentsButton;
    public ImageView avatarView;
    public TextView headView;
    public TextView captionView;
    public TextView nameView;
    public TextView rankNumView;
    public TextView indexView;
    public TextView coinsView;
    public TextView guardCountView;
    public TextView idView;

    /** The layout that ShareDialog binds. */
    public GuardBoyItemBinding(ConstraintLayout root, TextView wechatButton, TextView momentCloudTextView, ImageView copyIconImageView, TextView copyLinkTextView, ImageView closeButton, TextView titleTextView) {
        this.root = root;
        this.wechatButton = wechatButton;
        this.momentCloudTextView = momentCloudTextView;
        this.copyIconImageView = copyIconImageView;
        this.copyLinkTextView = copyLinkTextView;
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
        this.copyIcon = copyIconImageView;
        this.copyLinkButton = copyLinkTextView;
        this.imageHint = titleTextView;
        this.momentsButton = momentCloudTextView;
    }

    /** The layout that RankAdapter binds. */
    public GuardBoyItemBinding(ConstraintLayout root, ImageView avatarView, TextView headView, TextView captionView, TextView nameView, TextView rankNumView) {
        this.root = root;
        this.avatarView = avatarView;
        this.headView = headView;
        this.captionView = captionView;
        this.nameView = nameView;
        this.rankNumView = rankNumView;
        this.indexView = rankNumView;
        this.coinsView = captionView;
        this.guardCountView = headView;
        this.idView = nameView;
    }
}
