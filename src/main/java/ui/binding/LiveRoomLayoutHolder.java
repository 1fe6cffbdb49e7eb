/*
 * Holds the views of one live-room screen layout so callers reach them through named final fields
 * instead of repeated lookups. Three constructors accept different concrete widget types for the
 * same slots. Each stores its arguments into shared fields of general types (ViewGroup, View,
 * ImageView, TextView), so one holder type serves layouts that differ in which widget fills a
 * slot. Every field is assigned once and never changed. The holder does no inflation, lookup or
 * null checking itself; whatever the caller passes, including null, is stored as given.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.view.DanMuKuView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * All fields are final, so Java requires each of the three constructors to assign every one
 * exactly once; adding a field means adding an assignment to all three or the class no longer
 * compiles.
 */
public final class LiveRoomLayoutHolder {
    /**
     * Typed as ViewGroup because the first two constructors pass a ConstraintLayout while the
     * third passes an AppBarLayout.
     */
    public final ViewGroup rootView;
    public final ImageView avatarImage;
    public final ImageView liveBadgeImage;
    public final ImageView coverImage;
    public final TextView onlineCountText;
    /**
     * dividerView, shadowView and loadingView are plain View because the constructors fill them
     * with an ImageView, a Button, a RecyclerView or an untyped View; code using them must check
     * the runtime type before calling widget-specific methods.
     */
    public final View dividerView;
    public final View shadowView;
    public final View loadingView;
    public final TextView fansCountText;
    public final View backgroundView;
    public final TextView subtitleText;
    public final View headerView;
    public final TextView titleText;
    public final View footerView;
    public final ImageView coverFilterImage;
    public final View toolbarView;
    public final View bottomView;
    /**
     * danmuView receives a LinearLayout, a TextView or a DanMuKuView depending on the constructor,
     * so only generic View operations are valid without a type check.
     */
    public final View danmuView;
    public final ImageView playAuthIcon;

    /**
     * Variant for a ConstraintLayout root whose background, header and footer slots are
     * RelativeLayouts. The parameter order differs from the field order, so arguments must be
     * matched by name rather than position.
     */
    public LiveRoomLayoutHolder(ConstraintLayout rootView, TextView onlineCountText, TextView fansCountText,
                                ImageView avatarImage, TextView subtitleText, ImageView liveBadgeImage,
                                ImageView coverImage, ImageView coverFilterImage, ImageView playAuthIcon,
                                ImageView dividerView, ImageView shadowView, ImageView loadingView,
                                RelativeLayout backgroundView, RelativeLayout headerView, RelativeLayout footerView,
                                TextView titleText, TextView toolbarView, TextView bottomView,
                                LinearLayout danmuView) {
        this.rootView = rootView;
        this.onlineCountText = onlineCountText;
        this.fansCountText = fansCountText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.liveBadgeImage = liveBadgeImage;
        this.coverImage = coverImage;
        this.coverFilterImage = coverFilterImage;
        this.playAuthIcon = playAuthIcon;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.loadingView = loadingView;
        this.backgroundView = backgroundView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.danmuView = danmuView;
    }

    /**
     * Second ConstraintLayout variant, with other widget kinds in the slots: a Button for
     * shadowView, a RecyclerView for loadingView, a ConstraintLayout for backgroundView and
     * ImageViews for toolbarView and bottomView. The parameter order differs from the first
     * constructor, so swapping two same-typed arguments at a call site still compiles but wires
     * the wrong views.
     */
    public LiveRoomLayoutHolder(ConstraintLayout rootView, Button shadowView, TextView onlineCountText,
                                ImageView avatarImage, TextView fansCountText, ImageView liveBadgeImage,
                                View dividerView, ImageView coverImage, TextView subtitleText,
                                RecyclerView loadingView, ConstraintLayout backgroundView, TextView titleText,
                                ImageView coverFilterImage, TextView headerView, ImageView playAuthIcon,
                                ImageView footerView, ImageView toolbarView, ImageView bottomView,
                                TextView danmuView) {
        this.rootView = rootView;
        this.shadowView = shadowView;
        this.onlineCountText = onlineCountText;
        this.avatarImage = avatarImage;
        this.fansCountText = fansCountText;
        this.liveBadgeImage = liveBadgeImage;
        this.dividerView = dividerView;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.loadingView = loadingView;
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.coverFilterImage = coverFilterImage;
        this.headerView = headerView;
        this.playAuthIcon = playAuthIcon;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.danmuView = danmuView;
    }

    /**
     * The leading RelativeLayout parameter is accepted but never stored, and rootView comes from
     * the AppBarLayout instead. With twenty parameters and a RelativeLayout first, this signature
     * never collides with the two nineteen-parameter ConstraintLayout overloads.
     */
    public LiveRoomLayoutHolder(RelativeLayout layout, AppBarLayout rootView, ImageView avatarImage,
                                ImageView liveBadgeImage, ImageView coverImage, TextView onlineCountText,
                                View dividerView, View shadowView, View loadingView, TextView fansCountText,
                                View backgroundView, TextView subtitleText, View headerView, TextView titleText,
                                View footerView, ImageView coverFilterImage, View toolbarView,
                                ViewPager2 bottomView, DanMuKuView danmuView, ImageView playAuthIcon) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.liveBadgeImage = liveBadgeImage;
        this.coverImage = coverImage;
        this.onlineCountText = onlineCountText;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.loadingView = loadingView;
        this.fansCountText = fansCountText;
        this.backgroundView = backgroundView;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.coverFilterImage = coverFilterImage;
        this.toolbarView = toolbarView;
        this.bottomView = bottomView;
        this.danmuView = danmuView;
        this.playAuthIcon = playAuthIcon;
    }
}
