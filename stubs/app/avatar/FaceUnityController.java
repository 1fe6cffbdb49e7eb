/* Stand-in for FaceUnity kit's single-item controller (the beauty SDK can't be had here) under the
 * renamed name the app uses (app.avatar.FaceUnityController): sets parameters on its item through the
 * native wrapper, keeps the textures decoded for it by path, and queues work for the render thread
 * (run by whoever drains taskQueue). onFeaturesData loads a feature's data: by default its parameters are
 * set on the item; the kit's controllers override it to load their bundle first. */
package app.avatar;

import com.faceunity.wrapper.faceunity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FaceUnityController {
    /** Work for the render thread, in order. */
    public static final class TaskQueue {
        private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

        public void enqueue(Runnable task) {
            tasks.add(task);
        }

        /** Runs the queued tasks on the calling (render) thread. */
        public void drain() {
            Runnable task;
            while ((task = tasks.poll()) != null) {
                task.run();
            }
        }
    }

    public final String tag;
    public int handle;
    public final HashMap<String, Object> textureCache = new HashMap<>();
    private final TaskQueue taskQueue = new TaskQueue();

    public FaceUnityController(String tag) {
        this.tag = tag;
    }

    public TaskQueue taskQueue() {
        return taskQueue;
    }

    /** Sets one parameter (a number, a number array or a text) on the item. */
    public void setParam(Object value, String key) {
        if (handle <= 0 || key == null) {
            return;
        }
        if (value instanceof Number) {
            faceunity.fuItemSetParam(handle, key, ((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            faceunity.fuItemSetParam(handle, key, ((Boolean) value) ? 1.0 : 0.0);
        } else if (value instanceof double[]) {
            faceunity.fuItemSetParam(handle, key, (double[]) value);
        } else if (value != null) {
            faceunity.fuItemSetParam(handle, key, value.toString());
        }
    }

    public void setParams(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            setParam(entry.getValue(), entry.getKey());
        }
    }

    /** Loads the feature data of a commit (bundle.PropBundle): here its parameters onto the item. */
    public void onFeaturesData(bundle.PropBundle featuresData) {
        if (featuresData != null) {
            setParams(featuresData.params);
        }
    }
}
