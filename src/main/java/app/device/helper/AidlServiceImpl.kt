/*
 * Two untyped slots, first and second, back many unrelated callback roles. What each slot holds
 * depends on the constructor used and on which interface method is called later. Each method casts
 * the slots to the types it expects, so using an instance outside its role throws
 * ClassCastException. The context constructor with any flag but 15 binds the shared
 * ServiceConnector; getBinder then reads the service from first and waits on second as a lock, and
 * getIfaaManager builds on getBinder. The list constructor prepares caption track slots that
 * buildCaptions fills and parseMetadata passes on. findIndex, getItem, eventCount and getListFor
 * treat second as sorted times and first as the matching lists.
 */
package app.device.helper

import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.emoji2.text.a0
import androidx.emoji2.text.m_2
import androidx.emoji2.text.o_2
import androidx.emoji2.text.x_2
import androidx.emoji2.text.y_2
import androidx.lifecycle.i0_2
import assets.AssetHandle
import assets.AssetSupport
import bitmap.BitmapResource
import bitmap.BitmapResourceSaver
import bus.EventHub
import bytes.ByteReader
import callback.UidCallback
import captions.CaptionReader
import com.dx.ttchat.activity.ReportActivity
import com.dx.ttchat.model.CallRequest
import com.dx.ttchat.util.BindCallback
import com.google.android.material.internal.z_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.hjq.permissions.OnPermissionCallback
import common.Helpers
import common.SourceScope
import connect.ServiceConnector
import app.dialog.PickerDialog as CallDialog
import encode.ResourceSaver
import encode.SaveOptions
import errors.ClientError
import errors.ServiceError
import extract.DiscardingSink
import extract.OutputSink
import extract.TrackSink
import format.FormatBuilder
import format.TrackFormat
import future.ResultFuture
import handler.ErrorHandler
import ifaa.IfaaService
import ifaa.IfaaServiceProxy
import json.DelegateConstructor
import login.UidRequest
import manager.IfaaManagerImpl
import manager.IfaaManagerV1
import manager.IfaaManagerV2
import media.Checks
import media.SearchUtil
import net.DefaultSourceFactory
import network.NetworkRequester
import network.RequestCallback
import opener.AssetOpener
import operation.Failed
import operation.Succeeded
import operation.TrackedOperation
import org.ifaa.android.manager.IFAAManager
import pool.BitmapStore
import put.ObjectUpload
import queue.SampleBuffer
import request.BaseRequest
import resource.ResourceHolder
import source.ContextStreamSource
import source.StreamSource
import source.StreamSourceFactory
import span.EmojiSpanFactory
import state.OperationState
import stream.InputStreamSource
import text.EventTimeline
import toast.ToastUtil
import trace.TraceLog
import track.TrackIds
import transfer.TransferException
import transfer.TransferObserver
import uid.UidFetcher
import uid.UidResult
import upload.UploadCallback
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Collections

class AidlServiceImpl : o_2, OnApplyWindowInsetsListener, EventTimeline, InputStreamSource, ObjectConstructor<Any?>, UploadCallback, AssetOpener, StreamSourceFactory, OnPermissionCallback, TrackedOperation, ResourceSaver {
    /**
     * The type of this slot depends on the role, and every reader casts it.
     */
    var first: Any? = null
    /**
     * In the role set up by initFromContext, this holds a plain Object whose only use is as the
     * monitor that getBinder waits on.
     */
    var second: Any? = null


    /** The view and the value of the view-holder role again, under the names its readers use. */
    @JvmField var source: Any? = null
    @JvmField var data: Any? = null

