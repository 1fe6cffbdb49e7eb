/* Stand-in for AndroidVideoCache's SourceInfoStorage (com.danikula:videocache, not served from
 * Maven Central; the app names it storage.SourceInfoStore): what is known of each source URL
 * (length, MIME type), kept here in memory for the process. */
package storage;

import java.util.concurrent.ConcurrentHashMap;

import videocache.SourceInfo;

public class SourceInfoStore {
    private final ConcurrentHashMap<String, SourceInfo> infos = new ConcurrentHashMap<>();

    public SourceInfo get(String url) {
        return url == null ? null : infos.get(url);
    }

    public void put(String url, SourceInfo sourceInfo) {
        if (url == null || sourceInfo == null) {
            throw new NullPointerException("url and sourceInfo");
        }
        infos.put(url, sourceInfo);
    }

    public void release() {
        infos.clear();
    }
}
