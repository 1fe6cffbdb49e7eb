/* Stand-in for Bytedance ad attribution's carrier UID fetcher (BDConvert; the carriers' UID
 * services can't be had here) under the renamed name the app imports: keeps the last result
 * (restorable from preferences under keyPrefix for cacheDuration ms); fetch asks the carrier over
 * the given network, which here always answers that no UID is available ("-11128"). */
package uid;

import android.content.Context;
import android.net.Network;

public class UidFetcher {
    public final UidConfig config = new UidConfig();
    public UidResult result = new UidResult("-11128");
    public long cacheDuration = 600000L;
    public final String appId;

    public UidFetcher(String appId) {
        this.appId = appId;
    }

    public String keyPrefix() {
        return appId == null ? "" : appId + "_";
    }

    public synchronized UidResult fetch(Context context, Network network) {
        UidResult fetched = new UidResult("-11128");
        fetched.status = -1;
        fetched.time = System.currentTimeMillis();
        result = fetched;
        return fetched;
    }
}
