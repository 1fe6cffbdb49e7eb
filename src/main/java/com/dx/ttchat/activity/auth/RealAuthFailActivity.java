/*
 * Shows the failed real-name check screen. It colours the status bar, then checks that four child
 * views exist, including a Guideline and a TextView that are checked but not kept. The two buttons
 * are bound and each is given a RealAuthFailClickListener, told apart only by index 0 or 1. No
 * server request is made here.
 */
package com.dx.ttchat.activity.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

import ui.auth.RealAuthFailClickListener;

import binding.ActivityRealAuthFailBinding;

public class RealAuthFailActivity extends BaseActivity {
    public ActivityRealAuthFailBinding binding;

    //视图绑定

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(0xFFFFEED8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_real_auth_fail, null, false);
        View rootView = inflate;
        int id = 2131296458;
        Button secondary_button = (Button) ViewFinder.findChildViewById(id, rootView);
        if (secondary_button != null) {
            id = 2131297045;
            // The Guideline and the TextView looked up next must exist, but they are not passed to
            // the binding.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(id, rootView);
            if (guideline != null) {
                id = 2131297971;
                Button icon = (Button) ViewFinder.findChildViewById(id, rootView);
                if (icon != null) {
                    id = 2131298244;
                    TextView fab = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (fab != null) {
                        // The binding receives the root, both buttons and the value 7 as it
                        // stands.
                        binding = new ActivityRealAuthFailBinding((ConstraintLayout) inflate, secondary_button, icon, 7);


                        setContentView(inflate);
                        ((Button) binding.firstButton).setOnClickListener(new RealAuthFailClickListener(this, 0));
                        ((Button) binding.secondButton).setOnClickListener(new RealAuthFailClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Thrown only if one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }



}
