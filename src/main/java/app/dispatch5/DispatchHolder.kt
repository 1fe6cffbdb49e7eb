/*
 * Packs many unrelated roles into one class: the integer kind, fixed by the constructor, decides
 * which role an instance plays, and the untyped slots primary and secondary hold the objects that
 * role works on. Every interface method casts the slots to the types its own role expects, so
 * calling a method meant for a different kind fails with a cast exception. The roles include a
 * token-response handler that releases a CountDownLatch, a package checker and unpacker, a table
 * parser that registers section readers, fetch callbacks, a Gson object constructor, verification
 * calls routed to two delegates, a MediaCodec factory, upload callbacks, a row index over code
 * bounds, a work-tag query and reusable frame info. The companion holds a lazily created shared
 * instance and a recursive layout walk.
 */
package app.dispatch5

import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.os.HandlerThread
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.m_2
import androidx.recyclerview.widget.i2_2
import androidx.room.v_2
import androidx.work.impl.WorkDatabase_Impl

import app.auth.TokenCallback
import app.banner.BannerImageAdapter
import app.barcode.CodeBounds
import app.cache.EntryRegistry
import app.codec.BufferEnqueuer
import app.codec.CodecAdapter
import app.codec.CodecCallback
import app.codec.CodecConfig
import app.codec.CodecFactory
import app.codec.ThreadSupplier
import app.collection.ObjectVector
import app.core.TaggedHolder
import app.device.AppDelegate
import app.dispatch.DelegateNode
import app.dispatch.NodeUtils
import app.dispatch.Painter
import app.extract.OutputSink
import app.fetch.CallHistoryItemHolder
import app.hash.FileDigest
import app.json.ConstructorFactory
import app.json.DefaultConstructor
import app.loader.CallHistoryFragment
import app.lottie.FrameInfo
import app.media.BitReader
import app.media.Log2
import app.media.SettingItemClickListener
import app.media2.AppUtil
import app.modifier.ModifierNode
import app.oss.UploadCallback
import app.osserror.ClientFailure
import app.osserror.ServiceFailure
import app.ossrequest.UploadRequest
import app.pay.LocalPayManager
import app.paydata.PayPackage
import app.render.RenderHolder
import app.stream.BaseCallListenerAdapter
import app.stream.CallUiUpdater
import app.stream.HomeFragment
import app.stream.TrackIdSource
import app.token.TokenRequest
import app.ui3.CallbackDispatcher
import app.upload.OssUploader
import app.util5.AppUtils
import app.workdb.EntityAdapter
import app.zip.ZipUtil

import com.airbnb.lottie.g0_2
import com.dtf.face.network.APICallback
import com.dx.ttchat.activity.EditInfoActivity
import com.dx.ttchat.model.EditAvatar
import com.google.gson.Gson
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper

import imaging.BitSource

import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch

import org.json.JSONObject

class DispatchHolder : VerifyApi, TokenCallback, CallUiUpdater, CodecFactory, ObjectConstructor<Any>, UploadCallback, com.bumptech.glide.load.data.d_2 {
    /**
     * Chosen once per instance; it selects the constructor branch, decides how primary and
     * secondary must be cast, and toString checks it for the table dump of kind 16.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The marker is never read and only selects this overload; kind picks what goes into the
     * slots, and unknown kinds fall through to a 16-slot reference vector paired with a
     * ReferenceQueue.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            5 -> {
                primary = Rect()
                secondary = Rect()
            }
            6 -> {
                primary = ObjectVector(arrayOfNulls<androidx.compose.ui.node.a_2>(16), 0)
            }
            14 -> {
                primary = FrameInfo()
                secondary = null
            }
            // Kind 17 pairs AppDelegate(28) with an empty EntryRegistry.
            17 -> {
                primary = AppDelegate(28)
                secondary = EntryRegistry()
            }
            20 -> {
                primary = LinkedHashMap<Any, Any>()
                secondary = LinkedHashMap<Any, Any>()
            }
            // Only secondary is set here, to a fresh plain object; primary stays null.
            21 -> {
                secondary = Any()
            }
            else -> {
                primary = ObjectVector(arrayOfNulls<Reference<*>>(16), 0)
                secondary = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * Stores the two values as given, so the caller decides what kind and slot types match.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Same result as the constructor above with the arguments swapped; the Boolean is never read
     * and only selects this overload.
     */
    constructor(kind: Int, second: Any?, first: Any?, reversed: Boolean) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Leaves both slots null; getInstance builds its shared instance through this overload with
     * kind 0.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Kind 4 for parseTransportPacket: the 4-byte BitReader is reused for every 4-byte entry, and
     * the adapter receives the readers that are found.
     */
    constructor(adapter: BaseCallListenerAdapter) {
        this.kind = 4
        secondary = adapter
        primary = BitReader(ByteArray(4), 4)
    }

