/*
 * One binding for three layouts that name it, told apart by their views: a card row (name, count,
 * expiry, deduction, unit, description and its action button), the home page header (filter and
 * mode buttons, three tabs with indicators, the pager) and the gold page (gold count, records, the
 * pager). Fields of the other layouts stay null.
 */
package home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.dx.ttchat.view.NoPaddingTextView;

public final class HomeBinding {
    public final View root;
    public TextView nameView;
    public TextView countView;
    public TextView expirationView;
    public View firstView;
    public View secondView;
    public Button actionButton;
    public NoPaddingTextView deductionView;
    public View thirdView;
    public NoPaddingTextView unitView;
    public TextView descriptionView;
    public ImageView filterButton;
    public View statusBarView;
    public TextView firstTab;
    public View firstIndicator;
    public ImageView secondTab;
    public View secondIndicator;
    public TextView thirdTab;
    public View thirdIndicator;
    public ImageView modeButton;
    public View viewPager;
    public TextView tabOneText;
    public View tabOneIndicator;
    public ImageView tabTwoIcon;
    public View tabTwoIndicator;
    public TextView tabThreeText;
    public View tabThreeIndicator;
    public ImageView imageView;
    public TextView textView3;
    public View view;
    public TextView textView5;
    public View view2;
    public TextView textView6;
    public View view3;
    public View view4;
    public ImageView imageView2;
    public ViewPager contentPager;
    public View statusBarSpace;
    public ImageView matrix;
    public TextView recordText;
    public TextView recordText2;
    public ImageView goldCountText;
    public TextView firstTabText;
    public View firstTabIndicator;
    public TextView secondTabText;
    public View secondTabIndicator;

    /** The layout that MultiTypeAdapter3 binds. */
    public HomeBinding(ConstraintLayout root, TextView nameView, TextView countView, TextView expirationView, View firstView, View secondView, Button actionButton, NoPaddingTextView deductionView, View thirdView, NoPaddingTextView unitView, TextView descriptionView) {
        this.root = root;
        this.nameView = nameView;
        this.countView = countView;
        this.expirationView = expirationView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.actionButton = actionButton;
        this.deductionView = deductionView;
        this.thirdView = thirdView;
        this.unitView = unitView;
        this.descriptionView = descriptionView;
    }

    /** The layout that HomeFragment binds. */
    public HomeBinding(RelativeLayout root, ImageView filterButton, View statusBarView, TextView firstTab, View firstIndicator, ImageView secondTab, View secondIndicator, TextView thirdTab, View thirdIndicator, ImageView modeButton, ViewPager2 viewPager) {
        this.root = root;
        this.filterButton = filterButton;
        this.statusBarView = statusBarView;
        this.firstTab = firstTab;
        this.firstIndicator = firstIndicator;
        this.secondTab = secondTab;
        this.secondIndicator = secondIndicator;
        this.thirdTab = thirdTab;
        this.thirdIndicator = thirdIndicator;
        this.modeButton = modeButton;
        this.viewPager = viewPager;
        this.tabOneText = firstTab;
        this.tabOneIndicator = firstIndicator;
        this.tabTwoIcon = secondTab;
        this.tabTwoIndicator = secondIndicator;
        this.tabThreeText = thirdTab;
        this.tabThreeIndicator = thirdIndicator;
    }

    /** The layout that MyGoldActivity binds. */
    public HomeBinding(ConstraintLayout root, ImageView imageView, TextView textView3, View view, TextView textView5, View view2, TextView textView6, View view3, View view4, ImageView imageView2, ViewPager viewPager) {
        this.root = root;
        this.imageView = imageView;
        this.textView3 = textView3;
        this.view = view;
        this.textView5 = textView5;
        this.view2 = view2;
        this.textView6 = textView6;
        this.view3 = view3;
        this.view4 = view4;
        this.imageView2 = imageView2;
        this.viewPager = viewPager;
        this.contentPager = viewPager;
        this.statusBarSpace = view;
        this.matrix = imageView;
        this.recordText = textView5;
        this.recordText2 = textView6;
        this.statusBarView = textView3;
        this.goldCountText = imageView2;
        this.firstTabText = textView5;
        this.firstTabIndicator = view2;
        this.secondTabText = textView6;
        this.secondTabIndicator = view3;
    }
}
