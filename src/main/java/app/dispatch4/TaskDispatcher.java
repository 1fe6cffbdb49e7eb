/*
 * One helper object for several screens, told apart by kind, and heard in several ways: as a
 * pull-to-refresh listener, an event-bus action, a permission callback or a posted task. target
 * is the screen (reached through app.task.Calls, by the names of its methods and fields).
 * - As a refresh listener, a pull starts the list again from page 1 ("refresh") and a load-more
 *   asks for the next page ("loadmore"): kind 1 the black list, 5 the review list, 6 the guard
 *   list, 11 the video posts.
 * - As an event action: kind 4 the first page switches between list and grid and reloads, kind 10
 *   the post list reloads after a post was deleted.
 * - As a permission callback: kind 23 the photo picker loads the photos once it may read them.
 * Other kinds name screen work whose steps are not known here; they are logged.
 */
package app.dispatch4;

import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.task.Calls;
import rx.functions.Action1;

public class TaskDispatcher implements Runnable, Action1<Object>, OnRefreshLoadMoreListener, OnPermissionCallback {
    private static final String TAG = "TaskDispatcher";

    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        log("run");
    }

    @Override
    public void call(Object event) {
        switch (kind) {
            case 4:
                Calls.call(target, "setupGridLayout");
                Calls.call(target, "requestList", "refresh");
                return;
            case 10:
                Calls.call(target, "loadTrends", "refresh");
                return;
            default:
                log("event " + event);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page(true);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        page(false);
    }

    private void page(boolean refresh) {
        String desc = refresh ? "refresh" : "loadmore";
        switch (kind) {
            case 1:
                step("pageNum", refresh);
                Calls.call(target, "requestUsers", desc);
                return;
            case 5:
                step("page", refresh);
                Calls.call(target, "loadData", desc);
                return;
            case 6:
                step("page", refresh);
                Calls.call(target, "loadGuards", desc);
                return;
            case 11:
                step("page", refresh);
                Calls.call(target, "loadTrends", desc);
                return;
            default:
                log(desc);
        }
    }

    /** Sets the page field to 1 for a refresh, else to the next page. */
    private void step(String field, boolean refresh) {
        Object page = Calls.field(target, field);
        int next = refresh ? 1 : (page instanceof Integer ? (Integer) page : 1) + 1;
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(field);
                    f.setAccessible(true);
                    f.setInt(target, next);
                    return;
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
        } catch (IllegalAccessException e) {
            Log.w(TAG, "cannot set " + field, e);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (kind == 23 && allGranted) {
            Calls.call(target, "initData");
            return;
        }
        log("granted " + permissions);
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        log("denied " + permissions);
    }

    private void log(String what) {
        Log.d(TAG, "kind " + kind + " " + what + " on " + (target == null ? "null" : target.getClass().getSimpleName()));
    }
}
