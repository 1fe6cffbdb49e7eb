/*
 * The app's scroll listener for its auto-playing user lists, by kind. Kind 1 is FirstPageFragment's
 * list: while the user drags, the playing card is reset; once the list comes to rest, the
 * play check (hideTask) runs 200 ms later, as on resume.
 */
package androidx.recyclerview.widget;

import app.ui3.FirstPageFragment;

public final class u extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public u(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind != 1) {
            return;
        }
        FirstPageFragment fragment = (FirstPageFragment) target;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!fragment.hidden && fragment.handler != null) {
                fragment.handler.removeCallbacks(fragment.hideTask);
                fragment.handler.postDelayed(fragment.hideTask, 200);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.resetPlayingItem();
        }
    }
}
