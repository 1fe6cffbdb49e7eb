/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.annotation.NonNull;

public final class ForBoyBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final View firstIndicator;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final View secondIndicator;
    @NonNull
    public final TextView thirdTab;
    @NonNull
    public final View thirdIndicator;
    @NonNull
    public final Object titleBar;
    @NonNull
    public final ViewPager viewPager;
    /** The same view as firstTab. */
    @NonNull
    public final TextView firstTabText;
    /** The same view as firstIndicator. */
    @NonNull
    public final View firstTabIndicator;
    /** The same view as secondTab. */
    @NonNull
    public final TextView secondTabText;
    /** The same view as secondIndicator. */
    @NonNull
    public final View secondTabIndicator;
    /** The same view as thirdTab. */
    @NonNull
    public final TextView thirdTabText;
    /** The same view as thirdIndicator. */
    @NonNull
    public final View thirdTabIndicator;

    public ForBoyBinding(@NonNull ConstraintLayout root, @NonNull View leftView, @NonNull View rightView, @NonNull TextView firstTab, @NonNull View firstIndicator, @NonNull TextView secondTab, @NonNull View secondIndicator, @NonNull TextView thirdTab, @NonNull View thirdIndicator, @NonNull Object titleBar, @NonNull ViewPager viewPager) {
        this.root = root;
        this.leftView = leftView;
        this.rightView = rightView;
        this.firstTab = firstTab;
        this.firstIndicator = firstIndicator;
        this.secondTab = secondTab;
        this.secondIndicator = secondIndicator;
        this.thirdTab = thirdTab;
        this.thirdIndicator = thirdIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        this.firstTabText = firstTab;
        this.firstTabIndicator = firstIndicator;
        this.secondTabText = secondTab;
        this.secondTabIndicator = secondIndicator;
        this.thirdTabText = thirdTab;
        this.thirdTabIndicator = thirdIndicator;
    }
}
