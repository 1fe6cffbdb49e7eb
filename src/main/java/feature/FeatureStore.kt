/*
 * Collects feature values and passes them to a SingleController worker. commit sets flushing,
 * builds a PropBundle from createFeatureMap and enabled, and posts it to the worker as message
 * 999. Meanwhile, store and storeDouble write straight to the worker with lastCommitId while
 * flushing is false. Once flushing is set, each write is instead kept in pending under its key.
 */
package feature

import android.os.Handler
import androidx.compose.ui.platform.t2_2
import app.bundle.BundlePath
import bundle.PropBundle
import com.dx.ttchat.util.MultiTargetHandler
import controller.SingleController
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * 特征数据存储基类，提交期间的写入暂存在 pending 中
 */
abstract class FeatureStore(val controlBundle: BundlePath) {

    /**
     * Keyed by feature name, so a second write to the same key during a flush replaces the first.
     */
    val pending = ConcurrentHashMap<String, Runnable>()

    /**
     * Volatile, so a flag raised by commit on one thread is seen by store calls on other threads.
     */
    @Volatile
    var flushing: Boolean = false

    val flushTask = MultiTargetHandler(this, 23)
    var enabled = true
    var lastCommitId = -1L

    fun commit() {
        flushing = true
        val worker = getWorker()
        val featureMap = createFeatureMap()
        val featuresData = PropBundle(controlBundle, featureMap, enabled, null, 0L)
        val handler: Handler? = worker.handler
        // Clearing queued 999 messages first leaves at most one commit post waiting on the
        // handler. A null handler skips the clearing, but the post still happens.
        handler?.removeMessages(999)
        worker.post(
            999,
            t2_2(
                worker,
                flushTask,
                featuresData,
                10
            )
        )
    }

    fun store(value: Any, key: String) {
        if (flushing) {
            pending[key] = t2_2(
                this, key, value,
                3
            )
        } else {
            getWorker().setValue(lastCommitId, key, value)
        }
    }

    fun storeDouble(key: String, value: Double) {
        if (flushing) {
            pending[key] = t2_2(
                this, key, value,
                4
            )
        } else {
            // setDouble takes lastCommitId as its last argument, whereas setValue takes it first.
            getWorker().setDouble(key, value, lastCommitId)
        }
    }

    abstract fun getWorker(): SingleController
    abstract fun createFeatureMap(): LinkedHashMap<String, Any?>
}
