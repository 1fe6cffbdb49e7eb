/*
 * ClickableSpan placed in PrivacyDialogActivity's text, with one span instance per mode. Modes 0
 * and 1 open an in-app web page through CommonWebActivity, and any other mode only writes a log
 * entry. Every mode draws its link in the same color with no underline.
 */
package app.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.PrivacyDialogActivity;

/**
 * Link spans of PrivacyDialogActivity: user agreement (mode 0), privacy policy (mode 1) and
 * third-party notice (other modes).
 */
public final class AgreementLinkSpan extends ClickableSpan {

    public final int mode;
    public final PrivacyDialogActivity activity;

    public AgreementLinkSpan(final PrivacyDialogActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        PrivacyDialogActivity act = this.activity;
        switch (this.mode) {
            case 0: {
                // Each link pairs its own context accessor from PrivacyDialogActivity with a fixed
                // page address.
                CommonWebActivity.start(PrivacyDialogActivity.getAgreementContext(act), "https://site-a.example/app/page/agreement.html");
                break;
            }
            case 1: {
                CommonWebActivity.start(PrivacyDialogActivity.getPrivacyContext(act), "https://site-b.example/app/page/privacy_android.html");
                break;
            }
            default: {
                int initialValue = PrivacyDialogActivity.initialValue;
                // This mode opens nothing; a click only writes a log entry.
                act.log_w("\u7b2c\u4e09\u65b9");
                break;
            }
        }
    }

    @Override
    public final void updateDrawState(final TextPaint ds) {
        switch (this.mode) {
            case 0: {
                ds.setColor(Color.parseColor("#FF4C4C"));
                ds.setUnderlineText(false);
                break;
            }
            case 1: {
                ds.setColor(Color.parseColor("#FF4C4C"));
                ds.setUnderlineText(false);
                break;
            }
            default: {
                ds.setColor(Color.parseColor("#FF4C4C"));
                ds.setUnderlineText(false);
                break;
            }
        }
    }
}
