/*
 * Keeps one process-wide list of upload tasks behind a single lock, reached through the static
 * instance created when the class loads. Callers add tasks with ids they choose, look up a task's
 * local path by id, and drop all tasks at once.
 */
package upload;

import com.dtf.face.config.OSSConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadManager {
    public ArrayList tasks;
    public final AtomicInteger nextId;
    public final Object lock;
    public static final UploadManager instance;

    public UploadManager() {
        super();
        this.tasks = new ArrayList();
        this.nextId = new AtomicInteger(1000);
        this.lock = new Object();
    }

    public final void addTask(int id, String path, String localPath, byte[] data, OSSConfig config) {
        synchronized (lock) {
            tasks.add(new UploadTask(id, path, localPath, data, config));
        }
        // nextId is raised past a larger id: with nextId at 1000, adding id 1005 sets it to 1006.
        // An id that is not above nextId leaves it unchanged.
        if (id > nextId.get()) {
            nextId.set(id + 1);
        }
    }

    /**
     * Scans in insertion order and returns the local path of the first task with a matching id.
     * Returns an empty string when no task matches.
     */
    public final String findPath(int task) {
        synchronized (this.lock) {
            Iterator iterator = tasks.iterator();

            UploadTask item;
            do {
                if (!iterator.hasNext()) {
                    return "";
                }

                item = (UploadTask) iterator.next();
            } while (item.id != task);

            return item.localPath;
        }
    }

    public final void clearTasks() {
        synchronized (this.lock) {
            // The list is replaced rather than emptied, so the old list object is left as it was.
            // The swap happens under the same lock that addTask and findPath use.
            tasks = new ArrayList();
        }
    }

    static {
        UploadManager manager = new UploadManager();
        instance = manager;
    }
}
