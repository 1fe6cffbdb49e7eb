/*
 * Bundles the views of one layout: an avatar, a name and a message, a thumbnail and a badge image,
 * and two side views, all as final fields. Both constructors fill the same fields and ignore the
 * ConstraintLayout root. They differ only in the order of their arguments, so callers must follow
 * the signature they pick.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ImageText 视图绑定类。
 */
public final class ImageTextBinding {
    public final ImageView avatarImage;
    public final View leftView;
    public final View rightView;
    public final ImageView thumbImage;
    public final ImageView badgeImage;
    public final TextView nameText;
    public final TextView messageText;

    public ImageTextBinding(ConstraintLayout layout, ImageView avatarImage, TextView nameText, TextView messageText,
            ImageView thumbImage, ImageView badgeImage, View leftView, View rightView) {
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.messageText = messageText;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    /**
     * In this order the side views come right after the avatar, and the two TextViews come last.
     */
    public ImageTextBinding(ConstraintLayout layout, ImageView avatarImage, View leftView, View rightView, ImageView thumbImage, ImageView badgeImage, TextView nameText, TextView messageText) {
        this.avatarImage = avatarImage;
        this.leftView = leftView;
        this.rightView = rightView;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.messageText = messageText;
    }
}
