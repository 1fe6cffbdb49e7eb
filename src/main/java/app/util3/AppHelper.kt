/*
 * Gathers unrelated callback implementations and static utilities behind one class, with moduleKey
 * choosing the label toString returns. The instance methods look up device identifiers, move a
 * face-verification protocol to its next step, restart a repeating session timer, build sessions
 * and configs, and log install results. The companion object holds the image download path.
 * fetchImage takes a per-key disk cache lock and returns a cached entry or calls
 * downloadWithRedirects, which calls downloadImage and retries once on a redirect. downloadImage
 * streams the body through copyStream into a disk cache editor or into memory, setting the request
 * status to 6, 7 and then 8 and checking for cancellation between steps. centerCropRect and
 * interpolateScaled are pure arithmetic and share no state with the rest.
 */
package app.util3

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.n0_2
import androidx.core.text.PrecomputedTextCompat
import androidx.fragment.app.v0_2

import baseverify.BaseVerifyFlow
import beauty.FaceUnityController
import app.cache.ResourceCache
import app.ui.click.DialogChoiceListener
import com.bytedance.ads.convert.BDConvert
import com.dtf.face.config.AndroidClientConfig
import com.dtf.face.config.AndroidDocConfig
import com.dtf.face.config.ProtocolContent
import com.dtf.face.log.RecordService
import com.dtf.face.verify.IFlowCheck
import com.faceunity.nama.seekbar.DiscreteSeekBar
import config.ConfigBuilder
import app.device.AppDelegate
import deviceid.DeviceIdConnection
import diskcache.CacheCommitException
import diskcache.CacheStateException
import diskcache.DiskCacheException
import diskcache.IoUtils
import download.DownloadException
import download.RedirectException
import face.verify.FaceVerifyManager
import filter.OptionsFilterManager
import app.render.RenderHolder
import host.HostListener
import idservice.DeviceIdInterface
import idservice.DeviceIdStub
import install.InstallListener
import logging.Logger2
import app.media.MediaResourceHolder
import app.ui2.MultiTypeHolder
import oaid.OaidProvider
import permission.PermissionCallback
import playsession.SessionTask
import render.RenderEvent
import render.RenderLayer
import render.RenderLayerImpl
import render.RenderListener
import session.Session
import session.SessionFactory
import sessionimpl.SessionImpl
import shared.SharedHelper
import app.upload.CanceledException
import app.upload.DataSource
import app.upload.DecodeRequest
import app.upload.Options
import app.upload.OssUploader
import upload.UploadCallback
import upload.UploadInfo
import video.VideoOptionClickListener
import j.AudioDeviceCallback2

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Arrays
import java.util.Timer

/**
 * Consolidated helper for small utility methods.
 */
