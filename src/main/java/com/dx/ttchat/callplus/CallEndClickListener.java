/*
 * Clicks of the call end screen's rating panel (CallEndFragment), told apart by index: 0 to 2 pick
 * one, two or three stars (the fragment's updateStars), 3 (close) and 4 (submit) close the screen;
 * the fragment sends the rating and the chosen tags when it is destroyed.
 */
package com.dx.ttchat.callplus;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class CallEndClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int index;

    public CallEndClickListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index >= 0 && index <= 2) {
            ((CallEndFragment) fragment).updateStars(index + 1);
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }
}
