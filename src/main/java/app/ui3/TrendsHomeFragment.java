/*
 * Hosts the trends home screen: three TrendsListFragment pages in a ViewPager2 with text tabs, a
 * compose button and a recommend icon. onCreateView inflates the layout and builds the binding,
 * failing fast if any required child is missing. onActivityCreated then wires the listeners,
 * subscribes to a refresh-count event and requests the location permission. loadRecommend decides
 * whether to fetch recommended users or let MainActivity show its normal reminder. It runs again
 * each time the fragment is shown.
 */
package app.ui3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.view.ProgressView;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeButton;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import app.listener.EditInfoRequestCallback;
import app.res.ResourceUtils;
import app.session.UserSession;
import app.ui.adapter.TabFragmentAdapter;
import views.ViewFinder;

import java.util.ArrayList;

public class TrendsHomeFragment extends BaseFragment implements CountBadgePage {
    /**
     * Binding built in onCreateView from the root and the found children. It is null until then,
     * so every method using it must run after onCreateView.
     */
    public com.google.android.material.datepicker.c_2 binding;
    /**
     * Tab underline drawable, loaded on the first selected-tab styling and reused afterwards.
     */
    public Drawable tabIndicator;
    /**
     * These two values are sent as the first two arguments of getRecommendUsers, as "1" and "90".
     */
    public final int recommendPageSize = 1;
    public final int recommendPageCount = 90;

    public TrendsHomeFragment() {
    }

    /**
     * Builds one TrendsListFragment for each list_type 0, 1 and 2, all with the same wait_loc
     * flag. They are set on the pager in that order.
     */
    public static void setupPager(TrendsHomeFragment trendsFragment, boolean z) {
        ArrayList arrayList = new ArrayList();
        Fragment trendsListFragment = new TrendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("list_type", 0);
        bundle.putBoolean("wait_loc", z);
        trendsListFragment.setArguments(bundle);
        Fragment trendsListFragment2 = new TrendsListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("list_type", 1);
        bundle2.putBoolean("wait_loc", z);
        trendsListFragment2.setArguments(bundle2);
        Fragment trendsListFragment3 = new TrendsListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("list_type", 2);
        bundle3.putBoolean("wait_loc", z);
        trendsListFragment3.setArguments(bundle3);
        arrayList.add(trendsListFragment);
        arrayList.add(trendsListFragment2);
        arrayList.add(trendsListFragment3);
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(trendsFragment, arrayList);
        ((ViewPager2) trendsFragment.binding.h).setAdapter(tabFragmentAdapter);
    }

    /**
     * styleUnselectedTab undoes this styling by setting size 18 and clearing all compound
     * drawables.
     */
    public static void styleSelectedTab(TrendsHomeFragment trendsFragment, TextView textView) {
        textView.setTextColor(-15132391);
        textView.setTextSize(24.0f);
        // The drawable is fetched once and cached in tabIndicator.
        if (trendsFragment.tabIndicator == null) {
            trendsFragment.tabIndicator = ResourceUtils.getDrawable(trendsFragment.getActivity(), 2131232189);
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, trendsFragment.tabIndicator);
    }

