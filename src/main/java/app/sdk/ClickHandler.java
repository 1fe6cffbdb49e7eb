/*
 * The handler of SdkHelper's worker thread ("SqlWorkThread"). Kind 0 answers message 11, a request
 * for one device identifier: it reads the id of the type in the message's data (with its appid)
 * through SdkHelper.serviceHolder, stores it in SdkHelper.cachedId and wakes the caller waiting on
 * SdkHelper.lock.
 */
package app.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ClickHandler extends Handler {
    public static final int MSG_QUERY_ID = 11;

    private final int kind;

    public ClickHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind != 0 || msg.what != MSG_QUERY_ID) {
            super.handleMessage(msg);
            return;
        }
        Bundle data = msg.getData();
        int type = data.getInt("type");
        String appId = data.getString("appid");
        BitmapDecodeContext reader = SdkHelper.serviceHolder;
        String id = reader == null ? null : reader.queryId(type, appId);
        synchronized (SdkHelper.lock) {
            SdkHelper.cachedId = id;
            SdkHelper.lock.notifyAll();
        }
    }
}
