/*
 * Keeps final references to the views of a pager screen: three plain views, a title and a
 * subtitle, a nested TitleBarBinding for the back button and title, and a ViewPager. The two
 * constructors fill the same seven fields and differ only in the root's type and the order of
 * their arguments. Neither constructor keeps its root argument.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * PagerLayout 视图绑定类。
 */
public final class PagerLayoutBinding {
    public final View topView;
    public final TextView titleText;
    public final View middleView;
    public final TextView subtitleText;
    public final View bottomView;
    // 标题栏绑定对象：返回按钮和标题文字。
    public final TitleBarBinding tabBinding;
    public final ViewPager viewPager;

    public PagerLayoutBinding(ViewGroup group, View topView, TextView titleText, View middleView,
            TextView subtitleText, View bottomView, TitleBarBinding tabBinding, ViewPager viewPager) {
        this.topView = topView;
        this.titleText = titleText;
        this.middleView = middleView;
        this.subtitleText = subtitleText;
        this.bottomView = bottomView;
        this.tabBinding = tabBinding;
        this.viewPager = viewPager;
    }

    /**
     * Takes a RelativeLayout root and puts titleText before topView and subtitleText before
     * middleView. Arguments must follow this signature exactly, because a swapped View and
     * TextView pair would land in the wrong fields.
     */
    public PagerLayoutBinding(RelativeLayout layout, TextView titleText, View topView,
            TextView subtitleText, View middleView, View bottomView, TitleBarBinding tabBinding, ViewPager viewPager) {
        this.titleText = titleText;
        this.topView = topView;
        this.subtitleText = subtitleText;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.tabBinding = tabBinding;
        this.viewPager = viewPager;
    }
}
