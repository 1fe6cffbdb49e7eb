package com.dx.ttchat.auth;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.auth.RealAuthFailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** Real-name verification: name and ID number in the input dialog start it on the server, then the face check (the face SDK's stand-in) decides. */
public class RealNameTest extends TestApp {
    @Test
    public void nameAndIdStartAVerificationThatTheFaceCheckDecides() {
        logIn("13912340001");
        RealAuthInputActivity auth = open(RealAuthInputActivity.class);
        assertEquals(0, MyApplication.getInstance().getMyInfo().getAuth_real_name());
        ((View) auth.binding.realNameAuthText).performClick();
        idle(1);
        DialogFragment input = (DialogFragment) auth.getSupportFragmentManager().findFragmentByTag("AuthInputDialogFragment");
        View form = input.getDialog().getWindow().getDecorView();
        ((EditText) first(form, v -> v instanceof EditText)).setText("张三");
        ((EditText) first(form, v -> v instanceof EditText && ((EditText) v).length() == 0)).setText("11010519491231002X");
        first(form, v -> v instanceof TextView && "下一步".contentEquals(((TextView) v).getText())).performClick();
        idle(3);
        // the server started a verification for them; the face-check tips, then the face check,
        // which the face SDK's stand-in can't pass here (no camera, no service): the failure screen
        JsonObject request = AppServer.store().userRecord(MyApplication.getInstance().getUser().getUser_id()).getAsJsonObject("real_name_request");
        assertEquals("张三", request.get("real_name").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idle(3);
        assertEquals(RealAuthFailActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, MyApplication.getInstance().getMyInfo().getAuth_real_name());
    }
}
