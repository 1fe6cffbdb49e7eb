/*
 * Adds or removes a tag on the selection screen, using the DictItem stored as the clicked view's
 * tag. It keeps selectedValues and selectedDicts in step and refreshes the adapters after each
 * change.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.TagSelActivity;
import com.dx.ttchat.model.DictItem;

public final class TagItemClickListener implements View.OnClickListener {

    public final int mode;
    public final TagSelActivity activity;

    public TagItemClickListener(TagSelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DictItem item = (DictItem) v.getTag();
                TagSelActivity a = activity;
                // Mode 0 adds only when the dict value is not yet selected, so repeated taps never
                // add an entry twice.
                if (!a.selectedValues.contains(item.getDict_value())) {
                    a.selectedValues.add(item.getDict_value());
                    a.selectedDicts.add(item);
                    a.refreshAdapters();
                }
                break;
            default:
                item = (DictItem) v.getTag();
                a = activity;
                // Any other mode removes the entry both by value and by item, leaving the two
                // lists parallel.
                a.selectedValues.remove(item.getDict_value());
                a.selectedDicts.remove(item);
                a.refreshAdapters();
                break;
        }
    }
}
