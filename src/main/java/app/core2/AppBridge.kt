/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor built
 * the instance. Every method casts those slots to the types it expects. Depending on construction,
 * an instance is a tag-indexed subscriber registry, a pair of node holders, a two-level bitmap
 * cache, an open-id source with a tracking-limit check, an action-mode wrapper around an
 * app-compat delegate, a content-URI stream and upload source, an event serializer, a
 * random-generator factory, a dependency query over a work database, or a callback adapter. A
 * method only works on an instance built with the matching slot types; otherwise its casts throw
 * ClassCastException.
 */
package app.core2

import actionmode.ActionModeCallback
import actionmode.ActionModeHandle
import adjust.AdjustParam
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.e0_2
import androidx.appcompat.app.i_2
import androidx.appcompat.app.n0_2
import androidx.appcompat.app.n_2
import androidx.appcompat.app.t_2
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.work.impl.WorkDatabase_Impl
import app.deviceid.ObjectHolder
import app.sdk.SdkHelper
import app.support.MultiTargetHandler
import app.core2.LogFiles as AppUtils
import app.util.PrefsUtil
import app.util5.BaseValue
import app.util5.LogConfig
import binding.ServiceBinder
import bodyshape.BodyShapeEffect
import bundles.BundleAssets
import bundles.ControlBundle
import callbacks.TransferCallback
import cipher.BlockCipherEngine
import coil.memory.MemoryCache
import com.alipay.android.phone.mrpc.core.ab_2
import com.alipay.android.phone.mrpc.core.h
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.dtf.face.network.APICallback
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import drbg.CtrDrbg
import effects.RenderKit
import events.Subscriber
import facadeverify.VerifyCallback
import host.ScopeOwner
import imaging.BitmapSizes
import memcache.BitmapHolder
import memcache.BitmapLruCache
import memcache.MemoryCacheValue
import memcache.StrongCache
import menu.MenuModel
import nodes.NodeSet
import oaid.LazyCheck
import oaid.OpenIdReader
import openid.OpenIdProvider
import origin.SourceType
import params.ParamMap
import session.SessionPreconditions
import session.UploadSession
import source.StreamSource
import state.StateFlows
import transfer.TransferException
import transfer.TransferParams
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.SerializedSubject

/**
 * Each interface method is carried out by casting primary and secondary, so one instance only
 * fulfils the interfaces its constructor prepared.
 */
