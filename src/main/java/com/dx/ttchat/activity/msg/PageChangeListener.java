/*
 * Keeps the tab headers in step with a ViewPager on thirteen host screens, with a fallback for a
 * picture viewer, by dispatching each page event on the fixed pageType given at construction. Only
 * page selection does work: scrolling and scroll-state events pass through switches with no
 * actions. For tab screens, the selection handler recolors the titles and toggles the indicator
 * views so that the chosen tab stands out. The two photo screens instead update index fields, a
 * counter and a description on the host. Because host is stored as an Object and each handler
 * casts it, host and pageType must be chosen as a matching pair.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.activity.account.MyDaojuActivity;
import com.dx.ttchat.activity.goldicon.MyGoldActivity;
import com.dx.ttchat.activity.guard.GuardBoyListActivity;
import com.dx.ttchat.activity.guard.GuardCharmActivity;
import com.dx.ttchat.activity.guard.GuardForBoyActivity;
import com.dx.ttchat.activity.guard.GuardForGirlActivity;
import com.dx.ttchat.activity.invite.InviteRankActivity;
import com.dx.ttchat.commonview.photo.preivew.PhotoPreviewActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;

import app.ui3.MessageFragment;
import media.PicItem;

/**
 * One instance serves one screen: pageType and host are final, so switching a listener to a
 * different screen means creating a new instance.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Selects the branch in onPageSelected: 0 through 12 map to specific host types, and any other
     * value goes to the ShowPicAnimationActivity handler.
     */
    public final int pageType;
    /**
     * The screen whose views the handlers change. Each handler casts it to the one type it
     * expects, so a host of another class makes that cast throw ClassCastException on the first
     * page selection.
     */
    public final Object host;

    public PageChangeListener(Object host, int pageType) {
        this.pageType = pageType;
        this.host = host;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Every case, default included, falls through to an empty end, so scroll-state changes
        // cause no action for any pageType.
        switch (pageType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default :
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // As with scroll-state changes, every pageType falls through to an empty default, so
        // scroll progress is ignored.
        switch (pageType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default :
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // For example, pageType 11 casts host to MessageFragment and restyles its two titles,
        // while pageType 13 or -1 reaches default and treats host as a ShowPicAnimationActivity.
        switch (pageType) {
            case 0:onFriendsPageSelected(position);break;
            case 1:onInteractPageSelected(position);break;
            case 2:onCharmScorePageSelected(position);break;
            case 3:onMyGiftPageSelected(position);break;
            case 4:onMyDaojuPageSelected(position);break;
            case 5:onMyGoldPageSelected(position);break;
            case 6:onGuardBoyListPageSelected(position);break;
            case 7:onGuardCharmPageSelected(position);break;
            case 8:onGuardForBoyPageSelected(position);break;
            case 9:onGuardForGirlPageSelected(position);break;
            case 10:onInviteRankPageSelected(position);break;
            case 11:onMessagePageSelected(position);break;
            case 12:onPhotoPreviewPageSelected(position);break;
            default :onShowPicPageSelected(position);break;
        }
    }

    private void friendsScrollStateChanged(int state) {}
    private void interactScrollStateChanged(int state) {}
    private void charmScoreScrollStateChanged(int state) {}
    private void myGiftScrollStateChanged(int state) {}
    private void myDaojuScrollStateChanged(int state) {}
    private void myGoldScrollStateChanged(int state) {}
    private void guardBoyListScrollStateChanged(int state) {}
    private void guardCharmScrollStateChanged(int state) {}
    private void guardForBoyScrollStateChanged(int state) {}
    private void guardForGirlScrollStateChanged(int state) {}
    private void inviteRankScrollStateChanged(int state) {}
    private void messageScrollStateChanged(int state) {}
    private void photoPreviewScrollStateChanged(int state) {}
    private void showPicScrollStateChanged(int state) {}

    /**
     * These hooks take offset first, unlike onPageScrolled, which passes position first, so any
     * call forwarding to them must reorder the arguments.
     */
    private void friendsPageScrolled(float offset, int position, int offsetPixels) {}
    private void interactPageScrolled(float offset, int position, int offsetPixels) {}
    private void charmScorePageScrolled(float offset, int position, int offsetPixels) {}
    private void myGiftPageScrolled(float offset, int position, int offsetPixels) {}
    private void myDaojuPageScrolled(float offset, int position, int offsetPixels) {}
    private void myGoldPageScrolled(float offset, int position, int offsetPixels) {}
    private void guardBoyListPageScrolled(float offset, int position, int offsetPixels) {}
    private void guardCharmPageScrolled(float offset, int position, int offsetPixels) {}
    private void guardForBoyPageScrolled(float offset, int position, int offsetPixels) {}
    private void guardForGirlPageScrolled(float offset, int position, int offsetPixels) {}
    private void inviteRankPageScrolled(float offset, int position, int offsetPixels) {}
    private void messagePageScrolled(float offset, int position, int offsetPixels) {}
    private void photoPreviewPageScrolled(float offset, int position, int offsetPixels) {}
    private void showPicPageScrolled(float offset, int position, int offsetPixels) {}

    private void onFriendsPageSelected(int position) {

        // Position 0 makes titleText and topView the active pair; any other position, not only 1,
        // makes subtitleText and middleView active. Both branches set all four views, so nothing
        // from the previous page lingers.
        if (position == 0) {
            ((FriendsActivity)host).binding.titleText.setTextColor(0xff333333);
            ((FriendsActivity)host).binding.topView.setVisibility(View.VISIBLE);

            ((FriendsActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((FriendsActivity)host).binding.middleView.setVisibility(View.GONE);
        }else  {
            ((FriendsActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((FriendsActivity)host).binding.middleView.setVisibility(View.VISIBLE);

            ((FriendsActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((FriendsActivity)host).binding.topView.setVisibility(View.GONE);
        }

    }

    private void onInteractPageSelected(int position) {

        // Same two-tab toggle as the friends screen, but here middleView goes with the title and
        // bottomView goes with the subtitle.
        if (position == 0) {
            ((InteractActivity)host).binding.titleText.setTextColor(0xff333333);
            ((InteractActivity)host).binding.middleView.setVisibility(View.VISIBLE);

            ((InteractActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((InteractActivity)host).binding.bottomView.setVisibility(View.GONE);
        }else  {
            ((InteractActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((InteractActivity)host).binding.bottomView.setVisibility(View.VISIBLE);

            ((InteractActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((InteractActivity)host).binding.middleView.setVisibility(View.GONE);
        }

    }
    private void onCharmScorePageSelected(int position) {

        // binding.c and binding.e are cast to TextView, and d and f to View. Position 0 makes c
        // and d the active pair; any other position makes e and f active.
        if (position == 0) {
            ((TextView) ((CharmScoreActivity)host).binding.c).setTextColor(0xff333333);
            ((View) ((CharmScoreActivity)host).binding.d).setVisibility(View.VISIBLE);

            ((TextView) ((CharmScoreActivity)host).binding.e).setTextColor(0xff8a8a8a);
            ((View) ((CharmScoreActivity)host).binding.f).setVisibility(View.GONE);
        }else  {
            ((TextView) ((CharmScoreActivity)host).binding.e).setTextColor(0xff333333);
            ((View) ((CharmScoreActivity)host).binding.f).setVisibility(View.VISIBLE);

            ((TextView) ((CharmScoreActivity)host).binding.c).setTextColor(0xff8a8a8a);
            ((View) ((CharmScoreActivity)host).binding.d).setVisibility(View.GONE);
        }
    }

    private void onMyGiftPageSelected(int position) {

        // Go by the pairing in the code: for position 0, iconView is recolored together with
        // headerView, and otherwise titleView goes together with contentView.
        if (position == 0) {
            ((TextView) ((MyGiftActivity)host).binding.iconView).setTextColor(0xff333333);
            ((MyGiftActivity)host).binding.headerView.setVisibility(View.VISIBLE);

            ((TextView) ((MyGiftActivity)host).binding.titleView).setTextColor(0xff8a8a8a);
            ((View) ((MyGiftActivity)host).binding.contentView).setVisibility(View.GONE);
        }else  {
            ((TextView) ((MyGiftActivity)host).binding.titleView).setTextColor(0xff333333);
            ((View) ((MyGiftActivity)host).binding.contentView).setVisibility(View.VISIBLE);

            ((TextView) ((MyGiftActivity)host).binding.iconView).setTextColor(0xff8a8a8a);
            ((MyGiftActivity)host).binding.headerView.setVisibility(View.GONE);
        }
    }

    private void onMyDaojuPageSelected(int position) {

        // Two-tab toggle where titleText pairs with dividerView for page 0 and subtitleText pairs
        // with footerView for every other page.
        if (position == 0) {
            ((MyDaojuActivity)host).binding.titleText.setTextColor(0xff333333);
            ((MyDaojuActivity)host).binding.dividerView.setVisibility(View.VISIBLE);

            ((MyDaojuActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((MyDaojuActivity)host).binding.footerView.setVisibility(View.GONE);
        }else  {
            ((MyDaojuActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((MyDaojuActivity)host).binding.footerView.setVisibility(View.VISIBLE);

            ((MyDaojuActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((MyDaojuActivity)host).binding.dividerView.setVisibility(View.GONE);
        }
    }

    private void onMyGoldPageSelected(int position) {

        // This screen uses 0xff000000 for the active text, where most other tab screens here use
        // 0xff333333. The inactive color 0xff8a8a8a is the same.
        if (position == 0) {

            ((TextView) ((MyGoldActivity)host).binding.firstTabText).setTextColor(0xff000000);
            ((View) ((MyGoldActivity)host).binding.firstTabIndicator).setVisibility(View.VISIBLE);

            ((TextView) ((MyGoldActivity)host).binding.secondTabText).setTextColor(0xff8a8a8a);
            ((View) ((MyGoldActivity)host).binding.secondTabIndicator).setVisibility(View.GONE);
        }else  {
            ((TextView) ((MyGoldActivity)host).binding.secondTabText).setTextColor(0xff000000);
            ((View) ((MyGoldActivity)host).binding.secondTabIndicator).setVisibility(View.VISIBLE);

            ((TextView) ((MyGoldActivity)host).binding.firstTabText).setTextColor(0xff8a8a8a);
            ((View) ((MyGoldActivity)host).binding.firstTabIndicator).setVisibility(View.GONE);
        }
    }

    private void onGuardBoyListPageSelected(int position) {

        // Same views and pairing as the InteractActivity handler: title with middleView, subtitle
        // with bottomView.
        if (position == 0) {
            ((GuardBoyListActivity)host).binding.titleText.setTextColor(0xff333333);
            ((GuardBoyListActivity)host).binding.middleView.setVisibility(View.VISIBLE);

            ((GuardBoyListActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((GuardBoyListActivity)host).binding.bottomView.setVisibility(View.GONE);
        }else  {
            ((GuardBoyListActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((GuardBoyListActivity)host).binding.bottomView.setVisibility(View.VISIBLE);

            ((GuardBoyListActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((GuardBoyListActivity)host).binding.middleView.setVisibility(View.GONE);
        }
    }

    private void onGuardCharmPageSelected(int position) {

        // Three tabs: 0 activates titleText with footerView, 1 activates subtitleText with
        // dividerView, and any other position activates countText with overlayView. Each branch
        // resets the other two pairs; for example, position 2 shows overlayView and hides both
        // footerView and dividerView.
        if (position == 0) {
            ((GuardCharmActivity)host).binding.titleText.setTextColor(0xff333333);
            ((GuardCharmActivity)host).binding.footerView.setVisibility(View.VISIBLE);

            ((GuardCharmActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((GuardCharmActivity)host).binding.dividerView.setVisibility(View.GONE);
            ((GuardCharmActivity)host).binding.countText.setTextColor(0xff8a8a8a);
            ((GuardCharmActivity)host).binding.overlayView.setVisibility(View.GONE);
        }else if (position == 1) {

            ((GuardCharmActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((GuardCharmActivity)host).binding.dividerView.setVisibility(View.VISIBLE);

            ((GuardCharmActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((GuardCharmActivity)host).binding.footerView.setVisibility(View.GONE);
            ((GuardCharmActivity)host).binding.countText.setTextColor(0xff8a8a8a);
            ((GuardCharmActivity)host).binding.overlayView.setVisibility(View.GONE);
        }else {
            ((GuardCharmActivity)host).binding.countText.setTextColor(0xff333333);
            ((GuardCharmActivity)host).binding.overlayView.setVisibility(View.VISIBLE);

            ((GuardCharmActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((GuardCharmActivity)host).binding.footerView.setVisibility(View.GONE);
            ((GuardCharmActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((GuardCharmActivity)host).binding.dividerView.setVisibility(View.GONE);
        }

    }

    private void onGuardForBoyPageSelected(int position) {

        // Three-way toggle over the first, second and third text and indicator pairs. Any position
        // above 1, such as 2 or 5, lands on the third tab, and every branch writes all six views.
        if (position == 0) {
            ((TextView) ((GuardForBoyActivity)host).binding.firstTabText).setTextColor(0xff333333);
            ((View) ((GuardForBoyActivity)host).binding.firstTabIndicator).setVisibility(View.VISIBLE);

            ((TextView) ((GuardForBoyActivity)host).binding.secondTabText).setTextColor(0xff8a8a8a);
            ((View) ((GuardForBoyActivity)host).binding.secondTabIndicator).setVisibility(View.GONE);
            ((TextView) ((GuardForBoyActivity)host).binding.thirdTabText).setTextColor(0xff8a8a8a);
            ((View) ((GuardForBoyActivity)host).binding.thirdTabIndicator).setVisibility(View.GONE);
        }else if (position == 1) {

            ((TextView) ((GuardForBoyActivity)host).binding.secondTabText).setTextColor(0xff333333);
            ((View) ((GuardForBoyActivity)host).binding.secondTabIndicator).setVisibility(View.VISIBLE);

            ((TextView) ((GuardForBoyActivity)host).binding.firstTabText).setTextColor(0xff8a8a8a);
            ((View) ((GuardForBoyActivity)host).binding.firstTabIndicator).setVisibility(View.GONE);
            ((TextView) ((GuardForBoyActivity)host).binding.thirdTabText).setTextColor(0xff8a8a8a);
            ((View) ((GuardForBoyActivity)host).binding.thirdTabIndicator).setVisibility(View.GONE);
        }else {
            ((TextView) ((GuardForBoyActivity)host).binding.thirdTabText).setTextColor(0xff333333);
            ((View) ((GuardForBoyActivity)host).binding.thirdTabIndicator).setVisibility(View.VISIBLE);

            ((TextView) ((GuardForBoyActivity)host).binding.firstTabText).setTextColor(0xff8a8a8a);
            ((View) ((GuardForBoyActivity)host).binding.firstTabIndicator).setVisibility(View.GONE);
            ((TextView) ((GuardForBoyActivity)host).binding.secondTabText).setTextColor(0xff8a8a8a);
            ((View) ((GuardForBoyActivity)host).binding.secondTabIndicator).setVisibility(View.GONE);
        }

    }

    private void onGuardForGirlPageSelected(int position) {

        // Uses the same pairing as the MyDaojuActivity handler: titleText with dividerView for
        // page 0, subtitleText with footerView otherwise.
        if (position == 0) {
            ((GuardForGirlActivity)host).binding.titleText.setTextColor(0xff333333);
            ((GuardForGirlActivity)host).binding.dividerView.setVisibility(View.VISIBLE);

            ((GuardForGirlActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((GuardForGirlActivity)host).binding.footerView.setVisibility(View.GONE);
        }else  {
            ((GuardForGirlActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((GuardForGirlActivity)host).binding.footerView.setVisibility(View.VISIBLE);

            ((GuardForGirlActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((GuardForGirlActivity)host).binding.dividerView.setVisibility(View.GONE);
        }
    }

    private void onInviteRankPageSelected(int position) {

        // Same three-way layout as the GuardCharmActivity handler: 0 goes to titleText and
        // footerView, 1 to subtitleText and dividerView, anything else to countText and
        // overlayView.
        if (position == 0) {
            ((InviteRankActivity)host).binding.titleText.setTextColor(0xff333333);
            ((InviteRankActivity)host).binding.footerView.setVisibility(View.VISIBLE);

            ((InviteRankActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((InviteRankActivity)host).binding.dividerView.setVisibility(View.GONE);
            ((InviteRankActivity)host).binding.countText.setTextColor(0xff8a8a8a);
            ((InviteRankActivity)host).binding.overlayView.setVisibility(View.GONE);
        }else if (position == 1) {

            ((InviteRankActivity)host).binding.subtitleText.setTextColor(0xff333333);
            ((InviteRankActivity)host).binding.dividerView.setVisibility(View.VISIBLE);

            ((InviteRankActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((InviteRankActivity)host).binding.footerView.setVisibility(View.GONE);
            ((InviteRankActivity)host).binding.countText.setTextColor(0xff8a8a8a);
            ((InviteRankActivity)host).binding.overlayView.setVisibility(View.GONE);
        }else {
            ((InviteRankActivity)host).binding.countText.setTextColor(0xff333333);
            ((InviteRankActivity)host).binding.overlayView.setVisibility(View.VISIBLE);

            ((InviteRankActivity)host).binding.titleText.setTextColor(0xff8a8a8a);
            ((InviteRankActivity)host).binding.footerView.setVisibility(View.GONE);
            ((InviteRankActivity)host).binding.subtitleText.setTextColor(0xff8a8a8a);
            ((InviteRankActivity)host).binding.dividerView.setVisibility(View.GONE);
        }

    }

    private void onMessagePageSelected(int position) {

        // No indicator views here: the active title is set apart by color and by size 24 against
        // 18. Both values go through TextView.setTextSize(float), which reads them as scaled
        // pixels. Each branch restyles both titles.
        if (position == 0) {

            ((TextView) ((MessageFragment)host).binding.firstTabTitle).setTextColor(0xFF191919);
            ((TextView) ((MessageFragment)host).binding.firstTabTitle).setTextSize(24);

            ((TextView) ((MessageFragment)host).binding.secondTabTitle).setTextColor(0xFF9F9F9F);
            ((TextView) ((MessageFragment)host).binding.secondTabTitle).setTextSize(18);
        }else {

            ((TextView) ((MessageFragment)host).binding.secondTabTitle).setTextColor(0xFF191919);
            ((TextView) ((MessageFragment)host).binding.secondTabTitle).setTextSize(24);

            ((TextView) ((MessageFragment)host).binding.firstTabTitle).setTextColor(0xFF9F9F9F);
            ((TextView) ((MessageFragment)host).binding.firstTabTitle).setTextSize(18);
        }
    }

    private void onPhotoPreviewPageSelected(int position) {
        // This cast requires pageType 12 to be paired with a PhotoPreviewActivity host.
        PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity)host;
        // Records the position exactly as the ViewPager reported it.
        photoPreviewActivity.selectedPosition = position;
        // currentIndex is read back from the pager rather than copied from position. It is the
        // index the mediaList lookup below uses, so it must be assigned before that lookup.
        photoPreviewActivity.currentIndex = photoPreviewActivity.viewPager.getCurrentItem();
        // The counter is 1-based: position 2 in a list of 5 items shows "3/5".
        photoPreviewActivity.countText.setText(String.format("%d/%d", position + 1, photoPreviewActivity.mediaList
            .size()));
        // Runs after both index fields are set, so anything it reads from them reflects the new
        // page.
        photoPreviewActivity.updateCurrentItem();
        // The element is cast to PicItem, so a list entry of another type throws
        // ClassCastException. get also throws if currentIndex falls outside the list.
        PicItem item = (PicItem) photoPreviewActivity.mediaList.get(photoPreviewActivity.currentIndex);
        // This is a substring match, so any type string containing "video" shows the indicator.
        // Because one branch or the other always runs, the indicator is reset on every page
        // change.
        if (item.type.contains("video")) {
            photoPreviewActivity.videoIndicator.setVisibility(View.VISIBLE);
        } else {
            photoPreviewActivity.videoIndicator.setVisibility(View.GONE);
        }
    }

    private void onShowPicPageSelected(int position) {
        ((ShowPicAnimationActivity)host).currentPosition = position;
        // setDesc is static, so the host instance is passed in explicitly.
        ShowPicAnimationActivity.setDesc((ShowPicAnimationActivity)host);
    }
}
