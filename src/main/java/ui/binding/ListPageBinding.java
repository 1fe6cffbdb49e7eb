/*
 * Keeps final references to the views of a page with name, level, score, rank, streak and total
 * texts, animations, a progress view and footer texts. Many fields are typed View or TextView
 * rather than a concrete class, because the two constructors fill them with different widgets. For
 * example, one passes a LottieAnimationView where the other passes a TextView. Neither constructor
 * stores its ConstraintLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.view.ProgressView;

/**
 * ListPage 视图绑定类。
 */
public final class ListPageBinding {
    /**
     * headerView, dividerView and bottomView are plain Views in both constructors.
     */
    public final View headerView;
    public final ImageView iconImage;
    public final View dividerView;
    public final View panelLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView scoreText;
    public final TextView rankText;
    public final TextView streakText;
    public final TextView totalText;
    public final LinearLayout tagLayout;
    /**
     * animationView, sideLayout, sideAnimation, leftImage, rightImage, bottomLayout and
     * panelLayout are declared as View. The first constructor passes Lottie views, layouts and
     * images into them, the second passes TextViews and a Button, so cast only after checking
     * which constructor built the instance.
     */
    public final View animationView;
    public final ImageView avatarImage;
    public final ProgressView progressView;
    public final View sideLayout;
    public final View sideAnimation;
    public final View leftImage;
    public final View rightImage;
    public final View bottomLayout;
    public final View bottomView;
    public final View footerView;
    public final TextView captionText;
    public final TextView footerText;

    /**
     * In this form, panelLayout and sideLayout are ConstraintLayouts, animationView and
     * sideAnimation are LottieAnimationViews, and bottomLayout is a LinearLayout.
     */
    public ListPageBinding(ConstraintLayout layout, View headerView, ImageView iconImage, View dividerView,
            ConstraintLayout panelLayout, TextView nameText, TextView levelText, TextView scoreText,
            TextView rankText, TextView streakText, TextView totalText, LinearLayout tagLayout,
            LottieAnimationView animationView, ImageView avatarImage, ProgressView progressView,
            ConstraintLayout sideLayout, LottieAnimationView sideAnimation, ImageView leftImage, ImageView rightImage,
            LinearLayout bottomLayout, View bottomView, View footerView, TextView captionText, TextView footerText) {
        this.headerView = headerView;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.panelLayout = panelLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.streakText = streakText;
        this.totalText = totalText;
        this.tagLayout = tagLayout;
        this.animationView = animationView;
        this.avatarImage = avatarImage;
        this.progressView = progressView;
        this.sideLayout = sideLayout;
        this.sideAnimation = sideAnimation;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomLayout = bottomLayout;
        this.bottomView = bottomView;
        this.footerView = footerView;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * In this form, bottomLayout is a Button, footerView is an EditText, and panelLayout,
     * animationView, sideLayout, sideAnimation, leftImage and rightImage are all TextViews. The
     * argument order differs completely from the other constructor, so the long run of TextView
     * arguments must be passed in exactly this sequence.
     */
    public ListPageBinding(ConstraintLayout layout, TextView nameText, View headerView, TextView levelText,
            TextView scoreText, TextView rankText, TextView streakText, LinearLayout tagLayout, Button bottomLayout,
            View dividerView, EditText footerView, TextView totalText, TextView captionText, TextView footerText,
            TextView panelLayout, TextView animationView, TextView sideLayout, TextView sideAnimation,
            ProgressView progressView, View bottomView, ImageView iconImage, ImageView avatarImage,
            TextView leftImage, TextView rightImage) {
        this.nameText = nameText;
        this.headerView = headerView;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.streakText = streakText;
        this.tagLayout = tagLayout;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.totalText = totalText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.panelLayout = panelLayout;
        this.animationView = animationView;
        this.sideLayout = sideLayout;
        this.sideAnimation = sideAnimation;
        this.progressView = progressView;
        this.bottomView = bottomView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
