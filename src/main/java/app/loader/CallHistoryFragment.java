/*
 * The source step of an image load (an image loader's SourceGenerator): the load it is waiting on
 * (activeLoad), data that was fetched from a cacheable source and waits to be written to the
 * cache, the key it started from, and the job it reports to (callback) and whose cache strategy
 * decides what is cached (helper).
 */
package app.loader;

import app.fetch.CallHistoryItemHolder;

public class CallHistoryFragment {
    /** The job told of fetched data, failures and the need to run again. */
    public interface FetcherCallback {
        void reschedule(int reason);

        void onDataFetched(Object key, Object data, Object fetcher, Object dataSource, Object attemptedKey);

        void onFetchFailed(Object key, Exception e, Object fetcher, Object dataSource);
    }

    /** Whether data from a source is written to the disk cache. */
    public interface CacheStrategy {
        boolean isCacheable(Object dataSource);
    }

    /** The load's settings the step reads. */
    public static class Helper {
        public final CacheStrategy cacheStrategy;

        public Helper(CacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final Helper helper;
    public final FetcherCallback callback;
    public volatile CallHistoryItemHolder activeLoad;
    public Object cachedData;
    public Object sourceKey;

    public CallHistoryFragment(Helper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
