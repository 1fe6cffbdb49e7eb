/*
 * Reacts to ViewPager2 page events on behalf of many screens, chosen by the integer mode a stored
 * beside an untyped target b. Each event method switches on a and casts b to the type that mode
 * expects, so the pair must match at construction. Mode 0 re-runs the fragment update in c_2, and
 * mode 1 fans events out to a list of callbacks. Several modes keep looping banners aligned with
 * their indicators; the rest restyle tab headers, post events through CallbackDispatcher or record
 * analytics. Only onPageSelected has a default that is not the base class.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.UserAndBannerAdapter;
import app.ui.adapter.UserListAdapter;
import app.callback.CallbackDispatcher;
import app.ui3.DanmuFragment;
import app.ui3.FirstPageFragment2;
import app.ui3.HomeFragment;
import app.ui3.HomeTopFragment;
import app.ui3.TabbedListFragment;
import app.ui3.TrendsHomeFragment;
import app.ui3.VideoMeetFragment;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.view.BannerIndicatorView;
import com.dx.ttchat.view.BannerView;
import com.dx.ttchat.view.EmojiView;
import com.hjq.shape.view.ShapeButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/* Page change callback whose behaviour depends on the variant passed at construction. */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    /**
     * Selects the behaviour; every switch in this class reads it, and it never changes after
     * construction.
     */
    public final int a;
    /**
     * Its runtime type must match a: a c_2 for 0, an ArrayList of callbacks for 1, the banner or
     * screen object for the other listed modes, and a VideoMeetFragment for any mode
     * onPageSelected does not list. A mismatch shows up only as a ClassCastException when the
     * first event arrives.
     */
    public final Object b;

    /**
     * Stores the pair without checking it; each event method performs the cast itself.
     */
    public b_2(Object target, int mode) {
        super();
        this.a = mode;
        this.b = target;
    }

    /* Variant 1: forwards every event to a list of callbacks. */
    public b_2() {
        super();
        this.a = 1;
        // Starts empty with room for three entries; while it stays empty, every event in mode 1
        // does nothing.
        this.b = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // i is the new scroll state; in ViewPager2, 0 is SCROLL_STATE_IDLE, which the
        // looping-banner cases test for.
        switch (a) {
            // Re-evaluates the current fragment without forcing; c_2.b returns early unless the
            // pager is idle, so states during a drag do nothing there.
            case 0:
                ((c_2) b).b(false);
                return;
            case 1:
                try {
                    // The ArrayList iterator is fail-fast: if a callback adds or removes a list
                    // entry while the loop runs, the next step throws
                    // ConcurrentModificationException, rethrown below as IllegalStateException
                    // with the cause kept.
                    Iterator it = ((ArrayList) b).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Looping banner with n real items: pages 0 and n + 1 mirror the last and first items,
            // the same mapping onPageSelected uses. Once scrolling settles on a mirror, the
            // pager's d gets the real page with the same content, e.g. n = 3: idle on page 0 gives
            // d(3, false), idle on page 4 gives d(1, false).
            case 2:
                super.onPageScrollStateChanged(i);
                BannerView bannerView = (BannerView) b;
                int itemCount = bannerView.items.size();
                ViewPager2 viewPager2 = bannerView.viewPager;
                // When idle on a padding page, jump without animation to the matching real page
                if (i == 0 && itemCount > 1 && viewPager2.getCurrentItem() == 0) {
                    viewPager2.d(itemCount, false);
                    return;
                } else if (i != 0 || itemCount <= 1 || viewPager2.getCurrentItem() != itemCount + 1) {
                    return;
                } else {
                    viewPager2.d(1, false);
                    return;
                }
            // Same wrap rule as mode 2, with the avatarUrls count as n and the activity binding's
            // pager.
            case 4:
                super.onPageScrollStateChanged(i);
                HomePageActivity homePageActivity = (HomePageActivity) b;
                int size = homePageActivity.avatarUrls.size();
                if (i == 0 && size > 1 && homePageActivity.binding.pager.getCurrentItem() == 0) {
                    homePageActivity.binding.pager.d(size, false);
                    return;
                } else if (i != 0 || size <= 1 || homePageActivity.binding.pager.getCurrentItem() != size + 1) {
                    return;
                } else {
                    homePageActivity.binding.pager.d(1, false);
                    return;
                }
            // Same wrap rule for the UserListAdapter banner pager.
            case 6:
                super.onPageScrollStateChanged(i);
                UserListAdapter userListAdapter = (UserListAdapter) b;
                int itemCount2 = userListAdapter.banners.size();
                if (i == 0 && itemCount2 > 1 && userListAdapter.bannerPager.getCurrentItem() == 0) {
                    userListAdapter.bannerPager.d(itemCount2, false);
                    return;
                } else if (i != 0 || itemCount2 <= 1 || userListAdapter.bannerPager.getCurrentItem() != itemCount2 + 1) {
                    return;
                } else {
                    userListAdapter.bannerPager.d(1, false);
                    return;
                }
            // Modes 7 and 8 run identical code on a UserAndBannerAdapter; keep them in step if
            // either changes.
            case 7:
                super.onPageScrollStateChanged(i);
                UserAndBannerAdapter userAndBannerAdapter = (UserAndBannerAdapter) b;
                int itemCount3 = userAndBannerAdapter.banners.size();
                if (i == 0 && itemCount3 > 1 && userAndBannerAdapter.bannerPager.getCurrentItem() == 0) {
                    userAndBannerAdapter.bannerPager.d(itemCount3, false);
                    return;
                } else if (i != 0 || itemCount3 <= 1 || userAndBannerAdapter.bannerPager.getCurrentItem() != itemCount3 + 1) {
                    return;
                } else {
                    userAndBannerAdapter.bannerPager.d(1, false);
                    return;
                }
            case 8:
                super.onPageScrollStateChanged(i);
                UserAndBannerAdapter userAndBannerAdapter2 = (UserAndBannerAdapter) b;
                int itemCount4 = userAndBannerAdapter2.banners.size();
                if (i == 0 && itemCount4 > 1 && userAndBannerAdapter2.bannerPager.getCurrentItem() == 0) {
                    userAndBannerAdapter2.bannerPager.d(itemCount4, false);
                    return;
                } else if (i != 0 || itemCount4 <= 1 || userAndBannerAdapter2.bannerPager.getCurrentItem() != itemCount4 + 1) {
                    return;
                } else {
                    userAndBannerAdapter2.bannerPager.d(1, false);
                    return;
                }
            // Modes without scroll-state logic, such as 3, 5 and 9 to 14, only reach the base
            // class method.
            default:
                super.onPageScrollStateChanged(i);
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the fan-out mode forwards scroll progress; every other mode, including 0, defers to
        // the base class.
        switch (a) {
            case 1:
                // Same fail-fast dispatch as for scroll-state changes.
                try {
                    Iterator it = ((ArrayList) b).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // i is the newly selected page index.
        switch (a) {
            // Mode 0 reacts to selection as well as to scroll state; the e check in c_2.b stops
            // the second call for the same page from redoing the work.
            case 0:
                ((c_2) b).b(false);
                return;
            case 1:
                try {
                    Iterator it = ((ArrayList) b).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Maps a page to an indicator slot 0..n-1: page 0 gives n - 1, page n + 1 gives 0, any
            // other page p gives p - 1. With n = 3: 0→2, 1→0, 2→1, 3→2, 4→0. With n of 1 or less
            // the indicator is left untouched.
            case 2:
                BannerView bannerView = (BannerView) b;
                int itemCount = bannerView.items.size();
                if (itemCount > 1) {
                    BannerIndicatorView bannerIndicatorView = bannerView.indicator;
                    if (i == 0) {
                        bannerIndicatorView.updateSelected(itemCount - 1);
                        return;
                    } else if (i == itemCount + 1) {
                        bannerIndicatorView.updateSelected(0);
                        return;
                    } else {
                        bannerIndicatorView.updateSelected(i - 1);
                        return;
                    }
                } else {
                    return;
                }
            // The previous selection is passed before being overwritten, so updateSelection sees
            // both the old and the new index; swapping the two lines would hand it the new index
            // twice.
            case 3:
                EmojiView emojiView = (EmojiView) b;
                emojiView.updateSelection(emojiView.selectedIndex, i);
                emojiView.selectedIndex = i;
                return;
            // Same mapping as mode 2, routed through HomePageActivity.updateIndicator with the
            // avatarUrls count as n.
            case 4:
                HomePageActivity homePageActivity = (HomePageActivity) b;
                int size = homePageActivity.avatarUrls.size();
                if (size > 1) {
                    if (i == 0) {
                        HomePageActivity.updateIndicator(homePageActivity, size - 1);
                        return;
                    } else if (i == size + 1) {
                        HomePageActivity.updateIndicator(homePageActivity, 0);
                        return;
                    } else {
                        HomePageActivity.updateIndicator(homePageActivity, i - 1);
                        return;
                    }
                } else {
                    return;
                }
            // Two-tab header: page 0 styles the first tab as active and any other page the second,
            // so an out-of-range index counts as the second tab.
            case 5:
                UserTrendsActivity userTrendsActivity = (UserTrendsActivity) b;
                if (i == 0) {
                    ((TextView) userTrendsActivity.binding.titleView).setTextColor(-15132391);
                    ((TextView) userTrendsActivity.binding.statusView).setTextColor(-11316397);
                    ((ImageView) userTrendsActivity.binding.contentView).setVisibility(0);
                    ((ImageView) userTrendsActivity.binding.panelView).setVisibility(4);
                    // On the first tab the publish button is VISIBLE (0) with its label only when
                    // isSelf; otherwise it is INVISIBLE (4) and keeps its space in the layout.
                    if (!userTrendsActivity.isSelf) {
                        ((ShapeButton) userTrendsActivity.binding.headerView).setVisibility(4);
                    } else {
                        ((ShapeButton) userTrendsActivity.binding.headerView).setText("发动态");
                        ((ShapeButton) userTrendsActivity.binding.headerView).setVisibility(0);
                    }
                } else {
                    ((TextView) userTrendsActivity.binding.titleView).setTextColor(-11316397);
                    ((TextView) userTrendsActivity.binding.statusView).setTextColor(-15132391);
                    ((ImageView) userTrendsActivity.binding.contentView).setVisibility(4);
                    ((ImageView) userTrendsActivity.binding.panelView).setVisibility(0);
                    // The second tab's button needs both isSelf and not isMale; if either fails,
                    // the button is hidden.
                    if (!userTrendsActivity.isSelf || userTrendsActivity.isMale) {
                        ((ShapeButton) userTrendsActivity.binding.headerView).setVisibility(4);
                    } else {
                        ((ShapeButton) userTrendsActivity.binding.headerView).setText("发视频");
                        ((ShapeButton) userTrendsActivity.binding.headerView).setVisibility(0);
                    }
                }
                return;
            // Same mapping as mode 2 for the UserListAdapter banner indicator.
            case 6:
                UserListAdapter userListAdapter = (UserListAdapter) b;
                int itemCount2 = userListAdapter.banners.size();
                if (itemCount2 > 1) {
                    if (i == 0) {
                        userListAdapter.bannerIndicator.updateSelected(itemCount2 - 1);
                        return;
                    } else if (i == itemCount2 + 1) {
                        userListAdapter.bannerIndicator.updateSelected(0);
                        return;
                    } else {
                        userListAdapter.bannerIndicator.updateSelected(i - 1);
                        return;
                    }
                } else {
                    return;
                }
            // Modes 7 and 8 repeat the mapping for a UserAndBannerAdapter.
            case 7:
                UserAndBannerAdapter userAndBannerAdapter = (UserAndBannerAdapter) b;
                int itemCount3 = userAndBannerAdapter.banners.size();
                if (itemCount3 > 1) {
                    if (i == 0) {
                        userAndBannerAdapter.bannerIndicator.updateSelected(itemCount3 - 1);
                        return;
                    } else if (i == itemCount3 + 1) {
                        userAndBannerAdapter.bannerIndicator.updateSelected(0);
                        return;
                    } else {
                        userAndBannerAdapter.bannerIndicator.updateSelected(i - 1);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                UserAndBannerAdapter userAndBannerAdapter2 = (UserAndBannerAdapter) b;
                int itemCount4 = userAndBannerAdapter2.banners.size();
                if (itemCount4 > 1) {
                    if (i == 0) {
                        userAndBannerAdapter2.bannerIndicator.updateSelected(itemCount4 - 1);
                        return;
                    } else if (i == itemCount4 + 1) {
                        userAndBannerAdapter2.bannerIndicator.updateSelected(0);
                        return;
                    } else {
                        userAndBannerAdapter2.bannerIndicator.updateSelected(i - 1);
                        return;
                    }
                } else {
                    return;
                }
            // Posts the 1-based page number, so subscribers to event_firstpage_vp_sel get 1, 2 or
            // 3 for the three tabs. The post happens before the header is restyled.
            case 9:
                DanmuFragment danmuFragment = (DanmuFragment) b;
                CallbackDispatcher.getInstance().postToSubjects(i + 1, "event_firstpage_vp_sel");
                // Each of the three tabs is restyled on its own, so every event resets all of
                // them; an index outside 0..2 leaves all three unselected.
                if (i == 0) {
                    ((TextView) danmuFragment.binding.femaleRadio).setTextColor(-15132391);
                    ((TextView) danmuFragment.binding.femaleRadio).setTypeface(danmuFragment.boldTypeface);
                    danmuFragment.binding.otherRadio.setVisibility(0);
                } else {
                    ((TextView) danmuFragment.binding.femaleRadio).setTextColor(-11184811);
                    ((TextView) danmuFragment.binding.femaleRadio).setTypeface(danmuFragment.normalTypeface);
                    danmuFragment.binding.otherRadio.setVisibility(4);
                }
                // The middle tab is an image, so its two states swap drawable resources instead of
                // text style.
                if (i == 1) {
                    ((ImageView) danmuFragment.binding.frameContainer).setImageResource(2131232164);
                    danmuFragment.binding.noneRadio.setVisibility(0);
                } else {
                    ((ImageView) danmuFragment.binding.frameContainer).setImageResource(2131232163);
                    danmuFragment.binding.noneRadio.setVisibility(4);
                }
                // The early return skips only the unselected styling of tab three; the first two
                // tabs were already handled.
                if (i == 2) {
                    ((TextView) danmuFragment.binding.genderGroup).setTextColor(-15132391);
                    ((TextView) danmuFragment.binding.genderGroup).setTypeface(danmuFragment.boldTypeface);
                    danmuFragment.binding.shareButton.setVisibility(0);
                    return;
                }
                ((TextView) danmuFragment.binding.genderGroup).setTextColor(-11184811);
                ((TextView) danmuFragment.binding.genderGroup).setTypeface(danmuFragment.normalTypeface);
                danmuFragment.binding.shareButton.setVisibility(4);
                return;
            // Same as mode 9 for HomeFragment, whose indicators are cast to View.
            case 10:
                HomeFragment homeFragment = (HomeFragment) b;
                CallbackDispatcher.getInstance().postToSubjects(i + 1, "event_firstpage_vp_sel");
                if (i == 0) {
                    ((TextView) homeFragment.binding.tabOneText).setTextColor(-15132391);
                    ((TextView) homeFragment.binding.tabOneText).setTypeface(homeFragment.boldTypeface);
                    ((View) homeFragment.binding.tabOneIndicator).setVisibility(0);
                } else {
                    ((TextView) homeFragment.binding.tabOneText).setTextColor(-11184811);
                    ((TextView) homeFragment.binding.tabOneText).setTypeface(homeFragment.normalTypeface);
                    ((View) homeFragment.binding.tabOneIndicator).setVisibility(4);
                }
                if (i == 1) {
                    ((ImageView) homeFragment.binding.tabTwoIcon).setImageResource(2131232164);
                    ((View) homeFragment.binding.tabTwoIndicator).setVisibility(0);
                } else {
                    ((ImageView) homeFragment.binding.tabTwoIcon).setImageResource(2131232163);
                    ((View) homeFragment.binding.tabTwoIndicator).setVisibility(4);
                }
                if (i == 2) {
                    ((TextView) homeFragment.binding.tabThreeText).setTextColor(-15132391);
                    ((TextView) homeFragment.binding.tabThreeText).setTypeface(homeFragment.boldTypeface);
                    ((View) homeFragment.binding.tabThreeIndicator).setVisibility(0);
                    return;
                }
                ((TextView) homeFragment.binding.tabThreeText).setTextColor(-11184811);
                ((TextView) homeFragment.binding.tabThreeText).setTypeface(homeFragment.normalTypeface);
                ((View) homeFragment.binding.tabThreeIndicator).setVisibility(4);
                return;
            case 11:
                // The next statement casts the host activity to MainActivity, so this mode expects
                // to run under that activity.
                FirstPageFragment2 firstPageFragment2 = (FirstPageFragment2) b;
                ((MainActivity) firstPageFragment2.getActivity()).getClass();
                if (i == 0) {
                    firstPageFragment2.binding.subtitleText.setTextColor(-15132391);
                    firstPageFragment2.binding.subtitleText.setTypeface(firstPageFragment2.boldTypeface);
                    firstPageFragment2.binding.headerView.setVisibility(0);
                    // The badge is GONE (8) while tab one is selected and VISIBLE otherwise, so it
                    // shows only while the user is on another tab.
                    firstPageFragment2.binding.dividerView.setVisibility(8);
                    // Posts event_firstpage_top_show with 1 only when tab one becomes selected;
                    // leaving it posts nothing.
                    CallbackDispatcher.getInstance().postToSubjects(1, "event_firstpage_top_show");
                } else {
                    firstPageFragment2.binding.subtitleText.setTextColor(-11184811);
                    firstPageFragment2.binding.subtitleText.setTypeface(firstPageFragment2.regularTypeface);
                    firstPageFragment2.binding.headerView.setVisibility(4);
                    firstPageFragment2.binding.dividerView.setVisibility(0);
                }
                // Tab two is checked separately, so any index other than 0 or 1 leaves both tabs
                // unselected.
                if (i == 1) {
                    firstPageFragment2.binding.titleText.setTextColor(-15132391);
                    firstPageFragment2.binding.titleText.setTypeface(firstPageFragment2.boldTypeface);
                    firstPageFragment2.binding.footerView.setVisibility(0);
                    return;
                }
                firstPageFragment2.binding.titleText.setTextColor(-11184811);
                firstPageFragment2.binding.titleText.setTypeface(firstPageFragment2.regularTypeface);
                firstPageFragment2.binding.footerView.setVisibility(4);
                return;
            // Same pattern as mode 11, with tabOneImage in place of the badge and normalTypeface
            // for the unselected style.
            case 12:
                HomeTopFragment homeTopFragment = (HomeTopFragment) b;
                ((MainActivity) homeTopFragment.getActivity()).getClass();
                if (i == 0) {
                    ((TextView) homeTopFragment.binding.tabOneText).setTextColor(-15132391);
                    ((TextView) homeTopFragment.binding.tabOneText).setTypeface(homeTopFragment.boldTypeface);
                    ((View) homeTopFragment.binding.tabOneIndicator).setVisibility(0);
                    ((ImageView) homeTopFragment.binding.tabOneImage).setVisibility(8);
                    CallbackDispatcher.getInstance().postToSubjects(1, "event_firstpage_top_show");
                } else {
                    ((TextView) homeTopFragment.binding.tabOneText).setTextColor(-11184811);
                    ((TextView) homeTopFragment.binding.tabOneText).setTypeface(homeTopFragment.normalTypeface);
                    ((View) homeTopFragment.binding.tabOneIndicator).setVisibility(4);
                    ((ImageView) homeTopFragment.binding.tabOneImage).setVisibility(0);
                }
                if (i == 1) {
                    ((TextView) homeTopFragment.binding.tabTwoText).setTextColor(-15132391);
                    ((TextView) homeTopFragment.binding.tabTwoText).setTypeface(homeTopFragment.boldTypeface);
                    ((View) homeTopFragment.binding.tabTwoIndicator).setVisibility(0);
                    return;
                }
                ((TextView) homeTopFragment.binding.tabTwoText).setTextColor(-11184811);
                ((TextView) homeTopFragment.binding.tabTwoText).setTypeface(homeTopFragment.normalTypeface);
                ((View) homeTopFragment.binding.tabTwoIndicator).setVisibility(4);
                return;
            case 13:
                TabbedListFragment tabbedListFragment = (TabbedListFragment) b;
                // A selected tab gets text colour -1 and a background drawable; an unselected one
                // loses the background via colour 0. Only tab one has a content block, shown on
                // page 0 and GONE (8) otherwise.
                if (i == 0) {
                    ((TextView) tabbedListFragment.binding.contentView).setTextColor(-1);
                    ((TextView) tabbedListFragment.binding.contentView).setBackgroundResource(2131231043);
                    ((RelativeLayout) tabbedListFragment.binding.titleView).setVisibility(0);
                } else {
                    ((TextView) tabbedListFragment.binding.contentView).setTextColor(-7697782);
                    ((TextView) tabbedListFragment.binding.contentView).setBackgroundColor(0);
                    ((RelativeLayout) tabbedListFragment.binding.titleView).setVisibility(8);
                }
                if (i == 1) {
                    ((TextView) tabbedListFragment.binding.panelView).setTextColor(-1);
                    ((TextView) tabbedListFragment.binding.panelView).setBackgroundResource(2131231043);
                    return;
                }
                ((TextView) tabbedListFragment.binding.panelView).setTextColor(-7697782);
                ((TextView) tabbedListFragment.binding.panelView).setBackgroundColor(0);
                return;
            // Styling goes through TrendsHomeFragment's static helpers; an index past 2 returns
            // without touching any tab.
            case 14:
                TrendsHomeFragment trendsHomeFragment = (TrendsHomeFragment) b;
                if (i == 0) {
                    TrendsHomeFragment.styleSelectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.b);
                    TrendsHomeFragment.styleUnselectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.d);
                    TrendsHomeFragment.styleUnselectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.c);
                    return;
                } else if (i == 1) {
                    TrendsHomeFragment.styleUnselectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.b);
                    TrendsHomeFragment.styleSelectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.d);
                    TrendsHomeFragment.styleUnselectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.c);
                    return;
                } else if (i == 2) {
                    TrendsHomeFragment.styleUnselectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.b);
                    TrendsHomeFragment.styleUnselectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.d);
                    TrendsHomeFragment.styleSelectedTab(trendsHomeFragment, (TextView) trendsHomeFragment.binding.c);
                    return;
                } else {
                    return;
                }
            // Every mode not listed above ends here and casts b to VideoMeetFragment.
            default:
                VideoMeetFragment videoMeetFragment = (VideoMeetFragment) b;
                if (i == 0) {
                    ((ImageView) videoMeetFragment.binding.e).setImageResource(2131232567);
                    ((ImageView) videoMeetFragment.binding.f).setImageResource(2131232550);
                    // On page 0 the MobclickAgent event is recorded only while firstIcon is
                    // VISIBLE (0); any other page swaps both icons and always records
                    // video_enter_online.
                    if (((ImageView) videoMeetFragment.binding.e).getVisibility() == 0) {
                        MobclickAgent.onEvent(videoMeetFragment.getActivity(), "video_enter_beautiful");
                        return;
                    }
                    return;
                }
                ((ImageView) videoMeetFragment.binding.e).setImageResource(2131232566);
                ((ImageView) videoMeetFragment.binding.f).setImageResource(2131232551);
                MobclickAgent.onEvent(videoMeetFragment.getActivity(), "video_enter_online");
                return;
        }
    }
}
