/*
 * Holds a ViewPager, header, divider and footer views, two TextViews and a nested
 * androidx.appcompat.app.r0_2 for one layout.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerBinding {
    public final View headerView;
    public final ViewPager pager;

    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;

    public final View footerView;
    public final androidx.appcompat.app.r0_2 toolbarBinding;

    public PagerBinding(ConstraintLayout rootLayout, View headerView, TextView titleText, View dividerView, TextView subtitleText, View footerView, androidx.appcompat.app.r0_2 toolbarBinding, ViewPager pager) {
        this.headerView = headerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
        this.toolbarBinding = toolbarBinding;
        this.pager = pager;
    }
}
