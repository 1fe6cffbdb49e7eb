/*
 * Posted on TaskSquareActivity's task list 200 ms after the sign-in list is shown (kind 3): once
 * the rows are laid out, the list scrolls to the page of the day to sign (pageIndex).
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.activity.TaskSquareActivity;

public final class TrendsCallback implements Runnable {
    public final TaskSquareActivity activity;
    public final int kind;

    public TrendsCallback(TaskSquareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        RecyclerView list = (RecyclerView) activity.binding.taskList;
        if (list.getAdapter() != null && activity.pageIndex >= 0 && activity.pageIndex < list.getAdapter().getItemCount()) {
            list.smoothScrollToPosition(activity.pageIndex);
        }
    }
}
