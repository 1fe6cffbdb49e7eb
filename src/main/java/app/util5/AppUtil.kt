/*
 * Collects unrelated static helpers in one object: a small string-to-string statistic store kept
 * in encrypted preferences, an RC4 byte transform, suspend routines for mouse and touch
 * text-selection gestures, media type parsing, stream and bitmap I/O, a track exclusion count, and
 * a focus search that grows an item interval through a BoundsLayout. The four statistic methods
 * are synchronized on the object and all go through loadStatisticRecord and saveStatisticRecord,
 * so one load-change-save cycle finishes before another starts. The gesture routines cast the
 * scope to PointerHandlerCoroutine and consume up changes after a completed drag. The other
 * helpers share no state.
 */
package app.util5

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.widget.b0_2
import androidx.compose.foundation.lazy.layout.h
import androidx.compose.foundation.lazy.layout.k_2
import androidx.compose.foundation.lazy.layout.l_2
import androidx.compose.ui.node.a_2
import androidx.compose.ui.platform.w2_2
import androidx.fragment.app.FragmentActivity
import app.bounds.BoundsLayout
import app.bounds.BoundsLayoutKeys
import app.cipher.Rc4State
import app.collection.ObjectVector
import app.drag.SelectionDragHandler
import app.focus.FocusTarget
import app.geometry.Offsets
import app.gesture.awaitDrag
import app.gesture.awaitLongPressOrCancel
import app.history.CallHistoryFragment
import app.media2.AppUtil as AppCompat
import app.media2.AppHelper
import app.modifier.ElementNode
import app.mouse.MouseSelectionListener
import app.network.ClientSettings
import app.nodetree.DelegatingElementNode
import app.nodetree.NodeTraversal
import app.pointer.PointerChange
import app.pointer.PointerEventSnapshot
import app.pointer.PointerHandlerCoroutine
import app.pointer.PointerPass
import app.pointer.PointerScope
import app.pointer.changedToDown
import app.pointer.changedToUp
import app.selection.ClickAdjustments
import app.selection.TextSelectionManager
import app.text.TextDragListener
import app.text.TouchDragHandler
import app.track.SelectionGroup
import app.util.MediaType
import app.util.StringUtils
import data.json.PairStore
import com.google.android.material.internal.a0
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import javax.net.ssl.SSLSocketFactory
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

object AppUtil {

    /**
     * Combines two 32-bit values into one Long, with high in the upper half and low in the lower
     * half.
     */
    @JvmStatic
    fun packInts(high: Int, low: Int): Long {
        // Read for its class initialization only.
        CallHistoryFragment.defaultValue
        // Masking low stops a negative value from sign-extending over high. Example: packInts(1,
        // -1) gives 0x00000001FFFFFFFF, while without the mask the OR would give -1.
        return (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)
    }

    /**
     * Reads the stored text through AppHelper under a fixed preference key and parses it into a
     * PairStore. An empty or null value, or any Throwable while reading or parsing, yields a new
     * PairStore(1) instead, so callers always get a store and never see the error; failures are
     * only logged.
     */
    @Synchronized
    @JvmStatic
    fun loadStatisticRecord(context: Context?): PairStore = try {
        val record = AppHelper.getDecryptedPref(
            context,
            null,
            "alipay_cashier_statistic_record",
            null
        )
        if (TextUtils.isEmpty(record)) {
            PairStore(1)
        } else {
            PairStore(record)
        }
    } catch (e: Throwable) {
        AppCompat.logStackTrace(e)
        PairStore(1)
    }

    /**
     * Serializes the store with toJson and writes it under the same key that loadStatisticRecord
     * reads. Any Throwable is logged and swallowed, so callers cannot tell whether the write
     * succeeded.
     */
    @Synchronized
    @JvmStatic
    fun saveStatisticRecord(context: Context?, pairStore: PairStore) {
        try {
            AppHelper.saveEncryptedPref(
                context,
                null,
                "alipay_cashier_statistic_record",
                pairStore.toJson()
            )
        } catch (e: Throwable) {
            AppCompat.logStackTrace(e)
        }
    }