    constructor(composition: g0_2) {
        this.kind = 14
        primary = FrameInfo()
        secondary = composition
    }

    /**
     * Kind 3 for queryTags, which reads the database back out of primary.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 3
        primary = database
        secondary = EntityAdapter(database, 7)
    }

    /**
     * Kind 11 for construct: the DefaultConstructor is tried first, and the reflective constructor
     * kept in secondary is the fallback.
     */
    constructor(factory: ConstructorFactory, gson: Gson, type: Class<*>, constructor: Constructor<*>) {
        this.kind = 11
        secondary = constructor
        primary = DefaultConstructor(factory, gson, type)
    }

    /**
     * Kind 16 keeps its own copy of the bounds and one array slot per row, ends included: minRow 2
     * and maxRow 5 give 4 slots, indexed through toIndex.
     */
    constructor(bounds: CodeBounds) {
        this.kind = 16
        primary = CodeBounds(bounds)
        secondary = arrayOfNulls<i2_2>(bounds.maxRow - bounds.minRow + 1)
    }

    /**
     * The layout argument is never stored; only the view, the value and the caller's kind are
     * kept.
     */
    constructor(layout: ConstraintLayout, view: View, value: Any?, kind: Int) {
        this.kind = kind
        primary = view
        secondary = value
    }

    /**
     * Kind 9 for createCodec: both suppliers share the index, with 0 producing the callback thread
     * and 1 the queue thread.
     */
    constructor(index: Int) {
        this.kind = 9
        val callbackSupplier = ThreadSupplier(index, 0)
        val queueSupplier = ThreadSupplier(index, 1)
        primary = callbackSupplier
        secondary = queueSupplier
    }