    public static void styleUnselectedTab(TrendsHomeFragment trendsFragment, TextView textView) {
        textView.setTextColor(-6316129);
        textView.setTextSize(18.0f);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Users with gender or type 2 never request recommendations. They go straight to
     * unfreezeRemind.
     */
    public final void loadRecommend(boolean toastOnNoData) {
        int gender = getCurrentUser().getGender();
        int type = getCurrentUser().getType();
        if (gender != 2 && type != 2) {
            // Only automatic calls (toastOnNoData false) check the stored daily flag. The key
            // joins "recommend_show_", the user id and UserSession.dateTag(); e.g. user 42 with
            // tag T gives "recommend_show_42T". If that flag is set, no request is sent.
            if (!toastOnNoData) {
                String dateTag = UserSession.dateTag();
                if (MMKV.defaultMMKV().decodeBool("recommend_show_" + getCurrentUser().getUser_id() + dateTag)) {
                    unfreezeRemind();
                    return;
                }
            }
            // The callback gets kind 1, this fragment and the toast flag. This path returns
            // without calling unfreezeRemind itself.
            getDataFromServer(ApiClient.getInstance().getApi().getRecommendUsers(String.valueOf(this.recommendPageSize), String.valueOf(this.recommendPageCount)), new EditInfoRequestCallback(1, this, toastOnNoData));
            return;
        }
        unfreezeRemind();
    }

    /**
     * Shows MainActivity's normal reminder now if remindReady is set. Otherwise it sets
     * remindPending so the reminder is shown later. getActivity() must be a MainActivity or the
     * cast fails.
     */
    public final void unfreezeRemind() {
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.log_w("mlp setNormal_remind_freeze = false");
        if (mainActivity.isResumed) {
            mainActivity.showNextRemind();
        } else {
            mainActivity.pendingRemindCheck = true;
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // The three tab texts get PageSwitchClickListener kinds 0, 1 and 2, matching the list
        // types built in setupPager. The compose button and the recommend icon share
        // HomeActionClickListener with kinds 0 and 1.
        super.onActivityCreated(bundle);
        ((ShapeButton) binding.f).setOnClickListener(new HomeActionClickListener(this, 0));
        ((TextView) binding.b).setOnClickListener(new PageSwitchClickListener(this, 0));
        ((TextView) binding.d).setOnClickListener(new PageSwitchClickListener(this, 1));
        ((TextView) binding.c).setOnClickListener(new PageSwitchClickListener(this, 2));
        ((ViewPager2) binding.h).b(new androidx.viewpager2.adapter.b_2(this, 14));
        ((ImageView) binding.a).setOnClickListener(new HomeActionClickListener(this, 1));
        EventCenter.subscribe("event_refresh_hi_count", new ActionHolder(this, 5));
        // Requests fine location together with a rationale message; PermissionResultCallback kind
        // 7 receives the outcome.
        cn.fly.tools.utils.k_2.e("为了查看附近动态，需要您授权获取当前地理位置的权限", XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION")).request(new PermissionResultCallback(this, 7));
        // A positive stored remaining count makes the recommend icon visible. Type 2 users still
        // end with it invisible, because that check runs last.
        if (MMKV.defaultMMKV().decodeInt("remaining_count_" + getCurrentUser().getUser_id()) > 0) {
            ((ImageView) binding.a).setVisibility(View.VISIBLE);
        }
        if (getCurrentUser().getType() == 2) {
            ((ImageView) binding.a).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_trends_home, viewGroup, false);
        // Each required child is looked up in turn, with i holding the id being checked, so the
        // exception below names exactly the missing one.
        int i = 2131297071;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131297071, inflate);
        if (imageView != null) {
            i = 2131297261;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131297261, inflate);
            if (textView != null) {
                i = 2131297280;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297280, inflate);
                if (textView2 != null) {
                    i = 2131297488;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297488, inflate);
                    if (textView3 != null) {
                        i = 2131297725;
                        ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, inflate);
                        if (progressView != null) {
                            i = 2131298087;
                            ShapeButton shapeButton = (ShapeButton) ViewFinder.findChildViewById(2131298087, inflate);
                            if (shapeButton != null) {
                                i = 2131298177;
                                View findViewById = ViewFinder.findChildViewById(2131298177, inflate);
                                if (findViewById != null) {
                                    i = 2131298370;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131298370, inflate);
                                    if (constraintLayout != null) {
                                        i = 2131298389;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131298389, inflate);
                                        if (textView4 != null) {
                                            i = 2131298390;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131298390, inflate);
                                            if (imageView2 != null) {
                                                i = 2131298392;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131298392, inflate);
                                                if (linearLayout != null) {
                                                    i = 2131298547;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(2131298547, inflate);
                                                    if (textView5 != null) {
                                                        i = 2131298548;
                                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131298548, inflate);
                                                        if (imageView3 != null) {
                                                            i = 2131298549;
                                                            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(2131298549, inflate);
                                                            if (viewPager2 != null) {
                                                                TrendsHomeFragment trendsFragment = this;
                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                // Only the root, the first seven children and the
                                                                // pager go into the binding. The other six lookups
                                                                // only check that those views exist.
                                                                trendsFragment.binding = new com.google.android.material.datepicker.c_2(imageView, textView, textView2, textView3, progressView, shapeButton, findViewById, viewPager2);
                                                                // The view found seventh receives the status-bar
                                                                // padding.
                                                                trendsFragment.applyStatusBarPadding(findViewById);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Becoming visible reruns loadRecommend with the toast flag off, so the stored daily flag
        // is honoured.
        if (!z) {
            loadRecommend(false);
        }
    }

    public CountBadgePage.BadgeViews getBinding() { return () -> binding.a; }
}
