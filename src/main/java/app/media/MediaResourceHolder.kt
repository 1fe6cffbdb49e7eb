/*
 * Keeps five untyped slots, first to fifth, whose meaning is fixed by the constructor that ran,
 * with kind recording that choice. Each method casts the slots to the types its own constructor
 * stored, so it must only be called on an instance built for it. The layouts serve a subtitle
 * timeline that turns a cue graph into captions, an HTTP media source with ranged reads and
 * redirects, a size-capped disk cache with per-key locks, EGL setup for a GLTextureView, a lazily
 * built model, a cascading date picker, component lists and view bindings. For EGL, initEgl must
 * precede createSurface; for HTTP, connectAtOffset must precede read.
 */
package app.media

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.r0_2
import androidx.compose.ui.platform.o_2
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel as c1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.l1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import views.ViewFinder
import androidx.lifecycle.viewmodel.CreationExtras as CallEndFragment
import caption.Caption
import caption.CaptionBuilder
import caption.ViewHolder2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.manager.r_2
import com.dx.ttchat.R
import com.dx.ttchat.view.ProgressView
import com.dx.ttchat.view.pictimeview.WheelView
import com.faceunity.core.glview.GLTextureView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import common.JsonUtil
import components.ComponentSet
import converting.Converter
import decoding.Decoder
import defaults.DefaultFactory
import diskcache.CacheDirCreateException
import diskcache.CacheDirSpaceException
import diskcache.CacheDirUnavailableException
import diskcache.DiskCache
import diskcache.DiskCacheException
import diskcache.IoUtils
import diskcache.KeyEncoder
import editing.EditHandle
import egl.ComponentConfigChooser
import entries.Editor
import fonts.NamePair
import io.rong.imlib.m_2
import log.Logcat
import com.airbnb.lottie.utils.Logger
import androidx.compose.ui.Modifier.Node
import permission.PermissionCallback
import picker.DatePickerDialog
import picker.ItemBinder
import picker.NumberUtils
import reading.ReadHandle
import render.ViewContextFactory
import storage.SourceInfoStore
import subtitle.CueNode
import subtitle.CueRegion
import subtitle.DeletedTextSpan
import videocache.SourceException
import videocache.SourceInfo
import videocache.SourceInterruptedException
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KClass

/**
 * value and isInitialized come from Lazy, while onItemSelected and the event-time and cue methods
 * are the other overrides; each of them works only on the slot layout its constructor produced.
 */
class MediaResourceHolder : Lazy<Any?>, ItemBinder, ViewHolder2 {
    /**
     * Set once by the constructor and never changed; toString reads it, with 24 and 29 choosing
     * the cache and source descriptions and every other kind the default text.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the SourceInfo for a source, the open DiskCache for the cache, the current EGLSurface
     * for GL, the image map for subtitles, or the factory producer for the lazy model.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the SourceInfoStore for a source, the cache directory File, the weak GLTextureView
     * reference, the cue graph, the model class, or the month wheel.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the DefaultFactory for a source, the Context used to find the cache directory, the
     * EGLDisplay, the region map, the store producer, or the day wheel.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the buffered response stream, the lock map, the EGLContext, the read-only style map,
     * the cached model, or the picker dialog.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds the live HttpURLConnection, the EGLConfig, the sorted event-time array, the extras
     * producer, the converter list, or the minute wheel.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Leaves every slot null and sets only the kind, so the slots must be filled by direct field
     * writes before any method reads them.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores the three views and the two extra items in slot order, first to fifth.
     */
    constructor(
        parent: ViewGroup,
        firstView: View,
        secondView: View,
        thirdView: View,
        fourthItem: Any?,
        fifthItem: Any?,
        kind: Int
    ) {
        this.kind = kind
        first = firstView
        second = secondView
        third = thirdView
        fourth = fourthItem
        fifth = fifthItem
    }

    /**
     * Generic form used by the inflate helpers: the items go into first to fifth in argument
     * order.
     */
    constructor(firstItem: Any?, secondItem: Any?, thirdItem: Any?, fourthItem: Any?, fifthItem: Any?, kind: Int) {
        this.kind = kind
        first = firstItem
        second = secondItem
        third = thirdItem
        fourth = fourthItem
        fifth = fifthItem
    }

    /**
     * Node-tracking layout: three empty insertion-ordered sets that addNode counts across, plus a
     * PermissionCallback wrapping this instance, ready to hand to the provider.
     */
    constructor(provider: o_2) {
        kind = 27
        first = provider
        second = LinkedHashSet<Any?>()
        third = LinkedHashSet<Any?>()
        fourth = LinkedHashSet<Any?>()
        fifth = PermissionCallback(this)
    }

