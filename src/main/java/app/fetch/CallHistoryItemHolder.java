/*
 * One way of loading a resource's data (an image loader's LoadData): the key it is cached under
 * and the fetcher that loads it, which says where its data comes from.
 */
package app.fetch;

public class CallHistoryItemHolder {
    /** Loads the data and says its source (remote, local, cache). */
    public interface Fetcher {
        Object getDataSource();
    }

    public final Object key;
    public final Fetcher fetcher;

    public CallHistoryItemHolder(Object key, Fetcher fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
