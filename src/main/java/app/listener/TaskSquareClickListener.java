/*
 * Click handler for TaskSquareActivity whose mode picks the action. Mode 0 closes the screen. Any
 * other mode sends a sign request whose result goes to TaskSquareCallback mode 1, which shows the
 * reward and reloads the sign items.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.TaskSquareActivity;

import app.api.ApiClient;

public final class TaskSquareClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskSquareActivity activity;

    public TaskSquareClickListener(TaskSquareActivity taskSquareActivity, int i) {
        this.mode = i;
        this.activity = taskSquareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskSquareActivity taskSquareActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = TaskSquareActivity.PLACEHOLDER_ZERO;
                taskSquareActivity.finish();
                return;
            default:
                int i2 = TaskSquareActivity.PLACEHOLDER_ZERO;
                taskSquareActivity.getDataFromServer(ApiClient.getInstance().getService().sign(""), new TaskSquareCallback(taskSquareActivity, 1));
                return;
        }
    }
}