class AppBridge:ActionModeCallback, Action1<Any?>, StreamSource, OpenIdProvider, StrongCache, VerifyCallback  {
    /**
     * The slot contents for each role are set by the constructors below, and nothing here checks
     * them.
     */
    var primary: Any? = null
    var secondary: Any? = null
    companion object {
        var sharedInstance: AppBridge? = null
        var lastReportResult: DataReportResult? = null

        /**
         * Uploads the most recent log file other than today's and deletes the older ones;
         * the uploaded file is kept when the upload fails.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun collectLogs(bridge: AppBridge)
        {
            // Locking on the bridge keeps two concurrent collections from uploading and deleting
            // the same files.
            synchronized(bridge)
            {
                if (bridge.primary==null)
                    return
                // A missing, non-directory or empty log directory ends the call before anything is
                // read or deleted.
                if (!(bridge.primary as File).exists()|| !(bridge.primary as File).isDirectory|| (bridge.primary as File).list()!!.isEmpty())
                    return
                var lastDir:String
                val filesList = ArrayList<String>()
                for (s in (bridge.primary as File).list()!!) {
                    filesList.add(s)
                }
                // Plain string order, so names stamped yyyyMMdd sort oldest first and the last
                // entry is the newest.
                Collections.sort(filesList)
                lastDir= filesList[filesList.size - 1]
                var len = filesList.size
                val date = Calendar.getInstance().time
                val dateStr = SimpleDateFormat("yyyyMMdd").format(date)
                // Today's file is skipped in favour of the one before it, and len drops by one so
                // today's file stays out of the deletion range. When today's file is the only one,
                // nothing is sent or deleted.
                if (lastDir == "$dateStr.log") {
                    if (filesList.size < 2) {
                        return
                    }
                    lastDir = filesList[filesList.size - 2]
                    len--
                }
                var isSucc=false
                // The whole chosen file becomes the error field of the payload.
                val content = AppUtils.readFile((bridge.primary as File).getAbsolutePath(), lastDir)
                var jsonString=""
                try {
                    val map = JSONObject()
                    map.put("type", "id")
                    map.put("error", content)
                    jsonString = map.toString()
                } catch (ex: Exception) {
                    // an empty payload is not uploaded
                }

                // The !! throws if SdkHelper has no shared instance, even when the payload is
                // empty.
                val ins=SdkHelper.sharedInstance!!
                if (!PrefsUtil.isEmpty(jsonString)) {
                    val logService = ins.primary as BugTrackMessageService?
                    if (logService != null) {
                        var retJsonString: String?
                        try {
                            // Any Throwable from the encoded call counts as no reply, which leaves
                            // isSucc false.
                            retJsonString = logService.logCollect(PrefsUtil.encode(jsonString))
                        } catch (e: Throwable) {
                            retJsonString = null
                        }

                        if (!PrefsUtil.isEmpty(retJsonString))
                        {
                            val retJson=JSONObject(retJsonString!!)
                            // A reply without a success field throws JSONException, and a
                            // non-boolean value fails the cast.
                            isSucc= retJson.get("success") as Boolean
                        }
                    }
                }
                // Files at indices below len are deleted. Example: sorted a, b, today gives len 2
                // and b is sent. On success a and b are deleted; on failure len is 1 and only a
                // goes, so b stays for the next call.
                if (!isSucc) {
                    len--
                }
                for (i in 0 until len) {
                    val item = filesList[i]
                    val itemFile = File(bridge.primary as File, item)
                    itemFile.delete()
                }
            }
        }
    }

    constructor()

    constructor(context:Context,pid:String?)
    {
        // One request configuration carrying pid is shared by both service proxies built from the
        // same factory.
        val baseApduAssembler= ab_2()
        baseApduAssembler.a(pid)
        val proxyFactory= h(context)
        primary= (proxyFactory.a(BugTrackMessageService::class.java, baseApduAssembler)) as BugTrackMessageService?
        secondary=(proxyFactory.a(DataReportService::class.java, baseApduAssembler)) as DataReportService?
    }

    constructor(first: Any?, second: Any?)
    {
        this.primary = first
        this.secondary = second
    }

    /**
     * secondary keeps the owner, and primary gets a new state flow created with null.
     */
    constructor(owner: ScopeOwner)
    {
        this.secondary = owner
        this.primary = StateFlows.create(null)
    }

    /**
     * The mode picks the slot layout. 12 is the tag registry, 15 is for serializeEvent, 22 puts an
     * empty URI list in both slots, and 25 builds a body-shape renderer. Any other value gives the
     * two node holders used by addNode.
     */
    constructor(mode: Int) {
        when (mode) {
            12 -> {
                primary= ArrayList<String>()
                secondary= HashMap<String, MutableList<Any?>>()
            }
            15 -> {
                // primary keeps the byte buffer so serializeEvent can reset and read it while it
                // writes through the DataOutputStream in secondary.
                val outputStream=ByteArrayOutputStream(512)
                primary=outputStream
                secondary=DataOutputStream(outputStream)
            }

            22 -> {
                primary=Collections.emptyList<Uri?>()
                // Both slots refer to the same immutable empty list.
                secondary=primary
            }

            25 -> {
                primary=RenderKit.instance.obtain()
                val props = ParamMap(5)
                props["BodySlimStrength"] = AdjustParam(29)
                props["LegSlimStrength"] = AdjustParam(29)
                props["WaistSlimStrength"] = AdjustParam(29)
                props["ShoulderSlimStrength"] = AdjustParam(29)
                props["HipSlimStrength"] = AdjustParam(29)
                props["HeadSlim"] = AdjustParam(29)
                props["LegSlim"] = AdjustParam(29)
                ParamMap(this)
                val bmps = BundleAssets.bundlePath
                val bitmapRenderer = ControlBundle(bmps)
                val backgroundRenderer = BodyShapeEffect(bitmapRenderer)
                // The effect starts at half strength, and only it and the render object are kept
                // in the slots.
                backgroundRenderer.strength = 0.5
                secondary =  backgroundRenderer
            }
            else -> {
                primary=ObjectHolder(6)
                secondary=ObjectHolder(6)
            }
        }
    }

    constructor(reader: OpenIdReader)
    {
        // The LazyCheck in secondary decides whether getOpenId and isTrackingLimited go around the
        // reader.
        secondary=LazyCheck(3)
        this.primary = reader
    }
    constructor(groups:ViewGroup,cover:ImageView,inputView:View)
    {
        // groups is not stored; only the image and the input view go into the slots.
        primary  = cover
        secondary = inputView
    }

    /**
     * Deactivated nodes go to primary. Others go to secondary unless primary already holds them,
     * so a node waiting for deactivation is not also queued in secondary.
     */
    fun addNode(owner2: androidx.compose.ui.node.a_2?, isDeactivate: Boolean)
    {
        if (isDeactivate) {
            (this.primary as ObjectHolder).add(owner2)
        } else if (!((this.primary as  ObjectHolder).nodes as NodeSet).contains(owner2)) {
            (this.secondary as ObjectHolder).add(owner2)
        }
    }

    fun hasPendingNodes(): Boolean
    {
        // True when either holder still has nodes, and false only when both are empty.
        return !(((this.secondary as ObjectHolder).nodes as NodeSet).isEmpty() && ((this.primary  as ObjectHolder).nodes as NodeSet).isEmpty())
    }

    /**
     * Synchronized with getOrCreateTagList, so the tag list and map are read consistently with
     * registrations.
     */
    @Synchronized
    fun findSubscribers(eventClass: Class<*>?, observerClass: Class<*>): ArrayList<Any> {
        val observers = ArrayList<Any>()
        val tags = primary as ArrayList<String>
        // Tags are walked in first-registration order, so the result keeps that order.
        val it: Iterator<String> = tags.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val programe = it.next()
            val map = secondary as HashMap<String, List<Subscriber>>
            val subs = map.get(programe)
            if (subs != null) {
                val it2: Iterator<Subscriber> = subs.iterator()
                while (true) {
                    if (!it2.hasNext()) {
                        break
                    }
                    val subscriber = it2.next()
                    // A subscriber matches when its event type accepts eventClass and its observer
                    // class is a subtype of observerClass. The contains check means an observer
                    // registered under several tags appears only once.
                    if (subscriber.eventType.isAssignableFrom(eventClass) && observerClass.isAssignableFrom(
                            subscriber.observer
                        ) && !observers.contains(subscriber.observer)
                    ) {
                        observers.add(subscriber.observer)
                    }
                }
            }
        }
        return observers
    }

