/*
 * Holds a ViewPager2 with its BannerIndicatorView and three plain Views, all final and set once.
 * The ConstraintLayout root is not stored.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.view.BannerIndicatorView;

/**
 * Banner 视图绑定类。
 */
public final class BannerBinding {
    public final View topView;
    // 显示当前页位置的指示器。
    public final BannerIndicatorView indicatorView;
    public final View middleView;
    public final View bottomView;
    public final ViewPager2 bannerPager;

    /**
     * Each argument after the root goes into the field of the same name, in declaration order.
     */
    public BannerBinding(ConstraintLayout layout, View topView, BannerIndicatorView indicatorView, View middleView, View bottomView, ViewPager2 bannerPager) {
        this.topView = topView;
        this.indicatorView = indicatorView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.bannerPager = bannerPager;
    }
}
