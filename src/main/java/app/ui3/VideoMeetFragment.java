/*
 * Builds a video screen whose ViewPager2 holds one or two ImageLoader fragments, depending on the
 * uid argument and the current user's gender and type. onCreateView binds the views and must run
 * before onActivityCreated, which reads the arguments, builds the page list, wires click listeners
 * and subscribes to an event. A tip animation appears for female users with no uid, at most twice
 * per user, with the count kept in MMKV. onHiddenChanged shows it again when the fragment
 * reappears and hides it when the fragment is hidden.
 */
package app.ui3;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.flower.exchange.StringLogUtils;
import app.ui.adapter.TabFragmentAdapter;

import views.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

import app.cache.CacheHolder;

import session.UserSession;

import java.util.ArrayList;

public class VideoMeetFragment extends BaseFragment {
    public com.google.android.material.datepicker.c_2 binding;
    public String uid;
    /**
     * Copied from the arguments and forwarded unchanged to the second pager page, only when uid is
     * set.
     */
    public int page;
    /**
     * Set from the current user's gender value 2, here and in onHiddenChanged; nothing in this
     * class clears it.
     */
    public boolean isFemaleUser;
    public int index = 0;
    /**
     * Set when the current user's type is 2; it keeps the first pager page out.
     */
    public boolean isGroupMode = false;

    public final void showVideoTip() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String decodeString = defaultMMKV.decodeString("userId");
        // The counter key combines a fixed prefix, the user scope and the stored userId, so each
        // user and scope keeps its own count.
        String key = StringLogUtils.concatWithSeparator("video_tishi_", UserSession.getUserScope(), decodeString);
        int decodeInt = defaultMMKV.decodeInt(key);
        // The tip animation is shown at most twice
        if (decodeInt < 2 && ((LottieAnimationView) this.binding.b).getVisibility() == 8) {
            // Example: a stored 0 becomes 1 on the first shown call and 2 on the next; once it
            // reads 2 the check fails and nothing is written. The visibility check means a call
            // while the animation is already visible does not use up a count.
            decodeInt++;
            defaultMMKV.encode(key, decodeInt);
            ((LottieAnimationView) this.binding.b).setVisibility(0);
            ((LottieAnimationView) this.binding.b).playAnimation();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        BaseBundle arguments = getArguments();
        // With no arguments, uid stays null and page and index keep their current values, index
        // starting at 0.
        if (arguments != null) {
            this.uid = arguments.getString("uid");
            this.page = arguments.getInt("page");
            this.index = arguments.getInt("index");
        }
        if (getCurrentUser().getGender() == 2) {
            this.isFemaleUser = true;
        }
        if (this.isFemaleUser && isStringEmpty(this.uid)) {
            ((ImageView) this.binding.c).setVisibility(0);
            showVideoTip();
        } else {
            ((ImageView) this.binding.c).setVisibility(4);
        }
        ((ImageView) this.binding.c).setOnClickListener(new TrendsActionListener2(this, 0));
        if (getCurrentUser().getType() == 2) {
            this.isGroupMode = true;
        }
        ArrayList arrayList = new ArrayList<>();
        // The first page is added only for a user who is not female, not in group mode and has no
        // uid; otherwise the binding's LinearLayout is set GONE. Example: a female user with no
        // uid gets a single-page pager.
        if (!isStringEmpty(this.uid) || this.isGroupMode || this.isFemaleUser) {
            ((LinearLayout) this.binding.g).setVisibility(8);
        } else {
            Fragment tvVideoFragment = new ImageLoader();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("chan", 1);
            tvVideoFragment.setArguments(bundle2);
            arrayList.add(tvVideoFragment);
        }
        Fragment tvVideoFragment2 = new ImageLoader();
        Bundle d = cn.fly.tools.utils.k_2.d(0, "chan");
        // uid, page and index are forwarded only when uid is non-empty; otherwise the page gets
        // the bundle as built.
        if (!isStringEmpty(this.uid)) {
            d.putString("uid", this.uid);
            d.putInt("page", this.page);
            d.putInt("index", this.index);
        }
        tvVideoFragment2.setArguments(d);
        arrayList.add(tvVideoFragment2);
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, arrayList);
        ((ViewPager2) this.binding.h).setAdapter(tabFragmentAdapter);
        ((ViewPager2) this.binding.h).b(new androidx.viewpager2.adapter.b_2(this, 15));
        ((ImageView) this.binding.e).setOnClickListener(new TrendsActionListener2(this, 1));
        ((ImageView) this.binding.f).setOnClickListener(new TrendsActionListener2(this, 2));
        EventBus.subscribe("event_video_love", new CacheHolder(this, 19));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_video_meet, viewGroup, false);
        // i tracks the id being looked up, so when a view is missing the exception names the first
        // id that failed; one ImageView is only checked and not kept.
        int i = 2131296392;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChild(2131296392, inflate);
        if (lottieAnimationView != null) {
            i = 2131296394;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChild(2131296394, inflate);
            if (lottieAnimationView2 != null) {
                i = 2131297106;
                if (((ImageView) ViewFinder.findChild(2131297106, inflate)) != null) {
                    i = 2131298088;
                    ImageView imageView = (ImageView) ViewFinder.findChild(2131298088, inflate);
                    if (imageView != null) {
                        i = 2131298177;
                        View statusBarView = ViewFinder.findChild(2131298177, inflate);
                        if (statusBarView != null) {
                            i = 2131298214;
                            ImageView imageView2 = (ImageView) ViewFinder.findChild(2131298214, inflate);
                            if (imageView2 != null) {
                                i = 2131298215;
                                ImageView imageView3 = (ImageView) ViewFinder.findChild(2131298215, inflate);
                                if (imageView3 != null) {
                                    i = 2131298216;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(2131298216, inflate);
                                    if (linearLayout != null) {
                                        i = 2131298549;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChild(2131298549, inflate);
                                        if (viewPager2 != null) {
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            this.binding = new com.google.android.material.datepicker.c_2(lottieAnimationView, lottieAnimationView2, imageView, statusBarView, imageView2, imageView3, linearLayout, viewPager2);
                                            applyStatusBarPadding(statusBarView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (getCurrentUser().getGender() == 2) {
            this.isFemaleUser = true;
        }
        // Only the female, no-uid case touches the tip: becoming visible calls showVideoTip, which
        // counts toward the two-show limit, and becoming hidden sets the animation GONE so the
        // next showVideoTip passes its visibility check.
        if (this.isFemaleUser && isStringEmpty(this.uid)) {
            if (!z) {
                showVideoTip();
                return;
            }
            ((LottieAnimationView) this.binding.b).cancelAnimation();
            ((LottieAnimationView) this.binding.b).setVisibility(8);
        }
    }
}