    /**
     * Kind 2 finishes a token request on the failure path; any other kind treats secondary as a
     * LocalPayManager and primary as an optional PayPackage.
     */
    override fun execute() {
        if (kind == 2) {
            // report the token request as failed and release the waiting thread
            val latch = secondary as CountDownLatch
            (primary as TokenRequest).result.resultCode = "51128"
            latch.countDown()
        } else {
            val manager = secondary as LocalPayManager
            val payPackage = primary as PayPackage?
            if (payPackage != null) {
                val checkSHA256: String? = payPackage.sha256
                try {
                    // The loop keeps the last ".zip" name in listing order, so when several
                    // archives exist only one of them is checked.
                    val files = File(manager.tempDir).listFiles()
                    var file: File? = null
                    for (index in files.indices) {
                        if (files[index].name.endsWith(".zip")) {
                            file = files[index]
                        }
                    }
                    // The archive is unpacked only when its digest equals the package's expected
                    // SHA-256; with a mismatch the target directory stays as it was.
                    if (TextUtils.equals(FileDigest.sha256(file), checkSHA256)) {
                        ZipUtil.unzip(file!!.absolutePath, manager.tempDir)
                        val file2 = File(manager.targetDir)
                        val file3 = File(manager.tempDir)
                        // The old target is deleted before the rename, so the unpacked temp
                        // directory takes its place.
                        if (file2.exists()) {
                            BannerImageAdapter.delete(manager.targetDir)
                        }
                        file3.renameTo(file2)
                    }
                } catch (th: Throwable) {
                    AppUtil.logStackTrace(th)
                    AppUtils.logError(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", th)
                }
            }
            (secondary as LocalPayManager).updating = false
        }
    }

    /**
     * A fixed success code in body.resultCode makes the token be read and the code replaced by
     * another fixed value; other codes pass through with an empty token. For example, resultCode
     * "103000" with token "abc" stores "abc" and "01128". Malformed JSON or a missing field yields
     * "51128" and an empty token.
     */
    override fun parseTokenResponse(response: String) {
        var resultCode: String
        var token = ""
        try {
            val body = JSONObject(response).getJSONObject("body")
            resultCode = body.getString("resultCode")
            if ("103000" == resultCode) {
                token = body.getString("token")
                resultCode = "01128"
            }
        } catch (e: Exception) {
            resultCode = "51128"
        }
        // All result fields are written before the latch counts down, so the thread waiting on it
        // sees a complete result.
        with((primary as TokenRequest).result) {
            this.token = token
            this.resultCode = resultCode
            typeFlag = "1"
            stateFlag = "1"
            status = 0
            timestamp = System.currentTimeMillis()
        }
        (secondary as CountDownLatch).countDown()
    }

    /**
     * Entries are read only when the first byte is 0 and the second has its top bit set; otherwise
     * the packet is ignored.
     */
    override fun parseTransportPacket(bitSource: BitSource) {
        if (bitSource.readUnsignedByte() == 0 && (bitSource.readUnsignedByte() and 0x80) != 0) {
            bitSource.skipBytes(6)
            // every entry takes 4 bytes
            val entryCount = bitSource.bytesLeft() / 4
            val adapter = secondary as BaseCallListenerAdapter
            var index = 0
            while (index < entryCount) {
                val bits = primary as BitReader
                // Each entry is copied into the shared 4-byte buffer and the reader is rewound, so
                // bit reads start at the entry's first bit.
                bitSource.readBytes(0, 4, bits.data)
                bits.setPosition(0)
                // Layout of one entry: 16 bits of number, 3 skipped bits, then 13 bits that are
                // skipped when the number is 0 and otherwise read as a pid from 0 to 8191.
                val number = bits.readBits(16)
                bits.skipBits(3)
                if (number == 0) {
                    bits.skipBits(13)
                } else {
                    val pid = bits.readBits(13)
                    // A pid that already has a reader is left alone, so repeated entries neither
                    // replace a reader nor raise pendingCount twice.
                    if (adapter.sectionReaders.get(pid) == null) {
                        val readers = adapter.sectionReaders
                        val holder = RenderHolder()
                        holder.decoder = adapter
                        holder.database = BitReader(ByteArray(5), 5)
                        holder.config = SparseArray<Any>()
                        holder.params = SparseIntArray()
                        holder.index = pid
                        readers.put(pid, HomeFragment(holder))
                        adapter.pendingCount++
                    }
                }
                index++
            }
            // Unless the adapter's mode is 2, the reader registered under key 0 is dropped after
            // the table has been read.
            if (adapter.mode != 2) {
                adapter.sectionReaders.remove(0)
            }
        }
    }

    /**
     * Failure callback: it reaches the fetch callback only while this holder is still the
     * generator's active load, compared by identity, so results of a replaced load are ignored.
     */
    override fun b(e: Exception) {
        val generator = secondary as CallHistoryFragment
        val holder = primary as CallHistoryItemHolder
        val activeLoad = generator.activeLoad
        if (activeLoad != null && activeLoad === holder) {
            val fetcher = holder.fetcher
            generator.callback.onFetchFailed(generator.sourceKey, e, fetcher, fetcher.dataSource)
        }
    }

    override fun onStreamEvent(listener: SettingItemClickListener, target: OutputSink, session: TrackIdSource) {
    }

    /**
     * Returns whatever the DefaultConstructor yields, and only when that is null makes a new
     * instance through the stored no-argument constructor.
     */
    override fun construct(): Any {
        val constructor = secondary as Constructor<*>
        val o = (primary as DefaultConstructor).construct()
        if (o != null) {
            return o
        }
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e)
        }
    }

    /**
     * Both delegates are initialized, primary first; a null slot is skipped.
     */
    override fun initialize(context: Context, map: HashMap<*, *>) {
        (primary as VerifyApi?)?.initialize(context, map)
        (secondary as CallbackDispatcher?)?.initialize(context, map)
    }

    /**
     * The dispatcher in secondary is preferred: when present, it is called and the result is true
     * whatever it does. Primary is called only when secondary is null, and false is returned in
     * that case.
     */
    override fun startLiveness(map: Map<*, *>, callback: APICallback): Boolean {
        val dispatcher = secondary as CallbackDispatcher?
        if (dispatcher != null) {
            dispatcher.startLiveness(map, callback)
            return true
        }
        (primary as VerifyApi?)?.startLiveness(map, callback)
        return false
    }

    /**
     * Primary is tried first and wins only if it reports true; the dispatcher is then called, and
     * its presence alone makes the result true.
     */
    override fun startOcr(map: HashMap<*, *>, callback: APICallback): Boolean {
        val verifyApi: VerifyApi? = primary as VerifyApi?
        if (verifyApi != null && verifyApi.startOcr(map, callback)) {
            return true
        }
        val dispatcher = secondary as CallbackDispatcher?
        if (dispatcher != null) {
            dispatcher.startOcr(map, callback)
            return true
        }
        return false
    }

    /**
     * Same order as startOcr: primary must report true, and a present dispatcher counts as success
     * without its return value being checked.
     */
    override fun startFaceCompare(map: Map<*, *>, callback: APICallback): Boolean {
        val verifyApi: VerifyApi? = primary as VerifyApi?
        if (verifyApi != null && verifyApi.startFaceCompare(map, callback)) {
            return true
        }
        val dispatcher = secondary as CallbackDispatcher?
        if (dispatcher != null) {
            dispatcher.startFaceCompare(map, callback)
            return true
        }
        return false
    }

    /**
     * Success callback with the same active-load check as b. Non-null data from a cacheable source
     * is stored in cachedData and the work is rescheduled with 2; null data or an uncacheable
     * source is handed straight to onDataFetched.
     */
    override fun i(obj: Any?) {
        val generator = secondary as CallHistoryFragment
        val holder = primary as CallHistoryItemHolder
        val activeLoad = generator.activeLoad
        if (activeLoad != null && activeLoad === holder) {
            val cacheStrategy = generator.helper.cacheStrategy
            if (obj != null && cacheStrategy.isCacheable(holder.fetcher.dataSource)) {
                generator.cachedData = obj
                generator.callback.reschedule(2)
                return
            }
            val fetcher = holder.fetcher
            generator.callback.onDataFetched(holder.key, obj, fetcher, fetcher.dataSource, generator.sourceKey)
        }
    }

    /**
     * The trace section surrounds only the creation of the codec and its threads, and configure
     * runs after it has been closed.
     */
    @Throws(IOException::class)
    override fun createCodec(config: CodecConfig): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        val codecName = config.codecInfo.name
        var adapter: CodecAdapter? = null
        try {
            Log2.beginSection("createCodec:$codecName")
            mediaCodec = MediaCodec.createByCodecName(codecName)
            val handlerThread = (primary as ThreadSupplier).get() as HandlerThread
            val thread = (secondary as ThreadSupplier).get() as HandlerThread
            val created = CodecAdapter()
            created.codec = mediaCodec
            created.callback = CodecCallback(handlerThread)
            created.enqueuer = BufferEnqueuer(mediaCodec, thread)
            created.state = 0
            adapter = created
            Log2.endSection()
            CodecAdapter.configure(created, config.format, config.surface, config.crypto)
            return created
        } catch (e: Exception) {
            if (adapter == null) {
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Returns true only when primary or, failing that, secondary actually reports that
     * certification started; both null gives false.
     */
    override fun startCertify(map: HashMap<*, *>, callback: APICallback): Boolean {
        val verifyApi = primary as VerifyApi?
        if (verifyApi == null || !verifyApi.startCertify(map, callback)) {
            val dispatcher = secondary as CallbackDispatcher?
            if (dispatcher == null || !dispatcher.startCertify(map, callback)) {
                return false
            }
        }
        return true
    }

    /**
     * Every avatar whose local path equals the string in primary gets the base URL joined with the
     * uploaded object key, then checkAndSubmit runs once. A null result fails at the non-null
     * assertion.
     */
    override fun onUploadSuccess(result: TaggedHolder?) {
        val request = result as UploadRequest?
        EditInfoActivity.defaultValue
        val editInfoActivity = secondary as EditInfoActivity
        editInfoActivity.log_w("send file ok")
        editInfoActivity.cancelProgressDialog()
        val str = request!!.objectKey
        editInfoActivity.log_w("objectKey =" + str)
        for (avatar in editInfoActivity.avatars as ArrayList<EditAvatar>) {
            val path = avatar.path
            if ((primary as String) == path) {
                avatar.seturl(OssUploader.baseUrl + str)
            }
        }
        editInfoActivity.checkAndSubmit()
    }

    /**
     * Same fallback rule as startCertify: primary first, then secondary, and true only on a
     * reported start.
     */
    override fun startVerify(map: HashMap<*, *>, callback: APICallback): Boolean {
        val verifyApi = primary as VerifyApi?
        if (verifyApi == null || !verifyApi.startVerify(map, callback)) {
            val dispatcher = secondary as CallbackDispatcher?
            if (dispatcher == null || !dispatcher.startVerify(map, callback)) {
                return false
            }
        }
        return true
    }

    /**
     * Dismisses the progress dialog, posts m_2(5) to the UI thread, then logs whichever of the two
     * exceptions is present.
     */
    override fun onUploadFailure(result: TaggedHolder?, clientException: ClientFailure?, serviceException: ServiceFailure?) {
        result as UploadRequest?
        val editInfoActivity = secondary as EditInfoActivity
        editInfoActivity.cancelProgressDialog()
        EditInfoActivity.defaultValue
        editInfoActivity.log_w("send file fail")
        editInfoActivity.runOnUiThread(m_2(5))
        if (clientException != null) {
            editInfoActivity.log_w("clientExcepion =" + clientException.message)
        }
        if (serviceException != null) {
            editInfoActivity.log_w("serviceException =" + serviceException.message)
        }
    }

    /**
     * Looks up the row's slot, then up to 4 rows away, checking below before above at each
     * distance. With minRow 10 and row 15, slots 5, 4, 6, 3, 7, 2, 8, 1, 9 are tried in that
     * order. The row must lie within the bounds, or the first lookup is out of range.
     */
    fun nearestEntry(row: Int): i2_2? {
        val entries = secondary as Array<i2_2?>
        val entry = entries[toIndex(row)]
        if (entry != null) {
            return entry
        }
        // look for the closest filled slot above or below
        for (offset in 1 until 5) {
            val below = toIndex(row) - offset
            if (below >= 0) {
                val candidate = entries[below]
                if (candidate != null) {
                    return candidate
                }
            }
            val above = toIndex(row) + offset
            if (above < entries.size) {
                val candidate = entries[above]
                if (candidate != null) {
                    return candidate
                }
            }
        }
        return null
    }

    /**
     * DISTINCT keeps each tag once; a null id and a real id reach slot 1 of the query through
     * different calls.
     */
    fun queryTags(workSpecId: String?): ArrayList<String> {
        val acquire = v_2.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            acquire.h0(1)
        } else {
            acquire.J(1, workSpecId)
        }
        val database = primary as WorkDatabase_Impl
        // The check runs before the query, and the finally block closes the cursor and calls h on
        // the query object even when reading a row fails.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(acquire, null)
        val arrayList: ArrayList<String>
        try {
            arrayList = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            acquire.h()
        }
        return arrayList
    }

    /**
     * The frame info is not read; the stored composition in secondary is returned, or null.
     */
    fun getLottieResult(frameInfo: FrameInfo): Any? {
        return secondary as g0_2?
    }

    fun updateAndGet(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        // The same FrameInfo in primary is reused, so each call overwrites all seven values from
        // the previous call.
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearProgress = linearProgress
        frameInfo.interpolatedProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getLottieResult(frameInfo)
    }

    /**
     * Only kind 16 dumps its rows. The counter starts at 0 per slot and is not offset by minRow;
     * an empty slot prints blanks, and a slot with f 5 and e 12 prints "  0:   5| 12".
     */
    override fun toString(): String {
        return if (kind != 16) {
            super.toString()
        } else Formatter().use { formatter ->
            var row = 0
            for (entry in secondary as Array<i2_2?>) {
                if (entry == null) {
                    formatter.format("%3d:    |   %n", row++)
                } else {
                    formatter.format("%3d: %3d|%3d%n", row++, entry.f, entry.e)
                }
            }
            formatter.toString()
        }
    }

    /**
     * Converts a row into an array slot: with minRow 3, row 7 maps to slot 4.
     */
    fun toIndex(value: Int): Int {
        return value - (primary as CodeBounds).minRow
    }

    companion object {
        @JvmField
        var instance: DispatchHolder? = null

        @JvmField
        var secondInstance: DispatchHolder? = null

        /**
         * Double-checked creation under the class lock makes a single kind-0 instance with both
         * slots null.
         */
        @JvmStatic
        fun getInstance(): DispatchHolder {
            if (instance == null) {
                synchronized(DispatchHolder::class.java) {
                    if (instance == null) {
                        instance = DispatchHolder(0, '\u0000')
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun propagateLayout(node: androidx.compose.ui.node.a_2) {
            val delegate = node.w
            val state = delegate.state
            var index = 0
            // Positioning callbacks run only when the node's delegate state is 5 with no measure
            // or layout pending and the two checks on C pass; otherwise the node's flag is still
            // cleared and its children still visited.
            if (state == 5 && !delegate.measurePending && !delegate.layoutPending && !node.C && node.C()) {
                var head = node.v.head
                // only walk the chain when some node carries the 0x100 kind
                if ((head.aggregateKinds and 0x100) != 0) {
                    while (head != null) {
                        // 0x100 equals 256, the kind also passed to requireCoordinator, so each
                        // Painter receives the coordinator for that kind.
                        if ((head.kinds and 0x100) != 0) {
                            var current: ModifierNode? = head
                            var stack: ObjectVector<ModifierNode>? = null
                            while (current != null) {
                                if (current is Painter) {
                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kinds and 0x100) != 0 && current is DelegateNode) {
                                    // Inside a DelegateNode, the first matching delegate becomes
                                    // current and the loop continues with it. Each further match
                                    // goes onto a stack created only when needed, together with
                                    // the pending current, so nothing is lost.
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kinds and 0x100) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = ObjectVector(arrayOfNulls<ModifierNode>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Once a branch is done, the next node comes off the stack; an
                                // empty or missing stack ends the inner loop.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // The walk stops as soon as no node from here onward carries the 0x100
                        // kind.
                        if ((head.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        head = head.child ?: break
                    }
                }
            }
            // The flag is cleared before the recursion, whether or not callbacks ran for this
            // node.
            node.B = false
            val children = node.t()
            val size = children.size
            if (size > 0) {
                val content = children.content
                do {
                    propagateLayout(content[index] as androidx.compose.ui.node.a_2)
                } while (++index < size)
            }
        }
    }
}
