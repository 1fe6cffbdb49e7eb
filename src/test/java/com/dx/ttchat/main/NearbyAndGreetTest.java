package com.dx.ttchat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.User;
import com.dx.ttchat.rong.provider.HYHelloMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.api.ApiClient;
import app.dialog.RecommendDialog;
import app.ui.adapter.DatePickerItemHolder;
import app.ui3.TrendsHomeFragment;

import common.AppUtils;

import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** 发现 after its location prompt: 附近's trends, and the recommend dialog's greeting. */
public class NearbyAndGreetTest extends TestApp {

    @Test
    public void nearbyListsTrendsOnceLocationIsAllowed() {
        // the device knows where it is; the platform has no geocoder here
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = discoverWithLocationAllowed();
        TrendsHomeFragment trends = (TrendsHomeFragment) MainScreenTest.shown(main);
        assertTrue(click(main, "附近"));
        Fragment nearby = MainScreenTest.page(trends);
        assertEquals(1, nearby.getArguments().getInt("list_type"));
        assertTrue(MainScreenTest.names(nearby.getView()).contains("西湖的傍晚，今天的晚霞特别好看"));
    }

    @Test
    public void recommendDialogGreetsTheSelectedWomen() throws Exception {
        MainActivity main = discoverWithLocationAllowed();
        for (int i = 0; i < 8 && main.getSupportFragmentManager().findFragmentByTag("DayRecommendDialogFragment") == null; i++) {
            // the reminds before it, closed by back
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    ((DialogFragment) f).getDialog().cancel();
                }
            }
            idle(3);
        }
        RecommendDialog dialog = (RecommendDialog) main.getSupportFragmentManager().findFragmentByTag("DayRecommendDialogFragment");
        // all the cards come selected; the second woman's is tapped off
        RecyclerView cards = (RecyclerView) dialog.binding.recyclerView;
        ((View) ((DatePickerItemHolder) cards.findViewHolderForAdapterPosition(1)).binding.b).performClick();
        idle(1);
        ((View) dialog.binding.animationView).performClick();
        idle(3);
        User me = com.dx.ttchat.MyApplication.getInstance().getUser();
        int greeted = 0;
        for (Object card : dialog.firstPage) {
            FUser her = (FUser) card;
            List<Message> got = ImCloud.messages(her.getId(), Conversation.ConversationType.PRIVATE, me.getId());
            assertEquals(her.getId(), her.isSel() ? 1 : 0, got.size());
            if (her.isSel()) {
                assertTrue(got.get(0).getContent() instanceof HYHelloMessage);
                greeted++;
            }
        }
        assertEquals(3, greeted);
        // the server counted them: five greetings a day, three spent
        assertEquals(2, ApiClient.getInstance().getService().sayHello("0").execute().body().getData().getRemaining_count());
    }

    /** A man opens 发现 and allows the location that it asks for. */
    static MainActivity discoverWithLocationAllowed() {
        logIn("13900000001");
        MainActivity main = (MainActivity) AppUtils.getTopActivity();
        click(main, "发现");
        Intent ask = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Shadows.shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent());
        idle(2);
        return main;
    }
}
