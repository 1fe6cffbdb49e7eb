/*
 * Shows a reminder about invite rewards. onCreateView binds the views into an ImageDecodeHelper,
 * sizes the window, reads and clears the cached Remind, and writes its rate into the message with
 * the rate coloured red. The button gets InviteClickListener code 0 and the image gets code 1.
 * Every dismissal posts event_remind_dialog_dismiss to the invite_jl subjects.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.util.AppDataCache;

import app.callback.CallbackDispatcher;
import app.upload.WindowUtils;
import app.util2.ImageDecodeHelper;
import views.ViewFinder;

public class InviteRemindDialog extends BaseDialogFragment {

    public ImageDecodeHelper binding;

    public InviteRemindDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_invite_remind, container, false);

        ImageView image = (ImageView) requireView(root, 2131296708);
        Button button = (Button) requireView(root, 2131296743);
        TextView text = (TextView) requireView(root, 2131297078);
        // only its presence is checked
        requireView(root, 2131298244);
        binding = new ImageDecodeHelper((RelativeLayout) root, image, button, text, 16);


        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = WindowUtils.attributesWithPadding(window, 0, 0, 0, 0);
        // 310 dp converted to pixels, for example 930 px at density 3; the height wraps the
        // content and 17 centres the window.
        params.width = (int) (310 * metrics.density);
        params.height = -2;
        params.gravity = 17;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());

        Remind remind = AppDataCache.getInstance().remindChat;
        // Clearing the cache means each Remind is shown once; remind must be non-null here,
        // because getInfo is called on it directly.
        AppDataCache.getInstance().remindChat = null;
        String rate = remind.getInfo().getRate();
        SpannableString htmlText = new SpannableString("还能获得ta最高"+rate+"的充值/收益奖励");
        // The fixed prefix before the rate is 8 characters long, so a span from 8 to 8 plus the
        // rate's length colours exactly the rate; for the rate "10%" that covers characters 8 to
        // 11.
        htmlText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")),8,rate.length()+8,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) binding.third).setText(htmlText);

        ((Button) binding.first).setOnClickListener(new InviteClickListener(this, 0));
        ((ImageView) binding.second).setOnClickListener(new InviteClickListener(this, 1));

        return root;
    }

    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Posted on every dismissal, with no condition.
        CallbackDispatcher.getInstance().postToSubjects("invite_jl", "event_remind_dialog_dismiss");

        super.onDismiss(dialog);
    }
}
