/*
 * Handles the two buttons on the tag selection screen: mode 0 closes without a result, and any
 * other mode hands the selection back.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.TagSelActivity;
import com.dx.ttchat.util.AppDataCache;

public final class TagSelClickListener implements View.OnClickListener {

    public final int mode;
    public final TagSelActivity activity;

    public TagSelClickListener(TagSelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TagSelActivity a = activity;
        switch (mode) {
            case 0:
                a.finish();
                break;
            default:
                // The cache receives a reference to the activity's own selectedDicts list. The
                // result is -1 (RESULT_OK) with an empty intent, so the selection travels only
                // through the cache.
                AppDataCache.getInstance().arrayListCache = a.selectedDicts;
                a.setResult(-1, new Intent());
                a.finish();
                break;
        }
    }
}
