/* Stand-in for Bytedance ad attribution's cellular network requester (BDConvert) under the renamed
 * name the app imports: one per process; while a request is open it holds the ConnectivityManager,
 * the registered callback and the listener it serves. */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public class NetworkRequester {
    private static NetworkRequester instance;

    public Object connectivityManager;
    public Object callback;
    public Object listener;

    public static synchronized NetworkRequester get(Context context) {
        if (instance == null) {
            instance = new NetworkRequester();
        }
        return instance;
    }

    /** Asks for the cellular network; listener hears of it when it is available. */
    public synchronized void request(Context context, RequestCallback.NetworkListener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        RequestCallback networkCallback = new RequestCallback(listener);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        manager.requestNetwork(request, networkCallback);
        this.connectivityManager = manager;
        this.callback = networkCallback;
        this.listener = listener;
    }
}
