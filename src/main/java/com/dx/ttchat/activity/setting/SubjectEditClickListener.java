/*
 * Handles the two buttons of the date-topic editor: kind 0 closes without a result, and any other
 * kind returns the typed topic.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

public final class SubjectEditClickListener implements View.OnClickListener {
    public final int kind;

    public final DateSubjectEditActivity activity;

    public SubjectEditClickListener(DateSubjectEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int youngMode = DateSubjectEditActivity.INITIAL_VALUE;
                activity.finish();
                return;
            default:
                String content = ((EditText) activity.binding.first).getEditableText().toString();
                // The text goes back under `edit_info` with result code -1, `RESULT_OK`, to the
                // launcher used by `CallPriceClickListener`. An empty topic is returned as an
                // empty string rather than blocked.
                Intent intent = new Intent();
                intent.putExtra("edit_info", content);
                activity.setResult(-1, intent);
                activity.finish();
        }
    }
}
