/*
 * The app's copy of Glide's connectivity network callback: kind 1 reports a network that came up
 * or was lost to the owning app.upload.OssUploader (its network observer role), which recomputes
 * whether any network with internet is left. Other kinds only record the last answer.
 */
package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.Network;

import app.upload.OssUploader;

public class q_2 extends ConnectivityManager.NetworkCallback {
    public final Object a;
    public final int b;
    public volatile boolean lastAvailable;

    public q_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    private void report(Network network, boolean available) {
        lastAvailable = available;
        if (b == 1) {
            OssUploader.refreshNetworkState((OssUploader) a, network, available);
        }
    }

    @Override
    public void onAvailable(Network network) {
        report(network, true);
    }

    @Override
    public void onLost(Network network) {
        report(network, false);
    }
}
