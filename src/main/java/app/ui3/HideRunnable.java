/*
 * Posted by ChatCallback on the video pager 100 ms after its list changed, when the pages are laid
 * out again: kind 0 (after a refresh) plays the first page, kind 1 (after a deletion) plays the page
 * the pager now shows.
 */
package app.ui3;

public final class HideRunnable implements Runnable {
    public final ChatCallback callback;
    public final int kind;

    public HideRunnable(ChatCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageLoader fragment = (ImageLoader) (Object) callback.owner;
        if (fragment.viewPager == null || fragment.trendsList.isEmpty()) {
            return;
        }
        if (kind == 0) {
            ImageLoader.playVideoAt(fragment, 0);
        } else {
            int position = Math.min(fragment.viewPager.getCurrentItem(), fragment.trendsList.size() - 1);
            ImageLoader.playVideoAt(fragment, position);
        }
    }
}
