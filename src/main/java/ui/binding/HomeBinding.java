/*
 * Stores the views of one screen, including a ViewPager and a nested ChatMessageHolder, in final
 * fields that the constructor sets once.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class HomeBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final View bodyView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View shadowView;
    /**
     * Holds a ChatMessageHolder passed in ready-made, rather than a view looked up here.
     */
    @NonNull
    public final TitleBarBinding tabsBinding;
    @NonNull
    public final ViewPager pager;

    public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull View headerView, @NonNull View bodyView, @NonNull TextView titleText, @NonNull View footerView, @NonNull TextView subtitleText, @NonNull View dividerView, @NonNull TextView countText, @NonNull View overlayView, @NonNull View shadowView, @NonNull TitleBarBinding tabsBinding, @NonNull ViewPager pager) {
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.countText = countText;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.tabsBinding = tabsBinding;
        this.pager = pager;
    }
}
