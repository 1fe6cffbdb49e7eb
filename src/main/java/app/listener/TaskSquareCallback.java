/*
 * Handles TaskSquareActivity's sign requests. Mode 0 receives the sign item list and rebuilds the
 * screen. Thumbnails get absolute URLs, today's item sets the current page and the sign button
 * state, and the adapter and signed count are refreshed. Any other mode handles a sign submission:
 * it shows the progress spinner around the request, then shows the reward dialog and always
 * reloads the list through mode 0.
 */
package app.listener;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.activity.TaskSquareActivity;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;

import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.dialog.SignRewardDialog;
import app.ui.adapter.MultiItemAdapter;
import app.upload.OssUploader;
import retrofit2.Call;

public final class TaskSquareCallback extends ApiCallback {
    public final int mode;
    public final TaskSquareActivity activity;

    public TaskSquareCallback(TaskSquareActivity taskSquareActivity, int i) {
        this.mode = i;
        this.activity = taskSquareActivity;
    }

    @Override // app.api.ApiCallback
    public final void onAfter() {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((ProgressView) this.activity.binding.progressView).stopRotation();
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final void onBefore() {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((ProgressView) this.activity.binding.progressView).startRotation();
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Call call, List list) {
        boolean z;
        TaskSquareActivity taskSquareActivity = this.activity;
        switch (this.mode) {
            case 0:
                taskSquareActivity.tasks = list;
                if (taskSquareActivity.isListNull(list)) {
                    ((ImageView) taskSquareActivity.binding.emptyIcon).setVisibility(8);
                    ((ConstraintLayout) taskSquareActivity.binding.emptyLayout).setVisibility(8);
                    return;
                }
                int signedCount = 0;
                int index = 0;
                boolean z2 = false;
                for (SignItem signItem : (List<SignItem>) taskSquareActivity.tasks) {
                    String thumb = signItem.getThumb();
                    // Thumbnails not starting with http are treated as relative and prefixed with
                    // OssUploader.baseUrl. The item is changed in place, so a later pass sees the
                    // full URL and leaves it alone.
                    if (!thumb.startsWith("http")) {
                        signItem.setThumb(OssUploader.baseUrl + thumb);
                    }
                    // pageIndex points at today's item while it is unsigned and one past it once
                    // signed, and z2 records whether today is signed. Example: seven items with
                    // today at index 3 already signed give pageIndex 4 and a disabled sign button.
                    // If no item is today, pageIndex keeps its previous value and z2 stays false.
                    if (signItem.getToday() == 1) {
                        if (signItem.getSigned() == 0) {
                            taskSquareActivity.pageIndex = index;
                            z = false;
                        } else {
                            z = true;
                            taskSquareActivity.pageIndex = index + 1;
                        }
                        z2 = z;
                    }
                    // signedCount counts every signed item, not only today's, and is the number
                    // shown in signCountText.
                    if (signItem.getSigned() == 1) {
                        signedCount++;
                    }
                    index++;
                }
                if (z2) {
                    ((ImageView) taskSquareActivity.binding.signButton).setImageResource(2131232356);
                    ((ImageView) taskSquareActivity.binding.signButton).setClickable(false);
                } else {
                    ((ImageView) taskSquareActivity.binding.signButton).setImageResource(2131232355);
                    ((ImageView) taskSquareActivity.binding.signButton).setClickable(true);
                }
                MultiItemAdapter multiItemAdapter = taskSquareActivity.taskAdapter;
                // The adapter is created once, with constructor argument 4 and the activity as
                // listener. Later loads swap in the item list and selected position and call
                // notifyDataSetChanged instead of setting a new adapter.
                if (multiItemAdapter == null) {
                    List list2 = taskSquareActivity.tasks;
                    MultiItemAdapter multiItemAdapter2 = new MultiItemAdapter(4);
                    multiItemAdapter2.listener = taskSquareActivity;
                    multiItemAdapter2.items = list2;
                    taskSquareActivity.taskAdapter = multiItemAdapter2;
                    multiItemAdapter2.selectedPosition = taskSquareActivity.pageIndex;
                    ((RecyclerView) taskSquareActivity.binding.taskList).setAdapter(multiItemAdapter2);
                } else {
                    multiItemAdapter.items = taskSquareActivity.tasks;
                    multiItemAdapter.selectedPosition = taskSquareActivity.pageIndex;
                    multiItemAdapter.notifyDataSetChanged();
                }
                ((TextView) taskSquareActivity.binding.signCountText).setText(String.valueOf(signedCount));
                ((RecyclerView) taskSquareActivity.binding.taskList).postDelayed(new TrendsCallback(taskSquareActivity, 3), 200L);
                return;
            default:
                // A successful sign returns the reward item first. It is cached in AppDataCache
                // for the dialog, and both event_reget_free_vouchers and event_sign_ok are
                // broadcast.
                SignItem signItem2 = taskSquareActivity.isListNull(list) ? null : (SignItem) list.get(0);
                if (signItem2 != null) {
                    AppDataCache.getInstance().signItem = signItem2;
                    new SignRewardDialog().show(taskSquareActivity.getSupportFragmentManager(), "SignSucDialogFragment");
                    CallbackDispatcher.getInstance().postToSubjects("event_reget_free_vouchers", "event_reget_free_vouchers");
                    CallbackDispatcher.getInstance().postToSubjects("event_sign_ok", "event_sign_ok");
                }
                int i2 = TaskSquareActivity.PLACEHOLDER_ZERO;
                // The list is reloaded even when no reward item came back, which also refreshes
                // the button state and page index.
                taskSquareActivity.getDataFromServer(ApiClient.getInstance().getService().getSignItems(""), new TaskSquareCallback(taskSquareActivity, 0));
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (this.mode) {
            case 0:
            default:
                return false;
        }
    }
}
