/*
 * Dialog fragment that shows one pending remind taken from AppDataCache: an image that opens the
 * remind's target, a close button and a do-not-remind checkbox. onCreateView binds the views by
 * hand. onActivityCreated takes the remind, fills in the image and label, and attaches a
 * RemindItemClickListener. onDismiss stores the checkbox choice in MMKV and posts an event.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;
import binding.ActivityQuestionDoneBinding;
import app.invite.click.ActionClickListener;
import app.session.UserSession;
import app.flower.exchange.StringLogUtils;
import views.ViewFinder;

public class RemindDialog extends BaseDialogFragment {

    public ActivityQuestionDoneBinding binding;
    public Remind remind;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached remind is taken and cleared in one step, so each remind is shown by at most
        // one dialog; with none cached, the dialog dismisses itself at once.
        remind = AppDataCache.getInstance().remindChat;
        AppDataCache.getInstance().remindChat = null;
        if (null == remind) {
            dismiss();
            return;
        }
        com.bumptech.glide.e_2.t(this, remind.getInfo().getThumb(), 0, (ImageView) binding.imageView);
        // Block type 2 gets one label and every other type gets the other; the same test picks the
        // MMKV key in onDismiss.
        if (remind.getInfo().getBlock_type() == 2) {
            ((TextView) binding.textView).setText("不再提醒");
        } else {
            ((TextView) binding.textView).setText("今日不再提醒");
        }
        ((ImageView) binding.imageView).setOnClickListener(new RemindItemClickListener(this));
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_remind, container, false);
        // i tracks the id being looked up, so the exception at the end names whichever required
        // view is missing.
        int i = 2131296359;
        ImageView avatar = (ImageView) ViewFinder.findView(i, root);
        if (avatar != null) {
            i = 2131296682;
            CheckBox checkBox = (CheckBox) ViewFinder.findView(i, root);
            if (checkBox != null) {
                i = 2131296708;
                ImageView close = (ImageView) ViewFinder.findView(i, root);
                if (close != null) {
                    i = 2131297520;
                    TextView name = (TextView) ViewFinder.findView(i, root);
                    if (name != null) {
                        i = 2131298244;
                        LinearLayout result = (LinearLayout) ViewFinder.findView(i, root);
                        if (result != null) {
                            ConstraintLayout parent = (ConstraintLayout) root;
                            binding = new ActivityQuestionDoneBinding(parent, avatar, checkBox, close, name);
                            // A ColorDrawable built with no arguments has color 0, which makes the
                            // window background transparent.
                            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
                            ((ImageView) binding.closeView).setOnClickListener(new ActionClickListener(this, 24));
                            return parent;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Nothing is stored unless the box is checked. Block type 2 writes a flag keyed only by
        // the remind id, shared by every user; other types write a key made of the user id, "-ad_"
        // and the remind id.
        if (remind != null && ((CheckBox) binding.checkBox).isChecked()) {
            if (remind.getInfo().getBlock_type() == 2) {
                MMKV.defaultMMKV().encode("forever-ad_" + remind.getInfo().getId(), true);
            } else {
                MMKV.defaultMMKV().encode(StringLogUtils.concatBuilderTwo(UserSession.getUserId(), "-ad_").append(remind.getInfo().getId()).toString(), true);
            }
        }
        // The event is posted on every dismiss, whether the box is checked or not.
        CallbackDispatcher.getInstance().postToSubjects("avd", "event_remind_dialog_dismiss");
        super.onDismiss(dialog);
    }

}
