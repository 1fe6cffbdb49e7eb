/*
 * The replies of RechargeDialog's requests, under the name the dialog uses: the kind picks the
 * handling as in ChargeDialogCallback (0 a placed order, other kinds the list of charge items).
 */
package app.dialog;

import com.dx.ttchat.model.XtomResult;

import java.util.List;

import app.api.ApiCallback;
import retrofit2.Call;

public final class ResponseCallback extends ApiCallback {
    private final ChargeDialogCallback delegate;

    public ResponseCallback(RechargeDialog dialog, int kind) {
        this.delegate = new ChargeDialogCallback(dialog, kind);
    }

    @Override
    public void onBefore() {
        delegate.onBefore();
    }

    @Override
    public void onAfter() {
        delegate.onAfter();
    }

    @Override
    public void onSuccess(Call call, List list) {
        delegate.onSuccess(call, list);
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        return delegate.onFailure(call, result);
    }

    @Override
    public boolean onNetFailure(Call call) {
        return delegate.onNetFailure(call);
    }
}
