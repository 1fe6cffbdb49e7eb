/*
 * Routes messages for many unrelated objects through one Handler type. Each instance keeps a
 * target and a numeric kind, and dispatchMessage and handleMessage switch on that kind, cast the
 * target and run the matching work. Kind 8 skips normal handling and posts an ActivityTask to the
 * activity's UI thread. The other kinds read msg.what, and sometimes msg.obj, as progress updates,
 * install steps, queue drains, payment callbacks or codec input calls. All work runs on the looper
 * the handler was built with. The broadcast, bundle and codec branches take locks only around
 * shared queues or pools.
 */
package app.ui.handler

import activity.ActivityHolder
import activity.ActivityTask
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import app.deviceid.ObjectHolder
import app.dialog.UpdateDialog
import app.task.TaskRunnable
import app.upload.OssUploader
import broadcast.BroadcastQueue
import codec.BufferInfo
import codec.CodecWrapper
import com.dx.ttchat.upgrade.DownloadServices
import com.dx.ttchat.view.pictimeview.WheelView
import controller.SingleController
import data.DataLoader
import listener.ActionListener
import prefs.PrefsUtil
import kitlog.FloatUtil

/**
 * 多个类型 handler 消息合一
 */
class TaskHandler : Handler {

    /**
     * Chooses the branch in dispatchMessage and handleMessage and must be one of the companion
     * constants. Any other value only reaches the base Handler behaviour, which does nothing with
     * the message.
     */
    val clsType: Int
    /**
     * The branch for clsType casts this to one concrete class, so a mismatched kind and object
     * fails with ClassCastException when the first message arrives.
     */
    val target: Any

    /**
     * Generic form where the caller supplies the kind. The no-argument Handler super constructor
     * binds to the calling thread's Looper, so it must be called on a thread that has one.
     */
    constructor(
        obj: Any,
        type: Int,
    ) : super() {
        clsType = type
        target = obj
    }

    // 指定 Looper 的句柄
    constructor(
        obj: Any,
        looper: Looper,
        type: Int,
    ) : super(looper) {
        clsType = type
        target = obj
    }

    /**
     * WheelView handlers run on the creating thread's looper, with the wheel branch fixed.
     */
    constructor(obj: WheelView) : super() {
        clsType = WHEELVIEW_TYPE
        target = obj
    }

    /**
     * The fixed-kind constructors that take a looper run their branch's work on that looper's
     * thread.
     */
    constructor(looper: Looper, obj: SingleController) : super(looper) {
        clsType = SINGLECONTROLLER_TYPE
        target = obj
    }


    /**
     * A PermissionGrantCallback target always uses the bundle queue branch, BUNDLEMANAGER_TYPE.
     */
    constructor(looper: Looper, obj: PermissionGrantCallback) : super(looper) {
        clsType = BUNDLEMANAGER_TYPE
        target = obj
    }

    /**
     * A DataLoader target acts only on msg.what 10 in its branch.
     */
    constructor(looper: Looper, obj: DataLoader) : super(looper) {
        clsType = DATALOADER_TYPE
        target = obj
    }

    /**
     * 类型 8 不分发消息，直接在 Activity 的 UI 线程执行任务
     */
    override fun dispatchMessage(msg: Message) {
        when (clsType) {
            ACTIVITYHOLDER_ACTION_TYPE -> {
                val activityHolder = target as ActivityHolder
                // The message is never passed on to handleMessage, so its what and obj are
                // ignored. If the holder's activity is null, no task is posted.
                activityHolder.activity?.runOnUiThread(
                    ActivityTask(
                        activityHolder,
                        1
                    )
                )
                // Returning here skips super.dispatchMessage, so a Runnable callback attached to
                // the message does not run either.
                return
            }
            else -> super.dispatchMessage(msg)
        }
    }

