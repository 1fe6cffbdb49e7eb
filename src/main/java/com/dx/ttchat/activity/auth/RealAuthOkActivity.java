/*
 * Shows the screen for a passed real-name check. It sets an opaque status bar colour, then checks
 * that a button, a Guideline and a TextView exist. Only the button is bound, and a c_2 click
 * listener created with this activity and 29 is attached to it. A missing view aborts creation
 * with an exception naming it.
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

import authok.ActivityRealAuthOkBinding;

public class RealAuthOkActivity extends BaseActivity {
    public ActivityRealAuthOkBinding binding;

    //视图绑定

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(0xFFD8E7FF);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_real_auth_ok, null, false);
        View rootView = inflate;
        int id = 2131296743;
        Button secondary_button = (Button) ViewFinder.findChildViewById(id, rootView);
        if (secondary_button != null) {
            id = 2131297045;
            Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(id, rootView);
            if (guideline2 != null) {
                id = 2131298244;
                TextView fab = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (fab != null) {
                    // The binding takes the root, the button and the value 10 as it stands. The
                    // Guideline and TextView are only checked for presence.
                    binding = new ActivityRealAuthOkBinding((ConstraintLayout) inflate, secondary_button, 10);


                    // Content is set before the click listener is attached to the bound button.
                    setContentView(inflate);
                    ((Button) binding.button).setOnClickListener(new androidx.appcompat.app.c_2(this, 29));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }



}
