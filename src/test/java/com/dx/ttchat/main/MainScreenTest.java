package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.ui3.DanmuFragment;
import app.dialog.FilterDialog;
import app.ui3.FirstPageFragment2;
import app.ui3.HomeFragment;
import app.ui3.HomeListFragment;
import app.ui3.MessageFragment;
import app.ui3.MineFragment;
import app.ui3.ProfileSettingsFragment;
import app.ui3.TabbedListFragment;
import app.ui3.TrendsHomeFragment;

/** The main screen: its bottom tabs and their fragments, the home lists in their pagers and the filter dialog. */
public class MainScreenTest extends TestApp {

    /** Logs the user in and keeps the server's start-up settings, as the launcher does before the main screen. */
    static void logInAs(String mobile) throws Exception {
        logIn(mobile);
        MMKV.defaultMMKV().encode("sysInit", ApiClient.getInstance().getService().initApp("").execute().body().getData());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        logInAs("13900000001");
        MainActivity main = open(MainActivity.class);
        // a man's first page
        assertEquals(DanmuFragment.class, shown(main).getClass());
        click(main, "发现");
        assertEquals(TrendsHomeFragment.class, shown(main).getClass());
        click(main, "消息");
        assertEquals(MessageFragment.class, shown(main).getClass());
        click(main, "我的");
        assertEquals(ProfileSettingsFragment.class, shown(main).getClass());
        assertNotNull(text(main, "ID：20001"));
        // what the tabs ask the server in the background is answered
        assertFalse(ShadowToast.showedToast("缺少参数 target_user_id"));
        main.findViewById(R.id.radiobutton_first).performClick();
        idle(2);
        assertEquals(DanmuFragment.class, shown(main).getClass());
    }

    @Test
    public void homeRowAndTabsShowInTheWindowWithTheirWords() throws Exception {
        logInAs("13800000001");
        MainActivity main = open(MainActivity.class);
        // the first user's row, under the banners
        assertTrue(reachable(text(main, "阿杰")));
        assertEquals(List.of(), idWords(main));
        for (String tab : new String[] {"发现", "消息", "我的"}) {
            click(main, tab);
            assertEquals(tab, List.of(), idWords(main));
        }
    }

    @Test
    public void homeListsUsersOfTheOtherGenderInItsPages() throws Exception {
        logInAs("13800000001");
        MainActivity main = open(MainActivity.class);
        FirstPageFragment2 first = (FirstPageFragment2) shown(main);
        Fragment page = page(first);
        assertEquals(MineFragment.class, page.getClass());
        List<String> names = names(page.getView());
        assertTrue(names.toString(), names.contains("阿杰"));
        assertTrue(names.toString(), !names.contains("清浅"));
        // the second tab: the pager of the two home lists
        first.binding.titleText.performClick();
        idle(2);
        Fragment list = page(page(first));
        assertEquals(HomeListFragment.class, list.getClass());
        names = names(list.getView());
        assertTrue(names.toString(), names.contains("阿杰"));
        TabbedListFragment tabbed = (TabbedListFragment) page(first);
        ((View) tabbed.binding.panelView).performClick();
        idle(2);
        assertEquals(2, page(tabbed).getArguments().getInt("list_type"));
        names = names(page(tabbed).getView());
        assertTrue(names.toString(), names.contains("阿杰"));
        ((View) tabbed.binding.contentView).performClick();
        idle(1);
        // a user's row (under the row of banners) opens their page
        nextStarted();
        RecyclerView recycler = (RecyclerView) first(list.getView(), v -> v instanceof RecyclerView);
        recycler.getChildAt(1).performClick();
        idle(1);
        assertNotNull(nextStarted());
    }

    @Test
    public void staffHomePagesAndFilterDialog() throws Exception {
        // this number is always served as staff (type 2); a man's staff home is HomeFragment
        MessageListsTest.newUser("19900000000", "客服阿明", 1);
        MainActivity main = open(MainActivity.class);
        HomeFragment home = (HomeFragment) shown(main);
        // the first of its three pages lists women
        List<String> names = names(page(home).getView());
        assertTrue(names.toString(), names.contains("小雨") && names.contains("月半弯") && !names.contains("阿杰"));
        ((View) home.binding.filterButton).performClick();
        idle(1);
        FilterDialog filter = (FilterDialog) home.getChildFragmentManager().findFragmentByTag("FilterUserDialogFragment");
        View sheet = filter.getDialog().getWindow().getDecorView();
        assertTrue(filter.getDialog().isShowing());
        assertEquals(List.of(), idWords(sheet));
        assertNotNull(first(sheet, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("18-55+")));
        // the upper age's thumb dragged back to 28
        ImageView thumb = filter.binding.ageRightThumb;
        int from = ((ViewGroup.MarginLayoutParams) thumb.getLayoutParams()).leftMargin;
        int to = filter.bar_left + filter.bar_width * 10 / 37;
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to - from, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to - from, 0, 0));
        assertEquals("18-28", ((TextView) filter.binding.ageText).getText().toString());
        first(sheet, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("女")).performClick();
        first(sheet, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("确定")).performClick();
        idle(2);
        assertTrue(filter.getDialog() == null || !filter.getDialog().isShowing());
        assertEquals(2, main.getFirstPageFilter().getGender());
        assertEquals(28, main.getFirstPageFilter().getAge_2());
        // the page lists only the women of 18 to 28 now
        names = names(page(home).getView());
        assertTrue(names.toString(), names.contains("橙子") && !names.contains("月半弯") && !names.contains("阿杰"));
    }

    /** The page that the fragment's ViewPager2 shows (a FragmentStateAdapter tags its pages f + item id). */
    static Fragment page(Fragment host) {
        ViewPager2 pager = (ViewPager2) first(host.getView(), v -> v instanceof ViewPager2);
        Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        assertNotNull("no page " + pager.getCurrentItem() + " in " + host.getChildFragmentManager().getFragments(), page);
        assertTrue(page.isResumed() && page.getView().isShown());
        return page;
    }

    /** The added, shown fragment of the main screen. */
    static Fragment shown(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        Fragment found = null;
        for (Fragment f : fragments) {
            if (!(f instanceof androidx.fragment.app.DialogFragment) && f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().isShown()) {
                assertTrue("two shown: " + fragments, found == null);
                found = f;
            }
        }
        assertNotNull("none shown: " + fragments, found);
        return found;
    }

    /** The texts shown in the rows of the first list under the view. */
    static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = (RecyclerView) first(root, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0);
        assertNotNull("no list rows", recycler);
        // the rows that show, then those that come as the user scrolls down the list
        while (true) {
            for (int i = 0; i < recycler.getChildCount(); i++) {
                first(recycler.getChildAt(i), v -> v instanceof TextView && names.add(((TextView) v).getText().toString()) && false);
            }
            if (!recycler.canScrollVertically(1)) {
                break;
            }
            recycler.scrollBy(0, recycler.getHeight());
        }
        recycler.scrollToPosition(0);
        return names;
    }
}
