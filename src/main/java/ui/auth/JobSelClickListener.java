/*
 * Handles taps on the job picker screen, with index choosing the action: 0 closes it, 1 picks a
 * category, any other value picks a job. Picking a category marks it in the selector, stores its
 * position in selectedIndex and fills items with its sub-jobs. Picking a job finds it by code in
 * items and returns it together with the code and name of the category at selectedIndex.
 */
package ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.auth.JobSelActivity;
import com.dx.ttchat.model.Job;

public final class JobSelClickListener implements View.OnClickListener {
    public final JobSelActivity activity;
    // selects which of the activity's click handlers runs
    public final int index;

    public JobSelClickListener(JobSelActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> {
                activity.finish();
            }

            case 1 -> {
                // A category row's tag is its position in jobs.
                Integer ori = (Integer) view.getTag();
                activity.selector.selectedPosition = ori;
                activity.selector.notifyDataSetChanged();
                activity.selectedIndex = ori;
                activity.items.clear();
                activity.items.addAll(activity.jobs.get(ori).getSub());
                activity.refreshAdapter();
            }

            default -> {
                // A job row's tag is its code; the loop keeps the first item whose code equals it.
                String ori = (String) view.getTag();
                activity.adapter.notifyDataSetChanged();
                Job proItem = null;
                for (Job ms : activity.items) {
                    if (ms.getCode().equals(ori)) {
                        proItem = ms;
                        break;
                    }
                }
                Intent it = new Intent();
                it.putExtra("sel_job_name", proItem.getName());
                it.putExtra("sel_job_code", proItem.getCode());
                it.putExtra("parent_code", activity.jobs.get(activity.selectedIndex).getCode());
                it.putExtra("parent_name", activity.jobs.get(activity.selectedIndex).getName());
                activity.setResult(Activity.RESULT_OK, it);
                activity.finish();
            }
        }
    }
}
