/*
 * Runs deferred work on a RecommendDialog, with kind selecting the task. Kind 0 rebuilds
 * selectedViews from the holders the grid returns for each position, clearing the six checkedFlags
 * for each. Any other kind starts the dialog's animator. Kind 0 does the same collection as the
 * switch click in DialogClickListener, but without starting the animation.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DatePickerItemHolder;

public final class DelayedTask implements Runnable {
    // Selects which task this runnable performs
    public final int kind;
    public final RecommendDialog dialog;

    public DelayedTask(RecommendDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            
            case 0:
                this.dialog.selectedViews.clear();
                int count = ((RecyclerView) this.dialog.binding.recyclerView).getAdapter().getItemCount();
                for (int j = 0; j < count; j++) {
                    RecyclerView.ViewHolder holder = ((RecyclerView) this.dialog.binding.recyclerView).D(j);
                    // Positions for which no holder is returned are skipped and left out of
                    // selectedViews.
                    if (holder != null) {
                        boolean[] flags = this.dialog.checkedFlags;
                        flags[0] = false;
                        flags[1] = false;
                        flags[2] = false;
                        flags[3] = false;
                        flags[4] = false;
                        flags[5] = false;
                        this.dialog.selectedViews.add((DatePickerItemHolder) holder);
                    }
                }
                break;

            default:
                this.dialog.animator.start();
                break;
        }
    }
}