    override fun handleMessage(msg: Message) {
        when (clsType) {
            WHEELVIEW_TYPE -> {
                val what = msg.what
                val view = target as WheelView
                // 1000 redraws the wheel and 2000 calls adjust(2). 3000 posts a TaskRunnable 200
                // ms later, but only when an adapter is set. Any other code does nothing.
                if (what == 1000) {
                    view.invalidate()
                } else if (what == 2000) {
                    view.adjust(2)
                } else if (what == 3000 && view.adapter != null) {
                    view.postDelayed(TaskRunnable(view, 16), 200.toLong())
                }
            }
            PICWEB_TYPE -> {
                val what = msg.what
                val wxDownLoadService = target as DownloadServices
                // Service protocol: -1 marks failure, -2 marks completion, and any other value
                // goes to the notifier as the progress.
                if (what == -1) {
                    wxDownLoadService.notifier.updateProgress(-1)
                    // On failure, -1 is passed to the notifier and then the service stops itself.
                    wxDownLoadService.stopSelf()
                } else if (what == -2) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The file is null when the upgrade is not ready; the !! below then throws
                    // before any prefs are written or the installer starts.
                    val apkFile =
                        if (wxDownLoadService.upgradeInfo.isReady) wxDownLoadService.upgradeInfo.file else null
                    // The authority string must match a FileProvider declared by the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val apkUri = FileProvider.getUriForFile(
                        wxDownLoadService,
                        "com.dx.ttchat.fileprovider",
                        apkFile!!
                    )
                    // The read and write grants let the installer open the content URI. NEW_TASK
                    // is needed because the activity is started from a service context.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    PrefsUtil.saveString(wxDownLoadService, "loadnewversionpath", wxDownLoadService.path)
                    PrefsUtil.saveString(wxDownLoadService, "loadversion", wxDownLoadService.version)
                    // Splits path at its last '/'. For "/d/app.apk" the dir is "/d/" with the
                    // slash kept and the name is "app.apk". With no slash, lastIndexOf gives -1,
                    // so the dir is empty and the name is the whole path.
                    PrefsUtil.saveString(wxDownLoadService, "saveappdir", wxDownLoadService.path.substring(0, wxDownLoadService.path.lastIndexOf("/")+1))
                    PrefsUtil.saveString(wxDownLoadService, "saveappname", wxDownLoadService.path.substring(wxDownLoadService.path.lastIndexOf("/")+1))
                    // The prefs are saved before the installer starts. After that, notification 1
                    // is cancelled and the service stops itself.
                    wxDownLoadService.startActivity(intent)
                    wxDownLoadService.notifier.manager.cancel(1)
                    wxDownLoadService.stopSelf()
                } else {
                    // Any value other than -1 and -2 counts as progress; for example, 42 is
                    // forwarded unchanged as 42.
                    Log.i("service", "default$what")
                    wxDownLoadService.notifier.updateProgress(what)
                }
            }
            UPGRATEDIALOG_TYPE -> {
                val what = msg.what
                val updateDialog = target as UpdateDialog
                // Same -1, -2 and progress protocol as the service branch, shown on the dialog's
                // views instead of a notification.
                if (what == -1) {
                    updateDialog.binding.progressText.text = "下载失败，请检查网络"
                    updateDialog.binding.retryView.visibility = View.VISIBLE
                } else if (what == -2) {
                    updateDialog.binding.progressText.text = "下载进度: 100%"
                    val intent = Intent(Intent.ACTION_VIEW)
                    val apkFile =
                        if (updateDialog.downloadTask.isReady) updateDialog.downloadTask.file else null
                    val apkUri = FileProvider.getUriForFile(
                        updateDialog.context!!,
                        "com.dx.ttchat.fileprovider",
                        apkFile!!
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    updateDialog.startActivity(intent)
                    // Once the installer is started, the dialog is dismissed and its hosting
                    // activity finished.
                    updateDialog.dismiss()
                    updateDialog.activity!!.finish()
                } else {
                    Log.i("service", "default" + msg.what)
                    // For example, what 37 shows "下载进度: 37%".
                    updateDialog.binding.progressText.text = "下载进度: " + msg.what + "%"
                }
            }
            BROADQUEUE_TYPE -> {
                // Only what 1 drains the queue; other codes go to the base handler.
                if (msg.what == 1) {
                    val broadQueue = target as BroadcastQueue
                    // Repeats until a pass finds pending empty, so holders queued while a batch is
                    // being delivered are handled within the same message.
                    while (true) {
                        var count : Int
                        var batch: Array<ObjectHolder?>
                        // Pending is copied and cleared under the lock, then delivered outside it,
                        // so the lock is not held while receivers run.
                        synchronized(broadQueue.lock) {
                            with(broadQueue) {
                                count = pending.size
                                if (count <= 0) {
                                    // synchronized and with are inline, so this return leaves
                                    // handleMessage itself, releasing the lock and ending the
                                    // drain.
                                    return
                                }
                                batch = arrayOfNulls<ObjectHolder>(count)
                                broadQueue.pending.toArray(batch)
                                broadQueue.pending.clear()
                            }
                        }
                        for (i in 0..(count-1)) {
                            val br = batch[i]!!
                            // Each non-skipped receiver of a holder gets that holder's intent with
                            // the queue's context, in list order.
                            for (index in 0.. (br.receivers.size)-1) {
                                val entry = br.receivers[index]
                                if (!entry.skipped) {
                                    entry.receiver.onReceive(broadQueue.context, br.intent)
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(msg)
                }
            }
            SINGLECONTROLLER_TYPE -> {
                super.handleMessage(msg)
                val controller = target as SingleController
                // msg.obj must be a Runnable or the cast throws. It runs on this handler's looper
                // after the base handling.
                val run = msg.obj as Runnable
                run.run()
            }
            BUNDLEMANAGER_TYPE -> {
                super.handleMessage(msg)

                // 依次取出待处理节点：0 加载，1 移除，2 更新
                while (true) {
                    val queue = (target as PermissionGrantCallback).queue
                    var node: BundleNode?
                    synchronized(queue.queueLock) {
                        with(queue) {
                            if (pullNodeList.size == 0) {
                                node = null
                            } else {
                                val pullIndex = pullNodeList[0]
                                node = queueSlots[pullIndex]!!

                                when (node!!.kind.ordinal) {
                                    0 -> nodeIds.remove(node!!.bundle!!.id)
                                    2 -> nodeIds.remove(node!!.secondBundle!!.id)
                                }
                                queueSlots[pullIndex] = null
                                pullNodeList.removeAt(0)
                            }
                        }
                    }
                    // An empty pull list ends the drain. The bundle work below runs outside the
                    // lock.
                    if (node == null) {
                        break
                    }

                    val dispatcher = target as PermissionGrantCallback
                    val current = node!!
                    val tag = dispatcher.tag
                    val bundleHandles = dispatcher.bundleHandles
                    val bundleParams = dispatcher.bundleParams
                    val bundle = current.bundle
                    when (current.kind.ordinal) {
                        0 -> {
                            // A handle of 0 or less means the load failed. The failure is logged
                            // and the loop moves to the next node without touching the maps.
                            val bundlePath = bundle!!.bundlePath
                            val handle = dispatcher.bundleManager.loadBundle(bundlePath.name, bundlePath.path)
                            if (handle <= 0) {
                                FloatUtil.error(tag, "load Prop bundle failed bundle path:" + bundlePath.path)
                                continue
                            }
                            // The handle and params are both keyed by bundle id, and bundle.params
                            // must be non-null here.
                            bundleHandles[bundle.id] = handle
                            bundleParams[bundle.id] = bundle.params!!
                            if (bundle.bindController) {
                                dispatcher.bundleManager.bindControllerBundle(handle, false)
                            }
                            dispatcher.applyProps(handle, bundle)
                        }
                        1 -> {
                            // An id with no stored handle is ignored.
                            val handle = bundleHandles[bundle!!.id]
                            if (handle != null) {
                                dispatcher.bundleManager.destroyBundle(handle)
                                bundleHandles.remove(bundle.id)
                                bundleParams.remove(bundle.id)
                            }
                        }
                        2 -> {
                            val previous = bundle!!
                            val next = current.secondBundle!!
                            val oldId = previous.id
                            // 路径相同则沿用原句柄，只更新参数与绑定状态
                            if (previous.bundlePath.path == next.bundlePath.path) {
                                // If the old id has no handle, the node is dropped and nothing is
                                // loaded. Otherwise the handle is moved from the old id to the new
                                // one.
                                val handle = bundleHandles[oldId]
                                if (handle != null) {
                                    bundleHandles.remove(oldId)
                                    bundleParams.remove(oldId)
                                    bundleHandles[next.id] = handle
                                    bundleParams[next.id] = next.params!!
                                    // Binding follows the new bundle: bound when bindController is
                                    // set, released otherwise.
                                    if (next.bindController) {
                                        dispatcher.bundleManager.bindControllerBundle(handle, false)
                                    } else {
                                        val manager = dispatcher.bundleManager
                                        FloatUtil.info("KIT_BundleManager", "unbindControllerBundle  handle:" + handle + "  ")
                                        manager.releaseControllerBinding(handle)
                                    }
                                    dispatcher.applyProps(handle, next)
                                }
                                // Ends this node once the same-path case is handled, so the reload
                                // below is skipped.
                                continue
                            }
                            val nextPath = next.bundlePath
                            // For a different path, the new bundle is loaded before the old one is
                            // destroyed. If that load fails, the old handle is already gone and
                            // neither id keeps an entry.
                            val newHandle = dispatcher.bundleManager.loadBundle(nextPath.name, nextPath.path)
                            val oldHandle = bundleHandles[oldId]
                            if (oldHandle != null) {
                                dispatcher.bundleManager.destroyBundle(oldHandle)
                                bundleHandles.remove(oldId)
                                bundleParams.remove(oldId)
                            }
                            if (newHandle <= 0) {
                                FloatUtil.error(tag, "load Prop bundle failed bundle path:" + nextPath.path)
                                continue
                            }
                            bundleHandles[next.id] = newHandle
                            bundleParams[next.id] = next.params!!
                            if (next.bindController) {
                                dispatcher.bundleManager.bindControllerBundle(newHandle, false)
                            }
                            dispatcher.applyProps(newHandle, next)
                        }
                    }
                }
            }
            DATALOADER_TYPE -> {
                super.handleMessage(msg)
                // Only what 10 acts: a non-null payload is submitted to the sink, and a null
                // payload is skipped.
                if (msg.what == 10) {
                    val controller = target as DataLoader
                    val p = controller.payload
                    p?.let {
                        controller.sink.submit(p)
                    }
                    return
                }
            }

            ALIPAY_TYPE -> {
                val what = msg.what
                // Only SDK_PAY_FLAG is handled; other codes do nothing.
                if (what == SDK_PAY_FLAG) {
                    var resultStatus: String? = null
                    val payResult = msg.obj as Map<String, String?>?
                    if (payResult != null) {
                        // Scans the result map for "resultStatus". A null map leaves resultStatus
                        // null.
                        for (key in payResult.keys) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = payResult[key]
                            } else if (TextUtils.equals(key, "result")) {
                                val resultInfo = payResult[key]
                            } else if (TextUtils.equals(key, "memo")) {
                                val memo = payResult[key]
                            }
                        }
                    }
                    // target must be an OssUploader, and its extra, when present, an
                    // ActionListener.
                    val ossUploader = target as OssUploader
                    // "9000" calls notifyComplete, "6001" calls notifyClose, and "8000" does
                    // nothing. Every other status, null included, calls notifyError with that
                    // status.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (ossUploader.extra != null)
                            (ossUploader.extra as ActionListener).notifyComplete()
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            if (ossUploader.extra != null)
                                (ossUploader.extra as ActionListener).notifyClose()
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                        } else {
                            if (ossUploader.extra != null)
                                (ossUploader.extra as ActionListener).notifyError(resultStatus)
                        }
                    }
                }
            }
            BUILDER_TYPE -> {
                val what = msg.what
                val codecWrapper = target as CodecWrapper
                // what 0 queues a plain input buffer, 1 a secure buffer with crypto info, and 2
                // signals output. Any other code is stored as an IllegalStateException whose
                // message is that code.
                if (what == 0) {
                    val msgData = msg.obj as BufferInfo
                    val index = msgData!!.index
                    val size = msgData.size
                    val pts = msgData.presentationTimeUs
                    val sampleFlags = msgData.flags

                    try {
                        // The offset is always 0. A RuntimeException from the codec is stored by
                        // compareAndSet from null, so an error already stored is kept and this one
                        // dropped.
                        codecWrapper.codec.queueInputBuffer(index, 0, size, pts, sampleFlags)
                    } catch (e: java.lang.RuntimeException) {
                        codecWrapper.error.compareAndSet(null, e)
                    }
                    // The BufferInfo goes back to the pool whether or not queueing threw. The pool
                    // is shared across CodecWrapper instances, so it is accessed under its own
                    // monitor.
                    synchronized(CodecWrapper.paramsPool) {
                        CodecWrapper.paramsPool.add(msgData)
                    }
                } else if (what == 1) {
                    val msgData = msg.obj as BufferInfo
                    val index = msgData!!.index

                    try {
                        val info = msgData.cryptoInfo
                        val pts = msgData.presentationTimeUs
                        val sampleFlags = msgData.flags

                        // Secure queueing is also serialized on the class-wide CodecWrapper.lock.
                        synchronized(CodecWrapper.lock) {
                            codecWrapper.codec.queueSecureInputBuffer(index, 0, info, pts, sampleFlags)
                        }
                    } catch (e: RuntimeException) {
                        codecWrapper.error.compareAndSet(null, e)
                    }
                    synchronized(CodecWrapper.paramsPool) {
                        CodecWrapper.paramsPool.add(msgData)
                    }
                } else if (what == 2) {
                    codecWrapper.outputSignal.signal()
                } else {
                    codecWrapper.error.compareAndSet(null, IllegalStateException(msg.what.toString()))
                }
            }
            else -> super.handleMessage(msg)
        }
    }

    /**
     * Kind ids for clsType. Callers of the generic constructors must pass these exact values, and
     * each must stay distinct or two branches collide.
     */
    companion object {
        const val BUNDLEMANAGER_TYPE = 0
        const val BROADQUEUE_TYPE = 1
        const val PICWEB_TYPE = 2
        const val BUILDER_TYPE = 3
        const val WHEELVIEW_TYPE = 4
        const val DATALOADER_TYPE = 5
        const val SINGLECONTROLLER_TYPE = 6
        const val UPGRATEDIALOG_TYPE = 7
        const val ACTIVITYHOLDER_ACTION_TYPE = 8
        const val ALIPAY_TYPE = 9

        /**
         * The msg.what value the payment branch acts on.
         */
        const val SDK_PAY_FLAG = 1
    }
}
