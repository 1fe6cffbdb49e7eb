package ui.auth;

import android.view.View;

import app.api.ApiClient;
import app.dialog.AgreementDialog;
import app.dialog.AuthInputDialog;

import com.dx.ttchat.activity.auth.RealAuthInputActivity;

/**
 * Handles taps on the real-name input screen, chaining dialogs and a request. Index 0 shows the
 * input dialog; index 1 shows either that dialog or an agreement dialog; index 2 and any other
 * value fetch the question list from the server.
 */
public final class RealAuthInputClickListener implements View.OnClickListener {
    public final RealAuthInputActivity activity;
    // selects which of the activity's click handlers runs
    public final int index;

    public RealAuthInputClickListener(RealAuthInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> {
                AuthInputDialog newFragment = new AuthInputDialog();
                newFragment.show(activity.getSupportFragmentManager(), "AuthInputDialogFragment");
            }

            case 1 -> {
                // An auth_real_name of 0 gives the same input dialog as index 0; any other value
                // shows the agreement dialog.
                if (activity.myInfo.getAuth_real_name() == 0) {
                    AuthInputDialog newFragment = new AuthInputDialog();
                    newFragment.show(activity.getSupportFragmentManager(), "AuthInputDialogFragment");
                } else {
                    AgreementDialog newFragment = new AgreementDialog();
                    // The agreement dialog is given a listener with index 2, which lands in the
                    // default branch and fetches questions.
                    newFragment.confirmCallback = new RealAuthInputClickListener(activity, 2);
                    newFragment.show(activity.getSupportFragmentManager(), "AuthGirlFaqDialogFragment");
                }
            }

            default -> {
                activity.log_w("showGirlTipDialog  onClick");
                // Callback index 1 is the question-list branch of RealAuthInputCallback, which
                // caches the list and opens the quiz dialog.
                activity.getDataFromServer(ApiClient.getInstance().getApiService().getQuestions(""), new RealAuthInputCallback(activity, 1));
            }
        }
    }
}
