/*
 * Serves RecommendDialog requests, with kind choosing the behaviour. For kind 0, the progress view
 * spins from onBefore until onAfter, and the first result is bound into the dialog as TotalData.
 * For any other kind, the first result is read as Generic, its remaining count is saved under a
 * per-user MMKV key and then posted as "event_refresh_hi_count". onFailure returns false for every
 * kind.
 */
package app.dialog;

import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;
import app.api.ApiCallback;

import java.util.List;

import retrofit2.Call;

public final class DataCallback extends ApiCallback {
    public final int kind;
    public final RecommendDialog owner;

    public DataCallback(RecommendDialog owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAfter() {
        switch (kind) {
            case 0:
                ((ProgressView)owner.binding.progressView).stopRotation();
                break;
        }

    }

    private final void doNothing() {}

    @Override
    public final void onBefore() {
        switch (kind) {
            case 0:
                ((ProgressView)owner.binding.progressView).startRotation();
                break;
        }

    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        switch (kind) {
            case 0: {
                owner.getClass();

                return false;
            }
            default: {
                owner.getClass();
                return false;
            }
        }

    }

    private final void ignore() {
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (kind) {
            case 0: {
                // Only the first element is used, so the list must not be empty or list.get(0)
                // throws.
                TotalData data = (TotalData) list.get(0);
                owner.bindData(data);
                break;
            }
            default: {
                Generic generic = (Generic) list.get(0);
                // User id 7 gives the key "remaining_count_7". The value is stored before the
                // event is posted, so a subscriber that reads MMKV on the event sees the new
                // count.
                MMKV.defaultMMKV().encode("remaining_count_" + owner.getCurrentUser().getUser_id(), generic.getRemaining_count());
                CallbackDispatcher.getInstance().postToSubjects(generic.getRemaining_count(), "event_refresh_hi_count");
            }
        }
    }
}