    constructor(group: ViewGroup?, view: View?, value: Any?) {
        this.first = view
        this.second = value
        this.source = view
        this.data = value
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * The order is swapped here: the name goes to first and the value to second, which fits
     * readers such as onSendSuccess and onGranted that cast first to String.
     */
    constructor(value: Any?, name: String?) {
        this.second = value
        this.first = name
    }

    constructor(context: Context, gmscoreFlag: Int) {
        initFromContext(context, gmscoreFlag)
    }

    /**
     * Caption role: first keeps the formats and second gets one null TrackSink slot per format.
     * buildCaptions fills these slots later.
     */
    constructor(list: List<*>) {
        this.first = list
        this.second = arrayOfNulls<TrackSink>(list.size)
    }

    /**
     * Operation role: first holds the state and second the future. The initial state is registered
     * through addListener straight away.
     */
    constructor() {
        this.first = i0_2()
        this.second = ResultFuture()
        addListener(TrackedOperation.INITIAL)
    }

    constructor(context: Context, binder: StreamSourceFactory) {
        initFromBinder(context, binder)
    }

    constructor(mode: Int)




    /**
     * Flag 15 makes this a stream-source factory over a DefaultSourceFactory. Any other flag puts
     * a fresh lock object in second, overwrites the shared appContext and then binds the service
     * through initialize.
     */
    private fun initFromContext(context: Context, gmscoreFlag: Int) {
        when (gmscoreFlag) {
            15 -> {
                val sourceFactory = DefaultSourceFactory(1)
                initFromBinder(context, sourceFactory)
            }
            else -> {
                second = Any()
                TraceLog.log("ServiceImpl aidl :: servicesImpl")
                // appContext lives in the companion, so each such construction replaces the
                // context that initialize binds with for every instance.
                appContext = context.applicationContext
                initialize()
            }
        }
    }

    override fun getScope(): SourceScope {
        return SourceScope.LOCAL
    }

    override fun getMode(options: SaveOptions?): Int {
        return 2
    }

    private fun initFromBinder(context: Context, binder: StreamSourceFactory) {
        // The application context is stored rather than the given one, so this object never keeps
        // an activity or service context.
        first = context.applicationContext
        second = binder
    }

    /**
     * Looks up the index for time in the sorted times in second. A result of -1 yields an empty
     * list; any other index selects the parallel list in first, so first and second must stay the
     * same size and order.
     */
    override fun getListFor(time: Long): List<*>? {
        val index = SearchUtil.floorIndex(second as ArrayList<*>?, time, false)
        if (index == -1) {
            return Collections.EMPTY_LIST
        }
        return (first as ArrayList<*>)[index] as List<*>?
    }

    /**
     * Returns the index of the first time strictly greater than time, or -1 if there is none;
     * second must be sorted ascending. Example with times [10, 20, 20, 30]: time 20 is found and
     * the loop steps past both 20s to index 3. Time 25 gives insertion point 3. Time 40 gives 4,
     * which equals the size, so the result is -1.
     */
    override fun findIndex(time: Long): Int {
        val times = second as ArrayList<Long>
        var index = Collections.binarySearch(times, time)
        if (index < 0) {
            // binarySearch encodes a miss as -(insertionPoint) - 1, and inv() recovers the
            // insertion point, so -4 becomes 3.
            index = index.inv()
        } else {
            val size = times.size
            // step past every entry equal to the searched time
            while (++index < size && times[index].compareTo(time) == 0) {
            }
        }
        return if (index < times.size) index else -1
    }

    @Throws(IOException::class)
    override fun getInputStream(): InputStream {
        // first must be a Context and second the asset path. Each call opens a new stream, which
        // the caller must close.
        return (first as Context).assets.open(second as String?)
    }

    @Synchronized
    fun initialize() {
        if (ServiceConnector.instance == null) {
            val connector = ServiceConnector()
            connector.binder = null
            connector.connection = ConnectionHandler(connector, 0)
            connector.deathHandler = DeathHandler(connector)
            ServiceConnector.instance = connector
        }
        ServiceConnector.instance.bind(appContext, BindCallback(this, 1))
    }

    override fun h(): Any? {
        // Returns the Spannable that j builds in first, or null if j has not yet added a span.
        return first as a0?
    }

    @Throws(TransferException::class)
    override fun openAsset(
        familyId1: String?,
        familyId2: String?,
        transferListener: TransferObserver?,
        errorHandler: ErrorHandler?
    ): AssetHandle {
        // first must be a Context; second is handed to the AssetHandle as a String.
        // AssetSupport.ensureLoaded runs before every handle is built.
        val assets: AssetManager = (first as Context).assets
        AssetSupport.ensureLoaded()
        return AssetHandle(
            familyId1,
            familyId2,
            transferListener,
            assets,
            (second as String?)
        )
    }



    override fun eventCount(): Int {
        // Counts the times in second, the same list that findIndex and getItem read.
        return (second as ArrayList<*>).size
    }

    /**
     * For each format in first, this advances trackIds and opens a track of type 3 under the new
     * id. It requires a CEA-608 or CEA-708 mime type and copies the format fields into a
     * FormatBuilder under trackIds.formatId. The track is then stored in the matching slot of
     * second.
     */
    fun buildCaptions(
        extractorOutput: OutputSink,
        trackIds: TrackIds
    ) {
        var i = 0
        // The loop bound is the slot array made by the list constructor, which has the same length
        // as the format list in first.
        while (i < (second as Array<TrackSink?>).size) {
            trackIds.next()
            trackIds.ensureInitialized()
            val track = extractorOutput.track(
                trackIds.id,
                3
            )
            val closedCaptionFormat = (first as List<*>)[i] as TrackFormat
            val str = closedCaptionFormat.mimeType
            val isCaption = "application/cea-608" == str || "application/cea-708" == str
            Checks.checkArgument(
                "Invalid closed caption mime type provided: $str",
                isCaption
            )
            val builder = FormatBuilder()
            trackIds.ensureInitialized()
            builder.id = trackIds.formatId
            builder.mimeType = str
            builder.flags = closedCaptionFormat.flags
            builder.language = closedCaptionFormat.language
            builder.channel = closedCaptionFormat.channel
            builder.initData = closedCaptionFormat.initData
            Helpers.applyFormat(builder, track)
            (second as Array<TrackSink?>)[i] = track
            i++
        }
    }

    override fun saveBitmap(
        bitmap: Any?,
        cacheFile: File?,
        bitmapFormat: SaveOptions?
    ): Boolean {
        // bitmap must be a non-null ResourceHolder whose content is a BitmapDrawable. first
        // supplies the BitmapStore, and second is the saver whose boolean result is returned as it
        // is.
        val holder = bitmap as ResourceHolder?
        val bitmapImage = BitmapResource(
            (holder!!.get() as BitmapDrawable).bitmap,
            first as BitmapStore?
        )
        return (second as BitmapResourceSaver).saveBitmap(
            bitmapImage,
            cacheFile,
            bitmapFormat
        )
    }

    override fun onSendSuccess(request: BaseRequest?) {
        // Upload role: first is the local key String and second the ReportActivity. On success the
        // dialog is closed and the returned objectKey is recorded under first in uploadedUrls.
        // The upload calls back on its worker thread, so submit, which shows the dialog for the
        // next picture, is posted to the main thread.
        val upload = request as ObjectUpload?
        val activity: ReportActivity =
            second as ReportActivity
        activity.log_w("send file ok")
        activity.cancelProgressDialog()
        val objectKey = upload!!.objectKey
        activity.log_w("objectKey =$objectKey")
        activity.uploadedUrls.put(first as String?, objectKey)
        activity.runOnUiThread { activity.submit() }
    }

    override fun onSendFailure(
        request: BaseRequest?,
        clientExcepion: ClientError?,
        serviceException: ServiceError?
    ) {
        // Closes the progress dialog and posts m_2(6) through runOnUiThread. Either exception may
        // be null and is logged only when present.
        val activity: ReportActivity =
            second as ReportActivity
        activity.cancelProgressDialog()
        activity.log_w("send file fail")
        activity.runOnUiThread(m_2(6))
        clientExcepion?.let { activity.log_w("clientExcepion =" + it.message) }
        serviceException?.let { activity.log_w("serviceException =" + it.message) }
    }

    /**
     * Copies the four fields of the a0 in second into a new a0, so j0 receives a separate object
     * instead of the stored one.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val copy = com.google.android.material.internal.a0()
        val source = second as com.google.android.material.internal.a0
        copy.a = source.a
        copy.b = source.b
        copy.c = source.c
        copy.d = source.d
        return (first as z_2).j0(view, compat, copy)
    }

    /**
     * Always returns true. When the 4 bit of span.c is set, nothing else happens. Otherwise a y_2
     * built from span is set over start..end with exclusive bounds on the text held in first.
     */
    override fun j(
        text: CharSequence?,
        start: Int,
        end: Int,
        span: x_2?
    ): Boolean {
        if ((span!!.c and 4) > 0) {
            return true
        }
        // The wrapper is created lazily on the first span: Spannable text is used as it is, and
        // other text is copied into a SpannableString. Text that never gets a span leaves first
        // null.
        if ((first as a0?) == null) {
            first = a0(
                if (text is Spannable) text else
                    SpannableString(text)
            )
        }
        (second as EmojiSpanFactory).javaClass
        val emojiSpan = y_2(span)
        (first as a0).setSpan(emojiSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Both bounds are checked before indexing, so the valid range is 0 <= index < eventCount().
     */
    override fun getItem(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = second as ArrayList<Long>
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    fun hasValue(): Boolean {
        return (second as Boolean?) != null
    }

    override fun createFactory(): StreamSource {
        // Each call asks the factory in second for a new source and pairs it with the Context in
        // first.
        val binder =
            (second as StreamSourceFactory).createFactory()
        return ContextStreamSource(first as Context?, binder)
    }

    /**
     * Permission role: first is the String passed into CallRequest and second the CallDialog. If
     * any permission was refused, this shows the same toast as onDenied and leaves the dialog
     * open. Otherwise it posts a CallRequest under event_call_plus_request and dismisses the
     * dialog.
     */
    override fun onGranted(list: List<String>, all: Boolean) {
        if (!all) {
            ToastUtil.show("获取权限失败，无法发起音视频通话")
            return
        }
        val callRequest = CallRequest(
            1,
            first as String?,
            1,
            ""
        )
        EventHub.get().post(
            callRequest,
            "event_call_plus_request"
        )
        (second as CallDialog).dismiss()
    }

    override fun onDenied(list: List<String>, never: Boolean) {
        ToastUtil.show("获取权限失败，无法发起音视频通话")
    }

    /**
     * Returns the service in first at once if its remote binder is alive. Otherwise it waits up to
     * 200 ms on the lock in second, waking early if another thread notifies that lock, and then
     * checks first again. The result is null if the service is still missing or dead, or if the
     * wait throws.
     */
    fun getBinder(): IfaaService? {
        val binderFromClient = first as IfaaService?
        if (binderFromClient != null && (binderFromClient as IfaaServiceProxy).remote.isBinderAlive) {
            TraceLog.log("ServiceImpl aidl :: return binder.")
            return first as IfaaService?
        }
        val lock = second!!
        // wait requires owning the lock's monitor, which is why it runs inside this synchronized
        // block.
        synchronized(lock) {
            try {
                TraceLog.log("ServiceImpl aidl :: wait start")
                (lock as java.lang.Object).wait(200L)
                TraceLog.log("ServiceImpl aidl :: wait end")
                val refreshed = first as IfaaService?
                if (refreshed == null || !(refreshed as IfaaServiceProxy).remote.isBinderAlive) {
                    return null
                }
                return first as IfaaService?
            } catch (e: Exception) {
                e.toString()
                return null
            }
        }
    }

    /**
     * first holds track types parallel to the SampleBuffer array in second, and the first matching
     * type wins. For example, with types [1, 2], type 2 returns second[1]. An unmatched type logs
     * a warning and gets a new DiscardingSink, so a sink is always returned.
     */
    fun getTrack(type: Int): TrackSink {
        var i = 0
        while (i < (first as IntArray).size) {
            if (type == (first as IntArray)[i]) {
                return (second as Array<SampleBuffer>)[i]
            }
            i++
        }
        Checks.logWarning(
            "BaseMediaChunkOutput",
            "Unmatched track of type: $type"
        )
        return DiscardingSink()
    }

    @Synchronized
    fun getIfaaManager(): IFAAManager? {
        return try {
            TraceLog.log("ServiceImpl aidl :: get ifaa manager.")
            if (getBinder() == null) {
                return null
            }
            val version = (first as IfaaServiceProxy).version
            TraceLog.log("ServiceImpl aidl :: version = $version")
            when (version) {
                1 -> IfaaManagerV1.getInstance()
                2 -> IfaaManagerV2.getInstance()
                3 -> IfaaManagerImpl.getV3Instance()
                4 -> {
                    Log.i("IFAAManagerImplV4", "IFAAManagerImplV4 getInstance")
                    if (IfaaManagerImpl.v4Instance == null) {
                        IfaaManagerImpl.v4Instance = IfaaManagerImpl(1)
                    }
                    IfaaManagerImpl.v4Instance

                }
                else -> {
                    Log.i("IFAAManagerImplV4", "IFAAManagerImplV4 getInstance")
                    if (IfaaManagerImpl.v4Instance == null) {
                        IfaaManagerImpl.v4Instance = IfaaManagerImpl(1)
                    }
                    IfaaManagerImpl.v4Instance
                }
            }
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    fun parseMetadata(
        dataLength: Long,
        data: ByteReader?
    ) {
        // At least 9 readable bytes, two ints and a byte, are needed before the header is read;
        // shorter data is ignored.
        if (data!!.remaining() >= 9) {
            val code = data.readInt()
            val identifier = data.readInt()
            val type = data.readUnsignedByte()
            // only payloads with this user data header carry captions
            if (code == 434 && identifier == 1195456820 && type == 3) {
                CaptionReader.consume(dataLength, data, second as Array<TrackSink?>)
            }
        }
    }

    /**
     * Tries the DelegateConstructor in first and returns its result if it is non-null. Otherwise
     * it allocates the class in second through Gson's UnsafeAllocator, which skips constructors,
     * and wraps any failure in a RuntimeException naming the type.
     */
    override fun construct(): Any? {
        val type = second as Class<*>?
        val created = (first as DelegateConstructor).construct()

        if (created != null) {
            return created
        }

        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * Every state goes to first's i, and then the future in second is settled. A Succeeded state
     * becomes its value and a Failed state its error, while any other state leaves the future
     * pending.
     */
    fun addListener(listener: OperationState?) {
        (first as i0_2).i(listener)
        val future = second as ResultFuture
        if (listener is Succeeded) {
            future.set(listener)
            return
        }
        if (listener is Failed) {
            future.setError(listener.error)
        }
    }

    /**
     * first is the UidRequest and second the UidFetcher. While holding the fetcher lock, a
     * disabled config gives a fixed result. Otherwise, when the current result has error code
     * -11128, a record saved in preferences within cacheDuration is restored into it. Then a
     * result older than cacheDuration or with an empty token triggers a fetch over network; if
     * not, the current result is reused.
     */
    fun onNetworkAvailable(network: Network?) {
        val fetcher = second as UidFetcher
        val context = (first as UidRequest).context as Context
        val result: UidResult = synchronized(fetcher) {
            if (!fetcher.config.enabled) {
                UidResult("101128")
            } else {
                if ((fetcher.result.errorCode as String?) == "-11128") {
                    val sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_uid_0", 0)
                    val savedAt = sharedPreferences.getLong(fetcher.keyPrefix() + "uid_time", 0L)
                    // A savedAt of 0 means nothing was saved. With a cacheDuration of 600000, a
                    // record saved 300000 ms ago is restored and one saved 900000 ms ago is not.
                    if (savedAt != 0L && System.currentTimeMillis() - savedAt < fetcher.cacheDuration) {
                        // Each saved field falls back to the current result's value when its key
                        // is missing.
                        val carrier = sharedPreferences.getString(fetcher.keyPrefix() + "uid_carrier", fetcher.result.carrier as String?)
                        val vendor = sharedPreferences.getString(fetcher.keyPrefix() + "uid_vendor", fetcher.result.vendor as String?)
                        val errorCode = sharedPreferences.getString(fetcher.keyPrefix() + "uid_errCode", fetcher.result.errorCode as String?)
                        val token = sharedPreferences.getString(fetcher.keyPrefix() + "uid_token", fetcher.result.token as String?)
                        val province = sharedPreferences.getString(fetcher.keyPrefix() + "uid_province", fetcher.result.province as String?)
                        val cached = fetcher.result
                        cached.token = token
                        cached.errorCode = errorCode
                        cached.vendor = vendor
                        cached.carrier = carrier
                        cached.status = 0
                        cached.province = province
                        // Setting time to now makes the age check below treat the restored record
                        // as fresh, so it is fetched again only if its token is empty.
                        cached.time = System.currentTimeMillis()
                    }
                }
                val fetchedAt = fetcher.result.time
                if (System.currentTimeMillis() - fetchedAt > fetcher.cacheDuration || TextUtils.isEmpty(fetcher.result.token as String?)) {
                    fetcher.fetch(context, network)
                } else {
                    fetcher.result
                }
            }
        }
        // Once the result is known, the requester's network callback is unregistered and its
        // fields cleared. An exception from unregister is swallowed and leaves those fields set.
        val requester = NetworkRequester.get((first as UidRequest).context as Context)
        synchronized(requester) {
            val connectivityManager = requester.connectivityManager as ConnectivityManager?
            if (connectivityManager != null) {
                try {
                    val callback = requester.callback as RequestCallback?
                    if (callback != null) {
                        connectivityManager.unregisterNetworkCallback(callback)
                        requester.callback = null
                        requester.listener = null
                    }
                } catch (th: Exception) {
                }
            }
        }


        // The result is delivered only when the request carries a callback, and it goes through
        // the static UidCallback.deliver rather than through that callback object.
        if (((first as UidRequest).callback as UidCallback?) != null)
            UidCallback.deliver(result)
    }


    companion object {
        @JvmField
        var instance: AidlServiceImpl? = null
        @JvmField
        var appContext: Context? = null

        /**
         * Lazily creates the process-wide instance with flag 0, which binds the service straight
         * away. Later calls ignore their context, because initFromContext runs only when the
         * instance is created.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AidlServiceImpl {
            TraceLog.log("ServiceImpl aidl :: get instance.")
            if (instance == null) {
                instance = AidlServiceImpl(context, 0)
            }
            return instance as AidlServiceImpl
        }
    }


}
