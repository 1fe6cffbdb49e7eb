/*
 * Multiplexes several unrelated roles behind one class, and the constructor chosen fixes a numeric
 * type that decides what the untyped source, extra and config fields hold. The roles are an
 * object-storage uploader, an image-stream header reader, a network-availability observer, a
 * per-thread value slot, a media load-event forwarder and a state-change chain check. Each method
 * casts these fields to the types its role expects, so calling a method that belongs to another
 * role fails with a ClassCastException. The upload path runs getInstance or uploadObject into
 * initOssClient, which swaps config for a ClientHolder. Later uploads reuse that holder and submit
 * work to the shared RequestOperation executor.
 */
package app.upload

import adapter.CallbackAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.widget.b0_2
import androidx.compose.ui.platform.p2_2
import app.callback.CallbackDispatcher
import app.core2.AppBridge
import app.ui.handler.TaskHandler
import application.AppState
import callbacks.ConnectivityCallbacks
import client.ClientHolder
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.faceunity.nama.R
import com.tencent.mmkv.MMKV
import common.ObjectUtils
import completion.CompletionCallback
import connectivity.NetworkObserver
import effects.EffectManager
import entry.EntryKey
import entry.EntrySource
import execution.RequestCallable
import le.MediaFormat
import holder.CallHistoryItemHolder
import holder.HolderConstants
import http.CallUiMessageRunnable
import http.RechargeFragment
import http.RequestDispatcher
import imageheader.ImageHeaderUtils
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import keyboard.KeyboardActions
import listener.ActionListener
import loader.ImageLoader
import logfile.LogFileManager
import logging.Host
import logging.Logger
import mainthread.MainThread
import media.EventDispatcher
import media.LoadData
import media.LoadEventInfo
import media.MenuClickListener
import media.PeriodId
import media.PlaceholderTimeline
import media.WrappingSource
import model.ProgressListener
import model.PutRequest
import org.json.JSONObject
import oss.ClientConfig
import ossutil.OssUtils
import pay.PayTask2
import request.EndpointHostnameVerifier
import request.RequestDefaults
import request.RequestMessage
import request.RequestOperation
import request.RequestTask
import request.ResponseParser
import state.TrackedState
import sticker.StickerItem
import thread.WorkerThread
import util.Checks
import util.OssCredentialProvider
import util.WrappedInputStream
import video.CallTimerTask
import video.VideoOptionClickListener
import worker.WorkerCallback

/**
 * @ClassName OssUploader
 * @Description: oss上传
 */
class OssUploader : MenuClickListener, WorkerCallback, NetworkObserver, VideoOptionClickListener {
    /**
     * Role selector set only by the constructors; toString reads it, and value 13 yields the
     * URL/headers description.
     */
    var type = 0
        private set

    constructor(i: Int, unused: Boolean) {
        type = i
    }

    /**
     * Meaning depends on type. For example, source is a ConnectivityManager for type 5, an
     * AtomicReference of per-thread holders for the Int constructor's default branch, and a
     * Context for the uploader singleton.
     */
    var source: Any? = null
    var extra: Any? = null
    var config: Any? = null

    /**
     * Type 13 keeps a URL string and header map purely so toString can print them; the byte array
     * is stored in extra but no method here reads it.
     */
    constructor(source: String?, config: Map<*, *>?, extra: ByteArray?) {
        type = 13
        this.source = source
        this.extra = extra
        this.config = config
    }

    /**
     * Type 11 keeps the activity in config and the listener in extra, and creates the TaskHandler
     * up front; startWorker recreates it if clearReferences has nulled it.
     */
    constructor(taskHandler: Activity?, imageSelCall: ActionListener?) {
        type = 11
        config = taskHandler
        source = TaskHandler(this, 9)
        extra = imageSelCall
    }

    constructor(entrySource: EntrySource?, value: Any?, entryKey: EntryKey?) {
        type = 3
        source = entrySource
        extra = value
        config = entryKey
    }

    constructor(httpClient: Any?, httpUrl: DataSource?) {
        type = 0
        source = httpClient
        config = httpUrl
    }

    constructor(callsList: p2_2) {
        type = 2
        source = callsList
    }

