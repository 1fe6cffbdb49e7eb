package com.dx.ttchat.rong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.model.XUser;
import com.dx.ttchat.rong.adapter.SearchChatAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.TextMessage;

/** Searching the chats: matching users first, then conversations, each as the adapter shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchChatAdapterTest {

    private static XUser user(String name) {
        XUser user = new XUser();
        user.setNickname(name);
        return user;
    }

    private static SearchConversationResult result(String target, String latest, int matches) {
        Conversation conversation = Conversation.obtain(Conversation.ConversationType.PRIVATE, target, target);
        conversation.setLatestMessage(TextMessage.obtain(latest));
        return new SearchConversationResult(conversation, matches);
    }

    private static void texts(View view, List<CharSequence> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the row at the position, as the adapter creates and binds it. */
    private static List<CharSequence> row(RecyclerView list, int position) {
        SearchChatAdapter adapter = (SearchChatAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        List<CharSequence> out = new ArrayList<>();
        texts(holder.itemView, out);
        return out;
    }

    @Test
    public void usersComeFirstThenConversations() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SearchChatAdapter adapter = new SearchChatAdapter(activity, new ArrayList<>());
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.setFilterString("hello");
        adapter.setConversationList(Arrays.asList(result("amy", "say hello", 1), result("bob", "hello again", 5)));
        adapter.setDatas(Arrays.asList(user("Hellen"), user("Hector")));

        assertEquals(4, adapter.getItemCount());
        assertTrue(row(list, 0).toString(), row(list, 0).contains("Hellen"));
        assertTrue(row(list, 1).toString(), row(list, 1).contains("Hector"));
        assertTrue(row(list, 3).toString(), row(list, 3).toString().contains("5条相关记录"));
        CharSequence single = row(list, 2).stream().filter(t -> t.toString().contains("say hello")).findFirst().get();
        ForegroundColorSpan[] red = ((Spanned) single).getSpans(0, single.length(), ForegroundColorSpan.class);
        assertEquals(1, red.length);
        assertEquals(4, ((Spanned) single).getSpanStart(red[0]));
    }

    @Test
    public void longMessagesAreCutAroundTheMatch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchChatAdapter adapter = new SearchChatAdapter(activity, new ArrayList<>());
        // Up to 12 characters the text stays whole; a match near the start keeps the head.
        assertEquals("hello world", adapter.getOmitColored("wor", "hello world", 0).toString());
        assertEquals("[链接] hello there,...",
                adapter.getOmitColored("there", "hello there, my friend", 1).toString());
        // A match near the end keeps the last 12 characters.
        assertEquals("... dear friend", adapter.getOmitColored("friend", "hello my very dear friend", 0).toString());
        // A match in the middle keeps 5 characters before it and 7 from it on.
        assertEquals("...12345middle!...", adapter.getOmitColored("middle", "abcdefghij12345middle!xyzuvwqrst", 0).toString());
        // No match: the text as it is, uncoloured.
        assertEquals("nothing here", adapter.getOmitColored("zzz", "nothing here", 0).toString());
    }
}
