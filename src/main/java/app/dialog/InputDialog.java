/*
 * Small centered dialog with a text field and a button. onCreateView checks for three views and
 * keeps the button and the field in binding. It then sizes the window to its content, clears the
 * window background, and makes the window resize for the keyboard. onActivityCreated runs after
 * that and attaches ActionClickListener code 27 to the button, so binding must already exist. The
 * callback field holds the StringCallback supplied by the caller.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityRealAuthFailBinding;
import app.invite.click.ActionClickListener;
import app.upload.WindowUtils;
import views.ViewFinder;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;

public class InputDialog extends BaseDialogFragment {

    public ActivityRealAuthFailBinding binding;
    public StringCallback callback;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Button) this.binding.button).setOnClickListener(new ActionClickListener(this, 27));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.dialog_input, viewGroup, false);
        // missingId follows the lookup order, so the exception reports the first missing view.
        int missingId = R.id.saveAudio;
        Button button = (Button) ViewFinder.findChildViewById((int) R.id.saveAudio, inflate);
        if (button != null) {
            missingId = R.id.setTemporary;
            EditText editText = (EditText) ViewFinder.findChildViewById((int) R.id.setTemporary, inflate);
            if (editText != null) {
                missingId = R.id.textPost;
                // The textPost view is only checked for presence and is not stored.
                if (((TextView) ViewFinder.findChildViewById((int) R.id.textPost, inflate)) != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    this.binding = new ActivityRealAuthFailBinding(layout, button, editText, 8);
                    Window window = getDialog().getWindow();
                    WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);
                    // Content-sized in both directions (-2 is WRAP_CONTENT), centered (17 is
                    // Gravity.CENTER), with no window animation.
                    params.width = -2;
                    params.height = -2;
                    params.gravity = 17;
                    params.windowAnimations = 0;
                    // Applied straight through Window.setAttributes, not through
                    // WindowUtils.applyAttributes as in the other dialogs.
                    window.setAttributes(params);
                    // A ColorDrawable built without a color is fully transparent, so only the
                    // inflated layout is visible.
                    window.setBackgroundDrawable(new ColorDrawable());
                    // 16 is SOFT_INPUT_ADJUST_RESIZE: the window shrinks when the keyboard opens,
                    // keeping the field and button in view.
                    window.setSoftInputMode(16);
                    return layout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
    }
}
