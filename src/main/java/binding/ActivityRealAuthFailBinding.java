/*
 * One class for several small roles, told apart by the constructor used:
 * - a layout's binding: the root and two views, stored under the names each screen reads (the
 *   real-name failure screen's two buttons, the input dialog's button and field, a header row's
 *   image; inflate makes the invite rank list's header row);
 * - the Retrofit callback that BaseCallManager enqueues (kind 5): it turns a reply into the
 *   ApiCallback's hooks, onSuccess with the reply's rows, onFailure with a reply whose code is not
 *   200, onNetFailure when no reply came, and onAfter in every case;
 * - the holder of the shared device service (service).
 */
package binding;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.api.ApiCallback;
import app.device.helper.AidlServiceImpl;
import toast.ToastUtil;

import com.dx.ttchat.BaseCallManager;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.DataResult;
import com.dx.ttchat.model.ListCodeResult;
import com.dx.ttchat.model.ListTotalResult;
import com.dx.ttchat.model.ListTotalResult2;
import com.dx.ttchat.model.XtomResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActivityRealAuthFailBinding implements Callback<Object> {
    private static final String TAG = "ApiCall";

    public final int kind;
    public View root;
    public Object button;
    public Object editText;
    public Object inputEdit;
    public Object firstButton;
    public Object secondButton;
    public Object image;
    public Object service;

    public BaseCallManager manager;
    public ApiCallback callback;

    /**
     * Binding of a root and two views: kind 7 is the real-name failure screen (firstButton,
     * secondButton), kind 8 the input dialog (button, editText).
     */
    public ActivityRealAuthFailBinding(ViewGroup root, View first, View second, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = first;
        this.firstButton = first;
        this.image = first;
        this.editText = second;
        this.inputEdit = second;
        this.secondButton = second;
    }

    /**
     * The invite rank list's header row (kind 9): an image at the top of a ConstraintLayout, which
     * InviteRankAdapter moves down by its topMargin. Made in code: the row has no layout of its own.
     */
    public static ActivityRealAuthFailBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent) {
        androidx.constraintlayout.widget.ConstraintLayout root = new androidx.constraintlayout.widget.ConstraintLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        android.widget.ImageView image = new android.widget.ImageView(inflater.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(image, params);
        return new ActivityRealAuthFailBinding(root, image, null, 9);
    }

    public ActivityRealAuthFailBinding(int kind, BaseCallManager manager, ApiCallback callback) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    public ActivityRealAuthFailBinding(Object service) {
        this.kind = 0;
        this.service = service;
    }

    /** A new device-service helper (app.device.helper.AidlServiceImpl in its plain mode). */
    public static AidlServiceImpl createDefault() {
        return new AidlServiceImpl(0);
    }

    /**
     * The rows of a reply: a list reply's list, or a one-element list holding a single data
     * object (a ListTotalResult2's TotalData is one), or null when the reply has no data.
     */
    public static List rowsOf(Object body) {
        Object data;
        if (body instanceof ListTotalResult) {
            return ((ListTotalResult) body).getList();
        } else if (body instanceof ListTotalResult2) {
            data = ((ListTotalResult2) body).getData();
        } else if (body instanceof ListCodeResult) {
            return ((ListCodeResult) body).getData();
        } else if (body instanceof DataResult) {
            DataResult result = (DataResult) body;
            if (result.getDatas() != null) {
                return result.getDatas();
            }
            data = result.getData();
        } else if (body instanceof CodeResult) {
            data = ((CodeResult) body).getData();
        } else if (body instanceof List) {
            return (List) body;
        } else {
            data = body;
        }
        if (data == null) {
            return null;
        }
        if (data instanceof List) {
            return (List) data;
        }
        ArrayList list = new ArrayList(1);
        list.add(data);
        return list;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        BaseCallManager manager = this.manager;
        if (manager != null && BaseCallManager.isCanceled(manager)) {
            return;
        }
        if (manager != null) {
            BaseCallManager.getCallList(manager).remove(call);
        }
        try {
            Object body = response.body();
            if (!response.isSuccessful() || body == null) {
                Log.w(TAG, "HTTP " + response.code() + " " + call.request().url());
                if (!callback.onNetFailure(call) && manager != null) {
                    manager.callBackForGetDataFailed(call);
                    BaseCallManager.addFailedCall(manager, call, callback);
                }
                return;
            }
            if (manager != null) {
                BaseCallManager.removeFailedCalls(manager, call);
            }
            XtomResult result = body instanceof XtomResult ? (XtomResult) body : null;
            if (result == null || result.getCode() == 200) {
                callback.onSuccess(call, rowsOf(body));
                return;
            }
            int code = result.getCode();
            if (manager != null) {
                BaseCallManager.logResponse(manager, call, callback, result.getMessage());
                manager.onCodeProcess(code, result);
            }
            boolean handled = callback.onFailure(call, result);
            boolean sessionCode = manager != null && BaseCallManager.isFailedCode(manager, code);
            if (!handled && !sessionCode && code != 203) {
                ToastUtil.show(result.getMessage());
            }
        } finally {
            callback.onAfter();
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        BaseCallManager manager = this.manager;
        if (call.isCanceled() || (manager != null && BaseCallManager.isCanceled(manager))) {
            return;
        }
        if (manager != null) {
            BaseCallManager.getCallList(manager).remove(call);
        }
        Log.w(TAG, "request failed: " + call.request().url(), t);
        try {
            if (!callback.onNetFailure(call) && manager != null) {
                manager.callBackForGetDataFailed(call);
                BaseCallManager.addFailedCall(manager, call, callback);
            }
        } finally {
            callback.onAfter();
        }
    }
}
