/*
 * Handles the introduction editor's back and save buttons. Back simply closes the editor. Save
 * either returns the text at once, or runs a banned-word filter in the background and lets the
 * subscriber handle the result on the main thread.
 */
package app.listener;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dx.ttchat.MultiCaseAction;
import com.dx.ttchat.activity.EditIntroductionActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class EditIntroductionClickListener implements View.OnClickListener {

    public final int mode;
    public final EditIntroductionActivity activity;

    public EditIntroductionClickListener(EditIntroductionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                Editable editable = ((EditText) activity.binding.etIntroduction).getEditableText();
                String introduction = editable.toString();
                // When isNull returns true, the text goes back directly as RESULT_OK (-1) under
                // the extra "edit_info", with no filtering.
                if (activity.isNull(introduction)) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("edit_info", introduction);
                    activity.setResult(-1, resultIntent);
                    activity.finish();
                } else {
                    activity.log_w("filterBannedKey --");
                    // Check the text for banned words off the main thread
                    MultiCaseAction action = new MultiCaseAction(activity, 1);
                    // defer builds the work only at subscribe time, so the action runs on the
                    // computation scheduler rather than on the click thread.
                    Observable observable = Observable.defer(action);
                    Subscription subscription = observable
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new androidx.core.view.inputmethod.a_2(activity, 7));
                    // The subscription is kept in the activity's set alongside its other
                    // subscriptions.
                    activity.subscriptions.add(subscription);
                }
                break;
        }
    }
}
