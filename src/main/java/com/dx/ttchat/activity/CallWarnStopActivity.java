/*
 * Shows a warning screen with text from the "message" intent extra and two button views, each
 * wired to a CallWarnStopClickListener in mode 0 or 1. onCreate checks every required view, keeps
 * the root FrameLayout, text, dividers and buttons in a MediaResourceHolder, then fills the text.
 * The static getActivityContext exposes the protected mContext to code that holds only a reference
 * to this activity; onKeyBack returns true on every call.
 */
package com.dx.ttchat.activity;

import app.media.MediaResourceHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

import app.listener.CallWarnStopClickListener;

public class CallWarnStopActivity extends BaseActivity {


    public MediaResourceHolder binding ;

    /**
     * Returns the inherited mContext field rather than this, so its result is whatever
     * BaseActivity put there.
     */
    public static Activity getActivityContext(CallWarnStopActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_call_warn_stop, null, false);
        int missingId = 2131298244;
        // A null lookup breaks out with missingId set to that view's id for the exception below; a
        // full pass returns from inside the block.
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
            View firstDivider = ViewFinder.findChildViewById(2131298257, view);
            if (firstDivider == null) break findViews;
            missingId = 2131298258;
            TextView firstButtonText = (TextView) ViewFinder.findChildViewById(2131298258, view);
            if (firstButtonText == null) break findViews;
            missingId = 2131298259;
            View secondDivider = ViewFinder.findChildViewById(2131298259, view);
            if (secondDivider == null) break findViews;
            missingId = 2131298260;
            TextView secondButtonText = (TextView) ViewFinder.findChildViewById(2131298260, view);
            if (secondButtonText == null) break findViews;

            FrameLayout layout = (FrameLayout) view;
            // The holder takes the root, message text, both dividers and both button texts in that
            // order, with 4 as its last argument.
            binding = new MediaResourceHolder(layout, messageText, firstDivider, firstButtonText, secondDivider, secondButtonText, 4);
            setContentView(layout);

            Intent intent = getIntent();


            String dGMsg = intent.getStringExtra("message");

            // An absent extra, as reported by isNull, leaves the layout's text unchanged.
            if (!isNull(dGMsg)) {
                ((TextView) binding.first).setText(dGMsg);
            }

            ((TextView) binding.third).setOnClickListener(new CallWarnStopClickListener(CallWarnStopActivity.this, 0));
            ((TextView) binding.fifth).setOnClickListener(new CallWarnStopClickListener(CallWarnStopActivity.this, 1));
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
