/*
 * Shows a user's trends in a two-page ViewPager2: a TrendsListFragment first and a
 * VideoTrendsFragment second, both given the "uid" intent extra. onCreate inflates the layout,
 * checks each required child view in turn, builds the binding, reads the extras, wires the click
 * listeners and the pager, and installs a TabFragmentAdapter. onTabCountChanged stores an item
 * count per page and moves to the second page once the first is known to be empty. When no
 * "page_index" extra is passed, both fragments also receive a "set_count" flag. A "page_index" of
 * 1 opens directly on the second page.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.b_2;
import androidx.viewpager2.widget.ViewPager2;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.hjq.shape.view.ShapeButton;

import ui.binding.ProfileHeaderBinding;

import views.ViewFinder;
import app.listener.UserTrendsClickListener;

import java.util.ArrayList;

import app.ui.adapter.TabFragmentAdapter;

import app.ui3.TrendsListFragment;
import app.ui3.VideoTrendsFragment;

public class UserTrendsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ProfileHeaderBinding binding;
    public String uid;
    public int pageIndex;
    public boolean isSelf;
    public boolean isMale;
    /**
     * Both counts start at -1, meaning nothing has been reported yet. The auto-switch in
     * onTabCountChanged needs an exact 0 for the first count, so it cannot fire before that count
     * has arrived.
     */
    public int firstTabCount = -1;
    public int secondTabCount = -1;

    /**
     * Both static accessors return the inherited mContext, so code outside the class can reach
     * this activity's context.
     */
    public static Activity contextOf(UserTrendsActivity activity) {
        return activity.mContext;
    }

    public static Activity activityOf(UserTrendsActivity activity) {
        return activity.mContext;
    }

    /**
     * The pageIndex parameter shadows the field and is 1-based: 1 is the first tab and 2 the
     * second. The pager item index is 0-based, so setCurrentItem(1) means the second page.
     * Example: a call with (1,0) and then (2,5) leaves the counts at 0 and 5, so the pager
     * switches. The reverse order, (2,5) and then (1,0), switches on the second call. Any other
     * pageIndex changes neither count.
     */
    public final void onTabCountChanged(int pageIndex, int count) {
        if (pageIndex == 1) {
            firstTabCount = count;
        }
        if (pageIndex == 2) {
            secondTabCount = count;
        }

        // 第一个列表为空而第二个有内容时切到第二页
        if (firstTabCount == 0 && secondTabCount > 0) {
            ((ViewPager2) binding.footerView).setCurrentItem(1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and without attaching, because the root is handed to
        // setContentView further down.
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_user_trends, null, false);
        // id always holds the view being looked up, so the exception after the nested checks names
        // the first required view that is missing.
        int id = 2131297045;
        // The Guideline is only checked for presence and is not stored in the binding; the
        // ConstraintLayout checked further down is treated the same way.
        if ((Guideline) ViewFinder.findChildViewById(2131297045, view) != null) {
            id = 2131298087;
            ShapeButton button = (ShapeButton) ViewFinder.findChildViewById(2131298087, view);
            if (button != null) {
                id = R.id.title_back;
                ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.title_back, view);
                if (backImage != null) {
                    id = 2131298316;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(2131298316, view) != null) {
                        id = 2131298389;
                        TextView firstText = (TextView) ViewFinder.findChildViewById(2131298389, view);
                        if (firstText != null) {
                            id = 2131298390;
                            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131298390, view);
                            if (firstImage != null) {
                                id = 2131298547;
                                TextView secondText = (TextView) ViewFinder.findChildViewById(2131298547, view);
                                if (secondText != null) {
                                    id = 2131298548;
                                    ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131298548, view);
                                    if (secondImage != null) {
                                        id = 2131298549;
                                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(2131298549, view);
                                        if (pager != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            // The binding keeps the root and the found views. The
                                            // rest of onCreate reaches them only through the
                                            // binding's fields.
                                            binding = new ProfileHeaderBinding(layout, button, backImage, firstText,
                                                    firstImage, secondText, secondImage, pager);
                                            setContentView(layout);
                                            uid = getIntent().getStringExtra("uid");
                                            // -1 is the marker for "no page requested". It decides
                                            // both the "set_count" flag and the starting page
                                            // below.
                                            pageIndex = getIntent().getIntExtra("page_index", -1);

                                            // isSelf becomes true only when the logged-in user's
                                            // id equals uid. If uid is null, String.equals returns
                                            // false and isSelf keeps its default of false.
                                            if (getUser().getUser_id().equals(uid)) {
                                                isSelf = true;
                                            }

                                            // This reads the logged-in user's gender, not the
                                            // viewed user's. A value of 1 sets isMale, and any
                                            // other value clears it.
                                            if (getUser().getGender() == 1) {
                                                isMale = true;
                                            } else {
                                                isMale = false;
                                            }

                                            ((ImageView) binding.iconView).setOnClickListener(new UserTrendsClickListener(this, 0));

                                            ((TextView) binding.titleView).setOnClickListener(new UserTrendsClickListener(this, 1));

                                            ((TextView) binding.statusView).setOnClickListener(new UserTrendsClickListener(this, 2));

                                            ((ShapeButton) binding.headerView).setOnClickListener(new c_2(this, 23));

                                            ((ViewPager2) binding.footerView).b(new b_2(this, 5));

                                            // Both pages get the same uid, so they list content
                                            // for the same user.
                                            Fragment fragment1 = new TrendsListFragment();
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("uid", uid);
                                            // The flag is added only when no page_index was
                                            // passed. In that case the first page may later be
                                            // skipped by onTabCountChanged.
                                            if (pageIndex == -1) {
                                                bundle1.putBoolean("set_count", true);
                                            }
                                            fragment1.setArguments(bundle1);

                                            Fragment fragment2 = new VideoTrendsFragment();
                                            Bundle bundle2 = new Bundle();
                                            bundle2.putString("uid", uid);
                                            if (pageIndex == -1) {
                                                bundle2.putBoolean("set_count", true);
                                            }

                                            fragment2.setArguments(bundle2);

                                            ArrayList<Fragment> fragmentList = new ArrayList<>();
                                            fragmentList.add(fragment1);
                                            fragmentList.add(fragment2);

                                            // The order of the fragment list is the page order.
                                            // The list is assigned before setAdapter so the
                                            // adapter has its pages when the pager first asks for
                                            // them.
                                            TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), getLifecycle());
                                            adapter.fragments = fragmentList;
                                            ((ViewPager2) binding.footerView).setOffscreenPageLimit(1);
                                            ((ViewPager2) binding.footerView).setAdapter(adapter);

                                            // Only a page_index of 1 changes the starting page. A
                                            // value of 0, -1 or anything else stays on the first
                                            // page.
                                            if (pageIndex == 1) {
                                                ((ViewPager2) binding.footerView).setCurrentItem(1);
                                            }
                                            // Returning here skips the exception below, which only
                                            // runs when some lookup returned null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the missing id goes into the message, so the failure says which
        // view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(Color.parseColor("#FBF2ED"));
    }
}
