/*
 * Reacts when a child inside a group changes its checked state, keeping the group's recorded
 * checked id current: mode 0 drives a ChipGroup and any other mode drives a CheckGroup. Both paths
 * return at once while the group's guard flag (l or c) is set. The CheckGroup path uses that flag
 * to ignore the callback caused by its own uncheck.
 */
package chipselection;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.faceunity.nama.checkbox.CheckGroup;
import com.google.android.material.chip.ChipGroup;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ViewGroup group;

    public CheckedChangeListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.group = viewGroup;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                ChipGroup chipGroup = (ChipGroup) this.group;
                if (chipGroup.l) {
                    return;
                }
                // With no chip checked and h set, the changed chip is handed to d with true and
                // recorded in k, skipping the normal update.
                if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.h) {
                    chipGroup.d(compoundButton.getId(), true);
                    chipGroup.k = compoundButton.getId();
                    return;
                }
                int id = compoundButton.getId();
                if (z) {
                    int i = chipGroup.k;
                    // Checking a chip unchecks the previously recorded one through d only when g
                    // is set. A value of -1 means nothing was recorded.
                    if (i != -1 && i != id && chipGroup.g) {
                        chipGroup.d(i, false);
                    }
                    ChipGroup.b(chipGroup, id);
                    return;
                } else if (chipGroup.k == id) {
                    ChipGroup.b(chipGroup, -1);
                    return;
                } else {
                    return;
                }
            default:
                CheckGroup checkGroup = (CheckGroup) this.group;
                if (checkGroup.c) {
                    return;
                }
                int id2 = compoundButton.getId();
                // Holding c true makes the callback fired by unchecking the old box return at the
                // guard above instead of recursing.
                checkGroup.c = true;
                int i2 = checkGroup.a;
                if (!(i2 == -1 || i2 == id2)) {
                    checkGroup.c(i2, false);
                }
                checkGroup.c = false;
                // An uncheck records -1, so the group then has no checked id.
                if (!z) {
                    id2 = -1;
                }
                CheckGroup.a(checkGroup, id2);
                return;
        }
    }
}
