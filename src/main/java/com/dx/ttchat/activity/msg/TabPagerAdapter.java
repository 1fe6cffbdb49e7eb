/*
 * Supplies fragment pages to a ViewPager for one of several hosts, and pageKind fixes both the
 * host's type and the page count. The pager calls startUpdate, then instantiateItem and
 * setPrimaryItem for its pages, then finishUpdate. instantiateItem gathers attach or add
 * operations into one pending transaction held in curTransaction, and finishUpdate runs it at once
 * and clears it. A page already registered under its position tag is reattached, so each host
 * field is read only the first time its page is built. primaryFragment tracks the shown page,
 * which is the only one with menu visibility and the user-visible hint turned on.
 */
package com.dx.ttchat.activity.msg;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.ui3.MessageFragment;

import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.activity.account.MyDaojuActivity;
import com.dx.ttchat.activity.goldicon.MyGoldActivity;
import com.dx.ttchat.activity.guard.GuardBoyListActivity;
import com.dx.ttchat.activity.guard.GuardCharmActivity;
import com.dx.ttchat.activity.guard.GuardForBoyActivity;
import com.dx.ttchat.activity.guard.GuardForGirlActivity;
import com.dx.ttchat.activity.invite.InviteRankActivity;

public final class TabPagerAdapter extends PagerAdapter {
    /**
     * Selects both the cast in instantiateItem and the count in getCount; values 0 to 10 map to
     * specific host types, and any other value treats host as a MessageFragment.
     */
    public final int pageKind;
    /**
     * Must be an instance of the type that pageKind selects, or the cast in instantiateItem throws
     * ClassCastException.
     */
    public final Object host;
    public final FragmentManager fragmentManager;
    /**
     * Pending transaction shared by all instantiateItem calls in one update pass; it is null
     * between passes.
     */
    public BackStackRecord curTransaction = null;
    public Fragment primaryFragment = null;
    /**
     * Set while finishUpdate executes the transaction; the finally block resets it so an exception
     * cannot leave it set.
     */
    public boolean committing;
    public TabPagerAdapter(Object obj, FragmentManager fragmentManager, int i) {
        pageKind = i;
        host = obj;
        this.fragmentManager = fragmentManager;
    }
    @Override
    public void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; the container id goes into every page tag and receives added
        // fragments, so a pager without an id cannot host pages.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Fragment fragment;
        // Created lazily, so a pass that instantiates nothing has nothing to execute.
        if (curTransaction == null) {
            curTransaction = new BackStackRecord(fragmentManager);
        }
        // Ties a fragment to this container and position, e.g. container id 2131 and position 1
        // give "android:switcher:2131:1"; a later call for the same pair finds the fragment the
        // manager still holds.
        String tag = "android:switcher:" + viewGroup.getId() + ":" + i;
        Fragment item = fragmentManager.findFragmentByTag(tag);
        if (item != null) {
            // 7 is the attach operation
            curTransaction.attach(item);
        } else {
            // Any position other than the listed ones falls to the last field: with kind 10,
            // position 2 gives thirdFragment, and for two-page kinds every position except 0 gives
            // the second field.
            switch (pageKind) {
                case 10:
                    InviteRankActivity activity = (InviteRankActivity) host;
                    item = i == 0 ? activity.firstFragment : i == 1 ? activity.secondFragment :  activity.thirdFragment;
                    break;
                case 9:
                    GuardForGirlActivity activity9 = (GuardForGirlActivity) host;
                    item = i == 0 ? activity9.firstFragment : activity9.secondFragment;
                    break;
                case 8:
                    GuardForBoyActivity activity8 = (GuardForBoyActivity) host;
                    item = i == 0 ? activity8.firstFragment : i == 1 ? activity8.secondFragment : activity8.thirdFragment;
                    break;
                case 7:
                    GuardCharmActivity activity7 = (GuardCharmActivity) host;
                    item = i == 0 ? activity7.firstFragment : i == 1 ? activity7.secondFragment : activity7.thirdFragment;
                    break;
                case 6:
                    GuardBoyListActivity activity6 = (GuardBoyListActivity) host;
                    item = i == 0 ? activity6.firstFragment : activity6.secondFragment;
                    break;
                case 5:
                    MyGoldActivity activity5 = (MyGoldActivity) host;
                    item = i == 0 ? activity5.goldModel : activity5.goldDataModel;
                    break;
                case 4:
                    MyDaojuActivity activity4 = (MyDaojuActivity) host;
                    item = i == 0 ? activity4.gridFragment : activity4.listFragment;
                    break;
                case 3:
                    MyGiftActivity activity3 = (MyGiftActivity) host;
                    item = i == 0 ? activity3.typeZeroFragment : activity3.typeOneFragment;
                    break;
                case 2:
                    CharmScoreActivity activity2 = (CharmScoreActivity) host;
                    item = i == 0 ? activity2.firstTabFragment : activity2.secondTabFragment;
                    break;
                case 1:
                    InteractActivity activity1 = (InteractActivity) host;
                    item = i == 0 ? activity1.interactHelper : activity1.interactRecorder;
                    break;
                case 0:
                    FriendsActivity activity0 = (FriendsActivity) host;
                    item = i == 0 ? activity0.friendsHelper : activity0.friendsRecorder;
                    break;
                // Reached for any pageKind outside 0 to 10, so host must then be a
                // MessageFragment.
                default:
                    MessageFragment activityM = (MessageFragment) host;
                    fragment = i == 0 ? activityM.conversationFragment : activityM.pagerAdapter;
                    item = fragment;
                    break;
            }
            // Adds the fragment to the pager's container under the position tag, so the next pass
            // for this position takes the attach branch.
            curTransaction.doAddOp(viewGroup.getId(), item, tag, 1);
        }
        // Every page except the current primary starts with menu and user-visible hint off;
        // setPrimaryItem turns them on for the page shown.
        if (item != primaryFragment) {
            item.setMenuVisibility(false);
            item.setUserVisibleHint(false);
        }
        return item;
    }

    /**
     * With nothing removed, a fragment that leaves the pager's range stays in the fragment manager
     * and is found again by tag in instantiateItem.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Pages stay attached; nothing is removed here.
        switch (pageKind) {
        }
    }

    /**
     * Swaps the visibility flags only when the shown page changes, so repeated calls for the same
     * page do nothing.
     */
    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object fragment) {
        Fragment newPrimary = (Fragment) fragment;
        Fragment oldPrimary = primaryFragment;
        if (newPrimary != oldPrimary) {
            if (oldPrimary != null) {
                oldPrimary.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }
            newPrimary.setMenuVisibility(true);
            newPrimary.setUserVisibleHint(true);
            primaryFragment = newPrimary;
        }
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        BackStackRecord transaction = curTransaction;
        if (transaction != null) {
            // A call arriving while a commit is already running skips execution and only clears
            // curTransaction.
            if (!committing) {
                try {
                    committing = true;
                    // Immediate execution cannot go on the back stack, so a transaction flagged
                    // for it is rejected, and further back-stack additions are blocked before
                    // running.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.mAllowAddToBackStack = false;
                    // Runs the gathered operations right away through the transaction's own
                    // manager, so the page fragments are added before the pass ends.
                    transaction.mManager.execSingleAction(transaction, true);
                } finally {
                    committing = false;
                }
            }
            // Cleared in both branches, so the next pass always starts a fresh transaction.
            curTransaction = null;
        }
    }
    @Override
    public boolean isViewFromObject(View view, Object fragment) { return ((Fragment)fragment).getView() == view;}
    @Override
    public Parcelable saveState() { return null;}
    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {}
    @Override
    public int getCount() {
        // Kinds 10, 8 and 7 have three pages and all others two, matching the branches in
        // instantiateItem that read a third field.
        return switch (pageKind) {
            case 10 -> 3;
            case 9 -> 2;
            case 8, 7 -> 3;
            case 6, 5, 4, 3, 2 -> 2;
            case 1, 0 -> 2;
            default -> 2;
        };
    }
    private void layoutPage(ViewGroup container, int position, Object object) {

    }
    private void measurePage(ViewGroup container, int position, Object object) {

    }
    private void drawPage(ViewGroup container, int position, Object object) {

    }
    private void bindPage(ViewGroup container, int position, Object object) {

    }
    private void unbindPage(ViewGroup container, int position, Object object) {

    }
    private void attachPage(ViewGroup container, int position, Object object) {

    }
    private void detachPage(ViewGroup container, int position, Object object) {

    }
    private void removePage(ViewGroup container, int position, Object object) {

    }
    private void refreshPage(ViewGroup container, int position, Object object) {

    }
    private void reloadPage(ViewGroup container, int position, Object object) {

    }
    private void selectPage(ViewGroup container, int position, Object object) {

    }
    private void resetPage(ViewGroup container, int position, Object object) {

    }
}
