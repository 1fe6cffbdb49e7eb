package com.dx.ttchat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.dx.ttchat.rong.provider.HYHelloMessage;
import com.google.gson.Gson;
import com.dx.ttchat.activity.msg.SystemMsgActivity;
import com.dx.ttchat.rong.fragment.ConversationListExFragment;
import com.dx.ttchat.model.User;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.rong.activity.SearchChatActivity;
import com.dx.ttchat.rong.activity.SearchDetailActivity;

import org.junit.Test;

import server.AppServer;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/** Chatting through the in-process IM: sending from the chat screen, replies, the list, search. */
public class ChatTest extends TestApp {
    private static final String PEER = "10001";
    private static int users;

    /** Logs a new user in; the main screen loads his profile and connects the IM. */
    private static User signIn() {
        // the IM kit is set up at the app's start once the user has agreed to the privacy terms
        // (MyApplication.onCreate); the tests' application started before logIn agreed to them
        MyApplication app = MyApplication.getInstance();
        if (app.rongInitTime == 0) {
            app.initRongIM();
        }
        // a number of this test's own, so that no seeded user (nor another test's) is the one chatting
        User me = logIn(String.format("1372000%04d", ++users));
        assertEquals(me.getId(), ImCloud.currentUserId());
        return me;
    }

    private static ChatActivity chat(String targetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra(RouteUtils.CONVERSATION_TYPE, "private");
        intent.putExtra(RouteUtils.TARGET_ID, targetId);
        return open(ChatActivity.class, intent);
    }

    /** A shown text (not a field) with exactly these words. */
    private static View shown(Activity screen, String words) {
        return first(screen.getWindow().getDecorView(), v -> v instanceof TextView && !(v instanceof EditText)
                && ((TextView) v).getText().toString().equals(words));
    }

