/*
 * The messages tab of MainActivity. Its header previews three groups of people (intimate friends,
 * people I like, people who like me: up to three avatars each, opened by HomeMenuClickListener
 * modes 0-2) and the server's banners (mode 3); ResponseCallback kind 14 fills them. Below, two
 * tabs ("消息" and "通话") page between the conversation list and the call history. The pager is
 * set up once the IM client is ready (MsgContainerRunnable mode 1 checks, retrying every 500 ms
 * up to four times); mode 0 records where the pager sits on screen. A change of the system
 * conversation's unread count (event_system_unread_count) refreshes the previews.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.activity.msg.TabPagerAdapter;
import com.dx.ttchat.view.BannerView;

import retrofit2.Call;

public class MessageFragment extends BaseFragment {
    public Binding binding;
    /** The first page: the conversation list. */
    public Fragment conversationFragment;
    /** The second page: the call history. */
    public Fragment pagerAdapter;
    public Handler handler;
    /** How many times the IM readiness check has run. */
    public int pageIndex = 0;
    public final Runnable refreshRunnable = new MsgContainerRunnable(this, 1);
    public boolean pagerReady = false;
    /** Hears the system conversation's unread count (MultiCallback kind 11). */
    public final rx.RxManager rxManager = new rx.RxManager();

    /** The views of the tab, built in code. */
    public static final class Binding {
        public View rootView;
        public View intimacyRow, likeRow, othersLikeRow;
        public View intimacyEmpty, likeEmpty, othersLikeEmpty;
        public View intimacyAvatar1, intimacyAvatar2, intimacyAvatar3;
        public View likeAvatar1, likeAvatar2, likeAvatar3;
        public View othersLikeAvatar1, othersLikeAvatar2, othersLikeAvatar3;
        /** The BannerView under the previews, hidden until banners arrive. */
        public View bannerView;
        public View firstTabTitle, secondTabTitle;
        /** The ViewPager of the two pages. */
        public View viewPager;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** One of the three previews, side by side: its title over "暂无" or up to three avatars. */
    private View[] previewRow(LinearLayout parent, String title) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(dp(8), dp(4), dp(4), dp(4));
        TextView label = new TextView(parent.getContext());
        label.setText(title);
        label.setTextColor(0xFF333333);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.addView(label);
        LinearLayout avatars = new LinearLayout(parent.getContext());
        avatars.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(avatars);
        TextView empty = new TextView(parent.getContext());
        empty.setText("暂无");
        empty.setTextColor(0xFF999999);
        avatars.addView(empty);
        View[] out = new View[5];
        out[0] = row;
        out[1] = empty;
        for (int i = 0; i < 3; i++) {
            ImageView avatar = new ImageView(parent.getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(24), dp(24));
            lp.rightMargin = dp(4);
            avatars.addView(avatar, lp);
            out[2 + i] = avatar;
        }
        parent.addView(row, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return out;
    }

    private TextView tabTitle(LinearLayout parent, String text) {
        TextView t = new TextView(parent.getContext());
        t.setText(text);
        t.setPadding(dp(16), dp(8), dp(8), dp(8));
        parent.addView(t);
        return t;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Binding b = new Binding();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        View statusBar = new View(inflater.getContext());
        root.addView(statusBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        applyStatusBarPadding(statusBar);

        LinearLayout previews = new LinearLayout(inflater.getContext());
        root.addView(previews, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View[] r1 = previewRow(previews, "亲密好友");
        View[] r2 = previewRow(previews, "我喜欢的");
        View[] r3 = previewRow(previews, "喜欢我的");
        b.intimacyRow = r1[0]; b.intimacyEmpty = r1[1];
        b.intimacyAvatar1 = r1[2]; b.intimacyAvatar2 = r1[3]; b.intimacyAvatar3 = r1[4];
        b.likeRow = r2[0]; b.likeEmpty = r2[1];
        b.likeAvatar1 = r2[2]; b.likeAvatar2 = r2[3]; b.likeAvatar3 = r2[4];
        b.othersLikeRow = r3[0]; b.othersLikeEmpty = r3[1];
        b.othersLikeAvatar1 = r3[2]; b.othersLikeAvatar2 = r3[3]; b.othersLikeAvatar3 = r3[4];

        BannerView banner = new BannerView(inflater.getContext());
        banner.setVisibility(View.GONE);
        root.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));
        b.bannerView = banner;

        LinearLayout tabs = new LinearLayout(inflater.getContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setGravity(Gravity.BOTTOM);
        b.firstTabTitle = tabTitle(tabs, "消息");
        b.secondTabTitle = tabTitle(tabs, "通话");
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setId(View.generateViewId());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        b.viewPager = pager;
        b.rootView = root;
        binding = b;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        binding.intimacyRow.setOnClickListener(new HomeMenuClickListener(this, 0));
        binding.likeRow.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.othersLikeRow.setOnClickListener(new HomeMenuClickListener(this, 2));
        ((BannerView) binding.bannerView).setOnItemClickListener(new HomeMenuClickListener(this, 3));
        binding.firstTabTitle.setOnClickListener(new TabClickListener2(this, 0));
        binding.secondTabTitle.setOnClickListener(new TabClickListener2(this, 1));
        new PageChangeListener(this, 11).onPageSelected(0);
        rxManager.on("event_system_unread_count", new app.dispatch2.MultiCallback(this, 11));
        refreshRunnable.run();
        binding.viewPager.post(new MsgContainerRunnable(this, 0));
        loadRelations();
    }

    /** Fills the pager with the conversation list and the call history, once. */
    public void setupViewPager() {
        if (pagerReady) {
            return;
        }
        pagerReady = true;
        conversationFragment = new ConversationFragment();
        pagerAdapter = new CallHistoryFragment();
        ViewPager pager = (ViewPager) binding.viewPager;
        pager.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 11));
        pager.addOnPageChangeListener(new PageChangeListener(this, 11));
    }

    /** Asks the server for the header's three previews and banners (ResponseCallback kind 14). */
    public void loadRelations() {
        getDataFromServer((Call) ApiClient.getInstance().getService().getChatRelationLists("1"), new ResponseCallback(this, 14));
    }

    /** Brings the previews up to date after the unread state changed. */
    public void updateUnreadBadge() {
        if (binding != null && isAdded()) {
            loadRelations();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateUnreadBadge();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        rxManager.clear();
        super.onDestroy();
    }
}