    /**
     * Returns the live list stored in the map, so callers add to it directly. A new tag is
     * appended to primary once and gets an empty list.
     */
    @Synchronized
    fun getOrCreateTagList(tagName: String?): MutableList<Any?> {
        val list = primary as ArrayList<String?>
        if (!list.contains(tagName)) {
            list.add(tagName)
        }
        val map = secondary as HashMap<String?, MutableList<Any?>>
        var programes: MutableList<Any?>? = map[tagName]
        if (programes == null) {
            programes = ArrayList<Any?>()
            map[tagName] = programes
        }
        return programes
    }

    override fun onTrimMemory(level: Int) {
        // Levels 40 and up trim toward -1, which is below any size. Levels 10 to 19 halve the
        // cache, e.g. 8,000,000 bytes in use gives a target of 4,000,000. Other levels leave it
        // alone.
        if (level >= 40) {
            (secondary as BitmapLruCache).trimToSize(-1)
        } else if (10 <= level && level < 20) {
            val cache = secondary as BitmapLruCache
            // currentSize is read under the cache lock, and trimToSize is called after the lock is
            // released.
            val currentSize: Int = synchronized(cache.lock) { cache.currentSize }
            cache.trimToSize(currentSize / 2)
        }
    }

    override fun putBitmap(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        map: Map<*, *>
    ) {
        val bitmapSize =BitmapSizes.byteCount(bitmap)
        val cache = this.secondary as BitmapLruCache
        val maxSize:Int = synchronized(cache.lock)
        {
            cache.maxSize
        }
        // Bitmaps no bigger than maxSize go into the LRU with their extras and byte count.
        if (bitmapSize <= maxSize) {
            cache.put(key, BitmapHolder(bitmap, map, bitmapSize))
        } else {
            // A bitmap too big for the LRU must not leave an older entry under the same key, so
            // that entry is removed and its size subtracted under the lock.
            val previous:Any? = synchronized(cache.lock) {
                val removed = cache.entries.backing.remove(key)
                if (removed != null) {
                    cache.currentSize -= cache.sizeOf(key, removed)
                }
                removed
            }
            if (previous != null) {
                // entryRemoved runs outside the lock with a null new value, then the bitmap is
                // handed to the object in primary.
                cache.entryRemoved(key, previous, null)
            }
            (this.primary as i_2).r(key,bitmap,map, bitmapSize)
        }
    }

    override fun getCachedBitmap(key: MemoryCache.Key): MemoryCacheValue? {
        // Only the LRU in secondary is consulted, and a hit is copied into a new MemoryCacheValue
        // with its bitmap and extras.
        val value: BitmapHolder? = (this.secondary as BitmapLruCache).get(key) as BitmapHolder?
        return if (value != null) MemoryCacheValue(value.bitmap,value.extras) else null
    }

