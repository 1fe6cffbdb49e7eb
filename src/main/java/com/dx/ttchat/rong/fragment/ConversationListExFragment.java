/*
 * Extends the RongIM conversation list with a notification-permission banner, an optional header
 * that counts down one hour, a long-press delete popup and a multi-select delete mode. Rows whose
 * target id belongs to a cached system user open dedicated screens instead of a chat. Selection
 * state lives in ConversationListExAdapter: RxManager events such as "event_conv_sel_all",
 * "event_conv_sel_cancel" and "event_conv_sel_confirm" drive it, and checkbox changes go back out
 * through CallbackDispatcher. The countdown reads a timestamp from MMKV under "meet_time_" plus
 * the user id and re-posts meetTimeRunnable every second until the hour has passed.
 * onResolveAdapter must run before the behaviour listener fires, because the listener casts
 * mAdapter and reads system_users.
 */
package com.dx.ttchat.rong.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.msg.MeetActivity;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.activity.msg.SystemMsgActivity;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.rong.adapter.ConversationListExAdapter;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.tencent.mmkv.MMKV;

import app.ui.click.CommonDialog;
import app.ui.click.DialogChoiceListener;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

import app.callback.CallbackDispatcher;
import rxbus.RxManager;

import toast.ToastUtil;

public class ConversationListExFragment extends ConversationListFragment {

    /**
     * Created in onViewCreated, then cleared and set to null in onDestroy, so its subscriptions
     * end together with the fragment.
     */
    protected RxManager mRxManager = null;

    /**
     * Uses the parent class's simple name, so this fragment's log lines appear under the
     * ConversationListFragment tag.
     */
    private final String TAG = ConversationListFragment.class.getSimpleName();
    /**
     * Holds the last value passed to onHiddenChanged; onResume reads it so refreshOnline is
     * skipped while the fragment is hidden.
     */
    private boolean hidden;
    /**
     * Read from the arguments; it picks which pair of MMKV keys showOption reads for the container
     * bounds.
     */
    private boolean cs_user;

    private PopupWindow optionWindow;
    /**
     * Holds the conversation that was last long-pressed; delOne and delDialogInterface remove this
     * one, so they depend on onConversationLongClick having set it first.
     */
    private BaseUiConversation precess_conversation;

    /**
     * Assigned only when the "sex" argument is 2; setMeetTv and the "event_meet_change" handler
     * write the countdown text into it.
     */
    private TextView meet_time_tv;
    /**
     * Created only when a countdown is running; onDestroy drops its pending callbacks.
     */
    private Handler handler;


    private ActivityResultLauncher<Intent> launcher_openNotice;
    private View notice_open_lay, close_notice_msg, open_notice;