    /**
     * Deletes every entry whose value equals str and saves the result. The nested load and save
     * calls re-enter the same monitor. A null context, an empty str or an empty store returns
     * without writing.
     */
    @Synchronized
    @JvmStatic
    fun removeStatisticByValue(context: Context?, str: String?) {

        if (context == null || TextUtils.isEmpty(str)) return
        val statisticRecord: PairStore = loadStatisticRecord(context)
        if (statisticRecord.pairs.isEmpty()) return


        try {

            // Matching keys are gathered first and removed in a second pass, because removing from
            // the map while iterating its entry set could fail with
            // ConcurrentModificationException.
            val arrayList = ArrayList<String?>()

            val entrySetIterator = (statisticRecord.pairs as Map<String?, String?>).entries.iterator()

            while (entrySetIterator.hasNext()) {
                val nextEntry = entrySetIterator.next()
                // Values are compared with equals, so a value that only contains str is kept, and
                // several keys sharing the value are all removed.
                if (str == nextEntry.value) {
                    arrayList.add(nextEntry.key)
                }
            }


            val arrayListIterator = arrayList.iterator()

            while (arrayListIterator.hasNext()) {
                statisticRecord.pairs.remove(arrayListIterator.next())
            }

            saveStatisticRecord(context, statisticRecord)

            arrayList.size

        } catch (e: Throwable) {
            AppCompat.logStackTrace(e)
            statisticRecord.pairs.size
            // On any failure the stored record is overwritten with a new PairStore(1), so every
            // saved entry is lost, not just the matching ones.
            saveStatisticRecord(context, PairStore(1))
        }
    }

    /**
     * Stores str under key str2 and overwrites any earlier value for that key. An empty str2 gets
     * a random UUID key, so the entry is always added. A null context or an empty str does
     * nothing.
     */
    @Synchronized
    @JvmStatic
    fun putStatistic(context: Context?, str: String?, str2: String?) {

        if (context == null || TextUtils.isEmpty(str)) return
        var keyStr = str2
        if (TextUtils.isEmpty(keyStr)) {
            keyStr = UUID.randomUUID().toString()
        }
        val statisticRecord: PairStore = loadStatisticRecord(context)
        // The store is cleared only when it already holds more than 20 entries, so it can reach
        // 21. Example: at 20 entries a new key makes 21, and the next put clears the store and
        // leaves 1.
        if (statisticRecord.pairs.size > 20) {
            statisticRecord.pairs.clear()
        }
        statisticRecord.pairs.put(keyStr, str)
        saveStatisticRecord(context, statisticRecord)
    }

    // RC4: key scheduling followed by an in-place keystream XOR over the data.
    @JvmStatic
    fun rc4Crypt(data: ByteArray): ByteArray? {
        // A fresh Rc4State is built on every call, so the keystream always starts from the
        // beginning. The same input therefore always gives the same output, and running the output
        // through again restores the original bytes.
        val rc4State = Rc4State()
        rc4State.s = IntArray(256)
        for (i in 0..255) {
            rc4State.s[i] = i
        }
        rc4State.i = 0
        rc4State.j = 0
        // If key scheduling throws, the Exception is swallowed and state becomes null, so the
        // method returns null without touching data.
        val state: Rc4State? = try {
            var keyIndex = 0
            var j = 0
            for (i in 0..255) {
                // j advances by the current box value plus the key character at keyIndex, and then
                // box[i] and box[j] are swapped.
                j = (j + rc4State.s[i] + "RC4_KEY_PLACEHOLDER"[keyIndex].code) % 256
                val box: IntArray = rc4State.s
                val swap: Int = box[i]
                box[i] = box[j]
                box[j] = swap
                keyIndex = (keyIndex + 1) % 256
            }
            rc4State
        } catch (unused: Exception) {
            null
        }
        if (state != null) {
            var x: Int = state.i
            var y: Int = state.j
            // Transforms data in place and returns that same array, so an empty array comes back
            // unchanged. After the swap, swap holds the new box[y], so each byte is XORed with
            // box[(box[x] + box[y]) % 256].
            for (index in data.indices) {
                x = (x + 1) % 256
                val box: IntArray = state.s
                val swap: Int = box[x]
                y = (y + swap) % 256
                box[x] = box[y]
                box[y] = swap
                data[index] = (box[(box[x] + swap) % 256] xor data[index].toInt()).toByte()
            }
            state.i = x
            state.j = y
            return data
        }
        return null
    }

