/*
 * Runs one of two jobs chosen by the type code. Type 0 builds a TaskDispatcher around this task
 * and hands it to DeviceIdHolder.post. Any other type appends the presenter's pending items to its
 * cached list, then trims that list to maxCacheSize.
 */
package face.verify;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui3.TaskDispatcher;

/** Either dispatches a task or copies pending items into a size-bounded cache, depending on type */
public final class CacheFlushTask implements Runnable {
    public final CallEndPresenter manager;
    public final int        type;

    public CacheFlushTask(CallEndPresenter manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                deviceid.DeviceIdHolder.post(new TaskDispatcher(this, 5));
                return;
            default:
                CallEndPresenter presenter = this.manager;
                // The cache is created on first use, so the list is null until a non-zero type
                // runs.
                if (presenter.cachedItems == null) {
                    presenter.cachedItems = new CopyOnWriteArrayList();
                }

                presenter.cachedItems.addAll(presenter.pendingItems);

                // The oldest entries are removed from the front until the list fits. For example,
                // with maxCacheSize 3, two cached items and three pending items give five; the
                // first two are dropped and the last three are kept.
                while (presenter.cachedItems.size() > presenter.maxCacheSize) {
                    presenter.cachedItems.remove(0);
                }
        }
    }
}
