/*
 * The text watchers of the screens' input fields under the short name the app's merged code uses:
 * kind 4 (SendTrendsActivity's post text) re-checks whether the send button may be enabled after
 * every change; kinds 5 (MyAccountGirlActivity's withdrawal amount) and 6 (InviteWithDrawActivity's
 * amount) only let the text change, the amount being read and checked when the withdrawal is
 * submitted.
 */
package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import com.dx.ttchat.activity.SendTrendsActivity;

public final class a_2 implements TextWatcher {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 4) {
            ((SendTrendsActivity) target).updateSendButton();
        }
    }
}