    /**
     * Value 12 loads effect settings and a fixed sticker list whose first entry has no bundle
     * path. Any other value prepares the per-thread slots, where source starts as an empty holder
     * and extra is a private lock object for setThreadLocalValue.
     */
    constructor(i: Int) {
        type = i
        when (i) {
            12 -> {
                source = EffectManager.instance.getSettings()
                val list = ArrayList<StickerItem>()
                list.add(StickerItem(R.mipmap.icon_control_none, null))
                list.add(StickerItem(R.mipmap.icon_sticker_cat_sparks, "sticker/cat_sparks.bundle"))
                list.add(StickerItem(R.mipmap.icon_sticker_sdlr, "sticker/sdlr.bundle"))
                list.add(StickerItem(R.mipmap.icon_sticker_sdlu, "sticker/sdlu.bundle"))
                list.add(StickerItem(R.mipmap.icon_sticker_fashi, "sticker/fashi.bundle"))
                extra = list
            }
            else -> {
                source = AtomicReference(HolderConstants.EMPTY)
                extra = Any()
            }
        }
    }

    /**
     * Type 5 keeps the registered callback object in config so that shutdown can unregister that
     * same instance; only networks with internet capability are requested.
     */
    constructor(appStateManager: ConnectivityManager, callback: ConnectivityCallbacks?) {
        type = 5
        source = appStateManager
        extra = callback
        val v = com.bumptech.glide.manager.q_2(this, 1)
        config = v
        appStateManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), v
        )
    }

    /**
     * Both the pool and the list are null-checked before being stored; source becomes the stream
     * wrapper whose inner stream decodeBitmap, getOrientation and getImageType rewind.
     */
    constructor(audioDataManager: WrappedInputStream, byteBuffer: ArrayList<*>?, byteArrayPool: com.dx.ttchat.util.KeyboardHeightHelper?) {
        type = 10
        Checks.checkNotNull(byteArrayPool, "Argument must not be null")
        extra = byteArrayPool
        Checks.checkNotNull(byteBuffer, "Argument must not be null")
        config = byteBuffer
        source = com.bumptech.glide.load.data.i_2(
            audioDataManager,
            byteArrayPool!!
        )
    }

    /**
     * Type 6 snapshots the tracked state's current value into config at construction;
     * isChainedRequest later compares against this snapshot by identity.
     */
    constructor(inputStream: TrackedState?, listener: OssUploader?) {
        type = 6
        source = inputStream
        extra = listener
        config = inputStream!!.current
    }

    /**
     * Type 1 starts both dispatchers at window 0 with no period id; updateEventTracker replaces
     * them when events arrive for another window or period.
     */
    constructor(taskCleaner: WrappingSource) {
        type = 1
        config = taskCleaner
        source = EventDispatcher(taskCleaner.eventDispatcher.listeners, 0, null, 0L)
        extra = b0_2(taskCleaner.drmEventDispatcher.listeners as CopyOnWriteArrayList<*>, 0, null)
    }

    constructor(host: Host?, app: AppState?, logger: Logger?) {
        type = 4
        config = host
        extra = app
        source = logger
    }

    /**
     * 获取bitmap
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        // The header readers may already have consumed bytes, so the stream is rewound before
        // decoding the full image.
        val stream = (source as com.bumptech.glide.load.data.i_2).b as CallTimerTask
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * 重置流大小
     */
    override fun resetStreamLength() {
        val stream = (source as com.bumptech.glide.load.data.i_2).b as CallTimerTask
        synchronized(stream) {
            // Sets the mark limit to the current buffer length while holding the stream's own
            // lock.
            stream.markLimit = stream.buf.size
        }
    }

    /**
     * 有网络状态
     */
    override fun hasNetwork(): Boolean {
        val manager = source as ConnectivityManager
        // Returns true as soon as any network reports internet capability; with no networks the
        // result is false.
        val networks = manager.getAllNetworks()
        for (network in networks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    /**
     * 图片方向
     */
    override fun getOrientation(): Int {
        val stream = (source as com.bumptech.glide.load.data.i_2).b as CallTimerTask
        // Rewinds before parsing so the header is read from the first byte regardless of earlier
        // reads.
        stream.reset()
        return ImageHeaderUtils.getOrientation(
            config as ArrayList<*>,
            stream,
            extra as com.dx.ttchat.util.KeyboardHeightHelper
        )
    }

    /**
     * 图片类型
     */
    override fun getImageType(): ImageType? {
        val stream = (source as com.bumptech.glide.load.data.i_2).b as CallTimerTask
        stream.reset()
        return ImageHeaderUtils.getType(
            config as ArrayList<*>,
            stream,
            extra as com.dx.ttchat.util.KeyboardHeightHelper
        )
    }

    /**
     * 更新数据跟踪器
     */
    fun updateEventTracker(windowIndex: Int, periodId: PeriodId?) {
        // Maps the incoming period id before comparing it. If the timeline recorded a replaced
        // period uid equal to this period's uid, the placeholder uid is used instead, so events
        // for that period keep the placeholder key.
        val wrappingSource = config as WrappingSource
        val transformedMetrics = periodId?.let {
            val lastCompletedMetrics2 = wrappingSource.timeline.replacedPeriodUid
            it.copyWithPeriodUid(
                if (lastCompletedMetrics2 != null && lastCompletedMetrics2 == it.periodUid) PlaceholderTimeline.placeholderUid else it.periodUid
            )
        }

        // Dispatchers are rebuilt only when the window index or mapped period differs. For
        // example, two events for window 2 and the same period reuse one dispatcher, and a
        // following event for window 3 creates a new one.
        if ((source as EventDispatcher).windowIndex != windowIndex || !ObjectUtils.areEqual((source as EventDispatcher).periodId, transformedMetrics)) {
            source = EventDispatcher(wrappingSource.eventDispatcher.listeners, windowIndex, transformedMetrics, 0L)
        }
        if ((extra as b0_2).b != windowIndex || !ObjectUtils.areEqual((extra as b0_2).c, transformedMetrics)) {
            extra = b0_2((wrappingSource.drmEventDispatcher.listeners as java.util.concurrent.CopyOnWriteArrayList<*>), windowIndex, transformedMetrics)
        }
    }

    /**
     * 获取线程本地值
     */
    fun getThreadLocalValue(): Any? {
        // The main thread keeps its value directly in config, and any other thread looks up its
        // own slot in the holder by thread id, returning null when it never stored one.
        val threadId = Thread.currentThread().id
        // 主线程直接使用 config 字段
        if (threadId == MainThread.id) {
            return config
        } else {
            val holder = (source as AtomicReference<CallHistoryItemHolder>).get()
            val index = holder.indexOf(Thread.currentThread().id)
            if (index >= 0) {
                return holder.values[index]
            } else {
                return null
            }
        }
    }

    /**
     * extra must already hold the keyboard actions, otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    fun getKeyboardActions(): KeyboardActions {
        return extra as KeyboardActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * 初始化oss client
     */
    fun initOssClient() {
        // Requires source to be a Context; a credential provider already in extra is kept,
        // otherwise one bound to this uploader is created.
        extra = extra as OssCredentialProvider? ?: OssCredentialProvider(this)
        val conf = ClientConfig().apply {
            // The timeouts are assigned twice, and the later 15000 ms values are the ones the HTTP
            // builder reads below.
            socketTimeout = 60000
            connectionTimeout = 60000
            hostList = ArrayList()
            enabled = true
            connectionTimeout = 15000
            socketTimeout = 15000
        }

        val context = source as Context
        val credentialProvider = extra as OssCredentialProvider?
        val info = ClientHolder(2, false)
        val config = AppBridge()
        val appContext = context.applicationContext

        // 日志文件上限 5MB
        LogFileManager.maxLogSize = 5 * 1024 * 1024L
        // The log manager is set up only when its context, instance or log file is missing.
        // Creation uses a double-checked lock on the class so concurrent callers build a single
        // instance.
        if (LogFileManager.context == null || LogFileManager.instance == null || LogFileManager.logFile == null || !LogFileManager.logFile.exists()) {
            LogFileManager.context = appContext.applicationContext
            if (LogFileManager.instance == null) {
                synchronized(LogFileManager::class.java) {
                    if (LogFileManager.instance == null) {
                        LogFileManager.instance = LogFileManager()
                    }
                }
            }
            LogFileManager.instance = LogFileManager.instance
            LogFileManager.worker.executor.execute(androidx.emoji2.text.m_2(10))
        }

        // A malformed endpoint is turned into IllegalArgumentException, so initialisation stops
        // before any client is built.
        val endpointUri: URI = try {
            URI("https://oss-cn-hangzhou.aliyuncs.com").also {
                config.endpoint = it
            }
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Endpoint must be a string like 'http://oss-cn-****.aliyuncs.com',or your cname like 'http://image.cnamedomain.com'!")
        }

        if (credentialProvider == null) {
            throw IllegalArgumentException("CredentialProvider can't be null.")
        }

        // Any failure while checking the host is treated as "not an IP address".
        val isIp = try {
            OssUtils.isValidIp(endpointUri.host)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // An https endpoint whose host is a bare IP address is rejected.
        if ("https" == (config.endpoint as URI).scheme && isIp) {
            throw IllegalArgumentException("endpoint should not be format with https://ip.")
        }

        val executor = RequestOperation.executor
        val endpoint = config.endpoint as URI
        val builder = RequestOperation().apply {
            this.context = appContext
            this.endpoint = endpoint
            this.credentialProvider = credentialProvider
            clientConfig = conf
        }

        // Redirects and automatic retries are disabled, and hostnames are verified against the
        // configured endpoint.
        val httpBuilder = RechargeFragment().apply {
            followRedirects = false
            followSslRedirects = false
            retryOnConnectionFailure = false
        }
        httpBuilder.hostnameVerifier(EndpointHostnameVerifier(endpoint))
        val requestDispatcher = RequestDispatcher()
        synchronized(requestDispatcher) {
            // Caps the dispatcher at 5 concurrent requests before it starts dispatching.
            requestDispatcher.maxRequests = 5
        }
        requestDispatcher.dispatchReady()
        httpBuilder.connectTimeout(conf.connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
        httpBuilder.readTimeout(conf.socketTimeout.toLong(), TimeUnit.MILLISECONDS)
        httpBuilder.writeTimeout(conf.socketTimeout.toLong(), TimeUnit.MILLISECONDS)
        httpBuilder.dispatcher = requestDispatcher

        builder.httpClient = CallUiMessageRunnable(httpBuilder)
        config.operation = builder

        val sdk = RequestDefaults.defaults
        info.bridge = config
        // Replacing config with the ClientHolder marks the client as initialised; uploadObject
        // tests config for null to decide whether to call this method.
        this.config = info
    }

    /**
     * 上传文件到 OSS
     */
    fun uploadObject(
        uploadId: String?,
        objectKey: String?,
        callbackParams: Map<String, String>? = null,
        callback: CompletionCallback? = null,
        progressCallback: ProgressListener? = null
    ): RequestTask {
        // config must be null or a ClientHolder here, since any other value makes this cast throw.
        if (this.config as ClientHolder? == null) {
            initOssClient()
        }

        // The bucket name comes from getBucketName, which falls back to MMKV when the stored name
        // is empty.
        val request = PutRequest(getBucketName(), objectKey, uploadId)

        if (callbackParams != null) {
            request.callbackVars = callbackParams
        }

        val bridge = (this.config as ClientHolder).bridge as AppBridge
        val operation = bridge.operation as RequestOperation
        val message = RequestMessage()
        message.authorizationRequired = true
        message.endpoint = operation.endpoint
        message.method = 5
        message.bucketName = request.bucketName
        message.objectKey = request.objectKey
        val uploadFilePath = request.uploadFilePath
        if (uploadFilePath != null) {
            message.uploadFilePath = uploadFilePath
        }
        val uploadUri = request.uploadUri
        if (uploadUri != null) {
            message.uploadUri = uploadUri
        }
        // Callback variables are sent as one header holding the map as JSON, Base64-encoded with
        // NO_WRAP so the value has no line breaks. For example, the map a=1 becomes the JSON
        // {"a":"1"} before encoding.
        val callbackVars = request.callbackVars
        if (callbackVars != null) {
            val headers = message.headers
            val keys = OssUtils.reservedKeys
            headers.put("x-oss-callback-var", Base64.encodeToString(JSONObject(callbackVars).toString().toByteArray(), Base64.NO_WRAP))
        }
        val keys = OssUtils.reservedKeys
        operation.prepareRequest(message, request)
        val executionContext = PayTask2(operation.httpClient, request, operation.context)
        executionContext.progressCallback = progressCallback
        if (callback != null) {
            // The completion callback is wrapped together with the operation; without a callback
            // the request still runs but reports to nobody.
            executionContext.completedCallback = CallbackAdapter(18, operation, callback)
        }
        val parser = ResponseParser()
        val task = RequestCallable(message, parser, executionContext)
        // The request runs asynchronously on the shared executor, so this method returns before
        // the upload finishes.
        return RequestTask(RequestOperation.executor.submit(task))
    }

    /**
     * 上传文件到 OSS 没有进度条
     */
    fun uploadObjectSimple(
        uploadId: String?,
        objectKey: String?,
        callback: CompletionCallback? = null
    ): RequestTask {
        // Same flow as uploadObject without callback variables, so the lazy client setup and the
        // cast rule apply here too.
        if (this.config as ClientHolder? == null) {
            initOssClient()
        }

        val request = PutRequest(getBucketName(), objectKey, uploadId)

        val bridge = (this.config as ClientHolder).bridge as AppBridge
        val operation = bridge.operation as RequestOperation
        val message = RequestMessage()
        message.authorizationRequired = true
        message.endpoint = operation.endpoint
        message.method = 5
        message.bucketName = request.bucketName
        message.objectKey = request.objectKey
        val uploadFilePath = request.uploadFilePath
        if (uploadFilePath != null) {
            message.uploadFilePath = uploadFilePath
        }
        val uploadUri = request.uploadUri
        if (uploadUri != null) {
            message.uploadUri = uploadUri
        }
        val callbackVars = request.callbackVars
        if (callbackVars != null) {
            val headers = message.headers
            val keys = OssUtils.reservedKeys
            headers.put("x-oss-callback-var", Base64.encodeToString(JSONObject(callbackVars).toString().toByteArray(), Base64.NO_WRAP))
        }
        val keys = OssUtils.reservedKeys
        operation.prepareRequest(message, request)
        val executionContext = PayTask2(operation.httpClient, request, operation.context)
        if (callback != null) {
            executionContext.completedCallback = CallbackAdapter(18, operation, callback)
        }
        val parser = ResponseParser()
        val task = RequestCallable(message, parser, executionContext)
        return RequestTask(RequestOperation.executor.submit(task))
    }

    /**
     * 设置线程本地值
     */
    fun setThreadLocalValue(value: Any?) {
        val threadId = Thread.currentThread().id
        // The main thread writes config without taking the lock, because only the main thread ever
        // uses that field as its slot.
        if (threadId == MainThread.id) {
            config = value
            return
        }
        // Writers from other threads serialise on the lock object in extra. An existing slot is
        // overwritten in place, and a first write from a thread stores the holder returned by
        // withEntry.
        synchronized(extra!!) {
            val holder = (source as AtomicReference<CallHistoryItemHolder>).get()
            val index = holder.indexOf(threadId)
            if (index >= 0) {
                holder.values[index] = value
                return
            } else {
                (source as AtomicReference<CallHistoryItemHolder>).set(holder.withEntry(threadId, value))
                return
            }
        }
    }

    /**
     * 当前或链上任一状态是否已变化
     */
    fun isChainedRequest(): Boolean {
        // Returns false only when the current state is still the same object as the snapshot and
        // the next link is absent or also unchanged. For example, a replaced current value, or any
        // changed link further down, yields true.
        if ((source as TrackedState).current === config) {
            val next = extra
            if (next == null || !(next as OssUploader).isChainedRequest()) {
                return false
            }
        }
        return true
    }

    /**
     * 上传错误
     */
    override fun onUploadError(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo?, loadData: LoadData?, error: IOException?, wasCanceled: Boolean) {
        // Each event handler first syncs the dispatchers to the event's window and period, so the
        // dispatch that follows goes to the dispatcher built for them.
        updateEventTracker(windowIndex, periodId)
        val metric = adjustTimestamps(loadData!!)
        (source as EventDispatcher).dispatchUploadError(loadInfo, metric, error, wasCanceled)
    }

    /**
     * 上传成功
     */
    override fun onUploadSuccess(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        // loadData must be non-null, or the !! throws before anything is dispatched.
        updateEventTracker(windowIndex, periodId)
        val metric = adjustTimestamps(loadData!!)
        (source as EventDispatcher).dispatchUploadSuccess(metric)
    }

    /**
     * 上传响应
     */
    override fun onUploadResponse(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo?, loadData: LoadData?) {
        updateEventTracker(windowIndex, periodId)
        val metric = adjustTimestamps(loadData!!)
        (source as EventDispatcher).dispatchUploadResponse(loadInfo, metric)
    }

    /**
     * 上传进度
     */
    override fun onUploadProgress(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo?, loadData: LoadData?) {
        updateEventTracker(windowIndex, periodId)
        val metric = adjustTimestamps(loadData!!)
        (source as EventDispatcher).dispatchUploadProgress(loadInfo, metric)
    }

    /**
     * 上传开始
     */
    override fun onUploadStart(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        updateEventTracker(windowIndex, periodId)
        val metric = adjustTimestamps(loadData!!)
        (source as EventDispatcher).dispatchUploadStart(metric)
    }

    /**
     * 上传取消
     */
    override fun onUploadCancel(windowIndex: Int, periodId: PeriodId?, loadInfo: LoadEventInfo?, loadData: LoadData?) {
        updateEventTracker(windowIndex, periodId)
        val metric = adjustTimestamps(loadData!!)
        (source as EventDispatcher).dispatchUploadCancel(loadInfo, metric)
    }

    /**
     * 调整时间戳
     */
    fun adjustTimestamps(metea: LoadData): LoadData {
        // Builds a copy with the same fields and the start and end times read here; the input is
        // returned as is when the time comparison succeeds.
        val startTime = metea.startTimeMs
        val endTime = metea.endTimeMs
        if (startTime == startTime && endTime == endTime) {
            return metea
        }
        return LoadData(
            metea.dataType,
            metea.trackType,
            metea.trackFormat as MediaFormat,
            metea.selectionReason,
            metea.selectionData,
            startTime,
            endTime
        )
    }

    override fun toString(): String {
        // Only type 13 has a custom description, printing its URL and headers; every other type
        // falls back to the default object string.
        when (type) {
            13 -> {
                return java.lang.String.format(
                    "<UrlConnectionConfigure url=%s headers=%s>",
                    source as String?,
                    config as Map<*, *>?
                )
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * 注销网络回调
     */
    override fun shutdown() {
        (source as ConnectivityManager).unregisterNetworkCallback(config as com.bumptech.glide.manager.q_2)
    }

    /**
     * 回收资源
     */
    fun clearReferences() {
        // Drops every role reference. After this call most methods fail their casts, and
        // startWorker recreates its handler.
        source = null
        config = null
        extra = null
    }

    /**
     * 启动工作
     */
    fun startWorker(type: String?) {
        // source must be null or a TaskHandler; the worker thread receives this object and the
        // given label.
        if (source as TaskHandler? == null) {
            source = TaskHandler(this, 9)
        }
        WorkerThread(this, type as String?).start()
    }

    companion object {
        @JvmField
        var instance: OssUploader? = null
        @JvmField
        var appName: String? = "sample-bucket"
        @JvmField
        var baseUrl: String = config.ApiConfig.baseUrl + "oss/"

        /**
         * 刷新网络状态
         */
        @JvmStatic
        fun refreshNetworkState(observer: OssUploader, network: Network?, available: Boolean) {
            // The network named in the event uses the given available flag instead of its reported
            // capabilities. For example, when Wi-Fi is lost (available false) but mobile data
            // still has internet, connected ends up true.
            val networks = (observer.source as ConnectivityManager).allNetworks
            var connected = false
            for (item in networks) {
                val hasInternet = if (item == network) {
                    available
                } else {
                    val capabilities = (observer.source as ConnectivityManager).getNetworkCapabilities(item)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    connected = true
                    break
                }
            }
            val callbacks = observer.extra as ConnectivityCallbacks
            // The online flag is updated only while the loader reference is still alive; once it
            // has been cleared, the callbacks are released instead.
            val loader = callbacks.loaderRef.get() as ImageLoader?
            if (loader != null) {
                callbacks.isOnline = connected
            } else {
                callbacks.release()
            }
        }

        /**
         * 获取桶 名称
         */
        @JvmStatic
        fun getBucketName(): String? {
            // The value read from MMKV is cached in appName, so later calls skip storage unless it
            // is empty again.
            if (!TextUtils.isEmpty(appName)) return appName
            else {
                appName = MMKV.defaultMMKV().decodeString("bucketName")
                return appName
            }
        }

        @JvmStatic
        fun getInstance(context: Context?): OssUploader {
            // Only the first call uses its context. It creates an uploader whose role fields start
            // empty, stores the context as source and initialises the client; later calls return
            // that instance.
            if (instance == null) {
                val uploader = OssUploader(8, false)
                uploader.source = context
                uploader.initOssClient()
                instance = uploader
            }
            return instance!!
        }
    }
}