    /**
     * The full system-user list from AppDataCache, kept so click handlers can read each user's
     * type.
     */
    private List<SystemUser> systemUsers;
    /**
     * Ids taken from systemUsers for quick membership checks; the set is filled once, in
     * onResolveAdapter.
     */
    private Set<String> system_users;

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras instead of the default ones, so view models created through this
        // fragment get no arguments from it.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initRefreshView() {
        super.initRefreshView();
        // Pull-to-refresh is turned off; the list updates only through the SDK's own data flow.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener set in onViewCreated captures this fragment; clearing the static
        // registration stops RongIM from calling into a destroyed fragment.
        RongIM.setConversationListBehaviorListener(null);
        if (handler != null) {
            // Drops pending meetTimeRunnable ticks, which would otherwise keep writing to
            // meet_time_tv after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (mRxManager != null) {
            mRxManager.clear();
            mRxManager = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            refreshOnline();
        }
    }

    /**
     * Called whenever the fragment becomes visible or resumes while shown; the body is empty.
     */
    public void refreshOnline() {

    }

    /**
     * Each entry is a one-character type prefix followed by the target id, and only "g" means a
     * group. For example "g123" removes GROUP "123" and "u456" removes PRIVATE "456"; an empty
     * entry would make substring(0, 1) throw.
     */
    private void delMany(Set<String> sels) {
        if (sels == null || sels.size() == 0) {
            return;
        }
        String con_kind;
        Conversation.ConversationType kind;
        for (String con : sels) {
            con_kind = con.substring(0, 1);
            kind = con_kind.equals("g") ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
            String targetId = con.substring(1);
            // A null callback means the result of the removal is not observed here.
            IMCenter.getInstance().removeConversation(kind, targetId, null);
        }

    }

    private void delOne() {
        // Requires precess_conversation to be non-null, which holds only after a long press has
        // set it.
        IMCenter.getInstance().removeConversation(precess_conversation.mCore.getConversationType(), precess_conversation.mCore.getTargetId(), null);
    }

    /**
     * sel_button_2 removes precess_conversation, the same way delOne does, and sel_button_1 does
     * nothing.
     */
    private DialogChoiceListener delDialogInterface = new DialogChoiceListener() {
        @Override
        public void sel_button_1() {

        }

        @Override
        public void sel_button_2() {
            IMCenter.getInstance().removeConversation(precess_conversation.mCore.getConversationType(), precess_conversation.mCore.getTargetId(), null);
        }
    };

    @Override
    public void updateNoticeContent(NoticeContent noticeContent) {
        if (noticeContent == null) {
            return;
        }
        // Assumes the host is MainActivity; while its webSocketStatus is 0, a fixed connecting
        // message replaces the SDK's notice text.
        if (noticeContent.isShowNotice()) {
            MainActivity ma = (MainActivity) getActivity();
            if (ma == null) {
                return;
            }
            int wb_status = ma.rongStatus;
            mNoticeContainerView.setVisibility(View.VISIBLE);
            if (wb_status == 0) {
                mNoticeContentTv.setText("正在连接到服务器");
            } else {
                mNoticeContentTv.setText(noticeContent.getContent());
            }

            // An icon id of 0 means no icon, so the previously shown image is left in place.
            if (noticeContent.getIconResId() != 0) {
                mNoticeIconIv.setImageResource(noticeContent.getIconResId());
            }
        } else {
            mNoticeContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public ConversationListAdapter onResolveAdapter() {
        // Replaces the parent's adapter; every later cast of mAdapter to ConversationListExAdapter
        // depends on this assignment.
        mAdapter = new ConversationListExAdapter();
        ConversationListExAdapter exAdapter = (ConversationListExAdapter) mAdapter;
        exAdapter.setCheckChangeListener(new ConversationListExAdapter.CheckChangeListener() {
            @Override
            public void onChange(boolean checked, int sels) {
                // Encodes the change as a sign plus the count, so checked = true with sels = 3
                // posts "+3", and unchecked with 2 posts "-2".
                String checked_str = checked ? "+" : "-";
                checked_str = checked_str + sels;
                CallbackDispatcher.getInstance().postToSubjects(checked_str, "event_conv_sel_change");
            }
        });
        // The adapter gets the current user's id, read from the default MMKV store under "userId".
        String uid = MMKV.defaultMMKV().decodeString("userId");
        exAdapter.setMyUid(uid);

        //查询所有有效的系统用户
        system_users = new HashSet<>();
        // The id set is built from the cache at this moment; users added to the cache later are
        // not in it until the adapter is resolved again.
        systemUsers = AppDataCache.getInstance().getSystemUsers();
        if (systemUsers != null && systemUsers.size() > 0) {
            for (SystemUser systemUser : systemUsers) {
                system_users.add(systemUser.getId());
            }
        }
        return mAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while the fragment is hidden; onHiddenChanged covers the case where it
        // becomes shown.
        if (!hidden) {
            refreshOnline();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notice_open_lay = view.findViewById(R.id.notice_open_lay);
        close_notice_msg = view.findViewById(R.id.close_notice_msg);
        open_notice = view.findViewById(R.id.open_notice);

        // The banner stays visible as inflated unless notifications are already enabled; the close
        // button hides it only for this view.
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.areNotificationsEnabled()) {
            notice_open_lay.setVisibility(View.GONE);
        }

        close_notice_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice_open_lay.setVisibility(View.GONE);
            }
        });
        // The result callback only re-checks the permission, because the settings screen returns
        // no useful data.
        launcher_openNotice = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleNoticeResult);

        open_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开应用设置页，让用户去开启通知权限
                Intent intent = new Intent();
                // Opens the system notification settings for the package named in the extra; the
                // package name is written into the code.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                intent.putExtra("android.provider.extra.APP_PACKAGE", "com.dx.ttchat");

                launcher_openNotice.launch(intent);
            }
        });
        // getArguments() must be non-null here; a sex value of 2 adds the tappable countdown
        // header, and any other value uses the custom empty view.
        int sex = getArguments().getInt("sex");
        cs_user = getArguments().getBoolean("cs_user", false);
        if (sex == 2) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_ex_header, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), MeetActivity.class);
                    startActivity(i);
                }
            });
            meet_time_tv = emptyView.findViewById(R.id.meet_time_tv);
            addHeaderView(emptyView);

            MMKV mmkv = MMKV.defaultMMKV();
            String userId = mmkv.decodeString("userId");
            String key = "meet_time_" + userId;
            // decodeLong gives 0 for a missing key, so the elapsed time is huge and the header
            // shows the prompt text instead of a countdown.
            long m_last = mmkv.decodeLong(key);
            // 60 * 60 * 1000 = 3,600,000 ms, so the countdown window is one hour long.
            if ((System.currentTimeMillis() - m_last) >= (60 * 60 * 1000)) {
                meet_time_tv.setText("进入偶遇查看有缘之人");
            } else {
                last_meet_time = m_last;
                setMeetTv();
                // The text was already set by setMeetTv, so the first re-post comes one second
                // later.
                handler = new Handler();
                handler.postDelayed(meetTimeRunnable, 1000);
            }
        } else {
            setEmptyView(R.layout.layout_conversationlist_empty_view_ex);
        }

        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                // In select mode, avatar taps are consumed and do nothing, so the user cannot
                // leave the list while selecting.
                if (((ConversationListExAdapter) mAdapter).isInSelMode()) {
                    return true;
                }
                // A system user of type "visit" opens RecentVisitorActivity and one of type
                // "notice" opens SystemMsgActivity. Any other type, or an id with no matching
                // entry, shows the upgrade toast.
                if (system_users != null && system_users.contains(targetId)) {
                    for (SystemUser systemUser : systemUsers) {
                        if (systemUser.getId().equals(targetId)) {
                            String type = systemUser.getType();
                            if ("visit".equals(type)) {
                                Intent i = new Intent(getActivity(), RecentVisitorActivity.class);
                                startActivity(i);
                                return true;
                            } else if ("notice".equals(type)) {
                                Intent i = new Intent(getActivity(), SystemMsgActivity.class);
                                startActivity(i);
                                return true;
                            }
                        }
                    }
                    ToastUtil.show("请前往“设置-关于我们”升级App才能使用");
                    return true;
                }
                // Normal rows open the chat directly; returning true stops the SDK's default
                // avatar handling.
                RouteUtils.routeToConversationActivity(context, conversationType, targetId);
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation conversation) {
                // Stored before any checks, so a system-user conversation also replaces the
                // previous value even though no popup opens for it.
                precess_conversation = conversation;
                String targetId = precess_conversation.getConversationIdentifier().getTargetId();
                // System-user conversations offer no delete popup.
                if (system_users != null && system_users.contains(targetId)) {
                    return true;
                }
                if (((ConversationListExAdapter) mAdapter).isInSelMode()) {
                    return true;
                }

                showOption(view);
                return true;
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation conversation) {
                if (((ConversationListExAdapter) mAdapter).isInSelMode()) {
                    return true;
                }
                String targetId = conversation.mCore.getTargetId();
                if (system_users != null && system_users.contains(targetId)) {
                    for (SystemUser systemUser : systemUsers) {
                        if (systemUser.getId().equals(targetId)) {
                            String type = systemUser.getType();
                            if ("visit".equals(type)) {
                                Intent i = new Intent(getActivity(), RecentVisitorActivity.class);
                                startActivity(i);
                                return true;
                            } else if ("notice".equals(type)) {
                                Intent i = new Intent(getActivity(), SystemMsgActivity.class);
                                startActivity(i);
                                return true;
                            }
                        }
                    }
                    ToastUtil.show("请前往“设置-关于我们”升级App才能使用");
                    return true;
                }
                // Returning false lets the SDK open the conversation as usual.
                return false;
            }
        });

        // An existing manager is reused, so a recreated view adds its subscriptions to the same
        // RxManager.
        if (mRxManager == null) {
            mRxManager = new RxManager();
        }
        mRxManager.subscribe("event_conv_sel_all", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The payload must be a String; "1" selects every row, "0" clears the selection,
                // and other values are ignored.
                String all_sel = (String) o;
                if ("1".equals(all_sel)) {
                    ((ConversationListExAdapter) mAdapter).setAllSel(true);
                } else if ("0".equals(all_sel)) {
                    ((ConversationListExAdapter) mAdapter).setAllSel(false);
                }
            }
        });

        mRxManager.subscribe("event_conv_sel_cancel", new Action1<Object>() {
            @Override
            public void call(Object o) {
                ConversationListExAdapter exAdapter = (ConversationListExAdapter) mAdapter;
                exAdapter.setInSelMode(false);
                exAdapter.notifyDataSetChanged();
            }
        });

        mRxManager.subscribe("event_conv_sel_confirm", new Action1<Object>() {
            @Override
            public void call(Object o) {
                ConversationListExAdapter exAdapter = (ConversationListExAdapter) mAdapter;
                // The keys are in the prefix-plus-id format that delMany splits apart.
                Set<String> sels = exAdapter.getSelConversations();

                //批量删除
                delMany(sels);
                // Select mode ends after the removal calls are made, and the rows are redrawn
                // without checkboxes.
                exAdapter.setInSelMode(false);
                exAdapter.notifyDataSetChanged();
            }
        });

        mRxManager.subscribe("event_meet_change", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Repeats the check from onViewCreated with the refreshed timestamp.
                MMKV mmkv = MMKV.defaultMMKV();
                String userId = mmkv.decodeString("userId");
                String key = "meet_time_" + userId;
                long m_last = mmkv.decodeLong(key);
                if ((System.currentTimeMillis() - m_last) >= (60 * 60 * 1000)) {
                    meet_time_tv.setText("进入偶遇查看有缘之人");
                } else {
                    last_meet_time = m_last;
                    setMeetTv();
                    // A handler exists only if a countdown ran before; removing the old callback
                    // stops two one-second chains from running at once.
                    if (handler == null) {
                        handler = new Handler();
                    } else {
                        handler.removeCallbacks(meetTimeRunnable);
                    }
                    handler.postDelayed(meetTimeRunnable, 1000);
                }
            }
        });
    }

    /**
     * Runs after returning from the settings screen; it only hides the banner and never shows it
     * again.
     */
    public static void onNoticeResult(ConversationListExFragment fragment, ActivityResult o) { fragment.handleNoticeResult(o); }

    private void handleNoticeResult(ActivityResult o) {
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.areNotificationsEnabled()) {
            notice_open_lay.setVisibility(View.GONE);
        }
    }


    /**
     * The start of the current one-hour window; setMeetTv measures the time left from it.
     */
    private long last_meet_time = 0;
    private Runnable meetTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself while time remains, giving a one-second loop that stops once
            // setMeetTv returns false.
            boolean need = setMeetTv();
            if (need) {
                handler.postDelayed(meetTimeRunnable, 1000);
            }
        }
    };

    private boolean setMeetTv() {
        // Time left = start + 3,600,000 − now. For example, 125,500 ms left gives s = 125, which
        // shows "02:05"; at most "60:00" can appear.
        long last = last_meet_time + 60 * 60 * 1000 - System.currentTimeMillis();
        if (last > 0) {
            int s = (int) (last / 1000);
            String time = String.format("%02d:%02d", s / 60, s % 60);
            meet_time_tv.setText("距离下次偶遇还有" + time);
            return true;
        } else {
            meet_time_tv.setText("进入偶遇查看有缘之人");
            return false;
        }
    }

    private void showDelDialog() {
        String cancel = "取消";
        String confirm = "删除";

        // The two integers are ARGB colours, presumably for the cancel and confirm labels.
        new CommonDialog(getActivity(), "是否删除该条消息？", null,
                cancel, confirm, 0xff8C8D91, 0xffE94916, delDialogInterface).show();
    }

    private void showOption(View anchorView) {
        int[] view_location = new int[2];
        // Window coordinates of the long-pressed row; only the vertical value is used for
        // placement.
        anchorView.getLocationInWindow(view_location);
        int y = view_location[1];
        Log.w(TAG, "showOption: y = " + y);
        View optionView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.conversation_option_pop, null);

        View del_me = optionView.findViewById(R.id.del_me);
        View del_many = optionView.findViewById(R.id.del_many);

        del_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delOne();
                optionWindow.dismiss();
            }
        });
        del_many.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todo_delMany();
                optionWindow.dismiss();
            }
        });

        optionWindow = new PopupWindow(optionView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        optionWindow.setFocusable(true);

        // pop_width (105 dp) also serves as the popup's vertical size when deciding whether it
        // fits below the row.
        int pop_width = DensityUtil.dp2px(getActivity(), 105.0F);
        int item_height = anchorView.getHeight();
        int item_width = anchorView.getWidth();

        MMKV mmkv = MMKV.defaultMMKV();
        int container_y, container_height;
        // The container's top and height come from MMKV under keys chosen by cs_user; a missing
        // key reads as 0.
        if (cs_user) {
            container_y = mmkv.decodeInt("msg_container_y_cs");
            container_height = mmkv.decodeInt("msg_container_h_cs");
        } else {
            container_y = mmkv.decodeInt("msg_container_y");
            container_height = mmkv.decodeInt("msg_container_h");
        }

        // If the popup fits below the row within the container, it opens at the row's middle;
        // otherwise it moves up by pop_width. For example, y = 1500, height 200, pop 315 and a
        // container from 0 to 1800 give 2015 ≥ 1800, so y = 1600 − 315 = 1285.
        if (y + item_height + pop_width < container_y + container_height) {
            y += item_height / 2;
        } else {
            y += item_height / 2;
            y -= pop_width;
        }


        // The horizontal position is half the row's width, measured in mList's window.
        optionWindow.showAtLocation(mList, Gravity.NO_GRAVITY, item_width / 2, y);
    }

    /**
     * Turns on multi-select in both the adapter and MainActivity; the cancel and confirm events
     * later reset the adapter.
     */
    private void todo_delMany() {
        ConversationListExAdapter exAdapter = (ConversationListExAdapter) mAdapter;
        exAdapter.setInSelMode(true);
        exAdapter.notifyDataSetChanged();
        ((MainActivity) getActivity()).toggleSelectionMode(true);
    }


}