    /**
     * Font-asset layout: the two maps start empty, fifth holds the ".ttf" suffix, and fourth gets
     * the view's asset manager.
     */
    constructor(callback: Drawable.Callback) {
        kind = 0
        first = NamePair()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        // Only a View carries a context that can reach assets; any other callback leaves fourth
        // null after a warning.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    /**
     * Lazy-model layout: the three producers are stored without being called, and value invokes
     * them on first access.
     */
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: Function0<*>,
        factoryProducer: Function0<*>,
        extrasProducer: Function0<*>
    ) {
        kind = 2
        first = viewModelClass
        second = storeProducer
        third = factoryProducer
        fourth = extrasProducer
    }

    /**
     * Subtitle layout: the styles map is wrapped read-only in fifth, while the regions and images
     * maps are kept as the same mutable maps passed in.
     */
    constructor(
        cueGraph: CueNode,
        styles: HashMap<String, *>,
        regions: HashMap<String, *>,
        images: HashMap<String, *>
    ) {
        kind = 23
        first = cueGraph
        second = regions
        third = images
        fifth = Collections.unmodifiableMap(styles)
        // A TreeSet both sorts the times and drops duplicates, so times collected as 0, 2000,
        // 2000, 500 become the array [0, 500, 2000].
        val times = TreeSet<Long>()
        var index = 0
        cueGraph.collectEventTimes(times, false)
        // Copied into a primitive array for the per-index reads of getEventTime and
        // getEventTimeCount.
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[index] = iterator.next()
            index++
        }
        fourth = eventTimes
    }

    /**
     * MotionLayout layout: two empty lists in second and fifth, and the layout in first.
     */
    constructor(layout: MotionLayout) {
        kind = 28
        second = ArrayList<Any?>()
        fifth = ArrayList<Any?>()
        first = layout
    }

    /**
     * Reuses the stored info when the store has an entry for the URL; otherwise it builds
     * provisional info.
     */
    constructor(url: String, store: SourceInfoStore, factory: DefaultFactory) {
        kind = 29
        first = store
        second = factory
        var info: SourceInfo? = store.get(url)
        if (info == null) {
            val singleton = MimeTypeMap.getSingleton()
            // For a URL whose path ends in .mp4 the extension is mp4 and the MIME type comes from
            // MimeTypeMap; with no extension the type stays null.
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val mime = if (TextUtils.isEmpty(extension)) null else singleton.getMimeTypeFromExtension(extension)
            // The length Int.MIN_VALUE, widened to Long, marks the length as unknown;
            // getContentLength compares against the same value and fetches the real length on the
            // first request.
            info = SourceInfo(-2147483648L, url, mime)
        }
        third = info
    }

    /**
     * Tab-bar layout: the three relative layouts go into first to third, the divider line into
     * fourth and the pager into fifth.
     */
    constructor(
        root: ConstraintLayout,
        icon: ImageView,
        firstLayout: RelativeLayout,
        secondLayout: RelativeLayout,
        thirdLayout: RelativeLayout,
        line: View,
        pager: ViewPager
    ) {
        kind = 12
        first = firstLayout
        second = secondLayout
        third = thirdLayout
        fourth = line
        fifth = pager
    }

    /**
     * Copies the source's info, store and factory references, so both holders share one store; the
     * connection and stream slots start empty, so connectAtOffset must run on the copy before
     * read.
     */
    constructor(source: MediaResourceHolder) {
        kind = 29
        third = source.third as SourceInfo?
        first = source.first as SourceInfoStore?
        second = source.second as DefaultFactory?
    }

    /**
     * Each component collection is copied into a new mutable list, so registerDecoder and
     * registerConverter add only to this holder and leave the ComponentSet's collections
     * unchanged.
     */
    constructor(components: ComponentSet) {
        kind = 26
        first = (components.interceptors as Collection<*>).toMutableList()
        second = (components.decoders as Collection<*>).toMutableList()
        third = (components.keyers as Collection<*>).toMutableList()
        fourth = (components.converters as Collection<*>).toMutableList()
        fifth = (components.factories as Collection<*>).toMutableList()
    }

    /**
     * Picker layout: the dialog goes into fifth and the month, day, hour and minute wheels into
     * first to fourth, the order in which onItemSelected writes back to them.
     */
    constructor(
        dialog: DatePickerDialog,
        monthWheel: WheelView,
        dayWheel: WheelView,
        hourWheel: WheelView,
        minuteWheel: WheelView
    ) {
        kind = 21
        fifth = dialog
        first = monthWheel
        second = dayWheel
        third = hourWheel
        fourth = minuteWheel
    }

    /**
     * Appends a converter paired with its class to the list in fourth; insertion order is kept and
     * duplicates are not filtered.
     */
    fun registerConverter(converter: Converter, prefix: Class<*>) {
        @Suppress("UNCHECKED_CAST")
        (fourth as MutableList<Any?>).add(converter to prefix)
    }

    /**
     * Looks up the event times in fourth with JsonUtil.searchCeil; any index at or past the end is
     * reported as -1, so with [0, 500, 2000] a result of 3 becomes -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = fourth as LongArray
        val index = JsonUtil.searchCeil(eventTimes, timeUs, false)
        if (index < eventTimes.size) {
            return index
        }
        return -1
    }

    /**
     * Works like registerConverter for decoders, appending to the list in second.
     */
    fun registerDecoder(decoder: Decoder, prefix: Class<*>) {
        @Suppress("UNCHECKED_CAST")
        (second as MutableList<Any?>).add(decoder to prefix)
    }

    /**
     * Builds the captions for timeUs: image cues come first, then one text caption per region in
     * the TreeMap's key order. The cue graph fills the image and text collections and applies
     * styles from fifth and regions from second before the text is cleaned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Any?> {
        val cueGraph = first as CueNode
        val images = ArrayList<Pair<String, String>>()
        cueGraph.collectImages(timeUs, images, cueGraph.regionId)
        val texts = TreeMap<String, CaptionBuilder>()
        cueGraph.collectTexts(timeUs, false, cueGraph.regionId, texts)
        val regions = second as HashMap<String, CueRegion>
        cueGraph.applyStyles(timeUs, fifth as Map<*, *>, regions, cueGraph.regionId, texts)
        val cues = ArrayList<Any?>()
        for (pair in images) {
            // Images whose id has no entry in the image map are skipped; the stored string is
            // Base64 and is decoded into a bitmap.
            val encoded = (third as HashMap<String, String>)[pair.second] ?: continue
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Every region id an image refers to must be present in the region map, or the cast of
            // the missing value fails.
            val region = regions[pair.first] as CueRegion
            cues.add(
                Caption(
                    null, null, null, bitmap,
                    region.line, 0, region.lineAnchor, region.position,
                    0, Int.MIN_VALUE, -3.4028235E38f, region.width,
                    region.height, false, -16777216, region.verticalType,
                    0.0f
                )
            )
        }
        // Each region's builder text is cleaned in place before the region's layout values are
        // copied onto the builder.
        for ((regionKey, builder) in texts) {
            val region = regions[regionKey] as CueRegion
            val text = builder.text as SpannableStringBuilder
            // Replacing each span's range with nothing removes the text marked as deleted before
            // whitespace is normalised.
            for (span in text.getSpans(0, text.length, DeletedTextSpan::class.java)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "")
            }
            // collapse runs of spaces into a single space
            var i = 0
            while (i < text.length) {
                if (text[i] == ' ') {
                    val start = i + 1
                    var end = start
                    while (end < text.length && text[end] == ' ') {
                        end++
                    }
                    // Counts the extra spaces after the one at i: for "a   b" at i = 1 the run
                    // ends at 4, count is 2, and deleting 2 to 4 leaves "a b".
                    val count = end - start
                    if (count > 0) {
                        text.delete(i, count + i)
                    }
                }
                i++
            }
            // Trace of the whole cleanup: " a \n b " loses its leading space here, then the space
            // after the break, then the trailing space, then the space before the break, and ends
            // as "a\nb".
            if (text.length > 0 && text[0] == ' ') {
                text.delete(0, 1)
            }
            // drop a space that follows a line break
            i = 0
            // The loop stops one short of the end because each check also reads the next
            // character.
            while (i < text.length - 1) {
                if (text[i] == '\n') {
                    val next = i + 1
                    if (text[next] == ' ') {
                        text.delete(next, i + 2)
                    }
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == ' ') {
                text.delete(text.length - 1, text.length)
            }
            // drop a space that precedes a line break
            i = 0
            while (i < text.length - 1) {
                if (text[i] == ' ') {
                    val next = i + 1
                    if (text[next] == '\n') {
                        text.delete(i, next)
                    }
                }
                i++
            }
            // A single trailing line break is dropped last, after the space passes that could have
            // exposed it.
            if (text.length > 0 && text[text.length - 1] == '\n') {
                text.delete(text.length - 1, text.length)
            }
            // Only layout values come from the region; the text styling set by applyStyles stays
            // on the builder.
            builder.line = region.line
            builder.lineType = region.lineType
            builder.lineAnchor = region.lineAnchor
            builder.position = region.position
            builder.size = region.width
            builder.textSize = region.textSize
            builder.textSizeType = region.textSizeType
            builder.verticalType = region.verticalType
            cues.add(builder.build())
        }
        return cues
    }

    /**
     * Binds the context in third, with the surface in second as both draw and read surface, on the
     * display in first; nothing happens if any of the three is null.
     */
    fun makeCurrent() {
        val display = first as EGLDisplay?
        if (display != null) {
            val surface = second as EGLSurface?
            if (surface != null) {
                val context = third as EGLContext?
                if (context != null) {
                    EGL14.eglMakeCurrent(display, surface, surface, context)
                }
            }
        }
    }

    /**
     * The cache counts as open only when third holds a DiskCache whose journalWriter is set;
     * openCacheEntry and openEditor reinstall the cache whenever this is false.
     */
    fun isCacheOpen(): Boolean {
        val cache = third as DiskCache?
        return cache != null && cache.journalWriter != null
    }

    /**
     * Disconnects the live connection in fourth if there is one; NullPointerException and
     * IllegalArgumentException from disconnect are rethrown wrapped in a RuntimeException.
     */
    fun disconnect() {
        try {
            (fourth as HttpURLConnection?)?.disconnect()
        } catch (e: NullPointerException) {
            throw RuntimeException("Wait... but why? WTF!? Really shouldn't happen any more after fixing https://code.example/videocache/issues/43. If you read it on your device log, please, notify me maintainer@mail.example or create issue here https://code.example/videocache/issues.", e)
        } catch (e: IllegalArgumentException) {
            throw RuntimeException("Wait... but why? WTF!? Really shouldn't happen any more after fixing https://code.example/videocache/issues/43. If you read it on your device log, please, notify me maintainer@mail.example or create issue here https://code.example/videocache/issues.", e)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // ignored on purpose
        }
    }

    /**
     * Creates the model once: the factory producer in third runs first, then the store producer in
     * second, then the extras producer in fourth, whose result must be a CallEndFragment. The
     * result built from these for the class in first is cached in fifth, so later reads return it
     * without calling the producers again.
     */
    override val value: Any?
        get() {
            var model = fifth as c1_2?
            if (model == null) {
                val factory = (third as Function0<*>).invoke() as h1_2
                val store = (second as Function0<*>).invoke() as l1_2
                @Suppress("UNCHECKED_CAST")
                model = r0_2(store, factory, (fourth as Function0<*>).invoke() as CallEndFragment)
                    .z((first as KClass<c1_2>).java)
                fifth = model
            }
            return model
        }

    /**
     * initEgl must already have stored the display in second and the config in fourth; otherwise
     * this throws before touching any surface.
     */
    fun createSurface(): Boolean {
        if (second as EGLDisplay? == null) {
            throw RuntimeException("eglDisplay not initialized")
        }
        if (fourth as EGLConfig? == null) {
            throw RuntimeException("eglConfig not initialized")
        }
        // The previous surface is released before third is overwritten.
        destroySurface()
        val view = (first as WeakReference<*>).get() as GLTextureView?
        var surface: EGLSurface? = null
        // When the view has been collected, third becomes null and the method returns false.
        if (view != null) {
            val display = second as EGLDisplay
            val config = fourth as EGLConfig
            val surfaceTexture = view.surfaceTexture
            try {
                // A failure shows up either as an IllegalArgumentException, which is logged and
                // leaves surface null, or as a null or no-surface result that is checked below.
                surface = EGL14.eglCreateWindowSurface(display, config, surfaceTexture, intArrayOf(12344), 0)
            } catch (e: IllegalArgumentException) {
                Log.e("GLTextureView", "eglCreateWindowSurface", e)
            }
            third = surface
        } else {
            third = null
        }
        // Returns true only when the new surface exists and binding it with the context in fifth
        // succeeds; every failure path returns false.
        val current = third as EGLSurface?
        if (current != null && current !== EGL14.EGL_NO_SURFACE) {
            if (EGL14.eglMakeCurrent(second as EGLDisplay?, current, current, fifth as EGLContext?)) {
                return true
            }
            Log.w("EGLHelper", "eglMakeCurrent failed: " + EGL14.eglGetError())
        } else if (EGL14.eglGetError() == 12299) {
            Log.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.")
        }
        return false
    }

    /**
     * Unbinds the current thread from any surface and context before destroying the surface in
     * third.
     */
    fun destroySurface() {
        val current = third as EGLSurface?
        if (current != null) {
            val noSurface = EGL14.EGL_NO_SURFACE
            if (current !== noSurface) {
                EGL14.eglMakeCurrent(second as EGLDisplay?, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
                val view = (first as WeakReference<*>).get() as GLTextureView?
                if (view != null) {
                    EGL14.eglDestroySurface(second as EGLDisplay?, third as EGLSurface?)
                }
                // Cleared even when the view has been collected and the destroy call was skipped,
                // so the next createSurface starts from an empty slot.
                third = null
            }
        }
    }

    /**
     * Reports whether value has already created the model and cached it in fifth.
     */
    override fun isInitialized(): Boolean {
        return (fifth as c1_2?) != null
    }

    /**
     * Cascades a new year selection down the wheels. Months depend on the year, days on year and
     * month, hours on year, month and day, and minutes on the hour text, so each list is rebuilt
     * in that order before its wheel is refreshed.
     */
    override fun onItemSelected(index: Int) {
        val dialog = fifth as DatePickerDialog
        dialog.yearIndex = index
        val year = dialog.years.get(index) as String
        // When resetOnYearChange is set, a year change moves month and day back to their first
        // entries; otherwise the old indexes are kept.
        if (dialog.resetOnYearChange) {
            dialog.monthIndex = 0
            dialog.dayIndex = 0
        }
        val yearValue = NumberUtils.toInt(year)
        dialog.updateMonths(yearValue)
        (first as WheelView).setData(dialog.monthText, dialog.months, dialog.monthIndex)
        // The month string at monthIndex is parsed to pick the day list, so monthIndex must be
        // valid for the list updateMonths just built.
        dialog.updateDays(yearValue, NumberUtils.toInt(dialog.months.get(dialog.monthIndex) as String))
        (second as WheelView).setData(dialog.dayText, dialog.days, dialog.dayIndex)
        dialog.updateHours(
            DatePickerDialog.parseValue(year),
            DatePickerDialog.parseValue(dialog.getSelectedMonth()),
            DatePickerDialog.parseValue(dialog.getSelectedDay())
        )
        (third as WheelView).setItems(dialog.hourText, dialog.hours)
        // Minutes follow the hour text held by the dialog.
        dialog.updateMinutes(NumberUtils.toInt(dialog.hourText))
        (fourth as WheelView).setItems(dialog.minuteText, dialog.minutes)
    }

    /**
     * Returns the time at that index in the sorted array; an index outside 0 until
     * getEventTimeCount throws.
     */
    override fun getEventTime(index: Int): Long {
        return (fourth as LongArray)[index]
    }

    /**
     * Returns a read handle for a key, or null when the cache cannot be opened or has no entry. It
     * is synchronized with the other cache methods, so a reinstall cannot run while another thread
     * reads third.
     */
    @Synchronized
    fun openCacheEntry(key: String): ReadHandle? {
        val open = isCacheOpen()
        var handle: ReadHandle? = null
        // A deleted cache directory also triggers a reinstall, which resolves the directory again
        // and reopens the cache.
        if (!open || !(first as File).exists()) {
            installDiskCache()
            if (!isCacheOpen()) {
                return null
            }
        }

        var snapshot: r_2?
        try {
            // Keys pass through KeyEncoder before lookup, so callers use their raw key strings.
            snapshot = (third as DiskCache).get(KeyEncoder.encode(key))
        } catch (e: IOException) {
            e.printStackTrace()
            // After a failed read the cache is reinstalled and the lookup is tried exactly once
            // more; a second failure yields null rather than an exception.
            installDiskCache()
            if (!isCacheOpen()) {
                return null
            }

            snapshot = try {
                (third as DiskCache).get(KeyEncoder.encode(key))
            } catch (e1: IOException) {
                e1.printStackTrace()
                null
            } catch (e1: DiskCacheException) {
                e1.printStackTrace()
                null
            }
        } catch (e: DiskCacheException) {
            e.printStackTrace()
            installDiskCache()
            if (!isCacheOpen()) {
                return null
            }

            snapshot = try {
                (third as DiskCache).get(KeyEncoder.encode(key))
            } catch (e1: IOException) {
                e1.printStackTrace()
                null
            } catch (e1: DiskCacheException) {
                e1.printStackTrace()
                null
            }
        }

        // A missing entry leaves handle null; otherwise the snapshot becomes the handle's target.
        if (snapshot != null) {
            handle = ReadHandle(13, false)
            handle.target = snapshot
        }
        return handle
    }

    /**
     * Fetches the length and content type with a 10000 ms timeout and no Range header, since
     * offset 0 adds none. The response stream is opened and then closed, and only the headers are
     * used.
     */
    fun fetchSourceInfo() {
        var closeable: Closeable? = null
        var connection: HttpURLConnection? = null
        try {
            connection = openRedirectingConnection(10000, 0L)
            val headerField = connection.getHeaderField("Content-Length")
            // A missing Content-Length header gives -1, which getContentLength then returns
            // unchanged, because only the Int.MIN_VALUE marker triggers a fetch.
            val length = if (headerField == null) -1L else headerField.toLong()
            val contentType = connection.contentType
            closeable = connection.inputStream
            val url = (third as SourceInfo).url
            val info = SourceInfo(length, url, contentType)
            // The new info replaces third and is saved under the same URL, so holders built later
            // for that URL find it in the store.
            third = info
            (first as SourceInfoStore).put(url, info)
            Objects.toString(third as SourceInfo?)
        } catch (e: IOException) {
            // the previous source info is kept
        } finally {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
            // The stream and the connection are released on every path, success or failure.
            connection?.disconnect()
        }
    }

    /**
     * Number of distinct event times.
     */
    override fun getEventTimeCount(): Int {
        return (fourth as LongArray).size
    }

    /**
     * Opens an editor for a key under the same reinstall rule as openCacheEntry, but without a
     * retry; any IOException or DiskCacheException gives null.
     */
    @Synchronized
    fun openEditor(key: String): EditHandle? {
        val open = isCacheOpen()
        var handle: EditHandle? = null
        if (!open || !(first as File).exists()) {
            installDiskCache()
            if (!isCacheOpen()) {
                return null
            }
        }

        val editor: Editor? = try {
            (third as DiskCache).edit(KeyEncoder.encode(key))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: DiskCacheException) {
            e.printStackTrace()
            null
        }

        if (editor != null) {
            handle = EditHandle(12)
            handle.target = editor
        }
        return handle
    }

    /**
     * Hands out one ReentrantLock per name and creates the map in fifth on first use; callers
     * passing the same string get the same lock while the map still holds it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getLockFor(name: String): ReentrantLock {
        return synchronized(this) {
            if (fifth as WeakHashMap<*, *>? == null) {
                synchronized(this) {
                    if (fifth as WeakHashMap<*, *>? == null) {
                        fifth = WeakHashMap<String, ReentrantLock>()
                    }
                }
            }
            val locks = fifth as WeakHashMap<String, ReentrantLock>
            // The map holds its keys weakly, so an entry can vanish once nothing references its
            // key string; a new lock is then created for that name.
            var lock = locks[name]
            if (lock == null) {
                lock = ReentrantLock()
                locks[name] = lock
            }
            lock
        }
    }

    /**
     * Closes any open cache, then rebuilds it: the cache directory is resolved from the Context in
     * second into first, and a DiskCache is opened there. On any handled failure third stays null,
     * so isCacheOpen reports false and the callers return null.
     */
    @Synchronized
    fun installDiskCache() {
        val cache = third as DiskCache?
        if (cache != null) {
            try {
                cache.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            third = null
        }

        try {
            first = IoUtils.getCacheDir(second as Context)
        } catch (e: Throwable) {
            // only failures to get the cache directory are reported here
            if (e !is CacheDirUnavailableException && e !is CacheDirCreateException && e !is CacheDirSpaceException) {
                throw e
            }
            e.printStackTrace()
            // The logged path is the directory from the previous install, because the failed
            // lookup did not replace first.
            val cacheDir = first as File
            Logcat.error(
                "ErrorTracker",
                "onInstallDiskCacheError. %s: %s. SDCardState: %s. cacheDir: %s",
                e.javaClass.simpleName,
                e.message,
                Environment.getExternalStorageState(),
                cacheDir.path
            )
            return
        }

        // Debug logging of the directory is gated on Logcat.isLoggable.
        if (Logcat.isLoggable(131074)) {
            Logcat.debug("LruDiskCache", "diskCacheDir: %s", (first as File).path)
        }

        try {
            // The size passed here is the same byte count that toString formats as maxSize.
            third = DiskCache.open(first as File, 104857600)
        } catch (e: IOException) {
            e.printStackTrace()
            val cacheDir = first as File
            Logcat.error(
                "ErrorTracker",
                "onInstallDiskCacheError. %s: %s. SDCardState: %s. cacheDir: %s",
                e.javaClass.simpleName,
                e.message,
                Environment.getExternalStorageState(),
                cacheDir.path
            )
        }
    }

    /**
     * Synchronized so only one caller fetches at a time. A failed fetch leaves the marker in
     * place, so this call returns the marker and the next call tries again; a successful fetch
     * without a header returns -1.
     */
    @Synchronized
    fun getContentLength(): Long {
        if ((third as SourceInfo).length == -2147483648L) {
            fetchSourceInfo()
        }
        return (third as SourceInfo).length
    }

    /**
     * Describes the cache layout, kind 24, by its formatted max size and directory, and the source
     * layout, kind 29, by its info; other kinds use Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> m_2.o(
                "LruDiskCache(maxSize=",
                Formatter.formatFileSize(second as Context, 104857600),
                ",appVersionCode=2,cacheDir=",
                (first as File).path,
                ")"
            )
            29 -> "HttpUrlSource{sourceInfo='" + (third as SourceInfo?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Opens the stream for reading from offset with no timeout, since -1 skips the timeout setup.
     * It keeps the connection in fourth and an 8192-byte buffered stream in fifth for read.
     */
    fun connectAtOffset(offset: Long) {
        try {
            val opened = openRedirectingConnection(-1, offset)
            fourth = opened
            val contentType = opened.contentType
            fifth = BufferedInputStream((fourth as HttpURLConnection).inputStream, 8192)
            val connection = fourth as HttpURLConnection
            val responseCode = connection.responseCode
            val headerField = connection.getHeaderField("Content-Length")
            var length = if (headerField == null) -1L else headerField.toLong()
            // Rebuilds the length from the response: 200 gives Content-Length as the whole size,
            // and 206 gives only the remaining bytes, so the offset is added back. For example,
            // offset 1000 with Content-Length 4000 gives 5000; any other code keeps the previous
            // length.
            if (responseCode != 200) {
                if (responseCode == 206) {
                    length += offset
                } else {
                    length = (third as SourceInfo).length
                }
            }
            val url = (third as SourceInfo).url
            val info = SourceInfo(length, url, contentType)
            // The updated info is kept in third and in the store, so the length learned from a
            // ranged request is reused.
            third = info
            (first as SourceInfoStore).put(url, info)
        } catch (e: IOException) {
            // Any IOException, including a failed open, surfaces as a SourceException naming the
            // URL and the offset.
            throw SourceException("Error opening connection for " + (third as SourceInfo).url + " with offset " + offset, e)
        }
    }

    /**
     * Opens the URL in third and follows 301, 302 and 303 responses through their Location header,
     * applying the Range header and the timeouts again on every hop.
     */
    @Throws(IOException::class)
    fun openRedirectingConnection(timeoutMs: Int, offset: Long): HttpURLConnection {
        var location: String? = (third as SourceInfo).url
        var redirectCount = 0

        var connection: HttpURLConnection

        var redirected: Boolean
        do {
            connection = URL(location).openConnection() as HttpURLConnection

            for (header in HashMap<String, String>().entries) {
                connection.setRequestProperty(header.key, header.value)
            }
            // Range is sent only for a positive offset, so offset 0 requests the whole resource.
            if (offset > 0L) {
                connection.setRequestProperty("Range", "bytes=$offset-")
            }
            if (timeoutMs > 0) {
                connection.connectTimeout = timeoutMs
                connection.readTimeout = timeoutMs
            }
            // Reading responseCode sends the request, so every request property must be set before
            // this line.
            redirected = connection.responseCode.let { it == 301 || it == 302 || it == 303 }
            if (redirected) {
                location = connection.getHeaderField("Location")
                ++redirectCount
                // Each redirected connection is disconnected before the next hop; only the final
                // connection is returned open.
                connection.disconnect()
            }
            // Counting starts at 0 and this check follows the increment, so five redirects are
            // followed and the sixth throws.
            if (redirectCount > 5) {
                throw SourceException(androidx.activity.result.c_2.p("Too many redirects: ", redirectCount))
            }
        } while (redirected)

        return connection
    }

    /**
     * Reads up to buffer.size bytes into the start of buffer and returns the count, or -1 at the
     * end of the stream as BufferedInputStream reports it.
     */
    fun read(buffer: ByteArray): Int {
        val input = fifth as BufferedInputStream?
        if (input == null) {
            throw SourceException("Error reading data from ${(third as SourceInfo).url}: connection is absent!")
        } else {
            try {
                return input.read(buffer, 0, buffer.size)
            } catch (e: InterruptedIOException) {
                throw SourceInterruptedException("Reading source ${(third as SourceInfo).url} is interrupted", e)
            } catch (e: IOException) {
                throw SourceException("Error reading data from " + (third as SourceInfo).url, e)
            }
        }
    }

    /**
     * A duplicate add changes nothing and notifies no one.
     */
    fun addNode(set: LinkedHashSet<Node>, node: Node) {
        if (set.add(node)) {
            val size = (second as LinkedHashSet<*>).size
            // The sum covers only the sets in second, third and fourth, so set must be one of them
            // for the count to include the new node.
            val total = (third as LinkedHashSet<*>).size + size
            // the owner is notified only when the first node is added
            if ((fourth as LinkedHashSet<*>).size + total == 1) {
                (first as o_2).invoke(fifth as PermissionCallback)
            }
        }
    }

    /**
     * Sets up EGL for the view: the display goes into second, the chosen config into fourth and a
     * new context into fifth, and third is cleared because no surface exists yet; createSurface
     * needs all of these first.
     */
    fun initEgl() {
        val display = EGL14.eglGetDisplay(0)
        second = display
        // The display is stored before the check, so second holds the no-display value when this
        // throws.
        if (display === EGL14.EGL_NO_DISPLAY) {
            throw RuntimeException("eglGetDisplay failed")
        }
        val version = IntArray(2)
        // The major and minor versions are written into version[0] and version[1].
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw RuntimeException("eglInitialize failed")
        }
        val view = (first as WeakReference<*>).get() as GLTextureView?
        if (view == null) {
            fourth = null
            fifth = null
        } else {
            val chooser = view.c as ComponentConfigChooser
            val currentDisplay = second as EGLDisplay
            val configCount = IntArray(1)
            val configs = arrayOfNulls<EGLConfig>(1)
            // Asks for a single config matching the chooser's configSpec.
            if (!EGL14.eglChooseConfig(currentDisplay, chooser.configSpec, 0, configs, 0, 1, configCount, 0)) {
                throw IllegalArgumentException("eglChooseConfig failed")
            }
            var config = configs[0]
            val depth = chooser.findConfigAttrib(currentDisplay, config, 12325)
            val stencil = chooser.findConfigAttrib(currentDisplay, config, 12326)
            // The config is kept only if its depth is at least the chooser's depth size and its
            // red, green, blue and alpha sizes exactly equal the chooser's; otherwise it is
            // rejected.
            if (depth >= chooser.depthSize && stencil >= 0) {
                val red = chooser.findConfigAttrib(currentDisplay, config, 12324)
                val green = chooser.findConfigAttrib(currentDisplay, config, 12323)
                val blue = chooser.findConfigAttrib(currentDisplay, config, 12322)
                val alpha = chooser.findConfigAttrib(currentDisplay, config, 12321)
                if (red != chooser.redSize || green != chooser.greenSize || blue != chooser.blueSize || alpha != chooser.alphaSize) {
                    config = null
                }
            } else {
                config = null
            }
            if (config == null) {
                throw IllegalArgumentException("No config chosen")
            }
            fourth = config
            val attributes = IntArray(3)
            attributes[0] = 12440
            val factory = view.d as ViewContextFactory
            val contextDisplay = second as EGLDisplay
            attributes[1] = (factory.owner as GLTextureView).g
            val clientVersion = attributes[1]
            attributes[2] = 12344
            // With a client version of 0 no attribute list is passed; otherwise the three-entry
            // list is passed.
            fifth = EGL14.eglCreateContext(
                contextDisplay,
                config,
                EGL14.EGL_NO_CONTEXT,
                if (clientVersion == 0) null else attributes,
                0
            )
        }
        // A null or no-context result clears fifth and throws with the current EGL error code
        // appended.
        val context = fifth as EGLContext?
        if (context == null || context === EGL14.EGL_NO_CONTEXT) {
            fifth = null
            val message = androidx.activity.result.c_2.p("createContext failed: ", EGL14.eglGetError())
            throw RuntimeException(message)
        }
        third = null
    }

    companion object {
        /**
         * Inflates the list layout and checks each required child in turn; id always holds the
         * child being checked, so the exception names the first one missing. On success the root,
         * constraint layout, progress view, list and refresh layout go into first to fifth with
         * kind 15.
         */
        @JvmStatic
        fun inflateRefreshList(inflater: LayoutInflater, group: ViewGroup?): MediaResourceHolder {
            val view = inflater.inflate(R.layout.item_media_resource, group, false)
            var id = 2131296889
            if ((ViewFinder.findChildById(2131296889, view) as TextView?) != null) {
                id = 2131296891
                val layout = ViewFinder.findChildById(2131296891, view) as ConstraintLayout?
                if (layout != null) {
                    id = 2131297725
                    val progressView = ViewFinder.findChildById(2131297725, view) as ProgressView?
                    if (progressView != null) {
                        id = 2131297943
                        val recyclerView = ViewFinder.findChildById(2131297943, view) as RecyclerView?
                        if (recyclerView != null) {
                            id = 2131298124
                            val refreshLayout = ViewFinder.findChildById(2131298124, view) as SmartRefreshLayout?
                            if (refreshLayout != null) {
                                id = 2131298244
                                if ((ViewFinder.findChildById(2131298244, view) as ImageView?) != null) {
                                    return MediaResourceHolder(view as RelativeLayout, layout, progressView, recyclerView, refreshLayout, 15)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Performs the same checked inflation for the animation item: the root and the four views
         * after the animation view go into first to fifth with kind 19.
         */
        @JvmStatic
        fun inflateLottieItem(inflater: LayoutInflater, group: ViewGroup?): MediaResourceHolder {
            val view = inflater.inflate(2131493363, group, false)
            var id = 2131296395
            if ((ViewFinder.findChildById(2131296395, view) as LottieAnimationView?) != null) {
                id = 2131296448
                val imageView = ViewFinder.findChildById(2131296448, view) as ImageView?
                if (imageView != null) {
                    id = 2131296452
                    val firstView = ViewFinder.findChildById(2131296452, view)
                    if (firstView != null) {
                        id = 2131297530
                        val secondView = ViewFinder.findChildById(2131297530, view)
                        if (secondView != null) {
                            id = 2131298586
                            val textView = ViewFinder.findChildById(2131298586, view) as TextView?
                            if (textView != null) {
                                return MediaResourceHolder(view as ConstraintLayout, imageView, firstView, secondView, textView, 19)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
