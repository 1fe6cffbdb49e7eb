/*
 * Keeps the topic editor's character counter in step with its text, refreshing it on every change.
 */
package com.dx.ttchat.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class SubjectCounterWatcher implements TextWatcher {
    public final DateSubjectEditActivity activity;

    public SubjectCounterWatcher(DateSubjectEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is the full current length, not the size of the change, so typing a fifth character
        // shows 5/20. The 20 is only displayed; nothing here limits the input.
        int length = s.length();
        ((TextView) activity.binding.second).setText((length + ("/20")));
    }
}
