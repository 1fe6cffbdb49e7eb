/*
 * Records the outcome of one upload in a results map it shares with its caller, then wakes any
 * thread waiting on the shared lock. On error the map gets result false, the task's OSS config and
 * any non-empty message. On success it gets result true.
 */
package upload;

import android.text.TextUtils;

import com.dtf.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public final class OssUploadCallback implements APICallback {
    public final HashMap results;
    public final UploadTask task;
    public final Object lock;

    public OssUploadCallback(HashMap results, UploadTask task, Object lock) {
        this.results = results;
        this.task = task;
        this.lock = lock;
    }

    @Override
    public final void onError(String code, String msg, String requestId) {
        Boolean flag = Boolean.FALSE;
        HashMap hashMap = results;
        hashMap.put("result", flag);
        hashMap.put("ossConfig", task.ossConfig);
        if (!TextUtils.isEmpty(msg)) {
            hashMap.put("msg", msg);
        }

        // notifyAll must be called while holding the lock's monitor. The map is always filled in
        // before the waiters are woken.
        synchronized (lock) {
            try {
                lock.notifyAll();
            } catch (Throwable e) {
            }

        }
    }

    @Override
    public final void onSuccess(Object response) {
        Map result = (Map) response;
        
        results.put("result", Boolean.TRUE);
        
        synchronized (lock) {
            try {
                lock.notifyAll();
            } catch (Throwable e) {
            }

        }
    }
}