open class AppHelper(
    @JvmField val moduleKey: Int
) : OaidProvider, com.bumptech.glide.b_2, com.bumptech.glide.manager.n_2, IFlowCheck,
    PermissionCallback, HostListener, SessionFactory, InstallListener,
    DialogChoiceListener, RenderListener, UploadCallback {

    /**
     * Both arguments are ignored; only the fixed moduleKey 5 is kept.
     */
    constructor(manager: com.bumptech.glide.manager.k_2, fragmentHost: v0_2) : this(5)

    /**
     * The seek bar is ignored; the instance gets moduleKey 6.
     */
    constructor(seekBar: DiscreteSeekBar) : this(6)

    /**
     * Binds to a vendor device-id service by explicit component name and asks the returned binder
     * interface for the identifier. The result is null when binding is refused or when any step
     * after binding throws.
     */
    override fun getSamsungOaid(ctx: Context): String? {
        val deviceIdConnection = DeviceIdConnection(1)
        val intent = Intent()
        intent.setClassName(
            "com.samsung.android.deviceidservice",
            "com.samsung.android.deviceidservice.DeviceIdService"
        )
        // A false return means the service could not be bound, so there is nothing to unbind and
        // the method returns at once.
        if (!ctx.bindService(intent, deviceIdConnection, 1)) {
            return null
        }
        return try {
            (DeviceIdStub.asInterface(deviceIdConnection.getBinder()) as DeviceIdInterface).getOaid()
        } catch (e: Exception) {
            null
        } finally {
            // Runs on both the success path and the exception path, so a successful bind is always
            // released before returning.
            ctx.unbindService(deviceIdConnection)
        }
    }

    /**
     * Queries a vendor identity content provider with the "getOAID" call and wraps the returned
     * "id" in an n0_2. It returns null when no provider client is available, the call returns no
     * bundle, the "code" is anything other than 0, or an exception is thrown.
     */
    override fun getOaid(ctx: Context): n0_2? {
        val uri = Uri.parse("content://cn.nubia.identity/identity")
        return try {
            val contentProviderClient: ContentProviderClient? =
                ctx.getContentResolver().acquireContentProviderClient(uri)
            if (contentProviderClient == null) {
                return null
            }
            // The client is closed as soon as the call returns or throws, before the bundle is inspected.
            val bundle: BaseBundle? = try {
                contentProviderClient.call("getOAID", null, null)
            } finally {
                contentProviderClient.close()
            }
            if (bundle == null) {
                return null
            }
            // A missing "code" key reads as -1, so only an explicit 0 counts as success.
            if (bundle.getInt("code", -1) == 0) {
                val oaid = n0_2()
                oaid.b = bundle.getString("id")
                return oaid
            }
            TextUtils.isEmpty(bundle.getString("message"))
            null
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Strictly greater than 28, so this is true from API 29 upward; the context is not used.
     */
    override fun isSdkAbove28(s: Context?): Boolean {
        return Build.VERSION.SDK_INT > 28
    }

    /**
     * A null argument also yields true, so callers cannot tell null apart from a real string.
     */
    override fun isStringOrNull(o: Any?): Boolean? {
        return (o is String) || (o == null)
    }

    override fun getCurrentFlow(): String? {
        val protocolContent: ProtocolContent? = FaceVerifyManager.getInstance().getProtocolContent()
        return protocolContent?.getCurrentProtocolName()
    }

    /**
     * Moves to the next protocol step and reports whether this method took over the flow. A
     * document config starts the NFC or the plain document flow depending on the NFC mode. A
     * client config starts the client flow, and the result of that start call is returned. Any
     * other config type, or a null next config while another step is reported, logs
     * "nextFlowError", exits with "Z1025" and returns true. The result is false only when there is
     * no protocol content, or when there is no next step at all.
     */
    override fun gotoNextFlow(
        activity: Context?,
        bizNo: String?,
        deviceToken: String?,
        extParams: Map<String, Any>?
    ): Boolean {
        val protocolContent: ProtocolContent? = FaceVerifyManager.getInstance().getProtocolContent()
        if (protocolContent != null) {
            // hasNext is read before getNextProtocol is called, and the later fallback branch
            // relies on this value.
            val hasNext = protocolContent.hasNextProtocol()
            val nextProtocolConf = protocolContent.getNextProtocol()
            val name = protocolContent.getCurrentProtocolName()
            if (nextProtocolConf != null) {
                RecordService.getInstance()
                    .recordEvent(2, "nextFlowRight", "name", name, "code", bizNo)
                return when (nextProtocolConf) {
                    is AndroidDocConfig -> {
                        if (FaceVerifyManager.getInstance().isNfcMode()) {
                            BaseVerifyFlow.startNfcDocFlow(activity, extParams)
                        } else {
                            BaseVerifyFlow.startDocFlow(activity, extParams)
                        }
                    }

                    is AndroidClientConfig -> {
                        BaseVerifyFlow.startClientFlow(activity, extParams)
                    }

                    else -> {
                        RecordService.getInstance()
                            .recordEvent(2, "nextFlowError", "name", name, "code", bizNo)
                        FaceVerifyManager.getInstance()
                            .exitWithResult("Z1025", bizNo)
                        true
                    }
                }
            }
            // Reached only when getNextProtocol returned null; a true hasNext here is treated as
            // an inconsistent protocol and ends verification.
            if (hasNext) {
                RecordService.getInstance()
                    .recordEvent(2, "nextFlowError", "name", name, "code", bizNo)
                FaceVerifyManager.getInstance()
                    .exitWithResult("Z1025", bizNo)
                return true
            }
        }
        return false
    }

    /**
     * Synchronized so two calls on the same instance cannot both replace the shared companion
     * timer. Any running timer is cancelled first, so at most one repeating task is scheduled
     * through this field.
     */
    @Synchronized
    open fun restartPlaySession() {
        val timer = sessionTimer
        if (timer != null) {
            timer.cancel()
        }
        val instance = BDConvert
        if (instance.getConfig().enableLog) {
            Log.d("Convert:PlaySession", "cancelPlaySessionEvent")
        }
        val timer2 = Timer()
        sessionTimer = timer2
        val newTimerTask = SessionTask(1)
        // The first run comes after 60 000 ms, and later runs follow every 60 000 ms after that.
        sessionTimer?.schedule(newTimerTask, 60000L, 60000L)
        if (instance.getConfig().enableLog) {
            Log.d("Convert:PlaySession", "startPlaySessionEvent")
        }
    }

    /**
     * True only when the runtime object is also an AudioDeviceCallback2.
     */
    open fun isSpecialized(): Boolean {
        return this is AudioDeviceCallback2
    }

    /**
     * Unpacks the cache key by casting: value must be a String, holder a Context and owner a
     * RenderHolder, or a ClassCastException is thrown. These go into SessionImpl in the order
     * context, key, container, token.
     */
    override fun createSession(key: ResourceCache): Session {
        val token = key.called
        val apiKey = key.value as String
        val context = key.holder as Context
        val container = key.owner as RenderHolder
        return SessionImpl(context, apiKey, container, token)
    }

    override fun build(): ConfigBuilder {
        return ConfigBuilder()
    }

    /**
     * resKey is ignored; every call installs a new OptionsFilterManager(24) and enables the
     * options.
     */
    override fun configureOptions(resKey: String?, options: Options) {
        options.filterManager = OptionsFilterManager(24)
        options.enabled = true
    }

    /**
     * Turns a numeric result into a label, with codes that have no label (such as 9) becoming an
     * empty string. Codes 6, 7 and 8 are logged as errors with the throwable attached; everything
     * else is a debug line.
     */
    override fun onInstallResult(resultCode: Int, throwable: Serializable?) {
        val result = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", result)
            return
        }
        // The Serializable is cast to Throwable, so callers must pass a Throwable or null on these
        // error codes.
        Log.e("ProfileInstaller", result, throwable as Throwable?)
    }

    override fun onEvent(renderEvent: RenderEvent) {}

    /**
     * Double-checked creation of the shared controller. The field is read again under the
     * controller class's monitor, so only the first caller constructs it. The final re-read
     * returns whatever the static holds, and a null there raises NullPointerException.
     */
    open fun getInstance(): FaceUnityController {
        var instance = FaceUnityController.instance
        if (instance == null) {
            synchronized(FaceUnityController::class.java) {
                instance = FaceUnityController.instance
                if (instance == null) {
                    instance = FaceUnityController()
                    FaceUnityController.instance = instance
                }
            }
            instance = FaceUnityController.instance
        }
        return instance ?: throw NullPointerException()
    }

    override fun sel_button_1() {}

    /**
     * Only x is used: the listener always gets lineTo(x, 0); offset and fraction have no effect.
     */
    open fun applyScale(x: Float, offset: Float, fraction: Float, listener: VideoOptionClickListener) {
        listener.lineTo(x, 0.0f)
    }

    override fun sel_button_2() {}

    /**
     * The requested size is not passed on; every call returns a new RenderLayerImpl.
     */
    override fun createLayer(width: Int, height: Int): RenderLayer {
        return RenderLayerImpl()
    }

    open fun isPrecomputedText(text: CharSequence?): Boolean {
        return text is PrecomputedTextCompat
    }

    override fun onRelease() {}

    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Only moduleKey 14, 22, 18 and 21 have labels; any other key, including 13 for INSTANCE,
     * falls back to the default Object string.
     */
    override fun toString(): String {
        return when (moduleKey) {
            14 -> "ResizeCalculator"
            22 -> "RequestFactory"
            18 -> "ImageDownloader"
            21 -> "ResizeImageProcessor"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Not read or written by any method here.
         */
        @JvmField
        var sdkFlag: Int = 1

        /**
         * The single timer that restartPlaySession cancels and replaces; it is shared by every
         * instance because it lives in the companion.
         */
        @JvmField
        var sessionTimer: Timer? = null

        /**
         * Not read by any method here.
         */
        @JvmField
        var logEnabled: Boolean = true

        @JvmField
        val sharedHelper = SharedHelper()

        /**
         * Shared instance created with moduleKey 13.
         */
        @JvmField
        val INSTANCE: AppHelper = AppHelper(13)

        /**
         * Downloads uriStr into the disk cache entry for cacheKey when one can be opened, or into
         * memory otherwise. It returns the stored data with DataSource.NETWORK. Each failure ends
         * in a specific exception: CanceledException, RedirectException, or DownloadException
         * carrying its own code. The downloader argument is not used.
         */
        @JvmStatic
        fun downloadImage(
            request: DecodeRequest,
            uriStr: String,
            downloader: AppDelegate,
            cache: MediaResourceHolder,
            cacheKey: String
        ): OssUploader {
            request.setStatus(7)

            val con = (URL(uriStr).openConnection() as HttpURLConnection).apply {
                // Connect and read each time out after 7000 ms; a timeout surfaces as an
                // IOException from a later call.
                connectTimeout = 7000
                readTimeout = 7000
                doInput = true
            }
            con.connect()

            // Wraps the connection so the failure paths can drain it and print its headers.
            val responseFields = MultiTypeHolder(25, false).apply {
                target = con
            }

            // First cancellation check, made after connecting but before the response code is
            // read.
            if (request.isCanceled()) {
                responseFields.drainInputStream()
                if (Logger2.isLoggable(65538)) {
                    Logger2.debugFormat(
                        "ImageDownloader", "Download canceled after opening the connection. %s. %s",
                        UploadInfo.threadInfo(), request.logKey
                    )
                }
                throw CanceledException()
            }

            val responseCode: Int
            try {
                responseCode = con.getResponseCode()
            } catch (e: IOException) {
                responseFields.drainInputStream()
                val message = "Get response code exception. responseHeaders: " +
                    "${responseFields.headersToString()}. ${UploadInfo.threadInfo()}. ${request.logKey}"
                if (Logger2.isLoggable(8)) {
                    Log.w("Sketch", Logger2.formatMessage("ImageDownloader", message, null), e)
                }
                throw DownloadException(3, message, e)
            }

            // Any status other than 200 fails, including other 2xx codes. Only a 301 or 302 with a
            // non-empty Location can end in a redirect.
            if (responseCode != 200) {
                responseFields.drainInputStream()
                if ((responseCode == 301) || (responseCode == 302)) {
                    val redirectUri = con.getHeaderField("Location")
                    if (!TextUtils.isEmpty(redirectUri)) {
                        // A redirect is followed only when this call is for the request's own uri.
                        // On the second hop uriStr already differs, so a further redirect is
                        // logged and then falls through to the code 4 failure below.
                        if (uriStr != request.uri) {
                            Logger2.warnFormat(
                                "ImageDownloader", "Disable unlimited redirects, originUri: %s, " +
                                    "redirectsUri=%s, newUri=%s. %s", request.uri, uriStr, redirectUri, request.logKey
                            )
                        } else {
                            if (Logger2.isLoggable(65538)) {
                                Logger2.debugFormat(
                                    "ImageDownloader", "Uri redirects. originUri: %s, " +
                                        "newUri: %s. %s", request.uri, redirectUri, request.logKey
                                )
                            }
                            // Carries the new location to downloadWithRedirects, which calls this
                            // method again with it.
                            throw RedirectException().apply {
                                location = redirectUri
                            }
                        }
                    } else {
                        Logger2.errorFormat(
                            "ImageDownloader", "Uri redirects failed. " +
                                "newUri is empty, originUri: %s. %s",
                            request.uri, request.logKey
                        )
                    }
                }
                val message = "Response code exception. responseHeaders: " +
                    "${responseFields.headersToString()}. ${UploadInfo.threadInfo()}. ${request.logKey}"
                Logger2.error("ImageDownloader", message)
                throw DownloadException(message, 4)
            }

            var inputStream: InputStream
            try {
                // If opening the body stream fails, the connection is drained and the original
                // IOException is passed on unwrapped.
                inputStream = con.getInputStream()
            } catch (e: IOException) {
                responseFields.drainInputStream()
                throw e
            }

            // Second cancellation check, after the body stream is open but before any cache entry
            // is created.
            if (request.isCanceled()) {
                IoUtils.closeQuietly(inputStream)
                if (Logger2.isLoggable(65538)) {
                    Logger2.debugFormat(
                        "ImageDownloader", "Download canceled after get content. %s. %s",
                        UploadInfo.threadInfo(), request.logKey
                    )
                }
                throw CanceledException()
            }

            val diskCacheEntry = cache.openCacheEntry(cacheKey)
            // With a cache entry, bytes go through an 8192-byte buffered stream into its editor;
            // without one, they collect in a byte array that is returned directly.
            val outputStream: OutputStream = if (diskCacheEntry != null) {
                try {
                    BufferedOutputStream(diskCacheEntry.openCacheEditor(), 8192)
                } catch (e: IOException) {
                    IoUtils.closeQuietly(inputStream)
                    // The entry is flushed whenever this download fails after the entry was
                    // opened.
                    diskCacheEntry.flushCache()
                    val message = "Open disk cache exception. ${UploadInfo.threadInfo()}. ${request.logKey}"
                    Logger2.errorThrowable("ImageDownloader", message, e)
                    throw DownloadException(9, message, e)
                }
            } else {
                ByteArrayOutputStream()
            }

            // The header length is -1 when unknown. Its int form is passed to copyStream only for
            // progress reporting.
            val contentLength = con.getContentLengthLong()
            request.setStatus(8)
            val fullDataLength: Int
            try {
                // The finally block closes both streams whether copying succeeds, fails or is
                // cancelled.
                fullDataLength = copyStream(request, inputStream, outputStream, contentLength.toInt())
            } catch (e: IOException) {
                diskCacheEntry?.flushCache()
                val message = "Read data exception. ${UploadInfo.threadInfo()}. ${request.logKey}"
                Logger2.errorThrowable("ImageDownloader", message, e)
                throw DownloadException(8, message, e)
            } catch (e: CanceledException) {
                diskCacheEntry?.flushCache()
                throw e
            } finally {
                IoUtils.closeQuietly(outputStream)
                IoUtils.closeQuietly(inputStream)
            }

            // Checked only when the server sent a positive length. For example, contentLength 5000
            // with 4800 bytes read flushes the entry and throws code 7; an unknown length is never
            // checked.
            if ((contentLength > 0) && (fullDataLength.toLong() != contentLength)) {
                diskCacheEntry?.flushCache()
                val text = "The data is not fully read. contentLength:$contentLength, " +
                    "completedLength:$fullDataLength. ${UploadInfo.threadInfo()}. ${request.logKey}"
                Logger2.error("ImageDownloader", text)
                throw DownloadException(text, 7)
            }

            // Every commit failure type is reported the same way, as code 6.
            if (diskCacheEntry != null) {
                try {
                    diskCacheEntry.commitCache()
                } catch (e: IOException) {
                    val message = "Disk cache commit exception. ${UploadInfo.threadInfo()}. ${request.logKey}"
                    Logger2.errorThrowable("ImageDownloader", message, e)
                    throw DownloadException(6, message, e)
                } catch (e: CacheCommitException) {
                    val message = "Disk cache commit exception. ${UploadInfo.threadInfo()}. ${request.logKey}"
                    Logger2.errorThrowable("ImageDownloader", message, e)
                    throw DownloadException(6, message, e)
                } catch (e: DiskCacheException) {
                    val message = "Disk cache commit exception. ${UploadInfo.threadInfo()}. ${request.logKey}"
                    Logger2.errorThrowable("ImageDownloader", message, e)
                    throw DownloadException(6, message, e)
                } catch (e: CacheStateException) {
                    val message = "Disk cache commit exception. ${UploadInfo.threadInfo()}. ${request.logKey}"
                    Logger2.errorThrowable("ImageDownloader", message, e)
                    throw DownloadException(6, message, e)
                }
            }

            val dataSource = DataSource.NETWORK
            // In memory mode the collected bytes become the result's extra. In cache mode the
            // committed entry is reopened by key and returned, and code 10 is thrown if it cannot
            // be found.
            return if (diskCacheEntry == null) {
                if (Logger2.isLoggable(65538)) {
                    Logger2.debugFormat(
                        "ImageDownloader", "Download success. Data is saved to disk cache. " +
                            "fileLength: %d/%d. %s. %s",
                        fullDataLength, contentLength, UploadInfo.threadInfo(), request.logKey
                    )
                }
                val dataArray = (outputStream as ByteArrayOutputStream).toByteArray()
                val result = OssUploader(0, false).apply {
                    extra = dataArray
                    config = dataSource
                }
                result
            } else {
                val newCacheEntry = cache.openEditor(cacheKey)
                if (newCacheEntry == null) {
                    val message = "Not found disk cache after download success. " +
                        "${UploadInfo.threadInfo()}. ${request.logKey}"
                    Logger2.error("ImageDownloader", message)
                    throw DownloadException(message, 10)
                }
                if (Logger2.isLoggable(65538)) {
                    Logger2.debugFormat("ImageDownloader", "Download success. data is saved to memory. " +
                        "fileLength: %d/%d. %s. %s", fullDataLength, contentLength,
                        UploadInfo.threadInfo(), request.logKey)
                }
                OssUploader(newCacheEntry, dataSource)
            }
        }

        /**
         * Looks up the disk cache by the request's key while holding that key's lock for the whole
         * lookup and download. A second request for the same key waits, then finds the committed
         * entry and returns it as DISK_CACHE without downloading again.
         */
        @JvmStatic
        fun fetchImage(s: DecodeRequest): OssUploader {
            val holder = s.client.configuration.diskCache as MediaResourceHolder
            val key = s.diskCacheKey()

            val lock = holder.getLockFor(key)
            lock.lock()
            try {
                // Cancellation is checked only after the lock is acquired, because waiting for it
                // may have taken a long time.
                if (s.isCanceled()) {
                    if (Logger2.isLoggable(65538)) {
                        Logger2.debugFormat("ImageDownloader", "Download canceled after get disk cache edit lock. %s. %s",
                            UploadInfo.threadInfo(), s.logKey)
                    }
                    throw CanceledException()
                }
                s.setStatus(6)
                val diskEdit = holder.openEditor(key)
                if (diskEdit != null) {
                    return OssUploader(diskEdit, DataSource.DISK_CACHE)
                }
                return downloadWithRedirects(s, holder, key)
            } finally {
                lock.unlock()
            }
        }

        @JvmStatic
        @Throws(DownloadException::class, CanceledException::class)
        fun downloadWithRedirects(s: DecodeRequest, holder: MediaResourceHolder, key: String): OssUploader {
            val downloader = s.client.configuration.downloader as AppDelegate
            var uri = s.uri
            while (true) {
                try {
                    return downloadImage(s, uri, downloader, holder, key)
                } catch (rd: RedirectException) {
                    // follow the single allowed redirect with the new location
                    uri = rd.location
                } catch (e: Throwable) {
                    // Cancellation is checked before the exception type. So once the request is
                    // cancelled, any failure, including a CanceledException, is rethrown as
                    // DownloadException code 5.
                    if (s.isCanceled()) {
                        val message = "Download exception, but canceled. ${UploadInfo.threadInfo()}. ${s.logKey}"
                        if (Logger2.isLoggable(65538) && Logger2.isLoggable(2)) {
                            Log.d("Sketch", Logger2.formatMessage("ImageDownloader", message, null), e)
                        }
                        throw DownloadException(5, message, e)
                    }
                    val isTimeout = e is SocketTimeoutException
                    // Exceptions that already carry a meaning pass through unchanged; anything
                    // else, such as a plain IOException or a socket timeout, becomes code 11.
                    if (e is CanceledException) throw e
                    if (e is DownloadException) throw e
                    val message = "Download failed. ${UploadInfo.threadInfo()}. ${s.logKey}"
                    if (Logger2.isLoggable(8)) {
                        Log.w("Sketch", Logger2.formatMessage("ImageDownloader", message, null), e)
                    }
                    throw DownloadException(11, message, e)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class, CanceledException::class)
        fun copyStream(s: DecodeRequest, input: InputStream, output: OutputStream, fallbackProgress: Int): Int {
            val buffer = ByteArray(8192)
            var lastUpdate = 0L
            var completed = 0

            // The loop ends only on end of stream (returning the count) or on cancellation
            // (falling through to the throw).
            while (!s.isCanceled()) {
                val read = input.read(buffer)
                if (read != -1) {
                    output.write(buffer, 0, read)
                    completed += read
                    val now = System.currentTimeMillis()
                    // report progress at most every 100 ms
                    if ((now - lastUpdate) >= 100) {
                        s.updateProgress(fallbackProgress, completed)
                        lastUpdate = now
                    }
                } else {
                    // A final update is always sent at end of stream, so the last reported count
                    // equals the returned total.
                    s.updateProgress(fallbackProgress, completed)
                    output.flush()
                    return completed
                }
            }

            if (Logger2.isLoggable(65538)) {
                Logger2.debugFormat("ImageDownloader", "Download canceled in read data. %s. %s. %s",
                    if ((fallbackProgress <= 0) || (completed == fallbackProgress)) "read fully" else "not read fully",
                    UploadInfo.threadInfo(), s.logKey)
            }
            throw CanceledException()
        }

        @JvmStatic
        fun centerCropRect(originalWidth: Int, originalHeight: Int, desWidth: Int, desHeight: Int): Rect {
            val widthScale = originalWidth / (desWidth * 1.0f)
            val heightScale = originalHeight / (desHeight * 1.0f)
            // Taking the smaller ratio keeps the scaled destination inside the source on both
            // axes.
            val scale = if (widthScale < heightScale) widthScale else heightScale
            val destWidth = (desWidth * scale).toInt()
            val destHeight = (desHeight * scale).toInt()
            // Integer division, so an odd leftover puts the extra pixel on the right or bottom.
            val left = (originalWidth - destWidth) / 2
            val top = (originalHeight - destHeight) / 2
            return Rect(left, top, destWidth + left, destHeight + top)
        }

        /**
         * Maps |value| through the sorted [inputs] to [outputs] by linear interpolation, keeping the sign;
         * beyond the last input the last ratio is extrapolated.
         */
        @JvmStatic
        fun interpolateScaled(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // inputs must be sorted ascending for binarySearch to work, and outputs must be at
            // least as long as inputs.
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            val binarySearch = Arrays.binarySearch(inputs, abs)
            // An exact match returns its output with the sign of value, e.g. inputs [1,2,4] and
            // outputs [10,20,40] map -2 to -20.
            if (binarySearch >= 0) {
                return signum * outputs[binarySearch]
            }
            // For a miss, binarySearch returns -(insertion point) - 1, so upperIndex is the first
            // input greater than abs.
            val upperIndex = -(binarySearch + 1)
            val lowerIndex = upperIndex - 1
            // Past the last input the last output/input ratio is applied to the signed value: with
            // the arrays above, 5 gives 40 / 4 * 5 = 50. A last input of 0 yields 0 instead of
            // dividing by zero.
            if (lowerIndex >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                if (lastInput == 0.0f) {
                    return 0.0f
                }
                return lastOutput / lastInput * value
            }
            val lowerInput: Float
            val upperInput: Float
            val lowerOutput: Float
            val upperOutput: Float
            // Below the first input the segment starts at the origin: 0.5 gives fraction 0.5 / 1
            // and result 5.
            if (lowerIndex == -1) {
                upperInput = inputs[0]
                upperOutput = outputs[0]
                lowerInput = 0.0f
                lowerOutput = 0.0f
            } else {
                lowerInput = inputs[lowerIndex]
                upperInput = inputs[upperIndex]
                lowerOutput = outputs[lowerIndex]
                upperOutput = outputs[upperIndex]
            }
            // Between neighbours the fraction is linear: -3 lies between 2 and 4, fraction (3 - 2)
            // / 2 = 0.5, so the output is (20 + 0.5 * 20) * -1 = -30. Equal neighbours give
            // fraction 0, and clamping keeps the result within the segment.
            val fraction = if (lowerInput == upperInput) 0.0f else (abs - lowerInput) / (upperInput - lowerInput)
            return ((upperOutput - lowerOutput) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerOutput) * signum
        }
    }
}
