/*
 * Runs one of two timed jobs for FirstPageFragment on its handler, picked by kind. Kind 0 steps
 * the advertisement adapter for the current layout and queues the fragment's autoScrollTask again
 * 3 s later. Any other kind decides whether to start a Lottie animation on a random fully visible
 * grid item. It waits until the first page has loaded, the user has been idle long enough, the
 * fragment is visible and no refresh is running. Every path that starts no animation queues
 * hideTask again after 200 ms, so the checks keep recurring.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.LottieAnimationListener;
import app.ui.adapter.ProgressItemHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public final class PlayCheckTask implements Runnable {

    // Fields
    public final FirstPageFragment owner;
    /**
     * 0 selects the advertisement step; every other value selects the animation check.
     */
    public final int kind;

    public PlayCheckTask(FirstPageFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirstPageFragment fragment = this.owner;
                // Only the adapter for the current layout is stepped, and only when filteredItems
                // has entries.
                if (fragment.gridMode) {
                    if (fragment.gridAdapter != null && !fragment.isListEmpty(fragment.filteredItems)) {
                        fragment.gridAdapter.advanceBanner();
                    }
                    // Posted even when nothing advanced, so a missing adapter or an empty list
                    // does not stop the 3 s cycle.
                    fragment.handler.postDelayed(fragment.autoScrollTask, 3000L);
                } else {
                    if (fragment.listAdapter != null && !fragment.isListEmpty(fragment.filteredItems)) {
                        fragment.listAdapter.advanceBanner();
                    }
                    fragment.handler.postDelayed(fragment.autoScrollTask, 3000L);
                }
                break;
            default:
                FirstPageFragment fragment5 = this.owner;

                long refreshTime = fragment5.lastRefreshTime;
                // Zero means no user page has arrived yet. UserListCallback sets it once, on its
                // first success, and until then the check is only rescheduled.
                if (refreshTime == 0L) {
                    fragment5.handler.postDelayed(fragment5.hideTask, 200L);
                    return;
                }

                long touchTime = fragment5.getMyApplication().getLast_touch_time();
                // Idle time counts from the later of the last refresh and the last touch. Example:
                // refresh at 10000, touch at 11000 and now 11500 give 500 ms, which is below
                // either threshold, so nothing plays.
                long elapsed = System.currentTimeMillis() - Math.max(refreshTime, touchTime);
                // A negative lastPosition means nothing has played yet, so the first animation
                // needs 800 ms of idle time and later ones need 1800 ms.
                int threshold = (fragment5.lastPosition < 0) ? 800 : 1800;
                boolean canPlay = elapsed >= (long) threshold;
                if (!fragment5.isVisible()) {
                    canPlay = false;
                }
                // If any condition fails, the code falls through to the plain 200 ms repost at the
                // end.
                if (canPlay && !fragment5.refreshing) {
                    if (fragment5.gridMode) {
                        // The grid's layout manager must be a LinearLayoutManager or a subclass of
                        // it. List mode never animates and goes straight to rescheduling.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) fragment5.binding.recyclerView).getLayoutManager();

                        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                        int adjustedLast = lastVisible;
                        RecyclerView.ViewHolder lastHolder = ((RecyclerView) fragment5.binding.recyclerView).D(lastVisible);
                        if (lastHolder != null) {
                            View lastView = lastHolder.itemView;
                            if (lastView != null) {
                                int[] loc = new int[2];
                                lastView.getLocationOnScreen(loc);
                                int extra = 0;
                                int top = loc[1];

                                // When the last fully visible item's bottom edge lies past
                                // screenTop, and screenTop is set, the candidate range loses two
                                // positions. Example: positions 4 to 9 with such a bottom give 4
                                // to 7.
                                if ((top + lastView.getHeight()) > fragment5.screenTop && fragment5.screenTop > 0) {
                                    extra = 2;
                                }
                                adjustedLast = lastVisible - extra;
                            }
                        }

                        // At least two candidates are needed; with one or none the check is simply
                        // rescheduled.
                        if ((adjustedLast - firstVisible) + 1 > 1) {
                            int randomPos = fragment5.randomIndex(firstVisible, adjustedLast);
                            boolean hasItem = true;
                            RecyclerView.ViewHolder holder = ((RecyclerView) fragment5.binding.recyclerView).D(randomPos);
                            // One second random pick is tried when the first position has no
                            // ProgressItemHolder. If that also fails, the check is rescheduled.
                            if (!(holder instanceof ProgressItemHolder)) {


                                randomPos = fragment5.randomIndex(firstVisible, adjustedLast);
                                holder = ((RecyclerView) fragment5.binding.recyclerView).D(randomPos);
                                hasItem = holder instanceof ProgressItemHolder;
                            }
                            if (hasItem && holder instanceof ProgressItemHolder) {
                                ProgressItemHolder progressHolder = (ProgressItemHolder) holder;
                                // When h.j() is true for the picked item's view, a() is called on
                                // it and only the 200 ms check is queued, with no new item chosen.
                                if (((LottieAnimationView) progressHolder.binding.lottieView).isAnimating()) {
                                    ((LottieAnimationView) progressHolder.binding.lottieView).cancelAnimation();
                                    fragment5.handler.removeCallbacks(fragment5.hideTask);
                                    fragment5.handler.postDelayed(fragment5.hideTask, 200L);
                                    return;
                                }
                                // Recording the position makes later checks use the 1800 ms
                                // threshold.
                                fragment5.playingPosition = randomPos;
                                fragment5.lastPosition = randomPos;
                                ((LottieAnimationView) progressHolder.binding.lottieView).setVisibility(0);
                                LottieAnimationView progressView = (LottieAnimationView) progressHolder.binding.lottieView;


                                // The tag value picks the asset: 0 is text, 1 is audio and 2 is
                                // video. Any other value keeps the animation the view already had.
                                int level = (int) progressView.getTag(2131297158);
                                if (level == 0) {
                                    progressView.setAnimation("lottie_text.json");
                                } else if (level == 1) {
                                    progressView.setAnimation("lottie_audio.json");
                                } else if (level == 2) {
                                    progressView.setAnimation("lottie_video.json");
                                }
                                // A repeat count of 1 plays the animation twice.
                                progressView.setRepeatCount(1);
                                LottieDrawable animation = (LottieDrawable) progressView.getDrawable();
                                // Clearing the listeners first leaves scrollListener as the only
                                // one, so a reused view never collects duplicate listeners.
                                animation.removeAllAnimatorListeners();
                                LottieAnimationListener listener = fragment5.scrollListener;
                                animation.addAnimatorListener(listener);
                                // No further check is queued on this path.
                                progressView.playAnimation();
                                return;
                            }
                        }
                        // Removing before posting keeps at most one hideTask pending from this
                        // path.
                        fragment5.handler.removeCallbacks(fragment5.hideTask);
                        fragment5.handler.postDelayed(fragment5.hideTask, 200L);
                        return;
                    }
                    fragment5.handler.removeCallbacks(fragment5.hideTask);
                    fragment5.handler.postDelayed(fragment5.hideTask, 200L);
                    return;
                }
                fragment5.handler.postDelayed(fragment5.hideTask, 200L);
                break;
        }
    }
}