    /**
     * Returns the first Main pass event whose changes are all downs and discards every event
     * before it. An event with no changes passes the check at once.
     */
    @JvmStatic
    suspend fun collectUntilSettled(scope: PointerScope): PointerEventSnapshot {
        var event = (scope as PointerHandlerCoroutine).awaitEvent(PointerPass.Main)
        // Keep waiting until every change in the event went down.
        while (true) {
            val changes = event.changes
            var allDown = true
            for (i in 0 until changes.size) {
                if (!changedToDown(changes[i])) {
                    allDown = false
                    break
                }
            }
            if (allDown) {
                return event
            }
            event = (scope as PointerHandlerCoroutine).awaitEvent(PointerPass.Main)
        }
    }


    /**
     * Handles a mouse down in three steps. It updates the click count kept in clicksCounter,
     * starts a selection at the down position with the matching adjustment, and then follows the
     * drag with SelectionDragHandler.
     */
    @JvmStatic
    suspend fun onPlaybackFinished(
        scope: PointerScope,
        listener: MouseSelectionListener,
        clicksCounter: b0_2,
        down: PointerEventSnapshot
    ) {
        // Count consecutive clicks that are close in time and position.
        val previous = clicksCounter.d as PointerChange?
        val current = down.changes[0]
        // A click counts as a repeat only if it comes within the limit from (clicksCounter.c as
        // w2_2).a() after the previous down and lands less than 100.0 away; otherwise the count
        // restarts at 1. Example: downs at uptime 1000 and 1200 with a limit of 300, 10 apart,
        // raise a count of 1 to 2, which picks forDoubleClick.
        if (previous != null && current.uptime - previous.uptime < (clicksCounter.c as w2_2).a() &&
            Offsets.distance(Offsets.minus(current.position, previous.position)) < 100.0f
        ) {
            clicksCounter.b++
        } else {
            clicksCounter.b = 1
        }
        // The current down is stored even when the method returns early below, so the next click
        // is measured against it.
        clicksCounter.d = current

        val downChange = down.changes[0]
        // A count of 3 or more always uses forMultiClick.
        val adjustment = when (clicksCounter.b) {
            1 -> ClickAdjustments.forSingleClick
            2 -> ClickAdjustments.forDoubleClick
            else -> ClickAdjustments.forMultiClick
        }
        val position = downChange.position
        val manager = listener.manager
        // Selection starts only when the text is non-empty and a layout result exists; otherwise
        // the method returns without awaiting the drag.
        if (manager.currentValue().annotatedText.text.length != 0 && manager.state?.layoutResult() != null) {
            manager.focusRequester?.requestFocus()
            manager.dragStartPosition = position
            manager.dragStartOffset = -1
            manager.enterSelectionMode(true)
            TextSelectionManager.updateSelection(
                manager,
                manager.currentValue(),
                manager.dragStartPosition,
                true,
                false,
                adjustment,
                false
            )
        } else {
            return
        }

        val dragCompleted = awaitDrag(scope, downChange.id, SelectionDragHandler(1, listener, adjustment))
        // After a completed drag, the up changes in the current event are consumed so that other
        // handlers do not act on the release.
        if (dragCompleted) {
            val changes = (scope as PointerHandlerCoroutine).owner.currentEvent.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (changedToUp(change)) {
                    change.consume()
                }
            }
        }
    }

    /**
     * Runs a touch drag after a long press. It waits for a long press or cancel on the first down
     * pointer, then drives listener through onStart, the drag, and finally onStop or onCancel.
     */
    @JvmStatic
    suspend fun awaitCancelableUpdate(
        scope: PointerScope,
        listener: TextDragListener,
        down: PointerEventSnapshot
    ) {

        try {
            val firstDown = down.changes.first()
            // A null result means no long press happened, and the method returns without calling
            // any listener method.
            val drag = awaitLongPressOrCancel(scope, firstDown.id) ?: return
            val position = drag.position
            // The long press must land less than touchSlop from the first down. A pointer that
            // moved further makes the method return silently, again with no listener call.
            if (!(Offsets.distance(Offsets.minus(firstDown.position, position)) <
                        (scope as PointerHandlerCoroutine).viewConfiguration().touchSlop())
            ) {
                return
            }
            listener.onStart(position)
            val dragCompleted = awaitDrag(scope, drag.id, TouchDragHandler(listener, 1))
            // A completed drag consumes the up changes and ends with onStop, while a drag that did
            // not complete ends with onCancel.
            if (dragCompleted) {
                val changes = (scope as PointerHandlerCoroutine).owner.currentEvent.changes
                for (i in 0 until changes.size) {
                    val change = changes[i]
                    if (changedToUp(change)) {
                        change.consume()
                    }
                }
                listener.onStop()
            } else {
                listener.onCancel()
            }
        } catch (e: CancellationException) {
            // Cancellation anywhere in the try, even before onStart, calls onCancel. The exception
            // is then rethrown so the coroutine still ends as cancelled.
            listener.onCancel()
            throw e
        }
    }


    /**
     * Counts the tracks that isExcluded reports at the current elapsedRealtime, then passes 1, 0,
     * the total track count and that excluded count to the a0 constructor, in that order. Example:
     * 4 tracks with 1 excluded give a0(1, 0, 4, 1).
     */
    @JvmStatic
    fun countAvailableChannels(selection: SelectionGroup): a0 {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val length = selection.tracks.size
        var i = 0
        for (i2 in 0 until length) {
            if (selection.isExcluded(i2, elapsedRealtime)) {
                i++
            }
        }
        return a0(1, 0, length, i)
    }


    // 媒体类型，请求头 Content-Type 中允许的数据类型
    @JvmStatic
    fun parseMediaType(str: String): MediaType {


        // lookingAt anchors the type/subtype match at the start of str without requiring it to
        // cover the whole string; any text after it must parse as parameters.
        val matcher = MediaType.TYPE_SUBTYPE.matcher(str)
        if (!matcher.lookingAt()) {
            throw IllegalArgumentException("No subtype found for: \"$str\"")
        }
        val typeGroup = matcher.group(1)
        // Type and subtype are lowercased with Locale.US so the result does not depend on the
        // device locale, for example on the Turkish dotless i.
        val type = typeGroup.lowercase(Locale.US)
        val subtypeGroup = matcher.group(2)
        val subtype = subtypeGroup.lowercase(Locale.US)
        val arrayList = ArrayList<String>()
        val matcherParameter = MediaType.PARAMETER.matcher(str)
        // Each pass matches one parameter starting exactly where the previous match ended. Any
        // text that does not fit PARAMETER throws, with the remaining tail in the message.
        var endIndex = matcher.end()
        while (endIndex < str.length) {
            matcherParameter.region(endIndex, str.length)
            if (!matcherParameter.lookingAt()) {
                throw IllegalArgumentException("Parameter is not formatted correctly: \"" + str.substring(
                    endIndex
                ) + "\" for: \"" + str + '\"')
            }
            val name = matcherParameter.group(1)
            // A match without a name group is skipped by moving past its end.
            if (name == null) {
                endIndex = matcherParameter.end()
            } else {
                // Group 2 is used when present and loses its surrounding single quotes if it is
                // longer than 2 characters; otherwise group 3 supplies the value. Example: abc
                // wrapped in single quotes, 5 characters, becomes abc, while two quotes alone stay
                // as they are.
                var value = matcherParameter.group(2)
                if (value == null) {
                    value = matcherParameter.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    value = value.substring(1, value.length - 1)
                }
                // Names and values are stored flat and alternating: each name at an even index,
                // its value at the next odd index.
                arrayList.add(name)
                arrayList.add(value)
                endIndex = matcherParameter.end()
            }
        }
        // The constructor receives the original unlowered string first and the subtype last, after
        // the parameter array.
        return MediaType(
            str,
            type,
            arrayList.toTypedArray(),
            subtype
        )
    }

    /**
     * Returns true only when every change has type 2, and an event with no changes also returns
     * true.
     */
    @JvmStatic
    fun allItemsAccepted(event: PointerEventSnapshot): Boolean {
        val changes = event.changes
        for (i in 0 until changes.size) {
            if (changes[i].type != 2) {
                return false
            }
        }
        return true
    }

    // Does nothing with the given factory.
    @JvmStatic
    fun configureSslFactory(
        settings: ClientSettings,
        sslSocketFactory: SSLSocketFactory
    ) {
    }

    /**
     * Only IllegalArgumentException from parseMediaType becomes null; any other exception still
     * propagates.
     */
    @JvmStatic
    fun parseMediaTypeOrNull(s: String): MediaType? {
        return try {
            parseMediaType(s)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Reads the whole stream as UTF-8 in 4096-char chunks and returns it as one string, and a null
     * stream gives an empty string.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun readStreamToString(inputStream: InputStream?): String {
        var inputStream = inputStream
        if (inputStream == null) return ""
        var inputStreamReader: InputStreamReader? = null
        val sb = StringWriter()
        val buffer = CharArray(4096)
        try {
            inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val br = BufferedReader(inputStreamReader)
            while (true) {
                val read = br.read(buffer)
                // The loop ends at end of stream, when read returns -1.
                if (read <= 0) return sb.toString()
                sb.write(buffer, 0, read)
            }
        } finally {
            // The input stream is closed first, with its IOException ignored, and then the reader.
            // An IOException from closing the reader still leaves the method, even after all the
            // text was read.
            try {
                inputStream!!.close()
            } catch (ignored: IOException) {
            }
            if (null != inputStreamReader) {
                inputStreamReader.close()
            }
            sb.close()
        }
    }

    /**
     * Inserts a JPEG entry named displayName into the external MediaStore images, writes the
     * bitmap into it at quality 95, and shows one message on success and another on failure. Java
     * callers see the method as saveBitmap.
     */
    @JvmStatic
    @JvmName("saveBitmap")
    fun saveBitmapToGallery(
        activity: FragmentActivity,
        bitmap: Bitmap,
        displayName: String?
    ) {

        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val contentResolver = activity.getContentResolver()
        var insert: Uri? = null
        try {
            insert =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // A null insert result means no entry was created, so the failure message is shown
            // with nothing to clean up.
            if (insert != null) {
                val openOutputStream = contentResolver.openOutputStream(insert)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, openOutputStream)
                if (openOutputStream != null) {
                    openOutputStream.close()
                }
                StringUtils.showMessage("保存成功")
            } else {
                StringUtils.showMessage("保存失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If writing fails after the entry was created, the entry is deleted so that no empty
            // image remains; an error while deleting is ignored.
            if (insert != null) {
                try {
                    contentResolver.delete(insert, null, null)
                } catch (ignored: Exception) {
                }
            }
            StringUtils.showMessage("保存失败")
        }
    }

    /**
     * Finds the nearest FocusTarget ancestor of focusTarget. If focusTarget reads a BoundsLayout
     * that this ancestor does not share, it grows an item interval in the given direction and
     * calls function after each step until function returns non-null. The result is returned, or
     * null when there is no BoundsLayout, the ancestor shares it, or content runs out.
     */
    @JvmStatic
    fun searchBeyondBounds(
        focusTarget: FocusTarget,
        direction: Int,
        function: Function1<Any?, Any?>
    ): Any? {
        val node = focusTarget.node
        // The ancestor walk needs an attached node; an unattached one throws
        // IllegalStateException.
        if (!node.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        // Find the nearest ancestor focus target, walking delegates and then parent layout nodes.
        var current: ElementNode? = node.parent
        var layoutNode: a_2? = NodeTraversal.requireOwnerNode(focusTarget)
        var found: ElementNode? = null
        outer@ while (true) {
            if (layoutNode == null) {
                found = null
                break
            }
            // A layout node's chain is searched only if its head's childKindSet has bit 0x400, so
            // a chain without that bit is skipped whole.
            if ((layoutNode.v.head.childKindSet and 0x400) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        // Each matching node is searched depth first through its delegates. A
                        // single matching delegate replaces candidate directly, while two or more
                        // go onto stack, with any pending candidate pushed first, and are popped
                        // in turn.
                        var candidate: ElementNode? = current
                        var stack: ObjectVector<ElementNode>? = null
                        while (candidate != null) {
                            if (candidate is FocusTarget) {
                                found = candidate
                                break@outer
                            }
                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingElementNode) {
                                var delegate: ElementNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = ObjectVector(arrayOfNulls<ElementNode>(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the loop continues on that
                                // delegate without popping from stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // Once a chain is done, the walk moves to layoutNode.q() and resumes from the tail of
            // its v. When q() gives null, current is cleared and the next pass ends the search
            // with found set to null.
            layoutNode = layoutNode.q()
            if (layoutNode != null) {
                val nodes = layoutNode.v
                if (nodes != null) {
                    current = nodes.tail
                    continue
                }
            }
            current = null
        }

        val ancestor = found as FocusTarget?
        if (ancestor != null) {
            val key = BoundsLayoutKeys.LOCAL
            // If the nearest focus target ancestor reads the same BoundsLayout, the method returns
            // null without invoking function.
            if (ancestor.readLocal(key) == focusTarget.readLocal(key)) {
                return null
            }
        }
        val boundsLayout = focusTarget.readLocal(BoundsLayoutKeys.LOCAL) as BoundsLayout?
        if (boundsLayout != null) {
            // Translate the focus direction into the layout's direction code.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                // Only 1 and 2 are swapped, 3 to 6 keep their value, and any other direction
                // throws. Example: direction 1 searches with layout direction 2.
                1 -> 2
                2 -> 1
                else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
            }
            val modifierLocal = boundsLayout as l_2
            val state = modifierLocal.a
            // When state.b() is 0 or less, or state.d() is false, function is called once with
            // l_2.f and its result is returned, without building an interval.
            if (state.b() > 0 && state.d()) {
                val start = if (modifierLocal.k(layoutDirection)) {
                    state.f()
                } else {
                    state.e()
                }
                val ref = Ref.ObjectRef<h>()
                val info = modifierLocal.b
                // The interval starts at one point, start, and is registered in info.a, then
                // widened by one item per step: toward higher indexes when k(layoutDirection) is
                // true, lower otherwise. Example: start 5 moving forward gives (5,5), then (5,6),
                // then (5,7); moving backward gives (4,5), then (3,5).
                val interval = h(start, start)
                val intervals = info.a
                intervals.add(interval)
                ref.element = interval
                var result: Any? = null
                // Grow the interval one item at a time until the block returns a result or no content is left.
                while (result == null && modifierLocal.j(ref.element, layoutDirection)) {
                    val element = ref.element
                    var first = element.a
                    val forward = modifierLocal.k(layoutDirection)
                    var last = element.b
                    if (forward) {
                        last++
                    } else {
                        first--
                    }
                    val next = h(first, last)
                    // The new interval is added before the old one is removed, so info.a is never
                    // without this search's interval between steps. c() runs after each swap,
                    // before function sees the new interval.
                    intervals.add(next)
                    intervals.remove(ref.element)
                    ref.element = next
                    state.c()
                    result = function.invoke(k_2(modifierLocal, ref, layoutDirection))
                }
                // After the loop, whether function produced a result or j returned false, the
                // interval is removed and c() is called again, so info.a does not keep this
                // search's interval.
                intervals.remove(ref.element)
                state.c()
                return result
            }
            return function.invoke(l_2.f)
        }
        return null
    }

    // Does nothing with the given factory.
    @JvmStatic
    fun configureSslFactoryDefault(
        settings: ClientSettings,
        sslSocketFactory: SSLSocketFactory
    ) {
    }

}
