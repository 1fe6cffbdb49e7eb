package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.view.BannerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui3.MessageFragment;
import app.ui3.ProfileSettingsFragment;
import app.util6.AppUtils;
import server.AppServer;
import server.Store;

/** The 我的 tab reached by its id: a banner of page 6 (event_goto_mine) and a launch with toWhere=toMore. */
@Config(qualifiers = "w360dp-h2400dp")
public class MineTabTest extends TestApp {

    @Test
    public void bannerOfPageSixOpensMine() throws Exception {
        JsonObject mine = new JsonObject();
        mine.addProperty("id", "4");
        mine.addProperty("thumb", AppServer.baseUrl() + "img/banner_mine.png");
        mine.addProperty("target_page", 6);
        serverBanners().add(mine);
        logIn();
        MainActivity main = (MainActivity) AppUtils.findActivity(MainActivity.class);
        click(main, "消息");
        MessageFragment tab = (MessageFragment) MainScreenTest.shown(main);
        tapWhenShown((BannerView) tab.binding.bannerView, 6);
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

    /** The server's banners, which the message tab shows. */
    private static com.google.gson.JsonArray serverBanners() throws ReflectiveOperationException {
        java.lang.reflect.Field seed = Store.class.getDeclaredField("seed");
        seed.setAccessible(true);
        return ((JsonObject) seed.get(AppServer.store())).getAsJsonArray("banners");
    }

    /** Waits for the banner of the page to turn up (they turn every 3 seconds), then taps it. */
    private static void tapWhenShown(View banner, int targetPage) {
        for (int second = 0; second < 15; second++) {
            View shown = first(banner, v -> v.getTag() instanceof Banner && reachable(v));
            if (((Banner) shown.getTag()).getTarget_page() == targetPage) {
                assertTrue(shown.performClick());
                idle(1);
                return;
            }
            idle(1);
        }
        fail("no banner of page " + targetPage);
    }
}
