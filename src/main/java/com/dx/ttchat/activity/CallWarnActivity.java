/*
 * Shows a warning screen whose text comes from the "message" intent extra, with a single confirm
 * view wired to a c_2 click handler. onCreate verifies each required view, wraps the root
 * FrameLayout and three views in an ImageDecodeHelper, then fills the text; onKeyBack returns true
 * for every call.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;

import views.ViewFinder;

import app.util2.ImageDecodeHelper;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

public class CallWarnActivity extends BaseActivity {

    public ImageDecodeHelper binding ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_call_warn, null, false);
        int missingId = 2131298244;
        // Each failed lookup breaks out of this block, and the exception below names the id still
        // in missingId; a full pass returns inside it.
        findViews:
        {
            missingId = 2131298244;
            if ((ImageView) ViewFinder.findChildViewById(2131298244, view) == null) break findViews;
            missingId = 2131298254;
            if ((TextView) ViewFinder.findChildViewById(2131298254, view) == null) break findViews;
            missingId = 2131298256;
            TextView messageText = (TextView) ViewFinder.findChildViewById(2131298256, view);
            if (messageText == null) break findViews;
            missingId = 2131298257;
            View divider = ViewFinder.findChildViewById(2131298257, view);
            if (divider == null) break findViews;
            missingId = 2131298258;
            TextView confirmText = (TextView) ViewFinder.findChildViewById(2131298258, view);
            if (confirmText == null) break findViews;

            FrameLayout layout = (FrameLayout) view;
            binding = new ImageDecodeHelper(layout, messageText, divider, confirmText, 10);
            setContentView(layout);

            // setFloatCarVisiable(false) is called after the content view is set and before the
            // message is filled in.
            setFloatCarVisiable(false);

            Intent intent = getIntent();
            String dGMsg = intent.getStringExtra("message");
            // When isNull reports the extra as absent, the text from the layout stays in place.
            if (!isNull(dGMsg)) {
                ((TextView) binding.messageText).setText(dGMsg);
            }

            ((TextView) binding.confirmButton).setOnClickListener(new c_2(this,15));
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onKeyBack() {
        return true;
    }
}