    override fun getOpenId(context: Context?): n0_2?
    {
        // The reader is used only when it is present and the LazyCheck answers false; otherwise
        // the id comes from a bound service.
        val openIdReader = this.primary as OpenIdReader?
        return if (openIdReader != null && !((this.secondary as LazyCheck).get() as Boolean)) {
            openIdReader.getOpenId(context)
        } else {
            // An explicit component and action address the identity service. The awaitResult value
            // is cast to String, so a non-string result throws.
            val openIdServiceIntent = Intent()
            openIdServiceIntent.setComponent(ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"))
            openIdServiceIntent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE")
            (ServiceBinder(context, openIdServiceIntent, ObjectHolder( 18,this,context,false)).awaitResult() as String).let{
                // The string is stored in field b of a new n0_2.
                val openId = n0_2()
                openId.b = it
                openId
            }

        }
    }
    override fun isTrackingLimited(context: Context?):Boolean
    {
        // A null context always gives false without consulting either source.
        if (context == null) {
            return false
        }
        // A true check is returned as is. Only when it is false is a present reader asked, and
        // without a reader that false is returned.
        val trackingLimitEnabled = (this.secondary as LazyCheck).get(context) as Boolean
        val idpShellIdService = this.primary as OpenIdReader?
        return if (idpShellIdService != null && !trackingLimitEnabled) {
            idpShellIdService.isTrackingLimited(context)
        } else {
            trackingLimitEnabled
        }
    }

    override fun call(t: Any?)
    {
        // The argument must be a Throwable; anything else fails this cast.
        val throwable = t as Throwable
        val str=androidx.activity.result.c_2.w(throwable, StringBuilder("==RxManager===接收事件======"))
        // Logged only when LogConfig.level is at least 5, but the stack trace is printed
        // regardless.
        if(LogConfig.level >= 5) {
            Log.e("b", str)
        }
        // Next, the action in secondary is subscribed to the subject in primary, observed on the
        // Android main thread.
        throwable.printStackTrace()
        (this.primary as SerializedSubject<Any?, Any?>).observeOn(AndroidSchedulers.mainThread()).subscribe(this.secondary as Action1<Any?>)
    }

    override fun onCreatePanel(
        menu: ActionModeHandle?,
        menuItem: MenuModel?
    ): Boolean
    {
        // Insets are requested before the wrapped callback creates the panel.
        ViewCompat.requestApplyInsets((this.secondary as e0_2).A)
        return (this.primary as ActionModeCallback).onCreatePanel(menu, menuItem)
    }

    override fun onPreparePanel(
        menu: ActionModeHandle?,
        menuItem: MenuModel?
    ): Boolean {
        return (this.primary as ActionModeCallback).onPreparePanel(menu, menuItem)
    }


    override fun getInputStream(): InputStream?
    {
        val contentResolver: ContentResolver = (this.primary as Context).getContentResolver()
        val uri = this.secondary as Uri
        val ins = contentResolver.openInputStream(uri)
        // A null stream becomes an IOException naming the URI, so callers never receive null.
        return ins?:throw IOException("ContentResolver.openInputStream() return null. $uri")
    }

     override fun onMenuItemSelected(
        menu: ActionModeHandle?,
        menuItem: MenuItem?
    ): Boolean
     {
         return (this.primary as ActionModeCallback).onMenuItemSelected(menu, menuItem)
     }

    override fun getSourceType(): SourceType?
    {
        // Always LOCAL, whatever the slots hold.
        return SourceType.LOCAL
    }

    @Throws(TransferException::class)
    override fun createSession(
        type: String?,
        kvMap: String?,
        paramMap: TransferParams?,
        callback: TransferCallback?
    ): UploadSession {
        val contentResolver: ContentResolver = (this.primary as Context).getContentResolver()
        // The precondition check runs before the URI is read; if it throws, no session is created.
        SessionPreconditions.ensureReady()
        val uri = this.secondary as Uri
        return UploadSession(type, kvMap, paramMap, contentResolver, uri)
    }

    /**
     * The wrapped callback is told first, then the delegate's own state is torn down.
     */
    override fun onDestroyActionMode(menu: ActionModeHandle?) {
        (this.primary  as ActionModeCallback).onDestroyActionMode(menu)
        val appCompatDelegate: e0_2 = this.secondary as e0_2
        // The pending callback x is removed from the decor view only when w is set.
        if (appCompatDelegate.w != null) {
            appCompatDelegate.l.decorView.removeCallbacks(appCompatDelegate.x)
        }
        if (appCompatDelegate.v != null) {
            // Any running animation in y is cancelled before a new alpha-to-zero animation
            // replaces it, so two never act on the view at once.
            val animate: ViewPropertyAnimatorCompat? = appCompatDelegate.y
            animate?.cancel()
            appCompatDelegate.y = ViewCompat.animate(appCompatDelegate.v).alpha(0.0f)
            appCompatDelegate.y!!.setListener(t_2(this,2))
        }
        (appCompatDelegate.n as n_2).onSupportActionModeFinished(appCompatDelegate.u)
        // u is cleared only after n has been told the mode finished, since that call receives u.
        appCompatDelegate.u = null
        ViewCompat.requestApplyInsets(appCompatDelegate.A)
        appCompatDelegate.I()
    }


    /**
     * The shared buffer is reset first, so each call returns only this event's bytes.
     */
    fun serializeEvent(metaData: EventMessage): ByteArray? {
        (this.primary as ByteArrayOutputStream).reset()
        val dos:DataOutputStream=this.secondary  as DataOutputStream
        return try {
            // The layout is a, a zero byte, b or empty, a zero byte, c and d as 8-byte longs, then
            // e raw; writeBytes keeps the low byte of each char. Example: a of 2 chars, a null b
            // and a 3-byte e give 2+1+0+1+8+8+3 = 23 bytes.
            dos.writeBytes(metaData.a)
            dos.writeByte(0)
            dos.writeBytes(metaData.b?:"")
            dos.writeByte(0)
            dos.writeLong(metaData.c)
            dos.writeLong(metaData.d)
            dos.write(metaData.e)
            dos.flush()
            (this.primary as ByteArrayOutputStream).toByteArray()
        } catch (e: IOException) {
            // An IOException is rethrown unchecked.
            throw RuntimeException(e)
        }
    }


    fun createRandomGenerator(entropySource: MultiTargetHandler): CtrDrbg {
        val rsp = CtrDrbg()
        rsp.reseedCounter=0L
        rsp.predictionResistant=false
        rsp.entropySource=entropySource
        // The cipher engine comes from primary, and the personalization bytes come from secondary,
        // which may be null.
        rsp.engine=this.primary as BlockCipherEngine
        rsp.securityStrength = 256
        rsp.entropyBits = 256
        rsp.seedLength = 384
        rsp.predictionResistant = false

        val entropy: ByteArray =rsp.entropySource.getEntropy()

        // A strength of 256 bits needs (256 + 7) / 8 = 32 bytes, and a shorter entropy array stops
        // construction.
        if (entropy.size < (rsp.entropyBits + 7) / 8) {
            throw IllegalStateException("Insufficient entropy provided by entropy source")
        }

        // Entropy and personalization are joined by BaseValue.concat and derived into a 384-bit
        // seed.
        val personalizationString:ByteArray?= this.secondary  as ByteArray?
        val seed = rsp.deriveSeed( 384, BaseValue.concat(entropy, personalizationString))
        // 384 bits is a 32-byte key plus a 16-byte V, 48 bytes in all. Both start zeroed before
        // update mixes in the seed.
        rsp.key =ByteArray(32)
        rsp.v=ByteArray(16)
        rsp.update(seed, rsp.key, rsp.v)
        // Set to 1 only after the first update.
        rsp.reseedCounter=1L


        return rsp
    }

    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        // The statement has one bind slot: a null id goes through h0 and any other id through J,
        // both at index 1.
        val statement: androidx.room.v_2 = androidx.room.v_2.b(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            statement.h0(1)
        } else {
            statement.J(1, id)
        }
        val roomDatabase: WorkDatabase_Impl = this.primary as WorkDatabase_Impl
        // Checked before the query runs.
        roomDatabase.assertNotSuspendingTransaction()
        val cursor: Cursor = roomDatabase.query(statement, null)
        try {
            // Sized from the row count, and each row adds its single column, which may be null.
            val result = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0))
            }
            return result
        } finally {
            // Runs whether the loop finishes or throws, closing the cursor and then calling h on
            // the statement.
            cursor.close()
            statement.h()
        }
    }

    /**
     * The parameters are ignored; the map in secondary goes to the callback in primary, and
     * nothing happens when primary is null.
     */
    override fun onSuccess(p0: Int, p1: String?, p2: Any?)
    {
        (this.primary as APICallback?)?.onSuccess(this.secondary  as Map<Object, Object>?)
    }

    /**
     * The int code is passed as a string along with the message, and the third argument is always
     * null.
     */
    override fun onError(p0: Int, p1: String?, p2: Any?) {
        (this.primary as APICallback?)?.onError(p0.toString(), p1, null)
    }
}
