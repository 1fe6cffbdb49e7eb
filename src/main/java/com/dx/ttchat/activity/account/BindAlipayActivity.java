/*
 * Screen for binding a withdrawal account, titled 绑定提现账户. onCreate inflates the layout, checks
 * that every expected view is present, and wraps the two inputs, the button, the progress view and
 * the title bar in a binding. It then wires the back image and the button. Both click handlers are
 * the same listener class, told apart by the integer passed with this activity. A missing view
 * aborts creation with a NullPointerException naming that view's resource.
 */
package com.dx.ttchat.activity.account;

import databinding.ActBindAlipayBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.TitleBarBinding;

import account.handlers.BindAlipayClickListener;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;

public class BindAlipayActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public ActBindAlipayBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_bind_alipay, null, false);
        // Bind the layout views; the first missing one is reported by its resource name
        int missingId = 2131296378;
        // missingId is set before each lookup, so a null result falls through to the throw at the
        // end with that view's ID. For example, if secondInput is missing, the error names its
        // resource.
        EditText firstInput = (EditText) ViewFinder.findChildViewById(2131296378, rootView);
        if (firstInput != null) {
            missingId = 2131296743;
            Button bindButton = (Button) ViewFinder.findChildViewById(2131296743, rootView);
            if (bindButton != null) {
                missingId = 2131297078;
                // Views checked like this one must exist but are not kept in the binding.
                if ((TextView) ViewFinder.findChildViewById(2131297078, rootView) != null) {
                    missingId = 2131297475;
                    EditText secondInput = (EditText) ViewFinder.findChildViewById(2131297475, rootView);
                    if (secondInput != null) {
                        missingId = 2131297725;
                        ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, rootView);
                        if (progressView != null) {
                            missingId = 2131298244;
                            if ((TextView) ViewFinder.findChildViewById(2131298244, rootView) != null) {
                                missingId = 2131298254;
                                if ((TextView) ViewFinder.findChildViewById(2131298254, rootView) != null) {
                                    missingId = 2131298256;
                                    if ((TextView) ViewFinder.findChildViewById(2131298256, rootView) != null) {
                                        missingId = 2131298316;
                                        View titleView = ViewFinder.findChildViewById(2131298316, rootView);
                                        if (titleView != null) {
                                            // The title bar is an included layout, bound through
                                            // its own binding class.
                                            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                            ConstraintLayout root;
                                            // Reached only when every lookup has succeeded; the
                                            // cast assumes the inflated root is a
                                            // ConstraintLayout.
                                            this.binding = new ActBindAlipayBinding(root = (ConstraintLayout) rootView, firstInput, bindButton, secondInput, progressView,
                                                    titleBar, 3);
                                            setContentView(root);
                                            ((TitleBarBinding) this.binding.titleBar).backImage.setOnClickListener(new BindAlipayClickListener(this, 0));
                                            ((TitleBarBinding) this.binding.titleBar).titleText.setText("绑定提现账户");
                                            ((Button) this.binding.button).setOnClickListener(new BindAlipayClickListener(this, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with missingId still holding that view's
        // ID.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
