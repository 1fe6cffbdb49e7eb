/*
 * Shows a prompt with two actions, both handled by YoungDialogClickListener: the button dismisses,
 * and the text opens YoungShowActivity. onCreateView checks four required views, sizes the window
 * to 84% of the screen width on screens at least 360 dp wide, clears the background, and records
 * in MMKV that the prompt was shown. Dismissal posts an event through CallbackDispatcher, and
 * touches outside do not close the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.deviceid.ObjectHolder;
import app.callback.CallbackDispatcher;
import app.upload.WindowUtils;
import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

public class YoungModeDialog extends BaseDialogFragment {

    /**
     * Built in onCreateView from the root, the button, the secondary text and the value 8.
     */
    public ObjectHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_young_mode, container, false);

        // 依次查找必需的子控件，缺少时抛出异常
        int missingId = 2131296743;
        Button primaryButton = (Button) ViewFinder.findById(2131296743, view);
        if (primaryButton != null) {
            missingId = 2131298244;
            // The second and third views are only checked for presence; they are not kept in the
            // binding.
            if ((ImageView) ViewFinder.findById(2131298244, view) != null) {
                missingId = 2131298254;
                if ((TextView) ViewFinder.findById(2131298254, view) != null) {
                    missingId = 2131298256;
                    TextView secondaryText = (TextView) ViewFinder.findById(2131298256, view);
                    if (secondaryText != null) {
                        binding = new ObjectHolder((ConstraintLayout) view, primaryButton, secondaryText, 8);

                        Window window = getDialog().getWindow();

                        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();

                        // Screen width in dp, truncated. For example, 720 px at density 2.0 gives
                        // 360 dp, which passes; 320 dp skips the resize.
                        int widthDp = (int) (dm.widthPixels / dm.density);

                        if (widthDp

                                >= 360) {
                            WindowManager.LayoutParams params = WindowUtils.createLayoutParams(window, 0, 0, 0, 0);

                            // For example, 720 px gives 604.8, which becomes 604. -2 on the next
                            // line is WRAP_CONTENT.
                            params.width = (int) (dm.widthPixels * 0.84);
                            params.height = -2;
                            params.gravity = (Gravity.CENTER);
                            window.setAttributes(params);
                        }
                        // A ColorDrawable with no color is transparent, so only the layout's own
                        // background shows.
                        window.setBackgroundDrawable(new ColorDrawable());
                        ((Button) binding.primary).setOnClickListener(new YoungDialogClickListener(this, 0));
                        ((TextView) binding.secondary).setOnClickListener(new YoungDialogClickListener(this, 1));

                        // The flag is written on every successful view creation, before the user
                        // taps anything, so it is true even if the dialog is closed right away.
                        MMKV.defaultMMKV().encode("young_dialog_showed", true);
                        return view;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The same string is passed as both arguments. The event fires for any dismissal,
        // including the two click actions.
        CallbackDispatcher.getInstance().postToSubjects("event_remind_young_dialog_dismiss", "event_remind_young_dialog_dismiss");
        super.onDismiss(dialog);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the dialog to exist, which it does once onActivityCreated runs.
        getDialog().setCanceledOnTouchOutside(false);
    }
}
