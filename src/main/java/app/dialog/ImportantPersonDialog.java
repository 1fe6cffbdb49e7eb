/*
 * Dialog fragment that shows an image from its image_url argument and offers two actions: one view
 * dismisses the dialog, the other requests permission to write to storage. It builds its view
 * binding by hand in onCreateView and sizes its window to 307 dp wide. In onActivityCreated it
 * loads the image and stores a per-user MMKV marker. On dismiss it posts an event and shows a
 * toast.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;
import app.upload.WindowUtils;
import toast.ToastUtil;
import views.ViewFinder;
import ui.binding.ListItemBinding;

public class ImportantPersonDialog extends BaseDialogFragment {

    public ListItemBinding binding;

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Touches outside the dialog do not close it, so it ends through its own views or back
        // navigation.
        dialog.setCanceledOnTouchOutside(false);
        // getArguments() must be non-null here; a missing image_url key gives a null URL.
        String url = getArguments().getString("image_url");
        com.bumptech.glide.e_2.v(this, url, binding.avatar);
        // Stores 1 under a key that contains the current user's id, so each user has a separate
        // marker.
        MMKV.defaultMMKV().encode("important_person_reminder_" + getCurrentUser().getUser_id(), 1);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_important_person, container, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first required view that is missing.
        int i = 2131296557;
        TextView avatar = (TextView) ViewFinder.findView(i, root);
        if (avatar != null) {
            i = 2131296558;
            TextView name = (TextView) ViewFinder.findView(i, root);
            if (name != null) {
                i = 2131297119;
                ImageView info = (ImageView) ViewFinder.findView(i, root);
                if (info != null) {
                    ConstraintLayout parent = (ConstraintLayout) root;
                    i = 2131298244;
                    ImageView arrow = (ImageView) ViewFinder.findView(i, root);
                    if (arrow != null) {
                        binding = new ListItemBinding(parent, avatar, name, info, parent);
                        Window win = getDialog().getWindow();
                        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                        // The width is 307 dp, rounded to the nearest pixel by adding 0.5f before
                        // the cast: density 2.75 gives 307 * 2.75 + 0.5 = 844.75, which becomes
                        // 844.
                        WindowManager.LayoutParams attr = WindowUtils.prepareAttributes(win, 0, 0, 0, 0);
                        // 设置宽度
                        attr.width = (int) (dm.density * 307 + 0.5f);
                        // 设置高度
                        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        attr.gravity = Gravity.CENTER;
                        WindowUtils.applyAttributes(win, attr);
                        // kind 0 on name dismisses; kind 1 on info asks for write permission.
                        binding.name.setOnClickListener(new RemindDialogClickListener(this, 0));
                        binding.info.setOnClickListener(new RemindDialogClickListener(this, 1));
                        return parent;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismiss, whichever way the dialog closed, so the event and the toast fire
        // each time.
        CallbackDispatcher.getInstance().postToSubjects("zskf_r", "event_remind_dialog_dismiss");
        ToastUtil.show("稍后您可以在“我的-财富特权”中进行添加");
        super.onDismiss(dialog);
    }

}
