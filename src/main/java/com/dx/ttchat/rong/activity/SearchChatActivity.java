/*
 * Searches the chats: as the keyword changes, the people of the user's conversations whose names
 * contain it (from the IM kit's user info cache) are listed first, then the conversations whose
 * messages contain it with their match counts (SearchChatAdapter). A person opens his chat; a
 * conversation with one match opens the chat, with more it opens SearchDetailActivity for that
 * conversation. onViewClicked handles the back and clear buttons.
 */
package com.dx.ttchat.rong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.dx.ttchat.model.SealSearchConversationResult;
import com.dx.ttchat.model.XUser;
import com.dx.ttchat.rong.adapter.SearchChatAdapter;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchChatActivity extends AppCompatActivity {
    EditText searchInput;
    Button backButton;
    Button clearButton;
    RecyclerView resultList;
    SearchChatAdapter adapter;
    String filter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("返回");
        bar.addView(backButton);
        searchInput = new EditText(this);
        searchInput.setHint("搜索");
        searchInput.setSingleLine(true);
        bar.addView(searchInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        clearButton = new Button(this);
        clearButton.setText("清除");
        bar.addView(clearButton);
        root.addView(bar);
        resultList = new RecyclerView(this);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        root.addView(resultList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new SearchChatAdapter(this, new ArrayList<>());
        adapter.setConversationListener(this::onConversationClick);
        resultList.setAdapter(adapter);
        View.OnClickListener click = v -> onViewClicked(this, v);
        backButton.setOnClickListener(click);
        clearButton.setOnClickListener(click);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    void search(String keyword) {
        filter = keyword;
        if (keyword.isEmpty()) {
            show(keyword, new ArrayList<>(), new ArrayList<>());
            return;
        }
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                List<XUser> users = new ArrayList<>();
                for (Conversation c : list) {
                    UserInfo u = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
                    if (u != null && u.getName() != null && u.getName().contains(keyword)) {
                        XUser x = new XUser();
                        x.setUser_id(u.getUserId());
                        x.setNickname(u.getName());
                        x.setAvatar(u.getPortraitUri() == null ? null : u.getPortraitUri().toString());
                        users.add(x);
                    }
                }
                RongIMClient.getInstance().searchConversations(keyword, types, null,
                        new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
                            @Override
                            public void onSuccess(List<SearchConversationResult> conversations) {
                                if (keyword.equals(filter)) show(keyword, users, conversations);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                            }
                        });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    private void show(String keyword, List<XUser> users, List<SearchConversationResult> conversations) {
        adapter.setFilterString(keyword);
        adapter.setConversationList(conversations);
        adapter.setDatas(users);
    }

    void onConversationClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof SealSearchConversationResult)) return;
        SealSearchConversationResult r = (SealSearchConversationResult) tag;
        Conversation c = r.getConversation();
        if (r.getMatchCount() == 1) {
            RouteUtils.routeToConversationActivity(this, c.getConversationType(), c.getTargetId());
        } else {
            Intent i = new Intent(this, SearchDetailActivity.class);
            i.putExtra(RouteUtils.TARGET_ID, c.getTargetId());
            i.putExtra(RouteUtils.CONVERSATION_TYPE, c.getConversationType().getName());
            i.putExtra("filterString", filter);
            i.putExtra("title", r.getTitle());
            startActivity(i);
        }
    }

    public static void onViewClicked(SearchChatActivity activity, View v) {
        if (v == activity.backButton) {
            activity.finish();
        } else if (v == activity.clearButton) {
            activity.searchInput.setText("");
        }
    }
}