    /** A row of the chat's message list showing exactly these words. */
    private static View listed(Activity screen, String words) {
        View list = first(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        return first(list, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(words));
    }

    @Test
    public void typedTextIsSentStoredAndListed() throws Exception {
        User me = signIn();
        ChatActivity screen = chat(PEER);
        // the partner's profile slides down over the chat: her words and prices
        assertNotNull(text(screen, "喜欢旅行和猫"));
        assertNotNull(text(screen, "40/分钟"));
        assertTrue(fill(screen, "你好，周末一起爬山吗"));
        assertEquals(List.of(), idWords(screen));
        assertTrue(reachable(text(screen, "发送")));
        click(screen, "发送");
        idle(2);
        List<Message> stored = ImCloud.messages(me.getId(), Conversation.ConversationType.PRIVATE, PEER);
        // (the chat's rule notice is stored beside it, locally)
        Message sent = stored.stream().filter(m -> m.getContent() instanceof TextMessage).findFirst().get();
        assertEquals("你好，周末一起爬山吗", ((TextMessage) sent.getContent()).getContent());
        assertEquals(Message.SentStatus.SENT, sent.getSentStatus());
        // the peer has it too
        assertEquals(1, ImCloud.messages(PEER, Conversation.ConversationType.PRIVATE, me.getId()).size());
        assertNotNull(listed(screen, "你好，周末一起爬山吗"));
    }

    @Test
    public void withoutBeansAPaidMessageFailsAndTellsWhy() throws Exception {
        User me = signIn();
        AppServer.store().setUserValue(me.getId(), "golds", 0);
        ChatActivity screen = chat(PEER);
        assertTrue(fill(screen, "在吗"));
        click(screen, "发送");
        idle(2);
        assertEquals(0, ImCloud.messages(PEER, Conversation.ConversationType.PRIVATE, me.getId()).size());
        Message kept = ImCloud.messages(me.getId(), Conversation.ConversationType.PRIVATE, PEER).stream()
                .filter(m -> m.getContent() instanceof TextMessage).findFirst().get();
        assertEquals(Message.SentStatus.FAILED, kept.getSentStatus());
        View list = first(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        assertNotNull(first(list, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("糖豆不足消息发送失败")));
    }

    @Test
    public void replyShowsInTheChatAndTheConversationList() throws Exception {
        User me = signIn();
        ChatActivity screen = chat(PEER);
        ImCloud.deliver(PEER, me.getId(), TextMessage.obtain("好呀，几点出发"));
        idle(2);
        assertNotNull(listed(screen, "好呀，几点出发"));
        ImCloud.deliver("10002", me.getId(), TextMessage.obtain("在吗"));
        ImCloud.deliver("10002", me.getId(), TextMessage.obtain("看到请回复"));
        RecyclerView rows = conversationList();
        // newest first: the unread one with its count and the sender's name, then the open chat's (read)
        assertEquals(2, rows.getChildCount());
        assertNotNull(first(rows.getChildAt(0), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("看到请回复")));
        assertNotNull(first(rows.getChildAt(0), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("清浅")));
        assertNotNull(first(rows.getChildAt(0), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("2")));
        assertNotNull(first(rows.getChildAt(1), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("小雨")));
        assertNull(first(rows.getChildAt(1), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("1")));
    }

    @Test
    public void searchFindsConversationsAndTheirMessages() throws Exception {
        User me = signIn();
        ImCloud.deliver(PEER, me.getId(), TextMessage.obtain("周末去爬山吧"));
        ImCloud.deliver(PEER, me.getId(), TextMessage.obtain("爬山记得带水"));
        ImCloud.deliver("10002", me.getId(), TextMessage.obtain("我不太爱爬山"));
        ImCloud.deliver("10002", me.getId(), TextMessage.obtain("晚安"));
        idle(1);
        SearchChatActivity search = open(SearchChatActivity.class);
        assertTrue(fill(search, "爬山"));
        idle(2);
        // one match shows the matching message itself, more show their count
        assertNotNull(shown(search, "我不太爱爬山"));
        View several = shown(search, "2条相关记录");
        assertNotNull(several);
        while (!several.hasOnClickListeners()) several = (View) several.getParent();
        several.performClick();
        Intent detail = nextStarted();
        assertEquals(SearchDetailActivity.class.getName(), detail.getComponent().getClassName());
        SearchDetailActivity messages = open(SearchDetailActivity.class, detail);
        idle(1);
        RecyclerView rows = (RecyclerView) first(messages.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertNotNull(first(rows, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("带水")));
        assertNotNull(first(rows, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("周末去")));
    }

    @Test
    public void customerServiceWelcomesAnswersAndTakesMessages() throws Exception {
        User me = signIn();
        ChatActivity screen = chat("90001");
        idle(2);
        assertEquals("官方客服", ((TextView) screen.findViewById(com.dx.ttchat.R.id.title_txt)).getText().toString());
        assertNotNull(listed(screen, "您好，请问有什么可以帮您？"));
        View question = listed(screen, "如何提现？");
        assertNotNull(question);
        while (!question.hasOnClickListeners()) question = (View) question.getParent();
        question.performClick();
        idle(1);
        assertNotNull(listed(screen, "在「我的-收益」绑定支付宝后申请提现，1-3个工作日到账。"));
        assertTrue(fill(screen, "提现还没到账"));
        click(screen, "发送");
        idle(2);
        List<Message> got = ImCloud.messages("90001", Conversation.ConversationType.PRIVATE, me.getId());
        assertEquals(1, got.size());
        assertEquals("提现还没到账", ((TextMessage) got.get(0).getContent()).getContent());
        assertNotNull(listed(screen, "提现还没到账"));
    }

    @Test
    public void systemNoticeOpensTheSystemMessages() throws Exception {
        User me = signIn();
        ImCloud.deliver("90000", me.getId(), TextMessage.obtain("欢迎来到糖糖"));
        RecyclerView rows = conversationList();
        View row = rows.getChildAt(0);
        assertNotNull(first(row, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("系统消息")));
        assertNotNull(first(row, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("1")));
        row.performClick();
        Intent next = nextStarted();
        assertEquals(SystemMsgActivity.class.getName(), next.getComponent().getClassName());
        SystemMsgActivity screen = open(SystemMsgActivity.class, next);
        assertNotNull(text(screen, "完善资料可以让更多人认识你。"));
        assertEquals(0, ImCloud.conversation(Conversation.ConversationType.PRIVATE, "90000").getUnreadMessageCount());
    }

    /** The conversation list as the message tab shows it, in a screen of its own; its rows. */
    private static RecyclerView conversationList() {
        FragmentActivity host = open(FragmentActivity.class);
        ConversationListExFragment list = new ConversationListExFragment();
        Bundle args = new Bundle();
        args.putInt("sex", 0);
        args.putBoolean("cs_user", true);
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        idle(3);
        return (RecyclerView) first(host.getWindow().getDecorView(), v -> v instanceof RecyclerView);
    }

    @Test
    public void greetingChipIsSentAndAGiftReceivedShows() throws Exception {
        User me = signIn();
        ChatActivity screen = chat(PEER);
        View chip = shown(screen, "哈喽，哪里人啊");
        assertNotNull(chip);
        chip.performClick();
        idle(2);
        List<Message> peer = ImCloud.messages(PEER, Conversation.ConversationType.PRIVATE, me.getId());
        assertEquals(1, peer.size());
        assertTrue(peer.get(0).getContent() instanceof HYHelloMessage);
        GiftChatMsg gift = new GiftChatMsg();
        gift.setId("1");
        gift.setNickname("玫瑰");
        gift.setQuantity("3");
        gift.setPrice("1");
        ImCloud.deliver(PEER, me.getId(), GiftMessage.obtain(new Gson().toJson(gift)));
        idle(2);
        assertNotNull(listed(screen, "哈喽，哪里人啊"));
        assertNotNull(listed(screen, "收到 3 个礼物 (1金币)"));
    }

    @Test
    public void receivedPictureOpensFullScreen() throws Exception {
        User me = signIn();
        ChatActivity screen = chat(PEER);
        Uri picture = Uri.parse(TestServer.start() + "img/trend_lake_1.png");
        ImCloud.deliver(PEER, me.getId(), ImageMessage.obtain(picture, picture));
        idle(3);
        View list = first(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // the bubble holding the picture (the sender's portrait is a picture too, outside it)
        View bubble = first(list, v -> v.hasOnClickListeners() && v instanceof android.view.ViewGroup
                && first(v, p -> p instanceof ImageView && ((ImageView) p).getDrawable() != null) != null);
        assertNotNull(bubble);
        bubble.performClick();
        Intent pager = nextStarted();
        assertEquals(PicturePagerActivity.class.getName(), pager.getComponent().getClassName());
        PicturePagerActivity full = open(PicturePagerActivity.class, pager);
        idle(2);
        ImageView shown = (ImageView) first(full.getWindow().getDecorView(), v -> v instanceof ImageView);
        assertNotNull(shown.getDrawable());
    }
}
