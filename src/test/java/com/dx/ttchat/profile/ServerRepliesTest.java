package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.UserVideoActivity;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.User;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.view.MyVideoView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.api.ApiClient;
import app.dialog.GiftDialog;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Conversation;
import server.AppServer;

/** Screens that read the stand-in server's replies: likes, VIP visitors, media, 我的动态's delete, the greeting count, gifts on the video streams and a paid greeting. */
public class ServerRepliesTest extends ProfileApp {
    private static final String HER = "10001";

    @Test
    public void likeFromTheHomePageFillsTheHeartAndASecondTapTakesItBack() throws Exception {
        newUser();
        HomePageActivity page = open(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("uid", HER));
        page.binding.starImage.performClick();
        idle(1);
        assertTrue(clickInDialog("喜欢Ta"));
        assertEquals("喜欢成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_myself_red, Shadows.shadowOf(page.binding.likeImage.getDrawable()).getCreatedFromResId());
        page.binding.starImage.performClick();
        idle(1);
        assertTrue(clickInDialog("取消喜欢"));
        assertEquals(R.drawable.btn_myself_normal, Shadows.shadowOf(page.binding.likeImage.getDrawable()).getCreatedFromResId());
        assertEquals("0", page.userHome.getIs_like());
        page.binding.starImage.performClick();
        idle(1);
        assertTrue(clickInDialog("订阅状态通知"));
        assertEquals("订阅成功，你将收到Ta的状态通知", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipUsersVisitorsOpenToATap() throws Exception {
        User visitor = newUser();
        User me = newUser();
        AppServer.store().setUserValue(me.getId(), "vip_level", 1);
        logIn(visitor.getMobile());
        open(HomePageActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("uid", me.getId()));
        logIn(me.getMobile());
        RecentVisitorActivity screen = open(RecentVisitorActivity.class);
        assertNotNull(text(screen, visitor.getNickname() + "看了你1次"));
        nextStarted();
        first(screen.getWindow().getDecorView(), v -> v.getTag() instanceof com.dx.ttchat.model.RecentUser).performClick();
        idle(1);
        Intent next = nextStarted();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(visitor.getId(), next.getStringExtra(RouteUtils.TARGET_ID));
    }

    @Test
    public void diamondRingPlaysInAChat() throws Exception {
        User me = newUser();
        AppServer.store().setUserValue(me.getId(), "golds", 300);
        playOnlyMp4();
        ChatActivity chat = open(ChatActivity.class, chatWith(HER));
        click(chat, "+");
        click(chat, "礼物");
        GiftDialog dialog = (GiftDialog) chat.getSupportFragmentManager().findFragmentByTag("GiftSelDialogFragment");
        View cell = first(dialog.getDialog().getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("钻戒"));
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        ((View) dialog.binding.avatarButton).performClick();
        idle(2);
        // its animation is downloaded, then waits for the layer's surface (no GPU draws here)
        VideoGiftView layer = chat.findViewById(R.id.gift_view);
        assertNotNull(layer.pendingPath);
        layer.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        idle(1);
        assertTrue(layer.playing && layer.mediaPlayer.isPlaying());
    }

    @Test
    public void seededVideoPlaysOnTheVideoStreams() throws Exception {
        playOnlyMp4();
        MyVideoView player = (MyVideoView) first(videoStreams().getWindow().getDecorView(), v -> v instanceof MyVideoView);
        assertTrue(player.isPlaying());
    }

    @Test
    public void giftButtonOnTheVideoStreamsOpensTheGiftPanel() throws Exception {
        UserVideoActivity streams = videoStreams();
        streams.findViewById(R.id.gift_button).performClick();
        idle(2);
        assertNotNull(first(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("钻戒")));
    }

    @Test
    public void postDeletedFromMyTrendsLeavesTheListAndTheServer() throws Exception {
        logIn("13800000001");
        String title = "西湖的傍晚，今天的晚霞特别好看";
        HomeTrendsActivity mine = myTrends();
        assertNotNull(text(mine, title));
        first(mine.getWindow().getDecorView(), v -> Shadows.shadowOf(v).getOnClickListener() == mine.adapter.deleteClickListener).performClick();
        idle(1);
        assertTrue(clickInDialog("确定"));
        assertNull(text(mine, title));
        assertNull(text(myTrends(), title));
    }

    @Test
    public void launchAfterTheGreetingsRunOutShowsNoErrorToast() throws Exception {
        User me = greetingsUsedUp();
        assertFalse(ShadowToast.showedToast("今日打招呼次数已用完"));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("remaining_count_" + me.getUser_id(), -1));
    }

    @Test
    public void paidGreetingInTrendDetailSendsIt() throws Exception {
        User me = greetingsUsedUp();
        Activity trends = open(com.dx.ttchat.activity.HomeTrends2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dx.ttchat.activity.HomeTrends2Activity.class).putExtra("uid", HER));
        nextStarted();
        first(trends.getWindow().getDecorView(), v -> v.getTag() instanceof Trends && v.hasOnClickListeners()).performClick();
        TrendsDetailActivity detail = open(TrendsDetailActivity.class, nextStarted());
        TextView greet = detail.binding.button;
        assertEquals("打招呼", greet.getText().toString());
        greet.performClick();
        idle(2);
        assertEquals("聊一聊", greet.getText().toString());
        // the greeting carries the id of the message that the server charged for
        assertNotNull(ImCloud.messages(me.getId(), Conversation.ConversationType.PRIVATE, HER).get(0).getExpansion().get("message_id"));
    }

    private static Intent chatWith(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, id);
    }

    /** A man's video streams, which show the seed's video. */
    private static UserVideoActivity videoStreams() {
        logIn("13900000003");
        return open(UserVideoActivity.class);
    }

    private static HomeTrendsActivity myTrends() {
        return open(HomeTrendsActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeTrendsActivity.class)
                .putExtra("uid", com.dx.ttchat.MyApplication.getInstance().getUser().getUser_id()));
    }

    /** A new user who says hello until today's greetings are used up, then launches the app again. */
    private static User greetingsUsedUp() throws IOException {
        User me = newUser();
        assertEquals(0, ApiClient.getInstance().getService().sayHello("5").execute().body().getData().getRemaining_count());
        ShadowToast.reset();
        logIn(me.getMobile());
        return me;
    }

    /** Robolectric's player plays only an MP4 here: the bytes at its source (a file, or what the server answers) open with an ftyp box. */
    private static void playOnlyMp4() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> isMp4(source) ? new ShadowMediaPlayer.MediaInfo(10_000, 0) : null);
    }

    private static boolean isMp4(DataSource source) {
        try {
            java.lang.reflect.Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String at = (String) field.get(source);
            try (InputStream in = at.startsWith("http") ? new URL(at).openStream() : new FileInputStream(at)) {
                byte[] head = in.readNBytes(8);
                return head.length == 8 && "ftyp".equals(new String(head, 4, 4, StandardCharsets.ISO_8859_1));
            }
        } catch (IOException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
