package com.dx.ttchat.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.api.ApiClient;
import io.rong.imkit.utils.RouteUtils;
import app.dialog.GiftDialog;
import server.AppServer;
import server.Store;

/** Gifts: the panel on another user's page lists the server's gifts and sends the chosen one for the sender's golds; gifts sent in a chat play over it. */
public class GiftTest extends TestApp {
    private static int mobiles;

    @Test
    public void giftDialogListsTheGiftsAndSendingOneTakesTheBalanceAndReachesHerGiftList() throws Exception {
        User her = newUser();
        User me = newUser();
        setGolds(me, 100);
        GiftDialog dialog = openGiftDialog(her);
        View panel = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(first(panel, shows("100")));
        for (String gift : new String[]{"玫瑰", "棒棒糖", "爱心", "钻戒", "跑车"}) {
            assertNotNull(gift, first(panel, shows(gift)));
        }
        choose(panel, "爱心");
        ((View) dialog.binding.avatarButton).performClick();
        idle(2);
        assertEquals(80, golds(me), 0.001);

        logIn(her.getMobile());
        Activity gifts = open(MyGiftActivity.class);
        assertNotNull(text(gifts, "爱心"));
    }

    @Test
    public void tooLittleBalanceTakesTheNoMoneyPath() throws Exception {
        User her = newUser();
        User me = newUser();
        setGolds(me, 10);
        HomePageActivity page = send(her, "爱心");
        assertEquals(10, golds(me), 0.001);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("RechargeDialog"));
    }

    @Test
    public void moreSendsATypedNumberOfTheGift() throws Exception {
        User her = newUser();
        User me = newUser();
        setGolds(me, 100);
        GiftDialog dialog = openGiftDialog(her);
        choose(dialog.getDialog().getWindow().getDecorView(), "棒棒糖");
        ((View) dialog.binding.progressView).performClick();
        idle(2);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.msg_edit_dialog)).setText("3");
        input.findViewById(R.id.send_button_dialog).performClick();
        idle(2);
        assertEquals(85, golds(me), 0.001);
    }

    @Test
    public void twoGiftsInARowInAChatPlayOverIt() throws Exception {
        User me = newUser();
        setGolds(me, 100);
        ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, "10001"));
        VideoGiftView layer = chat.findViewById(R.id.gift_view);
        MediaPlayer first = null;
        for (int sent = 1; sent <= 2; sent++) {
            click(chat, "+");
            click(chat, "礼物");
            GiftDialog dialog = (GiftDialog) chat.getSupportFragmentManager().findFragmentByTag("GiftSelDialogFragment");
            choose(dialog.getDialog().getWindow().getDecorView(), "玫瑰");
            ((View) dialog.binding.avatarButton).performClick();
            idle(2);
            assertEquals(100 - sent, golds(me), 0.001);
            assertEquals(View.VISIBLE, layer.textureView.getVisibility());
            if (sent == 1) {
                // the first gift's animation is downloaded, then waits for the layer's surface,
                // which the system hands over once the view is drawn (no GPU draws here)
                assertNotNull(layer.pendingPath);
                layer.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
                idle(1);
                first = layer.mediaPlayer;
            }
            assertTrue(layer.playing && layer.mediaPlayer.isPlaying());
        }
        // the second gift, its animation now at hand, plays at once in a player of its own
        assertNotSame(first, layer.mediaPlayer);
    }

    private static Predicate<View> shows(String words) {
        return v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(words);
    }

    /** Taps the gift's cell in the panel. */
    private static void choose(View panel, String gift) {
        View cell = first(panel, shows(gift));
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
    }

    /** Sends her one of the gift from her page's gift panel; returns her page. */
    static HomePageActivity send(User her, String gift) {
        GiftDialog dialog = openGiftDialog(her);
        HomePageActivity page = (HomePageActivity) dialog.getActivity();
        choose(dialog.getDialog().getWindow().getDecorView(), gift);
        ((View) dialog.binding.avatarButton).performClick();
        idle(2);
        return page;
    }

    /** Opens her page, as another user sees it, and taps its gift button. */
    static GiftDialog openGiftDialog(User her) {
        loadMyInfo();
        HomePageActivity page = open(HomePageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("uid", her.getId()));
        page.binding.emptyText.performClick();
        idle(2);
        return (GiftDialog) page.getSupportFragmentManager().findFragmentByTag("GiftSelDialogFragment");
    }

    /** Gives her the gift by the server's goods id, as the signed-in user. */
    static void give(User her, String goodsId) throws java.io.IOException {
        ApiClient.getInstance().getService().sendGifts(null, her.getId(), goodsId, "1", "1").execute();
    }

    static String nickname(User user) {
        return AppServer.store().userRecord(user.getId()).get("nickname").getAsString();
    }

    /** Logs in a new user of these tests' own (the first mobiles of TestApp.logIn are seed users that other tests read). */
    static User newUser() {
        return logIn(String.format("1396666%04d", ++mobiles));
    }

    /** Sets the user's gold balance in the stand-in server's state. */
    @SuppressWarnings("unchecked")
    static void setGolds(User user, double golds) {
        try {
            Store st = AppServer.store();
            java.lang.reflect.Field users = Store.class.getDeclaredField("users");
            users.setAccessible(true);
            synchronized (st) {
                ((Map<String, JsonObject>) users.get(st)).get(user.getId()).addProperty("golds", golds);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static double golds(User user) {
        return AppServer.store().userRecord(user.getId()).get("golds").getAsDouble();
    }

    /** The signed-in user's own info, as the main screen loads and stores it. */
    static void loadMyInfo() {
        try {
            List<?> rows = binding.ActivityRealAuthFailBinding.rowsOf(ApiClient.getInstance().getApi().getMainDataRequest("").execute().body());
            MyApplication.getInstance().setMyInfo((MyInfo) rows.get(0));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
