/*
 * The answer to a choice dialog's request: the dialog closes once the server accepted it; a
 * failure leaves it open (the default handling shows the server's message).
 */
package app.ui3;

import java.util.List;

import app.api.ApiCallback;
import retrofit2.Call;

public final class ResultCallback extends ApiCallback {
    public final ChoiceDialog dialog;
    public final int kind;

    public ResultCallback(ChoiceDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Call call, List list) {
        dialog.dismiss();
    }
}
