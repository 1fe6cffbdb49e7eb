/*
 * Shows a centered agreement dialog that must be accepted through a checkbox. onCreateView checks
 * for every required view and builds the r0_2 binding from the checkbox, the submit button and the
 * tips text. It then sizes the window and attaches AgreementClickListener kinds 0 and 1. Kind 0
 * dismisses the dialog and forwards the click to confirmCallback, but only when the box is
 * checked.
 */
package app.dialog;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import ui.auth.RealAuthInputClickListener;
import app.upload.WindowUtils;
import views.ViewFinder;

public class AgreementDialog extends BaseDialogFragment {
    public androidx.appcompat.app.r0_2  binding;

    /**
     * May stay null, in which case a confirmed click only dismisses the dialog.
     */
    public RealAuthInputClickListener confirmCallback;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_agreement, container, false);
        int id;
        // id tracks the current lookup so the exception at the end names the missing view. Several
        // of these views are checked only for presence and are not passed to the binding.
        id = 2131296682;
        CheckBox agreementCheckBox = (CheckBox) ViewFinder.findChildViewById(id, rootView);
        if (agreementCheckBox != null) {
            id = 2131296743;
            Button submitButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (submitButton != null) {
                id = 2131298244;
                if (((ImageView) ViewFinder.findChildViewById(id, rootView)) != null) {
                    id = 2131298254;
                    if (((TextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                        id = 2131298256;
                        if (((TextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                            id = 2131298260;
                            if (((LinearLayout) ViewFinder.findChildViewById(id, rootView)) != null) {
                                id = 2131298660;
                                TextView tipsTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (tipsTextView != null) {
                                    binding = new androidx.appcompat.app.r0_2  ((ConstraintLayout) rootView, agreementCheckBox, submitButton, tipsTextView);

                                    Window window = getDialog().getWindow();
                                    DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();

                                    // Screen width in dp is widthPixels divided by density. For
                                    // example, 1080 px at density 3.0 is 360 dp, which passes the
                                    // check and gives a window width of (int)(1080 * 0.84) = 907
                                    // px.
                                    int phoneWidth = (int) (dm.widthPixels / dm.density); // 屏幕宽
                                    // Below 360 dp the window attributes are left unchanged, and
                                    // only the transparent background is applied.
                                    if (phoneWidth >= 360) {
                                        WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
                                        params.width = (int) (dm.widthPixels * 0.84);
                                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        params.gravity = Gravity.CENTER;
                                        window.setAttributes(params);
                                    }
                                    // A no-argument ColorDrawable has color 0, which is fully
                                    // transparent, so only the layout's own background shows.
                                    window.setBackgroundDrawable(new ColorDrawable()); // 设置窗口背景为透明
                                    ((Button) binding.c).setOnClickListener(new AgreementClickListener(this, 0));
                                    ((TextView) binding.d).setOnClickListener(new AgreementClickListener(this, 1));

                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the last id tried into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
