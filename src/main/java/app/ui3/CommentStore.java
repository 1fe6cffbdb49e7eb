/*
 * The comment list under a post in TrendsDetailActivity (the post's id comes in the "trend_id"
 * argument). Top-level comments load a page at a time (TrendsCallback type 0 appends them); a
 * comment's replies are fetched on demand (ResponseHandler branch 2 saves them under the comment's
 * id) and shown right under it, and replies already fetched are shown again from replyMap. A new
 * comment or reply posted on the detail screen reloads the affected part (MultiCallback kind 12).
 */
package app.ui3;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.dispatch2.MultiCallback;
import app.ui.adapter.TrendsCommentAdapter;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.activity.setting.ResponseHandler;
import com.dx.ttchat.model.TrendsComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import rx.RxManager;

public class CommentStore extends BaseFragment implements OnRefreshLoadMoreListener {
    public Binding binding;
    public String trendsId;
    public int page = 1;
    public final int pageSize = 20;
    /** Top-level comments with the replies shown under them, in display order. */
    public ArrayList<TrendsComment> comments = new ArrayList<>();
    /** Replies fetched so far, by the id of the comment they answer. */
    public final Map<String, List> replyMap = new LinkedHashMap<>();
    public TrendsCommentAdapter adapter;
    public final RxManager rxManager = new RxManager();

    /** The views of the list, built in code. */
    public static final class Binding {
        public View rootView;
        public View refreshLayout;
        public View recyclerView;
        public View emptyView;
    }

    /** replyMap, under the name the reply handler uses. */
    public Map<String, List> getCache() {
        return replyMap;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(inflater.getContext());
        SmartRefreshLayout refresh = new SmartRefreshLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setNestedScrollingEnabled(false);
        refresh.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(inflater.getContext());
        empty.setText("还没有评论，快来抢沙发吧");
        empty.setTextColor(0xFF999999);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 80, 0, 80);
        empty.setVisibility(View.GONE);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        b.rootView = root;
        b.refreshLayout = refresh;
        b.recyclerView = list;
        b.emptyView = empty;
        binding = b;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trendsId = getArguments() == null ? null : getArguments().getString("trend_id");
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        SmartRefreshLayout refresh = (SmartRefreshLayout) binding.refreshLayout;
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshLoadMoreListener(this);
        rxManager.on("event_trends_refresh_comment", new MultiCallback(this, 12));
        rxManager.on("event_trends_add_comment", new MultiCallback(this, 12));
        loadComments("refresh");
    }

    /** Asks for a page of top-level comments; "refresh" starts over, "loadmore" appends. */
    public void loadComments(String description) {
        if ("refresh".equals(description)) {
            page = 1;
        }
        String token = MMKV.defaultMMKV().decodeString("token");
        Call call = ApiClient.getInstance().getService().getTrendComments(token, trendsId, String.valueOf(page), String.valueOf(pageSize), description);
        getDataFromServer(call, new TrendsCallback(this, 0));
    }

    /**
     * Asks for the replies of one comment. A comment not listed yet (one just posted) is new at the
     * top level: the top-level comments are asked for again instead.
     */
    public void loadReplies(String commentId, String description) {
        boolean listed = false;
        for (TrendsComment c : comments) {
            listed |= !c.isReply() && commentId != null && commentId.equals(c.getId());
        }
        if (!listed) {
            loadComments("refresh");
            return;
        }
        Call call = ApiClient.getInstance().getService().getCommentComments(commentId, "1", "100", description);
        getDataFromServer(call, new ResponseHandler(2, commentId, this));
    }

    /** Keeps the replies of a comment and shows them under it. */
    public void save(String commentId, List replies) {
        insertReplies(commentId, replies);
    }

    /** Redraws the list after saved replies. */
    public void flush() {
        refreshList();
    }

    /** Puts replies right under the comment they answer, replacing those shown before. */
    public void insertReplies(String commentId, List replies) {
        if (commentId == null) {
            return;
        }
        for (Iterator<TrendsComment> it = comments.iterator(); it.hasNext(); ) {
            TrendsComment c = it.next();
            if (c.isReply() && commentId.equals(c.getComment_id())) {
                it.remove();
            }
        }
        int at = -1;
        for (int i = 0; i < comments.size(); i++) {
            if (!comments.get(i).isReply() && commentId.equals(comments.get(i).getId())) {
                at = i;
                break;
            }
        }
        if (at < 0 || replies == null) {
            return;
        }
        ArrayList<TrendsComment> list = new ArrayList<>();
        for (Object o : replies) {
            if (o instanceof TrendsComment) {
                list.add((TrendsComment) o);
            }
        }
        comments.addAll(at + 1, list);
        replyMap.put(commentId, list);
    }

    /** Shows comments (building the adapter on first use) and the empty text when there are none. */
    public void refreshList() {
        if (binding == null) {
            return;
        }
        if (adapter == null) {
            TrendsCommentAdapter a = new TrendsCommentAdapter();
            a.comments = comments;
            a.glideManager = this;
            a.itemClickListener = new CommentClickListener(this, 0);
            a.replyClickListener = new CommentClickListener(this, 1);
            a.moreClickListener = new CommentClickListener(this, 1);
            a.likeClickListener = new CommentClickListener2(this, 1);
            adapter = a;
            ((RecyclerView) binding.recyclerView).setAdapter(a);
        } else {
            adapter.notifyDataSetChanged();
        }
        binding.emptyView.setVisibility(isListEmpty(comments) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadComments("refresh");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadComments("loadmore");
    }

    @Override
    public void onDestroy() {
        rxManager.clear();
        super.onDestroy();
    }
}
