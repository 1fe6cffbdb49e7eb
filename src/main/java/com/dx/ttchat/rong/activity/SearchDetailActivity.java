/*
 * Lists the messages of one conversation (extras "targetId", "ConversationType") that contain the
 * keyword (extra "filterString", editable here), newest first (SearchDetailAdapter); a message opens
 * the conversation. onViewClicked handles the back button.
 */
package com.dx.ttchat.rong.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.dx.ttchat.rong.adapter.SearchDetailAdapter;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchDetailActivity extends AppCompatActivity {
    Button backButton;
    EditText searchInput;
    TextView titleView;
    SearchDetailAdapter adapter;
    String targetId;
    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getIntent().getStringExtra(RouteUtils.TARGET_ID);
        String type = getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE);
        if (type != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(type.toLowerCase(Locale.US))) conversationType = t;
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("返回");
        bar.addView(backButton);
        titleView = new TextView(this);
        String title = getIntent().getStringExtra("title");
        titleView.setText(title == null ? targetId : title);
        bar.addView(titleView);
        root.addView(bar);
        searchInput = new EditText(this);
        searchInput.setSingleLine(true);
        root.addView(searchInput);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new SearchDetailAdapter(this, new ArrayList<>());
        adapter.setItemClickListener(v -> {
            Object tag = v.getTag();
            if (tag instanceof Message) {
                Message m = (Message) tag;
                RouteUtils.routeToConversationActivity(this, m.getConversationType(), m.getTargetId());
            }
        });
        list.setAdapter(adapter);
        backButton.setOnClickListener(v -> onViewClicked(this, v));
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
        String filter = getIntent().getStringExtra("filterString");
        searchInput.setText(filter == null ? "" : filter);
    }

    void search(String keyword) {
        adapter.setmFilterString(keyword);
        if (keyword.isEmpty() || targetId == null) {
            adapter.setDatas(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        RongIMClient.getInstance().searchMessages(conversationType, targetId, keyword, 0, 0,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (!keyword.equals(searchInput.getText().toString().trim())) return;
                        adapter.setDatas(messages);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    public static void onViewClicked(SearchDetailActivity activity, View v) {
        if (v == activity.backButton) activity.finish();
    }
}
