/*
 * A single Runnable type shared by several settings screens. mode selects both the action and the
 * type target is cast to, so a mismatched target causes a ClassCastException. Modes 1, 2 and 5 are
 * one-second countdown ticks that decrement a counter and repost the screen's countdownTask until
 * it reaches zero. Other modes launch another app, focus a text field with the keyboard, submit
 * feedback, or, by default, send the voice signature to the server.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.api.ApiClient;

import app.upload.OssUploader;

public final class DelayedActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                AboutActivity activity = (AboutActivity) target;
                try {
                    // getLaunchIntentForPackage returns null when the package cannot be launched.
                    // Any exception from the start attempt is caught and printed.
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                ChangePhoneActivity1 activity1 = (ChangePhoneActivity1) target;
                // The display is updated after each decrement and the task is reposted only while
                // time remains. For example, 60 becomes 59 and is reposted, while 1 becomes 0 and
                // stops.
                activity1.countdown--;
                ChangePhoneActivity1.updateCountdown(activity1);
                if (activity1.countdown > 0) {
                    activity1.handler.postDelayed(activity1.countdownTask, 1000);
                }
                break;
            case 2:
                ChangePhoneActivity2 activity2 = (ChangePhoneActivity2) target;
                activity2.countdown--;
                ChangePhoneActivity2.updateCountdown(activity2);
                if (activity2.countdown > 0) {
                    activity2.handler.postDelayed(activity2.countdownTask, 1000);
                }
                break;
            case 3:
                FeedBackActivity activity3 = (FeedBackActivity) target;
                ((EditText) activity3.binding.c).requestFocus();
                InputMethodManager imm = FeedBackActivity.getInputMethodManager(activity3);
                imm.showSoftInput((EditText) activity3.binding.c, 0);
                break;
            case 4:
                ((FeedBackActivity) ((SettingCallback) target).owner).submitFeedback();
                break;
            case 5:
                LogOffActivity logOffActivity = (LogOffActivity) target;
                logOffActivity.countdown--;
                // While counting, the button shows the remaining seconds. At zero its background
                // and label are restored and it becomes clickable again.
                if (logOffActivity.countdown > 0) {
                    ((Button) logOffActivity.binding.applyButton).setText("申请注销 (" + logOffActivity.countdown + "s)");
                    logOffActivity.handler.postDelayed(logOffActivity.countdownTask, 1000);
                } else {
                    ((Button) logOffActivity.binding.applyButton).setBackgroundResource(2131230873);
                    ((Button) logOffActivity.binding.applyButton).setText("申请注销");
                    ((Button) logOffActivity.binding.applyButton).setClickable(true);
                }
                break;
            default:
                VoiceSignUploadCallback voiceSignUploadCallback = (VoiceSignUploadCallback) target;
                VoiceSignatureActivity voiceSignatureActivity = voiceSignUploadCallback.activity;
                // Submits the address built from OssUploader.baseUrl plus signId, together with
                // the duration in seconds as a string. VoiceSignRequestCallback mode 1 handles the
                // reply.
                voiceSignatureActivity.getDataFromServer((retrofit2.Call) ApiClient.getInstance().getService().createVoiceSign(OssUploader.baseUrl + voiceSignatureActivity.signId, String.valueOf(voiceSignatureActivity.duration)), new VoiceSignRequestCallback(voiceSignatureActivity, VoiceSignatureActivity.DEFAULT_VALUE + 1));
                break;
        }
    }

}
