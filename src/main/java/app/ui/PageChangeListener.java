/*
 * Listens to a ViewPager for one of two owners, chosen by kind: 0 casts the owner to
 * TikTok2Activity, and any other value casts it to ImageLoader. When a drag begins, the listener
 * records the start page, and scroll callbacks derive a direction from it. That direction then
 * drives the owner's cache: downloads start when the pager comes to rest, and entries are marked
 * evictable while it moves. Selecting a page plays video at that position, and for ImageLoader it
 * can also load more items.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import app.cache.ResourceCache;
import app.ui3.ImageLoader;

import com.dx.ttchat.dkvideo.TikTok2Activity;
import com.dx.ttchat.view.MyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Page index read when a drag begins; onPageScrolled compares later positions against it.
     */
    public int dragStartPage;
    /**
     * True when the last reported position that differed from dragStartPage was below it. For
     * example, after a drag from 5, position 4 gives true and position 6 gives false; a position
     * equal to 5 leaves the previous value.
     */
    public boolean scrolledLeft;
    public final int kind;
    public final Object owner;

    public PageChangeListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                TikTok2Activity tikTok2Activity = (TikTok2Activity) this.owner;
                // ViewPager reports 1 for dragging and 0 for idle. Every non-idle state, dragging
                // included, falls through to markEvictable with the current direction.
                if (i == 1) {
                    this.dragStartPage = tikTok2Activity.viewPager.getCurrentItem();
                }
                if (i == 0) {
                    ResourceCache resourceCache = tikTok2Activity.resourceCache;
                    tikTok2Activity.getClass();
                    // The activity branch always passes index 0, while the ImageLoader branch
                    // passes its currentIndex.
                    resourceCache.startDownloads(0, this.scrolledLeft);
                    return;
                }
                ResourceCache resourceCache2 = tikTok2Activity.resourceCache;
                tikTok2Activity.getClass();
                resourceCache2.markEvictable(0, this.scrolledLeft);
                return;
            default:
                ImageLoader imageLoader = (ImageLoader) this.owner;
                if (i == 1) {
                    this.dragStartPage = imageLoader.viewPager.getCurrentItem();
                }
                if (i == 0) {
                    imageLoader.proxyCache.startDownloads(imageLoader.currentIndex, this.scrolledLeft);
                    return;
                } else {
                    imageLoader.proxyCache.markEvictable(imageLoader.currentIndex, this.scrolledLeft);
                    return;
                }
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        switch (this.kind) {
            case 0:
                int start = this.dragStartPage;
                if (i != start) {
                    this.scrolledLeft = i < start;
                    return;
                }
                return;
            default:
                int startPage = this.dragStartPage;
                if (i != startPage) {
                    this.scrolledLeft = i < startPage;
                    return;
                }
                return;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                int marker = TikTok2Activity.initMarker;
                TikTok2Activity tikTok2Activity = (TikTok2Activity) target;
                tikTok2Activity.getClass();
                // In the activity case, position 0 never starts playback from this callback.
                if (i != 0) {
                    TikTok2Activity.playVideoAt(tikTok2Activity, i);
                    return;
                }
                return;
            default:
                ImageLoader imageLoader = (ImageLoader) target;
                // Pull-to-refresh is allowed only while the first page is selected.
                if (i == 0) {
                    ((MyRefreshLayout) imageLoader.binding.refreshLayout).setCanRefresh(true);
                } else {
                    ((MyRefreshLayout) imageLoader.binding.refreshLayout).setCanRefresh(false);
                }
                // Reselecting the current index does nothing. A new index reports progress, plays
                // video there, logs one analytics event and counts the showing.
                if (i != imageLoader.currentIndex) {
                    imageLoader.reportProgress();
                    ImageLoader.playVideoAt(imageLoader, i);
                    MobclickAgent.onEvent(imageLoader.getActivity(), "video_show_count");
                    imageLoader.showCount++;
                    int size = imageLoader.trendsList.size();
                    // Paging needs hasMore and no load in flight. For example, with 20 items
                    // loaded, selecting 17, 18 or 19 bumps requestPage and fetches more.
                    if (imageLoader.hasMore) {
                        // load the next page once the user is within three items of the end
                        if (i >= size - 3 && !imageLoader.loading) {
                            imageLoader.requestPage++;
                            imageLoader.loadTrends("loadmore");
                        }
                    }
                    // Both counters reset on every change of index, after the load check.
                    imageLoader.pageLength = 0;
                    imageLoader.pageNumber = 0;
                    return;
                }
                return;
        }
    }
}
