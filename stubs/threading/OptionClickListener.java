/* Stand-in for Glide's Engine job bookkeeping (the jobs map of the engine) under the renamed name the
 * app uses (threading.OptionClickListener): the running load jobs by key, apart for jobs that only
 * read the memory cache. */
package threading;

import java.util.HashMap;
import java.util.Map;

public final class OptionClickListener {
    private final Map<Object, Object> jobs = new HashMap<>();
    private final Map<Object, Object> onlyCacheJobs = new HashMap<>();

    public synchronized Object get(Object key, boolean onlyRetrieveFromCache) {
        return (onlyRetrieveFromCache ? onlyCacheJobs : jobs).get(key);
    }

    public synchronized void put(Object key, Object job, boolean onlyRetrieveFromCache) {
        (onlyRetrieveFromCache ? onlyCacheJobs : jobs).put(key, job);
    }

    public synchronized void removeIfCurrent(Object key, Object job, boolean onlyRetrieveFromCache) {
        Map<Object, Object> map = onlyRetrieveFromCache ? onlyCacheJobs : jobs;
        if (map.get(key) == job) {
            map.remove(key);
        }
    }
}
