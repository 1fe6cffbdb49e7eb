/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;

public final class HomeTopBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView indicator1;
    @NonNull
    public final ImageView indicator2;
    @NonNull
    public final ImageView indicator3;
    @NonNull
    public final TextView mine;
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final View dot3;
    @NonNull
    public final View headView;
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final View firstTabIndicator;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final View secondTabIndicator;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ViewPager2 viewPager;
    /** The same view as indicator1. */
    @NonNull
    public final ImageView toggleIcon;
    /** The same view as indicator2. */
    @NonNull
    public final ImageView actionIcon;
    /** The same view as indicator3. */
    @NonNull
    public final ImageView stateIcon;
    /** The same view as mine. */
    @NonNull
    public final TextView hintText;
    /** The same view as dot1. */
    @NonNull
    public final View markIcon;
    /** The same view as firstTab. */
    @NonNull
    public final TextView tabOneText;
    /** The same view as firstTabIndicator. */
    @NonNull
    public final View tabOneIndicator;
    /** The same view as secondTab. */
    @NonNull
    public final TextView tabTwoText;
    /** The same view as secondTabIndicator. */
    @NonNull
    public final View tabTwoIndicator;
    /** The same view as topIcon. */
    @NonNull
    public final ImageView tabOneImage;
    /** The same view as indicator1. */
    @NonNull
    public final ImageView gridSwitchIcon;
    /** The same view as mine. */
    @NonNull
    public final TextView autoAcceptHint;
    /** The same view as indicator2. */
    @NonNull
    public final ImageView autoAcceptIcon;
    /** The same view as indicator3. */
    @NonNull
    public final ImageView autoAcceptOnIcon;
    /** The same view as topIcon. */
    @NonNull
    public final ImageView autoAcceptBadge;

    public HomeTopBinding(@NonNull RelativeLayout root, @NonNull ImageView indicator1, @NonNull ImageView indicator2, @NonNull ImageView indicator3, @NonNull TextView mine, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View headView, @NonNull TextView firstTab, @NonNull View firstTabIndicator, @NonNull TextView secondTab, @NonNull View secondTabIndicator, @NonNull ImageView topIcon, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.mine = mine;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.headView = headView;
        this.firstTab = firstTab;
        this.firstTabIndicator = firstTabIndicator;
        this.secondTab = secondTab;
        this.secondTabIndicator = secondTabIndicator;
        this.topIcon = topIcon;
        this.viewPager = viewPager;
        this.toggleIcon = indicator1;
        this.actionIcon = indicator2;
        this.stateIcon = indicator3;
        this.hintText = mine;
        this.markIcon = dot1;
        this.tabOneText = firstTab;
        this.tabOneIndicator = firstTabIndicator;
        this.tabTwoText = secondTab;
        this.tabTwoIndicator = secondTabIndicator;
        this.tabOneImage = topIcon;
        this.gridSwitchIcon = indicator1;
        this.autoAcceptHint = mine;
        this.autoAcceptIcon = indicator2;
        this.autoAcceptOnIcon = indicator3;
        this.autoAcceptBadge = topIcon;
    }
}
