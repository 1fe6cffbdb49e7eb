package com.dx.ttchat.auth;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;

import org.junit.Test;

/** Real-name verification's agreement dialog, shown to a verified user who asks for host verification. */
public class AgreementDialogTest extends TestApp {
    @Test
    public void theCheckedAgreementSubmitsToTheQuestions() {
        logIn("13800000001"); // 小雨, already real-name verified
        RealAuthInputActivity auth = open(RealAuthInputActivity.class);
        ((View) auth.binding.serverAuthText).performClick();
        idle(1);
        DialogFragment agreement = (DialogFragment) auth.getSupportFragmentManager().findFragmentByTag("AuthGirlFaqDialogFragment");
        View dialog = agreement.getDialog().getWindow().getDecorView();
        first(dialog, v -> v instanceof CheckBox).performClick();
        first(dialog, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        idle(2);
        assertNotNull(auth.getSupportFragmentManager().findFragmentByTag("QuestionDialogFragment"));
    }
}
