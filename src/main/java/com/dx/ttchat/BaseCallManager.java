/*
 * Tracks the Retrofit calls started for one screen so they can be cancelled together, and keeps a
 * map of failed calls so they can be replayed. getDataFromServer records and enqueues a call.
 * addFailedCall lets the subclass decide through onCallFailed whether a failed request is kept,
 * and retryFailedCalls re-sends clones of the kept calls. removeFailedCalls drops kept calls that
 * share a request path and calls onCallFailedSuc once the map drains. The static helpers take the
 * manager as an argument and reach its private state directly.
 */
package com.dx.ttchat;

import android.util.Log;

import app.api.ApiCallback;
import binding.ActivityRealAuthFailBinding;
import app.callback.CallbackDispatcher;
import toast.ToastUtil;

import com.dx.ttchat.model.XtomResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

// 这个类仅仅用于请求数据，和它的子类有关
public abstract class BaseCallManager {
    //是否已经取消请求
    private boolean canceled = false;
    //用于保存正在执行的call
    private List<Call> calls = new ArrayList<>();
    public String TAG;
    /**
     * Created lazily by addFailedCall or removeFailedCalls, and both synchronize on this map while
     * changing it.
     */
    private HashMap<Call, ApiCallback> failedCalls;
    private HashMap<Call, ApiCallback> tokenFailedCalls;
    private MyApplication myApplication;


    public BaseCallManager(String tag) {
        this.TAG = tag;
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List getCallList(BaseCallManager manager) {
        return manager.calls;
    }

    // 不做任何处理
    public static void logResponse(BaseCallManager manager, Call call, ApiCallback callback, String message) {
    }

    // 201、202、204、205 返回 true；203 时发送 event_code_203 事件
    public static boolean isFailedCode(BaseCallManager manager, int code) {
        // Example: 204 returns true; 203 posts event_code_203 and returns false; 200 returns false
        // with no event.
        if (code != 201 && code != 202 && code != 204 && code != 205) {
            if (code == 203) {
                CallbackDispatcher.getInstance().postToSubjects("event_code_203", "event_code_203");
            }
            return false;
        }
        return true;
    }

    // 移除与该call路径相同的失败请求，全部移除后回调onCallFailedSuc
    public static void removeFailedCalls(BaseCallManager manager, Call call) {
        String path = call.request().url().url().getPath();
        if (manager.failedCalls == null) {
            manager.failedCalls = new HashMap<>();
        }
        synchronized (manager.failedCalls) {
            HashMap<Call, ApiCallback> failedCalls = manager.failedCalls;
            // Matching is by request path, so one success clears every kept call to the same
            // endpoint. With two kept calls to one path and one to another, one entry is left and
            // onCallFailedSuc is not called. A map that was already empty never triggers it.
            if (failedCalls != null && failedCalls.size() > 0) {
                Iterator<Map.Entry<Call, ApiCallback>> iterator = manager.failedCalls.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (path.equals(iterator.next().getKey().request().url().url().getPath())) {
                        iterator.remove();
                    }
                }
                if (manager.failedCalls.size() == 0) {
                    manager.onCallFailedSuc();
                }
            }
        }
    }

    public static boolean isCanceled(BaseCallManager manager) {
        return manager.canceled;
    }

    // 由子类决定是否保存失败的call，以便之后重试
    public static boolean addFailedCall(BaseCallManager manager, Call call, ApiCallback callback) {
        if (manager.failedCalls == null) {
            manager.failedCalls = new HashMap<>();
        }
        boolean onCallFailed;
        synchronized (manager.failedCalls) {
            String path = call.request().url().url().getPath();
            Log.e(manager.TAG, "call_failed: " + path);
            // The call is stored only when the subclass's onCallFailed accepts its path, and that
            // decision is returned to the caller.
            onCallFailed = manager.onCallFailed(path);
            if (onCallFailed) {
                manager.failedCalls.put(call, callback);
            }
        }
        return onCallFailed;
    }

    //当请求回调的是tokenFailed之类的错误Code的处理， 需要子类实现，并在这里写相关逻辑。 onCallFailedSuc是成功时的处理
    public abstract boolean onCallFailed(String errorUrl);
    public abstract void onCallFailedSuc();

    public abstract void onCodeProcess(int code, XtomResult result);

    //请求数据失败时的回调，提示用户网络不可用
    public void callBackForGetDataFailed(Call<Object> call) {
        ToastUtil.show("网络连接断开，请检查网络");
    }

    //清除所有的call
    public void clearCalls() {
        // canceled is private and nothing here resets it, so once set it stays true for this
        // manager.
        canceled = true;
        if (calls != null && calls.size() > 0) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    public List<Call> getCalls() {
        return calls;
    }

    public void getDataFromServer(Call<Object> call, ApiCallback callback) {
        // The call is recorded before onBefore and enqueue, so clearCalls can cancel it while it
        // is in flight.
        calls.add(call);
        callback.onBefore();
        call.enqueue(new ActivityRealAuthFailBinding(5, this, callback));
    }

    public void log_d(String message) {

    }

    //重试与token相关的call
    public void retryFailedCalls() {
        // Kept entries are not removed here; each clone goes through getDataFromServer and is
        // added to calls again.
        if (failedCalls != null && failedCalls.size() > 0) {
            //循环执行所有失败的请求
            for (Map.Entry<Call, ApiCallback> entry : failedCalls.entrySet()) {
                Call call = entry.getKey();
                ApiCallback callback = entry.getValue();
                Log.w(TAG, "retryFailedCalls: " + call.request().url().url().getPath());
                //call.clone()是因为call只能execute一次，不能重复导致异常
                getDataFromServer(call.clone(), callback);
            }
        }
    }
}
