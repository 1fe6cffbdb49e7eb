/*
 * The IFAA PIN screens' input listener. On the PIN setting screen, kind 0 is the first field (the
 * PIN is typed, the confirmation field takes over) and kind 1 the confirmation field (the same PIN
 * is set as this user's IFAA PIN, auth type 6; a different one is shown as a mismatch and both
 * fields start again). verify checks a PIN on the PIN check screen: right finishes with result 1,
 * wrong counts a failure and allows MAX_TRIES tries in all. The user and transaction are the
 * screen's intent extras PIN_USER_ID and PIN_KEY_TRANSACTION_TYPE, the app id its package.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valmeza.etas.R;
import com.valmeza.etas.views.PasswordEditText;

import java.nio.charset.StandardCharsets;

import app.flower.exchange.StringLogUtils;
import app.ifaa.EditDataDialog;
import app.ifaa.IfaaManager;
import app.ifaa.error.IfaaException;
import prefs.PrefsUtil;

public final class PinTextListener implements PasswordEditText.InputListener {
    public static final int AUTH_TYPE_PIN = 6;
    public static final int MAX_TRIES = 3;

    public final Activity activity;
    public final int kind;

    public PinTextListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInputComplete(PasswordEditText field, String password) {
        TextView prompt = activity.findViewById(R.id.wrong_password_prompt);
        if (kind == 0) {
            if (prompt != null) {
                prompt.setVisibility(View.INVISIBLE);
            }
            View confirm = activity.findViewById(R.id.enrolled_password);
            if (confirm != null) {
                confirm.requestFocus();
            }
            return;
        }
        PasswordEditText first = activity.findViewById(R.id.provided_password);
        if (first == null || !password.equals(first.getText().toString())) {
            if (prompt != null) {
                prompt.setText(R.string.pin_prompt_mismatch);
                prompt.setVisibility(View.VISIBLE);
            }
            field.clear();
            if (first != null) {
                first.clear();
                first.requestFocus();
            }
            return;
        }
        EditDataDialog store = store(activity);
        byte[] info;
        try {
            info = store.requestAuthInfo(password.getBytes(StandardCharsets.UTF_8));
        } catch (IfaaException e) {
            info = null;
        }
        if (info == null || info.length == 0) {
            String message = activity.getString(R.string.pin_enroll_failed);
            activity.finish();
            new ErrorTask(8, 2, message).start();
            return;
        }
        IfaaManager manager = IfaaManager.getInstance();
        manager.authType = store.authType;
        manager.authInfo = info;
        manager.timestamp = System.currentTimeMillis();
        activity.finish();
        new ResultTask(0).start();
    }

    /** Checks password on the PIN check screen host, whose field is field. */
    public static void verify(Activity host, PasswordEditText field, String password) {
        EditDataDialog store = store(host);
        if (store.checkPassword(password.getBytes(StandardCharsets.UTF_8))) {
            host.finish();
            new ResultTask(1).start();
            return;
        }
        String transactionType = host.getIntent().getStringExtra("PIN_KEY_TRANSACTION_TYPE");
        PrefsUtil.updateFailureRecord(host, store.authType, transactionType, store.userId);
        Object tag = field.getTag();
        int failures = (tag instanceof Integer ? (Integer) tag : 0) + 1;
        field.setTag(failures);
        field.clear();
        if (failures >= MAX_TRIES) {
            String message = host.getString(R.string.pin_prompt_locked);
            host.finish();
            new ErrorTask(22, 1, message).start();
            return;
        }
        TextView prompt = host.findViewById(R.id.wrong_password_prompt);
        if (prompt != null) {
            prompt.setText(host.getString(R.string.pin_prompt_wrong, MAX_TRIES - failures));
            prompt.setVisibility(View.VISIBLE);
        }
    }

    private static EditDataDialog store(Activity host) {
        return new EditDataDialog(host, StringLogUtils.toFlagBit(AUTH_TYPE_PIN),
                host.getIntent().getStringExtra("PIN_USER_ID"), host.getPackageName());
    }
}
