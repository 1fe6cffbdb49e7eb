/*
 * Shows a bottom-anchored dialog built from a cached IntimacyDetail, and turns taps on its action
 * buttons into events. onCreateView reads the sex and avatar arguments, inflates the layout,
 * checks that every required child view exists, packs them into a ConfigBinding, wires click
 * handlers and sizes the window. onActivityCreated, which the fragment lifecycle runs afterwards,
 * fills that binding with two avatars, a level icon, the created date, counters and a horizontal
 * list of levels. onClick posts the chosen option through CallbackDispatcher and closes the
 * dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.ui.adapter.QinmiListAdapter;
import app.upload.WindowUtils;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.IntimacyDetail;
import com.dx.ttchat.model.Qinmi;
import com.dx.ttchat.util.AppDataCache;
import java.util.ArrayList;
import app.flower.exchange.StringLogUtils;
import app.util.StringUtils;
import ui.binding.ConfigBinding;
import views.ViewFinder;

public class IntimacyDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Read from the "sex" argument in onCreateView and 0 when the key is absent; the value 2
     * replaces the label text and hides binding.root.
     */
    public int sex;
    /**
     * From the "avatar" argument and null when absent; shown in footerView, while bodyView gets
     * the current user's own avatar.
     */
    public String avatar;
    public IntimacyDetail detail;
    /**
     * Built only after every required child view is found, so it stays null if onCreateView
     * throws; onActivityCreated uses it without a check.
     */
    public ConfigBinding binding;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is attached before the detail check, so the list has one even when
        // the early return below leaves it without an adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        ((RecyclerView) binding.moreView).setLayoutManager(linearLayoutManager);
        detail = AppDataCache.getInstance().intimacyDetail;
        // With nothing cached, the dialog keeps the inflated layout's defaults: no avatars, no
        // texts and no level list.
        if (detail == null) {
            return;
        }
        String avatar1 = getMyApplication().getMyInfo().getAvatar();
        com.bumptech.glide.e_2.y(this, avatar, 0, (ImageView) binding.footerView);
        com.bumptech.glide.e_2.y(this, avatar1, 0, (ImageView) binding.bodyView);
        // Levels 1 to 6 each pick their own icon; any other level leaves the layout's image in
        // place.
        switch (detail.getLevel()) {
            case 1:
                ((ImageView) binding.iconView).setImageResource(R.mipmap.q1);
                break;
            case 2:
                ((ImageView) binding.iconView).setImageResource(R.mipmap.q2);
                break;
            case 3:
                ((ImageView) binding.iconView).setImageResource(R.mipmap.q3);
                break;
            case 4:
                ((ImageView) binding.iconView).setImageResource(R.mipmap.q4);
                break;
            case 5:
                ((ImageView) binding.iconView).setImageResource(R.mipmap.q5);
                break;
            case 6:
                ((ImageView) binding.iconView).setImageResource(R.mipmap.q6);
                break;
        }
        // Only level 0 hides the icon, and INVISIBLE keeps its space so the layout doesn't shift;
        // a level such as 7 stays visible with the layout's default image.
        if (detail.getLevel() == 0) {
            ((ImageView) binding.iconView).setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) binding.iconView).setVisibility(View.VISIBLE);
        }
        TextView headerView = (TextView) binding.headerView;
        StringBuilder builder = new StringBuilder();
        // Created date is shown as year/month/day; a leading zero of the month is dropped
        String createdAt = detail.getCreated_at();
        // The fixed offsets assume the year at positions 0 to 3, the month at 5 to 6 and the day
        // at 8 to 9, each separated by one character; a shorter string throws
        // StringIndexOutOfBoundsException and a null one a NullPointerException.
        String year = createdAt.substring(0, 4);
        String month = createdAt.substring(5, 7);
        String day = createdAt.substring(8, 10);
        String yearPart = StringUtils.concat(year, "/");
        String monthPart;
        // For example, a month of "07" keeps only "7", so the year part gains "7/" rather than
        // "07/".
        if (month.startsWith("0")) {
            monthPart = WindowUtils.newBuilder(yearPart).append(month.substring(1)).append("/").toString();
        } else {
            monthPart = StringLogUtils.concatThree(yearPart, month, "/");
        }
        // A day starting with zero goes through c_2.k together with monthPart, while other days
        // are appended to monthPart unchanged; the days count from detail then sits between the
        // two fixed text pieces.
        headerView.setText(builder.append(day.startsWith("0") ? androidx.activity.result.c_2.k(1, day, WindowUtils.newBuilder(monthPart))
                : StringUtils.concat(monthPart, day)).append(" 已相识").append(detail.getDays()).append("天").toString());
        ((TextView) binding.extraView2).setText("文字消息" + detail.getMessages_number() + "条");
        ((TextView) binding.subtitleView).setText("赠送打赏" + detail.getGifts_number() + "个");
        ((TextView) binding.extraView3).setText("视频通话" + detail.getVideos_number() + "分钟");
        ((TextView) binding.titleView).setText("语音通话" + detail.getVoices_number() + "分钟");
        ((TextView) binding.listView).setText("当前亲密值" + detail.getValue());
        ArrayList<Qinmi> list = new ArrayList<>();
        // One Qinmi per system level, in the order the list holds them: its index, that level's
        // minimum value and its award; an empty level list gives an empty adapter.
        for (int i = 0; i < detail.getSys_levels().size(); i++) {
            Qinmi qinmi = new Qinmi();
            qinmi.setIndex(i);
            qinmi.setQinmi_value(detail.getSys_levels().get(i).getMin_value());
            qinmi.setRight(detail.getSys_levels().get(i).getAward());
            list.add(qinmi);
        }
        QinmiListAdapter qinmiListAdapter = new QinmiListAdapter();
        qinmiListAdapter.items = list;
        // The level number is used directly as the list position, so level 0 selects the first
        // entry and level 3 the fourth.
        qinmiListAdapter.currentLevel = detail.getLevel();
        ((RecyclerView) binding.moreView).setAdapter(qinmiListAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog installs its content, which DialogFragment does after this
        // method returns; requesting a window feature after content is added throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getArguments() must be non-null, so the dialog has to be created with a Bundle; a
        // missing "sex" key reads as 0.
        sex = getArguments().getInt("sex");
        avatar = getArguments().getString("avatar");
        // attachToRoot is false because the fragment attaches the returned view itself.
        View root = inflater.inflate(R.layout.layout_qinmi_detal_chat_dialog, container, false);
        // Every child view is required; missingId holds the id currently being looked up
        int missingId = 2131296410;
        // Each step sets missingId before its lookup, so a break lands on the throw below and
        // names exactly the view that failed; getting through every check returns from inside the
        // block and skips the throw.
        lookup:
        {
            // Some views are only checked for presence and never stored, so they do not reach the
            // binding.
            if ((TextView) ViewFinder.findChildViewById(2131296410, root) == null) {
                break lookup;
            }
            missingId = 2131296411;
            TextView firstText = (TextView) ViewFinder.findChildViewById(2131296411, root);
            if (firstText == null) {
                break lookup;
            }
            missingId = 2131296415;
            if ((TextView) ViewFinder.findChildViewById(2131296415, root) == null) {
                break lookup;
            }
            missingId = 2131296416;
            View firstView = ViewFinder.findChildViewById(2131296416, root);
            if (firstView == null) {
                break lookup;
            }
            missingId = 2131296548;
            ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296548, root);
            if (innerLayout == null) {
                break lookup;
            }
            missingId = R.id.close_view;
            ImageView closeView = (ImageView) ViewFinder.findChildViewById(R.id.close_view, root);
            if (closeView == null) {
                break lookup;
            }
            missingId = 2131296783;
            TextView secondText = (TextView) ViewFinder.findChildViewById(2131296783, root);
            if (secondText == null) {
                break lookup;
            }
            missingId = 2131296992;
            if ((TextView) ViewFinder.findChildViewById(2131296992, root) == null) {
                break lookup;
            }
            missingId = 2131296998;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(2131296998, root);
            if (thirdText == null) {
                break lookup;
            }
            missingId = 2131297000;
            if ((TextView) ViewFinder.findChildViewById(2131297000, root) == null) {
                break lookup;
            }
            missingId = 2131297001;
            View secondView = ViewFinder.findChildViewById(2131297001, root);
            if (secondView == null) {
                break lookup;
            }
            missingId = 2131297276;
            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131297276, root);
            if (firstImage == null) {
                break lookup;
            }
            missingId = 2131297421;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(2131297421, root);
            if (fourthText == null) {
                break lookup;
            }
            missingId = 2131297427;
            if ((TextView) ViewFinder.findChildViewById(2131297427, root) == null) {
                break lookup;
            }
            missingId = 2131297428;
            View thirdView = ViewFinder.findChildViewById(2131297428, root);
            if (thirdView == null) {
                break lookup;
            }
            missingId = 2131297457;
            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131297457, root);
            if (secondImage == null) {
                break lookup;
            }
            missingId = 2131297732;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(2131297732, root);
            if (fifthText == null) {
                break lookup;
            }
            missingId = 2131297943;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, root);
            if (recyclerView == null) {
                break lookup;
            }
            missingId = 2131298244;
            if ((TextView) ViewFinder.findChildViewById(2131298244, root) == null) {
                break lookup;
            }
            missingId = 2131298254;
            if ((TextView) ViewFinder.findChildViewById(2131298254, root) == null) {
                break lookup;
            }
            missingId = 2131298256;
            if ((ImageView) ViewFinder.findChildViewById(2131298256, root) == null) {
                break lookup;
            }
            missingId = 2131298257;
            if ((ImageView) ViewFinder.findChildViewById(2131298257, root) == null) {
                break lookup;
            }
            missingId = 2131298258;
            if ((ImageView) ViewFinder.findChildViewById(2131298258, root) == null) {
                break lookup;
            }
            missingId = 2131298259;
            if ((ImageView) ViewFinder.findChildViewById(2131298259, root) == null) {
                break lookup;
            }
            missingId = R.id.left_button;
            TextView audioButton = (TextView) ViewFinder.findChildViewById(R.id.left_button, root);
            if (audioButton == null) {
                break lookup;
            }
            missingId = R.id.right_button;
            TextView chatButton = (TextView) ViewFinder.findChildViewById(R.id.right_button, root);
            if (chatButton == null) {
                break lookup;
            }
            missingId = R.id.count_view;
            TextView giftButton = (TextView) ViewFinder.findChildViewById(R.id.count_view, root);
            if (giftButton == null) {
                break lookup;
            }
            missingId = R.id.extra_view_1;
            TextView videoButton = (TextView) ViewFinder.findChildViewById(R.id.extra_view_1, root);
            if (videoButton == null) {
                break lookup;
            }
            missingId = 2131298442;
            TextView sixthText = (TextView) ViewFinder.findChildViewById(2131298442, root);
            if (sixthText == null) {
                break lookup;
            }
            missingId = 2131298515;
            if ((TextView) ViewFinder.findChildViewById(2131298515, root) == null) {
                break lookup;
            }
            missingId = 2131298533;
            TextView seventhText = (TextView) ViewFinder.findChildViewById(2131298533, root);
            if (seventhText == null) {
                break lookup;
            }
            missingId = 2131298543;
            if ((TextView) ViewFinder.findChildViewById(2131298543, root) == null) {
                break lookup;
            }
            missingId = 2131298545;
            View fourthView = ViewFinder.findChildViewById(2131298545, root);
            if (fourthView == null) {
                break lookup;
            }
            missingId = 2131298645;
            ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(2131298645, root);
            if (thirdImage == null) {
                break lookup;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            // The arguments are positional: swapping two views of the same type still compiles but
            // puts them in the wrong binding fields.
            binding = new ConfigBinding(rootLayout, firstText, firstView, innerLayout, closeView, secondText,
                    thirdText, secondView, firstImage, fourthText, thirdView, secondImage, fifthText,
                    recyclerView, audioButton, chatButton, giftButton, videoButton, sixthText, seventhText,
                    fourthView, thirdImage);
            // The close view is wired through the local variable and the four action buttons
            // through the binding; all of them route to onClick.
            closeView.setOnClickListener(this);
            ((TextView) binding.leftButton).setOnClickListener(this);
            ((TextView) binding.rightButton).setOnClickListener(this);
            ((TextView) binding.extraView1).setOnClickListener(this);
            ((TextView) binding.countView).setOnClickListener(this);
            // Any other value, including the default 0, leaves the label and binding.root as
            // inflated.
            if (sex == 2) {
                ((TextView) binding.labelView).setText("每收益1糖豆 亲密值+1");
                ((ConstraintLayout) binding.root).setVisibility(View.GONE);
            }
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = WindowUtils.createLayoutParams(window, 0, 0, 0, 0);
            // Full width, so the dialog spans the screen horizontally before it is anchored to the
            // bottom edge below.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
// 设置高度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

// 设置显示位置
            layoutParams.gravity = Gravity.BOTTOM;

// 设置动画
            layoutParams.windowAnimations = R.style.DialogAnimation;
            WindowUtils.applyLayoutParams(window, layoutParams);
            return rootLayout;
        }
        // getResourceName turns the id into its package:type/name form for the message, so a
        // missing view surfaces as a NullPointerException from onCreateView.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {
        // Close only dismisses; each of the other four posts its option key under
        // "event_chat_qinmi_option" before dismissing, and a click from any other id does nothing.
        switch (v.getId()) {
            case R.id.close_view:
                dismiss();
                break;
            case R.id.count_view:
                // The count view posts "gift", matching the giftButton name it had in
                // onCreateView.
                CallbackDispatcher.getInstance().postToSubjects("gift", "event_chat_qinmi_option");
                dismiss();
                break;
            case R.id.extra_view_1:
                CallbackDispatcher.getInstance().postToSubjects("video", "event_chat_qinmi_option");
                dismiss();
                break;
            // left_button maps to "audio" and right_button to "chat", as their local names in
            // onCreateView say.
            case R.id.left_button:
                CallbackDispatcher.getInstance().postToSubjects("audio", "event_chat_qinmi_option");
                dismiss();
                break;
            case R.id.right_button:
                CallbackDispatcher.getInstance().postToSubjects("chat", "event_chat_qinmi_option");
                dismiss();
                break;
        }
    }


}
