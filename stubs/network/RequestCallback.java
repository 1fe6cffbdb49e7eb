/* Stand-in for Bytedance ad attribution's cellular network callback (BDConvert) under the renamed
 * name the app imports: hands the cellular network, once available, to its listener. */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

public class RequestCallback extends ConnectivityManager.NetworkCallback {
    public interface NetworkListener {
        void onNetworkAvailable(Network network);
    }

    public final NetworkListener listener;

    public RequestCallback(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        if (listener != null) {
            listener.onNetworkAvailable(network);
        }
    }
}
