package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.view.BannerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui3.MessageFragment;
import app.ui3.ProfileSettingsFragment;
import app.util6.AppUtils;

/** The 我的 tab reached by its id: a banner of page 6 (event_goto_mine) and a launch with toWhere=toMore. */
@Config(qualifiers = "w360dp-h2400dp")
public class MineTabTest extends TestApp {

    @Test
    public void bannerOfPageSixOpensMine() {
        logIn();
        MainActivity main = (MainActivity) AppUtils.findActivity(MainActivity.class);
        click(main, "消息");
        MessageFragment tab = (MessageFragment) MainScreenTest.shown(main);
        BannerTest.tapWhenShown((BannerView) tab.binding.bannerView, 6);
        assertMine(main);
    }

    @Test
    public void launchToMoreOpensMine() {
        logIn();
        MainActivity main = open(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("toWhere", "toMore"));
        assertMine(main);
    }

    private static void assertMine(MainActivity main) {
        assertEquals(ProfileSettingsFragment.class, MainScreenTest.shown(main).getClass());
        RadioGroup tabs = (RadioGroup) main.binding.genderGroup;
        assertEquals("我的", ((RadioButton) main.findViewById(tabs.getCheckedRadioButtonId())).getText().toString());
    }
}
