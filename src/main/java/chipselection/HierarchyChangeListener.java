/*
 * Binds children to their group as they are added and removed: mode 0 serves a ChipGroup with Chip
 * children, and any other mode serves a CheckGroup with CheckBox children. On add, a child without
 * an id first gets a generated one and then gets the group's checked-change listener. On remove,
 * that listener is cleared. Each event is then passed to previousListener when one is set, so a
 * listener registered before this one still sees every child, not just chips or checkboxes.
 * Nothing here assigns previousListener, so it must be set from outside.
 */
package chipselection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.view.ViewCompat;

import com.faceunity.nama.checkbox.CheckGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final int mode;
    public final ViewGroup group;
    public ViewGroup.OnHierarchyChangeListener previousListener;

    public HierarchyChangeListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.group = viewGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        switch (this.mode) {
            case 0:
                ChipGroup chipGroup = (ChipGroup) this.group;
                // Only direct children of this group are wired, since view is the parent the child
                // was added to.
                if (view == chipGroup && (view2 instanceof Chip)) {
                    // -1 is View.NO_ID. A child needs a real id because the checked-change
                    // listener records selection by child id.
                    if (view2.getId() == -1) {
                        view2.setId(ViewCompat.generateViewId());
                    }
                    Chip chip = (Chip) view2;
                    // A chip that is already checked when added is reported through c before its
                    // listener is attached. No checked-change callback fires for a state the chip
                    // already has.
                    if (chip.isChecked()) {
                        ChipGroup chipGroup2 = (ChipGroup) view;
                        chipGroup2.c(chip.getId());
                    }
                    chip.setOnCheckedChangeListenerInternal(chipGroup.i);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                CheckGroup checkGroup = (CheckGroup) this.group;
                // Unlike the chip path, a checkbox that is already checked when added is not
                // reported to the group.
                if (view == checkGroup && (view2 instanceof CheckBox)) {
                    if (view2.getId() == -1) {
                        view2.setId(View.generateViewId());
                    }
                    ((CheckBox) view2).setOnCheckedChangeListener(checkGroup.b);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener2 = this.previousListener;
                if (onHierarchyChangeListener2 != null) {
                    onHierarchyChangeListener2.onChildViewAdded(view, view2);
                    return;
                }
                return;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        switch (this.mode) {
            case 0:
                // Clearing the listener stops a removed chip from updating the group's selection.
                if (view == ((ChipGroup) this.group) && (view2 instanceof Chip)) {
                    ((Chip) view2).setOnCheckedChangeListenerInternal(null);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                if (view == ((CheckGroup) this.group) && (view2 instanceof CheckBox)) {
                    ((CheckBox) view2).setOnCheckedChangeListener(null);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener2 = this.previousListener;
                if (onHierarchyChangeListener2 != null) {
                    onHierarchyChangeListener2.onChildViewRemoved(view, view2);
                    return;
                }
                return;
        }
    }
}
