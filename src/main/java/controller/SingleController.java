/*
 * Base of the beauty kit's feature controllers: each controller owns a worker thread and a
 * TaskHandler (kind 6) on it; post and runAction run work there, in order. It is the kit's item
 * controller (its handle, tag and parameters): loadBundle makes its item from a bundle on the
 * worker, setValue and setDouble set parameters on it there.
 */
package controller;

import android.os.Handler;
import android.os.HandlerThread;

import android.content.Context;

import java.util.Map;

import app.avatar.FaceUnityController;
import app.bundle.BundlePath;
import app.context.ContextHolder;
import app.kit.BundleKit;
import app.log.SdkLog;
import app.ui.handler.TaskHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SingleController extends FaceUnityController {
    private HandlerThread thread;
    private Handler handler;
    private BundleKit engine;

    public SingleController() {
        this("KIT_SingleController");
    }

    public SingleController(String tag) {
        super(tag);
    }

    /** The kit's item maker: bundles from the app's assets once the app context is known, else files. */
    public synchronized BundleKit engine() {
        if (engine == null || engine.context == null) {
            Context context;
            try {
                context = ContextHolder.get();
            } catch (IllegalStateException e) {
                context = null;
            }
            engine = new BundleKit(context);
        }
        return engine;
    }

    /** Starts the worker thread on first use. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            thread = new HandlerThread("KIT_" + getClass().getSimpleName());
            thread.start();
            handler = new TaskHandler(thread.getLooper(), this);
        }
        return handler;
    }

    /** Runs the work on the worker thread (the handler's branch runs msg.obj). */
    public void post(Runnable work) {
        getHandler().sendMessage(getHandler().obtainMessage(0, work));
    }

    /** Runs the work on the worker thread as message what (so that waiting ones of a kind can be removed). */
    public void post(int what, Runnable work) {
        getHandler().sendMessage(getHandler().obtainMessage(what, work));
    }

    /**
     * On the worker: makes the item of the bundle at path (replacing this controller's item), sets
     * params on it, then runs completion (may be null). A failed load leaves no item (handle -1).
     */
    public void loadBundle(final BundlePath path, final Map<String, ?> params, final Function0<?> completion) {
        post(new Runnable() {
            @Override
            public void run() {
                int newHandle = engine().createItem(path.name, path.path);
                if (newHandle <= 0) {
                    engine().destroyItem(handle);
                    handle = -1;
                    SdkLog.error(tag, "loadBundle failed handle:" + newHandle + "  path:" + path.path);
                    return;
                }
                if (handle != newHandle) {
                    engine().destroyItem(handle);
                }
                handle = newHandle;
                if (params != null) {
                    setParams(params);
                }
                if (completion != null) {
                    completion.invoke();
                }
            }
        });
    }

    /** Sets one parameter on the item, on the worker; commitId is the commit it belongs to (-1: none). */
    public void setValue(long commitId, final String key, final Object value) {
        post(new Runnable() {
            @Override
            public void run() {
                setParam(value, key);
            }
        });
    }

    /** setValue for a number, with the commit id last as the kit's stores pass it. */
    public void setDouble(String key, double value, long commitId) {
        setValue(commitId, key, value);
    }

    public void runAction(final Function0<Unit> function) {
        if (function == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                function.invoke();
            }
        });
    }

    public synchronized void release() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
