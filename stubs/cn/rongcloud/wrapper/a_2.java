/*
 * Stand-in for a RongCloud wrapper runnable (cn.rongcloud.wrapper.a_2, a shrunk name): small jobs
 * that the SDK runs on the main thread; kind 1 reports a failed call answer to the log.
 */
package cn.rongcloud.wrapper;

import android.util.Log;

public final class a_2 implements Runnable {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) Log.w("RCCallPlus", "accept failed");
    }
}
