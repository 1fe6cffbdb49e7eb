/*
 * Holds final references to the 58 views of one large screen, from the title and animations
 * through several lists and a pager to the bottom action texts. The constructor is the only
 * writer: it copies each argument into the field of the same name, in the order the fields are
 * declared. It keeps no reference to the RelativeLayout root. No argument is checked, so a null
 * passed in stays null in its field and fails only when a caller uses it.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.view.ProgressView;

/**
 * FullPage 视图绑定类。
 */
public final class FullPageBinding {
    /**
     * Fields are declared in the same order as the constructor parameters, so keep both lists in
     * step when adding a view. Many arguments of the same type sit in a row, so a shifted argument
     * would compile and quietly fill the wrong field.
     */
    public final TextView titleText;
    /**
     * This is one of two LottieAnimationView fields; the other is loadingAnimation.
     */
    public final LottieAnimationView animationView;
    public final ImageView coverImage;
    public final LinearLayout infoLayout;
    public final TextView summaryText;
    public final FrameLayout frameLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView nameText;
    public final TextView ageText;
    public final RelativeLayout headerLayout;
    public final TextView statusText;
    public final TextView countText;
    public final ImageView menuImage;
    public final Button submitButton;
    /**
     * mainList is the first of five RecyclerView fields, along with secondList, gridList,
     * previewList and recentList. Each field holds its own separate list view.
     */
    public final RecyclerView mainList;
    public final TextView emptyText;
    public final View dividerView;
    public final RecyclerView secondList;
    public final ImageView playImage;
    public final ImageView closeImage;
    public final LinearLayout footerLayout;
    /**
     * contentLayout and bottomLayout are the only ConstraintLayout fields; the root passed to the
     * constructor is a RelativeLayout.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView shareImage;
    public final ImageView likeImage;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView dayText;
    public final LinearLayout tagLayout;
    public final ImageView tagImage;
    public final TextView tagText;
    public final ImageView flagImage;
    public final LottieAnimationView loadingAnimation;
    public final ImageView avatarImage;
    /**
     * ProgressView is the app's own view class from com.dx.ttchat.view, not a framework widget.
     */
    public final ProgressView progressView;
    public final RecyclerView gridList;
    public final ImageView badgeImage;
    public final ImageView starImage;
    public final NestedScrollView scrollView;
    public final ImageView arrowImage;
    public final TextView hintText;
    public final RecyclerView previewList;
    public final TextView priceText;
    /**
     * The three dividers are typed as plain View, so only View methods are available without a
     * cast.
     */
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final ImageView clearImage;
    public final RelativeLayout toolbarLayout;
    public final TextView toolbarText;
    public final RecyclerView recentList;
    public final TextView moreText;
    /**
     * pager is a ViewPager2. PagerLayoutBinding in this package uses the older androidx ViewPager
     * instead, so their pager APIs differ.
     */
    public final ViewPager2 pager;
    public final ImageView backImage;
    public final ConstraintLayout bottomLayout;
    public final TextView cancelText;
    public final ImageView searchImage;
    public final TextView confirmText;
    public final ImageView helpImage;

    /**
     * Takes the root first and then all 58 views, and stores each view unchanged. The compiler
     * cannot catch two swapped views of the same type, so callers must follow this order exactly.
     */
    public FullPageBinding(RelativeLayout layout, TextView titleText, LottieAnimationView animationView,
            ImageView coverImage, LinearLayout infoLayout, TextView summaryText, FrameLayout frameLayout,
            ImageView leftImage, ImageView rightImage, TextView nameText, TextView ageText,
            RelativeLayout headerLayout, TextView statusText, TextView countText, ImageView menuImage,
            Button submitButton, RecyclerView mainList, TextView emptyText, View dividerView,
            RecyclerView secondList, ImageView playImage, ImageView closeImage, LinearLayout footerLayout,
            ConstraintLayout contentLayout, ImageView shareImage, ImageView likeImage, TextView timeText,
            TextView dateText, TextView dayText, LinearLayout tagLayout, ImageView tagImage, TextView tagText,
            ImageView flagImage, LottieAnimationView loadingAnimation, ImageView avatarImage,
            ProgressView progressView, RecyclerView gridList, ImageView badgeImage, ImageView starImage,
            NestedScrollView scrollView, ImageView arrowImage, TextView hintText, RecyclerView previewList,
            TextView priceText, View topDivider, View middleDivider, View bottomDivider, ImageView clearImage,
            RelativeLayout toolbarLayout, TextView toolbarText, RecyclerView recentList, TextView moreText,
            ViewPager2 pager, ImageView backImage, ConstraintLayout bottomLayout, TextView cancelText,
            ImageView searchImage, TextView confirmText, ImageView helpImage) {
        // Assignments follow declaration order one to one. This makes a missing or doubled line
        // easy to spot against the field list.
        this.titleText = titleText;
        this.animationView = animationView;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.summaryText = summaryText;
        this.frameLayout = frameLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.countText = countText;
        this.menuImage = menuImage;
        this.submitButton = submitButton;
        this.mainList = mainList;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
        this.secondList = secondList;
        this.playImage = playImage;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.shareImage = shareImage;
        this.likeImage = likeImage;
        this.timeText = timeText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.tagLayout = tagLayout;
        this.tagImage = tagImage;
        this.tagText = tagText;
        this.flagImage = flagImage;
        this.loadingAnimation = loadingAnimation;
        this.avatarImage = avatarImage;
        this.progressView = progressView;
        this.gridList = gridList;
        this.badgeImage = badgeImage;
        this.starImage = starImage;
        this.scrollView = scrollView;
        this.arrowImage = arrowImage;
        this.hintText = hintText;
        this.previewList = previewList;
        this.priceText = priceText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.clearImage = clearImage;
        this.toolbarLayout = toolbarLayout;
        this.toolbarText = toolbarText;
        this.recentList = recentList;
        this.moreText = moreText;
        this.pager = pager;
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.cancelText = cancelText;
        this.searchImage = searchImage;
        this.confirmText = confirmText;
        this.helpImage = helpImage;
    }
}
