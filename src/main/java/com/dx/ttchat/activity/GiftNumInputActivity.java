/*
 * Small input screen. It sets its enter animation before creation, requires each view to exist,
 * and hides the floating widget. It posts task 26 to the input field and wires the outside area
 * and the OK button to listener variants 0 and 1. setStatusBar replaces the base handling with a
 * transparent status bar.
 */
package com.dx.ttchat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.hjq.shape.view.ShapeButton;

import app.listener.GiftNumClickListener;
import app.task.TaskRunnable;

import binding.ActivityQuestionDoneBinding;

public class GiftNumInputActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityQuestionDoneBinding binding;

    public static InputMethodManager getInputMethodManager(GiftNumInputActivity activity) {
        return activity.mInputMethodManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it applies to the launch itself; the same resource is used
        // for enter and exit.
        overridePendingTransition(2130772027, 2130772027);
        super.onCreate(savedInstanceState);
        // id holds the last looked-up resource, so the exception names the missing view. The
        // RelativeLayout is checked but not kept in the binding.
        final View root = getLayoutInflater().inflate(R.layout.activity_gift_num_input, null, false);
        int id;
        if ((RelativeLayout) ViewFinder.find(id = 2131296523, root) != null) {
            EditText editText;
            if ((editText = (EditText) ViewFinder.find(id = 2131296862, root)) != null) {
                View outsideView;
                if ((outsideView = ViewFinder.find(id = 2131298368, root)) != null) {
                    View innerView;
                    if ((innerView = ViewFinder.find(id = 2131298369, root)) != null) {
                        ShapeButton okButton;
                        if ((okButton = (ShapeButton) ViewFinder.find(id = 2131298657, root)) != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            binding = new ActivityQuestionDoneBinding(layout, editText, outsideView, innerView, okButton);
                            setContentView(layout);
                            setFloatCarVisiable(false);
                            ((EditText) binding.editText).post(new TaskRunnable(this, 26));
                            ((View) binding.outsideView).setOnClickListener(new GiftNumClickListener(this, 0));
                            ((ShapeButton) binding.okButton).setOnClickListener(new GiftNumClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setStatusBar() {
        // Uses only the stable layout flag passed through setStatusBarDarkFont with true, and
        // applies the returned value to the decor view.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int n = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
        getWindow().getDecorView().setSystemUiVisibility(n);
    }
}
